/*
 * Manages one chat socket for the comment feature and keeps its connection in step with a tenant
 * feature flag and the signed-in account. On construction it starts watching the account, then on
 * an IO coroutine it builds the socket, logs socket events in debug builds and starts the
 * connection controller. The controller connects or disconnects when the flag changes and retries
 * after socket errors. Once an account is present but not authorized, the controller is stopped,
 * the socket disconnected and the scope cancelled for good.
 */
package com.lorrelix.checklist.comment.data.socket

import android.util.Log
import com.lorrelix.checklist.comment.BuildConfig
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.data.repository.observeIsCommentFeatureEnabled
import com.lorrelix.checklist.comment.data.socket.listener.SocketListenerFactory
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CommentRealtimeApi(
    private val socketFactory: SocketFactory,
    private val socketListenerFactory: SocketListenerFactory,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val accountDao: AccountDao
) : CoroutineScope by CoroutineScope(
    SupervisorJob() +
            Dispatchers.IO +
            CoroutineExceptionHandler { _, ex -> Log.e(TAG, "socket error -> $ex") }
) {

    private var _chatSocket: ChatSocket? = null
    // Throws if read before the init coroutine has created the socket, since the backing field
    // starts null.
    val chatSocket: ChatSocket
        get() = _chatSocket!!

    private var controlSocketConnectionJob: Job? = null

    companion object {
        private const val TAG = "CommentRealtimeApi"
    }

    init {
        // Started before the launch, so logout is watched even before the socket exists.
        disposeOnUserLogout()
        launch {
            initSocket()
            debugEvents()
            controlSocketConnectionJob = controlSocketConnection()
        }
    }

    private fun initSocket() {
        _chatSocket = ChatSocketImpl(
            socketFactory.createSocket(),
            socketListenerFactory
        )
    }

    private fun controlSocketConnection() = launch {
        launch {
            // After a socket error, wait and reconnect if still disconnected and the feature is enabled
            chatSocket.errors
                .collect {
                    // Waits 15 seconds only while disconnected, then reconnects only if the socket
                    // is still down and the flag is on.
                    if (!chatSocket.isConnected) delay(15000L)
                    if (chatSocket.isConnected) return@collect
                    if (tenantPropertyRepo.isCommentFeatureEnabled()) {
                        chatSocket.connect()
                    }
                }
        }
        launch {
            tenantPropertyRepo.observeIsCommentFeatureEnabled()
                .distinctUntilChanged()
                .collectLatest { enabled ->
                    if (enabled) chatSocket.connect()
                    else chatSocket.disconnect()
                }
        }
    }

    private fun disposeOnUserLogout() {
        accountDao
            .observeAccount()
            .onEach { account ->
                if (account != null && !account.isUserAuthorized) dispose()
            }
            .launchIn(this)
    }

    private suspend fun dispose() {
        // The controller is stopped and awaited first, so it cannot reconnect the socket after the
        // disconnect below.
        controlSocketConnectionJob?.cancelAndJoin()
        _chatSocket?.disconnect()
        cancelScope()
    }

    private fun cancelScope() {
        // Cancelling the delegated scope ends every coroutine it launched, so this instance cannot
        // restart afterwards.
        cancel()
    }

    private fun debugEvents() {
        if (BuildConfig.DEBUG) {
            chatSocket.events
                .onEach { event -> Log.d(TAG, "socket event -> $event") }
                .launchIn(this)
        }
    }
}
