/*
 * Callbacks for a dialog's two buttons: confirm and cancel.
 */
package com.callenor.inter

interface OnDialogClickListener {
    fun onConfirm()
    fun onCancel()
}
