/*
 * Shows a task's author, executors and observers on a screen with its own toolbar, driven by
 * ParticipantsViewModel. newInstance stores the parent task id, author id and author-role flag in
 * the arguments. The view model is created lazily from the task id and author id, with -1 for
 * either when absent. On view creation, the code sets up the toolbar back button, then the
 * author-role executors title, then two LiveData observers, in that order. The observers fill the
 * author header and both expandable lists, and retitle the executors list according to whether the
 * task has many executors.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport

import android.os.Bundle
import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentParticipantsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ParticipantsFragment : FragmentWithoutActivityToolbar(R.layout.fragment_participants) {

    private val binding by viewBinding(FragmentParticipantsBinding::bind)
    /**
     * Koin passes these values positionally to the ParticipantsViewModel constructor, so their
     * order must stay parentTaskId and then authorId.
     */
    private val viewModel: ParticipantsViewModel by viewModel {
        parametersOf(
            arguments?.getLong(PARENT_TASK_ID_ARG, -1L) ?: -1L,
            arguments?.getInt(AUTHOR_ID, -1) ?: -1)
    }

    companion object {
        const val TAG = "ParticipantsFragment"
        private const val PARENT_TASK_ID_ARG = "parentTaskId"
        private const val AUTHOR_ID = "AUTHOR_ID"
        private const val IS_AUTHOR_ROLE_ARG = "isAuthorRole"

        fun newInstance(
            parentTaskId: Long,
            authorRole: Boolean = false,
            authorId: Int? = null
        ) = ParticipantsFragment().apply {
            arguments = Bundle().apply {
                putLong(PARENT_TASK_ID_ARG, parentTaskId)
                // A null authorId is stored as -1, and the view model then looks up -1 as a
                // contact id.
                putInt(AUTHOR_ID, authorId ?: -1)
                putBoolean(IS_AUTHOR_ROLE_ARG, authorRole)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        binding.toolbarParticipants.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews() {
        val isAuthorRole = arguments?.getBoolean(IS_AUTHOR_ROLE_ARG, false) ?: false
        if (isAuthorRole) {
            binding.executorsExpandableList.setTitle(R.string.executors)
        }
    }

    private fun bindViewModel() = with(binding) {
        viewModel.participantsLiveData.observe(viewLifecycleOwner) { data ->
            data.author?.let {
                authorPhoto.setColor(it.avatarColor)
                authorPhoto.setShortName(it.avatarName)
                authorName.text = it.name
                authorPosition.text = it.position
            }
            // The contact looked up by author id is used only when the participant list contains
            // no author.
            if (data.author == null && data.authorGetContact != null) {
                data.authorGetContact?.let {
                    authorPhoto.setColor(it.avatarColor)
                    authorPhoto.setShortName(it.avatarName)
                    authorName.text = it.name
                    authorPosition.text = it.position
                }
            }
            executorsExpandableList.setParticipants(data.executors)
            observersExpandableList.setParticipants(data.observers)
        }

        // This runs after initViews, so once a value arrives it replaces the author-role title;
        // null is handled the same as false.
        viewModel.withManyExecutors.observe(viewLifecycleOwner) { hasExecutors ->
            when (hasExecutors) {
                true -> executorsExpandableList.setTitle(R.string.executors)
                false -> executorsExpandableList.setTitle(R.string.task_responsible)
                else -> {
                    executorsExpandableList.setTitle(R.string.task_responsible)
                }
            }
        }
    }
}
