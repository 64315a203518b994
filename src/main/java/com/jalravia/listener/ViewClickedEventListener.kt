package com.jalravia.listener

import android.view.View
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * Keeps the fragments whose clicks are tracked, so a click's path can name the fragment the view
 * sits in. Fragments are held weakly.
 */
class ViewClickedEventListener private constructor() {
    /**
     * The WeakHashMap lets a destroyed fragment be collected without an explicit remove.
     */
    private val fragments: MutableMap<Fragment, Boolean> = WeakHashMap()

    fun setFragmentTracker(fragment: Fragment) {
        fragments[fragment] = true
    }

    /** The nearest tracked fragment whose view holds view, or null (e.g. a view of an activity). */
    fun fragmentOf(view: View?): Fragment? {
        var v: View? = view
        while (v != null) {
            val current = v
            // This matches a fragment's root view. Walking up through the parents finds the
            // innermost tracked fragment first.
            fragments.keys.firstOrNull { it.view === current }?.let { return it }
            v = current.parent as? View
        }
        return null
    }

    companion object {
        private val instance = ViewClickedEventListener()

        @JvmStatic
        fun getInstance(): ViewClickedEventListener = instance
    }
}
