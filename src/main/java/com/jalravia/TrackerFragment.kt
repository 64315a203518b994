/*
 * Base fragment that tells an optional listener when it becomes visible or hidden: true on resume,
 * false on pause, and the negated hidden flag on show or hide.
 */
package com.jalravia

import androidx.fragment.app.Fragment
import com.jalravia.listener.OnFragmentVisibleListener

/**
 * 此基类封装了监听当前是否显示
 */
open class TrackerFragment : Fragment() {

    //监听当前fragment是否可见 可见状态改变时回调
    var listener: OnFragmentVisibleListener? = null


    override fun onResume() {
        super.onResume()
        if (listener != null && isResumed()) {
            listener!!.onVisibleChanged(this, true)
        }
        userVisibleHint = true
    }


    override fun onPause() {
        super.onPause()
        userVisibleHint = false
        if (listener != null && isResumed) {
            listener!!.onVisibleChanged(this, false)
        }
    }

    override fun onHiddenChanged(hide: Boolean) {
        super.onHiddenChanged(hide)
        // Unlike resume and pause, this path has no isResumed check.
        listener?.onVisibleChanged(this, !hide)
    }

}
