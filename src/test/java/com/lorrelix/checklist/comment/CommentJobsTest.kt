package com.lorrelix.checklist.comment

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsFragment
import com.lorrelix.checklist.comment.ui.chatdetails.dialog.ChooseAttachmentSourceDialog
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.AttachmentsMessageContentView
import com.lorrelix.checklist.comment.ui.customviews.attachments.AudioAttachmentView
import com.lorrelix.checklist.comment.ui.customviews.attachments.FileAttachmentView
import com.lorrelix.checklist.comment.ui.customviews.attachments.VideoAttachmentView
import com.lorrelix.checklist.host.DeviceMicrophone
import com.lorrelix.checklist.host.GALLERY_PHOTO
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.fileChooserPicks
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.host.mediaPlayerPlaysAudio
import com.lorrelix.checklist.host.sharedStorageHolds
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.host.touch

/**
 * The comment chats of the director's task responses, opened from the task board; the task's
 * author, the supervisor, writes from another device (jobs 98 to 101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class, DeviceMicrophone::class])
class CommentJobsTest {

    @get:Rule
    val user = SignedIn("director", "dir123")

    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()
    private val supervisorToken by lazy {
        val body = """{"login":"supervisor","password":"super123"}""".toRequestBody(json)
        http.newCall(Request.Builder().url("${user.server.url}/api/auth/authenticate").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
    }

    /** The supervisor's own requests: a comment, and the comments of a room as the supervisor sees them. */
    private fun supervisorWrites(roomId: Int, text: String) = http.newCall(Request.Builder()
        .url("${user.server.url}/api/chat/rooms/$roomId/messages").header("x-auth-token", supervisorToken)
        .post("""{"type":"text","content":"$text"}""".toRequestBody(json)).build()).execute().close()

    private fun supervisorReads(roomId: Int) = http.newCall(Request.Builder()
        .url("${user.server.url}/api/chat/rooms/$roomId/messages").header("x-auth-token", supervisorToken).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonArray.map { m -> m.asJsonObject } }

    private val priceTags = 1003 // the director's response to task 1, "Replace the price tags"

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private inline fun <reified F : Fragment> shown(): F {
        waitUntil({ screen }) { (screen as? F)?.isResumed == true }
        return screen as F
    }

    /** The director's app has joined the chats' socket: the board counts a row's chat only from then on. */
    private fun socketJoined() = waitUntil({ user.server.realtime.connectedUserIds }) { 3L in user.server.realtime.connectedUserIds }

    /** The task board's row of "Replace the price tags". */
    private fun priceTagsRow(): View = boardRow(user.tab(R.id.navTasks).requireView(), "Replace the price tags")


    @Test
    fun job98_job101_commentReachesTheAuthor_theAuthorsReplyArrivesLive() {
        val earlier = listOf("Please start with aisle 3") + (4..9).map { "Then aisle $it" } + "Then the tills"
        earlier.forEach { supervisorWrites(priceTags, it) }
        user.commentChatsOn()
        socketJoined()
        priceTagsRow().findViewById<View>(R.id.tvComments).tap()
        val chat = shown<ChatDetailsFragment>().requireView()
        waitUntil({ chat.texts() }) { row(chat, "Please start with aisle 3") != null }

        // Two files picked from the device's storage are listed side by side in the message box, and go with the text.
        val sources = { user.activity.supportFragmentManager.findFragmentByTag("chooseAttachmentSourceDialog") }
        fun addFrom(source: Int, pick: () -> Unit) {
            chat.findViewById<View>(R.id.btnAddAttachment).tap()
            waitUntil({ sources() }) { sources()?.isResumed == true }
            sources()!!.requireView().findViewById<View>(source).tap()
            pick()
            waitUntil({ sources() }) { sources() == null }
        }
        listOf("till-count.txt", "till-notes.txt").forEach { name ->
            sharedStorageHolds(user.app, name, "Till 3: 1200".toByteArray())
            addFrom(R.id.layoutFile) { fileChooserPicks(user.activity, name) }
        }
        // And a photo from the device's gallery.
        galleryHoldsAPhoto(user.app)
        addFrom(R.id.layoutGallery) { galleryPickerPicksItsFirstTile(user.activity) }
        val picked = chat.findViewById<RecyclerView>(R.id.rvAttachments)
        waitUntil({ picked.isShown to picked.adapter?.itemCount }) { picked.isShown && picked.laidOut().childCount == 3 }
        (0 until 2).map(picked::getChildAt).forEach { file ->
            assertTrue(file.findViewById<View>(R.id.fileAttachment).isShown && file.findViewById<View>(R.id.ivRemoveAttachment).width > 0 && file.right <= picked.width)
        }
        // The photo shows as its picture in its tile, a thumbnail of at least 48dp, above its remove button.
        val picture = picked.getChildAt(2).findViewById<ImageView>(R.id.ivAttachment)
        waitUntil({ "the picked photo drawn ${picture.width}x${picture.height}" }) {
            picture.showsCameraPhotoFrom("content://", GALLERY_PHOTO) && minOf(picture.width, picture.height) >= 48 * picture.resources.displayMetrics.density
        }
        apart(picture, picked.getChildAt(2).findViewById(R.id.ivRemoveAttachment))

        // Typed with an @mention: the author is picked from the suggested members.
        val input = chat.findViewById<EditText>(R.id.etMessageText)
        input.setText("Done, aisle 3 first @Sam")
        val suggested = chat.findViewById<RecyclerView>(R.id.rvSuggestedUsersToMention)
        waitUntil({ suggested.texts() }) { row(suggested, "Sam") != null }
        row(suggested, "Sam")!!.tap()
        // The chat opened at the author's first unread message, so the newest is out of view and the scroll-down
        // button shows; a touch on send through the window, as a finger's, sends.
        waitUntil({ "the scroll-down button shown" }) { chat.findViewById<View>(R.id.fabScrollToDown).isShown }
        val send = chat.findViewById<View>(R.id.btnSend)
        send.touch()

        waitUntil({ supervisorReads(priceTags).map { it.get("content").asString } }) { supervisorReads(priceTags).size == earlier.size + 1 }
        val sent = supervisorReads(priceTags).last()
        assertEquals(listOf(2L), sent.getAsJsonArray("mentionedUsers").map { it.asJsonObject.get("id").asLong })
        assertTrue(sent.get("content").asString, sent.get("content").asString.startsWith("Done, aisle 3 first"))
        assertEquals(listOf("image/jpeg", "text/plain", "text/plain"), sent.getAsJsonArray("attachments").map { it.asJsonObject.get("mimeType").asString }.sorted())
        // Read up at the first unread, the list stays there; the scroll-down button brings the sent message into view.
        chat.findViewById<View>(R.id.fabScrollToDown).touch()
        // The sent message shows the photo as the server serves it, filling its tile, and its files' sizes beside their icons.
        val tiles = { row(chat, "Done, aisle 3 first")?.all(AttachmentsMessageContentView::class.java)?.singleOrNull() }
        waitUntil({ "the photo drawn in its tile" }) {
            tiles()?.all(ImageView::class.java)?.any { photo ->
                val tile = photo.parent as View
                photo.id == R.id.ivAttachment && photo.width == tile.width && photo.height == tile.height && photo.showsCameraPhotoFrom(user.server.url, GALLERY_PHOTO)
            } == true
        }
        tiles()!!.all(FileAttachmentView::class.java).forEach { apart(it.findViewById(R.id.ivIcon), it.findViewById(R.id.tvSize)) }

        // A voice message: the microphone button held and let go through the window, as a finger does (the first hold asks for the microphone), then sent.
        val mic = chat.findViewById<View>(R.id.btnStartAudioMessage)
        waitUntil { mic.isShown }
        val at = IntArray(2).also { mic.laidOut().getLocationInWindow(it) }.let { (x, y) -> x + mic.width / 2f to y + mic.height / 2f }
        fun touch(action: Int, pressed: Long) = user.activity.dispatchTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), action, at.first, at.second, 0))
        fun hold(): Long = SystemClock.uptimeMillis().also { touch(MotionEvent.ACTION_DOWN, it) }
        touch(MotionEvent.ACTION_UP, hold().also { answerPermission(user.activity, Manifest.permission.RECORD_AUDIO, granted = true) })
        val pressed = hold()
        val recording = chat.findViewById<View>(R.id.recordingAudioMessage)
        waitUntil({ "recording shown" }) { recording.isShown }
        waitUntil({ "two seconds held" }) { SystemClock.uptimeMillis() - pressed >= 2000 }
        touch(MotionEvent.ACTION_UP, pressed)
        val sendVoice = chat.findViewById<View>(R.id.btnSendAudioMessage)
        waitUntil({ "the recorded message shown" }) { sendVoice.isShown }
        sendVoice.tap()
        waitUntil({ supervisorReads(priceTags).map { it.get("attachments") } }) { supervisorReads(priceTags).size == earlier.size + 2 }
        val voice = supervisorReads(priceTags).last().getAsJsonArray("attachments").single().asJsonObject
        assertTrue(voice.toString(), voice.get("mimeType").asString.startsWith("audio/") && voice.get("size").asInt > 0)

        // The realtime socket: the author's next reply shows without a reload.
        socketJoined()
        // At the newest message, the list follows the reply as it arrives: it shows whole, with no swipe.
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerMessages)
        supervisorWrites(priceTags, "Thanks!")
        waitUntil({ row(chat, "Thanks!")?.let { "${it.top}..${it.bottom} of ${messages.height}" } }) {
            row(chat, "Thanks!")?.let { it.top >= 0 && it.bottom <= messages.height } == true
        }
        // The device turns while the attachment sources show: the app starts over on its main screen, the sheet gone.
        chat.findViewById<View>(R.id.btnAddAttachment).tap()
        user.turnedWhileShown(ChooseAttachmentSourceDialog::class.java)
    }

    @Test
    fun job101_theSocketReconnectsAfterADropAndARefusal_closedAtLogout() {
        socketJoined()
        user.server.realtime.restart()
        socketJoined()

        // Dropped again, and the join refused for a moment: the app itself tries again 15 s after the error.
        user.server.realtime.refusing = true
        // Each drop comes once the app has heard its join accepted (connectedUserIds), so the drop itself gives it no
        // error to wait after: the refusal is the first, after this drop, however long the test takes to notice it.
        val refused = System.nanoTime()
        user.server.realtime.restart()
        waitUntil({ user.server.realtime.refusedJoins }) { user.server.realtime.refusedJoins > 0 }
        user.server.realtime.refusing = false
        socketJoined()
        assertTrue(System.nanoTime() - refused > 14_000_000_000L)

        // The reconnected socket still brings the author's comment to the board's counter.
        priceTagsRow()
        val board = user.main.childFragmentManager.findFragmentById(R.id.navContainer)!!.requireView()
        supervisorWrites(priceTags, "Please start with aisle 3")
        val counter = { row(board, "Replace the price tags")?.findViewById<TextView>(R.id.tvComments)?.text?.toString() }
        waitUntil({ counter() }) { counter() == "1" }

        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.btnLogout).tap()
        waitUntil({ "logout asked" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTV).tap()
        waitUntil({ user.server.realtime.connectedUserIds }) { 3L !in user.server.realtime.connectedUserIds }
    }

    @Test
    fun job100_unreadCommentCountsOnTheTaskBoardAsTheyArrive() {
        // A board counts the rows' chats only if the app had its comment chats on when it opened (the launch sync stores
        // that setting, then the app joins the chats' socket): the user opens it once the app is online, and sees the
        // row's counter before the author writes.
        socketJoined()
        priceTagsRow()
        val board = user.main.childFragmentManager.findFragmentById(R.id.navContainer)!!.requireView()
        val counter = { row(board, "Replace the price tags")?.findViewById<TextView>(R.id.tvComments)?.takeIf { it.isShown }?.text?.toString() }
        waitUntil({ counter() }) { counter() == "0" }
        supervisorWrites(priceTags, "Please start with aisle 3")
        waitUntil({ counter() }) { counter() == "1" }
    }

    @Test
    fun job99_attachmentsOfAMessage_gridDetailsAndShare() {
        // The author sends two files, a voice message and a video in one message.
        val files = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            (1..2).forEach { addFormDataPart("attachments", "till-$it.txt", "Till $it".toRequestBody("text/plain".toMediaType())) }
            addFormDataPart("attachments", "aisle-4.m4a", ByteArray(64).toRequestBody("audio/mp4".toMediaType()))
            addFormDataPart("attachments", "aisle-4.mp4", ByteArray(64).toRequestBody("video/mp4".toMediaType()))
        }.build()
        val uids = http.newCall(Request.Builder().url("${user.server.url}/api/chat/upload").header("x-auth-token", supervisorToken)
            .post(files).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray.map { f -> f.asJsonObject.get("uid") } }
        http.newCall(Request.Builder().url("${user.server.url}/api/chat/rooms/$priceTags/messages").header("x-auth-token", supervisorToken)
            .post("""{"type":"text","attachmentUids":$uids}""".toRequestBody(json)).build()).execute().close()

        user.commentChatsOn()
        socketJoined()
        priceTagsRow().findViewById<View>(R.id.tvComments).tap()
        val chat = shown<ChatDetailsFragment>().requireView()
        val message = { chat.all(AttachmentsMessageContentView::class.java).firstOrNull { it.childCount > 0 } }
        waitUntil({ chat.texts() }) { message() != null }
        // Its voice message's and video's tiles show their icons and durations apart.
        listOf(AudioAttachmentView::class.java, VideoAttachmentView::class.java).map { message()!!.all(it).single() }
            .forEach { apart(it.findViewById(R.id.ivIcon), it.findViewById(R.id.tvDuration)) }
        // A message of four or more files opens the grid with the tapped file's details over it.
        message()!!.getChildAt(0).tap()
        waitUntil({ screen }) { screen?.javaClass?.simpleName == "AttachmentsDetailsFragment" && screen!!.isResumed }
        val details = screen!!.requireView()
        val pager = details.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerAttachment)
        waitUntil({ pager.adapter?.count }) { pager.adapter?.count == 4 }
        // The file's page shows its size beside its Open button, neither over the other.
        val size = pager.findViewById<TextView>(R.id.tvSize)
        val open = (size.parent as View).findViewById<View>(R.id.btnOpen)
        waitUntil({ "size ${size.text} ${size.left}-${size.right}x${size.top}-${size.bottom}, open ${open.left}-${open.right}x${open.top}-${open.bottom}" }) {
            listOf(size, open).all { it.isShown && it.width > 0 && it.height > 0 } && size.text.isNotEmpty()
        }
        assertTrue("size ${size.left}-${size.right}, open ${open.left}-${open.right}", size.right <= open.left && size.top < open.bottom && open.top < size.bottom)

        // The voice message's page (its preview tapped in the strip): the track, the Listen button and the time apart; Listen plays it.
        val previews = details.findViewById<RecyclerView>(R.id.rvAttachmentPreviews)
        fun page(preview: Int, control: Int): ViewGroup {
            (0 until previews.laidOut().childCount).map(previews::getChildAt).single { it.findViewById<View>(preview).isShown }.tap()
            val current = { (0 until pager.childCount).map(pager::getChildAt).firstOrNull { it.left == pager.currentItem * pager.width } as? ViewGroup }
            waitUntil({ "page ${pager.currentItem}" }) { current()?.findViewById<View>(control)?.let { it.isShown && it.width > 0 } == true }
            return current()!!
        }
        mediaPlayerPlaysAudio(seconds = 3)
        val audio = page(R.id.ivAudio, R.id.btnListen)
        val listen = audio.findViewById<View>(R.id.btnListen)
        apart(audio.findViewById(R.id.audioTrackView), listen, audio.findViewById(R.id.tvTime))
        listen.tap()
        waitUntil({ "playing" }) { audio.findViewById<View>(R.id.btnStop).isShown && !listen.isShown }
        // Home and back to the app: playback stopped with the screen, and Listen plays the voice message again.
        user.start.awayAndBack()
        waitUntil({ "stopped" }) { listen.isShown }
        listen.tap()
        val time = audio.findViewById<TextView>(R.id.tvTime)
        waitUntil({ "playing at ${time.text}" }) { audio.findViewById<View>(R.id.btnStop).isShown && time.text.toString() == "00:01" }

        // The video's page: the play control over its preview starts the video.
        val video = page(R.id.layoutVideo, R.id.ivPlay)
        val play = video.findViewById<ImageView>(R.id.ivPlay)
        assertTrue(!play.contentDescription.isNullOrEmpty() && video.indexOfChild(play) > video.indexOfChild(video.findViewById(R.id.ivPreview)))
        play.tap()
        val played = shadowOf(user.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "video/mp4", played.action to played.type)
        previews.getChildAt(0).tap()

        details.findViewById<View>(R.id.ivMoreIcon).tap()
        val actions = { user.activity.supportFragmentManager.findFragmentByTag("detailedAttachmentActionsDialog") }
        waitUntil({ actions() }) { actions()?.isResumed == true }
        actions()!!.requireView().tap("Share")
        val shared = shadowOf(user.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/"))

        // Download: the device's download manager is asked for the file, into the public Downloads.
        details.findViewById<View>(R.id.ivMoreIcon).tap()
        waitUntil({ actions() }) { actions()?.isResumed == true && actions()!!.requireView().isShown }
        actions()!!.requireView().tap("Download")
        val downloads = shadowOf(user.app.getSystemService(DownloadManager::class.java))
        waitUntil({ downloads.requestCount }) { downloads.requestCount == 1 }
        val download = shadowOf(downloads.getRequest(0))
        assertTrue(download.uri.toString(), download.uri.toString().startsWith(user.server.url))
        assertEquals("till-1.txt", download.title.toString())
        assertEquals(Environment.DIRECTORY_DOWNLOADS, download.destination.pathSegments.let { it[it.size - 2] })

        details.findViewById<View>(R.id.ivBackIcon).tap()
        waitUntil({ screen }) { screen?.javaClass?.simpleName == "AttachmentsGridOverviewFragment" && screen!!.isResumed }
        val grid = screen!!.requireView().findViewById<RecyclerView>(R.id.rvAttachments)
        waitUntil({ grid.texts() }) { grid.laidOut().childCount == 4 }
        (0 until 2).map { grid.getChildAt(it).findViewById<View>(R.id.fileAttachment) }.forEach { apart(it.findViewById(R.id.ivIcon), it.findViewById(R.id.tvSize)) }
        // The toolbar's back arrow leads back to the chat.
        screen!!.requireView().findViewById<Toolbar>(R.id.toolbar).all(ImageButton::class.java).single().tap()
        shown<ChatDetailsFragment>()

        // The device turns while a file's actions show: the app starts over on its main screen, the actions gone.
        shown<ChatDetailsFragment>().requireView().all(AttachmentsMessageContentView::class.java).first { it.childCount > 0 }.getChildAt(0).tap()
        waitUntil({ screen }) { screen?.javaClass?.simpleName == "AttachmentsDetailsFragment" && screen!!.isResumed }
        screen!!.requireView().findViewById<View>(R.id.ivMoreIcon).tap()
        waitUntil({ actions() }) { actions()?.isResumed == true }
        user.start.rotated()
        waitUntil({ "$screen, ${actions()}" }) { screen?.isResumed == true && actions() == null }
    }
}
