/*
 * Stand-in for me.brabebex.sesame.localizedstring.LocalizedString (a "sesame localizedstring"
 * library that no registry serves): a text that is resolved against a Context only when shown.
 */
package me.brabebex.sesame.localizedstring

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class LocalizedString {

    abstract fun resolve(context: Context): CharSequence

    private data class Resource(@StringRes val id: Int, val args: List<Any?>) : LocalizedString() {
        override fun resolve(context: Context): CharSequence =
            if (args.isEmpty()) context.getString(id) else context.getString(id, *args.toTypedArray())
    }

    private data class Quantity(@PluralsRes val id: Int, val quantity: Int, val args: List<Any?>) : LocalizedString() {
        override fun resolve(context: Context): CharSequence =
            if (args.isEmpty()) context.resources.getQuantityString(id, quantity)
            else context.resources.getQuantityString(id, quantity, *args.toTypedArray())
    }

    private data class Raw(val text: String) : LocalizedString() {
        override fun resolve(context: Context): CharSequence = text
    }

    private data class Joined(val first: LocalizedString, val second: LocalizedString) : LocalizedString() {
        override fun resolve(context: Context): CharSequence =
            first.resolve(context).toString() + second.resolve(context)
    }

    companion object {
        fun resource(@StringRes id: Int, vararg args: Any?): LocalizedString = Resource(id, args.toList())

        fun quantity(@PluralsRes id: Int, quantity: Int, vararg args: Any?): LocalizedString =
            Quantity(id, quantity, args.toList())

        fun raw(text: String): LocalizedString = Raw(text)

        fun empty(): LocalizedString = Raw("")
    }

    internal fun join(other: LocalizedString): LocalizedString = Joined(this, other)
}

operator fun LocalizedString.plus(other: LocalizedString): LocalizedString = join(other)
