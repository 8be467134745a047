/*
 * Draws one list row that shows a NetworkState: a spinner while loading, or a retry button with an
 * optional message on error. Instances come only through create, which inflates the row layout
 * without attaching it to the parent and keeps the retry callback. bind then sizes the row and
 * switches the child views by status. Any other status changes no visibility, so a recycled holder
 * keeps whatever the previous bind set.
 */
package com.lorrelix.checklist.adapters.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.databinding.ItemNetworkStateBinding
import com.lorrelix.checklist.util.getMessageUI

class NetworkStateViewHolder private constructor(
    itemView: View,
    private val retryCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemNetworkStateBinding.bind(itemView)

    /**
     * With singleItem true the row fills the parent in both directions, so it can take the whole
     * list when it is the only item. Otherwise it spans the width and wraps its height.
     */
    fun bind(networkState: NetworkState, singleItem: Boolean = false) {
        if (singleItem) {
            setMatchParent()
        } else {
            setWrapContent()
        }

        when (networkState.status) {
            NetworkState.Status.LOADING -> loading()
            NetworkState.Status.ERROR -> failed(itemView.context, networkState)
            else -> {}
        }
    }

    private fun setMatchParent() {
        itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setWrapContent() {
        itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.btnRetry.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
    }

    private fun failed(context: Context, state: NetworkState) {
        binding.progressBar.visibility = View.GONE
        binding.btnRetry.visibility = View.VISIBLE
        // A null callback leaves the button clickable, but a click does nothing.
        binding.btnRetry.setOnClickListener {
            retryCallback?.invoke()
        }
        // The message view is shown only when there is something to display; otherwise its text is left as is.
        binding.tvMessage.visibility = when {
            // An exception takes priority over msg. For example, an exception together with msg
            // "timeout" shows the exception's UI message, not "timeout".
            state.exception != null -> {
                binding.tvMessage.text = state.exception!!.getMessageUI(context)
                View.VISIBLE
            }
            state.msg.isNotEmpty() -> {
                binding.tvMessage.text = state.msg
                View.VISIBLE
            }
            else -> View.GONE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            retryCallback: (() -> Unit)?
        ): NetworkStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_network_state, parent, false)
            return NetworkStateViewHolder(view, retryCallback)
        }
    }
}
