/*
 * Base view model that gives subclasses a coroutine scope whose uncaught failures go to onError.
 * onError turns a failure into UI state: an IOException sets a lasting no-internet flag, and any
 * other error emits a one-time snackbar string resource. The SupervisorJob stops one failed child
 * from cancelling its siblings. Inside subclasses, this member scope takes precedence over the
 * ViewModel extension of the same name.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.util.Log

import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.comment.R

import java.io.IOException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class AbstractChatDetailsViewModel : ViewModel() {
    protected val viewModelScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
    )

    private val _isNoInternetError = MutableStateFlow(false)
    val isNoInternetError: StateFlow<Boolean> = _isNoInternetError.asStateFlow()
    /**
     * With no replay, a collector that subscribes late misses earlier messages. DROP_OLDEST makes
     * tryEmit always succeed, and a newer message replaces one that has not been read.
     */
    protected val _snackbarMessageResId = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1, // only a single message is buffered
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val snackbarMessageResId: SharedFlow<Int> =
        _snackbarMessageResId.asSharedFlow()

    internal fun onError(throwable: Throwable) {
        Log.e(TAG, "error", throwable)
        when (throwable) {
            is IOException -> {
                // Nothing in this class sets the flag back to false.
                _isNoInternetError.value = true
            }

            else -> { // todo map remaining errors, use when to map all errors
                _snackbarMessageResId.tryEmit(R.string.unknown_error)
            }
        }
    }

    override fun onCleared() {
        // This scope is not tied to the ViewModel's lifecycle, so it must be cancelled here to
        // stop its coroutines.
        viewModelScope.cancel()
    }

    companion object {
        private const val TAG = "AbstractChatDetailsView"
    }
}
