/*
 * Opens a checklist that was requested from the comment feature. gotoCheckList loads the checklist
 * from the local DAO and refuses it while it is the one being synced. A checklist in PLANNING goes
 * through a StartChecklistController, and any other checklist opens directly. The controller is
 * kept in a field so that onActivityResultChatFragment can later pass a location result back to
 * it; until the planning path has created a controller, such results are ignored. Location
 * callbacks send permission requests and settings dialogs through the calling fragment, and a
 * ProgressDialog follows the controller's progress reports.
 */
package com.lorrelix.checklist.navigation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.ChecklistOpenCommentFeature
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.listeners.ProgressListener
import com.lorrelix.checklist.ui.checklist.ChecklistFragment
import com.lorrelix.checklist.ui.list.StartChecklistController
import com.lorrelix.checklist.util.dialog.DialogFragmentPresenter
import com.lorrelix.checklist.util.replaceFragment
import de.greenrobot.event.EventBus

class ChecklistOpenCommentFeatureImpl : ChecklistOpenCommentFeature {

    companion object {
        /**
         * Request code used when needPermissions asks the fragment for location permissions;
         * nothing in this class reads it back.
         */
        private const val LOCATION_PERMISSION_CODE = 799
    }

    /**
     * Controller from the most recent planning-checklist start; null before any such start and
     * replaced by each new one.
     */
    private var controller: StartChecklistController? = null

    /**
     * Has no effect unless a controller exists and the request code matches that controller's
     * location request code.
     */
    override fun Fragment.onActivityResultChatFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        controller?.also { c ->
            if (requestCode == c.REQUEST_CODE_LOCATION) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // Both coordinates must be present. A null intent, a missing extra, or
                            // a result code other than OK or CANCELED leaves the controller
                            // untouched.
                            if (data.hasExtra(c.RESPONSE_LAT_KEY)
                                && data.hasExtra(c.RESPONSE_LNG_KEY)
                            ) {
                                // Builds a Location with an empty provider name only to carry the
                                // returned latitude and longitude into the start executor.
                                val location = Location("")
                                location.latitude = data.getDoubleExtra(c.RESPONSE_LAT_KEY, 0.0)
                                location.longitude = data.getDoubleExtra(c.RESPONSE_LNG_KEY, 0.0)
                                c.runStartChecklistExecutor(location)
                            }
                        }
                    }

                    // Cancelling clears the controller's isStartDialogsProcess flag instead of
                    // starting anything.
                    Activity.RESULT_CANCELED -> {
                        c.isStartDialogsProcess = false
                    }
                }
            }
        }
    }

    override fun Fragment.gotoCheckList(checkListId: Long) {
        // An unknown id returns silently, with no navigation and no message.
        val checklist = DbsHolder.checklistsDao.getChecklist(checkListId) ?: return
        // Created up front so the progress listener below shows and dismisses this same instance;
        // it appears only if the controller calls startProgress.
        val progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(this@gotoCheckList.getString(R.string.processing_please_wait))
        }
        // The checklist whose id matches the stored sync checklist cannot be opened; a snackbar
        // event is posted instead.
        if (checklist.id == AppSettings.getInstance().syncChecklist) {
            EventBus.getDefault().post(ShowSnack(R.string.message_checklist_sync_locked))
            return
        }
        // Planning checklists must first be started through the controller, which may need a
        // location; every other status opens ChecklistFragment directly.
        if (checklist.statusName == State.PLANNING) {
            val controller = StartChecklistController(
                DialogFragmentPresenter(lifecycle, fragmentManager)
            )
            // Each location callback is routed back to the calling fragment, and a new location
            // triggers the controller's start geo check for this checklist.
            controller.setListener(object : LocationManager.UpdateLocationListener {
                override fun updateLocation(newLocation: Location?) {
                    controller.checkStartGeoCheck(
                        this@gotoCheckList,
                        checklist.id,
                        newLocation
                    )
                }

                override fun needPermissions(permissions: Array<String>) {
                    // Calls the calling fragment's requestPermissions, since this code runs as an
                    // extension of that fragment.
                    requestPermissions(permissions, LOCATION_PERMISSION_CODE)
                }

                override fun needServicesPermissions(
                    servicesPackageName: String,
                    message: Int
                ) {
                    showServicesSettingsDialog(
                        servicesPackageName,
                        message,
                        requireContext()
                    )
                }

                // Rather than resolving the exception, this runs the geo check with a null
                // location.
                override fun needResolveApiException(rae: CustomResolvableApiException) {
                    updateLocation(null)
                }
            })
            controller.setProgressListener(object : ProgressListener {
                override fun startProgress() {
                    progressDialog.show()
                }

                override fun stopProgress() {
                    progressDialog.dismiss()
                }
            })
            // During a sync the controller is still built and stored, but no start is attempted
            // and the user sees a wait message.
            if (!AppSettings.getInstance().isSyncProgress) {
                controller.tryToStartChecklist(activity, this, checklist.id)
            } else {
                EventBus.getDefault().post(ShowSnack(R.string.message_wait_sync))
            }
            // Stored after the start call so that a later activity result reaches this controller;
            // any earlier controller is dropped.
            this@ChecklistOpenCommentFeatureImpl.controller = controller
        } else {
            replaceFragment(
                ChecklistFragment.newInstance(checklist.id),
                ChecklistFragment::class.simpleName
            )
        }
    }

    /**
     * Показ диалога
     */
    @Suppress("SameParameterValue")
    internal fun showServicesSettingsDialog(
        servicesPackageName: String,
        message: Int,
        context: Context
    ) {
        // If createSettingsDialog returns null, no dialog is shown.
        PermissionUtils.createSettingsDialog(context, false, message, servicesPackageName)?.show()

    }
}
