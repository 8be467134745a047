package com.lorrelix.checklist.host

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.Window
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.checklist.all
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowContentResolver

/** The colour of the gallery's photo (one colour, as a test can tell it where it is drawn). */
const val GALLERY_PHOTO = 0xFF33AA66.toInt()

/** The device's gallery (its MediaStore) holds one photo, a JPEG, and one video, an MP4, on the device's storage. */
fun galleryHoldsAPhoto(context: Context) {
    val photo = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery.jpg")
    photo.outputStream().use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(GALLERY_PHOTO) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    val video = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "gallery.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)).apply {
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) addRow(arrayOf(photo.absolutePath, 1))
                if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) addRow(arrayOf(video.absolutePath, 2))
            }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    })
}

/**
 * Android starts the gallery picker the activity asked a result of; the user taps its toolbar item
 * [switchTo] if given, ticks its first tile and presses Done; Android hands the picker's result back
 * to the activity.
 */
fun galleryPickerPicksItsFirstTile(activity: Activity, switchTo: Int? = null) {
    var request: Intent? = null
    // Permission requests started for a result lie in the same list; the host answers those apart.
    waitUntil({ "the picker asked for" }) {
        request = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.action == null && it.component?.className == PickerGalleryActivity::class.java.name }
        request != null
    }
    val picker = Robolectric.buildActivity(PickerGalleryActivity::class.java, request).setup().get()
    grantRequestedPermissions(picker)
    switchTo?.let { picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(it)) }
    var tile: View? = null
    waitUntil({ "a tile in the picker" }) { tile = picker.window.decorView.all().firstOrNull { it.id == R.id.viewCheckboxHitArea && it.isShown }; tile != null }
    tile!!.tap()
    picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionDone))
    val result = shadowOf(picker)
    shadowOf(activity).receiveResult(request, result.resultCode, result.resultIntent)
}
