/*
 * Drives the author's side of tasks as the supervisor: reviewing responses, filtering them,
 * sending reminders and approving. Each test opens a task card from a board page and waits for the
 * author screen. It then acts through rows, dialogs and menu items, found again on every use
 * because the lists rebind as data loads. Outcomes are checked mostly on the server: onServer()
 * fetches a task by id through the app's network service, and the fake server's state records
 * reminders. latestDialog() waits for whichever AlertDialog is showing, so dialogs can be handled
 * right after the tap that opens them.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.rows
import com.lorrelix.checklist.ui.tasks.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lorrelix.checklist.host.tap

/** A task's responses as its author, the supervisor, reviews them (job 86), from the board. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthorsTaskJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    /**
     * single() requires exactly one task back for the id.
     */
    private fun onServer(id: Long) = RetrofitNet.service.getExecutableTasks(listOf(id)).single()

    @Test
    fun job86_authorReturnsOneResponseFiltersByStatusApprovesOneThenAllOfAClaim() {
        user.tab(R.id.navTasks)
        user.boardPage(TaskTypeE.COMMON).row("Count the tills").findViewById<View>(R.id.itemCard).tap()
        val responses = user.opened<AuthorsTaskFragment>().requireView().findViewById<RecyclerView>(R.id.rvManualTaskInfo)

        // The responses' attachments load: no row shows the load error, and 6003's row shows its two photos, its spinner gone.
        responses.row("6003")
        // runBlocking lets the poll read the stored attachment state for 6003 directly from the
        // database.
        waitUntil({ "attachments loaded" }) { runBlocking { TaskDbHolder.taskDb.taskAttachmentStateDao.get(6003)?.state } == TaskAttachmentState.State.SUCCESS }
        // A lambda so each poll looks up the row bound now, not one the list has since recycled.
        val photos = { responses.row("6003").findViewById<RecyclerView>(R.id.rvAttachments) }
        waitUntil({ "the photos in 6003's row: ${photos().isShown} ${photos().adapter?.itemCount} ${photos().width}x${photos().height}" }) {
            // Needs both adapter items and two laid-out children with real height, i.e. photos
            // actually drawn, not just loaded.
            photos().isShown && photos().adapter?.itemCount == 2 && photos().childCount == 2 && photos().height > 0
        }
        assert(!responses.row("6003").findViewById<View>(R.id.pbAttachmentsLoading).isShown)
        assert(responses.rows().isNotEmpty() && (0 until responses.childCount).none { responses.getChildAt(it).findViewById<View>(R.id.tvErrorLoadingAttachments)?.isShown == true })
        responses.row("6003").findViewById<View>(R.id.btnTaskReturn).tap()
        // Opening the task failed no request: no network error is shown.
        assertNotEquals(user.app.getString(R.string.network_error_msg), ShadowToast.getTextOfLatestToast())
        val dialog = latestDialog()
        // The first confirm is sent with an empty comment on purpose; the dialog must survive it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // A return needs a comment: the dialog stays until one is typed.
        assert(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.userComment)!!.setText("Count the coins too")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil({ onServer(6003).status }) { onServer(6003).status == "IN_PROGRESS" && onServer(6003).supervisorComment == "Count the coins too" }

        // The status filter: only the responses in progress, then the label clears it.
        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        val filters = user.opened<TaskChildFiltersFragment>()
        filters.click(R.id.status)
        val statuses = latestDialog()
        // Picks the second entry of the status list.
        statuses.listView.performItemClick(null, 1, 1)
        statuses.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        filters.click(R.id.btnApply)
        val filtered = user.opened<AuthorsTaskFragment>().requireView()
        val list = filtered.findViewById<RecyclerView>(R.id.rvManualTaskInfo)
        // Both conditions matter: 6003 must appear and 6004 must be gone before the filter counts
        // as applied.
        waitUntil({ list.rows() }) { list.rows().flatten().let { r -> r.any { "6003" in it } && r.none { "6004" in it } } }
        filtered.findViewById<View>(R.id.tvFilters).tap()
        list.row("6004")

        // A reminder to the executor of the response in progress.
        list.row("6003").findViewById<View>(R.id.reminder).tap()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Exactly one reminder, for 3, must reach the server; a duplicate would fail the equality.
        waitUntil({ user.server.state.reminders }) { user.server.state.reminders == listOf(3L) }

        list.row("6004").findViewById<View>(R.id.btnConfirmation).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTV).tap()
        waitUntil({ onServer(6004).approved }) { onServer(6004).approved == true }

        // A claim raised on the photo report, finished and not yet approved: its task offers to approve all.
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.boardPage(TaskTypeE.COMMON).row("Claim: price labels torn").findViewById<View>(R.id.itemCard).tap()
        val claim = user.opened<AuthorsTaskFragment>().requireView().findViewById<RecyclerView>(R.id.rvManualTaskInfo)
        var approveAll: View? = null
        // Scans the rows shown now for a visible approve-all button, keeping it when found.
        waitUntil({ claim.rows() }) { (0 until claim.childCount).firstNotNullOfOrNull { claim.getChildAt(it).findViewById<View>(R.id.btnApprovedAll)?.takeIf { it.isShown } }?.also { approveAll = it } != null }
        approveAll!!.tap()
        waitUntil({ onServer(7003).approved }) { onServer(7003).approved == true }
    }

    /** The dialog the screen shows now. */
    private fun latestDialog(): AlertDialog {
        var dialog: AlertDialog? = null
        // Only a showing AlertDialog counts, so an older dismissed dialog is not returned.
        waitUntil({ "a dialog shown; last toast ${ShadowToast.getTextOfLatestToast()}" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        return dialog!!
    }

    @Test
    fun job81_authorOpensThePhotoReportWithItsExecutorsResponse() {
        user.tab(R.id.navTasks)
        // The board has its photo-report page once the tenant's settings are synced; a user comes back to the tab.
        waitUntil({ "photo report page" }) {
            (user.main.childFragmentManager.findFragmentById(R.id.navContainer) as CanbanTaskFragment).childFragmentManager.fragments
                .any { it.arguments?.getSerializable("ARG_TYPE_TASKS") == TaskTypeE.PHOTO_REPORT } || false.also { user.tab(R.id.navOther); user.tab(R.id.navTasks) }
        }
        user.boardPage(TaskTypeE.PHOTO_REPORT).row("Photo report: the shop window").findViewById<View>(R.id.itemCard).tap()
        val report = user.opened<com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorFragment>()
        // The executor's name in the report's texts shows that the response was loaded.
        waitUntil({ report.requireView().texts() }) { report.requireView().texts().any { "Dana Director" in it } }
    }

    @Test
    fun job87_authorSeesTheExecutorsOfAResponse() {
        user.tab(R.id.navTasks)
        user.boardPage(TaskTypeE.COMMON).row("Replace the price tags").findViewById<View>(R.id.itemCard).tap()
        val responses = user.opened<AuthorsTaskFragment>().requireView().findViewById<RecyclerView>(R.id.rvManualTaskInfo)
        // The list binds its rows again as the responses load: the button is looked up on the row shown now.
        val more = { responses.row("1003").findViewById<View>(R.id.moreExecutors) }
        waitUntil({ "the executors' button shown" }) { more().isShown }
        more().tap()
        val list = user.opened<com.lorrelix.checklist.ui.tasks.executors.ExecutorListFragment>().requireView()
        // The executor list must contain both names.
        waitUntil({ list.texts() }) { list.findViewById<RecyclerView>(R.id.recyclerView).rows().flatten().containsAll(listOf("Dana Director", "Chris Clerk")) }
    }
}
