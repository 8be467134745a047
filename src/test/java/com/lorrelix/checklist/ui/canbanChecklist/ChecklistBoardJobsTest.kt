/*
 * Drives the checklists board on a 411x891dp screen from the SignedIn rule's supervisor session.
 * It covers the board's three pages, the filter and search, the row options for deleting and
 * mailing, and planning from the FAB menu, including adding and removing stores. Results are
 * checked on the rule's server: its checklists, its mail outbox, its user state and its sessions.
 * planningList opens planning through the FAB, the plan item and today in the week, then goes
 * through planningShown. Tests call planningShown again after any step that reloads templates, so
 * the list is only tapped once it is stable.
 */
package com.lorrelix.checklist.ui.canbanChecklist

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.checklist.boardPage
import com.lorrelix.checklist.ui.completed.adapter.CompletedViewHolder
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import android.widget.TextView
import com.lorrelix.checklist.ui.checklist.all
import com.lorrelix.checklist.ui.checklist.row
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.plan.CreateFragment
import com.lorrelix.checklist.ui.plan.SelectShopFragment
import com.lorrelix.checklist.ui.plan.ShopListFragment
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateFragment
import com.lorrelix.checklist.ui.checklist.screen
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.graphics.Rect
import com.lorrelix.checklist.ui.checklist.bounds
import androidx.work.WorkManager
import com.lorrelix.checklist.sync.scenarions.FullSyncScenarioWorker
import com.lorrelix.checklist.ui.checklist.boardSyncButton
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.SearchView
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.host.touch

