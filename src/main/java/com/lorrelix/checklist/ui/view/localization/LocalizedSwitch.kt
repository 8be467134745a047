/*
 * SwitchCompat whose main label and on and off labels are read as resource ids and resolved
 * through LocalizationUtil. init applies them in the order text, on, off, so the last step decides
 * what the switch shows.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for Switch that support localized text
 */
class LocalizedSwitch : SwitchCompat, ILocalizedSwitch {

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
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedSwitch, defStyle, 0)

        // Each id is 0 when its attribute is absent or a literal, and that label is then left to
        // the framework.
        val textId = viewAttr.getResourceId(R.styleable.LocalizedSwitch_android_text, 0)
        val textOnId = viewAttr.getResourceId(R.styleable.LocalizedSwitch_android_textOn, 0)
        val textOffId = viewAttr.getResourceId(R.styleable.LocalizedSwitch_android_textOff, 0)

        viewAttr.recycle()

        if (textId != 0) {
            setLocText(textId)
        }

        if (textOnId != 0) {
            setLocTextOn(textOnId)
        }

        if (textOffId != 0) {
            setLocTextOff(textOffId)
        }
    }

    override fun setLocText(resId: Int) {
        text = LocalizationUtil.getLocalizedString(resId)
    }

    override fun setLocTextOn(resId: Int) {
        textOn = LocalizationUtil.getLocalizedString(resId)
    }

    /**
     * Also copies the off label into the main text, so when both android:text and android:textOff
     * are set the off label wins; e.g. text "Sound" and off "Muted" leaves "Muted" shown.
     */
    override fun setLocTextOff(resId: Int) {
        textOff = LocalizationUtil.getLocalizedString(resId)

        text = textOff
    }
}
