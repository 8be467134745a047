/*
 * Shows a comment either as plain text or as an edit field, and picks between them from the
 * comment's content and an editable flag. The text in tvComment holds the current comment, and
 * tapping it copies that text into the input and opens the keyboard. A hint beside the title is
 * rebuilt from a hint state and from whether the comment is blank. The host triggers saving by
 * calling setOnSaveCommentClickFragmentListener, which reads the input and passes it to one of two
 * callbacks.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewExtendedPhotoReportCommentBinding

class ExtendedPhotoReportCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this FrameLayout
     * itself.
     */
    private val binding = ViewExtendedPhotoReportCommentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Both callbacks are invoked only from setOnSaveCommentClickFragmentListener, never from a
     * click inside this view.
     */
    private var onSaveCommentClickListener: ((comment: String) -> Unit)? = null
    private var onSaveStartCommentClickListener: ((comment: String) -> Unit)? = null

    /**
     * Empty gives no hint text; only the two public hint setters change this state.
     */
    private var titleHintState = TitleHintState.Empty
    private var isEditable = true

    init {
        binding.tvComment.setOnClickListener {
            switchToCommentInput()
        }
    }

    fun getCommentText(): String? {
        return binding.tvComment.text?.toString()
    }

    private fun switchToCommentInput() {
        // In read-only mode taps are ignored, and setEditable(false) also makes tvComment
        // non-clickable.
        if (!isEditable) return

        showCommentInput()

        val commentInput = binding.etCommentInput
        val comment = getCommentText().orEmpty()

        commentInput.apply {
            setText(comment)
            // Puts the cursor after the copied text, so a 12-character comment places it at 12.
            setSelection(comment.length)
            requestFocus()
        }

        // Focus is requested first so the keyboard targets this input, and nothing happens if the
        // service is not an InputMethodManager.
        commentInput.showSoftInput()
    }

    private fun showCommentInput() {
        binding.tvComment.isVisible = false
        binding.commentLayout.isVisible = true
    }

    private fun View.showSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.showSoftInput(this, 0)
        }
    }

    private fun updateComment(newComment: String?) {
        updateCommentText(newComment)
        updateTitleHint()
    }

    private fun updateCommentText(text: String?) {
        binding.tvComment.text = text

        // Blank text in editable mode shows an empty, unfocused input. Otherwise the text view is
        // shown, and it hides itself when blank, so a blank read-only comment shows neither view.
        if (text.isNullOrBlank() && isEditable) {
            showEmptyCommentInput()
        } else {
            showCommentText()
        }
    }

    private fun showEmptyCommentInput() {
        showCommentInput()
        binding.etCommentInput.apply {
            // Any draft still in the input is discarded here.
            setText(null)
            clearFocus()
        }
    }

    private fun showCommentText() {
        binding.tvComment.isVisible = getCommentText().isNullOrBlank().not()
        binding.commentLayout.isVisible = false
    }

    private fun updateTitleHint() {
        val titleHintText = createTitleHintText()
        binding.tvTitleHint.text = titleHintText
    }

    private fun createTitleHintText(): String {
        return when {
            // CommentRequired wins whatever the content. NoCommentEnabled shows its hint only
            // while the comment is blank, so after setCommentText("x") the hint becomes empty.
            titleHintState == TitleHintState.CommentRequired -> {
                "(${context.getString(R.string.photo_report_category_comment_required)})"
            }
            titleHintState == TitleHintState.NoCommentEnabled &&
                getCommentText().isNullOrBlank() -> {
                "(${context.getString(R.string.photo_report_category_no_comment)})"
            }
            else -> ""
        }
    }

    // Public API

    fun setCommentText(text: String?) {
        updateComment(text)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setCommentRequiredTitleHint() {
        updateTitleHintState(TitleHintState.CommentRequired)
    }

    fun setNoCommentTitleHintEnabled() {
        updateTitleHintState(TitleHintState.NoCommentEnabled)
    }

    private fun updateTitleHintState(state: TitleHintState) {
        titleHintState = state
        updateTitleHint()
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        binding.tvComment.isClickable = isEditable
        // Only the displayed text is applied again, so the view switches to match the new mode;
        // text still being typed in the input is not copied over.
        updateComment(getCommentText())
    }

    fun setOnSaveCommentClickListener(onClick: (String) -> Unit) {
        onSaveCommentClickListener = onClick
    }

    fun setOnSaveStartCommentClickListener(onClick: (String) -> Unit) {
        onSaveStartCommentClickListener = onClick
    }

    fun setOnSaveCommentClickFragmentListener(isStop: Boolean? = false) {
        val text = binding.etCommentInput.text

        // With isStop true, non-empty input goes to the start-comment callback; with false or null
        // it goes to the regular callback, and empty input calls neither. The edit field is read
        // even when hidden, and tvComment is not updated here.
        if (isStop == true && !text.isNullOrEmpty()) {
            onSaveStartCommentClickListener?.invoke(text.toString())
        } else if (!text.isNullOrEmpty()) {
            onSaveCommentClickListener?.invoke(text.toString())
        }
    }

    private enum class TitleHintState {
        Empty,
        CommentRequired,
        NoCommentEnabled
    }
}
