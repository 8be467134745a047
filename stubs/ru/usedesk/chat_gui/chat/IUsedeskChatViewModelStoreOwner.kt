/*
 * Stand-in for ru.usedesk.chat_gui (the Usedesk helpdesk chat screens, not served): a host
 * activity that keeps the chat's view model across chat screens.
 */
package ru.usedesk.chat_gui.chat

import androidx.lifecycle.ViewModelStoreOwner

interface IUsedeskChatViewModelStoreOwner : ViewModelStoreOwner
