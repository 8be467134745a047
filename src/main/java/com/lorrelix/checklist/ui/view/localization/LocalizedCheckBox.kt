/*
 * Check box whose label, when android:text names a string resource, is replaced after construction
 * by the string LocalizationUtil returns for that id; setLocText does the same for later changes.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for check box that support localized text
 */
class LocalizedCheckBox : AppCompatCheckBox, ILocalizedText {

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
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedCheckBox, defStyle, 0)

        val textId = viewAttr.getResourceId(R.styleable.LocalizedCheckBox_android_text, 0)

        // Recycled before setLocText, since only the id is needed from it.
        viewAttr.recycle()

        // Zero means the attribute was absent or a literal, so the framework-set text is kept.
        if (textId != 0) {
            setLocText(textId)
        }
    }

    override fun setLocText(resId: Int) {
        text = LocalizationUtil.getLocalizedString(resId)
    }
}
