/*
 * Collects click and fragment-lifecycle events into a SQLite table and uploads them as one JSON
 * batch with device fields. init hooks fragment callbacks into each FragmentActivity and starts a
 * first upload. add stores each event and calls flush at the threshold. A Mutex keeps uploads one
 * at a time on an IO scope, and rows are deleted only up to the last id sent, so events added
 * during an upload stay stored.
 */
package com.jalravia

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.google.gson.Gson
import com.jalravia.bean.DeviceBean
import com.jalravia.bean.EventHelper
import com.jalravia.db.Event
import com.jalravia.db.EventDatabase
import com.jalravia.listener.FragmentLifecycleListener
import com.jalravia.listener.ViewClickedEventListener
import com.up.util.ChannelUtils
import com.up.util.TelephoneUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 埋点: events are stored in the event table and sent in one batch with the device fields, at
 * start, once UPLOAD_COUNT are stored, or on flush(). A failed batch stays stored for the next try.
 */
class Tracker private constructor() {
    /**
     * Null until init; add and upload do nothing while it is null.
     */
    private var store: EventDatabase? = null
    /**
     * Held for the whole upload; flush reads isLocked so it can skip starting a second upload.
     */
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed upload from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** From Application.onCreate, after RetrofitFactory.init. Events added before this are dropped. */
    fun init(app: Application) {
        store = EventDatabase(app)
        val fragmentListener = FragmentLifecycleListener()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(fragmentListener, true)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Sends whatever earlier runs left stored.
        flush()
    }

    fun addClickEvent(view: View?, describe: String, data: String = "") {
        // fragmentOf climbs the view's parents to the nearest tracked fragment, or gives null.
        val fragment = ViewClickedEventListener.getInstance().fragmentOf(view)
        add(EventHelper.createClickEvent(EventHelper.generateClickedPath(view, fragment), describe, data))
    }

    fun addFragmentLifecycle(activity: Activity?, fragment: Fragment, type: Int, describe: String, duration: Long) {
        val path = EventHelper.generateViewPath(activity, fragment)
        add(EventHelper.createFragmentLifecycle(type, path, describe, duration))
    }

    private fun add(event: Event) {
        val store = store ?: return
        store.insert(event)
        // Checked after each insert: with 50 rows stored a flush starts; if an upload is running,
        // flush skips and the next insert tries again.
        if (store.count() >= UPLOAD_COUNT) flush()
    }

    /** Starts an upload unless one is running. */
    fun flush() {
        // isLocked is only a hint: two flushes can both see it free, but withLock makes the second
        // upload wait and then read only the rows that are left.
        if (!mutex.isLocked) scope.launch { upload() }
    }

    /** Sends every stored event in one batch; true when the server took it and the events were removed. */
    suspend fun upload(): Boolean = mutex.withLock {
        val store = store ?: return false
        val events = store.all()
        // Nothing to send counts as success.
        if (events.isEmpty()) return true
        try {
            val body = Gson().toJson(deviceBean(events)).toRequestBody("application/json".toMediaType())
            val ok = ApiFactory.getTracker().write(body).isSuccess
            // Deletes up to the last id read rather than all rows, so events inserted while the
            // request ran stay for the next batch.
            if (ok) store.deleteUpTo(events.last().id)
            ok
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A userId of -1 is sent as an empty string.
     */
    private fun deviceBean(events: List<Event>) = DeviceBean(
        phoneBrand = Build.MANUFACTURER,
        phoneModel = Build.MODEL,
        phoneRelease = Build.VERSION.RELEASE,
        androidID = TelephoneUtil.getAndroidId(),
        oaID = TelephoneUtil.getOaid(),
        userId = UserBiz.userId.takeIf { it != -1 }?.toString() ?: "",
        versionCode = AppUtils.getAppVersionCode(),
        versionName = AppUtils.getAppVersionName(),
        channel = ChannelUtils.getChannel().toString(),
        appName = AppUtils.getAppName(),
        productNum = PRODUCT_NUM,
        eventBeans = events
    )

    companion object {
        private const val UPLOAD_COUNT = 50
        private const val PRODUCT_NUM = "0036"
        private val instance = Tracker()

        @JvmStatic
        fun get(): Tracker = instance
    }
}
