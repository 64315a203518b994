package com.brivotra.act

import android.net.Uri
import android.webkit.ValueCallback
import com.callenor.IPermissionCallBack
import com.callenor.extension.toast

internal class FileChooserPermissionCallBack(private val activity: WebViewActivity,private val callback: ValueCallback<Array<Uri>?>) :
    IPermissionCallBack {
    override fun onGranted() {
        // Reopens the chooser with the same callback once the camera permission is granted.
        activity.openSystemFileChooser(callback)
    }
    override fun onDenied() {
        // On denial the callback is answered with no files, so the page's file input can be used
        // again.
        toast("授权失败")
        callback.onReceiveValue(null)
    }
}
