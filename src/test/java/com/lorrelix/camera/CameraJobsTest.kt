/*
 * Robolectric UI test that drives the signed-in app from the task board into the in-app camera.
 * Two captures are listed and one is deleted, and confirming returns to the task and adds one
 * image to the server. Turning the device on the camera screen must leave the app on some other
 * resumed screen. The helpers find the fragment in the nest container and wait until it is the
 * named, resumed screen before the steps touch its views.
 */
package com.lorrelix.camera

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.boardRow
import com.lorrelix.checklist.comment.texts
import com.lorrelix.checklist.host.DeviceCamera
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.grantRequestedPermissions
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** The built-in camera from the executor's task: what was captured is listed, can be dropped, and goes back to the task (107). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.camera.core"], shadows = [SignedPackageManager::class, HostApplication::class, DeviceCamera::class])
class CameraJobsTest {

    @get:Rule
    val user = SignedIn()

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private fun shown(name: String): View {
        // Waits on both the class name and isResumed, since a fragment can already be current
        // before its view is ready to take taps.
        waitUntil({ screen }) { screen?.javaClass?.simpleName == name && screen!!.isResumed }
        return screen!!.requireView()
    }

    /**
     * Counts only image files, so other uploads held by the server do not shift the before and
     * after comparison.
     */
    private fun photosOnServer() = user.server.state.files.values.count { it.contentType.startsWith("image") }

    @Test
    fun job107_capturedPhotosAreListedDroppedAndReturnedToTheTask() {
        boardRow(user.tab(R.id.navTasks).requireView(), "Replace the price tags").findViewById<View>(R.id.itemCard).tap()
        val task = shown("ExecutorsTaskFragment")
        val camera = task.findViewById<View>(R.id.btnAddPhotoFromCamera)
        waitUntil({ task.texts() }) { camera.isShown }
        camera.tap()

        val nest = shown("CameraNestFragment")
        grantRequestedPermissions(user.activity)
        val capture = { nest.findViewById<View>(R.id.capture_image) }
        waitUntil({ nest.texts() }) { capture()?.isShown == true }
        capture()!!.tap()
        capture()!!.tap()
        val list = nest.findViewById<RecyclerView>(R.id.rvCameraContent)
        val done = nest.findViewById<View>(R.id.ivDone)
        // Two items plus a laid-out child are needed before the first row's delete button can be
        // fetched with getChildAt(0).
        waitUntil({ list.adapter?.itemCount }) { list.adapter?.itemCount == 2 && list.laidOut().childCount > 0 && done.isShown }

        // The first photo's delete drops it.
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).tap()
        waitUntil({ list.adapter?.itemCount }) { list.adapter?.itemCount == 1 }

        // Taken just before confirming: with one of two photos deleted, exactly one more image
        // must reach the server, so 4 before means 5 after.
        val before = photosOnServer()
        done.tap()
        shown("ExecutorsTaskFragment")
        waitUntil({ photosOnServer() }) { photosOnServer() == before + 1 }

        // The device turns while the camera shows: the app starts over on its main screen.
        shown("ExecutorsTaskFragment").findViewById<View>(R.id.btnAddPhotoFromCamera).tap()
        waitUntil({ shown("CameraNestFragment").texts() }) { shown("CameraNestFragment").findViewById<View>(R.id.capture_image)?.isShown == true }
        user.start.rotated()
        waitUntil({ screen }) { screen?.isResumed == true && screen?.javaClass?.simpleName != "CameraNestFragment" }
    }
}
