/*
 * Callbacks for the two outcomes of a permission request: granted or denied.
 */
package com.callenor

interface IPermissionCallBack {
    fun onGranted()
    fun onDenied()
}
