/*
 * Hands back the same Fragment it was built with on each call, as a producer function.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import androidx.fragment.app.Fragment

class ClaimOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
