package com.lorrelix.checklist.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.DialogStyledBinding

/**
 * Subclasses react by overriding buttonOkClicked or buttonCancelClicked. The dialog closes after
 * either button.
 */
abstract class StyledDialog : Dialog, View.OnClickListener {

    private val binding: DialogStyledBinding

    constructor(context: Context, question: String) : super(context) {
        // This must happen before setContentView. Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogStyledBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window lets the layout's own background shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.questionTV.text = question
    }

    /**
     * Same as the first constructor, but it also replaces the layout's default button labels.
     */
    constructor(context: Context, question: String, yesBtName: String, noBtName: String) : super(context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogStyledBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.questionTV.text = question
        binding.okTV.text = yesBtName
        binding.cancelTV.text = noBtName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached when the dialog is created, not in the constructors.
        binding.okTV.setOnClickListener(this)
        binding.cancelTV.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.okTV) {
            buttonOkClicked()
        } else if (view.id == R.id.cancelTV) {
            buttonCancelClicked()
        }
        // Runs after the callback on every click routed here.
        dismiss()
    }

    //вызыается когда нажали кнопку отмена
    protected open fun buttonCancelClicked() {
        //do nothing
    }

    //вызыается когда нажали кнопку ок
    protected open fun buttonOkClicked() {
        //do nothing
    }
}
