/*
 * Displays a titled header with an optional subtitle above a vertical list of participants, and
 * tapping the header shows or hides the list. The title comes from the epTitle XML attribute or
 * from the setters. setParticipants sets the arrow, the lock and the list visibility from the list
 * size, then hands the items to the inner adapter, which fills each row with avatar color, avatar
 * short name, name and position. The click handler and setParticipants share expanded and
 * lockExpand, so the size of the last list passed decides whether tapping does anything.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.PhotoReportParticipant
import com.lorrelix.checklist.databinding.ItemParticipantBinding
import com.lorrelix.checklist.databinding.ViewExpandableParticipantsBinding

class ExpandableParticipantsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewExpandableParticipantsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Starts expanded, so a list of two or more shows its rows until the header is tapped.
     */
    private var expanded = true
    /**
     * When true, header taps are ignored. Only a single-participant list sets it and only a list
     * of two or more clears it, so an empty list keeps whatever value was set before.
     */
    private var lockExpand = false
    private val participantsAdapter = ParticipantsAdapter()

    init {
        val styledAttributes: TypedArray? =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableParticipantsView, 0, 0)
        styledAttributes?.getString(R.styleable.ExpandableParticipantsView_epTitle)?.let {
            setTitle(it)
        }
        // The TypedArray is recycled once the title has been read and must not be touched
        // afterwards.
        styledAttributes?.recycle()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = participantsAdapter

        binding.expandableView.setOnClickListener {
            if (!lockExpand) {
                // Tapping flips the state and applies it straight to the list; the arrow view is
                // left unchanged here.
                expanded = !expanded
                binding.recyclerView.visibility = if (expanded) VISIBLE else GONE
            }
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: String) {
        binding.title.setText(title)
    }

    fun setSubtitle(@StringRes title: Int) {
        binding.subtitle.setText(title)
    }

    fun setSubtitle(title: String) {
        binding.subtitle.setText(title)
    }

    fun setSubtitleVisible(visible: Boolean) {
        binding.subtitle.visibility = if (visible) VISIBLE else GONE
    }

    fun setParticipants(participants: List<PhotoReportParticipant>) {
        // An empty list hides both the arrow and the rows. A single participant keeps the rows
        // visible but hides the arrow and locks toggling. A longer list shows the arrow, unlocks
        // toggling and shows the rows according to the expanded state.
        if (participants.isEmpty()) {
            binding.icArrow.visibility = GONE
            binding.recyclerView.visibility = GONE
        } else if (participants.size == 1) {
            binding.icArrow.visibility = GONE
            lockExpand = true
            expanded = true
            binding.recyclerView.visibility = VISIBLE
        } else {
            binding.icArrow.visibility = VISIBLE
            lockExpand = false
            binding.recyclerView.visibility = if (expanded) VISIBLE else GONE
        }
        participantsAdapter.setItems(participants)
    }

    private inner class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>() {

        private val items: MutableList<PhotoReportParticipant> = ArrayList()

        /**
         * Replaces the contents with the caller's items and redraws every row, so later changes to
         * the caller's list do not show until setItems is called again.
         */
        fun setItems(items: List<PhotoReportParticipant>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemParticipantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) = with(holder.binding) {
            val participant = items[pos]
            photo.setColor(participant.avatarColor)
            photo.shortName = participant.avatarName
            name.text = participant.name
            position.text = participant.position
        }

        override fun getItemCount(): Int = items.size

        /**
         * Holds the row binding so onBindViewHolder can reach the row's child views directly.
         */
        inner class ViewHolder(val binding: ItemParticipantBinding) : RecyclerView.ViewHolder(binding.root)

    }

}
