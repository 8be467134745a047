/*
 * Exception whose only readable property is userEnteredServer, which defaults to false.
 */
package com.lorrelix.checklist.core.model.exception.recoverypassword

import okhttp3.ResponseBody

class UnknownErrorException(
    code: Int,
    errorBody: ResponseBody?,
    val userEnteredServer: Boolean = false
) : Exception()
