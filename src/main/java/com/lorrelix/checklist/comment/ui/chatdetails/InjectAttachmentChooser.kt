/*
 * Gets an AttachmentChooser from the Koin scope of the receiving component, passing the optional
 * qualifier and parameters straight through.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.content.ComponentCallbacks

import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.AttachmentChooser

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun ComponentCallbacks.injectAttachmentChooser(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): AttachmentChooser = getKoinScope().get(AttachmentChooser::class, qualifier, parameters)
