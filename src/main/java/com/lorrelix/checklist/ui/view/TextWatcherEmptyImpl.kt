package com.lorrelix.checklist.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Any event whose callback is left null is ignored.
 */
class TextWatcherEmptyImpl: TextWatcher {

    var onTextEvent: ((String, Int, Int, Int) -> Unit)? = null
    var beforeTextEvent: ((String, Int, Int, Int) -> Unit)? = null
    var afterTextEvent: ((String) -> Unit)? = null

    override fun afterTextChanged(s: Editable?) {
        // Kotlin turns a null Editable into the string "null" here, not an empty string.
        afterTextEvent?.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextEvent?.invoke(s.toString(), start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextEvent?.invoke(s.toString(), start, before, count)
    }
}
