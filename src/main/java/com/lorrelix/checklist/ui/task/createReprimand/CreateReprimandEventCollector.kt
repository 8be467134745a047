/*
 * Carries out the one-off events that the create-reprimand screen emits, each by acting on the
 * fragment or its binding. An audio attachment opens a player dialog, and a photo replaces the
 * current screen with a single-photo fragment. Videos and files go to an outside app through
 * ACTION_VIEW, and validation errors mark the field that failed. It runs as the collector of a
 * flow of CreateReprimandEvents, so events arrive one at a time in emission order. Event types
 * with no branch here are ignored.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentCreateReprimandBinding
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OnePhotoFragment
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OpenPhoto
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.util.replaceFragment
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReprimandEventCollector<T>(
    private val fragment: CreateReprimandFragment,
    private val binding: FragmentCreateReprimandBinding
) : FlowCollector<CreateReprimandEvents> {
    override suspend fun emit(value: CreateReprimandEvents) {
        when (value) {
            is CreateReprimandEvents.PlayAudio -> {
                val playerFragment = PlayerDialogFragment.newInstance(
                    value.application.imageUrl,
                    value.application.uuid
                )
                // requireFragmentManager throws IllegalStateException if the fragment is no longer
                // attached when the event arrives.
                playerFragment.show(fragment.requireFragmentManager(), null)
            }
            is CreateReprimandEvents.ViewingPhotos -> {
                val photo = OpenPhoto(
                    value.application.imageUrl,
                    value.application.uploadDate,
                    value.application.fromCamera
                )

                val photoFragment = OnePhotoFragment.newInstance(photo, value.shop)
                fragment.replaceFragment(
                    fragment = photoFragment,
                    tag = OnePhotoFragment::class.simpleName
                )
            }
            is CreateReprimandEvents.ViewingVideos -> {
                val videoUri =
                    if (value.application.fromCamera != false) {
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.lorrelix.qvalon.md.fileprovider",
                            File(value.application.originalPath)
                        )
                    } else {
                        Uri.parse(value.application.originalPath)
                    }

                val playVideoIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(videoUri, "video/*")
                    // Lets the app that handles the intent read the content URI without holding a
                    // storage permission of its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                fragment.startActivity(playVideoIntent)
            }
            is CreateReprimandEvents.ViewingFile -> {
                val uri = Uri.parse(value.application.imageUrl)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // Assigning flags replaces any flags already set with just the read grant,
                    // before the generic application type is set.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(uri, "application/*")
                }
                fragment.startActivity(intent)
            }
            is CreateReprimandEvents.ErrorData -> {
                when (value.typeError) {
                    // An executors error turns the executors label red, and a remark error puts an
                    // error message on the remark field; other error types change nothing.
                    TypeError.EXECUTORS -> binding.tvExecutors.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), android.R.color.holo_red_dark)
                    )
                    TypeError.REMARK -> binding.tvRemark.error =
                        fragment.getString(R.string.need_fill_field)
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
