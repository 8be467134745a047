/*
 * Function object that wraps an already inflated create-task layout view in its generated view
 * binding.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.view.View
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal object BindFragmentCreateTask : (View) -> FragmentCreateTaskBinding {
    override fun invoke(view: View) = FragmentCreateTaskBinding.bind(view)
}
