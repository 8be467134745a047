/*
 * Drives the regions and divisions pickers reached from the author's filter screen of the board's
 * "Count the tills" task, signed in as the supervisor. Both tests take the same path: the Tasks
 * tab, the task's card, the filters menu item, then the region field. They part after the tap on
 * the "North-City" row. The first leaves the picker with the system's back and then reads the
 * divisions picker's item count. The second accepts with the menu item and reads the region field
 * that the filter screen shows.
 */
package com.lorrelix.checklist.ui.select

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.ui.select.divisions.SelectDivisionsFragment
import com.lorrelix.checklist.ui.select.regions.SelectRegionsFragment
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskFragment
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.boardPage
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** Picking regions and divisions (job 79) in the author's filter of a task's responses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SelectOrgstructJobsTest {
    /**
     * JUnit applies the rule around each test. Every step below reaches the app through it: the
     * tab, the opened screens and the activity.
     */
    @get:Rule val user = SignedIn("supervisor", "super123")

    @Test
    fun job79_aTapChecksARegionAndTheDivisionsPickerListsEveryDivision() {
        // Both tests start from the Tasks tab, whose common board page holds the task that the
        // filters belong to.
        user.tab(R.id.navTasks)
        user.boardPage(TaskTypeE.COMMON).row("Count the tills").findViewById<View>(R.id.itemCard).tap()
        user.opened<AuthorsTaskFragment>()
        // The shadow fires the options menu's filters item directly, without a visible toolbar
        // tap.
        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        user.opened<TaskChildFiltersFragment>().click(R.id.region)

        val regions = user.opened<SelectRegionsFragment>()
        // Reads the picker's chosen-items counter as a string, so the wait below compares it with
        // "1" rather than with a number.
        fun chosen(screen: androidx.fragment.app.Fragment) = screen.requireView().findViewById<TextView>(R.id.tvChosenItemsCount).text.toString()
        regions.requireView().findViewById<RecyclerView>(R.id.rvItems).row("North-City").tap()
        // The counter changes only after the tap is handled, so it is polled. The first lambda
        // only describes what is awaited.
        waitUntil({ chosen(regions) }) { chosen(regions) == "1" }
        // The system's back leaves the regions picker without the accept action.
        user.activity.onBackPressedDispatcher.onBackPressed()

        user.opened<TaskChildFiltersFragment>().click(R.id.division)
        val divisions = user.opened<SelectDivisionsFragment>()
        val amount = divisions.requireView().findViewById<TextView>(R.id.tvItemsAmount)
        // Polled because the list can fill after the screen opens. The comparison is on the whole
        // label, so it must read exactly "2".
        waitUntil({ amount.text }) { amount.text.toString() == "2" }
    }

    @Test
    fun job79_theRegionAcceptedInThePickerIsShownInTheFilter() {
        user.tab(R.id.navTasks)
        user.boardPage(TaskTypeE.COMMON).row("Count the tills").findViewById<View>(R.id.itemCard).tap()
        user.opened<AuthorsTaskFragment>()
        shadowOf(user.activity).clickMenuItem(R.id.actionGoFilters)
        user.opened<TaskChildFiltersFragment>().click(R.id.region)

        val regions = user.opened<SelectRegionsFragment>()
        val chosen = regions.requireView().findViewById<TextView>(R.id.tvChosenItemsCount)
        regions.requireView().findViewById<RecyclerView>(R.id.rvItems).row("North-City").tap()
        waitUntil({ chosen.text }) { chosen.text.toString() == "1" }
        // Accept closes the picker through the actionAccept menu item, unlike the system's back in
        // the test above.
        shadowOf(user.activity).clickMenuItem(R.id.actionAccept)

        val region = user.opened<TaskChildFiltersFragment>().requireView().findViewById<TextView>(R.id.region)
        // The filter screen's region field must take the accepted region's name, "North-City" from
        // the tap above.
        waitUntil({ region.text }) { region.text.toString() == "North-City" }
    }
}
