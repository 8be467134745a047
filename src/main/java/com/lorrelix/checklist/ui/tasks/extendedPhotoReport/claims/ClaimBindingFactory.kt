/*
 * Creates the claim screen's view binding from an already inflated root view by exposing
 * FragmentClaimBinding.bind as a function.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.view.View
import com.lorrelix.checklist.databinding.FragmentClaimBinding

internal object ClaimBindingFactory : (View) -> FragmentClaimBinding {

    override fun invoke(view: View): FragmentClaimBinding = FragmentClaimBinding.bind(view)
}
