/*
 * Stand-in for XPopup's PopupInfo: the options a popup is shown with.
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public SimpleCallback xPopupCallback;
}
