/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
