/*
 * Contract between the change-password presenter, which holds the three field strings, runs the
 * change and saves state, and the view, which shows per-field error, success and neutral states,
 * progress and the save result.
 */
package com.lorrelix.checklist.ui.changePassword

import android.os.Bundle

interface ChangePasswordMvp {

  interface Presenter {
    var currentPass:String
    var newPass:String
    var repeatPass:String
    fun changePassword()
    fun onSavedInstanceState(outState:Bundle)
  }

  interface View {
    fun showProgress()
    fun stopProgress()
    fun errorCurrentPassword()
    /**
     * When isDefault is true, the fragment shows the built-in message instead of the configured
     * one.
     */
    fun errorNewPassword(isDefault:Boolean)
    fun errorRepeatPassword()

    fun successCurrentPassword()
    fun successNewPassword()
    fun successRepeatPassword()

    fun neutralRepeatPassword()

    fun successSaving()
    fun errorSaving(message:String)
  }

}
