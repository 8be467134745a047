/*
 * Represents FragmentQuickSurveyExecuteBinding.bind as a function reference object that takes one
 * view and returns that screen's binding.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.view.View
import com.lorrelix.checklist.databinding.FragmentQuickSurveyExecuteBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments give the reference's arity of one, its owning class, the name bind and bind's JVM
 * signature, as reflection on it reports them.
 */
internal object BindFragmentQuickSurveyExecute: FunctionReferenceImpl(1, FragmentQuickSurveyExecuteBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/lorrelix/checklist/databinding/FragmentQuickSurveyExecuteBinding;", 0) {
    /**
     * Binds a view that is already inflated; it does not inflate one.
     */
    fun invoke(view: View): FragmentQuickSurveyExecuteBinding = FragmentQuickSurveyExecuteBinding.bind(view)
}
