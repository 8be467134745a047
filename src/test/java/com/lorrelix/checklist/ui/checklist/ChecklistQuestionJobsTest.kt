/*
 * Works on the seeded in-progress checklist, opened from the board's second page, under
 * Robolectric with a stubbed microphone. It checks the attested person, camera photos in a
 * question's attachment grid and their deletion, a gallery photo, a voice note with a file, a
 * visit report and opening the checklist from its chat. The host helpers grant permissions, answer
 * the camera, gallery and document pickers, and run started services. Results are read from the
 * rule's server and from DbsHolder.photoDao for question 111 of the checklist in EDITING. Rows are
 * looked up again through lambdas, because lists redraw while uploads and syncs run.
 */
package com.lorrelix.checklist.ui.checklist

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.AddApplicationFragment
import com.lorrelix.checklist.comment.commentChatsOn
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsFragment
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.host.DeviceMicrophone
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.documentPickerPicks
import com.lorrelix.checklist.host.sharedStorageHolds
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.host.grantRequestedPermissions
import com.lorrelix.checklist.host.mediaPlayerReadsPhotos
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.ChecklistAttachmentRequestInfo
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.DeleteAttachmentsBottomSheetDialogFragment
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsFragment
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** A checklist in progress, from the board's In progress page: its attested person (51), a question's voice note and file (59), its attachments (60), photos from the gallery picker (58, 65) and a question's applications (61); the checklist opened from its chat (63). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class, DeviceMicrophone::class], qualifiers = "w411dp-h891dp")
class ChecklistQuestionJobsTest {
    /**
     * Signs in as supervisor before each test; the checklist, the server state and the syncs come
     * from this rule.
     */
    @get:Rule val user = SignedIn("supervisor", "super123")

    /**
     * Re-read from the server on each use: the id of the single checklist in EDITING, and single()
     * fails if there are none or several.
     */
    private val editing get() = user.server.checklists.all().single { it.get("statusName").asString == "EDITING" }.get("id").asLong

    private fun openChecklist(): View {
        // The board's page 1 is In progress; tapping the audit's row opens it in
        // ChecklistFragment.
        user.boardPage(1).tap("Store opening audit")
        return user.activity.screen<ChecklistFragment>().requireView()
    }

    @Test
    fun job51_theAttestedPersonIsChosenFromTheCatalog() {
        openChecklist().row("Attested person", R.id.item).findViewById<View>(R.id.select).tap()
        // The picked name must show on the checklist once the catalog screen closes.
        user.activity.screen<SelectAttestFragment>().requireView().tap("Dana Director")
        user.activity.screen<ChecklistFragment>().requireView().text("Dana Director")
    }

