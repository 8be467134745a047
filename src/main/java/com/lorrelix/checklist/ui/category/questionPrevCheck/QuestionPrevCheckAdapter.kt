/*
 * Lists previous-check results for a question, one QuestionPrevCheckViewHolder per response, and
 * hands the Glide requests and all four callbacks to every holder. setData replaces the whole
 * list. The two load methods later patch the author or executor photos of one entry and redraw
 * only that row.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.net.wrs.net.GlideRequests

internal class QuestionPrevCheckAdapter(
    private val glide: GlideRequests,
    private val authorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
    private val executorPhotoListener: ((Int, List<Photo>) -> Unit)? = null,
    private val audioClickListener: ((Photo) -> Unit)? = null,
    private val videoClickListener: ((Photo) -> Unit)? = null
) : RecyclerView.Adapter<QuestionPrevCheckViewHolder>() {

    private var items = mutableListOf<QuestionPrevCheckResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionPrevCheckViewHolder.create(parent, glide, authorPhotoListener, executorPhotoListener, audioClickListener, videoClickListener)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuestionPrevCheckViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setData(data: List<QuestionPrevCheckResponse>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun loadAuthorPhotos(checkListId: Long, attachments: List<Photo>) {
        // The id must be in the list, because indexOfFirst returns -1 otherwise and indexing with
        // it throws; with duplicate ids only the first entry is updated.
        val itemPos = items.indexOfFirst { it.checklistId == checkListId }

        // The response's question is changed in place, then notifyItemChanged rebinds only that
        // row so it shows the new photos.
        items[itemPos].question.photosAuthor = attachments
        notifyItemChanged(itemPos)
    }

    fun loadExecutorPhotos(checkListId: Long, attachments: List<Photo>) {
        val itemPos = items.indexOfFirst { it.checklistId == checkListId }

        // The same lookup rule as in loadAuthorPhotos applies here.
        items[itemPos].question.photosExecutor = attachments
        notifyItemChanged(itemPos)
    }
}
