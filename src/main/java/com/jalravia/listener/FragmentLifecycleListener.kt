/*
 * Records each fragment lifecycle callback as a tracker event, attaching the milliseconds the
 * fragment has been visible so far. Three weak maps keyed by fragment hold the time it last became
 * visible, its accumulated visible time, and whether click tracking is set up for its current
 * visible stretch. Weak keys let a fragment be garbage collected without explicit removal. Resume
 * and pause go through onVisibleChanged, which TrackerFragment instances can also call, because
 * attach installs this object as their listener.
 */
package com.jalravia.listener

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalravia.Tracker
import com.jalravia.TrackerFragment
import com.jalravia.bean.EventType.*
import java.util.WeakHashMap

class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(),
    OnFragmentVisibleListener {
    /**
     * Wall-clock time of the latest transition to visible, used as the start of the current
     * visible stretch.
     */
    private val resumeTimeMap: MutableMap<Fragment, Long> = WeakHashMap()
    /**
     * Total visible milliseconds so far, sent with every tracker event for the fragment.
     */
    private val durationMap: MutableMap<Fragment, Long> = WeakHashMap()
    /**
     * True once click tracking is set up for the current visible stretch.
     */
    private val eventTrackerMap: MutableMap<Fragment, Boolean> = WeakHashMap()
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        // Seed all three maps so the null checks in onVisibleChanged and onFragmentDetached pass
        // for this fragment; a later reattach starts again from zero.
        resumeTimeMap[f] = 0L
        durationMap[f] = 0L
        eventTrackerMap[f] = false
        if (f is TrackerFragment) {
            // Lets the fragment report its own visibility changes through onVisibleChanged.
            f.listener = this
        }
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_ATTACHED.type, ON_FRAG_ATTACHED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, f, savedInstanceState)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_CREATED.type, ON_FRAG_CREATED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_VIEW_CREATED.type, ON_FRAG_VIEW_CREATED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_STARTED.type, ON_FRAG_STARTED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        onVisibleChanged(f, true)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_RESUMED.type, ON_FRAG_RESUMED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        // Close the visible stretch first so the paused event already carries the updated
        // duration.
        onVisibleChanged(f, false)
        // Reset so the next visible change sets up click tracking again.
        eventTrackerMap[f] = false
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_PAUSED.type, ON_FRAG_PAUSED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_STOPPED.type, ON_FRAG_STOPPED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_VIEW_DESTROYED.type, ON_FRAG_VIEW_DESTROYED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_DESTROYED.type, ON_FRAG_DESTROYED.describe, durationMap[f] ?: 0L)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        // Report only fragments that went through onFragmentAttached; all their entries are then
        // dropped.
        if (durationMap[f] != null) {
            Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_DETACHED.type, ON_FRAG_DETACHED.describe, durationMap[f] ?: 0L)
        }
        resumeTimeMap.remove(f)
        durationMap.remove(f)
        eventTrackerMap.remove(f)
    }

    override fun onVisibleChanged(f: Fragment?, visible: Boolean) {
        f ?: return
        if (visible) {
            resumeTimeMap[f] = System.currentTimeMillis()
            // A null flag means the fragment never passed through onFragmentAttached, so click
            // tracking is not set up for it.
            if (eventTrackerMap[f] != null && eventTrackerMap[f]!!.not()) {
                ViewClickedEventListener.getInstance().setFragmentTracker(f)
                eventTrackerMap[f] = true
            }
            Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_VISIBLE_CHANGED.type,
                ON_FRAG_VISIBLE_CHANGED.describe + ",可见", durationMap[f] ?: 0L)
        } else {
            // add the time visible since the last resume to the total duration
            if (durationMap[f] != null && resumeTimeMap[f] != null) {
                // For example, with 2000 accumulated, resume at 10000 and hide at 13500, the
                // duration becomes 2000 + 13500 - 10000 = 5500.
                durationMap[f] = durationMap[f]!! + System.currentTimeMillis() - resumeTimeMap[f]!!
            }
            Tracker.get().addFragmentLifecycle(f.activity, f, ON_FRAG_VISIBLE_CHANGED.type,
                ON_FRAG_VISIBLE_CHANGED.describe + ",不可见", durationMap[f] ?: 0L)
        }
    }
}
