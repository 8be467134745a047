/*
 * Signs users in against a REST backend by login and password, by a server URL the user enters, by
 * a Microsoft token, by an SSO code, or by a uid kept behind a biometric cipher, and then saves
 * the session that results. Each sign-in method checks the connection, writes the target server to
 * appSettings.server, calls the api and either turns a failed response into a typed exception
 * through getAuthException or passes the token and base URL to doFinalOperations.
 * doFinalOperations loads the account, stores its roles and profile, and wipes local files and
 * databases when the login or server differs from the last successful one. For biometrics, a
 * server-issued uid is encrypted with a Cipher and its ciphertext and IV are kept in appSettings,
 * so createEncryptBiometricUid must run before decryptBiometricUidAndAuth can do anything.
 */
package com.lorrelix.checklist.core.repository

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.exception.auth.AuthorizationRequiredException
import com.lorrelix.checklist.core.model.exception.auth.AzureDisabledException
import com.lorrelix.checklist.core.model.exception.auth.ErrorCountDevicesException
import com.lorrelix.checklist.core.model.exception.auth.ForbiddenException
import com.lorrelix.checklist.core.model.exception.auth.InvalidPasswordException
import com.lorrelix.checklist.core.model.exception.auth.MicrosoftForbiddenException
import com.lorrelix.checklist.core.model.exception.auth.MicrosoftUserNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.MultipleMicrosoftUsersFoundException
import com.lorrelix.checklist.core.model.exception.auth.MultipleUsersFoundException
import com.lorrelix.checklist.core.model.exception.auth.NullAuthTokenException
import com.lorrelix.checklist.core.model.exception.auth.SsoDisabledException
import com.lorrelix.checklist.core.model.exception.auth.TenantNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.auth.UserNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.biometry.UidNotFoundException
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.network.auth.AuthRequest
import com.lorrelix.checklist.core.model.network.auth.AuthResponse
import com.lorrelix.checklist.core.model.network.auth.AuthSsoConfiguration
import com.lorrelix.checklist.core.model.network.auth.AuthTouchRequest
import com.lorrelix.checklist.core.model.network.auth.ErrorAuthClass
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.AuthSsoBody
import com.lorrelix.checklist.core.net.model.User
import com.lorrelix.checklist.core.net.model.toAccount
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.core.utils.cryptography.CryptographyManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response
import javax.crypto.Cipher

/**
 * Extends KoinComponent so it can resolve the Firebase token DAO lazily, and resolve a fresh one
 * after the databases are recreated during sign-in.
 */
