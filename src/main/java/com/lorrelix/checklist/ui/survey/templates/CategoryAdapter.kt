/*
 * Feeds Survey.Category items to a spinner, showing each category's name in both the collapsed row
 * and the dropdown rows, and reports the spinner's selection to an optional callback. getView and
 * getDropDownView both let ArrayAdapter inflate or reuse the platform layout, then overwrite its
 * text through setTitle. The adapter also implements AdapterView.OnItemSelectedListener, so the
 * callback fires only once it is registered as the spinner's listener.
 */
package com.lorrelix.checklist.ui.survey.templates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.lorrelix.checklist.core.net.model.Survey

class CategoryAdapter(
        context: Context,
        private val onItemSelectedListener: OnItemSelectedListener? = null
) : ArrayAdapter<Survey.Category>(context, android.R.layout.simple_spinner_item), AdapterView.OnItemSelectedListener {

    interface OnItemSelectedListener {
        fun onItemSelected(item: Survey.Category?)
    }

    init {
        // The collapsed row uses simple_spinner_item, passed to the super constructor, while the
        // open list uses the platform dropdown layout set here.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // Only a TextView row gets the category name; any other view is returned as ArrayAdapter
        // built it.
        if (view is TextView) {
            setTitle(position, view)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        if (view is TextView) {
            setTitle(position, view)
        }
        return view
    }

    private fun setTitle(position: Int, textView: TextView) {
        // A null item leaves the text ArrayAdapter already set, which is the item's toString().
        getItem(position)?.let {
            textView.text = it.name
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedListener?.onItemSelected(getItem(position))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // A cleared selection reaches the listener as null, so receivers must treat null as "no
        // category".
        onItemSelectedListener?.onItemSelected(null)
    }
}
