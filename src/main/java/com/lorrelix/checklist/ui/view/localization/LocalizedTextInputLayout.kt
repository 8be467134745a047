/*
 * TextInputLayout whose hint comes from a string resource id resolved through LocalizationUtil at
 * construction, and whose error can be set later the same way through setLocError.
 */
package com.lorrelix.checklist.ui.view.localization

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.localization.LocalizationUtil

class LocalizedTextInputLayout : TextInputLayout, ILocalizedHint, ILocalizedError {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val viewAttr = context.obtainStyledAttributes(attrs, R.styleable.LocalizedTextInputLayout, defStyle, 0)

        val hintId = viewAttr.getResourceId(R.styleable.LocalizedTextInputLayout_android_hint, 0)

        viewAttr.recycle()

        // Only a resource reference yields a nonzero id; a literal hint stays as the framework set
        // it.
        if (hintId != 0) {
            setLocHint(hintId)
        }
    }

    override fun setLocHint(resId: Int) {
        hint = LocalizationUtil.getLocalizedString(resId)
    }

    /**
     * Assigning a non-null error displays it below the field in the layout's error style.
     */
    override fun setLocError(resId: Int) {
        error = LocalizationUtil.getLocalizedString(resId)
    }
}
