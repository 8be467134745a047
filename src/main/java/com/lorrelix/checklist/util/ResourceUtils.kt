/*
 * Wraps block's value as a success, or any Throwable as an error holding its text and null data.
 */
@file:JvmName("ResourceKt")

package com.lorrelix.checklist.util

import android.util.Log

inline fun <R> runCatchingResource(block: () -> R): Resource<R> =
    try {
        Resource.success(block())
    } catch (e: Throwable) {
        Log.e("Error", "$e")
        Resource.error("$e", null)
    }
