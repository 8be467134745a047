/*
 * Shows a task's attachments in a three-column grid and sends each attachment kind to its own
 * viewer. Photos replace this fragment with a single-photo screen, videos go to an external
 * ACTION_VIEW intent and audio to a player dialog, while downloads and deletions go to the view
 * model as AttachmentActions. The view model is built from the arguments that getInstance writes.
 * Its screenState flow fills the toolbar count and the list, and its event flow drives the
 * progress bar, dialogs and error text. The activity's action bar is hidden while the view exists
 * and is shown or hidden again on destroy according to the openOldToolbar argument.
 */
package com.lorrelix.checklist.ui.taskAttachments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentMtAttachmentsBinding
import com.lorrelix.checklist.manualTasks.attachments.OnePhotoFragment
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.taskAttachments.adapter.ParentTaskPhotosAdapter
import com.lorrelix.checklist.ui.taskAttachments.model.AttachmentsResponsesWrapper
import com.lorrelix.checklist.ui.taskAttachments.model.DeleteAttachmentsTaskBottomSheetDialogFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.AttachmentActions
import com.lorrelix.checklist.ui.tasks.executorsTask.AttachmentEvents
import com.lorrelix.checklist.ui.tasks.executorsTask.OpenPhoto
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.replaceFragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Must be created through getInstance, because the view model parameters and openOldToolbar throw
 * when the fragment has no arguments at all.
 */
