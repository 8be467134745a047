/*
 * Turns network exceptions into user-facing outcomes: getErrorMessage picks a string resource id,
 * and handleException turns an HTTP error code into a NetError passed to an optional callback.
 */
package com.lorrelix.checklist.util

import com.lorrelix.checklist.R
import com.lorrelix.checklist.net.NetError
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

fun getErrorMessage(exception: Throwable, integer: Int?): Int {
    // The caller's id, or the default when it is null, is kept unless the exception type matches;
    // e.g. an UnknownHostException with any integer returns the unknown-host string.
    var stringId: Int = integer ?: R.string.error_message_default
    when (exception) {
        is ConnectException -> {
            stringId = R.string.error_message_connection_exception
        }
        is HttpException -> {
            stringId = R.string.error_message_http_exception
        }
        is UnknownHostException -> {
            stringId = R.string.error_message_unknown_host_exception
        }
    }
    return stringId
}

fun handleException(e: Throwable, func: ((NetError?) -> Unit)? = null) {

    // Only this adapter's HttpException is checked here, not the retrofit2 one matched by
    // getErrorMessage.
    if (e is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
        var netError: NetError? = null
        val code = e.code()
        when (code) {
            ErrorCode.UNAUTHORIZED.code -> {
                netError = NetError.errorAuthError()
            }
            ErrorCode.FORBIDDEN.code -> {
                netError = NetError.errorServerNotFound()
            }
            ErrorCode.PREDICTION_FILED.code -> {
                netError = NetError.errorNoDivision()
            }
            ErrorCode.NO_CLUSTER.code -> {
                netError = NetError.errorNoCluster()
            }
            else -> {
                e.printStackTrace()
            }
        }
        // Codes outside the four cases reach the callback with null after the stack trace is
        // printed.
        func?.invoke(netError)
    } else {
        e.printStackTrace()
        func?.invoke(null)
    }
}
