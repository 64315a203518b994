package com.brivotra.job

import android.content.Context
import com.brivotra.biz.UpdateApkBiz

/**
 * The update dialog after start, when the server offers a newer version that is due to be shown.
 */
class UpDateApkJob(override val priority: Int) : SingleJob {
    override var status: Int = STATUS_PENDING_START

    override fun handle(): Boolean = UpdateApkBiz.isToUpdateApk()

    /**
     * This calls back at once with true; the dialog itself is not opened here.
     */
    override fun launch(context: Context, callback: (Boolean) -> Unit) = callback(true)
}
