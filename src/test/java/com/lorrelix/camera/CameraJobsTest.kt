package com.lorrelix.camera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.camera.photo.PhotoCameraFragment
import com.lorrelix.camera.photo.PhotoCameraViewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The built-in camera: what was captured is listed, can be dropped, and goes back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class CameraJobsTest {

    @get:Rule
    val user = SignedIn()


    /** A photo file as the capture writes it. */
    private fun photo(name: String) = File(user.app.cacheDir, "$name.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun job107_capturedPhotosAreListedDroppedAndReturned() {
        var result: Pair<List<String>, List<String>>? = null
        val nest = ScreenHost.show(CameraPublicApi.getPhotoCamera(isSwitchingCameraTypeAllowed = false))
        with(CameraPublicApi) { nest.parentFragmentManager.setCameraResultListener({ p, v -> result = p to v }, nest.requireActivity()) }
        val camera = { nest.childFragmentManager.findFragmentById(R.id.camera_nest) }
        waitUntil { camera() is PhotoCameraFragment }

        // Captures land in the session's storage, as the photo camera's capture callback puts them.
        val first = photo("first")
        val second = photo("second")
        user.koin.get<PhotoCameraViewModel>().apply { addPhoto(Uri.fromFile(first)); addPhoto(Uri.fromFile(second)) }
        val list = nest.requireView().findViewById<RecyclerView>(R.id.rvCameraContent)
        val done = nest.requireView().findViewById<View>(R.id.ivDone)
        waitUntil({ listOf(list.childCount, list.adapter?.itemCount, done.isShown) }) { list.adapter?.itemCount == 2 && list.laidOut().childCount > 0 && done.isShown }

        // The first row's delete drops that photo and its file.
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertFalse(first.exists())

        done.performClick()
        waitUntil { result != null }
        assertEquals(listOf(second.path) to emptyList<String>(), result)
        assertTrue(second.exists())
    }
}
