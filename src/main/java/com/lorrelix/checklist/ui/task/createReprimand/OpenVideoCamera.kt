/*
 * A no-argument callback that asks the fragment to open the camera for video, using the URI given
 * at construction unchanged.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.net.Uri

/**
 * Предоставляет запуск видеокамеры
 */
internal class OpenVideoCamera(
    private val fragment: CreateReprimandFragment,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        fragment.openCamera(uri, TypeAttachment.VIDEO)
    }
}
