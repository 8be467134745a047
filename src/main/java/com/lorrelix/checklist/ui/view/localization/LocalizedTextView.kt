/*
 * TextView that sets hint, text and optional HTML from layout attributes, resolving resource ids
 * through LocalizationUtil. init applies the hint, then the localized text, then htmlText, so when
 * both text and htmlText are given the HTML content replaces the text. setHtmlText keeps the
 * Spanned result, so styling from the markup is preserved.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for TextView that support localized hint and text
 */
class LocalizedTextView : AppCompatTextView, ILocalizedText, ILocalizedHint, IHtmlText {

    constructor(context: Context) : super(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    override fun setLocHint(resId: Int) {
        hint = LocalizationUtil.getLocalizedString(resId)
    }

    override fun setLocText(resId: Int) {
        text = LocalizationUtil.getLocalizedString(resId)
    }

    /**
     * Newlines become <br/> first, because Html.fromHtml otherwise treats them as plain
     * whitespace; null gives empty text. Below API 24 the one-argument overload is used, as
     * FROM_HTML_MODE_LEGACY only exists from there.
     */
    override fun setHtmlText(htmlText: String?) {
        val text: CharSequence = if (htmlText != null) {
            val eol = htmlText.replace("\n", IHtmlText.BR)
            val spanned: Spanned? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(eol, Html.FROM_HTML_MODE_LEGACY)
            else Html.fromHtml(eol)
            // Falls back to an empty string if the conversion yields null.
            spanned ?: ""
        } else ""

        setText(text)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedTextView, defStyle, 0)

        val textId = viewAttr.getResourceId(R.styleable.LocalizedTextView_android_text, 0)
        val hintId = viewAttr.getResourceId(R.styleable.LocalizedTextView_android_hint, 0)

        val htmlText = viewAttr.getString(R.styleable.LocalizedTextView_htmlText)

        viewAttr.recycle()

        if (hintId != 0) {
            setLocHint(hintId)
        }

        if (textId != 0) {
            setLocText(textId)
        }

        htmlText?.let {
            setHtmlText(htmlText)
        }
    }
}
