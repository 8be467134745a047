/*
 * Sends a failed network call to callbacks the caller sets on this object, picking the callback by
 * connectivity first and then by the HTTP status of an HttpException. Set the nullable handler
 * fields before calling handleError. An unset callback for no connection, UNAUTHORIZED or other
 * codes falls back to a snack event, a ReauthRequired event or NetError.defaultError. An unset
 * BAD_REQUEST, NOT_FOUND or CONFLICT callback means the error is dropped, and non-HTTP errors
 * while online are dropped too.
 */
package com.lorrelix.checklist.util

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.event.ReauthRequired
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.net.NetError
import de.greenrobot.event.EventBus

/**
 * Обработчик ошибок для Retrofit
 */

class RetrofitErrorHandler {

    //обработчик ошибки 400
    var handler400: (((HttpException) -> Unit))? = null

    //обработчик ошибки 401
    var handler401: (() -> Unit)? = null

    //обработчик ошибки 404
    var handler404: (() -> Unit)? = null

    //обработчик ошибки 409
    var handler409: (((HttpException) -> Unit))? = null

    //обработчик ошибки по умолчанию
    var handlerDefault: (() -> Unit)? = null

    //обработчик при отсутствии интернет соединения
    var noConnectionHandler: (() -> Unit)? = null

    var fromStr = ""

    /**
     * Обработка сетевых ошибок
     */
    fun handleError(throwable: Throwable) {
        // Connectivity is checked before the error type, so any failure while offline goes here,
        // even an HttpException.
        if (!NetworkUtils.isNetworkAvailable(WrsApp.appContext)) {
            // invoke returns non-null Unit, so the snack is posted only when no callback is set.
            noConnectionHandler?.invoke()
                ?: EventBus.getDefault().post(ShowSnack(R.string.checklist_pdf_internet_error))
        } else if (throwable is HttpException) {
            val errorCode = throwable.code()

            if (errorCode == ErrorCode.BAD_REQUEST.code) {
                handler400?.invoke(throwable)
                return
            }

                if (errorCode == ErrorCode.UNAUTHORIZED.code) {
                handler401?.invoke()?: run {
                    EventBus.getDefault().post(ReauthRequired())
                }
            }  else
                if (errorCode == ErrorCode.NOT_FOUND.code) {
                handler404?.invoke()
            } else
                if (errorCode == ErrorCode.CONFLICT.code) {
                handler409?.invoke(throwable)
            } else {
                // Every status code not matched above lands here.
                handlerDefault?.invoke() ?: NetError.defaultError()
            }
        }
    }
}
