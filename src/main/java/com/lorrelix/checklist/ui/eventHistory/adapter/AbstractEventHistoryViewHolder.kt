/*
 * Common base type for the event-history list's view holders, built on the root view of a view
 * binding.
 */
package com.lorrelix.checklist.ui.eventHistory.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AbstractEventHistoryViewHolder constructor(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