/** The checklists board (job 43), what its rows offer (48, 49) and planning from the FAB menu (44). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp")
class ChecklistBoardJobsTest {
    /**
     * Signs in as supervisor before each test; the board and the server state come from this rule.
     */
    @get:Rule val user = SignedIn("supervisor", "super123")

    /**
     * Index 0 holds planned checklists, 1 in-progress ones and 2 finished ones; each test reads a
     * page by its index.
     */
    private fun page(index: Int): View = user.boardPage(index)

    @Test
    fun job43_theThreePagesShowTheUsersChecklistsAndTheFilterOpens() {
        page(0).text("Safety check")
        // The planned row names its checking person through the checking_person string.
        page(0).text(user.activity.getString(R.string.checking_person, "Sam Supervisor"))
        page(1).text("Store opening audit")
        page(2).text("Store opening audit")
        // The seed's finished checklist at Centre, graded by the server from its answers.
        page(2).text(String.format(Locale.getDefault(), "%1.2f", 90.0))
        // Its row reads "Fixed"; the one at Riverside reads how many of its answers to be fixed are fixed: none of one.
        val fixed = { grade: Double, id: Int -> page(2).row(String.format(Locale.getDefault(), "%1.2f", grade), R.id.cardChecklist).findViewById<TextView>(id).text.toString() }
        // The 90.0 row has nothing left to fix and reads "Fixed"; the 60.0 row's label and counter
        // together read the label, then " 0/1 " with its spaces: no fixed answer out of one to
        // fix.
        assertEquals(user.app.getString(R.string.checklist_status_fixed), fixed(90.0, R.id.tvFixed))
        assertEquals(user.app.getString(R.string.checklist_issues_fixed) + " 0/1 ", fixed(60.0, R.id.tvFixed) + fixed(60.0, R.id.tvFixedNumbers))

        // The filter is opened by calling the activity's menu handler with a RoboMenuItem for
        // actionFilter, without going through the toolbar.
        user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionFilter))
        val filter = user.activity.screen<FilterChecklistBottomSheetFragment>().requireView()
        filter.text(user.app.getString(R.string.date_from))
        // One touch on the date field opens its picker.
        filter.findViewById<View>(R.id.dateFromEt).touch()
        waitUntil({ "the date picker, now ${ShadowDialog.getLatestDialog()}" }) { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
    }

    @Test
    fun job43_aSearchForANumberTooLongForAnIdFindsNoFinishedChecklist() {
        val finished = page(2)
        finished.text("Store opening audit")
        val search = { shadowOf(user.activity).optionsMenu?.findItem(R.id.actionSearch)?.actionView as? SearchView }
        waitUntil({ "the board's search" }) { search() != null }
        // 12345678901 has 11 digits, more than the largest Int (2147483647), so it cannot match a
        // checklist id, and no finished row may stay visible.
        search()!!.setQuery("12345678901", false)
        waitUntil({ "no finished checklist shown" }) { finished.all().filterIsInstance<TextView>().none { it.isShown && "Store opening audit" in it.text } }
    }

    /** The options control of the shown row that shows [text]. */
    private fun options(page: View, text: String): View {
        // Climbs from the text's view to its cardChecklist ancestor; a text outside any such card
        // fails once the climb reaches a parent that is not a View.
        var row: View = page.text(text)
        while (row.id != R.id.cardChecklist) row = row.parent as View
        return row.findViewById(R.id.optionIv)
    }

    @Test
    fun job48_aPlannedChecklistIsDeletedOnTheServer() {
        // Exactly one seeded checklist is PLANNING; its id is kept to check that it is gone after
        // the delete.
        val planned = user.server.checklists.all().single { it.get("statusName").asString == "PLANNING" }.get("id").asLong
        options(page(0), "Safety check").tap()
        // Confirms through the custom dialog's okTV when there is one, otherwise through the
        // AlertDialog's positive button; with no dialog showing, nothing is tapped.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            dialog.findViewById<View>(R.id.okTV)?.tap() ?: (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        waitUntil({ user.server.checklists.all().map { it.get("id") } }) { user.server.checklists.all().none { it.get("id").asLong == planned } }
    }

    @Test
    fun job49_aFinishedChecklistsReportGoesToTheUsersMail() {
        val options = options(page(2), "Store opening audit")
        options.tap()
        // The row's menu, as the user picks its Mail item.
        val row = generateSequence(options) { it.parent as? View }.first { it.parent is RecyclerView }
        ((row.parent as RecyclerView).getChildViewHolder(row) as CompletedViewHolder).popupMenu.menu.performIdentifierAction(R.id.actionMail, 0)
        waitUntil({ "a mail in the outbox" }) { user.server.checklistMail.outbox.isNotEmpty() }
        // Exactly one mail leaves, addressed to the signed-in user's address on the server.
        assertEquals("sam@example.test", user.server.checklistMail.outbox.single().get("to").asString)
    }

    /** The FAB menu's plan item, then today in the week: the planning list of stores. */
    private fun planningList(): View {
        // Planning opens once the launch's checklists sync has succeeded.
        waitUntil { user.koin.get<SyncNotifier>().statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS }
        // The FAB's icon says nothing by itself, so its content description must be set, and each
        // menu button's description must equal its label.
        val fab = user.main.requireView().findViewById<View>(R.id.floatingMainBt)
        // The FABs' faces are placeholder shapes: each says in words what it does.
        assertFalse("the main FAB is described", fab.contentDescription.isNullOrBlank())
        fab.tap()
        val plan = user.main.requireView().findViewById<View>(R.id.fabMenuItem1)
        assertEquals(plan.findViewById<TextView>(R.id.labelFabTv).text, plan.findViewById<View>(R.id.floatingBt).contentDescription)
        plan.findViewById<View>(R.id.floatingBt).tap()
        // The create screen's day chip reads word_today in lower case, so the string is lowered
        // before matching.
        user.activity.screen<CreateFragment>().requireView().tap(user.activity.getString(R.string.word_today).lowercase())
        return planningShown()
    }

    /**
     * The planning list once the progress dialog it shows while it loads the templates is gone: the
     * user taps the list only then (the load's end rebuilds the list and selects the Store tab's
     * store again).
     */
    private fun planningShown(): View {
        // A loading dialog is one that is showing and holds android.R.id.progress; waiting for
        // none left means the template load has finished.
        val list = user.activity.screen<ShopListFragment>().requireView()
        val loading = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(android.R.id.progress) != null } }
        waitUntil({ "the planning list's progress dialog gone; showing: ${loading()}" }) { loading().isEmpty() }
        return list
    }

    @Test
    fun job44_planningNeedsATemplateAndAStoreThenCreatesTheChecklist() {
        user.storeChosen()
        // Where the main screen's bottom bar and its Other tab lie.
        val bar = user.activity.findViewById<View>(R.id.bottomNavigationView).bounds()
        // The bar's and Other tab's bounds are read on the main screen, before planning covers
        // them.
        val other = user.activity.findViewById<View>(R.id.navOther).bounds()
        var shops = planningList()
        // The plan button lives on the activity, not inside the planning list, so it is found
        // through the activity.
        val plan = user.activity.findViewById<TextView>(R.id.baf)
        assertEquals("Save and plan", plan.text.toString())
        // The plan button shows above the bar's place, clear of its Other tab.
        waitUntil({ "the plan button ${plan.bounds()} above the bar $bar" }) { plan.isShown && plan.height > 0 && plan.bounds().bottom <= bar.top }
        // Besides ending above the bar's top, the plan button must not overlap the Other tab at
        // all.
        assertFalse(Rect.intersects(plan.bounds(), other))

        plan.tap()
        // Planning without a template shows message_select_template_required somewhere in the
        // window, so the decor view is searched.
        user.activity.window.decorView.text(user.activity.getString(R.string.message_select_template_required))
        shops.findViewById<View>(R.id.btnSelectTemplate).tap()
        user.activity.screen<SelectTemplateFragment>().requireView().tap("Store opening audit")
        // Choosing a template reloads the list, so it is waited for again before the store is
        // checked.
        shops = planningShown()
        // The store chosen on the Store tab, Market Street, comes selected with the template.
        shops.text("Market Street")
        val toggles = { shops.all().filterIsInstance<ToggleButton>().filter { it.isShown && it.isChecked }.toList() }
        // At least one shown ToggleButton must be checked: the Store tab's store comes preselected
        // with the template.
        waitUntil({ "the Store tab's store selected" }) { toggles().isNotEmpty() }
        plan.tap()

        waitUntil({ user.server.checklists.all() }) {
            // The new checklist must exist on the server for shop 100 and template 1, in PLANNING.
            user.server.checklists.all().any { it.get("shopId").asLong == 100L && it.get("templateId").asLong == 1L && it.get("statusName").asString == "PLANNING" }
        }
        // After planning, the plan button is hidden.
        waitUntil({ "the plan button hidden after planning" }) { !plan.isShown }
    }

    @Test
    fun job45_aStoreIsAddedToThePlanningListAndOneRemoved() {
        planningList()
        val add = { user.activity.findViewById<View>(R.id.actionAdd) }
        waitUntil({ "the toolbar's add item" }) { add()?.isShown == true }
        add().tap()
        val harbour = user.activity.screen<SelectShopFragment>().requireView().text("Pier Avenue")
        // Climbs from the store's text to its CardView and taps the single toggle inside it to
        // select that store.
        generateSequence(harbour as View) { it.parent as? View }.first { it is CardView }.all().filterIsInstance<ToggleButton>().single().tap()
        user.activity.findViewById<View>(R.id.baf).tap()
        // Saving must add store 200 to user 2's shops on the server.
        waitUntil({ user.server.state.user(2) }) { 200L in user.server.state.user(2).getAsJsonArray("shops").map { it.asLong } }

        // Back on the board, the user syncs: the added store joins the planning list.
        planningShown()
        // The first Back must land on the create screen, which the screen call waits for; the
        // second returns to the board.
        user.activity.onBackPressed()
        user.activity.screen<CreateFragment>()
        user.activity.onBackPressed()
        val sync = user.boardSyncButton()
        sync.tap()
        // Full-sync work is found by the tag of its worker class's name; every job must be
        // finished before planning is reopened.
        val fullSync = { WorkManager.getInstance(user.app).getWorkInfosByTag(FullSyncScenarioWorker::class.java.name).get() }
        waitUntil({ "the full sync's end: ${fullSync()}" }) { fullSync().isNotEmpty() && fullSync().all { it.state.isFinished } }
        val shops = planningList()
        shops.text("Pier Avenue")
        // River Road's unassign control asks for confirmation; after OK, no shown text in the list
        // may still mention it.
        shops.row("River Road", R.id.card).findViewById<View>(R.id.shopUnassign).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTV).tap()
        waitUntil({ "River Road leaves the list" }) { shops.all().none { it is TextView && it.isShown && it.text.contains("River Road") } }
    }
}
