/*
 * Holds a status, optional data and message, and an optional exception; the companion factories
 * build the success, error and loading cases, and none of them set the exception.
 */
package com.lorrelix.checklist.util

import com.lorrelix.checklist.core.repository.NetworkState

@Deprecated("use com.lorrelix.checklist.util.Result")
data class Resource<T>(
    val status: NetworkState.Status,
    val data: T?,
    val message: String?,
    val e: Exception? = null
) {

    /**
     * Throws when data is null, including for a success built with null data.
     */
    fun requireData(): T =
        if(data != null) data
        else throw NullPointerException("data is null!")

    fun requireMessage(): String =
        if(message != null) message
        else throw NullPointerException("message is null!")

    fun <R> map(transform: (T) -> R): Resource<R> {
        // transform runs only on non-null data; null data stays null in the result.
        val data = data?.let(transform)
        return Resource(status, data, message)
    }

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(NetworkState.Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(NetworkState.Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(NetworkState.Status.LOADING, data, null)
        }
    }
}
