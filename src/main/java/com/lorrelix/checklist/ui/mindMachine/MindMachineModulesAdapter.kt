/*
 * Shows a list of modules as name buttons in a RecyclerView, using DiffUtil on the
 * background-diffed ListAdapter. Items count as the same entry when their url matches, and a bound
 * row is refreshed when any field differs. Each row's click handler is set once when the holder is
 * created and looks up the current item by position at click time, then passes it to the single
 * registered listener.
 */
package com.lorrelix.checklist.ui.mindMachine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemMindMachineButtonBinding

class MindMachineModulesAdapter :
    ListAdapter<MindMachineModule, MindMachineModulesAdapter.MindMachineModuleViewHolder>(DIFF_CALLBACK) {

    private var onModuleClickListener: OnModuleClickListener? = null

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MindMachineModule>() {
            override fun areItemsTheSame(
                oldItem: MindMachineModule,
                newItem: MindMachineModule
            ): Boolean {
                // url serves as identity, so renaming a module keeps its row and only rebinds it.
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(
                oldItem: MindMachineModule,
                newItem: MindMachineModule
            ): Boolean {
                // Data-class equality compares name, type and url.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MindMachineModuleViewHolder {
        val viewHolder = MindMachineModuleViewHolder.create(parent)
        // Reading the position at click time keeps the handler right after rows move, without
        // rebinding it in onBindViewHolder.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            // NO_POSITION means the holder has been removed or the list is being updated, so the
            // click is dropped.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let {
                onModuleClickListener?.onModuleClick(it)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MindMachineModuleViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Replaces any previous listener; clicks made before one is set are ignored.
     */
    fun setOnModuleClickListener(listener: OnModuleClickListener) {
        this.onModuleClickListener = listener
    }



    class MindMachineModuleViewHolder(private val binding: ItemMindMachineButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MindMachineModuleViewHolder {
                val binding = ItemMindMachineButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return MindMachineModuleViewHolder(binding)
            }
        }

        /**
         * Only the name is shown; type and url are not used in the row.
         */
        fun bind(module: MindMachineModule) {
            with(module) {
                binding.tvName.text = name
            }
        }

    }

    interface OnModuleClickListener {
        fun onModuleClick(module: MindMachineModule)
    }
}
