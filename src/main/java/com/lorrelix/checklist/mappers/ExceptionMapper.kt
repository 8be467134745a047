/*
 * Maps exception classes to string resources for error network states.
 */
package com.lorrelix.checklist.mappers

import android.content.Context
import androidx.annotation.StringRes
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.NetworkState
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Заменяет текст ошибки в NetworkState на локализованное сообщение по типу исключения.
 * */
object ExceptionMapper {

    @StringRes
    fun getErrorStringId(exception: Throwable): Int {
        // A missing network or a failed DNS lookup shows up as UnknownHostException, a non-2xx
        // Retrofit response as HttpException, and every other throwable falls back to the generic
        // error text.
        return when (exception) {
            is UnknownHostException -> R.string.network_error_msg
            is HttpException -> R.string.message_common_server_error
            else -> R.string.error
        }
    }

    fun updateMsgException(
        context: Context,
        state: NetworkState
    ): NetworkState {
        if (state.status != NetworkState.Status.ERROR) {
            return state
        }

        val exception = state.exception ?: return state

        // The passed state is changed in place and the same instance is returned; non-error states
        // and errors without an exception come back unchanged.
        state.msg = context.getString(getErrorStringId(exception))

        return state
    }
}
