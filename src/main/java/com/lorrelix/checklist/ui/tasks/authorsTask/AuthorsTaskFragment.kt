/*
 * Shows an author's view of one parent task as a single RecyclerView, with the manual task header
 * from ManualTaskAdapter stacked above the child task rows from ChildTaskAdapter. Clicks on rows
 * go through adapter callbacks into AuthorsTaskViewModel. The ViewModel answers through LiveData
 * and one-shot events, which onActivityCreated observes to navigate, show dialogs and toasts, and
 * toggle the progress bar. The childTasks observer also stores an attachment total and a response
 * wrapper, and later header callbacks read these two fields. Menu search text is debounced into
 * viewModel.search and cleared in onDestroyView. The fragment is registered with EventBus from
 * onAttach to onDetach, so BackToTaskFragmentEvent can restore the action bar.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentAuthorsTaskBinding
import com.lorrelix.checklist.event.BackToTaskFragmentEvent
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.survey.SurveyFragment
import com.lorrelix.checklist.ui.survey.SurveyFragment.Args
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsFragment
import com.lorrelix.checklist.ui.taskAttachments.model.AttachmentsResponsesWrapper
import com.lorrelix.checklist.ui.taskAttachments.model.SimpleResponse
import com.lorrelix.checklist.ui.tasks.authorsTask.adapter.ChildTaskAdapter
import com.lorrelix.checklist.ui.tasks.authorsTask.adapter.ManualTaskAdapter
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersFragment
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationFragment
import com.lorrelix.checklist.ui.tasks.executors.ExecutorListFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText
import com.lorrelix.checklist.ui.view.localization.LocalizedTextInputLayout
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.addFragment
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.exceptions.SaveFileException
import com.lorrelix.checklist.util.exceptions.UnknownMimeTypeException
import com.lorrelix.checklist.util.exceptions.task.ImpossibleToReturnTaskException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.localization.LocalizationUtil
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The parent task id is the only input, taken from the arguments; everything else comes from the
 * ViewModel's LiveData.
 */
class AuthorsTaskFragment: Fragment(R.layout.fragment_authors_task) {
    companion object {
        /**
         * Bundle key for the parent task id; if it is missing, parentTaskId falls back to -1.
         */
        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        /**
         * Search text must stay unchanged for this many milliseconds before it reaches
         * viewModel.search.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L

        /**
         * Puts the id in the arguments Bundle rather than a field, so the fragment still has it
         * after the system recreates it.
         */
        fun newInstance(parentTaskID: Long): AuthorsTaskFragment {
            val args = Bundle().apply {
                putLong(ARG_PARENT_TASK_ID, parentTaskID)
            }

            return AuthorsTaskFragment().apply {
                arguments = args
            }
        }
    }

    private val binding by viewBinding(FragmentAuthorsTaskBinding::bind)

    /**
     * The sum of attachmentsCount over all child tasks, recomputed on each childTasks emission; it
     * stays 0 until the first emission.
     */
    private var attachmentsCount: Long = 0
    /**
     * Lists a (serverId, shopName) pair for each child task. It is null until childTasks first
     * emits and is handed as is to TaskAttachmentsFragment from the header.
     */
    private var attachmentsResponsesWrapper: AttachmentsResponsesWrapper? = null

    /**
     * Read from the arguments once, on first use; without arguments or the key it is -1.
     */
    private val parentTaskId by lazy {
        arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L
    }

    /**
     * The ViewModel is built with a fixed -1 followed by parentTaskId as its parameters.
     */
    internal val viewModel : AuthorsTaskViewModel by viewModel{
        parametersOf(
            -1, parentTaskId
        )
    }

    private val localizationManager by inject<LocalizationManager>()

