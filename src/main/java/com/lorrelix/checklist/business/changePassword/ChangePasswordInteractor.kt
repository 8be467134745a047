/*
 * Loads password complexity rules and submits password changes through ChangePasswordRepo,
 * subscribing on the injected background scheduler.
 */
package com.lorrelix.checklist.business.changePassword

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordBody
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordResponse
import com.lorrelix.checklist.data.ChangePasswordRepo
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Loads the password complexity rules and changes the password
 */

class ChangePasswordInteractor(private val changePassRepo: ChangePasswordRepo,
                               private val backgroundThreadScheduler: Scheduler,
                               private val mainThreadScheduler: Scheduler
) {

    /**
     * Only the side effect matters here: the good rule's regexp and description go into
     * AppSettings and the value is dropped. With no observeOn, completion arrives on the
     * background scheduler.
     */
    fun getPasswordComplexity(): Completable {
        return changePassRepo.getPasswordComplexity()
            .subscribeOn(backgroundThreadScheduler)
            .doOnError { }
            .doOnSuccess {
                // getInstance can return null here, and then the safe calls skip storing the rules
                // without any error.
                val settings = AppSettings.getInstance()
                settings?.regexPass = it.good.regexp
                settings?.regexPassError = it.good.description
            }
            .toCompletable()
    }

    fun changePassword(login: String, newPassword: String): Single<ChangePasswordResponse> {
        // Login and new password are wrapped into one request body, and the response is delivered
        // on the main-thread scheduler.
        return changePassRepo.changePassword(ChangePasswordBody(login, newPassword))
            .subscribeOn(backgroundThreadScheduler)
            .observeOn(mainThreadScheduler)
            .doOnError { }
            .doOnSuccess { }
    }
}
