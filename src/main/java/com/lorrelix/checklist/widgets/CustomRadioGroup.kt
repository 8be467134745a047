/*
 * A LinearLayout that lets at most one Checkable among its descendants be checked at a time and
 * lets the checked one be cleared by clicking it again. Each view added is searched through nested
 * ViewGroups for Checkable views, which are collected and given a shared click handler that
 * updates every collected view, keeps the choice in checkedRadioButton and reports to the
 * listener. The search runs once inside addView, so only views present when their top-level
 * ancestor is added are found.
 */
package com.lorrelix.checklist.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

class CustomRadioGroup(context: Context) : LinearLayout(context) {
    private val checkables = ArrayList<View>()
    private var checkedRadioButton: View? = null

    private var listener: CustomRadioGroupCheckedChangeListener? = null

    fun setCustomCheckedListener(listener: CustomRadioGroupCheckedChangeListener) {
        this.listener = listener
    }

    /**
     * ViewGroup's other addView overloads end in this one, so a child added by any route is
     * searched.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        parseChild(child)
    }

    /**
     * A Checkable view is registered without looking inside it, even if it is also a ViewGroup.
     */
    private fun parseChild(child: View?) {
        if (child is Checkable) {
            checkables.add(child)
            // This replaces any click listener the Checkable already had.
            child.setOnClickListener {
                for (i in 0 until checkables.size) {
                    (checkables[i] as Checkable).let {
                        if (it === child) {
                            // Example: with A checked, clicking B unchecks A in the loop, checks B
                            // and reports (B, true); clicking B again unchecks it, clears the
                            // choice and reports (B, false). A is unchecked without a report.
                            when {
                                checkedRadioButton == null -> {
                                    it.isChecked = true
                                    checkedRadioButton = child
                                    listener?.onChange(it as View, true)
                                }
                                checkedRadioButton != null && checkedRadioButton === child -> {
                                    it.isChecked = false
                                    checkedRadioButton = null
                                    listener?.onChange(it as View, false)
                                }
                                checkedRadioButton != null && checkedRadioButton !== child -> {
                                    it.isChecked = true
                                    checkedRadioButton = child
                                    listener?.onChange(it as View, true)
                                }
                            }
                        } else {
                            it.isChecked = false
                        }
                    }
                }
            }
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    private fun parseChildren(child: ViewGroup) {
        for (position in 0 until child.childCount) {
            val view = child.getChildAt(position)
            parseChild(view)
        }
    }

    interface CustomRadioGroupCheckedChangeListener {
        fun onChange(view: View, isChecked: Boolean)
    }
}
