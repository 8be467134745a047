/*
 * Formats byte counts as localized file-size text, using a Context that Koin resolves lazily on
 * first use, so Koin must provide Context before format runs.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context
import android.text.format.Formatter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object FileSizeFormatter : KoinComponent {

    private val context by inject<Context>()

    fun format(bytes: Long): String = Formatter.formatFileSize(context, bytes)
}
