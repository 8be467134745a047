/*
 * Runs a sign-in screen. Its three text fields push login, password and server into AuthViewModel
 * as the user types, and its buttons start password, biometric, Microsoft (Azure) or SSO sign-in.
 * The view model's LiveData and one-shot events drive the screen back: a loading state hides the
 * form behind an animation, success notifies callback and pops the back stack, and each error type
 * gets its own message, field highlighting and analytics entry. Some errors open other screens
 * instead: system choice, device limit, password recovery or support. Listeners are set in
 * onViewCreated, and onActivityCreated builds the biometric prompt before registering the
 * observers that use it.
 */
package com.lorrelix.checklist.ui.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.setUnderlinedText
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.exception.auth.AzureDisabledException
import com.lorrelix.checklist.core.model.exception.auth.ErrorCountDevicesException
import com.lorrelix.checklist.core.model.exception.auth.ForbiddenException
import com.lorrelix.checklist.core.model.exception.auth.InvalidPasswordException
import com.lorrelix.checklist.core.model.exception.auth.MicrosoftForbiddenException
import com.lorrelix.checklist.core.model.exception.auth.MicrosoftUserNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.MultipleMicrosoftUsersFoundException
import com.lorrelix.checklist.core.model.exception.auth.MultipleUsersFoundException
import com.lorrelix.checklist.core.model.exception.auth.NullAuthTokenException
import com.lorrelix.checklist.core.model.exception.auth.TenantNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.auth.UserNotFoundException
import com.lorrelix.checklist.core.model.exception.auth.biometry.UidNotFoundException
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.network.auth.AuthType
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.StatusBarUtils
import com.lorrelix.checklist.databinding.FragmentAuthBinding
import com.lorrelix.checklist.helpdesk.Helpdesk
import com.lorrelix.checklist.ui.WebActivity
import com.lorrelix.checklist.ui.auth.azure.AzureAuthActivityResultContract
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitFragment
import com.lorrelix.checklist.ui.auth.system.AuthSystemFragment
import com.lorrelix.checklist.ui.languages.LanguageBottomSheetDialogFragment
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordFragment
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.ui.webViews.TransferWebLinkSharedViewModel
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.enable
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements IErrorProcessingCallback so that AuthSystemFragment can hand an invalid-password
 * error back to this screen's view model.
 */