    /**
     * Callbacks are passed by position, so their order must match ChildTaskAdapter's constructor.
     * They touch viewModel and requireContext only when invoked, after the fragment is attached.
     */
    private val childTaskAdapter =
        ChildTaskAdapter(
            { photos, position ->
                viewModel.openPhoto(photos, position)
            },
            object : ChildTaskAdapter.ChildTaskClickListener {
                override fun onClickViewSurvey(childTask: ExecutableTaskUI) {
                    viewModel.openSurvey(childTask)
                }

                override fun onTaskReturn(childTask: ExecutableTaskUI) {
                    viewModel.returnTask(childTask)
                }

                // Each bound child row asks the ViewModel to load its attachments, passing the
                // task's current attachment state with its server id.
                override fun onBind(childTask: ExecutableTaskUI) {
                    viewModel.loadTaskAttachments(childTask.serverId, childTask.attachmentState)
                }

                override fun onClickReloadAttachments(childTask: ExecutableTaskUI) {
                    viewModel.reloadFailedAttachments()
                }
            },
            { photo, childTaskId ->
                object : RemoveLoadAttachmentsDialog(requireContext(), false) {
                    override fun downloadButtonClicked() {
                        viewModel.downloadAttachment(photo.url, childTaskId)
                    }

                    override fun deleteButtonClicked() { }
                }.show()
            },
            { audio ->
                PlayerDialogFragment.newInstance(audio.url, audio.name).show(childFragmentManager, null)
            },
            { task ->
                viewModel.getApplicationsInstance(task)
            },
            { childsResponseId, taskId ->
                addFragment(
                    fragment = TaskAttachmentsFragment.getInstance(taskId, childsResponseId,
                        childsResponseId, true),
                    tag = TaskAttachmentsFragment::class.java.simpleName
                )
            },
            { childsResponseId, taskId ->
                replaceFragment(fragment = ExecutorListFragment.newInstance(childsResponseId, taskId))
            },
            { taskId ->
                viewModel.openComments(taskId)
            },
            { childTaskId, parentTaskId ->
                object : StyledDialog(
                    requireContext(),
                    getString(R.string.question_approve_response)
                ) {
                    override fun buttonOkClicked() {
                        viewModel.approveResponse(parentTaskId, childTaskId)
                    }
                }.show()
            },
            { executableTaskUI, responseId, isChildTaskOfManual ->
                viewModel.openDelegationFragment(responseId, executableTaskUI, isChildTaskOfManual)
            },
            { task, responseId ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.notify_uncompleted_task)
                    .setPositiveButton(R.string.notify) { dialog, _ ->
                        viewModel.reminder(responseId, task)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.close, null)
                    .show()
            },
            localizationManager
        )

    /**
     * Header callbacks, again by position; this adapter's rows come first in mergeAdapter.
     */
    private val manualTaskAdapter =
        ManualTaskAdapter(
            { photos, position ->
                viewModel.openPhoto(photos, position)
            },
            { photo ->
                object : RemoveLoadAttachmentsDialog(requireContext(), false) {
                    override fun downloadButtonClicked() {
                        // The child task id is null because header attachments belong to the
                        // parent task, not to a child.
                        viewModel.downloadAttachment(photo.url, null)
                    }

                    override fun deleteButtonClicked() { }
                }.show()
            },
            object:ManualTaskAdapter.ManualTaskClickListener{
                override fun onClickReloadAttachments(task: ManualTaskWithAttachments) {
                    viewModel.reloadFailedAttachments()
                }
            },
            { task ->
                viewModel.approveAllResponses(task.manualTask.serverId)
            },
            {
                attachmentsCount.toString()
            },
            { childsResponseId, taskId ->
                replaceFragment(
                    fragment = TaskAttachmentsFragment.getInstance(
                        childsResponseId, -1L, taskId, true,
                        attachmentsResponsesWrapper
                    ),
                    tag = TaskAttachmentsFragment::class.java.simpleName
                )

            },
            {
                // The export result comes back on viewModel.exportToExcel, observed at 404.
                viewModel.exportToExcel()
            },
            { taskId ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.notify_uncompleted_task)
                    .setPositiveButton(R.string.notify) { dialog, _ ->
                        viewModel.reminder(taskId)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.close, null)
                    .show()
            },
            {
                // Reads the parent id again from the arguments, with the same -1 fallback as
                // parentTaskId.
                replaceFragment(
                    fragment = ParticipantsFragment.newInstance(
                        arguments?.getLong(
                            ARG_PARENT_TASK_ID, -1
                        ) ?: -1, true
                    )
                )
            }
        )

    /**
     * Header adapter first, then child adapter, so manual task rows always show above child rows
     * in the one list.
     */
    private val mergeAdapter = ConcatAdapter().apply {
        addAdapter(manualTaskAdapter)
        addAdapter(childTaskAdapter)
    }

    private val commentFeatureNavigation by inject<CommentFeatureNavigation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * added again for a new view. This runs after onViewCreated, so binding is ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.taskInfo.observe(viewLifecycleOwner){manualTask ->
            manualTaskAdapter.submitList(manualTask)
        }

        // Rebuilds the wrapper and the total before submitting the list. notifyDataSetChanged on
        // the header adapter makes it rebind and read the new count through the lambda at 206.
        viewModel.childTasks.observe(viewLifecycleOwner) { childTasks ->
            attachmentsResponsesWrapper = AttachmentsResponsesWrapper(childTasks.map {
                SimpleResponse(it.serverId, it.shopName)
            })
            attachmentsCount = childTasks.fold(0L) { acc, next ->
                acc + next.attachmentsCount
            }
            childTaskAdapter.submitList(childTasks)
            manualTaskAdapter.notifyDataSetChanged()
        }

        // A false value shows the network error toast; true shows nothing.
        viewModel.goneVisibilityButtonLiveData.observe(viewLifecycleOwner, EventObserver {
            if (!it) {
               ToastCompat.makeText(requireContext(), R.string.network_error_msg, Toast.LENGTH_LONG).show()
            }
        })

        // The event pair is destructured as (position, photos), in the reverse order of
        // startPhotoPagerActivity's parameters.
        viewModel.openPhotoEvent.observe(viewLifecycleOwner, EventObserver { (position, photos) ->
            startPhotoPagerActivity(photos, position)
        })

        // The survey opens read-only for the author: isSurveyActive is false and the role is
        // AUTHOR.
        viewModel.openSurveyEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(fragment = SurveyFragment.getInstance(
                    Args(
                        formInstanceId = it.formInstanceId,
                        childTaskId = it.childTaskId,
                        parentManualTaskId = it.parentManualTaskId,
                        position = it.position,
                        userRole = RoleE.AUTHOR.toString(),
                        isSurveyActive = false
                    )
            ))

        })

        // Builds a "return to work" dialog. When needComment is set, a comment is required before
        // the task is returned.
        viewModel.showCommentDialogEvent.observe(viewLifecycleOwner, EventObserver { (task, needComment) ->
            val commentLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_comment, null) as LocalizedTextInputLayout
            val userComment = commentLayout.findViewById<LocalizedEditText>(R.id.userComment)

            // A supervisor comment already on the task is prefilled and fully selected on focus,
            // so typing replaces it.
            task.supervisorComment?.let {
                userComment.setHtmlText(it)
                userComment.setSelectAllOnFocus(true)
            }

            userComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Clears the "required" error as soon as the user edits the text.
                override fun afterTextChanged(s: Editable?) {
                    commentLayout.error = null
                }
            })
            // The positive button gets a null listener here because a builder listener always
            // closes the dialog. The real listener is set after show() at 327, since getButton
            // returns null before the dialog is shown.
            val returnToWorkDialog = AlertDialog.Builder(requireActivity())
                    .setTitle(LocalizationUtil.getLocalizedString(R.string.checklist_comment_dialog_title))
                    .setView(commentLayout)
                    .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.child_tasks_return), null)
                    .setNegativeButton(LocalizationUtil.getLocalizedString(R.string.cancel_button_label)) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .also {
                        it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    }
            returnToWorkDialog.show()
            returnToWorkDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Passes when no comment is needed or the text is non-empty; TextUtils.isEmpty
                // counts whitespace-only text as non-empty. On failure the dialog stays open and
                // shows the error.
                if(!needComment || !TextUtils.isEmpty(userComment.text)){
                    viewModel.returnTaskWithComment(task, userComment.text.toString())
                    // The analytics event records the response id and the full comment text.
                    Analytics.log(Analytics.Event.tasksInfoScreen_returnToWork_click, mutableMapOf<Analytics.Attribute, String>().apply {
                        put(Analytics.Attribute.responseId, task.serverId.toString())
                        put(Analytics.Attribute.commentText, userComment.text.toString())
                    })
                    returnToWorkDialog.dismiss()
                }
                else commentLayout.setLocError(R.string.required_comment)

            }
        })

        // The progress bar is shown while survey download is true and hidden otherwise.
        viewModel.downloadSurveysEvent.observe(viewLifecycleOwner, EventObserver{
            if (it){
                binding.pbReturnTask.visibility = View.VISIBLE
            }else{
                binding.pbReturnTask.visibility = View.GONE
            }
        })

        // Hides the progress bar left visible by downloadSurveysEvent, then opens the executor
        // view in "SURVEY" mode.
        viewModel.openSurveyTaskEvent.observe(viewLifecycleOwner, EventObserver{
            binding.pbReturnTask.visibility = View.GONE
            replaceFragment(
                fragment = ExecutorsTaskFragment.newInstance(
                    it.responseId,
                    it.taskId,
                    "SURVEY"
                )
            )
        })

        // Maps the return result to the progress bar and a snackbar. Any exception not listed
        // falls to the message that changes will be sent later.
        viewModel.returnTaskEvent.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                is Result.Loading -> {binding.pbReturnTask.visibility = View.VISIBLE}
                is Result.Success -> {binding.pbReturnTask.visibility = View.GONE}
                is Result.Error ->{
                    binding.pbReturnTask.visibility = View.GONE
                    when(it.exception) {
                        is ImpossibleToReturnTaskException ->
                            showSnack(R.string.impossible_to_return_task)
                        is TaskNotFoundException ->
                            showSnack(R.string.manual_task_start_error_no_id)
                        is UnknownException ->
                            showSnack(R.string.unknown_error)
                        else ->
                            showSnack(R.string.changes_will_sent_later)
                    }
                }
            }
        })
        viewModel.showFiltersEvent.observe(viewLifecycleOwner, EventObserver{
            replaceFragment(fragment = TaskChildFiltersFragment.newInstance())
        })
        // A blank filter summary hides the label. Tapping the label clears the filters (see 467).
        viewModel.filters.observe(viewLifecycleOwner){
            binding.tvFilters.visibility = if (it.isBlank()){
                View.GONE
            }else{
                View.VISIBLE
            }

            binding.tvFilters.text = it
        }
        // Observed as plain LiveData, not EventObserver; Loading and other states show nothing.
        // The success text is formatted with an empty argument.
        viewModel.attachmentDownloadResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                ToastCompat.makeText(requireContext(), getString(R.string.task_export_success_just_alert, ""), Toast.LENGTH_SHORT).show()
            } else if (it is Result.Error) {
                ToastCompat.makeText(requireContext(), getString(R.string.error_on_loading_data), Toast.LENGTH_SHORT).show()
            }
        }

        // Shows the notice, then pops the activity's fragment back stack to leave this screen.
        viewModel.returnBack.observe(viewLifecycleOwner, EventObserver{
            ToastCompat.makeText(requireContext(), R.string.task_available_at_web, Toast.LENGTH_SHORT).show()
            requireActivity().supportFragmentManager.popBackStack()
        })

        // Success offers to open the saved file. File-save and MIME errors get the generic export
        // message; other errors use getMessageUI.
        viewModel.exportToExcel.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                is Result.Success -> showOpenExcelDialog(it.data)
                is Result.Error -> {
                    val errorMessage = if (it.exception is SaveFileException || it.exception is UnknownMimeTypeException)
                        getString(R.string.task_export_error)
                    else it.exception.getMessageUI(requireContext())
                    ToastCompat.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
                is Result.Loading -> Unit
            }
        })

        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the file uri. Having no app
        // for the type throws ActivityNotFoundException and shows no_excel_reader; any other
        // Throwable shows error_open_file.
        viewModel.openExcelEvent.observe(viewLifecycleOwner, EventObserver {
            val openIntent = Intent(Intent.ACTION_VIEW)
            openIntent.setDataAndType(it, "application/vnd.ms-excel")
            openIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                startActivity(openIntent)
            } catch (t: Throwable) {
                t.printStackTrace()
                val errorMessage = when (t) {
                    is ActivityNotFoundException -> R.string.no_excel_reader
                    else -> R.string.error_open_file
                }
                ToastCompat.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.openChatDetailsEvent.observe(viewLifecycleOwner, EventObserver {
            with(commentFeatureNavigation) { openChatDetails(it) }
        })

        viewModel.showMessageEvent.observe(viewLifecycleOwner, EventObserver{message ->
            ToastCompat.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        // screenFrom "tasksInfo" tells the delegation screen where it was opened from;
        // withManyExecutors comes from the event.
        viewModel.openDelegationFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = TaskDelegationFragment.newInstance(
                    taskId = it.taskId,
                    responseId = it.responseId,
                    screenFrom = "tasksInfo",
                    withManyExecutors = it.withManyExecutors)
            )
        })
    }

    private fun showSnack(message:Int) {
        // The snackbar is anchored to binding.container, so it needs a live view; it is only
        // called from view-lifecycle observers.
        Snackbar.make(binding.container, getString(message), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Sets up the action bar with an up arrow and title, and attaches the combined adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionBar = requireActivity().requireSupportActionBar()
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.title = getString(R.string.tasks)
        actionBar.show()

        binding.rvManualTaskInfo.adapter = mergeAdapter

        binding.tvFilters.setOnClickListener {
            viewModel.clearFilters()
        }
    }

    /**
     * Debouncing means only a query left unchanged for 500 ms reaches viewModel.search. The
     * observer is tied to viewLifecycleOwner, so it is removed with the view and registered again
     * the next time the menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filters_search, menu)
        menu.findItem(R.id.actionSearchTask).actionView.run {
            (this as SearchView).run {
                queryHint = localizationManager.getString(R.string.child_search)
                // protect from second observing
                if (!queryLiveData.hasObservers()){
                    with(queryLiveData.debounce(SEARCH_DEBOUNCE_MILLS)) {
                        observe(viewLifecycleOwner) {
                            viewModel.search(it)
                        }
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Filters go through the ViewModel (showFiltersEvent, observed at 379). Home behaves like the
     * back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionGoFilters -> {
                viewModel.showFilters()
                true
            }
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Opens the full-screen pager at the given photo index.
     */
    private fun startPhotoPagerActivity(data: List<PhotoHint>, position: Int) {
        startActivity(PhotoPagerActivity.getIntent(requireActivity(), position, data))
    }

    /**
     * EventBus calls this for each posted BackToTaskFragmentEvent while the fragment is
     * registered. It restores the title and up arrow and clears any subtitle; exceptions, such as
     * a missing action bar, are logged instead of thrown.
     */
    fun onEvent(event: BackToTaskFragmentEvent) {
        try {
            val actionBar = requireActivity().requireSupportActionBar()
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.tasks)
            actionBar.subtitle = ""
        } catch (e: Exception){
            Log.e(javaClass.simpleName, e.toString())
        }
    }

    private fun showOpenExcelDialog(uri: Uri) {
        // lastPathSegment is the file name shown in the message and may be null; opening goes
        // through the ViewModel and comes back on openExcelEvent.
        val message = uri.lastPathSegment
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.task_export_success_open, message))
            .setPositiveButton(R.string.word_yes) { _, _ ->
                viewModel.openExcel(uri)
            }
            .setNegativeButton(R.string.word_no, null)
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with unregister in onDetach, so events reach onEvent only
        // while the fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        // Unregisters before super.onDetach, while the fragment is still attached.
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the search so the ViewModel, which outlives the view, is not still filtered when
        // a new view is created.
        viewModel.search("")
    }
}
