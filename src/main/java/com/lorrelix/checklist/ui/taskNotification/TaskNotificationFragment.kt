/*
 * Shows an editable list of task notifications for the fragment that opened this screen and
 * reports every change back to it. newInstance stores that target fragment and the starting list.
 * onCreate reads the list before the view model is first touched, because the view model's
 * parameters are built from it. The view model's notifications result drives a loading overlay
 * and, on success, builds the adapter. Adapter toggles go to the view model, and
 * sendDataToFragment events forwarded from it reach the target's onActivityResult.
 */
package com.lorrelix.checklist.ui.taskNotification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentTaskNotificationBinding
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.model.TaskNotificationGroup
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.isLoading
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TaskNotificationFragment : Fragment(R.layout.fragment_task_notification) {

    companion object {
        /**
         * The same key is used for the incoming argument and for the result Intent extra.
         */
        const val ARG_LIST_TASK_NOTIFICATION = "ARG_LIST_TASK_NOTIFICATION"

        @JvmStatic
        fun newInstance(
            notifications: List<TaskNotification>? = null,
            targetFragment: Fragment,
            requestCode: Int
        ): TaskNotificationFragment {
            // A null list is stored as an empty ArrayList, so this factory always puts the
            // argument in place.
            return TaskNotificationFragment().apply {
                setTargetFragment(targetFragment, requestCode)
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        ARG_LIST_TASK_NOTIFICATION,
                        arrayListOf<TaskNotification>().apply {
                            notifications?.let { addAll(notifications) }
                        }
                    )
                }
            }
        }
    }

    private lateinit var adapter: TaskNotificationAdapter

    /**
     * Null until onCreate reads the arguments, and it stays null if the fragment was created
     * without arguments.
     */
    private var notifications: ArrayList<TaskNotification>? = null

    /**
     * parametersOf runs when the view model is first created. That happens in onActivityCreated,
     * after onCreate has already filled notifications.
     */
    private val viewModel: TaskNotificationViewModel by viewModel {
        parametersOf(notifications?.toList())
    }

    private val binding by viewBinding(FragmentTaskNotificationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            notifications = it.getParcelableArrayList(ARG_LIST_TASK_NOTIFICATION)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar shows a close icon in place of the usual up arrow. Taps on it arrive as
        // android.R.id.home below.
        requireActivity().requireSupportActionBar().apply {
            setTitle(R.string.word_notifications)
            subtitle = null
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        viewModel.notifications.observe(viewLifecycleOwner) {
            // The loading overlay is updated on every emitted result, not only on Loading. An
            // Error shows a snackbar and closes the screen once that snackbar is dismissed.
            binding.loading.root.isVisible = it.isLoading
            when (it) {
                is Result.Success -> fillView(it.data)
                is Result.Error -> ViewUtils.showSnackBar(
                    requireView(),
                    it.exception.getMessageUI(requireContext()),
                    onDismiss = {
                        requireActivity().onBackPressed()
                    }
                )
                is Result.Loading -> Unit
            }
        }

        // Hands the edited list back to the fragment that opened this screen
        viewModel.sendDataToFragment.observe(viewLifecycleOwner, EventObserver { data ->
            targetFragment?.let {
                // Calls the target's onActivityResult directly with RESULT_OK. When there is no
                // target fragment, the data goes nowhere. ArrayList(data) is used because the
                // extra must be an ArrayList.
                it.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().apply {
                        putParcelableArrayListExtra(ARG_LIST_TASK_NOTIFICATION, ArrayList(data))
                    }
                )
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Covers the close icon set above and leaves the screen the same way the system back
            // button does.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each Success builds a new adapter over the emitted groups. Every icon toggle passes the
     * adapter's full current list to viewModel.sendDataToFragment.
     */
    private fun fillView(list: List<TaskNotificationGroup>) {
        adapter = TaskNotificationAdapter(list) {
            viewModel.sendDataToFragment(it)
        }
        binding.elNotifications.setAdapter(adapter)
    }
}
