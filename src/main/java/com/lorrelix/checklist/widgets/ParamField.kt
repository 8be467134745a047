/*
 * Shows a tappable row that summarises a chosen list of id–name pairs: a label, the names joined
 * on one truncated line, their count in parentheses and a trailing arrow. The child views are
 * built in code in the constructor, with the label taken from the labelText styled attribute or
 * from setLabelText. setItems updates the visible text and stores the pairs that items and
 * getItemsIds later read back.
 */
package com.lorrelix.checklist.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.getPx

class ParamField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView: TextView
    private val mainView: TextView
    private val countView: TextView

    /**
     * Backing store for the pairs last passed to setItems; in each pair the id is first and the
     * display name second.
     */
    private val mutableItems = mutableListOf<Pair<Int, String>>()
    /**
     * Returns the backing list itself rather than a snapshot, so it reflects every later setItems
     * call.
     */
    val items: List<Pair<Int, String>>
        get() {
            return mutableItems
        }

    init {
        orientation = HORIZONTAL
        val padding = getPx(16)
        setPadding(padding, padding, padding, padding)
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the whole row shows touch feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        gravity = Gravity.CENTER_VERTICAL

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ParamField, 0, 0)
        val label = a.getString(R.styleable.ParamField_labelText)
        // The label is read before recycle, because the typed array may not be used after it is
        // recycled.
        a.recycle()

        labelView = TextView(context).also {
            val layoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParam.setMargins(0, 0, getPx(8), 0)
            it.layoutParams = layoutParam
            it.text = label
            it.setTextColor(Color.parseColor("#4E6173"))
            addView(it)
        }
        mainView = TextView(context).also {
            // Zero width with weight 1 gives this view whatever space the label, count and arrow
            // leave, so long text ends in an ellipsis instead of pushing them off the row.
            val layoutParam = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            layoutParam.weight = 1f
            it.layoutParams = layoutParam
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
            it.setTypeface(it.typeface, Typeface.BOLD)
            it.setTextColor(Color.parseColor("#4E6173"))
            addView(it)
        }
        countView = TextView(context).also {
            val layoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParam.setMargins(0, 0, getPx(8), 0)
            layoutParam.gravity = Gravity.CENTER_VERTICAL
            it.layoutParams = layoutParam
            // Takes its typeface from mainView, so mainView must be created before this view.
            it.setTypeface(mainView.typeface, Typeface.BOLD)
            it.setTextColor(Color.parseColor("#4E6173"))
            addView(it)
        }
        ImageView(context).also {
            it.setImageResource(R.drawable.ic_arrow_right_gray_24dp)
            it.scaleType = ImageView.ScaleType.CENTER
            val layoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(it, layoutParam)
        }

        if (isInEditMode) {
            // Only in the layout editor preview, fills the row with four sample entries.
            setItems(arrayListOf(Pair(0, "Магазин 1"), Pair(1, "Магазин 2"), Pair(2, "Магазин 3"), Pair(3, "Магазин 4")))
        }
    }

    fun setLabelText(text: String) {
        labelView.text = text
    }

    fun setItems(items: List<Pair<Int, String>>) {
        // For example, pairs (1, "A") and (2, "B") show "A, B" and "(2)"; an empty list shows
        // empty text and hides the count.
        mainView.text = items.joinToString { it.second }
        countView.text = String.format("(%s)", items.size)
        countView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        mutableItems.clear()
        mutableItems.addAll(items)
    }

    fun getItemsIds() = items.map { it.first }
}