class AuthFragment : Fragment(R.layout.fragment_auth),
    AuthSystemFragment.Companion.IErrorProcessingCallback {

    companion object {

        @JvmStatic
        fun newInstance() = AuthFragment()

        /**
         * Tag for the debug logs written by the biometric callback.
         */
        private val TAG = "AuthFragment"

        /**
         * Compared with the locale from AppSettings to pick which server hint the focused server
         * field shows.
         */
        private const val LOCALE_RU = "ru"
        private const val SERVER_HINT_RU = "company.server-ru.example"
        private const val SERVER_HINT_OTHER = "company.server.example"

        /**
         * Passed to AuthSystemFragment with this fragment as target; onActivityResult only acts on
         * this code.
         */
        private const val REQUEST_CODE_SYSTEM_FRAGMENT = 100

        /**
         * Key of the result listener registered on the activity's fragment manager; the bundle's
         * string list under LIST_TOKENS_KEY is passed to viewModel.auth with a null first
         * argument.
         */
        private const val LIST_TOKENS_REQUEST_KEY = "LIST_TOKENS_REQUEST_KEY"
        private const val LIST_TOKENS_KEY = "LIST_TOKENS_KEY"

    }

    /**
     * Set by the host and cleared in onDetach; called on each success path: password result,
     * biometric result and the system-choice result in onActivityResult.
     */
    var callback: OnAuthResult? = null

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel by viewModel<AuthViewModel>()

    private val binding by viewBinding(FragmentAuthBinding::bind)

    /**
     * Both are lateinit and assigned at the start of onActivityCreated, before the
     * validateBiometryEvent observer that reads them is registered, so that observer never sees
     * them unset.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: PromptInfo

    private lateinit var transferWebLinkSharedViewModel: TransferWebLinkSharedViewModel

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The result goes to processAzureToken, and the Microsoft button,
     * disabled on click, is enabled again whatever the outcome.
     */
    private val azureActivityLauncher =
        registerForActivityResult(AzureAuthActivityResultContract()) {
            viewModel.processAzureToken(it)
            binding.btMicrosoftLogin.enable()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws the forgot-password link underlined.
        with(ViewUtils) { binding.tvForgotPassword.underline() }

        // Each watcher sends the field's whole current text. Login uses afterTextChanged, while
        // password and server use onTextChanged; both fire once per edit.
        binding.etLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setLogin(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPassword(s.toString())
            }
        })

        binding.etServer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setServer(s.toString())
            }
        })

        // The GO key on the server field starts the same sign-in as the login button. Returning
        // true consumes the action, and any other action returns false so the keyboard's default
        // handling applies.
        binding.etServer.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    viewModel.getAccount()
                    true
                }
                else -> false
            }
        }

        // The switch only reports its state; the observer on serverSwitchOn sets both the switch
        // and the server field's visibility.
        binding.swServer.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setServerSwitchOn(isChecked)
        }

        binding.tvForgotPassword.setOnClickListener {
            viewModel.showForgotPasswordScreen()
        }

        binding.btLogin.setOnClickListener {
            viewModel.getAccount()
        }

        binding.btBiometric.setOnClickListener {
            viewModel.validateBiometry(requireContext())
        }

        // Disabled before authAzure so repeated taps can't start a second launch. It is enabled
        // again by the launcher result or by the ActivityNotFoundException handler.
        binding.btMicrosoftLogin.setOnClickListener {
            binding.btMicrosoftLogin.disable()
            viewModel.authAzure()
        }

        binding.btSsoLogin.setOnClickListener {
            viewModel.authSso()
        }

        // Tied to viewLifecycleOwner, so the listener is removed with this view and results arrive
        // only while the view exists.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            LIST_TOKENS_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, result ->
            val server = result.getStringArrayList(LIST_TOKENS_KEY)
            // Null first argument with the received list as the second; when the key is absent,
            // server is null.
            viewModel.auth(null, server)
        }

        // Scoped to the activity, so other screens of the same activity can post a link here; each
        // posted link opens in WebActivity.
        transferWebLinkSharedViewModel =
            ViewModelProvider(requireActivity()).get(TransferWebLinkSharedViewModel::class.java)
        transferWebLinkSharedViewModel.openLink.observe(viewLifecycleOwner) {
            openInBrowser(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here so that the prompt exists before any validateBiometryEvent is delivered.
        biometricPrompt = createBiometricPrompt()
        promptInfo = createPromptInfo()

        StatusBarUtils.transparentStatusBar(requireActivity(), R.color.status_bar)
        requireActivity().requireSupportActionBar().hide()

        // The cast assumes the server field is a TextInputEditText. The hint appears only while
        // the field has focus and is cleared to an empty string when focus leaves, so the layout's
        // own label is not overlaid.
        binding.etServer.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val editText = view as TextInputEditText
            val isRu = AppSettings.getInstance(requireContext()).locale == LOCALE_RU
            val hint = if (isRu) SERVER_HINT_RU else SERVER_HINT_OTHER
            if (hasFocus) {
                editText.hint = hint
            } else {
                editText.hint = ""
            }
        }

        // The comparison stops an echo: without it, setText would fire the login TextWatcher, push
        // the same value back to setLogin and reset the cursor on every update.
        viewModel.login.observe(viewLifecycleOwner, Observer {
            if (it != binding.etLogin.text.toString()) {
                binding.etLogin.setText(it)
            }
        })

        // Same echo guard as the login field, here for the server TextWatcher.
        viewModel.server.observe(viewLifecycleOwner, Observer {
            if (it != binding.etServer.text.toString()) {
                binding.etServer.setText(it)
            }
        })

        // Checked state and server-field visibility follow one value, so the switch and the field
        // never disagree; for example, false hides ilServer with GONE, freeing its space.
        viewModel.serverSwitchOn.observe(viewLifecycleOwner, Observer {
            binding.swServer.isChecked = it
            binding.ilServer.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Enabled state and background tint change together, so a disabled button also looks
        // disabled.
        viewModel.loginButtonEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            binding.btLogin.isEnabled = enabled
            binding.btLogin.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (enabled) R.color.login_button_enabled else R.color.login_button_disabled
            )
        })

        // A null name is skipped. Otherwise a warning naming the account is shown, and its OK
        // button reruns auth with checkSessions set.
        viewModel.nameAccount.observe(viewLifecycleOwner) { name ->
            name ?: return@observe
            val msg = requireContext().getString(R.string.data_deletion_warning, name)
            DataDeletionDialog(context = requireContext(), message = msg).show()
        }

        viewModel.languageScreenEvent.observe(viewLifecycleOwner, EventObserver {
            LanguageBottomSheetDialogFragment().show(requireFragmentManager(), null)
        })

        // The event carries a pair of login and server that prefill the recovery screen. It
        // replaces the content of R.id.nest, becomes the primary navigation fragment and goes on
        // the back stack, so Back returns here.
        viewModel.forgotPasswordEvent
            .observe(viewLifecycleOwner, EventObserver { (login, server) ->
                val recovery = RecoveryPasswordFragment.newInstance(login, server)
                requireFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nest, recovery)
                    .setPrimaryNavigationFragment(recovery)
                    .addToBackStack(null)
                    .commit()
            })

        // User info is cleared with nulls before the knowledge-base screen is put into R.id.nest
        // on the back stack.
        viewModel.supportScreenEvent.observe(viewLifecycleOwner, EventObserver {
            Helpdesk.setUserInfo(requireContext(), null, null)
            requireFragmentManager()
                .beginTransaction()
                .replace(R.id.nest, Helpdesk.knowledgeBaseFragment)
                .addToBackStack(null)
                .commit()
        })

        // The error chain is tested top-down and the first matching type wins. Any type not listed
        // falls to the final else, which blames the server field.
        viewModel.authResult.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Result.Success -> {
                    Analytics.log(Analytics.Event.authorization_loginButton_success)
                    callback?.onAuthSuccess()
                    // Removes the top entry of the parent fragment manager after the host has been
                    // told of success.
                    parentFragmentManager.popBackStack()
                }
                is Result.Error -> {
                    val exception = result.exception
                    // Connectivity errors mark no field because the input is not at fault.
                    if (exception is InternetNotAvailableException) {
                        val errorText = getString(R.string.no_internet_check_connection)
                        Analytics.log(
                            Analytics.Event.authorization_loginButton_receivedError,
                            mapOf(Analytics.Attribute.errorText to errorText)
                        )
                        binding.tvError.setText(R.string.no_internet_check_connection)
                        binding.tvError.visibility = View.VISIBLE
                    } else if (exception is TenantNotFoundException) {
                        val errorText = getString(R.string.system_not_found)
                        Analytics.log(
                            Analytics.Event.authorization_loginButton_receivedError,
                            mapOf(Analytics.Attribute.errorText to errorText)
                        )
                        binding.tvError.setText(R.string.system_not_found)
                        setInputError(binding.etServer, binding.ilServer, true)
                        binding.tvError.visibility = View.VISIBLE
                    } else if (exception is UserNotFoundException) {
                        handleUserNotFoundError()
                    } else if (exception is InvalidPasswordException) {
                        // The message is read once and used for both analytics and the error text;
                        // the password field is highlighted.
                        val errorMessage = getString(R.string.wrong_password)
                        Analytics.log(
                            Analytics.Event.authorization_loginButton_receivedError,
                            mapOf(Analytics.Attribute.errorText to errorMessage)
                        )
                        binding.tvError.setText(errorMessage)
                        setInputError(binding.etPassword, binding.ilPassword, true)
                        binding.tvError.visibility = View.VISIBLE
                    } else if (exception is ForbiddenException) {
                        // Password and Microsoft "forbidden" errors end in the same handler, which
                        // shows one message.
                        handleForbiddenException(exception.login)
                    } else if (exception is MultipleUsersFoundException) {
                        // The login and password travel with the error, so the system-choice
                        // screen can retry without the user typing them again; the Microsoft case
                        // carries nothing.
                        startAuthSystemFragment(AuthType.Password(exception.login, exception.password))
                    } else if (exception is MultipleMicrosoftUsersFoundException) {
                        startAuthSystemFragment(AuthType.Microsoft)
                    } else if (exception is AzureDisabledException) {
                        binding.tvError.text = getString(R.string.authorization_service_error_disabled)
                        binding.tvError.visibility = View.VISIBLE
                    } else if (exception is MicrosoftUserNotFoundException) {
                        handleUserNotFoundError()
                    } else if (exception is MicrosoftForbiddenException) {
                        handleForbiddenException(null)
                    } else if(exception is NullAuthTokenException) {
                        binding.tvError.text = getString(R.string.error_message_default)
                        binding.tvError.visibility = View.VISIBLE
                    } else if(exception is ErrorCountDevicesException) {
                        requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                            .replace(
                                R.id.nest,
                                DeviceLimitFragment.newInstance(
                                    exception.limit,
                                    ArrayList(exception.session)
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                    } else if (exception is UnknownErrorException) {
                        // userEnteredServer decides whether the server field is blamed: true shows
                        // the hint text and highlights ilServer, false shows the plain
                        // no-connection text.
                        if (exception.userEnteredServer) {
                            val errorMessage = getString(R.string.server_no_connection_with_hint)
                            Analytics.log(
                                Analytics.Event.authorization_loginButton_receivedError,
                                mapOf(Analytics.Attribute.errorText to errorMessage)
                            )
                            binding.tvError.setText(R.string.server_no_connection_with_hint)
                            setInputError(binding.etServer, binding.ilServer, true)
                        } else {
                            val errorMessage = getString(R.string.server_no_connection)
                            Analytics.log(
                                Analytics.Event.authorization_loginButton_receivedError,
                                mapOf(Analytics.Attribute.errorText to errorMessage)
                            )
                            binding.tvError.setText(R.string.server_no_connection)
                        }
                        binding.tvError.visibility = View.VISIBLE
                    } else {
                        val errorMessage = getString(R.string.server_no_connection_with_hint)
                        Analytics.log(
                            Analytics.Event.authorization_loginButton_receivedError,
                            mapOf(Analytics.Attribute.errorText to errorMessage)
                        )
                        binding.tvError.setText(R.string.server_no_connection_with_hint)
                        setInputError(binding.etServer, binding.ilServer, true)
                        binding.tvError.visibility = View.VISIBLE
                    }
                    // Every error branch ends here, so the form comes back and the animation
                    // stops, whichever message was set.
                    binding.animationView.visibility = View.GONE
                    binding.animationView.cancelAnimation()
                    binding.scrollView.visibility = View.VISIBLE
                }
                // Clears highlighting on all three fields. INVISIBLE keeps the error line's space,
                // so the layout does not jump when an error later appears.
                Result.Loading -> {
                    setInputError(binding.etLogin, binding.ilLogin, false)
                    setInputError(binding.etPassword, binding.ilPassword, false)
                    setInputError(binding.etServer, binding.ilServer, false)
                    binding.scrollView.visibility = View.GONE
                    binding.tvError.visibility = View.INVISIBLE
                    binding.tvError.text = null
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.playAnimation()
                }
            }
        })

        // The biometric button is shown only while the view model reports biometry enabled.
        viewModel.isBiometricEnabled.observe(viewLifecycleOwner, Observer {
            binding.btBiometric.visibility = if (it) View.VISIBLE else View.GONE

        })

        // The view model supplies the cipher; on success the prompt's callback hands the result to
        // authWithBiometry, whose outcome returns through authBiometryResult.
        viewModel.validateBiometryEvent
            .observe(viewLifecycleOwner, EventObserver { cryptoObject ->
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoObject))
            })

        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver { text ->
            ToastCompat.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        })

        viewModel.authBiometryResult.observe(viewLifecycleOwner, Observer { result ->
            // auth() clears the result to null, which the view skips.
            result ?: return@Observer
            // Unlike authResult, no analytics are logged here. On success the animation is stopped
            // before the callback and the pop.
            when (result) {
                is Result.Success -> {
                    binding.animationView.cancelAnimation()
                    callback?.onAuthSuccess()
                    parentFragmentManager.popBackStack()
                }
                is Result.Error -> {
                    val exception = result.exception
                    if (exception is InternetNotAvailableException) {
                        binding.tvError.setText(R.string.no_internet_check_connection)
                        binding.tvError.visibility = View.VISIBLE
                    } else if (exception is UidNotFoundException) {
                        binding.tvError.setText(R.string.biometric_deleted)
                        binding.tvError.visibility = View.VISIBLE
                    } else {
                        binding.tvError.setText(R.string.server_no_connection)
                        binding.tvError.visibility = View.VISIBLE
                    }
                    binding.animationView.visibility = View.GONE
                    binding.animationView.cancelAnimation()
                    binding.scrollView.visibility = View.VISIBLE
                }
                // Same loading presentation as the password flow.
                Result.Loading -> {
                    setInputError(binding.etLogin, binding.ilLogin, false)
                    setInputError(binding.etPassword, binding.ilPassword, false)
                    setInputError(binding.etServer, binding.ilServer, false)
                    binding.scrollView.visibility = View.GONE
                    binding.tvError.visibility = View.INVISIBLE
                    binding.tvError.text = null
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.playAnimation()
                }
            }
        })

        // launch throws ActivityNotFoundException when no activity can handle the Azure URL; a
        // toast is shown and the Microsoft button is enabled again.
        viewModel.authAzureEvent.observe(viewLifecycleOwner, EventObserver { url ->
            try {
                // The Azure URL goes to the registered launcher, whose result reaches
                // processAzureToken.
                azureActivityLauncher.launch(url)
            } catch (e: ActivityNotFoundException) {
                ToastCompat.makeText(requireContext(), R.string.browser_not_found, Toast.LENGTH_SHORT).show()
                binding.btMicrosoftLogin.enable()
            }
        })

        // The event's value is wrapped as AuthType.Sso and opens the system-choice screen, as the
        // multiple-user errors do.
        viewModel.authSsoEvent.observe(viewLifecycleOwner, EventObserver {
            startAuthSystemFragment(AuthType.Sso(it))
        })
    }

    /**
     * Reached because AuthSystemFragment receives this fragment as target with
     * REQUEST_CODE_SYSTEM_FRAGMENT. Only RESULT_OK completes sign-in; other codes and results are
     * ignored, leaving this screen in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SYSTEM_FRAGMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    callback?.onAuthSuccess()
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * The window resizes for the keyboard while this screen is visible, so the form can scroll
     * above it; onPause switches to pan mode for whatever screen comes next.
     */
    override fun onResume() {
        super.onResume()
        KeyboardUtil.setSoftInputMode(
            requireActivity(),
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.setSoftInputMode(
            requireActivity(),
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * An empty or blank server field gets a message suggesting a server be set; otherwise the
     * message has an underlined support link that opens the support screen. The login field is
     * highlighted in both cases.
     */
    private fun handleUserNotFoundError() {
        if (binding.etServer.text.isNullOrBlank() || binding.etServer.text.isNullOrEmpty()) {
            val errorText = getString(R.string.login_not_found_check_correctness_or_set_server)
            Analytics.log(
                Analytics.Event.authorization_loginButton_receivedError,
                mapOf(Analytics.Attribute.errorText to errorText)
            )
            binding.tvError.setText(R.string.login_not_found_check_correctness_or_set_server)
        } else {
            val errorText = getString(R.string.check_correctness_or_contact_support)
            Analytics.log(
                Analytics.Event.authorization_loginButton_receivedError,
                mapOf(Analytics.Attribute.errorText to errorText)
            )
            binding.tvError.setText(R.string.check_correctness_or_contact_support)
            val support = getString(R.string.in_support)
            binding.tvError.setUnderlinedText(support) {
                viewModel.openSupportScreen()
            }
        }
        setInputError(binding.etLogin, binding.ilLogin, true)
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * The same message and analytics entry are used for password and Microsoft access denials.
     */
    private fun handleForbiddenException(login: String?) {
        val errorText = getString(R.string.user_not_access_with_hint)
        Analytics.log(
            Analytics.Event.authorization_loginButton_receivedError,
            mapOf(Analytics.Attribute.errorText to errorText)
        )
        binding.tvError.text = getString(R.string.user_not_access_with_hint)
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * Logs an analytics error entry with the enter-system text, then opens the system-choice
     * screen. This fragment is passed both as target, with the request code, and as the error
     * callback.
     */
    private fun startAuthSystemFragment(type: AuthType) {
        val errorText = getString(R.string.enter_system_name)
        Analytics.log(
            Analytics.Event.authorization_loginButton_receivedError,
            mapOf(Analytics.Attribute.errorText to errorText)
        )
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.nest,
                AuthSystemFragment.newInstance(
                    type,
                    this,
                    REQUEST_CODE_SYSTEM_FRAGMENT,
                    this
                )
            )
            .addToBackStack(null)
            .commit()
        // Called after the transaction is committed so the view model can reset its login flow for
        // the next attempt.
        viewModel.consumeLoginFlow()
    }

    /**
     * Only an invalid password from the system-choice screen is sent back to this view model.
     * Other errors there are handled by that screen. Being the target fragment, this is found
     * again after that screen is recreated.
     */
    override fun onInvalidPasswordException(e: InvalidPasswordException) {
        viewModel.processErrorFromAuthSystemFragment(e)
    }

    /**
     * true applies the error background and the error selector to the start icon, focused hint and
     * default hint; false restores the normal background and the focused selector.
     */
    private fun setInputError(editText: EditText, textInputLayout: TextInputLayout, isError: Boolean) {
        if (isError) {
            editText.setBackgroundResource(R.drawable.auth_error_background)
            textInputLayout.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_error_selector
                )
            )
            textInputLayout.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_error_selector
                )
            )
            textInputLayout.setDefaultHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_error_selector
                )
            )
        } else {
            editText.setBackgroundResource(R.drawable.auth_background)
            textInputLayout.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_focused_selector
                )
            )
            textInputLayout.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_focused_selector
                )
            )
            textInputLayout.setDefaultHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_focused_selector
                )
            )
        }
    }

    /**
     * The main executor makes the callbacks run on the main thread, where they can touch the view
     * model. Errors, including user cancellation, are only logged; failed matches leave the prompt
     * open for another try.
     */
    private fun createBiometricPrompt(): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d(TAG, "$errorCode :: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.d(TAG, "Authentication was successful")
                viewModel.authWithBiometry(result)
            }
        }

        return BiometricPrompt(requireActivity(), executor, callback)
    }

    /**
     * When device credentials are not allowed, BiometricPrompt requires negative button text, so
     * the cancel label is always set. No extra confirmation tap is needed after a passive match.
     */
    private fun createPromptInfo(): PromptInfo {
        return PromptInfo.Builder()
            .setTitle(getString(R.string.authorization))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(android.R.string.cancel))
            .setDeviceCredentialAllowed(false) // повторный ввод пароля устройства
            .build()
    }

    /**
     * The link is sent to WebActivity under the arg_web_link extra rather than to an external
     * browser.
     */
    private fun openInBrowser(link: String) {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("arg_web_link", link)
        startActivity(intent)
    }

    /**
     * Makes the status bar visible again when this view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        StatusBarUtils.setStatusBarVisible(requireActivity(), true)
    }

    /**
     * Dropped so that a late result can't call into a host this fragment has left.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Inner so the button handlers can reach this fragment's viewModel.
     */
    private inner class DataDeletionDialog(context: Context, message: String) :
        StyledDialog(context, message) {

        /**
         * OK retries sign-in with checkSessions true; cancel only dismisses the dialog.
         */
        override fun buttonOkClicked() {
            viewModel.auth(checkSessions = true)
        }

        override fun buttonCancelClicked() {
            dismiss()
        }
    }

    /**
     * Implemented by the host to learn that sign-in finished; this screen has already removed
     * itself when it is called.
     */
    interface OnAuthResult {
        fun onAuthSuccess()
    }

}
