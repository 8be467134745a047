/*
 * Shows a bottom sheet listing the users chosen as task executors, which it reads from its
 * arguments and hands to SelectedUsersViewModel. The view model's users result drives the list,
 * the loading view, the empty message and the counter. Taps go to the view model, which answers
 * with one-shot events that the fragment passes to callbacks a host registers through the
 * set…Listener methods. Those callbacks are cleared on dismiss, so each shown instance needs its
 * own registration.
 */
package com.lorrelix.checklist.ui.task.selectedUsers

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSelectedUsersBinding
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.ExpandedBottomSheetDialogFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.addDivider
import com.lorrelix.checklist.util.isLoading
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectedUsersFragment : ExpandedBottomSheetDialogFragment(R.layout.fragment_selected_users) {

    /**
     * Lazy, so the arguments are read on first use, after newInstance has stored them. The value
     * is null if the fragment was created without newInstance.
     */
    private val taskExecutors: TaskExecutors? by lazy {
        arguments?.getParcelable(ARG_TASK_EXECUTORS)
    }

    /**
     * The executors read from the arguments are passed to the view model's constructor through
     * Koin's parametersOf.
     */
    private val viewModel: SelectedUsersViewModel by viewModel { parametersOf(taskExecutors) }
    private val localizationManager: LocalizationManager by inject()
    /**
     * A row's remove action sends the user id to the view model. The outcome comes back through
     * removeUserEvent, not through this lambda.
     */
    private val adapter: SelectedUsersAdapter = SelectedUsersAdapter(localizationManager) { item: Long ->
        viewModel.removeUser(item)
    }

    private val binding: FragmentSelectedUsersBinding by viewBinding(FragmentSelectedUsersBinding::bind)

    private var removeUserListener: ((Long) -> Unit)? = null
    private var removeAllListener: (() -> Unit)? = null
    private var confirmSelectListener: ((TaskExecutors) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed here rather than in onViewCreated, which has already attached the adapter by
        // the time this runs.
        viewModel.users.observe(viewLifecycleOwner) { response ->
            binding.loading.root.visibility = if (response.isLoading) View.VISIBLE else View.GONE

            if (response is Result.Success) {
                val users = response.data.users
                // The trailing block runs once the adapter has taken the list, so the views follow
                // the submitted data. For example, an empty list shows the empty message, hides
                // the remove-all row and sets the counter to 0.
                adapter.submitList(users, response.data.objects, response.data.taskExecutors.copy()) {
                    binding.tvEmptyMessage.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
                    binding.llRemoveAll.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
                    binding.tvSelectedUsersCount.text = getString(R.string.selected_users_count, users.size)
                }
            } else if (response is Result.Error) {
                // A failed load shows a toast and leaves the screen through a back press instead
                // of showing an empty sheet.
                ToastCompat.makeText(requireContext(), R.string.error_loading_process_rating, Toast.LENGTH_LONG).show()
                requireActivity().onBackPressed()
            }
        }

        viewModel.sendDataToCreateScreenEvent.observe(viewLifecycleOwner, EventObserver {
            // The host gets the executors before dismiss runs, because onDismiss nulls this
            // callback.
            confirmSelectListener?.invoke(it)
            dismiss()
        })

        viewModel.removeUserEvent.observe(viewLifecycleOwner, EventObserver {
            // The counter is read from the adapter, so it shows the list after the removal. When
            // the count reaches 0, the sheet closes.
            binding.tvSelectedUsersCount.text = getString(R.string.selected_users_count, adapter.itemCount)
            removeUserListener?.invoke(it)

            if (adapter.itemCount == 0) {
                dismiss()
            }
        })

        viewModel.removeAllEvent.observe(viewLifecycleOwner, EventObserver {
            // Removing everyone needs confirmation. Only the positive button calls the host, and
            // cancel just closes the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.attention)
                .setMessage(R.string.reset_selected_users)
                .setPositiveButton(R.string.word_yes) { dialog, _ ->
                    removeAllListener?.invoke()
                    dialog.dismiss()
                    // The listener is invoked before this dismiss because onDismiss clears it.
                    dismiss()
                }
                .setNegativeButton(R.string.cancel_button_label, null)
                .show()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.rvUsers.adapter = adapter
        binding.rvUsers.addDivider()

        binding.tvRemoveAll.setOnClickListener { viewModel.resetSelectedUsers() }
        binding.fabConfirmSelect.setOnClickListener { viewModel.sendDataToCreateScreen() }
    }

    /**
     * Dropping the host's lambdas here stops this fragment from holding or calling them after it
     * closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        removeUserListener = null
        removeAllListener = null
        confirmSelectListener = null
        super.onDismiss(dialog)
    }

    fun setRemoveUserListener(removeUserListener: (Long) -> Unit) {
        this.removeUserListener = removeUserListener
    }

    fun setRemoveAllListener(removeAllListener: () -> Unit) {
        this.removeAllListener = removeAllListener
    }

    fun setConfirmSelectListener(confirmSelectListener: (TaskExecutors) -> Unit) {
        this.confirmSelectListener = confirmSelectListener
    }

    companion object {
        val TAG = SelectedUsersFragment::class.simpleName
        private const val ARG_TASK_EXECUTORS = "ARG_TASK_EXECUTORS"

        /**
         * The executors go into the arguments Bundle rather than a field, so the lazy
         * taskExecutors property can read them.
         */
        fun newInstance(taskExecutors: TaskExecutors): SelectedUsersFragment = SelectedUsersFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TASK_EXECUTORS, taskExecutors)
            }
        }
    }
}
