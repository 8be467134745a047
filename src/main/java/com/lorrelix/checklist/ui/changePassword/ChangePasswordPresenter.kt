/*
 * Runs a change-password screen. It keeps the current, new and repeated passwords in a parcelable
 * model, which is written to and read back from the saved-instance bundle so it survives
 * recreation. Setting the new password checks it against a regex from settings, reports the result
 * to the attached view, and then re-checks the repeat field. Setting the repeat field only
 * compares the two values. Saving starts a foreground service with the stored login and the new
 * password, and updateRegexp fetches password complexity through the interactor with progress
 * shown.
 */
package com.lorrelix.checklist.ui.changePassword

import android.os.Bundle
import com.lorrelix.checklist.SecurePreferences
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.business.changePassword.ChangePasswordInteractor
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.net.ChangePasswordService
import com.lorrelix.checklist.presenters.BasePresenter
import com.lorrelix.checklist.util.StartServiceUtil
import java.util.regex.Pattern

class ChangePasswordPresenter private constructor(
    private val securePrefs: SecurePreferences,
    private val settings: AppSettings,
    private val passInteractor: ChangePasswordInteractor
) : BasePresenter<ChangePasswordMvp.View>(), ChangePasswordMvp.Presenter {

    private var model: ChangePasswordModel = ChangePasswordModel()

    constructor(securePrefs: SecurePreferences, settings: AppSettings,
                savedInstanceState: Bundle?, passInteractor: ChangePasswordInteractor) : this(securePrefs, settings, passInteractor){
        // The model is replaced only when the bundle carries the key, otherwise the fresh empty
        // model stays; the `!!` throws if the key is present but holds null.
        savedInstanceState?.let { data ->
            if (data.containsKey(KEY_MODEL)) {
                model = data.getParcelable<ChangePasswordModel>(KEY_MODEL)!!
            }
        }
    }

    private fun validateNewPassword(){
        // The first value says whether the password matched, and the second whether the default
        // regex had to be used; the view receives that second flag when the password fails.
        val (match, isException) = matchNewPassword()
        // An empty new password counts as success, so a cleared field shows no error, and the
        // repeat check that follows then goes neutral.
        if (model.newPass.isEmpty() || match)
        {
            view?.successNewPassword()
            validateRepeatPassword()
        }
        else
        {
            view?.errorNewPassword(isException)
        }
    }

    // Falls back to the default regex when the configured one cannot be used
    private fun matchNewPassword(): Pair<Boolean, Boolean> {
        return try {
            // Pattern.matches must match the whole string, so with a regex such as [a-z]{8,} the
            // input "abc" gives (false, false).
            Pair(Pattern.matches(settings.getRegexPass(), model.newPass), false)
        } catch (e: Exception) {
            Pair(Pattern.matches(settings.getDefaultRegexPass(), model.newPass), true)
        }
    }

    private fun validateRepeatPassword(){
        // Nothing is judged until both fields have text; for example, new "abc1" and repeat "abc"
        // gives an error, and an empty repeat gives neutral.
        if (model.newPass.isNotEmpty() && model.repeatPass.isNotEmpty()) {
            if (model.newPass == model.repeatPass) {
                view?.successRepeatPassword()
            } else {
                view?.errorRepeatPassword()
            }
        } else {
            view?.neutralRepeatPassword()
        }
    }

    override fun onAttachView(view: ChangePasswordMvp.View) {
        super.onAttachView(view)
        // A newly attached view gets the current validation state again, but only when a new
        // password has already been typed.
        if (model.newPass.isNotEmpty()) validateNewPassword()
    }

    fun updateRegexp() {
        view?.showProgress()
        // Success and error both just stop the progress indicator, and the subscription is kept in
        // compositeDisposable.
        compositeDisposable.add(passInteractor.getPasswordComplexity()
                .subscribe(
                        { view?.stopProgress() },
                        { view?.stopProgress() }))
    }

    override fun changePassword() {
        Analytics.log(Analytics.Event.settingsPasswordChange_save_click)
        view?.showProgress()
        StartServiceUtil.startForegroundService(WrsApp.appContext,
                ChangePasswordService.getServiceInstance(WrsApp.appContext,
                        settings.getLogin() ?: "", model.newPass))
    }
    override fun onSavedInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_MODEL, model)
    }

    override var currentPass: String
        get() = model.currentPass
        set(currentPass) {
            this.model.currentPass = currentPass
        }

    override var newPass: String
        get() = model.newPass
        set(newPass) {
            this.model.newPass = newPass
            // Every change re-runs validation, which also re-checks the repeat field against the
            // new value.
            validateNewPassword()
        }

    override var repeatPass: String
        get() = model.repeatPass
        set(repeatPass) {
            this.model.repeatPass = repeatPass
            validateRepeatPassword()
        }

    companion object {
        private const val KEY_MODEL = "CHANGE_MODEL"
    }
}
