package com.lorrelix.photoeditor

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraSessionContentStorage
import com.lorrelix.camera.photo.PhotoCameraViewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.photoeditor.library.PhotoEditorView
import com.lorrelix.photoeditor.presentation.PhotoEditorIntent
import com.lorrelix.photoeditor.presentation.PhotoEditorViewModel
import com.lorrelix.photoeditor.ui.PhotoEditorFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The photo editor opened from the camera's list: the saved edit comes back beside the original. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class PhotoEditorJobsTest {

    @get:Rule
    val user = SignedIn()

    @Test
    fun job108_savedEditIsReturnedAfterTheOriginal() {
        val nest = ScreenHost.show(CameraPublicApi.getPhotoCamera(isSwitchingCameraTypeAllowed = false))
        waitUntil { nest.childFragmentManager.findFragmentById(R.id.camera_nest) != null }
        val original = Uri.fromFile(File(user.app.cacheDir, "shot.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        })
        user.koin.get<PhotoCameraViewModel>().addPhoto(original)
        val list = { nest.view?.findViewById<RecyclerView>(R.id.rvCameraContent) }
        waitUntil { list()?.laidOut()?.childCount == 1 }

        list()!!.getChildAt(0).findViewById<View>(R.id.ivPhoto).performClick()
        val screens = nest.parentFragmentManager
        waitUntil { screens.findFragmentById(ScreenHost.CONTAINER) is PhotoEditorFragment }
        val editor = screens.findFragmentById(ScreenHost.CONTAINER) as PhotoEditorFragment
        // The photo is in the editor (Glide has put it in) and laid out, as the user sees it before saving.
        waitUntil { editor.isResumed && photoIn(editor.requireView().laidOut())?.source?.drawable != null }
        // The photo arrived after Compose placed the editor's view: its next frame lays it out again.
        photoIn(editor.requireView())!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        editor.getViewModel<PhotoEditorViewModel> { parametersOf(original) }.sendIntent(PhotoEditorIntent.Save)

        val storage = user.koin.get<CameraSessionContentStorage>()
        waitUntil({ storage.getSavedContent().map { it.getPath() } }) {
            screens.findFragmentById(ScreenHost.CONTAINER) === nest && list()?.adapter?.itemCount == 2
        }
        val saved = storage.getSavedContent().map { it.getPath() }
        assertEquals(original, saved[0])
        assertTrue(File(saved[1].path!!).length() > 0)
    }

    private fun photoIn(view: View): PhotoEditorView? = when (view) {
        is PhotoEditorView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { photoIn(view.getChildAt(it)) }
        else -> null
    }
}
