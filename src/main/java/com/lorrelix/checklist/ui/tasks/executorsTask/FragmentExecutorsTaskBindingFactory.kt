/*
 * Turns FragmentExecutorsTaskBinding.bind into a function value that binds an already inflated
 * view to its generated binding.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.view.View

import com.lorrelix.checklist.databinding.FragmentExecutorsTaskBinding

internal object FragmentExecutorsTaskBindingFactory : (View) -> FragmentExecutorsTaskBinding {

    override fun invoke(view: View): FragmentExecutorsTaskBinding = FragmentExecutorsTaskBinding.bind(view)
}
