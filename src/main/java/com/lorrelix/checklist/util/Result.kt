/*
 * Models an operation's outcome as success with data, error with a throwable, or loading.
 * runCatchingResult wraps a plain call, and runCatchingResultFlow wraps a suspending call as a
 * flow that reports loading first.
 */
package com.lorrelix.checklist.util

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()

    object Loading: Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }

}

val Result<*>.succeeded
    get() = this is Result.Success && data != null

val Result<*>.isLoading
    get() = this is Result.Loading

fun <R> runCatchingResult(block: () -> R): Result<R>{
    return try {
        Result.Success(block())
    } catch (throwable: Throwable) {
        // Any Throwable is logged and returned as Error, so the caller never sees it thrown.
        Log.e("Error", throwable.toString())
        Result.Error(throwable)
    }
}

/**
 * Loading is always emitted first, then the flow waits delayLoading ms before running block;
 * block's failures are emitted as Error instead of thrown.
 */
fun <R> runCatchingResultFlow(delayLoading: Long = 0, block: suspend () -> R): Flow<Result<R>> = flow{
    emit(Result.Loading)
    // With the default of 0, the delay returns at once and block starts right after Loading.
    delay(delayLoading)
    emit(try {
        Result.Success(block())
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        Log.e("Error", throwable.toString())
        Result.Error(throwable)
    })
}
