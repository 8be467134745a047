/*
 * Passes the typed system name to AuthSystemViewModel and reacts to its one-shot events. It
 * launches browser-based Azure or SSO sign-in, shows progress and errors, and pops itself when the
 * user returns to login or enters a wrong password. Tokens from the browser flows come back
 * through the result launchers into the view model. The fragment must be created through
 * newInstance, because authType reads the argument that newInstance stores.
 */
package com.lorrelix.checklist.ui.auth.system

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.exception.auth.InvalidPasswordException
import com.lorrelix.checklist.core.model.exception.auth.TenantNotFoundException
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.network.auth.AuthType
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentAuthSystemBinding
import com.lorrelix.checklist.ui.auth.azure.AzureAuthActivityResultContract
import com.lorrelix.checklist.ui.auth.sso.SsoAuthActivityResultContract
import com.lorrelix.checklist.util.Result
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks for the system (tenant or server) when a login is ambiguous, or before SSO, and signs in
 * there with the given auth type. Success is reported to the target fragment through
 * onActivityResult with RESULT_OK; an invalid password goes back through the error callback.
 */
class AuthSystemFragment : Fragment(R.layout.fragment_auth_system) {

    companion object {
        private const val ARG_AUTH_TYPE = "arg_auth_type"

        /**
         * The error callback is held only in a field, not in arguments, so it is null after the
         * fragment is recreated. In that case the target fragment is used if it implements
         * IErrorProcessingCallback.
         */
        @JvmStatic
        fun newInstance(
            type: AuthType,
            target: Fragment,
            requestCode: Int,
            errorCallback: IErrorProcessingCallback
        ) = AuthSystemFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_AUTH_TYPE, type) }
            setTargetFragment(target, requestCode)
            this.errorCallback = errorCallback
        }

        interface IErrorProcessingCallback {
            fun onInvalidPasswordException(e: InvalidPasswordException)
        }
    }

    private var errorCallback: IErrorProcessingCallback? = null

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was built
     * without newInstance.
     */
    private val authType: AuthType
        get() = requireArguments().getSerializable(ARG_AUTH_TYPE) as AuthType

    /**
     * Koin passes authType to the view model's constructor, resolved lazily on first access.
     */
    private val viewModel by viewModel<AuthSystemViewModel> { parametersOf(authType) }

    private val binding by viewBinding(FragmentAuthSystemBinding::bind)

    /**
     * Registered in property initialisers, before the fragment is created, as the Activity Result
     * API requires; a null token is dropped without reaching the view model.
     */
    private val azureActivityLauncher =
        registerForActivityResult(AzureAuthActivityResultContract()) { token ->
            token?.let { viewModel.processAzureToken(it) }
        }

    private val ssoActivityLauncher =
        registerForActivityResult(SsoAuthActivityResultContract()) { code ->
            code?.let { viewModel.processSsoToken(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDescription.setText(R.string.enter_system_name)
        // Every edit, including the SSO prefill below, updates the view model, with null text
        // turned into an empty string. The prefill runs only on first creation so that restored
        // text is not overwritten, and a blank server is skipped.
        binding.etSystem.doAfterTextChanged { viewModel.setSystem(it?.toString().orEmpty()) }
        (authType as? AuthType.Sso)?.server?.takeIf { it.isNotBlank() && savedInstanceState == null }
            ?.let { binding.etSystem.setText(it) }

        binding.btConnect.setOnClickListener { viewModel.auth(null) }
        binding.tvReturnToLogin.setOnClickListener { viewModel.backToLogin() }

        viewModel.connectButtonEnabled.observe(viewLifecycleOwner) { binding.btConnect.isEnabled = it }

        viewModel.backToLoginEvent.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })

        // ActivityNotFoundException means no app can handle the sign-in intent, so the user gets a
        // short toast instead of a crash.
        viewModel.authAzureEvent.observe(viewLifecycleOwner, EventObserver { isNewUser ->
            try {
                azureActivityLauncher.launch(isNewUser)
            } catch (e: ActivityNotFoundException) {
                ToastCompat.makeText(requireContext(), R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.authSsoEvent.observe(viewLifecycleOwner, EventObserver { config ->
            try {
                ssoActivityLauncher.launch(config)
            } catch (e: ActivityNotFoundException) {
                ToastCompat.makeText(requireContext(), R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        })

        // On success of the SSO configuration lookup, the fetched config is passed to authSso to
        // continue sign-in; loading and errors are only shown.
        viewModel.configSsoResult.observe(viewLifecycleOwner, EventObserver { result ->
            showResult(result)
            if (result is Result.Success) viewModel.authSso(result.data)
        })

        viewModel.authResult.observe(viewLifecycleOwner, EventObserver { result ->
            showResult(result)
            // Loading only updates the UI through showResult. Errors other than an invalid
            // password keep this screen open, with the message chosen in showResult.
            when (result) {
                // The target pops this screen once it has told its host.
                is Result.Success ->
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                is Result.Error -> (result.exception as? InvalidPasswordException)?.let {
                    // The password is wrong, not the system: back to the login form to show it.
                    (errorCallback ?: targetFragment as? IErrorProcessingCallback)?.onInvalidPasswordException(it)
                    parentFragmentManager.popBackStack()
                }
                else -> {}
            }
        })
    }

    /**
     * Switches between the loading animation and the form: Loading shows and plays the animation
     * and hides scrollView, while Success or Error stop the animation and show the form again.
     */
    private fun showResult(result: Result<*>) {
        val loading = result is Result.Loading
        binding.animationView.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) binding.animationView.playAnimation() else binding.animationView.cancelAnimation()
        binding.scrollView.visibility = if (loading) View.GONE else View.VISIBLE
        // Any other exception falls back to the no-connection message. On non-errors tvError
        // becomes INVISIBLE rather than GONE, so it keeps its space and the form does not shift.
        if (result is Result.Error) {
            binding.tvError.setText(
                when (result.exception) {
                    is InternetNotAvailableException -> R.string.no_internet_check_connection
                    is TenantNotFoundException -> R.string.system_not_found
                    else -> R.string.server_no_connection
                }
            )
            binding.tvError.visibility = View.VISIBLE
        } else {
            binding.tvError.visibility = View.INVISIBLE
        }
    }
}
