/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the result callback of a
 * permission request, as com.callenor.PermissionsHelper implements it.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called with the permissions that are granted; allGranted is true when nothing requested was denied.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Called with the permissions that are denied; doNotAskAgain is true when the system will no longer show
     * its dialog for one of them.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
