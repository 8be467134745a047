/*
 * Shows paged reprimand items in ReprimandsViewHolder rows, and every holder shares the same
 * callbacks. DiffUtil matches rows by id and rebinds a row only when equals reports changed
 * content.
 */
package com.lorrelix.checklist.ui.reprimands.adapter

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.lorrelix.checklist.model.reprimand.ReprimandItemUi

class ReprimandsAdapter(
		private val callbacks: ReprimandsUICallbacks
) : PagedListAdapter<ReprimandItemUi, ReprimandsViewHolder>(diffCallback) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReprimandsViewHolder {
		return ReprimandsViewHolder.create(parent, callbacks)
	}


	override fun onBindViewHolder(holder: ReprimandsViewHolder, position: Int) {
		// getItem returns null for positions not yet loaded, and such holders are left unbound.
		getItem(position)?.let(holder::bind)
	}

	companion object {
		/**
		 * The first method decides whether two items are the same row; the second is asked only
		 * for matches and triggers a rebind when it returns false.
		 */
		private val diffCallback = object : DiffUtil.ItemCallback<ReprimandItemUi>() {
			override fun areItemsTheSame(oldItem: ReprimandItemUi, newItem: ReprimandItemUi): Boolean =
					oldItem.id == newItem.id

			override fun areContentsTheSame(oldItem: ReprimandItemUi, newItem: ReprimandItemUi): Boolean =
					oldItem == newItem
		}
	}
}
