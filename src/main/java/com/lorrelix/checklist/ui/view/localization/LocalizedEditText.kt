/*
 * EditText that takes its hint from LocalizationUtil, optional vector drawables on each side, and
 * optional HTML content flattened to plain text. init reads every styled attribute before
 * recycling, then applies the hint, the HTML text, the focus mode chosen by enabledForHtmlText and
 * finally the drawables. setOnTouch lets callers react to taps on the right-hand drawable.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for EditText that support localized hint and with drawable
 */
open class LocalizedEditText : AppCompatEditText, ILocalizedHint, IHtmlText {

    constructor(context: Context) : super(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedEditText, defStyle, 0)

        val hintId = viewAttr.getResourceId(R.styleable.LocalizedEditText_android_hint, 0)

        val leftDrawableId = viewAttr.getResourceId(R.styleable.LocalizedEditText_vectorDrawableLeft, 0)
        val rightDrawableId = viewAttr.getResourceId(R.styleable.LocalizedEditText_vectorDrawableRight, 0)
        val topDrawableId = viewAttr.getResourceId(R.styleable.LocalizedEditText_vectorDrawableTop, 0)
        val bottomDrawableId = viewAttr.getResourceId(R.styleable.LocalizedEditText_vectorDrawableBottom, 0)

        val textHtmlText = viewAttr.getString(R.styleable.LocalizedEditText_htmlText)
        // The default 0 leaves focus and click settings as the framework set them; see
        // EnabledForHtmlText.
        val enable = viewAttr.getInt(R.styleable.LocalizedEditText_enabledForHtmlText, 0)


        val leftDrawable = if (leftDrawableId != 0) AppCompatResources.getDrawable(context, leftDrawableId) else null
        val rightDrawable = if (rightDrawableId != 0) AppCompatResources.getDrawable(context, rightDrawableId) else null
        val topDrawable = if (topDrawableId != 0) AppCompatResources.getDrawable(context, topDrawableId) else null
        val bottomDrawable = if (bottomDrawableId != 0) AppCompatResources.getDrawable(context, bottomDrawableId) else null

        viewAttr.recycle()

        if (hintId != 0) {
            setLocHint(hintId)
        }

        textHtmlText?.also {
            setHtmlText(htmlText = it)
        }

        if (enable == EnabledForHtmlText.ENABLE.flag) {
            setEnabledForHtmlText(true)
        } else if (enable == EnabledForHtmlText.DISABLE.flag) setEnabledForHtmlText(enabled = false)

        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * Only a right-hand drawable counts, since compoundDrawables[2] is the right side. An
     * ACTION_UP whose x lies within the drawable's width of the right edge calls listener and
     * consumes the event; e.g. width 400 with a 48-wide drawable fires for x >= 352. Other events
     * return false, so normal editing still receives them.
     */
    fun setOnTouch(listener: View.OnClickListener) {
        this.setOnTouchListener { view, event ->
            if (compoundDrawables[2] == null) {
                return@setOnTouchListener false
            }

            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= this.width - this.compoundDrawables[2].bounds.width()) {
                    listener.onClick(view)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun setLocHint(resId: Int) {
        hint = LocalizationUtil.getLocalizedString(resId)
    }

    /**
     * Newlines become <br/> so Html.fromHtml keeps them as breaks, e.g. "a\nb" becomes "a<br/>b"
     * and comes back as two lines. toString drops any spans and trim strips surrounding
     * whitespace, so the field holds plain text; null gives an empty field.
     */
    override fun setHtmlText(htmlText: String?) {
        val text: String = if (htmlText != null) {
            val eol = htmlText.replace("\n", IHtmlText.BR)
            // FROM_HTML_MODE_LEGACY exists from API 24; older versions use the one-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(eol, Html.FROM_HTML_MODE_LEGACY).toString().trim()
            } else Html.fromHtml(eol).toString().trim()
        } else ""

        setText(text)
    }

    /**
     * true restores normal editing with focus, cursor, long-press selection and no movement
     * method. false makes the field unfocusable and clickable, with taps handled by
     * LinkMovementMethod instead of starting an edit.
     */
    fun setEnabledForHtmlText(enabled: Boolean) {
        if (enabled) {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = false
            isLongClickable = true
            isCursorVisible = true
            this.movementMethod = null
        } else {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = true
            isLongClickable = false
            isCursorVisible = false
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Values of the enabledForHtmlText attribute as read in init; NOT_USED matches neither branch
     * there, so it changes nothing.
     */
    private enum class EnabledForHtmlText(val flag: Int) {
        NOT_USED(0),
        ENABLE(1),
        DISABLE(2)
    }
}
