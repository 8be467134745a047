/*
 * Runs the change-password screen, where the user types the current password, a new one and a
 * repeat, and the screen shows the validation states the presenter reports for each field. Each
 * field's text is copied into the presenter on every edit, and the presenter calls back into the
 * View methods to set errors, success marks and the enabled state of the repeat field and save
 * button. The presenter is rebuilt in every onCreateView from the saved state and is attached in
 * onResume. The save result arrives as a local "CHANGE_PASSWORD_EVENT" broadcast, which is heard
 * only between onStart and onStop; it stops progress, then either shows a success snack and leaves
 * the screen, or shows an error snack.
 */
package com.lorrelix.checklist.ui.changePassword

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.SecurePreferences
import com.lorrelix.checklist.business.changePassword.ChangePasswordInteractor
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.ChangePasswordRepo
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.ui.ACommonFragment
import com.lorrelix.checklist.util.KeyboardUtil

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.getKoinScope

class ChangePasswordFragment: ACommonFragment(), ChangePasswordMvp.View {

  @OptIn(org.koin.core.annotation.KoinInternalApi::class)
  private val apiClient:IRestApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<IRestApi>() }

  private val changePasswordBroadCast = object: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // Progress is stopped for every result before branching, so a failure cannot leave the
      // spinner running.
      stopProgress()

      // A missing IS_SUCCESS extra defaults to false and is treated as a failure; a failure
      // without ERROR_MESSAGE stops progress but shows no message.
      if (intent!!.getBooleanExtra("IS_SUCCESS", false)) {
        successSaving()
      } else {
        intent.getStringExtra("ERROR_MESSAGE")?.let {
          errorSaving(it)
        }
      }
    }
  }

  /**
   * Assigned in onCreateView, so any member that uses it, including the text watchers and the
   * lifecycle hooks that follow, must run only after the view is created.
   */
  private lateinit var presenter:ChangePasswordPresenter

  private lateinit var currentPassLayout:TextInputLayout
  private lateinit var currentPass:TextInputEditText

  private lateinit var newPassLayout:TextInputLayout
  private lateinit var newPass:TextInputEditText

  private lateinit var repeatPassLayout:TextInputLayout
  private lateinit var repeatPass:TextInputEditText

  private lateinit var saveBtn:MaterialTextView



  //------------------------------------------------------------------------
  // Lifecycle
  //------------------------------------------------------------------------

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed for onCreateOptionsMenu to be called, where the menu is cleared.
    setHasOptionsMenu(true)
    callback?.setTitle(R.string.change_password)

  }

  override
  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_change_password, container, false)

    currentPassLayout = view.findViewById(R.id.currentPassLayout)
    currentPass = view.findViewById(R.id.currentPass)

    newPassLayout = view.findViewById(R.id.newPassLayout)
    newPass = view.findViewById(R.id.newPass)

    repeatPassLayout = view.findViewById(R.id.repeatPassLayout)
    repeatPass = view.findViewById(R.id.repeatPass)

    saveBtn = view.findViewById(R.id.saveBtn)


    // A new presenter gets savedInstanceState on every view creation, so field contents can
    // survive recreation; the interactor is given the IO and main-thread schedulers.
    presenter = ChangePasswordPresenter(
      SecurePreferences, AppSettings.getInstance(), savedInstanceState,
      ChangePasswordInteractor(ChangePasswordRepo(apiClient),
        Schedulers.io(), AndroidSchedulers.mainThread()))

    // Restored values go into the fields before the watchers are attached, so these setText calls
    // do not write back into the presenter.
    currentPass.setText(presenter.currentPass)
    newPass.setText(presenter.newPass)
    repeatPass.setText(presenter.repeatPass)

    initTextWatchers()

    saveBtn.setOnClickListener {
      // The keyboard is hidden before the save starts, so it does not cover the progress or the
      // result snack.
      KeyboardUtil.hideKeyboard(it)
      presenter.changePassword()
    }
    return view
  }

  override fun onActivityCreated(savedInstanceState:Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireActivity().requireSupportActionBar().show()
  }

  override fun onStart() {
    super.onStart()
    // Registered in onStart and removed in onStop, so a result broadcast sent while the fragment
    // is stopped is never received.
    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(changePasswordBroadCast,
      IntentFilter("CHANGE_PASSWORD_EVENT"))
  }

  override fun onResume() {
    super.onResume()

    // The view is handed to the presenter only once the fragment is resumed, and updateRegexp runs
    // again on every resume.
    presenter.onAttachView(this)
    presenter.updateRegexp()
  }


  private fun initTextWatchers() {

    currentPass.addTextChangedListener(object: TextWatcher {
      // The whole field text is copied after every edit, so the presenter always holds what is
      // currently on screen.
      override fun afterTextChanged(s:Editable?) { presenter.currentPass = s.toString()
      }

      override fun beforeTextChanged(s:CharSequence?,start:Int,count:Int,after:Int) { }
      override fun onTextChanged(s:CharSequence?,start:Int,before:Int,count:Int) { }
    })

    newPass.addTextChangedListener(object: TextWatcher {
      override fun afterTextChanged(s:Editable?) { presenter.newPass = s.toString()
      }

      override fun beforeTextChanged(s:CharSequence?,start:Int,count:Int,after:Int) { }
      override fun onTextChanged(s:CharSequence?,start:Int,before:Int,count:Int) { }
    })

    repeatPass.addTextChangedListener(object: TextWatcher {
      override fun afterTextChanged(s:Editable?) { presenter.repeatPass = s.toString()
      }

      override fun beforeTextChanged(s:CharSequence?,start:Int,count:Int,after:Int) { }
      override fun onTextChanged(s:CharSequence?,start:Int,before:Int,count:Int) { }
    })
  }



  override fun onCreateOptionsMenu(menu:Menu,inflater:MenuInflater) {
    // Removes every item already in the menu, so this screen shows no options items.
    menu.clear()

    super.onCreateOptionsMenu(menu,inflater)
  }



  override fun onSaveInstanceState(outState: Bundle) {
    // The presenter writes its state into outState before super saves the rest of the fragment
    // state.
    presenter.onSavedInstanceState(outState)

    super.onSaveInstanceState(outState)
  }

  override
  fun onDestroyView() {
    // The presenter is told before the views are torn down, because the next onCreateView builds a
    // new presenter.
    presenter.onDestroyView()
    super.onDestroyView()
  }

  override fun onStop() {
    // Matches the registration in onStart, which keeps the receiver from being registered twice
    // across stop and start cycles.
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(changePasswordBroadCast)
    super.onStop()
  }

  //------------------------------------------------------------------------
  // MVP
  //------------------------------------------------------------------------

  override fun showProgress(){ progress.show(context) }

  override fun stopProgress() { progress.hide() }

  override fun errorCurrentPassword() {
    currentPassLayout.error = getString(R.string.current_password_error)
    currentPass.requestFocus()
  }

  override fun errorNewPassword(isDefault:Boolean) {
    // The message comes from AppSettings unless that text is null or empty or isDefault is true;
    // for example, an empty regex error falls back to R.string.regex_password_error.
    newPassLayout.setErrorTextAppearance(R.style.ErrorOrSuccessAppearance)
    val regexpError:CharSequence? = AppSettings.getInstance().getRegexPassError()
    newPassLayout.error = if (TextUtils.isEmpty(regexpError) || isDefault) {
      getString(R.string.regex_password_error)
    } else {
      regexpError
    }
    newPass.requestFocus()
    // Clears any match message, disables save, and then disables the repeat field, so nothing can
    // be confirmed until successNewPassword enables it again.
    neutralRepeatPassword()
    repeatPass.isEnabled = false
  }

  override fun errorRepeatPassword() {
    repeatPassLayout.setErrorTextAppearance(R.style.ErrorOrSuccessAppearance)
    repeatPassLayout.error = getString(R.string.passwords_are_not_same)
    // Save stays disabled while the two new passwords differ.
    saveBtn.isEnabled = false
  }

  override fun successCurrentPassword() {
    currentPassLayout.error = null
  }

  override fun successNewPassword() {
    newPassLayout.error = null
    // Enables the repeat field again after errorNewPassword disabled it.
    repeatPass.isEnabled = true
  }

  override fun successRepeatPassword() {
    // The success appearance is set on both layouts before their error text, so the match message
    // and the new-password mark are drawn in the success style.
    repeatPassLayout.setErrorTextAppearance(R.style.ErrorOrSuccessAppearance_Success)
    newPassLayout.setErrorTextAppearance(R.style.ErrorOrSuccessAppearance_Success)
    // A single-space error keeps the new-password layout in its error state, styled as success,
    // without adding text beside the match message under the repeat field.
    newPassLayout.error = " "
    repeatPassLayout.error = getString(R.string.passwords_equals)
    saveBtn.isEnabled = true
  }

  override
  fun neutralRepeatPassword() {
    repeatPassLayout.error = null
    saveBtn.isEnabled = false
  }

  override fun successSaving() {
    // Success posts a snack and leaves the screen, while errorSaving only posts a snack, so the
    // user stays and can retry.
    EventBus.getDefault().post(ShowSnack(R.string.password_was_changed_successfully))
    goBack()
  }

  override fun errorSaving(message:String) {
    EventBus.getDefault().post(ShowSnack(message))
  }

}
