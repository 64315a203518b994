/*
 * Builds Event records for app, activity, fragment, click, trigger and other events, stamping each
 * with the current time in seconds, and builds the $-joined path strings that identify a screen or
 * a clicked view. Lifecycle builders take their type code from the caller, while the click,
 * trigger and other builders fix it from EventType through private overloads. Nullable describe
 * and data arguments are forced with !!, so null ones throw.
 */
package com.jalravia.bean

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.jalravia.db.Event

object EventHelper {
    /**
     * Divisor that turns milliseconds into whole seconds; 5999 ms becomes 5.
     */
    private const val MILL_OF_SECOND = 1000
    private fun createEvent(type: Int): Event {
        val event = Event()
        event.type = type
        return event
    }

    fun createAppLifecycle(type: Int, path: String?, describe: String?): Event {
        val event = createEvent(type)
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.describe = describe!!
        event.path = path
        return event
    }

    fun createActivityLifecycle(type: Int, path: String, describe: String, duration: Long): Event {
        val event = createEvent(type)
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.describe = describe
        // Duration arrives in milliseconds and is truncated, so 1500 is stored as 1.
        event.duration = duration / MILL_OF_SECOND
        event.path = path
        return event
    }

    fun createFragmentLifecycle(
        type: Int,
        path: String?,
        describe: String?,
        duration: Long
    ): Event {
        val event = createEvent(type)
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.path = path
        event.duration = duration / MILL_OF_SECOND
        event.describe = describe!!
        return event
    }


    private fun createClickEvent(): Event {
        return createEvent(
            EventType.ON_CLICK_EVENT_TYPE.type
        )
    }

    /**
     * Only path may be null here; a null describe or data throws.
     */
    fun createClickEvent(path: String?, describe: String?, data: String?): Event {
        val event = createClickEvent()
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.path = path
        event.describe = describe!!
        event.data = data!!
        return event
    }

    private fun createTriggerEvent(): Event {
        return createEvent(
            EventType.ON_TRIGGER_EVENT_TYPE.type
        )
    }

    fun createTriggerEvent(path: String?, describe: String?, data: String?): Event {
        val event = createTriggerEvent()
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.describe = describe!!
        event.path = path
        event.data = data!!
        return event
    }


    private fun createOtherEvent(): Event {
        return createEvent(
            EventType.ON_OTHER_EVENT_TYPE.type
        )
    }

    fun createOtherEvent(path: String?, describe: String?, data: String?): Event {
        val event = createOtherEvent()
        event.createTime = System.currentTimeMillis() / MILL_OF_SECOND
        event.describe = describe!!
        event.path = path
        event.data = data!!
        return event
    }

    //生成基础path 路径规则: Context类名 + $ + Fragment类名
    fun generateViewPath(activity: Context?, fragment: Fragment?): String {
        val path = StringBuilder()
        // Either part is skipped when null, and class names are fully qualified; with both present
        // the path reads like "MainActivity$HomeFragment", and with no context it starts with "$".
        activity?.run { path.append(activity.javaClass.name) }
        fragment?.run { path.append("$").append(fragment.javaClass.name) }
        return path.toString()
    }

    //点击渠道生成path路径规则: path + $ + View的类名 + $ + ID名称
    fun generateClickedPath(view: View?, fragment: Fragment?): String {
        // Both are required; a missing view or fragment yields an empty path rather than a partial
        // one.
        if (fragment == null || view == null) return ""
        val path = StringBuilder(generateViewPath(view.context, fragment))
        path.append("$").append(view.javaClass.name)
        val viewId = view.id
        // A view without an id, or with one generated at runtime, gets no
        // entry-name segment.
        if (viewId != View.NO_ID) {
            // Ids with no resource entry throw NotFoundException, which is caught so that the
            // segment is simply left off.
            val entryName = try { view.resources.getResourceEntryName(viewId) } catch (e: Resources.NotFoundException) { null }
            if (!TextUtils.isEmpty(entryName)) {
                // Completes the path as context$fragment$viewClass$entryName, for example ending
                // in "$android.widget.Button$btn_ok".
                path.append("$").append(entryName)
            }
        }
        return path.toString()
    }
}