    @Test
    fun job60_aQuestionsPhotosShowInItsAttachmentsGrid_oneIsDeleted() {
        user.systemCameraOn()
        openChecklist().tap("Entrance")
        // The row is looked up again on each call, because adding photos redraws the questions
        // list.
        val question = { user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Entrance is clean", R.id.card) }
        question().findViewById<View>(R.id.btnAddPhotoFromCamera).tap()
        // The first camera tap only asks for permissions; after they are granted, the loop's taps
        // open the camera.
        grantRequestedPermissions(user.activity)
        // The local photo records of question 111 in the EDITING checklist; each has a delivered
        // flag.
        val stored = { DbsHolder.photoDao.getQuestionPhotos(editing, 111) }
        // Counts question 111's photos in the server's copy of the checklist; no photos array
        // counts as 0.
        val onServer = { user.server.checklists.get(editing).getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("questions") }
            .single { it.asJsonObject.get("id").asLong == 111L }.asJsonObject.getAsJsonArray("photos")?.size() ?: 0 }
        // Two photos, the second once the first has reached the server (each sync sends the question's photos): it holds each once.
        for (n in 1..2) {
            // The second photo is taken only after the first is delivered; the server ending with
            // 2, not 3, shows that resending the first did not duplicate it.
            question().findViewById<View>(R.id.btnAddPhotoFromCamera).tap()
            systemCameraTakesPhoto(user.activity)
            startedServicesRun(user.app)
            waitUntil({ "photo $n delivered: ${stored()}; ${onServer()} on the server" }) { stored().size == n && stored().all { it.delivered } }
        }
        assertEquals(2, onServer())

        // With photos readable, the attachments counter opens a grid with one tile per stored
        // photo.
        mediaPlayerReadsPhotos()
        question().findViewById<View>(R.id.tvAttachmentsCounter).tap()
        val grid = user.activity.screen<InspectionQuestionAttachmentsFragment>().requireView().findViewById<RecyclerView>(R.id.rvAttachments)
        waitUntil({ "two tiles, now ${grid.childCount}" }) { grid.childCount == 2 }
        // A tile shows the date the server got its photo, over the photo.
        val date = grid.getChildAt(0).findViewById<TextView>(R.id.datePhoto)
        // The tile's date must be shown, non-empty and lie wholly inside the photo's bounds.
        val photo = grid.getChildAt(0).findViewById<View>(R.id.imageVideo)
        waitUntil({ "the date '${date.text}' ${date.bounds()} over the photo (shown ${photo.isShown}) ${photo.bounds()}" }) {
            date.isShown && date.text.isNotEmpty() && photo.isShown && photo.bounds().contains(date.bounds())
        }
        grid.getChildAt(0).findViewById<View>(R.id.deleteAttachment).tap()
        user.activity.screen<DeleteAttachmentsBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.yesTv).tap()
        // A confirmed delete must leave one photo locally, one on the server and one tile in the
        // grid.
        waitUntil({ "one photo left: ${stored()}; ${onServer()} on the server; ${grid.childCount} tiles" }) { stored().size == 1 && onServer() == 1 && grid.childCount == 1 }
        // The device turns while the sheet asks again: the app starts over on its main screen, the sheet gone, the photo kept.
        grid.getChildAt(0).findViewById<View>(R.id.deleteAttachment).tap()
        // The confirmation sheet is open again when the device turns; afterwards the start's
        // screen must be resumed, no addAttachmentsDialog fragment may remain, and the remaining
        // photo must be kept.
        user.activity.screen<DeleteAttachmentsBottomSheetDialogFragment>()
        user.start.rotated()
        waitUntil({ user.activity.supportFragmentManager.fragments }) { user.start.screen?.isResumed == true && user.activity.supportFragmentManager.findFragmentByTag("addAttachmentsDialog") == null }
        assertEquals(1, stored().size)
    }

    @Test
    fun job58_job65_aPhotoPickedInTheGalleryPickerJoinsTheQuestion() {
        // The gallery holds one photo, and the picker answers with its first tile; running started
        // services carries the pick into the question's stored photos.
        galleryHoldsAPhoto(user.app)
        openChecklist().tap("Entrance")
        val question = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Entrance is clean", R.id.card)
        question.findViewById<View>(R.id.btnAddImageFromGallery).tap()
        galleryPickerPicksItsFirstTile(user.activity)
        startedServicesRun(user.app)
        waitUntil({ "the question's photos: ${DbsHolder.photoDao.getQuestionPhotos(editing, 111)}" }) { DbsHolder.photoDao.getQuestionPhotos(editing, 111).isNotEmpty() }
    }

    @Test
    fun job59_aVoiceNoteAndAFileJoinTheQuestion() {
        // The user answers the location request the Store tab made at the start (declines it).
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = false)
        // The location request from the Store tab is declined first, so the microphone request is
        // the next permission answered.
        openChecklist().tap("Entrance")
        val question = { user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Entrance is clean", R.id.card) }
        // The microphone is asked for first; once granted, the user holds the button to record.
        question().findViewById<View>(R.id.btnAddAudio).tap()
        answerPermission(user.activity, Manifest.permission.RECORD_AUDIO, granted = true)
        // The hold control counts as enabled once its alpha is 1 after the microphone is granted.
        val mic = { question().findViewById<View>(R.id.holdingLayout) }
        waitUntil({ "the microphone button enabled, alpha ${mic().alpha}" }) { mic().alpha == 1f }
        val pressed = SystemClock.uptimeMillis()
        // Presses at (10, 10) with down time and event time both set to pressed; the release below
        // reuses that down time so both events form one gesture.
        mic().dispatchTouchEvent(MotionEvent.obtain(pressed, pressed, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Waits until at least 2000 ms have passed since the press before releasing.
        waitUntil({ "two seconds held" }) { SystemClock.uptimeMillis() - pressed >= 2000 }
        mic().dispatchTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))

        // Puts a small PDF into shared storage, so the document picker can return it by name.
        sharedStorageHolds(user.app, "receipt.pdf", "%PDF-1.4 receipt".toByteArray())
        question().findViewById<View>(R.id.btnAddFiles).tap()
        documentPickerPicks(user.activity, "receipt.pdf")

        // Voice notes and files are stored through the same photo DAO as photos, for the same
        // question.
        val attachments = { DbsHolder.photoDao.getQuestionPhotos(editing, 111) }
        waitUntil({ attachments() }) { attachments().size == 2 }
        assertEquals(listOf("*/pdf", "audio/mp4"), attachments().map { it.type }.sorted())
        // Both are stored on the device for the upload.
        assertTrue(attachments().all { ChecklistAttachmentRequestInfo.create(user.app, it) != null })
        // The question's counter must read "2" once both attachments are stored.
        waitUntil({ "the counter" }) { question().findViewById<TextView>(R.id.tvAttachmentsCounter).text == "2" }
    }

    @Test
    fun job61_aVisitReportIsAddedWhereTheQuestionIsAnsweredNo() {
        openChecklist().tap("Entrance")
        val category = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        // Answering No exposes the visit-report action on that question.
        category.row("Opening hours are displayed", R.id.card).findViewById<View>(R.id.btnAnswerNo).tap()
        category.tap("Add visit report")
        // The reports' list makes the first report at once and opens it (on a slow machine before the list is seen);
        // the user answers and saves it; it reaches the server with the next sync: the user's, by hand, on the board.
        val report = user.activity.screen<QuickSurveyFragment>().requireView()
        report.text("Was the store open on time?")
        report.tap("Yes")
        report.findViewById<View>(R.id.btnSave).tap()
        // The applications list shows the count "/ 1" and names the saved report by its question.
        user.activity.screen<AddApplicationFragment>().requireView().text("/ 1")
        // The saved report's row names it by its answer.
        user.activity.screen<AddApplicationFragment>().requireView().text("Was the store open on time?")
        // Each Back must land on the named screen before the next one is pressed, ending on the
        // board.
        for (back in listOf(InspectionCategoryQuestionsFragment::class.java, ChecklistFragment::class.java)) {
            user.activity.onBackPressed()
            user.activity.screen(back)
        }
        user.activity.onBackPressed()
        val sync = user.boardSyncButton()
        sync.tap()
        // The report reaches the server only with the manual sync; exactly one survey instance of
        // template "tpl-visit" must appear.
        val visits = { user.server.state.surveyInstances.values.filter { it.get("templateId").asString == "tpl-visit" } }
        waitUntil({ user.server.state.surveyInstances.values }) { visits().size == 1 }
    }

    @Test
    fun job63_theChecklistOpensFromItsChat() {
        // The row's chat button is looked up again on each use; it must be shown after chats are
        // turned on and the Tasks tab is visited.
        val comments = { user.boardPage(1).row("Store opening audit", R.id.cardChecklist).findViewById<View>(R.id.btnGoToComments) }
        user.commentChatsOn()
        user.tab(R.id.navTasks)
        waitUntil({ "the row's chat button" }) { comments().isShown }
        comments().tap()
        // Tapping the template name in the chat's details opens the checklist, which shows its
        // Entrance category.
        user.activity.screen<ChatDetailsFragment>().requireView().findViewById<View>(R.id.nameTemplate).tap()
        user.activity.screen<ChecklistFragment>().requireView().text("Entrance")
    }
}
