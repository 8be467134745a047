package com.lorrelix.checklist.util

/**
 * Error and Loading are Result<Nothing>, so with out variance they fit any Result<T>.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()

    object Loading: Result<Nothing>()

    override fun toString(): String {
        /**
         * No else branch is needed because the class is sealed.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }

}
