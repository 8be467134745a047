package com.lorrelix.checklist.ui.checklist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.AddApplicationFragment
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsFragment
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.host.grantRequestedPermissions
import com.lorrelix.checklist.host.mediaPlayerReadsPhotos
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsFragment
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A checklist in progress, from the board's In progress page: its attested person (51), a question's attachments (60), photos from the gallery picker (58, 65) and a question's applications (61); the checklist opened from its chat (63). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp")
class ChecklistQuestionJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    private val editing get() = user.server.checklists.all().single { it.get("statusName").asString == "EDITING" }.get("id").asLong

    private fun openChecklist(): View {
        user.boardPage(1).tap("Store opening audit")
        return user.activity.screen<ChecklistFragment>().requireView()
    }

    @Test
    fun job51_theAttestedPersonIsChosenFromTheCatalog() {
        openChecklist().row("Attested person", R.id.item).findViewById<View>(R.id.select).performClick()
        user.activity.screen<SelectAttestFragment>().requireView().tap("Dana Director")
        user.activity.screen<ChecklistFragment>().requireView().text("Dana Director")
    }

    @Test
    fun job60_aQuestionsPhotoShowsInItsAttachmentsGrid() {
        val other = user.tab(R.id.navOther).requireView()
        other.findViewById<View>(R.id.tvSettings).performClick()
        user.activity.screen<SettingsBottomSheetDialog>().requireView().findViewById<View>(R.id.swSystemCameraEnabled).performClick()
        waitUntil { AppSettings.getInstance().systemCameraEnabled }
        user.activity.onBackPressed()
        openChecklist().tap("Entrance")
        val question = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Entrance is clean", R.id.card)
        val camera = question.findViewById<View>(R.id.btnAddPhotoFromCamera)
        camera.performClick()
        grantRequestedPermissions(user.activity)
        camera.performClick()
        systemCameraTakesPhoto(user.activity)
        startedServicesRun(user.app)
        val photos = { user.server.checklists.get(editing).getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("questions") }
            .single { it.asJsonObject.get("id").asLong == 111L }.asJsonObject.getAsJsonArray("photos") }
        waitUntil({ "the photo on the server" }) { photos()?.size() == 1 }

        mediaPlayerReadsPhotos()
        question.findViewById<View>(R.id.tvAttachmentsCounter).performClick()
        val grid = user.activity.screen<InspectionQuestionAttachmentsFragment>().requireView().findViewById<RecyclerView>(R.id.rvAttachments)
        waitUntil({ "a tile in the grid" }) { grid.childCount > 0 }
    }

    @Test
    fun job58_job65_aPhotoPickedInTheGalleryPickerJoinsTheQuestion() {
        galleryHoldsAPhoto(user.app)
        openChecklist().tap("Entrance")
        val question = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Entrance is clean", R.id.card)
        question.findViewById<View>(R.id.btnAddImageFromGallery).performClick()
        galleryPickerPicksItsFirstTile(user.activity)
        startedServicesRun(user.app)
        waitUntil({ "the question's photos: ${DbsHolder.photoDao.getQuestionPhotos(editing, 111)}" }) { DbsHolder.photoDao.getQuestionPhotos(editing, 111).isNotEmpty() }
    }

    @Test
    fun job61_aVisitReportIsAddedWhereTheQuestionIsAnsweredNo() {
        openChecklist().tap("Entrance")
        val category = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        category.row("Opening hours are displayed", R.id.card).findViewById<View>(R.id.btnAnswerNo).performClick()
        category.tap("Add visit report")
        user.activity.screen<AddApplicationFragment>()
        // The first report is made at once and opened.
        user.activity.screen<QuickSurveyFragment>().requireView().text("Was the store open on time?")
    }

    @Test
    fun job63_theChecklistOpensFromItsChat() {
        val comments = { user.boardPage(1).row("Store opening audit", R.id.cardChecklist).findViewById<View>(R.id.btnGoToComments) }
        // The board counts a row's chat once the launch sync has turned the comment chats on.
        val commentsOn = { kotlinx.coroutines.runBlocking { user.koin.get<TenantPropertyRepo>().isCommentFeatureEnabled() } }
        waitUntil({ "the comment chats on" }) { commentsOn() }
        user.tab(R.id.navTasks)
        waitUntil({ "the row's chat button" }) { comments().isShown }
        comments().performClick()
        user.activity.screen<ChatDetailsFragment>().requireView().findViewById<View>(R.id.nameTemplate).performClick()
        user.activity.screen<ChecklistFragment>().requireView().text("Entrance")
    }
}
