/*
 * Keeps the remark's character counter label in step with typing: after each edit it shows the
 * label once the text reaches 3000 characters and writes the length of the fragment's
 * commentRemark out of 4000.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.lorrelix.checklist.databinding.FragmentCreateReprimandBinding

/**
 * Обработчик изменения текста замечания.
 */
class CommentCountWatcher internal constructor(
    private val binding: FragmentCreateReprimandBinding,
    private val fragment: CreateReprimandFragment
) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        // Null text counts as 0, so 2999 characters hides the label and 3000 shows it.
        binding.tvLabelCountSymbolsComment.isVisible =
            (text?.length ?: 0) >= 3000

        binding.tvLabelCountSymbolsComment.text =
            "${fragment.commentRemark.length}/4000"
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