class AuthRepository (
    private val api: IRestApi,
    private val appSettings: AppSettings,
    private val checklistDb: WrsDB,
    private val taskDb: TaskDbRoom,
    private val context: Context,
    private val accountDao: AccountDao
) : KoinComponent {

    /**
     * This is a getter, not a stored field, so every access asks Koin again; the DAO it returns
     * depends on when it is read relative to the recreate callback.
     */
    private val firebaseDao: FirebaseTokenInstanceDao get() = get()

    private val cryptographyManager = CryptographyManager()

    /**
     * Uses the IV that createEncryptBiometricUid saved; if none is stored, an empty array is
     * passed instead.
     */
    fun getCipherForDecryption(): Cipher = cryptographyManager.getInitializedCipherForDecryption(
        KEY_NAME, appSettings.initializationVector ?: byteArrayOf()
    )

    fun getCipherForEncryption(): Cipher = cryptographyManager.getInitializedCipherForEncryption(KEY_NAME)

    /**
     * Asks the server for a uid, encrypts it with the given cipher and keeps both the IV and the
     * ciphertext, because getCipherForDecryption needs that IV to build a matching cipher later.
     */
    suspend fun createEncryptBiometricUid(cipher: Cipher) {
        val uid = api.getFingerprintUid()
        val encryptedData = cryptographyManager.encryptData(uid, cipher)
        appSettings.initializationVector = encryptedData.initializationVector
        appSettings.touchUid = encryptedData.ciphertext
    }

    /**
     * If no ciphertext is stored this returns without any network call or exception.
     */
    suspend fun decryptBiometricUidAndAuth(
        cipher: Cipher, recreateDbsAndRestartKoinCallback: () -> Unit) {
        appSettings.touchUid?.let {
            val decryptedUid = cryptographyManager.decryptData(it, cipher)
            authByUid(decryptedUid, recreateDbsAndRestartKoinCallback)
        }
    }

    val userLogin: String? get() = appSettings.login

    /**
     * Emits true whenever a ciphertext is stored, so clearing touchUid switches biometrics off for
     * observers.
     */
    val isBiometricEnabled: LiveData<Boolean>
        get() = appSettings.touchUidLiveData.map { it != null }

    val isSystemCameraEnabled: LiveData<Boolean>
        get() = appSettings.systemCameraEnabledLiveData

    val isAutoScrollEnabled: LiveData<Boolean>
        get() = appSettings.autoScrollEnabledLiveData

    fun setSystemCameraEnabled(enabled: Boolean) {
        appSettings.setSystemCameraEnabled(enabled)
    }

    fun setAutoScrollEnabled(enable: Boolean) {
        appSettings.setAutoScrollEnabled(enable)
    }

    /**
     * The public variant always removes the uid on the server as well as locally.
     */
    suspend fun deleteBiometricUid() {
        deleteBiometricUid(true)
    }

    /**
     * The server call runs first, so if it throws, the local ciphertext, IV and key are left in
     * place.
     */
    private suspend fun deleteBiometricUid(needDeleteOnServer: Boolean) {
        if (needDeleteOnServer) {
            api.deleteTouchUid()
        }

        appSettings.touchUid = null
        appSettings.initializationVector = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cryptographyManager.deleteKey(KEY_NAME)
        }
    }

    /**
     * Signs in with a decrypted uid; a 401 means the server no longer accepts it, so the local
     * copy is dropped without another server call and UidNotFoundException is thrown.
     */
    private suspend fun authByUid(uid: String, recreateDbsAndRestartKoinCallback: () -> Unit) {
        checkInternetConnection()

        // The uid is sent to the server of the last successful sign-in; that same value is passed
        // on as serverUrl, so the server check in doFinalOperations matches and only a login
        // change can trigger a wipe.
        appSettings.server = appSettings.lastSuccessEnterServer

        val authTouchRequest = AuthTouchRequest(uid)
        val response = api.authorizeWithTouch(authTouchRequest)
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            val token = responseBody.token
            val serverUrl = appSettings.server
            doFinalOperations(token, serverUrl, recreateDbsAndRestartKoinCallback)
        } else {
            if (response.code() == 401) {
                deleteBiometricUid(false)
                throw UidNotFoundException()
            } else {
                throw UnknownErrorException(response.code())
            }
        }
    }

    /**
     * Password sign-in through the main entry point; the response names the account's own base
     * URL, which becomes the server from then on.
     */
    @Throws(Exception::class)
    suspend fun auth(
        login: String, password: String, tenant: String? = null,
        checkSessions: Boolean?, listTokens: List<String>?,
        recreateDbsAndRestartKoinCallback: () -> Unit
    ) {
        checkInternetConnection()

        appSettings.server = IRestApi.mainPoint

        val authRequest = AuthRequest(login, password, tenant, listTokens)
        val response: Response<AuthResponse> = api.authorize(authRequest, checkSessions)
        val authResponse = response.body()
        if (!response.isSuccessful || authResponse == null) {
            throw getAuthException(response, login, password, false)
        }

        val token = authResponse.token
        val serverUrl = appendProtocolIfNotPresent(authResponse.baseUrl)

        doFinalOperations(token, serverUrl, recreateDbsAndRestartKoinCallback)
    }

    /**
     * Like auth, but starts from a server URL the user typed; it sends no tenant and tells
     * getAuthException that the server was entered by hand.
     */
    @Throws(Exception::class)
    suspend fun authWithServerUrl(
        login: String, password: String, serverUrl: String, checkSessions: Boolean?,
        listTokens: List<String>?, recreateDbsAndRestartKoinCallback: () -> Unit
    ) {
        checkInternetConnection()

        appSettings.server = appendProtocolIfNotPresent(serverUrl)

        val authRequest = AuthRequest(login, password, null, listTokens)
        val response: Response<AuthResponse> = api.authorize(authRequest, checkSessions)
        val authResponse = response.body()
        if (!response.isSuccessful || authResponse == null) {
            throw getAuthException(response, login, password, true)
        }

        val token = authResponse.token
        val baseUrl = appendProtocolIfNotPresent(authResponse.baseUrl)
        doFinalOperations(token, baseUrl, recreateDbsAndRestartKoinCallback)
    }

    @Throws(Exception::class)
    suspend fun authMicrosoft(
        token: String?, tenant: String?, redirectUrl: String?,
        recreateDbsAndRestartKoinCallback: () -> Unit
    ) {
        // A null token fails before the connection check and before the server is changed.
        if (token == null) {
            throw NullAuthTokenException()
        } else {
            appSettings.server = IRestApi.mainPoint
            checkInternetConnection()
            val response = api.authorizeMicrosoft(token, redirectUrl, tenant)
            val authResponse = response.body()

            if (!response.isSuccessful || authResponse == null) {
                throw getAuthException(response, null, null, false)
            }

            val authToken = authResponse.token
            val baseUrl = appendProtocolIfNotPresent(authResponse.baseUrl)
            doFinalOperations(authToken, baseUrl, recreateDbsAndRestartKoinCallback)
        }
    }

    /**
     * Unlike authMicrosoft, this checks the connection before looking at a null code.
     */
    @Throws(Exception::class)
    suspend fun authSso(
        code: String?, tenant: String? = null, serverUrl: String? = null,
        recreateDbsAndRestartKoinCallback: () -> Unit
    ) {
        checkInternetConnection()

        if (code == null) {
            throw AuthorizationRequiredException()
        } else {
            // A null or empty serverUrl falls back to the main entry point; otherwise the scheme
            // is added when it is missing.
            appSettings.server =
                if (serverUrl.isNullOrEmpty()) IRestApi.mainPoint else appendProtocolIfNotPresent(serverUrl)

            // The SSO body carries the code with an empty list in its second field.
            val authBody = AuthSsoBody(code, emptyList())

            val response = api.authorizeSso(tenant, authBody)
            val authResponse = response.body()

            if (!response.isSuccessful || authResponse == null) {
                throw getAuthException(response, null, null, false)
            }

            val authToken = authResponse.token
            val baseUrl = appendProtocolIfNotPresent(authResponse.baseUrl)
            doFinalOperations(authToken, baseUrl, recreateDbsAndRestartKoinCallback)
        }
    }

    /**
     * Has three outcomes: a failed response or empty body becomes a typed auth exception, a body
     * without oidc settings raises SsoDisabledException, and anything else returns those settings.
     */
    suspend fun getSsoConfiguration(tenant: String? = null, serverUrl: String? = null): AuthSsoConfiguration? {
        checkInternetConnection()

        appSettings.server =
            if (serverUrl.isNullOrEmpty()) IRestApi.mainPoint else appendProtocolIfNotPresent(serverUrl)

        val response = api.getSsoConfiguration(tenant)
        val openConnect = response.body()
        val ssoConfig: AuthSsoConfiguration? = openConnect?.oidc

        if (!response.isSuccessful || openConnect == null) {
            throw getAuthException(response, null, null, true)
        } else if (ssoConfig == null) {
            throw SsoDisabledException()
        } else return ssoConfig
    }

    /**
     * Finishes every sign-in path; if any step throws, the stored token is cleared and the
     * exception is rethrown, so a half-finished sign-in leaves no token behind.
     */
    @Throws(Exception::class)
    private suspend fun doFinalOperations(
        token: String, baseUrl: String, recreateDbsAndRestartKoinCallback: () -> Unit
    ) {
        try {
            // Server and token are written before getAccount, which takes no arguments.
            appSettings.server = baseUrl
            appSettings.token = token

            val accountResponse: User = api.getAccount()
            val account: Account = accountResponse.toAccount(true)
            // Replaces the stored account with the one just fetched.
            accountDao.clearAndInsert(account)

            // Either of two roles sets the director flag, so an account with only ROLE_SHOPDIR
            // counts as a director.
            val isDirector = (accountResponse.roles.contains("ROLE_DIRECTOR")
                    || accountResponse.roles.contains("ROLE_SHOPDIR"))
            appSettings.setIsDirector(isDirector)
            // Roles are joined with "|", so ["ROLE_DIRECTOR", "ROLE_SUPERVISOR"] is stored as
            // "ROLE_DIRECTOR|ROLE_SUPERVISOR".
            appSettings.roles = accountResponse.roles.joinToString("|")
            appSettings.firstName = accountResponse.firstName
            appSettings.lastName = accountResponse.lastName
            appSettings.userId = accountResponse.id
            appSettings.reviewByDirector = accountResponse.roles.contains("ROLE_SUPERVISOR")
            appSettings.setSyncRequired()
            appSettings.setAuthType(accountResponse.authType)

            // userLogin still holds the previous login here, because it is overwritten only
            // further down; on a first sign-in it is null, so the wipe runs.
            if (accountResponse.login != userLogin || baseUrl != appSettings.lastSuccessEnterServer) {
                FileUtils.clearPictureDirectory(context)
                FileUtils.clearMusicDirectory(context)
                context.filesDir.deleteRecursively()
                // Firebase token rows are read from the old database before the callback recreates
                // it, then written into the DAO that Koin resolves afterwards, so they survive the
                // wipe.
                val currentInstances = firebaseDao.getAll()

                recreateDbsAndRestartKoinCallback()

                getKoin().get<FirebaseTokenInstanceDao>().insertAll(currentInstances)
                // Selections are reset to -1 and the last-modified markers are cleared, so nothing
                // from the previous account or server carries over.
                appSettings.checklist = -1L
                appSettings.category = -1L
                appSettings.contactsLastModified = null
                appSettings.businessDirectionLastModified = null
                appSettings.divisionLastModified = null
                appSettings.regionLastModified = null
                appSettings.shopLastModified = null
                // The stored touch uid belongs to the previous account or server, so it is removed
                // locally, and the biometric dialog is allowed to show
                // again.
                deleteBiometricUid(false)
                appSettings.isBiometricDialogShown = false
            }

            // Login and server are recorded only once every earlier step has succeeded, so a
            // failed sign-in never becomes the reference for the next comparison.
            appSettings.login = accountResponse.login
            appSettings.lastSuccessEnterServer = baseUrl

        } catch (e: Exception) {
            appSettings.token = null
            throw e
        }
    }

    private fun appendProtocolIfNotPresent(serverUrl: String): String {
        var url = serverUrl
        if (!url.startsWith(HTTPS, true) && !url.startsWith(HTTP, true)) {
            url = HTTPS + url //If url without protocols -> use HTTPS by default
        }
        return url
    }

    /**
     * Turns a failed response into an exception, based on the x-error header; login and password
     * are null on the Microsoft and SSO paths, and that picks the Microsoft variants of the
     * exceptions.
     */
    private fun getAuthException(
        response: Response<*>, login: String?, password: String?, userEnteredServerManually: Boolean
    ): Exception {
        var errorHeader: String? = null
        // The also block copies the header value into errorHeader, so the when below sees the same
        // value that was null-checked.
        if (response.headers()[X_ERROR_HEADER]?.also { errorHeader = it } != null) {
            when (errorHeader) {
                INVALID_PASSWORD -> return InvalidPasswordException(response.code(), "INVALID_PASSWORD")

                TENANT_NOT_FOUND, TENANT_NOT_PRESENT -> return TenantNotFoundException(
                    response.code(), "TENANT_NOT_FOUND"
                )

                WRONG_AUTH_TYPE, FORBIDDEN -> return if (login != null) {
                    ForbiddenException(response.code(), "FORBIDDEN", login)
                } else {
                    MicrosoftForbiddenException(response.code(), "FORBIDDEN")
                }

                USER_NOT_FOUND -> {
                    return if (login != null) {
                        UserNotFoundException(response.code(), "USER_NOT_FOUND", login)
                    } else {
                        MicrosoftUserNotFoundException(response.code(), "USER_NOT_FOUND")
                    }
                }

                MULTIPLE_USERS_FOUND -> {
                    return if (login != null && password != null) {
                        MultipleUsersFoundException(response.code(), "MULTIPLE_USERS_FOUND", login, password)
                    } else {
                        MultipleMicrosoftUsersFoundException(
                            response.code(), "MULTIPLE_USERS_FOUND"
                        )
                    }
                }

                // The error body is read once and parsed as ErrorAuthClass; if it is missing, or
                // parses to null, an UnknownErrorException carrying the raw body is returned
                // instead of the session-limit error.
                TOO_MANY_SESSIONS -> {
                    val gson = Gson()
                    val body = response.errorBody()?.string()
                    val error = body?.let { gson.fromJson(it, ErrorAuthClass::class.java) }
                        ?: return UnknownErrorException(response.code(), body ?: "", userEnteredServerManually)
                    return ErrorCountDevicesException(
                        response.code(), body ?: "", error.openSessions,
                        error.openSessionsLimit
                    )
                }

                AZURE_INTEGRATION_DISABLED -> return AzureDisabledException(
                    response.code(), "AZURE_INTEGRATION_DISABLED"
                )
            }
        }
        // Reached when the header is missing or has a value none of the branches handles; the
        // error body, or an empty string, goes into the exception.
        return UnknownErrorException(
            response.code(), response.errorBody()?.string() ?: "", userEnteredServerManually
        )
    }

    /**
     * Every sign-in method calls this, and it throws rather than returning a flag.
     */
    private fun checkInternetConnection() {
        if (!NetworkUtils.isConnectionAvailable) {
            throw InternetNotAvailableException()
        }
    }

    companion object {
        /**
         * Alias of the keystore key used for the biometric cipher and removed in
         * deleteBiometricUid.
         */
        private const val KEY_NAME = "mobiledimensionKey"

        private const val HTTPS = "https://"
        private const val HTTP = "http://"

        /**
         * Name of the response header whose value getAuthException compares with the constants
         * below.
         */
        private const val X_ERROR_HEADER = "x-error"
        private const val TOO_MANY_SESSIONS = "TOO_MANY_SESSIONS"
        private const val INVALID_PASSWORD = "INVALID_PASSWORD"
        private const val WRONG_AUTH_TYPE = "WRONG_AUTH_TYPE"
        private const val FORBIDDEN = "FORBIDDEN"
        private const val USER_NOT_FOUND = "USER_NOT_FOUND"
        private const val TENANT_NOT_FOUND = "TENANT_NOT_FOUND"
        private const val TENANT_NOT_PRESENT = "TENANT_NOT_PRESENT"
        private const val MULTIPLE_USERS_FOUND = "MULTIPLE_USERS_FOUND"
        private const val AZURE_INTEGRATION_DISABLED = "AZURE_INTEGRATION_DISABLED"
    }
}
