/*
 * Callback for a fragment becoming visible or hidden; accepts a null fragment.
 */
package com.jalravia.listener

import androidx.fragment.app.Fragment

interface OnFragmentVisibleListener {
    fun onVisibleChanged(f: Fragment?, visible: Boolean)
}
