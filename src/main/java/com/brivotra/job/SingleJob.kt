/*
 * Contract for queued jobs: status, priority, a handle() check and asynchronous launch reporting
 * success.
 */
package com.brivotra.job

import android.content.Context

interface SingleJob {

    var status: Int

    fun handle(): Boolean

    val priority: Int

    fun launch(context: Context, callback: (Boolean) -> Unit)
}
