/*
 * Tests that a photo request started through PhotoService turns a raw camera JPEG into a stored
 * image and a photo row. Each test inserts checklist 7 with raw SQL and writes a JPEG to the raw
 * path PhotoUtil gives for checklist 7 and uuid "shot". It then clears any sticky
 * PhotoConvertedAdd event and starts the service with the photo method's extras. The main looper
 * is advanced a second at a time until a PhotoConvertedAdd sticky event appears; only then are the
 * saved file, the raw file and the photo table read. The default EventBus outlives a test, so a
 * sticky event left from earlier would end the wait at once.
 */
package com.lorrelix.checklist.util

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Looper
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.event.PhotoConvertedAdd
import de.greenrobot.event.EventBus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A camera photo queued to PhotoService: decoded, scaled, turned upright, saved and recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoServiceTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun cameraPhotoIsScaledRotatedSavedAndRecorded() {
        val db = host.koin.get<WrsDB>()
        // Checklist 7 is created directly in SQL so the service's EXTRA_CHECKLIST_ID of 7L names
        // an existing row.
        db.openHelper.writableDatabase.execSQL("INSERT INTO checklist(id, needRefresh, resolveDay, resolveMon, resolveYear, resolveDate, syncStatus, isLoadPhotoInFixedProhibited, isLoadPhotoInCheckProhibited, countAnswerIsNo, countAnswerNoSave, statusName, mappedStatus) VALUES (7, 0, 1, 1, 2026, 0, 0, 0, 0, 0, 0, 'PLANNING', 'PLANNING')")
        // The camera's raw shot: 3200x2400, taken with the phone turned (EXIF "rotate 90").
        val raw = PhotoUtil.getRawImageFile(host.app, 7, "shot")
        // The bitmap's pixels are left as created; only its 3200x2400 size matters to the
        // assertions.
        raw.outputStream().use { Bitmap.createBitmap(3200, 2400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // saveAttributes writes the tag back into the file; without it the orientation would stay
        // only on this ExifInterface object.
        ExifInterface(raw.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        EventBus.getDefault().removeStickyEvent(PhotoConvertedAdd::class.java)

        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1, as the system would for a first start.
        Robolectric.buildService(PhotoService::class.java, Intent()
            .putExtra(PhotoService.EXTRA_METHOD, PhotoService.EXTRA_METHOD_PHOTO)
            .putExtra(PhotoService.EXTRA_CHECKLIST_ID, 7L)
            .putExtra(PhotoService.EXTRA_QUESTION_ID, 70L)
            .putExtra(PhotoService.EXTRA_UUID, "shot")).create().startCommand(0, 1)
        // The queue is looked at a second after each start and after each conversion.
        host.await {
            // idleFor moves Robolectric's clock a second forward and runs the main-looper tasks
            // that fall due, including the delayed queue checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            EventBus.getDefault().getStickyEvent(PhotoConvertedAdd::class.java) != null
        }

        val saved = PhotoUtil.getImageFile(host.app, 7, "shot").inputStream().use { BitmapFactory.decodeStream(it) }
        // 3200x2400 shrinks by four to 800x600, and the 90-degree turn swaps the sides, giving 600
        // wide and 800 high.
        assertEquals(600 to 800, saved.width to saved.height)
        // A finished conversion leaves no raw file behind.
        assertFalse(raw.exists())
        // single() fails if the conversion stored no photo row for checklist 7 or more than one.
        val photo = db.photoDao.getAllPhotosForChecklist(7).single()
        assertEquals(Triple(70L, "shot", "image/*"), Triple(photo.questionId, photo.uuid, photo.type))
    }

    @Test
    fun cameraPhotoAlreadyAtTheSizeLimitIsSaved() {
        val db = host.koin.get<WrsDB>()
        db.openHelper.writableDatabase.execSQL("INSERT INTO checklist(id, needRefresh, resolveDay, resolveMon, resolveYear, resolveDate, syncStatus, isLoadPhotoInFixedProhibited, isLoadPhotoInCheckProhibited, countAnswerIsNo, countAnswerNoSave, statusName, mappedStatus) VALUES (7, 0, 1, 1, 2026, 0, 0, 0, 0, 0, 0, 'PLANNING', 'PLANNING')")
        // A 1600x1200 upright shot decodes at half size to 800x600, the limit, so it is kept at scale one.
        val raw = PhotoUtil.getRawImageFile(host.app, 7, "shot")
        // No EXIF orientation is written here, so the expected size keeps width and height in
        // their original order.
        raw.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        EventBus.getDefault().removeStickyEvent(PhotoConvertedAdd::class.java)

        Robolectric.buildService(PhotoService::class.java, Intent()
            .putExtra(PhotoService.EXTRA_METHOD, PhotoService.EXTRA_METHOD_PHOTO)
            .putExtra(PhotoService.EXTRA_CHECKLIST_ID, 7L)
            .putExtra(PhotoService.EXTRA_QUESTION_ID, 70L)
            .putExtra(PhotoService.EXTRA_UUID, "shot")).create().startCommand(0, 1)
        host.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            EventBus.getDefault().getStickyEvent(PhotoConvertedAdd::class.java) != null
        }

        val saved = PhotoUtil.getImageFile(host.app, 7, "shot").inputStream().use { BitmapFactory.decodeStream(it) }
        // Safe calls make a failed decode show up as an assertion mismatch against 800x600 instead
        // of a NullPointerException.
        assertEquals(800 to 600, saved?.width to saved?.height)
    }
}
