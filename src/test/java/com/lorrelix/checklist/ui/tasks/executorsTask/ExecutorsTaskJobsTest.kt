/*
 * Robolectric tests of the executor's task screen for the signed-in director: starting, commenting
 * on and closing a task that needs an attachment, opening it from a link, reading its
 * participants, capping a long description, handing it over after a refusal, and uploading a video
 * over mobile data. Most tests reach the screen through openFromBoard, act on its views, and then
 * check either the screen or the server. The server is read through the app's own Retrofit service
 * for response 1003, and changed directly under its state's lock to stand for an administrator's
 * action. Checks wait with waitUntil, because the screen and the syncs update asynchronously.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.checklist.systemCameraOn
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.texts
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import androidx.appcompat.widget.Toolbar
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationFragment
import android.widget.TextView
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.cameraAppInstalled
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.ui.checklist.boardSyncButton

/** A task as its executor, the director, does it (job 85) and opens it from a link (job 90). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ExecutorsTaskJobsTest {
    /**
     * Signs a user in for each test and gives the activity, app, server and Koin container used
     * below.
     */
    @get:Rule val user = SignedIn()

    /**
     * Reads response 1003 through the app's network service. single() throws on an empty list,
     * which is why job 88 checks the raw call's isEmpty instead.
     */
    private fun onServer() = RetrofitNet.service.getExecutableTasks(listOf(1003L)).single()

    /**
     * Opens the Tasks tab, taps the named row's card on the common page and returns the executor
     * screen that opens.
     */
    private fun openFromBoard(name: String): ExecutorsTaskFragment {
        user.tab(R.id.navTasks)
        user.boardPage(TaskTypeE.COMMON).row(name).findViewById<View>(R.id.itemCard).tap()
        return user.opened()
    }

    @Test
    fun job85_executorStartsCommentsAndClosesTheTask() {
        cameraAppInstalled(user.app)
        user.systemCameraOn()
        val task = openFromBoard("Replace the price tags")
        // Start appears only once the task has loaded.
        waitUntil { task.requireView().findViewById<View>(R.id.btnTaskStart).isShown }
        // The comment typed before Start goes to the server with it, as the check below confirms.
        task.requireView().findViewById<EditText>(R.id.etResponsibleComment).setText("Tags replaced")
        task.click(R.id.btnTaskStart)
        // Status and comment are checked together, so a start that drops the comment fails.
        waitUntil({ onServer().status }) { onServer().status == "IN_PROGRESS" && onServer().comment == "Tags replaced" }

        waitUntil { task.requireView().findViewById<View>(R.id.btnTaskFinish).isShown }
        // The task asks for one file (job 72's required attachments, the seed's minAttachmentsCount): without it Finish is refused.
        val count = task.requireView().findViewById<TextView>(R.id.tvCountResponsibleAttachment)
        // The counter reads attached over required: no file yet out of the one asked for.
        waitUntil({ count.text }) { count.text.toString() == "0/1" }
        task.click(R.id.btnTaskFinish)
        // The refusal text may show anywhere in the window, so the whole decor view's texts are
        // searched.
        val refused = user.app.getString(R.string.require_attachments)
        waitUntil({ user.activity.window.decorView.texts() }) { refused in user.activity.window.decorView.texts() }
        task.click(R.id.btnAddPhotoFromCamera)
        answerPermission(user.activity, android.Manifest.permission.CAMERA, granted = true)
        // The first tap asks for the camera permission; once it is granted, the second tap
        // launches the camera.
        task.click(R.id.btnAddPhotoFromCamera)
        systemCameraTakesPhoto(user.activity)
        // "1/1" shows that the taken photo counts toward the requirement.
        waitUntil({ count.text }) { count.text.toString() == "1/1" }
        // The photo goes up in a sync of its own: Finish once it is on the server, so the close's sync doesn't wait behind it.
        waitUntil({ onServer().attachmentsCount }) { onServer().attachmentsCount == 1 }
        // With the photo already on the server, Finish is no longer refused.
        task.click(R.id.btnTaskFinish)
        waitUntil({ onServer().status }) { onServer().status == "CLOSED" }
    }

    @Test
    fun job90_linkToAResponseOpensTheExecutorsScreen() {
        // onNewIntent is protected, so it is called reflectively with a VIEW intent for response
        // 1003, the same response the board opens.
        ReflectionHelpers.callInstanceMethod<Unit>(user.activity, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("qvalon://tasks/manual?responseId=1003"))))
        val task = user.opened<ExecutorsTaskFragment>()
        waitUntil({ task.requireView().texts() }) { "Replace the price tags" in task.requireView().texts() }
    }

    @Test
    fun job84_executorSeesTheTasksParticipants() {
        val task = openFromBoard("Replace the price tags")
        waitUntil({ task.requireView().texts() }) { "Replace the price tags" in task.requireView().texts() }
        // Tapping the author label opens the participants list.
        task.click(R.id.tvLabelAuthor)
        val participants = user.opened<ParticipantsFragment>()
        // any() with "in" allows the name to sit inside a longer text.
        waitUntil({ participants.requireView().texts() }) { participants.requireView().texts().any { "Sam Supervisor" in it } }
    }

    @Test
    fun job84_aLongerDescriptionSetOnTheShownTaskIsCappedWithItsExpandButton() {
        val task = openFromBoard("Replace the price tags")
        val description = task.requireView().findViewById<com.lorrelix.checklist.ui.view.ExpandableDescriptionView>(R.id.tvDescription)
        val text = description.findViewById<View>(R.id.description)
        // Waits for a finished layout, so the change below updates a laid-out view rather than a
        // first layout.
        waitUntil({ "the short description laid out" }) { text.isShown && text.isLaidOut && !text.isLayoutRequested }
        // The task comes back with a description of six lines; the screen sets it on the view it has laid out.
        description.setDescription((1..6).joinToString("\n") { "Aisle $it: price tags out of date." })
        // The expand button appears once the text is capped.
        waitUntil({ "the expand button" }) { description.findViewById<View>(R.id.expandBtn).isShown }
    }

    @Test
    fun job88_executorHandsAStartedTaskOverToTheSupervisorAfterARefusedAttempt() {
        var task = openFromBoard("Replace the price tags")
        waitUntil { task.requireView().findViewById<View>(R.id.btnTaskStart).isShown }
        task.click(R.id.btnTaskStart)
        waitUntil({ onServer().status }) { onServer().status == "IN_PROGRESS" }
        // A task in progress can be handed over: its toolbar offers it.
        val toolbar = task.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The delegate item appears in the toolbar menu once the task is in progress; the failure
        // message lists the current titles.
        waitUntil({ (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title } }) { toolbar.menu.findItem(R.id.actionDelegate) != null }
        // Triggers the menu item as if the user had chosen it.
        toolbar.menu.performIdentifierAction(R.id.actionDelegate, 0)
        val delegation = user.opened<TaskDelegationFragment>()
        val users = delegation.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        users.row("Chris Clerk").findViewById<View>(R.id.cardUser).tap()
        // An administrator deactivates Chris Clerk meanwhile: the hand-over to him is refused, and the screen stays for another try.
        synchronized(user.server.state) { user.server.state.user(4).addProperty("active", false) }
        delegation.click(R.id.btnDelegate)
        val refused = user.app.getString(R.string.delegation_error_user_deactivated)
        // The refusal is shown as a toast, and the delegation screen stays open for another pick.
        waitUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == refused }
        users.row("Sam Supervisor").findViewById<View>(R.id.cardUser).tap()
        delegation.click(R.id.btnDelegate)
        // The response is the supervisor's now: the director no longer sees it.
        waitUntil { RetrofitNet.service.getExecutableTasks(listOf(1003L)).isEmpty() }
    }

    /**
     * The administrator turns video attachments on; on mobile data (Robolectric's network) the video
     * the executor picks in the gallery waits for the user's yes, then goes up (job 6).
     */
    @Test
    fun job6_aVideoOverMobileDataIsUploadedOnceTheUserAllows() {
        galleryHoldsAPhoto(user.app)
        // The property is set on the server, but the app only learns of it through the sync that
        // follows.
        synchronized(user.server.state) { user.server.state.setSystemProperty("system.videoAttachments.enabled", "true") }
        user.boardSyncButton().tap()
        // Waits until the synced value reaches the local repository before opening the task.
        waitUntil({ "video attachments on" }) { user.koin.get<SystemPropertyRepo>().getBooleanProperty("system.videoAttachments.enabled") == true }
        user.systemCameraOn()

        val task = openFromBoard("Replace the price tags")
        waitUntil { task.requireView().findViewById<View>(R.id.btnTaskStart).isShown }
        task.click(R.id.btnTaskStart)
        waitUntil({ "the task started" }) { task.requireView().findViewById<View>(R.id.btnTaskFinish).isShown }
        task.click(R.id.btnAddImageFromGallery)
        // The last showing dialog whose question reads the given text, or null if none does.
        fun shown(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.questionTV)?.text == text }
        waitUntil({ "the photo-or-video choice" }) { shown(user.app.getString(R.string.choose_photo_or_video)) != null }
        // The photo-or-video question is answered with its cancelTV button before the picker picks
        // its first tile.
        shown(user.app.getString(R.string.choose_photo_or_video))!!.findViewById<View>(R.id.cancelTV).tap()
        galleryPickerPicksItsFirstTile(user.activity)

        val ask = user.app.getString(R.string.allow_upload_video_on_mobile_network)
        waitUntil({ "the mobile-data question, shown ${ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(R.id.questionTV)?.text }}" }) { shown(ask) != null }
        val uploaded = { synchronized(user.server.state) { user.server.attachments.owned["response:1003"].orEmpty().toList() } }
        // A yes holds for a second (AppSettings.isVideoUploadAllowedOnMobileNetwork): when the syncs queued before the
        // upload take longer, the app asks again, and the user answers yes again.
        waitUntil({ "the video on the server: ${uploaded()}" }) {
            // Taps OK on each poll while the question shows, because it may be asked again before
            // the upload.
            shown(ask)?.findViewById<View>(R.id.okTV)?.tap()
            // Done once any attachment of type "video" is on the server for response 1003.
            uploaded().any { it.get("type").asString == "video" }
        }
    }
}
