/*
 * Keeps a localized string for a snackbar and turns it into display text using a Context.
 */
package com.lorrelix.photoeditor.presentation.state

import android.content.Context
import androidx.compose.runtime.Immutable
import me.brabebex.sesame.localizedstring.LocalizedString

@Immutable
class SnackbarMessage(private val localizedString: LocalizedString) {

    /**
     * A resolved value that is not a String makes this cast throw ClassCastException.
     */
    fun resolve(context: Context): String = localizedString.resolve(context) as String
}