class TaskAttachmentsFragment : FragmentWithoutActivityToolbar() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here and cleared in onDestroyView, so binding is usable only between these two
        // callbacks.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mt_attachments, container, false)
        return binding.root
    }

    private var _binding: FragmentMtAttachmentsBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException from the !! operator.
     */
    private val binding: FragmentMtAttachmentsBinding get() = _binding!!

    /**
     * Resolved lazily through Koin on first access, from the parent task id, the child task id and
     * the optional response ids. Null arguments throw here, while a missing id key reads as 0,
     * following Bundle.getLong's default.
     */
    private val viewModel: TaskAttachmentsViewModel by viewModel {
        parametersOf(
            arguments?.getLong(parentTaskExtra) ?: throw Exception(),
            arguments?.getLong(childTaskIdExtra) ?: throw Exception(),
            arguments?.getSerializable(childResponseIdsExtra)
        )
    }

    /**
     * Built with the fragment, before any view exists, and its lambdas touch viewModel only when
     * called. A long click opens the delete confirmation sheet at once. The delete listener
     * instead asks the view model, which answers with a DeleteOrRemoveDAttachmentDialog event
     * handled below. The video listener sets the MIME type to video/mp4 whatever the URL holds.
     */
    private val adapter = ParentTaskPhotosAdapter(
        imageListener = {
            replaceFragment(
                fragment = OnePhotoFragment.newInstance(
                    OpenPhoto(
                        it.url,
                        it.uploadDate,
                        it.source == SourceAttachment.CAMERA,
                        it.responseName
                    )
                ), tag = OnePhotoFragment::class.simpleName
            )
        },
        videoListener = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            intent.setDataAndType(Uri.parse(it.url), "video/mp4")
            startActivity(intent)
        },
        fileListener = { viewModel.processAttachmentInput(AttachmentActions.DownloadFile(it.url, it.name)) },
        audioListener = { playAudio(it.url) },
        deleteListener = {
            viewModel.processAttachmentInput(AttachmentActions.ShowDeleteOrRemoveDialog(it))
        },
        attachmentLongClickListener = {
            val addAttachmentDialog = DeleteAttachmentsTaskBottomSheetDialogFragment.newInstance(it) { attachment ->
                viewModel.processAttachmentInput(AttachmentActions.DeleteAttachment(attachment))
            }
            addAttachmentDialog.show(parentFragmentManager, "addAttachmentsDialog")
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        val actionBar = activity.supportActionBar
        actionBar?.hide()

        val metrics = DisplayMetrics()
        // From API 30 the real metrics (with the system bars), before that the app's part; both
        // through the window manager's default display, as the activity's own display is not
        // always there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.let {
                it.windowManager?.defaultDisplay?.getRealMetrics(metrics)
            }
        } else {
            this@TaskAttachmentsFragment.activity?.let {
                it.windowManager?.defaultDisplay?.getMetrics(metrics)
            }
        }

        // Three attachments per row.
        binding.attachmentsList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.attachmentsList.setEmptyView(binding.emptyView)
        binding.attachmentsList.adapter = adapter

        // Popping the back stack destroys this view, and onDestroyView then restores the action
        // bar.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStackImmediate() }

        // Collection pauses while the fragment's view is below STARTED and resumes when it is
        // started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect {
                // The title is the attachments string, a space and the count; with
                // countAttachments = 4 it ends in " 4".
                binding.toolbar.title = getString(R.string.attachments) + " ${it.countAttachments}"
                // An empty list clears the previously shown items.
                adapter.setData(it.attachments.toMutableList())
            }
        }

        // A separate coroutine from the state collector, so a slow event handler does not hold
        // back list updates.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is AttachmentEvents.VisibilityProgressBar -> {
                        binding.progressBar.visibility = if (event.isShow) View.VISIBLE else View.GONE
                    }
                    is AttachmentEvents.DeleteOrRemoveDAttachmentDialog -> {
                        // The dialog receives canDelete. Its delete button opens the same
                        // confirmation sheet as a long click, and its download button sends the
                        // same action as tapping a file.
                        object : RemoveLoadAttachmentsDialog(requireContext(), event.item.canDelete) {
                            override fun deleteButtonClicked() {
                                val addAttachmentDialog = DeleteAttachmentsTaskBottomSheetDialogFragment.newInstance(
                                    event.item.attachment
                                ) { attachment ->
                                    viewModel.processAttachmentInput(AttachmentActions.DeleteAttachment(attachment))
                                }
                                addAttachmentDialog.show(parentFragmentManager, "addAttachmentsDialog")
                            }

                            override fun downloadButtonClicked() {
                                viewModel.processAttachmentInput(
                                    AttachmentActions.DownloadFile(
                                        event.item.attachment.url,
                                        event.item.attachment.name
                                    )
                                )
                            }
                        }.show()
                    }
                    is AttachmentEvents.AttachmentDeleteResult -> {
                        // Only an error changes the UI here, by putting the error text into the
                        // empty view.
                        if (event.result is Result.Error) {
                            binding.emptyView.setText(R.string.error_on_loading_data)
                        }
                    }
                }
            }
        }
    }


    /**
     * The home item goes through the activity's back handling instead of popping this fragment
     * directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // openOldToolbar reads the arguments again, so the restore decision follows the value
        // passed to getInstance.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (openOldToolbar) actionBar?.show() else actionBar?.hide()
        // Cleared after super so that any later binding access fails at once instead of touching a
        // dead view.
        _binding = null
    }


    private fun playAudio(file: String) {
        PlayerDialogFragment.newInstance(file, File(file).name)
            .show(childFragmentManager, null)
    }


    private fun doFragmentTransactionWithPresetUpLevel(f: Fragment) {
        // Adds the fragment on top inside R.id.nest and records it on the back stack. If
        // fragmentManager is null, the safe-call chain does nothing.
        fragmentManager?.beginTransaction()?.add(R.id.nest, f)?.addToBackStack(null)?.commit()
    }

    /**
     * Opens the photo pager at currentPosition within data, started from the hosting activity.
     */
    private fun startPhotoPagerActivity(data: List<PhotoHint>, currentPosition: Int) {
        val intent = PhotoPagerActivity.getIntent(
            context = requireActivity(),
            position = currentPosition,
            data = data
        )
        requireActivity().startActivity(intent)
    }

    /**
     * Read anew on each access. A missing key gives false, and only null arguments throw.
     */
    private val openOldToolbar get() = arguments?.getBoolean(openOldToolbarExtra) ?: throw NullPointerException("Use newInstance()!")

    companion object {

        private const val parentTaskExtra = "parentTaskExtra"
        private const val childTaskIdExtra = "childTaskExtra"
        private const val childResponseIdsExtra = "childResponseIdsExtra"
        private const val uiIdExtra = "uiIdExtra"
        private const val openOldToolbarExtra = "openOldToolbarExtra"

        // Writes every key the fragment reads back. A null childResponseIds is stored as null, so
        // the view model's third parameter is null too.
        fun getInstance(parentTaskId: Long, childTaskId: Long, uiId: Long, openOldToolbar: Boolean, childResponseIds: AttachmentsResponsesWrapper? = null) =
            TaskAttachmentsFragment().apply {
                arguments = Bundle().apply {
                    putLong(parentTaskExtra, parentTaskId)
                    putLong(childTaskIdExtra, childTaskId)
                    putLong(uiIdExtra, uiId)
                    putBoolean(openOldToolbarExtra, openOldToolbar)
                    putSerializable(childResponseIdsExtra, childResponseIds)
                }
            }
    }
}
