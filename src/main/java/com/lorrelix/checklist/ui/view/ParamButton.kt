package com.lorrelix.checklist.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.getPx
import com.lorrelix.checklist.util.isEllipsize

class ParamButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mutableItems = mutableListOf<Item>()
    private val mainView: TextView
    private val countView: TextView

    init {
        orientation = HORIZONTAL
        setPadding(16.getPx(), 10.getPx(), 11.getPx(), 10.getPx())
        setBackgroundResource(R.drawable.bg_param_button)
        gravity = Gravity.CENTER_VERTICAL

        mainView = TextView(context)
        // A width of 0 with weight 1 gives the title the space left after the count. Long text is
        // cut with an ellipsis at the end.
        mainView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).also {
            it.weight = 1f
        }
        mainView.maxLines = 1
        mainView.textSize = 14.toFloat()
        mainView.ellipsize = TextUtils.TruncateAt.END
        mainView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGray))
        addView(mainView)

        countView = TextView(context)
        countView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.setMargins(0, 0, 8.getPx(), 0)
            it.gravity = Gravity.CENTER_VERTICAL
        }
        countView.textSize = 14.toFloat()
        countView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGray))
        addView(countView)

        // Sample items appear only in the layout editor preview.
        if (isInEditMode) {
            setItems(
                arrayListOf(
                    Item(0, "Элемент 1"),
                    Item(1, "Элемент 2"),
                    Item(2, "Элемент 3"),
                    Item(3, "Элемент 4")
                )
            )
        }
    }

    fun setText(text: String?) {
        mainView.text = text
        // Null or empty text is drawn in gray. Any other text is dark gray.
        mainView.setTextColor(getTextColorBySelected(!text.isNullOrEmpty()))
    }

    fun setCountVisible(isVisible: Boolean) {
        countView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setItems(items: List<Item>) {
        if (items.isNotEmpty()) {
            // The default separator is ", ". For example, titles A and B show as "A, B".
            mainView.text = items.joinToString { it.title }
            // For example, three items show as "(3)".
            countView.text = String.format("(%s)", items.size)
            // The count appears only when isEllipsize() is true for the joined titles.
            countView.visibility = if (mainView.isEllipsize()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            // An empty list shows the not_selected text in gray and hides the count.
            mainView.text = context.getString(R.string.not_selected)
            countView.visibility = View.GONE
        }
        mainView.setTextColor(getTextColorBySelected(items.isNotEmpty()))
        // The stored items are replaced, not appended to.
        val newItems = items.toList()
        mutableItems.clear()
        mutableItems.addAll(newItems)
    }

    /**
     * This returns the internal list itself. A later setItems call changes what earlier callers
     * hold.
     */
    fun getItems(): List<Item> = mutableItems

    fun getItemsIds() = mutableItems.map { it.id }

    private fun getTextColorBySelected(isSelected: Boolean): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, R.color.colorDarkGray)
        } else ContextCompat.getColor(context, R.color.colorGray)
    }

    data class Item(val id: Long, val title: String)
}
