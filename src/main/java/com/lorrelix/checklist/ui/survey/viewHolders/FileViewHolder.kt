/*
 * Shows a survey question whose answer is a set of attached files, and lets the user add and
 * remove them. createViewModel fills the ViewModel's answers from the question's stored files.
 * bindAnswers hands that same mutable list to FileAdapter, so every add or delete in the adapter
 * directly changes what getUserAnswers returns and what validate counts. Picking, opening and
 * removal are delegated to an OnStyledChooseFileDialogListener supplied by the host.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.AttachmentSource
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemPhotoCreateTaskBinding
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.databinding.ViewSurveyFileBinding
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.AddAttachmentsCategoryDialog
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.getPx
import com.lorrelix.toastcompat.ToastCompat
import java.io.File

/**
 * Passes every click listener through to QuestionViewHolder and keeps attachmentListener for
 * choosing, previewing and removing attachments.
 */
class FileViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (selectedImage: Int, imageList: List<QuestionViewHolder.QuestionAttachment>) -> Unit,
    videoClickListener: (file: QuestionViewHolder.QuestionAttachment) -> Unit,
    fileClickListener: (file: QuestionViewHolder.QuestionAttachment) -> Unit,
    audioClickListener: (file: QuestionViewHolder.QuestionAttachment) -> Unit,
    attachmentLongClickListener: (attachment: QuestionViewHolder.QuestionAttachment) -> Unit,
    val attachmentListener: OnStyledChooseFileDialogListener
) : QuestionViewHolder(
    binding,
    allowFillAnswers,
    glide,
    dateTimeFormat,
    imageClickListener,
    videoClickListener,
    fileClickListener,
    audioClickListener,
    attachmentLongClickListener
) {

    /**
     * File-specific string resources for the base class's minimum, maximum and range count
     * messages.
     */
    override val restrictionResources = RestrictionResources(
        R.string.survey_format_restriction_file_min,
        R.string.survey_format_restriction_file_max,
        R.string.survey_format_restriction_file_range
    )

    class ViewModel(questionId: String) : QuestionViewHolder.ViewModel(questionId) {

        // Holds both the stored files and newly added ones, and is shared by reference with
        // FileAdapter.
        val answers = mutableListOf<PhotoItem>()

        // Each answer is the item's file.path; for a server-side item that File was built from the
        // url, so the path is the server-relative url, not a local file.
        override fun getUserAnswers() = UserAnswer(
            comment,
            answers.map { it.file.path }
        )

        // With no answers the question is valid only if it is not required. Otherwise the count
        // must lie in min..max, where missing bounds default to 0 and Int.MAX_VALUE. For example,
        // min 2, max null and 1 file gives 1 in 2..MAX_VALUE, which is false. The base class's
        // check must also pass.
        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val question = withAnswers.question
            val questionValid = if (answers.isEmpty()) {
                !question.required
            } else {
                val min = question.minCountAnswer ?: 0
                val max = question.maxCountAnswer ?: Int.MAX_VALUE
                (answers.size in min..max)
            }
            return questionValid && super.validate(withAnswers)
        }
    }

    /**
     * Evaluated at construction and throws ClassCastException if the context is not an
     * AppCompatActivity.
     */
    val fragmentManager = (context as AppCompatActivity).supportFragmentManager

    override val viewModel: ViewModel
        get() = super.viewModel as ViewModel

    override fun createViewModel(
        questionId: String,
        survey: SurveyQuestion.WithAnswers
    ): ViewModel {
        val viewModel = ViewModel(questionId)
        val server = AppSettings.getInstance().server
        // A local path is preferred. Otherwise the url is prefixed with the configured server, and
        // entries with neither are dropped. For example, server "S" and url "/f/a.jpg" give
        // remoteUrl "S/f/a.jpg" and File("/f/a.jpg").
        viewModel.answers.addAll(survey.files.mapNotNull { url ->
            url.path?.let { PhotoItem(it, null, File(it)) }
                ?: url.url?.let {
                    PhotoItem(
                        null,
                        "$server$it",
                        File(it)
                    )
                }
        })
        return viewModel
    }

    override fun bindAnswers(
        type: SurveyQuestionType,
        possibleAnswer: List<SurveyPossibleAnswer>
    ): View {
        // Inflated without a parent, so root layout params only apply once the caller attaches the
        // returned view.
        val binding = ViewSurveyFileBinding.inflate(LayoutInflater.from(context), null, false)
        // Receives viewModel.answers itself rather than a copy, so adapter edits are the answer
        // edits.
        val fileAdapter = FileAdapter(
            allowFillAnswers,
            viewModel.answers,
            attachmentListener,
            GlideApp.with(context)
        )
        binding.rv.let {
            it.addItemDecoration(ItemDecoration())
            it.adapter = fileAdapter
        }
        binding.btnAdd.let {
            // Hidden when answers cannot be filled; the adapter receives the same flag to hide its
            // delete icons.
            it.isVisible = allowFillAnswers
            it.setOnClickListener { chooseAttachment(fileAdapter) }
        }
        return binding.root
    }

    private fun chooseAttachment(fileAdapter: FileAdapter) {
        // When the gallery is prohibited the chooser dialog is skipped and the camera is opened
        // directly.
        if (attachmentListener.isGalleryProhibited) {
            attachmentListener.buttonCameraClicked(viewModel.questionId)
        } else {
            openStyledChooseFileDialog(fileAdapter)
        }
    }

    private fun openStyledChooseFileDialog(fileAdapter: FileAdapter) {
        // Only the FILE_SYSTEM branch gets files back here to add to the adapter; gallery and
        // camera results are left entirely to the listener.
        AddAttachmentsCategoryDialog(false) { storageType ->
            when (storageType) {
                AttachmentSource.GALLERY -> attachmentListener.buttonGalleryClicked(viewModel.questionId)
                AttachmentSource.CAMERA -> attachmentListener.buttonCameraClicked(viewModel.questionId)
                AttachmentSource.FILE_SYSTEM -> attachmentListener.buttonFilesClicked(
                    viewModel.questionId,
                    onFilesProcessed = { files ->
                        files.forEach { file ->
                            if (viewModel.error) {
                                viewModel.error = false
                                handleError(false)
                            }
                            // Files whose MIME type cannot be determined are rejected with a
                            // toast. The rest go through addFile, which ignores duplicate paths.
                            val mimeType = FileUtil.getMimeType(context, file)
                            if (mimeType != null) {
                                fileAdapter.addFile(file)
                            } else {
                                ToastCompat.makeText(context, "File error", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            }
        }.show(fragmentManager, "addAttachmentsDialog")
    }

    /**
     * localUrl is set for files picked on the device and remoteUrl for files from the server. file
     * is always set and identifies the item by path.
     */
    data class PhotoItem(
        val localUrl: String? = null,
        val remoteUrl: String? = null,
        val file: File,
    )

    class FileAdapter(
        private val isRemoveEnable: Boolean,
        private val data: MutableList<PhotoItem>,
        private val attachmentListener: OnStyledChooseFileDialogListener,
        private val glide: GlideRequests,
    ) :
        RecyclerView.Adapter<FileAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder = ViewHolder.create(parent, glide, isRemoveEnable)
            .apply {
                // Builds hints for every item and passes the clicked index, so the viewer can page
                // through all attachments. A local item uses the two-argument form with an empty
                // first argument, and a missing remote url becomes an empty string.
                binding.ivPicture.setOnClickListener {
                    val adapterPosition = this.adapterPosition
                    // NO_POSITION occurs while the holder is being removed or laid out, so such
                    // clicks are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        attachmentListener.openPhotoClicked(
                            data.map { it.localUrl?.let { PhotoHint("", it) } ?: PhotoHint(it.remoteUrl ?: "") },
                            adapterPosition
                        )
                    }
                }
                binding.ivDelete.setOnClickListener {
                    val adapterPosition = this.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // The listener gets the absolute path before the item leaves the shared
                        // list. The range change then rebinds the items that shifted down by one.
                        attachmentListener.removeAttachmentClicked(data[adapterPosition].file.absolutePath)
                        data.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                        notifyItemRangeChanged(adapterPosition, data.size)
                    }
                }
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(data[position])
        }

        override fun getItemCount() = data.size

        /**
         * Deduplicates by path: adding the same file twice leaves one entry. New items go at the
         * end, so the inserted index is size - 1.
         */
        fun addFile(file: File) {
            if (data.none { it.file.path == file.path }) {
                data.add(PhotoItem(file.path, null, file))
                notifyItemInserted(data.size - 1)
            }
        }

        class ViewHolder(
            val binding: ItemPhotoCreateTaskBinding,
            private val glide: GlideRequests,
            private val isRemoveEnable: Boolean,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun onBind(photoItem: PhotoItem) {
                binding.ivDelete.isVisible = isRemoveEnable
                val src = photoItem.localUrl ?: photoItem.remoteUrl
                // Only image files get a preview
                if (photoItem.file.path.run {
                        contains(".jpg") || contains(".jpeg") || contains("png")
                    }) {
                    glide
                        .load(src)
                        .error(R.drawable.icon_required)
                        .into(binding.ivPicture)
                } else {
                    // Cancels any pending load so a recycled view does not show the previous
                    // item's image.
                    glide.clear(binding.ivPicture)
                    binding.ivPicture.setImageDrawable(null)
                }
            }

            companion object {
                fun create(
                    parent: ViewGroup,
                    glide: GlideRequests,
                    isRemoveEnable: Boolean,
                ) = ViewHolder(
                    ItemPhotoCreateTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    glide,
                    isRemoveEnable
                )
            }
        }
    }

    /**
     * Implemented by the host; questionId tells it which question a picked or captured file
     * belongs to.
     */
    interface OnStyledChooseFileDialogListener {
        fun buttonCameraClicked(questionId: String)
        fun buttonGalleryClicked(questionId: String)
        /**
         * onFilesProcessed receives the picked files and adds them to this question's adapter.
         */
        fun buttonFilesClicked(questionId: String, onFilesProcessed: (List<File>) -> Unit)
        val isGalleryProhibited: Boolean
        fun openPhotoClicked(
            photos: List<PhotoHint>,
            position: Int
        )

        /**
         * Empty by default, so implementers may ignore removals.
         */
        fun removeAttachmentClicked(pathToFile: String) {}
    }

    private class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item except the first gets a left gap, including views whose position is
            // NO_POSITION; all items get a bottom gap.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = getPx(8)
            }
            outRect.bottom = getPx(8)
        }
    }
}
