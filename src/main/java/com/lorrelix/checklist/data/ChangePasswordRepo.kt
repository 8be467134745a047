/*
 * Forwards password recovery, complexity lookup and password change requests to IRestApi and
 * returns its Singles unchanged. When api is null, each method returns a Single that fails with
 * IllegalStateException on subscription, so callers handle the missing client in the Rx error path
 * instead of catching an exception when they call.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordBody
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordResponse
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.PasswordComplexityGood
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.RecoveryPasswordBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

open class ChangePasswordRepo(private val api: IRestApi?) {

    fun recoveryPassword(login: String): Single<Response<ResponseBody>> {
        // The login is wrapped in the request body that the recovery endpoint expects.
        val body = RecoveryPasswordBody(login)
        return api?.recoveryPassword(body) ?: Single.error(IllegalStateException())
    }

    fun getPasswordComplexity(): Single<PasswordComplexityGood> {
        return api?.getPasswordComplexity() ?: Single.error(IllegalStateException())
    }

    fun changePassword(newPassword: ChangePasswordBody): Single<ChangePasswordResponse> {
        return api?.changePassword(newPassword) ?: Single.error(IllegalStateException())
    }
}
