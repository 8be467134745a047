/*
 * A settings bottom sheet with switches for biometric login, the system camera and auto-scroll,
 * plus rows that lead to password change and language selection. Clicks are passed to
 * SettingsViewModel, and the switches show only what its LiveData streams emit back. The observers
 * that do this are registered in onActivityCreated, after onViewCreated has inflated and wired the
 * view. One-shot events from the view model open other screens or sheets and usually dismiss this
 * one. Deleting biometrics reports Loading, Success or Error, and those results drive a progress
 * dialog.
 */
package com.lorrelix.checklist.ui.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSettingsBinding
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryFragment
import com.lorrelix.checklist.ui.changePassword.ChangePasswordFragment
import com.lorrelix.checklist.ui.languages.LanguageBottomSheetDialogFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsBottomSheetDialog : BottomSheetDialogFragment() {

    private val viewModel: SettingsViewModel by viewModel()
    private val binding by viewBinding { FragmentSettingsBinding.bind(it) }

    /**
     * Set when deleteBiometryResult reports Loading, so the later Success or Error branch can
     * dismiss it; null before any Loading result.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visible when the device has biometric hardware and the view model reports biometrics
        // enabled; other canAuthenticate results, such as nothing enrolled, do not hide it.
        binding.swFingerprint.isVisible =
            BiometricManager.from(view.context).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
            viewModel.isBiometricEnabled()

        // The click has already toggled the switch: revert it and let the view model decide the state
        binding.swFingerprint.setOnClickListener {
            binding.swFingerprint.isChecked = !binding.swFingerprint.isChecked
            // Example: the switch was off, the click turned it on and the line above turned it
            // back off, so enable is !false = true, a request to turn biometrics on.
            viewModel.setBiometryEnabled(enable = !binding.swFingerprint.isChecked)
        }
        binding.tvChangePassword.setOnClickListener {
            viewModel.changePassword()
        }
        binding.tvLanguage.setOnClickListener {
            viewModel.changeLanguage()
        }
        binding.swSystemCameraEnabled.setOnClickListener {
            // Same revert-then-request pattern: the switch only changes when systemCameraEnabled
            // emits.
            binding.swSystemCameraEnabled.isChecked = !binding.swSystemCameraEnabled.isChecked
            viewModel.setEnableSystemCamera(enable = !binding.swSystemCameraEnabled.isChecked)
        }
        binding.swAutoScrollEnabled.setOnClickListener {
            // Same pattern: the shown state comes from the autoScrollEnabled observer.
            binding.swAutoScrollEnabled.isChecked = !binding.swAutoScrollEnabled.isChecked
            viewModel.setAutoScrollEnabled(enable = !binding.swAutoScrollEnabled.isChecked)
        }
        binding.run {
            // The switches take the language row's current text colour so every row shows the same
            // colour.
            val textColor = tvLanguage.currentTextColor
            swFingerprint.setTextColor(textColor)
            swSystemCameraEnabled.setTextColor(textColor)
            swAutoScrollEnabled.setTextColor(textColor)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            // Observed with a plain observer, so every emission, including the current value on
            // subscribe, sets the row's visibility.
            changePasswordVisibleEvent.observe(viewLifecycleOwner) { visible ->
                binding.tvChangePassword.isVisible = visible
            }
            changePasswordEvent.observe(viewLifecycleOwner, EventObserver {
                // Replaces the activity-level container R.id.nest and adds the change to the back
                // stack so Back returns to the previous screen, then closes this sheet.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.nest, ChangePasswordFragment())
                    .addToBackStack(null)
                    .commit()
                dismiss()
            })
            changeLanguageEvent.observe(viewLifecycleOwner, EventObserver {
                // The language sheet is shown through the same parent manager before this sheet is
                // dismissed.
                LanguageBottomSheetDialogFragment().show(parentFragmentManager, null)
                dismiss()
            })
            biometryEnabled.observe(viewLifecycleOwner) { enabled ->
                binding.swFingerprint.isChecked = enabled
            }
            toastEvent.observe(viewLifecycleOwner, EventObserver {
                ToastCompat.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            })
            deleteBiometryResult.observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    // Logs the switch as turned off only after deletion succeeds.
                    Analytics.log(Analytics.Event.settings_touchId_switch, mapOf(
                        Analytics.Attribute.enabled to "false"
                    ))
                    progressDialog?.dismiss()
                    ToastCompat.makeText(requireContext(), R.string.biometric_deleted, Toast.LENGTH_LONG).show()
                    dismiss()
                } else if (result is Result.Error) {
                    progressDialog?.dismiss()
                    ToastCompat.makeText(requireContext(), R.string.biometric_delete_error, Toast.LENGTH_LONG).show()
                    // Lets the view model consume the failed delete result.
                    consumeDeleteBiometricFlow()
                } else if (result == Result.Loading) {
                    // The reference is kept so a later Success or Error result can dismiss this
                    // dialog.
                    progressDialog = ProgressDialog.show(
                        requireContext(),
                        null,
                        getString(R.string.processing_please_wait)
                    )
                }
            }
            enableBiometryEvent.observe(viewLifecycleOwner, EventObserver {
                // Opens the biometric enrolment screen on the back stack; unlike the other
                // navigation events, this sheet stays open.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.nest, EnableAuthBiometryFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            })
            systemCameraEnabled.observe(viewLifecycleOwner) { enabled ->
                binding.swSystemCameraEnabled.isChecked = enabled
            }
            autoScrollEnabled.observe(viewLifecycleOwner) { enabled ->
                binding.swAutoScrollEnabled.isChecked = enabled
            }
        }
    }

    companion object {

        private const val TAG = "SettingsBottomSheetDialog"

        /**
         * Takes no arguments; the caller shows the returned sheet.
         */
        fun newInstance() = SettingsBottomSheetDialog()
    }
}
