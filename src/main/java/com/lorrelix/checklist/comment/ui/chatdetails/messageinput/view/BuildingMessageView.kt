/*
 * Base for input panels that each render one BuildingMessageUI subtype T and forward user actions
 * through a callbacks object of type C, which subclasses wire to their views.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI

abstract class BuildingMessageView<T : BuildingMessageUI, C>(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    protected var callbacks: C? = null
        private set

    /**
     * Stores the callbacks before wiring them, so subclasses can read them back later.
     */
    fun setCallbacks(callbacks: C) {
        this.callbacks = callbacks
        initCallbacks(callbacks)
    }

    abstract fun setBuildingMessageUI(message: T)

    abstract fun initCallbacks(callbacks: C)

}
