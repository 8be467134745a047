/*
 * Handles RecordView events to record audio and attach it to the child task. startRecord hides the
 * add buttons, replaces the fragment's MediaRecorder and records into a new mp4 file named by a
 * random UUID. cancelRecord and stopRecord restore the buttons and stop and reset the recorder.
 * stopRecord goes further: it keeps a recording of at least one second, logs it and sends it as an
 * AUDIO attachment, otherwise it deletes the file, and then reloads attachments. All three methods
 * share state only through fragment.mediaRecorder and fragment.recordFile, so stop and cancel act
 * on whatever startRecord last assigned.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.media.MediaRecorder
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentExecutorsTaskBinding
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.util.AudioUtil
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.widgets.RecordView
import com.lorrelix.toastcompat.ToastCompat

import java.util.HashMap
import java.util.UUID

internal class RecordListener(
    private val fragment: ExecutorsTaskFragment,
    private val binding: FragmentExecutorsTaskBinding
) : RecordView.RecordViewListener {

    override fun startRecord() {
        // While buttons are not clickable, a toast shows the planned start date and nothing is
        // recorded; the recorder and record file stay as they were.
        if (!fragment.isClickableButton) {
            val date = fragment.getString(R.string.planned_task_start, fragment.datePlanned)
            ToastCompat.makeText(fragment.requireContext(), date, Toast.LENGTH_SHORT).show()
            return
        }
        binding.btnAddPhotoFromCamera.isVisible = false
        binding.btnAddFiles.isVisible = false
        binding.btnAddImageFromGallery.isVisible = false
        // The previous recorder is released before it is replaced, so its native resources are not
        // held by an unreferenced object.
        fragment.mediaRecorder?.release()
        fragment.mediaRecorder = MediaRecorder()
        val uuid: UUID = UUID.randomUUID()
        try {
            // If creating the file or preparing or starting the recorder throws, the file is
            // deleted. The new recorder stays assigned, and the buttons stay hidden.
            fragment.recordFile = PhotoUtil.getRawTaskFile(fragment.requireContext(), "$uuid.mp4")
            fragment.recordFile?.apply {
                fragment.mediaRecorder?.apply {
                    // MediaRecorder must be configured with its output path and prepared before
                    // start, so the order of these three calls is fixed.
                    AudioUtil.configureMediaRecorder(this, path)
                    prepare()
                    start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.recordFile?.delete()
        }
    }

    override fun cancelRecord() {
        binding.btnAddPhotoFromCamera.isVisible = true
        binding.btnAddFiles.isVisible = true
        binding.btnAddImageFromGallery.isVisible =
            !fragment.viewModel.isGalleryProhibited

        // This overrides the line above it: the files button is hidden whenever the gallery is
        // prohibited, even though it was just made visible.
        binding.btnAddFiles.visibility =
            if (fragment.viewModel.isGalleryProhibited) View.GONE else View.VISIBLE

        try {
            // MediaRecorder.stop throws when no valid data has been recorded, for example right
            // after start; the file is then deleted. reset returns the recorder to its idle state
            // without releasing it.
            fragment.mediaRecorder?.apply {
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.recordFile?.delete()
        }
    }

    override fun stopRecord() {
        binding.btnAddPhotoFromCamera.isVisible = true
        binding.btnAddFiles.isVisible = true
        binding.btnAddImageFromGallery.isVisible =
            !fragment.viewModel.isGalleryProhibited

        // Same rule as in cancelRecord: the files button follows the gallery prohibition, not the
        // true set above.
        binding.btnAddFiles.visibility =
            if (fragment.viewModel.isGalleryProhibited) View.GONE else View.VISIBLE

        try {
            fragment.mediaRecorder?.apply {
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.recordFile?.delete()
        }
        fragment.recordFile?.let {
            // Duration is in milliseconds. For example, 850 leads to deletion, while 1000 is kept
            // and sent.
            val duration = AudioUtil.getDurationAudio(it.path)
            // Recordings shorter than one second are discarded
            if (duration >= 1000L) {
                val params = HashMap<Analytics.Attribute, String>()
                params[Analytics.Attribute.responseId] =
                    fragment.viewModel.childTaskId.toString()
                // Falls back to -1 when the parent task id argument or the whole arguments bundle
                // is missing.
                params[Analytics.Attribute.taskId] =
                    (fragment.arguments?.getLong("ARG_PARENT_TASK_ID", -1L) ?: -1L)
                        .toString()
                params[Analytics.Attribute.fileUri] = it.path
                Analytics.log(
                    Analytics.Event.tasksInfoScreen_addAudio_adding,
                    params
                )
                // The recording is passed by absolute path as a single-element array.
                fragment.viewModel.sendAttachments(
                    ChildTaskAttachmentSyncController.Companion.AttachmentType.AUDIO,
                    true,
                    arrayOf(it.absolutePath),
                    null
                )
            } else {
                it.delete()
            }
            // Attachments are reloaded in both branches, so the list refreshes whether the file
            // was sent or deleted.
            fragment.viewModel.reloadAttachments()
        }
    }
}
