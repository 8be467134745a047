/*
 * ToggleButton whose main label and on and off labels are read as resource ids and resolved
 * through LocalizationUtil, applied in the order text, on, off. The four-argument constructor
 * passes defStyleAttr to init, so the defStyleRes it receives is used only by super.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for ToggleButton that support localized text
 */
class LocalizedToggleButton : ToggleButton, ILocalizedSwitch {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedToggleButton, defStyle, 0)

        val textId = viewAttr.getResourceId(R.styleable.LocalizedToggleButton_android_text, 0)
        val textOnId = viewAttr.getResourceId(R.styleable.LocalizedToggleButton_android_textOn, 0)
        val textOffId = viewAttr.getResourceId(R.styleable.LocalizedToggleButton_android_textOff, 0)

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
     * Copies the off label into the displayed text, so it replaces any android:text applied
     * earlier in init. ToggleButton redraws its label from textOn or textOff when the checked
     * state changes, so this shows the unchecked label until then.
     */
    override fun setLocTextOff(resId: Int) {
        textOff = LocalizationUtil.getLocalizedString(resId)

        text = textOff
    }
}
