/*
 * Checks a Retrofit response for a 304 not-modified status and reads its x-last-modified header,
 * which is null when absent.
 */
package com.lorrelix.checklist.util

import retrofit2.Response

private const val CODE_NOT_MODIFIED = 304
private const val HEADER_LAST_MODIFIED = "x-last-modified"

fun <T> Response<T>.isNotModified(): Boolean {
    return code() == CODE_NOT_MODIFIED
}

fun <T> Response<T>.getLastModified(): String? = headers()[HEADER_LAST_MODIFIED]
