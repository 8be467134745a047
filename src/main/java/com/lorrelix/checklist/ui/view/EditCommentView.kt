/*
 * A comment editor that slides in and out with the soft keyboard. showEditComment opens the
 * keyboard and keeps the view invisible; onMeasure then sees the height shrink by more than delta
 * and slides the view in. Hiding the keyboard, including from the send button, lets the height
 * grow back. That growth sends the current text through sendCommentEvent and slides the view out;
 * when the animation ends, the view is set GONE and hideEvent is called. The view therefore relies
 * on a window that resizes for the keyboard.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.lorrelix.checklist.databinding.EditCommentLayoutBinding
import com.lorrelix.checklist.ui.category.CommentViewCallback
import com.lorrelix.checklist.util.AnimationUtils
import com.lorrelix.checklist.util.KeyboardUtil

class EditCommentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Threshold in pixels, compared with raw MeasureSpec sizes.
     */
    private val delta = 200
    /**
     * Guards against repeated measure passes starting the same animation twice.
     */
    private var keyboardIsShow = false
    private val binding: EditCommentLayoutBinding =
        EditCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: CommentViewCallback? = null
    private var textWatcher: TextWatcherEmptyImpl? = null
    var sendCommentEvent: ((String) -> Unit)? = null
    var hideEvent: (() -> Unit)? = null

    init {
        // This watcher stays for the view's lifetime and is separate from the one managed by
        // addTextChangeListener.
        binding.editComment.addTextChangedListener(TextWatcherEmptyImpl().apply {
            afterTextEvent = {
                if (it.isNotEmpty()) {
                    binding.btnSend.visibility = View.VISIBLE
                } else {
                    binding.btnSend.visibility = View.INVISIBLE
                }
                callback?.onTextChanged(it)
            }
        })
        // If keyboardIsShow is false when this runs, no height growth is acted on and nothing is
        // sent.
        binding.btnSend.setOnClickListener {
            hideEditComment()
        }
    }

    // A height change larger than delta is treated as the soft keyboard being shown or hidden
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeight = MeasureSpec.getSize(heightMeasureSpec)
        // height is the last laid-out height, so the first pass compares against 0 and never
        // triggers either branch.
        val oldHeight = this.height
        if (oldHeight - newHeight > delta) {
            if (!keyboardIsShow) {
                keyboardIsShow = true
                showView()
            }
        } else {
            val valueDelta = newHeight - oldHeight
            if (valueDelta > delta && this.keyboardIsShow) {
                this.keyboardIsShow = false
                // Example: growing by 300 px inside an 1800 px root gives -0.1667 as the start
                // value for the slide-out.
                hideView(-1f * valueDelta / this.rootView.height)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setComment(comment: String) {
        binding.editComment.setHtmlText(comment)
        // Puts the cursor after the last character, or at 0 when the text is null.
        binding.editComment.setSelection(binding.editComment.text?.length ?: 0)
        binding.editComment.requestFocus()
    }


    fun addTextChangeListener(afterTextChanged: ((String) -> Unit)?) {
        // Only the watcher added by a previous call is removed; the init watcher stays.
        binding.editComment.removeTextChangedListener(textWatcher)
        textWatcher = TextWatcherEmptyImpl().apply { afterTextEvent = afterTextChanged }
        binding.editComment.addTextChangedListener(textWatcher)
    }


    fun showEditComment(comment: String?) {
        KeyboardUtil.showKeyboard(this)
        // INVISIBLE rather than GONE keeps the view in layout, so onMeasure still sees the height
        // change that reveals it.
        visibility = View.INVISIBLE
        setComment(comment ?: "")
    }

    @JvmOverloads
    fun hideEditComment(block: (() -> Unit)? = null) {
        KeyboardUtil.hideKeyboard(this)
        block?.invoke()
    }

    private fun showView() {
        this.startAnimation(
            AnimationUtils.translateYAnim(
                350, 1f, 0f, null
            )
        )
        this.visibility = View.VISIBLE
    }

    private fun hideView(fromY: Float) {
        // Dropping callback stops text changes from reaching it after the editor closes, until a
        // new one is set.
        callback = null
        sendCommentEvent?.invoke(binding.editComment.text?.toString() ?: "")
        this.startAnimation(
            AnimationUtils.translateYAnim(
                350, fromY, 0.5f, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        this@EditCommentView.visibility = View.GONE
                        hideEvent?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
        )
    }

    fun setOnTouchOutsideListener(touchOutside: ((v: View, event: MotionEvent) -> Boolean)?) {
        // Passing null removes the touch listener.
        binding.outsideView.setOnTouchListener(touchOutside)
    }
}
