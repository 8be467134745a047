/*
 * Shows a password-recovery form where the user types a login and, when a switch is on, a server,
 * then sends a recovery request. The form is kept in two-way sync with RecoveryPasswordViewModel:
 * text watchers push each edit into the view model, and LiveData observers write view model values
 * back into the fields. The recover button and the resend link both call recoveryPassword, and the
 * Result it emits decides which of the progress bar, form board and email-sent panel is visible.
 * Click and text listeners are attached in onViewCreated, while toolbar setup and every observer
 * are attached in onActivityCreated.
 */
package com.lorrelix.checklist.ui.recoveryPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.setUnderlinedText
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.exception.recoverypassword.EmailNotFoundException
import com.lorrelix.checklist.core.model.exception.recoverypassword.MultiplyUsersFoundException
import com.lorrelix.checklist.core.model.exception.recoverypassword.PasswordRecoveryForbiddenException
import com.lorrelix.checklist.core.model.exception.recoverypassword.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.recoverypassword.UserNotFoundException
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.StatusBarUtils
import com.lorrelix.checklist.databinding.FragmentRecoveryPasswordBinding
import com.lorrelix.checklist.helpdesk.Helpdesk
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RecoveryPasswordFragment : Fragment(R.layout.fragment_recovery_password) {
    companion object {
        private const val ARG_LOGIN = "ARG_LOGIN"
        private const val ARG_SERVER = "ARG_SERVER"
        private const val LOCALE_RU = "ru"
        private const val SERVER_HINT_RU = "company.server-ru.example"
        private const val SERVER_HINT_OTHER = "company.server.example"

        /**
         * Both values may be null and are stored in the arguments bundle, so they are read back
         * from there later rather than kept in fields.
         */
        fun newInstance(login: String? = null, server: String? = null) = RecoveryPasswordFragment().apply {
            arguments = bundleOf(
                ARG_LOGIN to login,
                ARG_SERVER to server
            )
        }
    }

    /**
     * Lazy, so requireArguments runs on first use, after the fragment has its arguments; it throws
     * if the fragment was created without an arguments bundle.
     */
    private val login by lazy { requireArguments().getString(ARG_LOGIN) }
    private val server by lazy { requireArguments().getString(ARG_SERVER) }
    private val binding by viewBinding(FragmentRecoveryPasswordBinding::bind)
    /**
     * Resolved from Koin on first access, with login and server passed as parameters, so the view
     * model starts from the values given to newInstance.
     */
    private val viewModel: RecoveryPasswordViewModel by inject { parametersOf(login, server) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every edit, including edits made by setText in the login observer below; that
        // observer's equality check stops the loop.
        binding.etLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setLogin(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nop
            }
        })
        binding.etServer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setServer(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nop
            }
        })
        // Applies the ViewUtils underline extension to the resend link text.
        with(ViewUtils) { binding.includeEmailWasSent.tvSendMailAgain.underline() }
        // Resending sends the same request again with whatever login and server the view model
        // currently holds.
        binding.includeEmailWasSent.tvSendMailAgain.setOnClickListener {
            viewModel.recoveryPassword()
        }
        // Leaves through the activity's back handling, not the child fragment manager used for the
        // help desk.
        binding.includeEmailWasSent.btReturnToLogin.setOnClickListener { requireActivity().onBackPressed() }
        binding.btRecoveryPassword.setOnClickListener {
            viewModel.recoveryPassword()
        }
        // Only reports the switch state; the server field is shown or hidden by the serverSwitchOn
        // observer.
        binding.swServer.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setServerSwitchOn(isChecked)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The activity's action bar is hidden because this layout draws its own toolbar title and
        // back button.
        requireActivity().requireSupportActionBar()
            .hide()
        StatusBarUtils.setStatusBarColor(requireActivity(), R.color.status_bar_recovery_password)

        binding.tvToolbarTitle.text = requireContext().getString(R.string.recovery_password)
        // Pops the activity's fragment back stack.
        binding.ivToolbarBackBtn.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        // The example hint shows only while the server field has focus and is cleared on blur. The
        // locale is read on each focus change, so "ru" gives SERVER_HINT_RU and any other value
        // gives SERVER_HINT_OTHER.
        binding.etServer.setOnFocusChangeListener { view, hasFocus ->
            val tf = view as TextInputEditText
            val localeLanguage = AppSettings.getInstance(requireContext()).locale

            val hint = if (localeLanguage == LOCALE_RU) SERVER_HINT_RU else SERVER_HINT_OTHER

            if (hasFocus)
                tf.hint = hint
            else
                tf.hint = ""
        }

        // Text is only set when it differs from what is shown. This avoids re-firing the watcher
        // and resetting the field while the user types.
        viewModel.login.observe(viewLifecycleOwner) {
            if (it != binding.etLogin.text.toString()) {
                binding.etLogin.setText(it)
            }
        }

        viewModel.server.observe(viewLifecycleOwner) {
            if (it != binding.etServer.text.toString()) {
                binding.etServer.setText(it)
            }
        }

        // Visibility follows the switch.
        viewModel.serverSwitchOn.observe(viewLifecycleOwner) {
            binding.ilServer.isVisible = it
        }

        // The enabled state and the tint change together, so a disabled button also looks
        // disabled.
        viewModel.recoveryButtonEnabled.observe(viewLifecycleOwner) {
            binding.btRecoveryPassword.isEnabled = it

            binding.btRecoveryPassword.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (it) R.color.login_button_enabled else R.color.login_button_disabled
            )
        }

        // Each branch sets every affected view explicitly. This makes the screen state depend only
        // on the latest result, not on the previous one.
        viewModel.recoveryResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    // Old error text is cleared so a stale message cannot reappear if the next
                    // result is not an error.
                    binding.tvError.isVisible = false
                    binding.tvError.text = null
                    binding.progressBar.isVisible = true
                    binding.clUserBoard.isVisible = false
                    binding.includeEmailWasSent.root.isVisible = false
                }
                is Result.Success -> {
                    binding.progressBar.isVisible = false
                    binding.clUserBoard.isVisible = false
                    binding.includeEmailWasSent.root.isVisible = true

                    // The message is filled with the email returned in the success data.
                    binding.includeEmailWasSent.tvLinkSentDescription.text =
                        getString(R.string.link_recovery_password_was_sent, result.data.email)
                }
                is Result.Error -> {
                    // Each exception type picks its own message. Where setUnderlinedText adds a
                    // support link, tapping it calls openSupportScreen, and the view model then
                    // emits supportScreenEvent, which is handled at the end of this method.
                    when (result.exception) {
                        is InternetNotAvailableException -> {
                            binding.tvError.setText(R.string.no_internet_check_connection)
                        }
                        is EmailNotFoundException -> {
                            binding.tvError.setText(R.string.email_user_not_set)
                            binding.tvError.setUnderlinedText(getString(R.string.in_support)) {
                                viewModel.openSupportScreen()
                            }
                        }
                        is MultiplyUsersFoundException -> {
                            binding.tvError.setText(R.string.multiply_users_found)
                            binding.tvError.setUnderlinedText(getString(R.string.in_support)) {
                                viewModel.openSupportScreen()
                            }
                        }
                        is PasswordRecoveryForbiddenException -> {
                            binding.tvError.setText(R.string.contact_sys_admin_for_pass_change)
                        }
                        is UserNotFoundException -> {
                            // A blank server, for example "  ", takes this branch and gets a
                            // message suggesting the user set a server. Any other text gets a
                            // message with a support link instead. Both branches log the chosen
                            // message text to Analytics.
                            if (binding.etServer.text.isNullOrBlank() || binding.etServer.text.isNullOrEmpty()) {
                                Analytics.log(
                                    Analytics.Event.authorization_loginButton_receivedError,
                                    mapOf(Analytics.Attribute.errorText to getString(R.string.login_not_found_check_correctness_or_set_server))
                                )
                                binding.tvError.setText(R.string.login_not_found_check_correctness_or_set_server)
                            } else {
                                Analytics.log(
                                    Analytics.Event.authorization_loginButton_receivedError,
                                    mapOf(Analytics.Attribute.errorText to getString(R.string.check_correctness_or_contact_support))
                                )
                                binding.tvError.setText(R.string.check_correctness_or_contact_support)
                                binding.tvError.setUnderlinedText(getString(R.string.in_support)) {
                                    viewModel.openSupportScreen()
                                }
                            }
                            binding.tvError.isVisible = true
                        }
                        is UnknownErrorException -> {
                            // userEnteredServer picks the message variant that carries the
                            // recovery hint.
                            if (result.exception.userEnteredServer)
                                binding.tvError.setText(R.string.server_no_connection_with_hint_recovery)
                            else
                                binding.tvError.setText(R.string.server_no_connection)
                        }
                        else -> binding.tvError.setText(R.string.server_no_connection_with_hint_recovery)
                    }
                    // These run after every error type, so the form board comes back and the
                    // progress bar and sent panel are hidden.
                    binding.tvError.isVisible = true
                    binding.progressBar.isVisible = false
                    binding.clUserBoard.isVisible = true
                    binding.includeEmailWasSent.root.isVisible = false
                }
            }
        }

        // Sets the same visibility as the earlier serverSwitchOn observer; each change triggers
        // both.
        viewModel.serverSwitchOn.observe(viewLifecycleOwner) {
            binding.ilServer.isVisible = it
        }

        // The event arrives through EventObserver, whose lambda receives the event's content.
        viewModel.supportScreenEvent.observe(viewLifecycleOwner, EventObserver {
            // Passes null for both user values before the knowledge base opens.
            Helpdesk.setUserInfo(requireContext(), null, null)
            // The help desk knowledge base is placed in this fragment's own R.id.nest container
            // and added to the child back stack, so it stays inside this screen.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.nest, Helpdesk.knowledgeBaseFragment)
                .addToBackStack(null)
                .commit()
        })
    }
}
