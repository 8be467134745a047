/*
 * Screen for turning on biometric sign-in. The two buttons only forward to the view model, which
 * answers with events: open the system security settings, show the biometric prompt with a crypto
 * object, leave the screen, or show a toast. When authentication succeeds, the prompt's result
 * goes back to the view model. Its createBiometryResult then switches the layout between loading,
 * error and enabled states. The status bar is made transparent once the activity exists and
 * restored when the view is destroyed.
 */
package com.lorrelix.checklist.ui.auth.biometry

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.StatusBarUtils
import com.lorrelix.checklist.databinding.FragmentEnableAuthBiometryBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnableAuthBiometryFragment : Fragment(R.layout.fragment_enable_auth_biometry) {

    /**
     * Both are built lazily on first authentication, so requireContext, requireActivity and
     * getString run only once the fragment is attached.
     */
    private val biometricPrompt by lazy { createBiometricPrompt() }
    private val promptInfo by lazy { createPromptInfo() }
    private val viewModel by viewModel<EnableAuthBiometryViewModel>()
    private val binding: FragmentEnableAuthBiometryBinding by viewBinding(FragmentEnableAuthBiometryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btEnable.setOnClickListener { viewModel.enableBiometry() }
        binding.tvSkip.setOnClickListener { viewModel.skip() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        activity.requireSupportActionBar().hide()
        StatusBarUtils.transparentStatusBar(activity, R.color.status_bar)
        // The settings screen is opened for a result, so returning from it lands in
        // onActivityResult with FINGERPRINT_SETTINGS_REQUEST_CODE.
        viewModel.navigateToSettingsEvent.observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), FINGERPRINT_SETTINGS_REQUEST_CODE)
        })
        viewModel.validateBiometryEvent.observe(viewLifecycleOwner, EventObserver {
            // The event's payload is wrapped as the CryptoObject, so the prompt's success result
            // carries it back to createBiometricUid.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it)) })
        // Success replaces the form with a confirmation and hides both buttons. Error brings the
        // form back with a toast. Loading hides the form behind the progress bar. Any other value
        // leaves the views unchanged.
        viewModel.createBiometryResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                binding.gpMain.isVisible = true
                binding.progressBar.isVisible = false
                binding.btEnable.isVisible = false
                binding.tvSkip.isVisible = false
                binding.ivBiometry.setColorFilter(ContextCompat.getColor(requireContext(), R.color.biometry_enabled))
                binding.tvTitle.setText(R.string.biometric_log_connected)
                binding.tvDescription.setText(R.string.can_log_without_password)
            } else if (it is Result.Error) {
                binding.gpMain.isVisible = true
                binding.progressBar.isVisible = false
                ToastCompat.makeText(requireContext(), R.string.biometric_add_error, Toast.LENGTH_LONG).show()
                // Called after the toast so the view model knows this error has been handled.
                viewModel.consumeCreateBiometricFlow()
            } else if (it == Result.Loading) {
                binding.gpMain.isVisible = false
                binding.progressBar.isVisible = true
            }
        }
        viewModel.skipEvent.observe(viewLifecycleOwner, EventObserver { parentFragmentManager.popBackStack() })
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(){
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    private fun createBiometricPrompt(): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Errors and failed attempts are only logged; the screen stays as it is and the user
            // can press the enable button again.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d(TAG, "$errorCode :: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d(TAG, "Authentication failed for an unknown reason")
            }

            // This is the only path that leads to creating the biometric record.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.d(TAG, "Authentication was successful")
                viewModel.createBiometricUid(result)
            }
        }
        return BiometricPrompt(requireActivity(), executor, callback)
    }

    /**
     * Because device credentials are not allowed, the builder needs negative button text, which
     * here is the platform's cancel label.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.authorization))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(android.R.string.cancel))
            .setDeviceCredentialAllowed(false)
            .build()
    }

    /**
     * This handles only the return from security settings. Enabling is retried only if the device
     * can now authenticate with biometrics, so leaving settings without enrolling does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == FINGERPRINT_SETTINGS_REQUEST_CODE){
            val biometricManager = BiometricManager.from(requireContext())
            if(biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS){
                viewModel.enableBiometry()
            }
        }
    }

    /**
     * Undoes the transparent status bar set in onActivityCreated, using the app's dark primary
     * colour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        StatusBarUtils.disableTransparentStatusBar(requireActivity(), R.color.wrs_color_primary_dark)
    }

    companion object {
        private const val TAG = "EnableAuthBiometryFragment"
        /**
         * Links the startActivityForResult call to its check in onActivityResult.
         */
        private const val FINGERPRINT_SETTINGS_REQUEST_CODE = 900

        fun newInstance(): EnableAuthBiometryFragment {
            return EnableAuthBiometryFragment()
        }
    }
}
