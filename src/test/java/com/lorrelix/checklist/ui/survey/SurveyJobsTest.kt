/*
 * Drives the survey of task 2 through the UI as the director, from the task board to the server.
 * The helpers find views by walking the view tree: texts() collects every TextView's text, all()
 * collects views of one class, and row() picks the first laid-out list row containing a text.
 * openSurvey() pages the board until the task's card appears, opens the task and taps its survey
 * button, re-tapping for each wait snackbar until SurveyFragment resumes. question() scrolls the
 * survey's list until a question shows. Both tests start from openSurvey() and end by polling the
 * fake server's state or the returning screen.
 */
package com.lorrelix.checklist.ui.survey

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.survey.catalog.CatalogFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap

/** The survey of task 2 as its executor, the director, fills it from the task board (91), a catalog value among its answers (93). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SurveyJobsTest {
    @get:Rule val user = SignedIn("director", "dir123")

    /**
     * A getter, so each use re-reads whatever fragment currently fills the container.
     */
    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private inline fun <reified F : Fragment> shown(): F {
        waitUntil({ screen }) { (screen as? F)?.isResumed == true }
        return screen as F
    }

    /**
     * Includes hidden views, since it checks no visibility.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Depth-first, the view itself included, so a match on the root comes first.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> = (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /** The row holding [text] in any list of [view], laid out as shown. */
    private fun row(view: View, text: String): View? = view.all(RecyclerView::class.java).flatMap { list ->
        list.laidOut().let { (0 until it.childCount).map(it::getChildAt) }
    }.firstOrNull { r -> r.texts().any { it.contains(text) } }


    /** The survey of "Clean the entrance", opened from its card on the task board and its task's screen. */
    private fun openSurvey(): View {
        val board = user.tab(R.id.navTasks).requireView()
        // The task's own row (the innermost list row holding its name) and its card.
        val card = {
            board.all(RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
                .filter { r -> r.texts().any { it.contains("Clean the entrance") } }.minByOrNull { it.texts().size }
                ?.findViewById<View>(R.id.itemCard)
        }
        // Page by page, as the user swipes the board to the task.
        val pages = board.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        var page = 0
        // Each page is kept for ten polls before moving on; with 3 pages, polls 0–9 show page 0,
        // 10–19 page 1, 20–29 page 2, and poll 30 wraps back to page 0. Without an adapter the
        // count is 1, so page 0 stays.
        waitUntil({ board.texts() }) { pages.currentItem = page++ / 10 % (pages.adapter?.count ?: 1); card() != null }
        card()!!.tap()
        val task = shown<ExecutorsTaskFragment>().requireView()
        val open = task.findViewById<View>(R.id.btnTaskOpenSurvey)
        waitUntil({ task.texts() }) { open.isShown }
        // Until the sync has stored the survey's questions the app asks to wait (a snackbar): the user taps again.
        val wait = user.app.getString(R.string.wait_exchanging_data)
        // A snackbar view is answered once: add() returns false for a view already seen, so a
        // snackbar that stays up is not tapped through repeatedly.
        val answered = mutableSetOf<TextView>()
        open.tap()
        waitUntil({ "the survey, now $screen" }) {
            user.activity.window.decorView.all(TextView::class.java).filter { it.isShown && it.text.toString() == wait && answered.add(it) }
                .forEach { _ -> open.tap() }
            (screen as? SurveyFragment)?.isResumed == true
        }
        return screen!!.requireView()
    }

    /** The question [name] of [survey], as the user scrolls to it. */
    private fun question(survey: View, name: String): View {
        val questions = survey.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil({ questions.texts() }) {
            // The false.also keeps the wait going while the list scrolls half a screen per poll;
            // it never scrolls back up.
            row(survey, name) != null || false.also { questions.scrollBy(0, questions.height / 2) }
        }
        return row(survey, name)!!
    }

    @Test
    fun job91_surveyTaskFilledFromTheBoardReachesTheServer() {
        val survey = openSurvey()
        question(survey, "Was the store open on time?").all(CompoundButton::class.java).first { it.text == "Yes" }.tap()
        question(survey, "Visitors in the first hour").all(EditText::class.java).first().setText("25")
        question(survey, "Sections that need attention").all(CompoundButton::class.java).first { it.text == "Dairy" }.tap()

        survey.findViewById<View>(R.id.btnComplete).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()

        // A lambda so every poll reads the server's current state for form-2003.
        val answers = { user.server.state.formInstances.getValue("form-2003").getAsJsonObject("answers") }
        waitUntil({ answers() }) { answers().has("q-visit-1") && answers().has("q-visit-4") }
        assertEquals(listOf("Yes"), answers().getAsJsonObject("q-visit-1").getAsJsonArray("answers").map { it.asString })
        assertEquals(listOf("25"), answers().getAsJsonObject("q-visit-4").getAsJsonArray("answers").map { it.asString })
    }

    @Test
    fun job93_catalogValuePickedBySearchComesBackToTheSurvey() {
        val survey = openSurvey()
        question(survey, "Supplier at the ramp").findViewById<View>(R.id.btnSetAnswer).tap()
        val catalog = shown<CatalogFragment>().requireView()
        waitUntil({ catalog.texts() }) { row(catalog, "Fresh Farms") != null }
        catalog.findViewById<EditText>(R.id.etSearch).setText("Dairy")
        waitUntil({ catalog.texts() }) { row(catalog, "Dairy Co") != null && row(catalog, "Fresh Farms") == null }
        row(catalog, "Dairy Co")!!.findViewById<View>(R.id.rb).tap()

        val back = shown<SurveyFragment>().requireView()
        // Finding a question row that shows the picked value is the check that the catalog choice
        // reached the survey.
        question(back, "Dairy Co")
    }
}
