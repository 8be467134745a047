/*
 * Shows a search field row whose every text change sends the field's full current text to the
 * callback, with a button that empties the field. The one watcher added by the last bind is kept,
 * so a later bind can swap it for a new one.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemSearchSimpleNameQuestionBinding

class SearchNameAdapterViewHolder(
    private val binding: ItemSearchSimpleNameQuestionBinding,
    private val searchClickCallback: (String) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; afterwards it holds the watcher that bind attached.
     */
    private var textWatcher: TextWatcher? = null

    companion object{
        fun create(
            parent: ViewGroup,
            searchClickCallback: (String) -> Unit
        ): SearchNameAdapterViewHolder {

            val binding = ItemSearchSimpleNameQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SearchNameAdapterViewHolder(binding, searchClickCallback)
        }
    }

    fun bind() {
        // Focus moves to the field each time the row is bound.
        binding.inputQuestionName.requestFocus()

        // Without this removal, each rebind of a recycled holder would add one more watcher, and
        // each keystroke would call the callback once per earlier bind.
        textWatcher?.let { binding.inputQuestionName.removeTextChangedListener(it) }

        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s is the whole text after the edit, so the callback gets the full query, not
                // only the changed characters.
                searchClickCallback(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        textWatcher = watcher
        binding.inputQuestionName.addTextChangedListener(watcher)

        binding.clearImageButton.setOnClickListener {
            // Clearing the text fires onTextChanged, so the callback then receives an empty
            // string.
            binding.inputQuestionName.text = null
        }
    }
}
