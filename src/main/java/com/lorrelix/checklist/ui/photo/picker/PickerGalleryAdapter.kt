/*
 * Shows gallery entries in a list that DiffUtil updates, and passes item clicks and selection
 * toggles to callbacks the caller supplies. The diff callback treats filePath as identity and uses
 * equals to decide whether a row is rebound.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class PickerGalleryAdapter(
    private val onItemClick: (PickerGalleryModel) -> Unit,
    private val onItemSelectChange: (String, Boolean) -> Unit
) :
    ListAdapter<PickerGalleryModel, PickerGalleryViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PickerGalleryModel>() {
            override fun areItemsTheSame(
                oldItem: PickerGalleryModel,
                newItem: PickerGalleryModel
            ): Boolean {
                // Two entries with the same filePath count as one item, even if other fields
                // differ.
                return oldItem.filePath == newItem.filePath
            }

            override fun areContentsTheSame(
                oldItem: PickerGalleryModel,
                newItem: PickerGalleryModel
            ): Boolean {
                // Uses the model's equals, so only fields included there trigger a rebind when
                // they change.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerGalleryViewHolder {
        // The selection callback is wrapped in a lambda that takes path and state, while the click
        // callback is passed through unchanged.
        return PickerGalleryViewHolder.create(
            parent = parent,
            onItemSelectChange = { filePath, state -> onItemSelectChange(filePath, state) },
            onItemClick = onItemClick
        )
    }

    override fun onBindViewHolder(holder: PickerGalleryViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        holder.bind(getItem(position))
    }


}
