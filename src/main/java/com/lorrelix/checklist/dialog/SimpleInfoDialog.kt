/*
 * Shows a plain alert dialog whose title, message and positive button are each optional string
 * resource ids kept in the fragment arguments. newInstance stores only the ids it is given, and
 * onCreateDialog reads back only the keys that are present, so missing parts are left off the
 * dialog. Because the ids sit in arguments, a recreated dialog rebuilds the same content.
 */
package com.lorrelix.checklist.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorrelix.checklist.core.data.LocalizationManager
import org.koin.android.ext.android.inject

class SimpleInfoDialog : DialogFragment() {

    /**
     * Resolved lazily by Koin at first use, which is inside onCreateDialog when a message is set.
     */
    private val localizationManager: LocalizationManager by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The containsKey check matters because Bundle.getInt returns 0 for a missing key, which
        // would otherwise pass 0 as a title id.
        val title = arguments?.takeIf { it.containsKey(ARG_TITLE) }?.getInt(ARG_TITLE)
        val message = arguments?.takeIf { it.containsKey(ARG_MESSAGE) }?.getInt(ARG_MESSAGE)
        val buttonName = arguments?.takeIf { it.containsKey(ARG_BUTTON) }?.getInt(ARG_BUTTON)
        val builder = AlertDialog.Builder(requireContext())
        title?.let { builder.setTitle(it) }
        // Only the message is resolved through LocalizationManager; title and button text come
        // straight from resources.
        message?.let { builder.setMessage(localizationManager.getString(it)) }
        // A null listener still closes the dialog on tap, as AlertDialog dismisses after a button
        // press.
        buttonName?.let { builder.setPositiveButton(it, null) }

        return builder.create()
    }

    companion object {
        fun newInstance(title: Int? = null, message: Int? = null, buttonName: Int? = null): SimpleInfoDialog {
            val dialog = SimpleInfoDialog()

            val bundle = Bundle()
            title?.let { bundle.putInt(ARG_TITLE, it) }
            message?.let { bundle.putInt(ARG_MESSAGE, it) }
            buttonName?.let { bundle.putInt(ARG_BUTTON, it) }

            dialog.arguments = bundle

            return dialog
        }

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BUTTON = "ARG_BUTTON"
    }
}
