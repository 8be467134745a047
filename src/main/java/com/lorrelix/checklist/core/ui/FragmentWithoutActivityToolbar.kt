/*
 * Hides the host activity's support action bar while the fragment is started and shows it again
 * when the fragment stops.
 */
package com.lorrelix.checklist.core.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.core.ext.requireSupportActionBar

/**
 * The default layoutId of 0 means Fragment inflates no view by itself.
 */
open class FragmentWithoutActivityToolbar(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    override fun onStart() {
        super.onStart()
        requireActivity().requireSupportActionBar().hide()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requireSupportActionBar().show()
    }
}
