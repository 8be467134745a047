package com.lorrelix.checklist.ui.reprimands

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.touch
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.ui.fastactions.FastActionsFragment
import com.lorrelix.checklist.ui.reprimands.settings.ReprimandSettingsFragment
import com.lorrelix.checklist.ui.shop.ShopFragment
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.rows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap
import android.widget.EditText
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.ui.checklist.screen
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog.ReturnToWorkDialog

/** The reprimands feed (job 76) and deleting a reprimand (job 78), from the Store tab's quick actions, as their author. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ReprimandJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    /** The Store tab shows its current store (the location request, made when it [first] opens, denied) and its quick actions. */
    private fun openFeed(first: Boolean = true): RecyclerView {
        val store = user.tab(R.id.navShop)
        if (first) answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = false)
        var action: View? = null
        waitUntil({ "the quick actions' reprimands" }) {
            action = store.childFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<FastActionsFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.tvReprimands)?.takeIf { it.isShown }
            action != null
        }
        action!!.tap()
        return user.opened<ReprimandsFragment>().requireView().findViewById(R.id.rvReprimands)
    }

    private fun onServer() = RetrofitNet.service.getManualTasks(100, emptyList(), true).tasks.map { it.name }

    @Test
    fun job76_78_theFeedListsTheReprimandAndItsAuthorDeletesIt() {
        val feed = openFeed()
        // The feed's search, opened by a tap on its item: a text no reprimand holds empties the list, "shelf" finds the reprimand.
        val toolbar = user.opened<ReprimandsFragment>().requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.text("Search").touch()
        val search = toolbar.menu.findItem(R.id.itemSearch).actionView as SearchView
        // The tap's click runs from the window's queue; the user types once the field has opened.
        waitUntil({ "the search field open" }) { !search.isIconified && search.isShown }
        search.setQuery("fire exit", false)
        waitUntil({ feed.rows() }) { feed.adapter!!.itemCount == 0 }
        search.setQuery("shelf", false)
        // The feed is the current store's: a reprimand of another store stays out.
        var shelf = feed.row("Broken shelf in aisle 5")
        assertEquals(1, feed.adapter!!.itemCount)
        // The device turns while the return sheet shows: the app starts over on its main screen, the sheet gone.
        shelf.findViewById<View>(R.id.btnReturnTak).tap()
        user.turnedWhileShown(ReturnToWorkDialog::class.java)
        shelf = openFeed(first = false).row("Broken shelf in aisle 5")
        // Its executor closed it: its author returns it to work, and the board marks it returned.
        shelf.findViewById<View>(R.id.btnReturnTak).tap()
        val sheet = user.activity.screen<ReturnToWorkDialog>().requireView()
        sheet.findViewById<EditText>(R.id.returnCommentary).setText("It still hangs loose")
        sheet.findViewById<View>(R.id.btnReturn).tap()
        val response = { RetrofitNet.service.getExecutableTasks(listOf(3003L)).single().status }
        waitUntil({ response() }) { response() == "IN_PROGRESS" }
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.tab(R.id.navTasks)
        waitUntil({ "the returned mark" }) { user.boardPage(TaskTypeE.COMMON).row("Broken shelf in aisle 5").findViewById<View>(R.id.imgIsReturned).isShown }
        openFeed(first = false).row("Broken shelf in aisle 5").findViewById<View>(R.id.btnMore).tap()
        val screen = user.opened<ReprimandsFragment>()
        var settings: ReprimandSettingsFragment? = null
        waitUntil({ "the reprimand's settings" }) {
            settings = screen.childFragmentManager.fragments.filterIsInstance<ReprimandSettingsFragment>().firstOrNull { it.view != null }
            settings != null
        }
        settings!!.requireView().findViewById<View>(R.id.tvDelete).tap()
        waitUntil({ "the delete question" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil({ onServer() }) { "Broken shelf in aisle 5" !in onServer() }
    }
}
