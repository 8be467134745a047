/*
 * Shows LanguageUI rows in a RecyclerView and diffs each submitted list by code and full equality,
 * so only changed rows are rebound. Each row shows the language's native name. A selected row is
 * bold with a trailing complete icon, and any other row is plain with no icon. A tap looks up the
 * row's current item and passes it to the optional listener. With no listener, taps do nothing.
 */
package com.lorrelix.checklist.ui.languages

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemLanguageBinding

class LanguageAdapter(val callback: LanguageAdapterListener? = null) :
    ListAdapter<LanguageUI, LanguageAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageUI>() {
            // Rows count as the same item when their code matches, so a row whose selected flag
            // flips is updated in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: LanguageUI, newItem: LanguageUI) =
                oldItem.code == newItem.code

            // Data class equality compares every field, so a change to selected alone marks the
            // contents as changed and triggers a rebind.
            override fun areContentsTheSame(oldItem: LanguageUI, newItem: LanguageUI) =
                oldItem == newItem
        }
    }

    //region RecyclerView Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                itemView.setOnClickListener {
                    // The position is read at click time, not when the holder is created, because
                    // a holder is reused for different items as the list scrolls or changes.
                    layoutPosition.let { position ->
                        if (position != RecyclerView.NO_POSITION) {
                            callback?.onLocaleSelected(getItem(position))
                        }
                    }
                }
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
    //endregion

    //region ViewHolder Class
    class ViewHolder(private val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        // The drawable is loaded once per holder and reused on every bind.
        private val iconComplete = ContextCompat.getDrawable(itemView.context, R.drawable.ic_complete)

        fun bind(item: LanguageUI) {
            binding.apply {
                tvLanguage.text = item.nativeName

                // Both branches set the typeface and the drawables because a recycled holder may
                // still carry the other state.
                if(item.selected) {
                    tvLanguage.setTypeface(null, BOLD)
                    tvLanguage.setCompoundDrawablesWithIntrinsicBounds(null, null, iconComplete, null)
                } else {
                    tvLanguage.setTypeface(null, NORMAL)
                    tvLanguage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }
    //endregion

    //region Callbacks
    interface LanguageAdapterListener {
        fun onLocaleSelected(languageUI: LanguageUI)
    }
    //endregion
}
