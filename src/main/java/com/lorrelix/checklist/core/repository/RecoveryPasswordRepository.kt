/*
 * Sends a password-recovery request for a login and returns the server's response body. The
 * request goes to a user-supplied server or to the default endpoint. recoveryPassword checks
 * connectivity, builds the URL and calls the API, in that order. It returns the body on success.
 * Otherwise it maps a 400 response's x-error header to a specific exception and falls back to
 * UnknownErrorException.
 */
package com.lorrelix.checklist.core.repository

import android.content.Context
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.exception.recoverypassword.EmailNotFoundException
import com.lorrelix.checklist.core.model.exception.recoverypassword.MultiplyUsersFoundException
import com.lorrelix.checklist.core.model.exception.recoverypassword.PasswordRecoveryForbiddenException
import com.lorrelix.checklist.core.model.exception.recoverypassword.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.recoverypassword.UserNotFoundException
import com.lorrelix.checklist.core.model.network.recoveryPassword.RecoveryPasswordRequest
import com.lorrelix.checklist.core.model.network.recoveryPassword.RecoveryPasswordResponse
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.NetworkUtils

class RecoveryPasswordRepository(private val api: IRestApi, private val context: Context) {

    suspend fun recoveryPassword(login: String, server: String?): RecoveryPasswordResponse {
        // Throws InternetNotAvailableException before any URL is built or request sent.
        checkInternetConnection()
        val baseUrl = server?.takeIf { it.isNotBlank() }
            ?.let { appendProtocolIfNotPresent(it) } ?: IRestApi.mainPoint

        val url = "$baseUrl/api/auth/password-recovery/send-request"

        val request = RecoveryPasswordRequest(login)
        val response = api.recoveryPassword(url, request)

        // A successful status with a null body still counts as a failure and ends in
        // UnknownErrorException.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            // Only 400 responses have their header checked. A missing or unmatched header value
            // falls through to the generic exception below.
            if (response.code() == 400) {
                when (response.headers()[X_ERROR_HEADER]) {
                    PASSWORD_RECOVERY_FORBIDDEN -> throw PasswordRecoveryForbiddenException()
                    USER_NOT_FOUND -> throw UserNotFoundException()
                    EMAIL_NOT_FOUND -> throw EmailNotFoundException()
                    MULTIPLE_USERS_FOUND -> throw MultiplyUsersFoundException()
                    else -> {
                    }
                }
            }

            // The last argument is true when a non-empty server was passed in, even if it was
            // blank.
            throw UnknownErrorException(
                response.code(),
                response.errorBody(),
                server.isNullOrEmpty().not()
            )
        }
    }

    private fun checkInternetConnection() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            throw InternetNotAvailableException()
        }
    }

    private fun appendProtocolIfNotPresent(serverUrl: String): String {
        var modifiedUrl = serverUrl
        if (!modifiedUrl.startsWith(HTTPS, ignoreCase = true) && !modifiedUrl.startsWith(
                HTTP,
                ignoreCase = true
            )
        ) {
            modifiedUrl = HTTPS + modifiedUrl
        }
        return modifiedUrl
    }

    companion object {
        private const val X_ERROR_HEADER = "x-error"
        /**
         * Header values are matched against these constants by exact, case-sensitive string
         * equality.
         */
        private const val PASSWORD_RECOVERY_FORBIDDEN = "Use your domain password to login"
        private const val EMAIL_NOT_FOUND = "EMAIL_NOT_FOUND"
        private const val USER_NOT_FOUND = "USER_NOT_FOUND"
        private const val MULTIPLE_USERS_FOUND = "MULTIPLE_USERS_FOUND"
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
    }
}
