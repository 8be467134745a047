/*
 * Returns the fragment given at construction on every call, as a zero-argument function.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
