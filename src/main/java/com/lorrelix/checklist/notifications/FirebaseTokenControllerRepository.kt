/*
 * Keeps the device's Firebase token in step between the local database and the server. Two
 * LiveData views expose the stored token by registration state, and the DAO calls set or clear
 * that state. Register and update send the fixed device type and return the raw Retrofit response,
 * so the caller decides from it whether to mark the token registered. Unregister clears the local
 * flag before it calls the server.
 */
package com.lorrelix.checklist.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.FirebaseTokenInstance
import com.lorrelix.checklist.core.net.IRestApi

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class FirebaseTokenControllerRepository(private val api: IRestApi, private val wrsDb: WrsDB) {

    companion object{
        private const val DEVICE_TYPE = "ANDROID"
    }

    /**
     * distinctUntilChanged passes on a value only when it differs from the one before it. The
     * getter builds a new LiveData on each access, so an observer should keep the one it got.
     */
    val notRegisteredTokens: LiveData<FirebaseTokenInstance>
        get() = wrsDb.firebaseTokenInstanceDao.getFirebaseTokensNotRegistered()
            .distinctUntilChanged()

    val registeredTokens: LiveData<FirebaseTokenInstance>
        get() = wrsDb.firebaseTokenInstanceDao.getFirebaseTokensRegistered()
            .distinctUntilChanged()

    suspend fun setTokenRegistered(token: FirebaseTokenInstance) {
        wrsDb.firebaseTokenInstanceDao.setTokenAsNewRegistered(token)
    }

    private suspend fun setTokenUnregistered(token: FirebaseTokenInstance) {
        wrsDb.firebaseTokenInstanceDao.setTokenNotRegistered(token.id)
    }

    /**
     * The endpoint takes an empty body with no media type, so the token travels only in the other
     * arguments.
     */
    suspend fun registerToken(token:String): Response<ResponseBody>{
        return api.registerFirebaseToken(DEVICE_TYPE, token, RequestBody.create(null, ""))
    }

    suspend fun updateToken(oldToken:String, newToken:String):Response<ResponseBody>{
        return api.updateFirebaseToken(DEVICE_TYPE, oldToken, newToken)
    }

    /**
     * The server's response is dropped here, so callers cannot tell whether the unregister call
     * succeeded.
     */
    suspend fun unregisterToken(token: FirebaseTokenInstance){
        // The local flag is cleared first, so the token is already marked not registered even if
        // the network call below throws.
        setTokenUnregistered(token)
        api.unregisterFirebaseToken(DEVICE_TYPE, token.token)
    }
}
