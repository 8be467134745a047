/*
 * Shows one gallery entry in a row: Glide loads the file into the image, a checkbox mirrors and
 * reports its selection, and an image tap is passed to onItemClick. create inflates the row
 * without attaching it to the parent, and bind runs each time a recycled holder shows a model.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelix.checklist.databinding.PickerGalleryItemBinding
import java.io.File

data class PickerGalleryViewHolder(
    private val binding: PickerGalleryItemBinding,
    private val onItemSelectChange: (String, Boolean) -> Unit,
    private val onItemClick: (PickerGalleryModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PickerGalleryModel) {
        Glide.with(binding.root)
            .load(File(model.filePath))
            .into(binding.imgQueue)

        // Cleared first so the assignment below does not fire the previous model's listener on a
        // recycled holder and report a change for the wrong file path.
        binding.imgCheckbox.setOnCheckedChangeListener(null)
        binding.imgCheckbox.isChecked = model.isSelected
        binding.imgCheckbox
            .setOnCheckedChangeListener { _, isChecked ->
                onItemSelectChange(model.filePath, isChecked)
            }

        // Toggling the checkbox sends the change through its listener instead of calling
        // onItemSelectChange directly.
        binding.viewCheckboxHitArea.setOnClickListener {
            binding.imgCheckbox.isChecked = !binding.imgCheckbox.isChecked
        }

        binding.imgQueue.setOnClickListener {
            onItemClick(model)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemSelectChange: (String, Boolean) -> Unit,
            onItemClick: (PickerGalleryModel) -> Unit
        ): PickerGalleryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = PickerGalleryItemBinding.inflate(
                layoutInflater, parent, false
            )

            return PickerGalleryViewHolder(binding, onItemSelectChange, onItemClick)
        }
    }
}
