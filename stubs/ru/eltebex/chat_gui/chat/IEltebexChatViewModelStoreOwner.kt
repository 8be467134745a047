/*
 * Stand-in for ru.eltebex.chat_gui (the Eltebex helpdesk chat screens, not served): a host
 * activity that keeps the chat's view model across chat screens.
 */
package ru.eltebex.chat_gui.chat

import androidx.lifecycle.ViewModelStoreOwner

interface IEltebexChatViewModelStoreOwner : ViewModelStoreOwner
