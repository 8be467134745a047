/*
 * Stand-in for ru.eltebex.chat_gui (the Eltebex helpdesk chat screens, not served): what the host
 * activity is told when a chat file is tapped or downloaded.
 */
package ru.eltebex.chat_gui

import ru.eltebex.chat_sdk.entity.EltebexFile

interface IEltebexOnFileClickListener {
    fun onFileClick(file: EltebexFile)
}

interface IEltebexOnDownloadListener {
    fun onDownload(url: String, subFolder: String)
}
