/*
 * Holds the placeholder row's binding and exposes start and stop of its shimmer. Nothing here
 * starts it, so a new placeholder stays still until startShimmer is called.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemCompletedPlaceholderBinding

/**
 * Shimmering row shown in place of a completed checklist that is still loading.
 */
class CompletedPlaceHolder(
    private val binding: ItemCompletedPlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun startShimmer() = binding.shimmerViewContainer.startShimmer()

    fun stopShimmer() = binding.shimmerViewContainer.stopShimmer()

    companion object {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        fun create(parent: ViewGroup) = CompletedPlaceHolder(
            ItemCompletedPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
