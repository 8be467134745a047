/*
 * Represents the status of a load, with an optional message and cause. LOADING and SUCCESS are
 * shared instances, and each error() call builds a new ERROR value.
 */
package com.lorrelix.checklist.core.repository

/**
 * The private constructor means callers can only get values through the companion members.
 */
data class NetworkState private constructor(
    val status: Status,
    var msg: String = "",
    val exception: Throwable? = null
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        val LOADING = NetworkState(Status.LOADING)
        val SUCCESS = NetworkState(Status.SUCCESS)
        fun error(msg: String = "", exception: Throwable? = null): NetworkState {
            return NetworkState(Status.ERROR, msg, exception)
        }
    }
}

fun NetworkState.isLoading(): Boolean {
    // Only the status is compared, so msg and exception are ignored.
    return this.status == NetworkState.LOADING.status
}
