package com.lorrelix.checklist.core.utils

import com.lorrelix.checklist.core.data.AppSettings

/**
 * An attachment address as the server sends it: a path on the server ("/files/1.jpg"), or
 * already a full address, which stays as it is.
 */
class RelativeRemoteAttachmentUrl(private val url: String) {

    fun toAbsoluteUrl(): String {
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val server = AppSettings.getInstance().fullyServer.trimEnd('/')
        return if (url.startsWith("/")) server + url else "$server/$url"
    }
}
