/*
 * Button whose label and side drawables come from layout attributes, with the label resolved
 * through LocalizationUtil instead of the framework's own string lookup. Every constructor funnels
 * into init, which reads the styled attributes, recycles them, then applies text and drawables;
 * setLocText also serves later label changes by resource id.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

/**
 * Custom view for Button that support localized text and with drawable
 */
open class LocalizedButton : AppCompatButton, ILocalizedText {

    constructor(context: Context) : super(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * getResourceId yields 0 when an attribute is missing or holds a literal rather than a
     * reference, e.g. android:text="Hi" gives 0, so the text super already set stays.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedButton, defStyle, 0)

        val textId = viewAttr.getResourceId(R.styleable.LocalizedButton_android_text, 0)

        val leftDrawableId = viewAttr.getResourceId(R.styleable.LocalizedButton_vectorDrawableLeft, 0)
        val rightDrawableId = viewAttr.getResourceId(R.styleable.LocalizedButton_vectorDrawableRight, 0)
        val topDrawableId = viewAttr.getResourceId(R.styleable.LocalizedButton_vectorDrawableTop, 0)
        val bottomDrawableId = viewAttr.getResourceId(R.styleable.LocalizedButton_vectorDrawableBottom, 0)

        val leftDrawable = if (leftDrawableId != 0) ContextCompat.getDrawable(context, leftDrawableId) else null
        val rightDrawable = if (rightDrawableId != 0) ContextCompat.getDrawable(context, rightDrawableId) else null
        val topDrawable = if (topDrawableId != 0) ContextCompat.getDrawable(context, topDrawableId) else null
        val bottomDrawable = if (bottomDrawableId != 0) ContextCompat.getDrawable(context, bottomDrawableId) else null

        // Recycled only after every value is read; the ids and drawables are already resolved, so
        // nothing touches viewAttr afterwards.
        viewAttr.recycle()

        if (textId != 0) {
            setLocText(textId)
        }

        // Sets all four sides at once in left, top, right, bottom order; a side with no
        // vectorDrawable attribute is passed null and ends up empty.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    override fun setLocText(resId: Int) {
        text = LocalizationUtil.getLocalizedString(resId)
    }
}
