/*
 * Holds a row view and looks up its progress bar once, so binding code can reach it without
 * searching again.
 */
package com.lorrelix.checklist.adapters

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val progress: ProgressBar = itemView.findViewById(R.id.progressBar)
}
