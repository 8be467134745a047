/*
 * Screen shown when the open-session limit is reached, letting the user pick devices to sign out.
 * newInstance stores the limit and open sessions in arguments, and the view model is built from
 * them on first access. Adapter callbacks feed selections into processInput. Screen state drives
 * the warning, the list and the finish button. A non-empty reauthorization token list is returned
 * to the parent as a fragment result, and the screen closes.
 */
package com.lorrelix.checklist.ui.auth.limitDevice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.network.auth.OpenSessions
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentAuthLimitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeviceLimitFragment: FragmentWithoutActivityToolbar(R.layout.fragment_auth_limit) {
    companion object {

        private const val LIST_TOKENS_REQUEST_KEY = "LIST_TOKENS_REQUEST_KEY"
        private const val LIST_TOKENS_KEY = "LIST_TOKENS_KEY"
        private const val LIMIT = "LIMIT"
        private const val LIST_SESSION = "LIST_SESSION"

        fun newInstance(limit: Long, session: ArrayList<OpenSessions>) =
            DeviceLimitFragment().apply {
                arguments = Bundle().apply {
                    putLong(LIMIT, limit)
                    putParcelableArrayList(LIST_SESSION, session)
                }
            }
    }

    /**
     * Read by the viewModel factory, so it must be assigned before viewModel is first touched;
     * onViewCreated sets it before any collector or click reaches viewModel.
     */
    private var session:ArrayList<OpenSessions>? = null
    private val binding by viewBinding(FragmentAuthLimitBinding::bind)
    private val viewModel: DeviceLimitViewModel by viewModel {
        // Fails fast with IllegalStateException if the fragment was created without arguments.
        val bundle = arguments ?: error("use newInstance()")
        parametersOf(session,bundle.getLong(LIMIT))
    }

    private val adapter = DeviceLimitAdapter({
        viewModel.processInput(DeviceLimitScreenInput.SelectedDevice(it))
    },{
        viewModel.processInput(DeviceLimitScreenInput.UnSelectedDevice(it))
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        session = arguments?.getParcelableArrayList(LIST_SESSION)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.rvDevice.setHasFixedSize(true)

        binding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDevice.adapter = adapter

        // Collection runs only while the view is at least STARTED and pauses otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.reauthorization.collect {
                // An empty token list is ignored: no result is sent and the screen stays open.
                if (it.isNotEmpty()) {
                    val newTokens = ArrayList<String>(it)

                    // The tokens reach whichever listener the parent fragment manager has
                    // registered for this request key; the back stack is popped only after the
                    // result is set.
                    setFragmentResult(
                        LIST_TOKENS_REQUEST_KEY,
                        Bundle().apply {
                            putStringArrayList(LIST_TOKENS_KEY, newTokens)
                        }
                    )
                    parentFragmentManager.popBackStack()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect {
                // With a limit of 1 the texts are joined with no space, ending in
                // other_devices_disconnected; with a limit of 3, for example, "3" is formatted in
                // and select_devices_logout follows after a space.
                if (it.openSessionsLimit == 1L)
                    binding.tvWarning.text = "${getString(R.string.min_devices,"1").trim()}${getString(R.string.other_devices_disconnected)}"
                else
                    binding.tvWarning.text = "${getString(R.string.min_devices,it.openSessionsLimit.toString()).trim()} ${getString(R.string.select_devices_logout)}"

                // The list is diffed against the current one via the adapter's session-id
                // callback.
                adapter.submitList(it.devices)
                // Both flags follow isActiveButton, so the button cannot be tapped until the state
                // allows it.
                binding.btnFinish.isClickable = it.isActiveButton
                binding.btnFinish.isEnabled = it.isActiveButton
                // Tapping finish sends LogIn; the listener is reassigned on every state emission.
                binding.btnFinish.setOnClickListener {
                       viewModel.processInput(DeviceLimitScreenInput.LogIn)
                }
            }
        }
    }

}
