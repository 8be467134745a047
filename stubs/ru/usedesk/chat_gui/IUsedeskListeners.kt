/*
 * Stand-in for ru.usedesk.chat_gui (the Usedesk helpdesk chat screens, not served): what the host
 * activity is told when a chat file is tapped or downloaded.
 */
package ru.usedesk.chat_gui

import ru.usedesk.chat_sdk.entity.UsedeskFile

interface IUsedeskOnFileClickListener {
    fun onFileClick(file: UsedeskFile)
}

interface IUsedeskOnDownloadListener {
    fun onDownload(url: String, subFolder: String)
}
