/*
 * Robolectric tests that drive the signed-in app through the Tasks tab: searching the board and
 * opening a row, narrowing the board with the filter screen, and an executor's photo being listed,
 * downloaded and deleted. Each test works through the SignedIn rule's activity, app and server. It
 * waits on view or server state with waitUntil rather than fixed delays, and checks the result
 * either on screen or in the server's attachment state, read under the state's lock. Steps depend
 * on order: the Tasks tab is opened before a board page is read, and a task is started before a
 * photo is added.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.checklist.systemCameraOn
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterFragment
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.rows
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import com.lorrelix.checklist.ui.tasks.texts
import org.junit.Assert.assertEquals
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsFragment
import org.junit.Rule
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.cameraAppInstalled
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.ui.taskAttachments.model.DeleteAttachmentsTaskBottomSheetDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** The task board (job 70) and its filter (job 71), from the Tasks tab, as the director sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class TaskBoardJobsTest {
    /**
     * Signs a user in for each test and gives the activity, app, server and navigation helpers
     * used below.
     */
    @get:Rule val user = SignedIn()

    /**
     * The cast throws if the navigation container holds another screen, so call this only while
     * the Tasks tab is shown.
     */
    private fun board() = user.main.childFragmentManager.findFragmentById(R.id.navContainer) as CanbanTaskFragment

    /**
     * Looked up again on each call, so a test never keeps a RecyclerView that the board has since
     * replaced.
     */
    private fun page(type: TaskTypeE): RecyclerView = user.boardPage(type)


    @Test
    fun job70_boardListsTheTasksByPageSearchesAndOpensOne() {
        user.tab(R.id.navTasks)
        // Finding the row before searching shows the task was listed, so its absence below comes
        // from the search and not from an empty page.
        page(TaskTypeE.COMMON).row("Replace the price tags")

        (shadowOf(user.activity).optionsMenu.findItem(R.id.actionSearchTask).actionView as SearchView).setQuery("entrance", true)
        // The first lambda gives the rows to report if the wait fails; the second is the
        // condition. "entrance" is not in "Replace the price tags", so that row must drop out.
        waitUntil({ page(TaskTypeE.COMMON).rows() }) { page(TaskTypeE.COMMON).rows().none { "Replace the price tags" in it } }

        (shadowOf(user.activity).optionsMenu.findItem(R.id.actionSearchTask).actionView as SearchView).setQuery("", true)
        // The list redraws its rows as their details arrive: the finger goes to the row shown now.
        val card = { page(TaskTypeE.COMMON).row("Replace the price tags").findViewById<View>(R.id.itemCard) }
        // Waits for a shown card of non-zero size, because a tap on a view that is not laid out
        // would not land on it.
        waitUntil({ page(TaskTypeE.COMMON).rows() }) { card().let { it.isShown && it.width > 0 && it.height > 0 } }
        card().tap()
        val task = user.opened<ExecutorsTaskFragment>()
        // The title fills in after the screen opens, so the check waits for it among the view's
        // texts.
        waitUntil({ task.requireView().texts() }) { "Replace the price tags" in task.requireView().texts() }
    }

    @Test
    fun job71_filterByPriorityAndStatusNarrowsTheBoardAndNamesTheFilter() {
        user.tab(R.id.navTasks)
        // As in job 70, the row is found first so that its later absence is the filter's doing.
        page(TaskTypeE.COMMON).row("Broken shelf in aisle 5")

        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        var filter = user.opened<TaskFilterFragment>()
        val priorities = filter.requireView().findViewById<RadioGroup>(R.id.rgPriority)
        // Waiting for all four buttons keeps single() below from failing on a group that is not
        // yet filled.
        waitUntil { priorities.childCount == 4 }
        // Rebuilt on each call to read the current buttons; single() throws if no button, or more
        // than one, reads "High".
        fun high() = (0 until priorities.childCount).map { priorities.getChildAt(it) as RadioButton }.single { it.text == "High" }
        high().tap()
        waitUntil { high().isChecked }
        filter.click(R.id.btnApply)
        // Apply leaves the filter; the bottom-navigation screen must be back before the board page
        // is read again.
        user.opened<BottomNavigationFragment>()
        // With High applied, the broken-shelf task leaves the page while, as the next line checks,
        // the price-tags task stays.
        waitUntil({ page(TaskTypeE.COMMON).rows() }) { page(TaskTypeE.COMMON).rows().none { "Broken shelf in aisle 5" in it } }
        page(TaskTypeE.COMMON).row("Replace the price tags")

        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        // The fragment type comes from the var's declared type, TaskFilterFragment.
        filter = user.opened()
        // High stays chosen from the last visit, so Closed is added on top of it, and the page is
        // expected to empty.
        filter.click(R.id.cbStatusClosed)
        waitUntil { filter.requireView().findViewById<android.widget.CheckBox>(R.id.cbStatusClosed).isChecked }
        filter.click(R.id.btnApply)
        user.opened<BottomNavigationFragment>()
        waitUntil({ page(TaskTypeE.COMMON).rows() }) { page(TaskTypeE.COMMON).rows().isEmpty() }
        // The label joins the chosen status and priority: Closed plus High reads "Finished, High".
        assertEquals("Finished, High", board().requireView().findViewById<android.widget.TextView>(R.id.tvFilters).text.toString())

        // "New" ticked and left through back is not applied: the filter opens again without it.
        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        filter = user.opened()
        filter.click(R.id.cbStatusOpen)
        waitUntil { filter.requireView().findViewById<android.widget.CheckBox>(R.id.cbStatusOpen).isChecked }
        // Back leaves the filter without Apply, so the Open tick must not be kept.
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.opened<BottomNavigationFragment>()
        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        filter = user.opened()
        // Waiting for the applied Closed tick shows the screen has restored its state before Open
        // is checked.
        waitUntil { filter.requireView().findViewById<android.widget.CheckBox>(R.id.cbStatusClosed).isChecked }
        assertEquals(false, filter.requireView().findViewById<android.widget.CheckBox>(R.id.cbStatusOpen).isChecked)
    }

    @Test
    fun job89_theExecutorsPhotoIsListedDownloadedAndDeleted() {
        // Both calls prepare the device so that the camera button can hand off to a camera app.
        cameraAppInstalled(user.app)
        user.systemCameraOn()

        user.tab(R.id.navTasks)
        page(TaskTypeE.COMMON).row("Replace the price tags").findViewById<View>(R.id.itemCard).tap()
        val task = user.opened<ExecutorsTaskFragment>()
        waitUntil { task.requireView().findViewById<View>(R.id.btnTaskStart).isShown }
        task.click(R.id.btnTaskStart)
        // Finish replaces Start once the task is in progress; adding photos is tested from that
        // state.
        waitUntil({ "the task started" }) { task.requireView().findViewById<View>(R.id.btnTaskFinish).isShown }
        // The first tap asks for the camera permission; once it is granted, the second tap
        // launches the camera.
        task.click(R.id.btnAddPhotoFromCamera)
        answerPermission(user.activity, android.Manifest.permission.CAMERA, granted = true)
        task.click(R.id.btnAddPhotoFromCamera)
        systemCameraTakesPhoto(user.activity)
        // Runs the services the app started, so their work, such as the upload awaited next,
        // happens inside the test.
        startedServicesRun(user.app)
        waitUntil({ "the photo on the server" }) { uploaded().isNotEmpty() }

        // The executor's own count lists the executor's photo.
        task.click(R.id.tvCountResponsibleAttachment)
        var list = user.opened<TaskAttachmentsFragment>().requireView().findViewById<RecyclerView>(R.id.attachmentsList)
        waitUntil({ "the photo listed" }) { list.childCount == 1 }
        // The row draws the photo, loaded from the server.
        fun photo() = list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.photo)
        // The failure message names the current drawable, to show what the tile drew instead.
        waitUntil({ "the photo drawn, now ${photo().drawable}" }) { photo().showsCameraPhotoFrom(user.server.url + "/api/survey/answers/files/") }
        // Taps the only row's delete button and waits for the download-or-delete dialog; it is
        // called anew before each choice.
        fun askAbout(): android.app.Dialog {
            list.getChildAt(0).findViewById<View>(R.id.buttonDelete).tap()
            waitUntil({ "the download-or-delete question, now ${ShadowDialog.getLatestDialog()}" }) {
                (ShadowDialog.getLatestDialog() as? RemoveLoadAttachmentsDialog)?.isShowing == true
            }
            return ShadowDialog.getLatestDialog()
        }
        askAbout().findViewById<View>(R.id.downloadBT).tap()
        val downloads = shadowOf(user.app.getSystemService(android.app.DownloadManager::class.java))
        // Exactly one request in the shadow DownloadManager shows the download was queued once.
        waitUntil({ "the download queued" }) { downloads.requestCount == 1 }
        // The device turns while the delete question shows: the app starts over on its main screen, the question gone, the photo kept.
        askAbout().findViewById<View>(R.id.deleteBT).tap()
        // The device is turned while the delete confirmation sheet shows, so no deletion is
        // confirmed.
        user.turnedWhileShown(DeleteAttachmentsTaskBottomSheetDialogFragment::class.java)
        // The photo is still on the server after the turn.
        assertEquals(1, uploaded().size)
        // After the restart the app is on its main screen, so the Tasks tab and the task are
        // opened again.
        user.tab(R.id.navTasks)
        page(TaskTypeE.COMMON).row("Replace the price tags").findViewById<View>(R.id.itemCard).tap()
        val again = user.opened<ExecutorsTaskFragment>()
        waitUntil({ "the task again" }) { again.requireView().findViewById<View>(R.id.btnTaskFinish).isShown }
        again.click(R.id.tvCountResponsibleAttachment)
        // Read again, because the earlier list belonged to the screen that was torn down by the
        // turn.
        list = user.opened<TaskAttachmentsFragment>().requireView().findViewById(R.id.attachmentsList)
        waitUntil({ "the photo listed again" }) { list.childCount == 1 }
        askAbout().findViewById<View>(R.id.deleteBT).tap()
        var confirm: DeleteAttachmentsTaskBottomSheetDialogFragment? = null
        // Keeps the first sheet whose view exists, since a sheet still in the manager may not have
        // built its view yet.
        waitUntil({ "the delete question" }) { user.activity.supportFragmentManager.fragments
            .filterIsInstance<DeleteAttachmentsTaskBottomSheetDialogFragment>().firstOrNull { it.view != null }?.also { confirm = it } != null }
        // Yes confirms the delete that was left unanswered before the turn.
        confirm!!.requireView().findViewById<View>(R.id.yesTv).tap()
        // The failure message reports what the server still holds.
        waitUntil({ uploaded() }) { uploaded().isEmpty() }
        // The grid empties and says there are no attachments.
        waitUntil({ "the photo gone from the list" }) { !list.isShown && (list.parent as View).findViewById<View>(R.id.empty_view).isShown }
    }

    /** What the server holds for the director's response to "Replace the price tags". */
    private fun uploaded() = synchronized(user.server.state) { user.server.attachments.owned["response:1003"].orEmpty().toList() }
}
