package com.lorrelix.checklist.ui.tasks.extendedPhotoReport

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.checklist.systemCameraOn
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.TaskCategoryFragment
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.rows
import com.lorrelix.checklist.ui.tasks.screen
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import com.lorrelix.checklist.ui.tasks.texts
import com.lorrelix.checklist.host.cameraAppInstalled
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.ui.checklist.all
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.dialog.DeleteAttachmentDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.AddAttachmentsCategoryDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.SkipCategoryDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** The director's photo report, category by category (job 80: camera, gallery photo and video), its claims (job 82) and an attachment's details with delete (job 83), from the board. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class PhotoReportJobsTest {
    @get:Rule val user = SignedIn()

    private fun openReport(): ExtendedPhotoReportFragment {
        user.tab(R.id.navTasks)
        // The board has its photo-report page once the tenant's settings are synced; a user comes back to the tab.
        waitUntil({ "photo report page" }) {
            (user.main.childFragmentManager.findFragmentById(R.id.navContainer) as CanbanTaskFragment).childFragmentManager.fragments
                .any { it.arguments?.getSerializable("ARG_TYPE_TASKS") == TaskTypeE.PHOTO_REPORT } || false.also { user.tab(R.id.navOther); user.tab(R.id.navTasks) }
        }
        user.boardPage(TaskTypeE.PHOTO_REPORT).row("Photo report: the shop window").findViewById<View>(R.id.itemCard).tap()
        return user.opened()
    }

    @Test
    fun job80_executorStartsTheReportAtItsFirstCategory() {
        val report = openReport()
        report.click(R.id.btnTaskStart)
        waitUntil({ RetrofitNet.service.getExecutableTasks(listOf(4003L)).single().status }) {
            RetrofitNet.service.getExecutableTasks(listOf(4003L)).single().status == "IN_PROGRESS"
        }
        // Started, the report opens its first category.
        val category = user.opened<TaskCategoryFragment>()
        waitUntil({ category.requireView().texts() }) { category.requireView().texts().any { "Window front" in it } }
        // The device turns while the skip question shows: the app starts over on its main screen, the question gone.
        category.click(R.id.btnSkip)
        user.turnedWhileShown(SkipCategoryDialog::class.java)
    }

    @Test
    fun job82_theExecutorFinishesTheClaimRaisedOnTheReportAndGoesBackToIt() {
        cameraAppInstalled(user.app)
        user.systemCameraOn()
        val report = openReport()
        report.requireView().tap(report.getString(R.string.claims))
        val claims = user.opened<ClaimsListFragment>()
        claims.requireView().findViewById<RecyclerView>(R.id.claimsRecycler).row("Claim: window lights off").tap()
        val claim = user.opened<ClaimFragment>()
        // The user reads which claim is open.
        val name = claim.requireView().findViewById<TextView>(R.id.tvName)
        waitUntil({ "the claim's name '${name.text}' on screen" }) { name.text.toString() == "Claim: window lights off" && name.getGlobalVisibleRect(Rect()) }
        waitUntil { claim.requireView().findViewById<View>(R.id.btnTaskStart).isShown }
        claim.click(R.id.btnTaskStart)
        waitUntil({ claimOnServer().status }) { claimOnServer().status == "IN_PROGRESS" }
        // A photo taken on the claim shows in its tile, as the server serves it.
        val grid = claim.requireView().findViewById<View>(R.id.userAttachmentsGrid).all().filterIsInstance<RecyclerView>().first()
        chooseSource(grid, R.id.camera)
        answerPermission(user.activity, android.Manifest.permission.CAMERA, granted = true)
        chooseSource(grid, R.id.camera)
        systemCameraTakesPhoto(user.activity)
        startedServicesRun(user.app)
        waitUntil({ "the photo on the server" }) { uploaded("response:5003").isNotEmpty() }
        waitUntil({ "the photo drawn in its tile" }) { grid.photoTileDrawn() }
        waitUntil { claim.requireView().findViewById<View>(R.id.btnTaskFinish).isShown }
        claim.click(R.id.btnTaskFinish)
        waitUntil({ claimOnServer().status }) { claimOnServer().status == "CLOSED" }
        // Back on the report, both claims raised on it are finished.
        user.activity.onBackPressedDispatcher.onBackPressed()
        if (user.screen is ClaimsListFragment) user.activity.onBackPressedDispatcher.onBackPressed()
        val counter = user.opened<ExtendedPhotoReportFragment>().requireView().findViewById<View>(R.id.toClaimsList).findViewById<TextView>(R.id.counter)
        waitUntil({ counter.text }) { counter.text.toString() == "2/2" }
    }

    private fun claimOnServer() = RetrofitNet.service.getExecutableTasks(listOf(5003L)).single()

    @Test
    fun job80_83_aSystemCameraPhotoJoinsTheCategoryAndIsDeletedFromItsDetails() {
        cameraAppInstalled(user.app)
        user.systemCameraOn()

        val grid = startedCategoryGrid()
        chooseSource(grid, R.id.camera)
        answerPermission(user.activity, android.Manifest.permission.CAMERA, granted = true)
        chooseSource(grid, R.id.camera)
        systemCameraTakesPhoto(user.activity)
        startedServicesRun(user.app)
        waitUntil({ "the photo on the server" }) { uploaded().isNotEmpty() }

        waitUntil({ "the photo in the category" }) { grid.childCount > 1 }
        // The device turns while the delete question shows: the app starts over on its main screen, the question gone, the photo kept.
        grid.getChildAt(1).tap()
        user.opened<AttachmentDetailsFragment>().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarAttachments).menu.performIdentifierAction(R.id.actionDelete, 0)
        user.turnedWhileShown(DeleteAttachmentDialog::class.java)
        assertTrue(uploaded().isNotEmpty())
        openReport().requireView().findViewById<RecyclerView>(R.id.categoryList).row("Window front").tap()
        // Next opens the second category; back on the report, the category list's row opens the first again, with its photo.
        user.opened<TaskCategoryFragment>().click(R.id.btnNext)
        waitUntil({ "the second category, now ${user.screen}" }) { (user.screen as? TaskCategoryFragment)?.view?.texts()?.any { "Price labels" in it } == true }
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.opened<ExtendedPhotoReportFragment>().requireView().findViewById<RecyclerView>(R.id.categoryList).row("Window front").tap()
        val first = user.opened<TaskCategoryFragment>().requireView().findViewById<View>(R.id.userAttachmentsGrid).all().filterIsInstance<RecyclerView>().first()
        waitUntil({ "the photo in the first category" }) { first.childCount > 1 }
        waitUntil({ "the photo drawn in its tile" }) { first.photoTileDrawn() }
        first.getChildAt(1).tap()
        val details = user.opened<AttachmentDetailsFragment>()
        // Right after the upload the details list the photo's local copy too, until the sync drops it.
        waitUntil({ "details listing ${details.viewModel.allTaskAttachmentsLiveData.value?.map { it.uid to it.url }}" }) { details.viewModel.allTaskAttachmentsLiveData.value?.size == 1 }
        details.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarAttachments).menu.performIdentifierAction(R.id.actionDelete, 0)
        var confirm: DeleteAttachmentDialog? = null
        waitUntil({ "the delete question" }) { details.parentFragmentManager.fragments.filterIsInstance<DeleteAttachmentDialog>().firstOrNull { it.view != null }?.also { confirm = it } != null }
        confirm!!.requireView().findViewById<View>(R.id.btnDelete).tap()
        waitUntil({ uploaded() }) { uploaded().isEmpty() }
        // With nothing left, the details close.
        waitUntil({ "details listing ${details.viewModel.allTaskAttachmentsLiveData.value?.map { it.uid to it.url }}" }) { !details.isAdded }
    }

    @Test
    fun job80_aPhotoAndAVideoPickedInTheGalleryJoinTheCategoryAndAreUploaded() {
        galleryHoldsAPhoto(user.app)
        val grid = startedCategoryGrid()
        chooseSource(grid, R.id.gallery)
        galleryPickerPicksItsFirstTile(user.activity)
        startedServicesRun(user.app)
        waitUntil({ "the photo on the server" }) { uploaded().isNotEmpty() }
        waitUntil({ "the photo in the category" }) { grid.childCount > 1 }
        // A video, from the picker's video page.
        chooseSource(grid, R.id.gallery)
        galleryPickerPicksItsFirstTile(user.activity, switchTo = R.id.switchVideo)
        startedServicesRun(user.app)
        waitUntil({ "the video on the server: ${uploaded()}" }) { uploaded().any { it.get("type").asString == "video" } }
        // The device turns while the source sheet shows: the app starts over on its main screen, the sheet gone.
        grid.getChildAt(0).tap()
        user.turnedWhileShown(AddAttachmentsCategoryDialog::class.java)
    }

    /** The report started, its first category's attachment grid. */
    private fun startedCategoryGrid(): RecyclerView {
        openReport().click(R.id.btnTaskStart)
        val grid = user.opened<TaskCategoryFragment>().requireView().findViewById<View>(R.id.userAttachmentsGrid).all().filterIsInstance<RecyclerView>().first()
        waitUntil({ "the add tile" }) { grid.childCount > 0 }
        return grid
    }

    /** The grid's first photo tile draws the camera's photo, as the server serves it. */
    private fun RecyclerView.photoTileDrawn() = getChildAt(1)?.findViewById<ImageView>(R.id.image)?.showsCameraPhotoFrom(user.server.url + "/api/survey/answers/files/") == true

    /** The user taps the grid's add tile and the source [id] in the sheet that opens. */
    private fun chooseSource(grid: RecyclerView, id: Int) {
        val screen = user.screen!!
        val shown = { screen.childFragmentManager.fragments.plus(screen.parentFragmentManager.fragments).filterIsInstance<AddAttachmentsCategoryDialog>().filter { it.view != null } }
        val before = shown()
        // The add tile shows, so the user can tap it.
        val add = grid.getChildAt(0).apply { assertTrue("the add tile, $height px high", isShown && height > 0) }
        add.tap()
        var sheet: AddAttachmentsCategoryDialog? = null
        waitUntil({ "the source sheet" }) { shown().firstOrNull { it !in before }?.also { sheet = it } != null }
        sheet!!.requireView().findViewById<View>(id).tap()
    }

    /** What the server holds for the director's response to the report (or for [owner]). */
    private fun uploaded(owner: String = "response:4003") = synchronized(user.server.state) { user.server.attachments.owned.filterKeys { it.startsWith(owner) }.values.flatten() }
}
