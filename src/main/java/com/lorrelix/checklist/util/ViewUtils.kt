/*
 * Shows styled Material snackbars. Two public entry points fix the duration, indefinite or long,
 * and forward to one private builder. That builder bolds the action button, sets white text on the
 * app's call-action color, can lift the bar, wires an optional action and dismiss callback, then
 * shows it. An underline extension for TextView is also provided.
 */
package com.lorrelix.checklist.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface.BOLD
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

object ViewUtils {
    /**
     * The indefinite bar takes no marginBottom or onDismiss, and it stays until its action is
     * clicked or it is otherwise dismissed.
     */
    @JvmStatic
    fun showSnackBarIndefinite(
        view: View,
        message: String,
        actionText: String,
        actionListener: () -> Unit
    ) {
        showSnackBar(
            view = view,
            message = message,
            length = BaseTransientBottomBar.LENGTH_INDEFINITE,
            actionText = actionText,
            actionListener = actionListener
        )
    }

    /**
     * Always uses LENGTH_LONG. The named length argument selects the private overload, because
     * this overload has no length parameter.
     */
    @JvmStatic
    fun showSnackBar(
        view: View,
        message: String,
        marginBottom: Float? = null,
        actionText: String? = null,
        actionListener: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) = showSnackBar(
        view = view,
        message = message,
        length = BaseTransientBottomBar.LENGTH_LONG,
        marginBottom = marginBottom,
        actionText = actionText,
        actionListener = actionListener,
        onDismiss = onDismiss
    )

    private fun showSnackBar(
        view: View,
        message: String,
        length: Int = Snackbar.LENGTH_LONG,
        marginBottom: Float? = null,
        actionText: String? = null,
        actionListener: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        val context = view.context
        val snackBar = Snackbar.make(view, message, length)
        // Here R is Material's R, so snackbar_action is the action button inside the bar's layout.
        // Passing its current typeface keeps the font family while adding bold.
        val snackBarTextView =
            snackBar.view.findViewById<TextView>(R.id.snackbar_action)
        snackBarTextView.setTypeface(snackBarTextView.typeface, BOLD)
        snackBar.setActionTextColor(Color.WHITE)
        // A negative translationY moves the bar up by the value getPx returns for marginBottom.
        if (marginBottom != null)
            snackBar.view.translationY = -(marginBottom.getPx())
        snackBar.setTextColor(Color.WHITE)
        snackBar.setBackgroundTint(
            ContextCompat.getColor(
                context,
                com.lorrelix.checklist.R.color.colorButtonCallAction
            )
        )
        // An action appears when either argument is given. Text alone gives a button that only
        // dismisses, and a listener alone gets the R.string.ok label.
        if (actionListener != null || actionText != null) {
            snackBar.setAction(actionText ?: context.getString(com.lorrelix.checklist.R.string.ok)) {
                actionListener?.invoke()
                // The listener runs before the bar is dismissed.
                snackBar.dismiss()
            }
        }
        // onDismiss runs once the bar is gone, however it was dismissed.
        if (onDismiss != null) {
            snackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = onDismiss()
            })
        }
        snackBar.show()
    }

    /**
     * This is a member extension inside ViewUtils, so it is only callable where ViewUtils members
     * are in scope. OR-ing the flag keeps existing paint flags such as strike-through.
     */
    fun TextView.underline() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
