/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import androidx.fragment.app.Fragment

class QuickSurveyFragmentFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

        override fun invoke(): Fragment {
            return fragment
        }
}
