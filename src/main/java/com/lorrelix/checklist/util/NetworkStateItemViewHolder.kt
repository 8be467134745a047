/*
 * Binds one list row to a NetworkState. The row shows a spinner while loading, a retry button on
 * error, and an error text whenever a message exists. create inflates the row and stores the retry
 * callback, and bindTo is then called for each state to set the three views.
 */
package com.lorrelix.checklist.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.databinding.NetworkStateItemBinding
import java.net.UnknownHostException

class NetworkStateItemViewHolder(
    private val binding: NetworkStateItemBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(networkState: NetworkState?) {
        // A null state makes both status checks false, so every view in the row is hidden.
        binding.progressBar.visibility = toVisibility(NetworkState.Status.LOADING == networkState?.status)
        binding.retryButton.visibility = toVisibility(NetworkState.Status.ERROR == networkState?.status)
        binding.retryButton.setOnClickListener {
            retryCallback()
        }
        // Visibility follows msg alone, so the no-internet text stays hidden whenever msg is null.
        binding.errorMsg.visibility = toVisibility(networkState?.msg != null)
        // msg becomes the text unless the exception is an UnknownHostException, which replaces
        // it with the no-internet string.
        networkState?.exception?.let {
            if (it is UnknownHostException) {
                binding.errorMsg.text = this.itemView.context.getString(R.string.no_internet_check_connection)
            } else {
                binding.errorMsg.text = networkState?.msg
            }
        } ?: kotlin.run { binding.errorMsg.text = networkState?.msg }
    }

    companion object {

        /**
         * Maps false to GONE rather than INVISIBLE, so hidden views take no space in the row.
         */
        fun toVisibility(constraint: Boolean): Int {
            return when (constraint) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the holder's view itself.
            val binding = NetworkStateItemBinding.inflate(layoutInflater, parent, false)
            return NetworkStateItemViewHolder(binding, retryCallback)
        }
    }
}
