/*
 * Wraps a fixed fragment as a function that returns that same fragment on every call.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
