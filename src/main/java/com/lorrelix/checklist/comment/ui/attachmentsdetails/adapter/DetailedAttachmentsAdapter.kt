/*
 * Shows a fixed set of attachment views as pages in a ViewPager. The first submitList builds one
 * view per attachment and caches it by uid, and later calls only push new UI state into those
 * cached views. The current list sets the page count and order, and instantiateItem looks up the
 * cached view for each position instead of building one. Each view's clicks and seeks become calls
 * on the owner's Callbacks, tagged with that attachment's uid.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI
import com.lorrelix.checklist.comment.ui.attachmentsdetails.view.AudioDetailedAttachmentView
import com.lorrelix.checklist.comment.ui.attachmentsdetails.view.DetailedAttachmentView
import com.lorrelix.checklist.comment.ui.attachmentsdetails.view.FileDetailedAttachmentView
import com.lorrelix.checklist.comment.ui.attachmentsdetails.view.VideoDetailedAttachmentView
import com.lorrelix.checklist.core.model.Progress

class DetailedAttachmentsAdapter(private val callbacks: Callbacks) : PagerAdapter() {

    /**
     * Views stay here for the adapter's whole lifetime, so the same instance is re-added whenever
     * its page comes back.
     */
    private val viewsByAttachmentUids = mutableMapOf<String, View>()
    private var attachments: List<DetailedAttachmentUI> = listOf()

    fun submitList(context: Context, attachments: List<DetailedAttachmentUI>) {
        this.attachments = attachments

        // An empty map means nothing has been built yet, so the views are created; if the first
        // list submitted is empty, the map stays empty and the next call creates views again.
        if (viewsByAttachmentUids.isEmpty()) {
            createAttachmentViews(context, attachments)
        } else {
            // Only the counts are compared; the update step then matches views to attachments by
            // uid.
            if (viewsByAttachmentUids.size == attachments.size) {
                updateAttachmentViews(attachments)
            } else {
                throw IllegalStateException("must not change attachments count")
            }
        }
    }

    private fun createAttachmentViews(context: Context, attachments: List<DetailedAttachmentUI>) {
        attachments.forEach { attachmentUI ->
            val view = DetailedAttachmentView.create(
                context,
                attachmentUI,
                toDetailedAttachmentViewCallbacks(callbacks, attachmentUI.uid)
            )
            viewsByAttachmentUids[attachmentUI.uid] = view
        }

        // Called once the views exist so the pager reads the new getCount and requests pages.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    private fun toDetailedAttachmentViewCallbacks(
        callbacks: Callbacks,
        attachmentUid: String
    ): DetailedAttachmentView.Callbacks {
        // Each audio action first selects this attachment's uid, so the owner knows which
        // attachment the following play, pause or seek applies to.
        return DetailedAttachmentView.Callbacks(
            audio = AudioDetailedAttachmentView.Callbacks(
                onListenClick = {
                    callbacks.onSelectPlayingAudio(attachmentUid)
                    callbacks.onPlayAudio()
                },
                onStopClick = {
                    callbacks.onSelectPlayingAudio(attachmentUid)
                    callbacks.onPauseAudio()
                },
                onProgressChange = { progress ->
                    callbacks.onSelectPlayingAudio(attachmentUid)
                    callbacks.onSeekToAudio(progress)
                }
            ),
            video = VideoDetailedAttachmentView.Callbacks(
                onPlayClick = {
                    callbacks.onPlayVideo(attachmentUid)
                }
            ),
            file = FileDetailedAttachmentView.Callbacks(
                onOpenClick = {
                    callbacks.onOpenFile(attachmentUid)
                }
            )
        )
    }

    private fun updateAttachmentViews(attachments: List<DetailedAttachmentUI>) {
        attachments.forEach { attachmentUI ->
            (viewsByAttachmentUids[attachmentUI.uid] as? DetailedAttachmentView)?.setDetailedAttachmentUI(
                attachmentUI
            )
        }
    }

    override fun getCount(): Int = attachments.size

    /**
     * instantiateItem returns the view itself as the page object, so comparing the two is enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val attachmentUi = attachments[position]
        // A same-size list whose uids differ from the cached ones reaches this throw.
        val view = viewsByAttachmentUids[attachmentUi.uid]
            ?: throw IllegalStateException("no view for attachment")
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The view is only detached from the container; it stays cached in the map for reuse.
        container.removeView(any as View);
    }

    /**
     * onSelectPlayingAudio is the only audio callback that takes a uid; play, pause and seek carry
     * none and rely on the earlier selection.
     */
    data class Callbacks(
        val onSelectPlayingAudio: (String) -> Unit,
        val onPlayAudio: () -> Unit,
        val onPauseAudio: () -> Unit,
        val onSeekToAudio: (Progress) -> Unit,
        val onPlayVideo: (String) -> Unit,
        val onOpenFile: (String) -> Unit,
    )
}
