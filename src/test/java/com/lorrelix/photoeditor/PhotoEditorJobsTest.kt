package com.lorrelix.photoeditor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.lorrelix.photoeditor.library.PhotoEditorView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo editor opened from the camera's list, from the executor's task: the saved edit comes back beside the original (108). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.camera.core"], shadows = [SignedPackageManager::class, HostApplication::class, DeviceCamera::class])
class PhotoEditorJobsTest {

    @get:Rule
    val user = SignedIn()

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private fun shown(name: String): View {
        waitUntil({ screen }) { screen?.javaClass?.simpleName == name && screen!!.isResumed }
        return screen!!.requireView()
    }

    private fun tap(view: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
    }

    @Test
    fun job108_savedEditComesBackBesideTheOriginal() {
        boardRow(user.tab(R.id.navTasks).requireView(), "Replace the price tags").findViewById<View>(R.id.itemCard).performClick()
        val task = shown("ExecutorsTaskFragment")
        val camera = task.findViewById<View>(R.id.btnAddPhotoFromCamera)
        waitUntil({ task.texts() }) { camera.isShown }
        camera.performClick()
        var nest = shown("CameraNestFragment")
        grantRequestedPermissions(user.activity)
        waitUntil({ nest.texts() }) { nest.findViewById<View>(R.id.capture_image)?.isShown == true }
        nest.findViewById<View>(R.id.capture_image).performClick()
        val list = { screen!!.requireView().findViewById<RecyclerView>(R.id.rvCameraContent) }
        waitUntil({ list().adapter?.itemCount }) { list().laidOut().childCount == 1 }

        list().getChildAt(0).findViewById<View>(R.id.ivPhoto).performClick()
        val editor = shown("PhotoEditorFragment")
        // The photo is in the editor (Glide has put it in) and laid out, as the user sees it before saving.
        waitUntil { photoIn(editor.laidOut())?.source?.drawable != null }
        photoIn(editor)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // Save, at the end of the editor's top bar.
        val density = editor.resources.displayMetrics.density
        tap(editor, editor.width - 40 * density, 36 * density)

        nest = shown("CameraNestFragment")
        waitUntil({ list().adapter?.itemCount }) { list().adapter?.itemCount == 2 }
    }

    private fun photoIn(view: View): PhotoEditorView? = when (view) {
        is PhotoEditorView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { photoIn(view.getChildAt(it)) }
        else -> null
    }
}
