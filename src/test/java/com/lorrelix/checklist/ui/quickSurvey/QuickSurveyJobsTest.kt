package com.lorrelix.checklist.ui.quickSurvey

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.Window
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterFragment
import org.robolectric.fakes.RoboMenuItem
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysFragment
import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyFragment
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.ui.survey.SurveyResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap

/** Quick surveys from the main screen: the list (94); one made for the current store from the FAB (95), filled, signed and sent (96), its result screen offering another (92). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class QuickSurveyJobsTest {
    @get:Rule val user = SignedIn("director", "dir123")

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private inline fun <reified F : Fragment> shown(): F {
        waitUntil({ listOf(screen, org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), user.activity.window.decorView.texts().takeLast(6)) }) { (screen as? F)?.isResumed == true }
        return screen as F
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun <V : View> View.first(type: Class<V>): V? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(type) } }

    private fun RecyclerView.row(text: String): View? = laidOut().let { list ->
        (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> row.texts().any { it.contains(text) } }
    }

    /** The main FAB's "create survey" item: the template list of the quick surveys' create screen ([chooseStore]: the Store tab's store chosen first). */
    private fun createFromTheFab(chooseStore: Boolean = true): CreateQuickSurveyFragment {
        if (chooseStore) user.storeChosen()
        val main = user.main.requireView()
        val item = main.findViewById<View>(R.id.fabMenuItem4)
        // The menu opens once no sync runs (else the FAB asks to wait) and the templates are in.
        waitUntil({ Triple(user.main.notifier.statuses, item.tag, item.visibility) }) {
            if (!item.isShown && user.main.notifier.statuses.none { it.value == SyncNotifier.SyncStatus.IN_PROGRESS }) {
                main.findViewById<View>(R.id.floatingMainBt).tap()
            }
            item.isShown
        }
        item.findViewById<View>(R.id.floatingBt).tap()
        waitUntil({ screen to org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { (screen as? CreateQuickSurveyFragment)?.isResumed == true }
        return shown()
    }


    @Test
    fun job94_listShowsTheServersSurveys_deleteReachesTheServer() {
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.tvQuickSurveys).tap()
        val list = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ list.texts() to (screen as QuickSurveysFragment).pageViewModel.networkState.value }) { list.row("S100") != null }
        // qs-1's choice answer, "Yes", grades it 5 of 5, in its "Good" range.
        assertTrue(list.row("S100")!!.texts().toString(), list.row("S100")!!.texts().containsAll(listOf("5/5", "Good")))
        // The In work header's counter shows its number on a badge of another colour than the number's.
        val counter = list.row(user.app.getString(R.string.quick_surveys_in_work))!!.findViewById<TextView>(R.id.tvCount)
        val badge = (counter.background as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor
        assertTrue("counter ${counter.text} in ${counter.currentTextColor} on $badge", badge != null && badge != counter.currentTextColor)

        // The toolbar's search narrows the list to the shop's survey, then to none.
        val search = shadowOf(user.activity).optionsMenu.findItem(R.id.actionSearch).apply { expandActionView() }.actionView as SearchView
        search.setQuery("Riverside", false)
        waitUntil({ list.texts() }) { list.row("S100") == null && list.row("S101 Riverside") != null }
        search.setQuery("Nowhere", false)
        waitUntil({ list.texts() }) { list.row("S101") == null }
        search.setQuery("", false)
        waitUntil({ list.texts() }) { list.row("S100") != null }

        // The filter screen shows its fields and its apply button on the screen; "Mine" leaves the subordinate's survey out.
        user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionGoFilters))
        val filters = shown<QuickSurveyFilterFragment>().requireView()
        val apply = filters.findViewById<View>(R.id.btnApply).laidOut()
        assertTrue("apply at ${apply.bottom} in ${filters.height}", apply.isShown && apply.bottom <= filters.height)
        filters.tap(user.app.getString(R.string.mine))
        filters.tap(user.app.getString(R.string.apply))
        val mine = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ mine.texts() }) { mine.row("S100") != null && mine.row("S101") == null }

        // The finished survey opens with its answers.
        mine.row("S100")!!.tap()
        val answers = shown<QuickSurveyFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveyQuestions)
        waitUntil({ answers.texts() to user.activity.window.decorView.texts() }) { answers.row("Would you come back?") != null }
        assertEquals("8", answers.row("How do you rate the service?")!!.first(EditText::class.java)!!.text.toString())
        assertTrue(answers.row("Would you come back?")!!.first(CompoundButton::class.java)!!.run { text == "Yes" && isChecked })
        user.activity.onBackPressed()
        val back = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ back.texts() }) { back.row("S100") != null }
        back.row("S100")!!.findViewById<View>(R.id.ivDeleteQuickSurvey).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitUntil({ user.server.state.surveyInstances["qs-1"] }) {
            user.server.state.surveyInstances["qs-1"].let { it == null || it.get("deleted")?.asBoolean == true }
        }
    }

    @Test
    fun job94_aTemplateTappedAsTheSearchTakesItOffTheFilterListIsPassedOver() {
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.tvQuickSurveys).tap()
        val surveys = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ surveys.texts() }) { surveys.row("S100") != null }
        user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionGoFilters))
        // A filter field takes the tap on its inner row.
        shown<QuickSurveyFilterFragment>().requireView().findViewById<View>(R.id.ffTemplate).findViewById<View>(R.id.root).tap()
        val list = shown<com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesFragment>().requireView().findViewById<RecyclerView>(R.id.rvSelectableItems)
        waitUntil({ list.texts() }) { list.row("Customer feedback") != null }
        val row = list.row("Customer feedback")!!
        val search = shadowOf(user.activity).optionsMenu.findItem(R.id.actionSearch).apply { expandActionView() }.actionView as SearchView
        search.setQuery("Nowhere", false)
        waitUntil({ list.texts() }) { list.adapter!!.itemCount == 0 }
        // The finger lands on the row as it leaves the list.
        row.performClick()
        assertTrue(shown<com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesFragment>().isResumed)
    }

    /** Answers the quick survey shown with [rating] and [comeBack], signs it and sends it: the result screen shows ([turned]: the device turns while the signature is asked instead, the fill returned). */
    private fun rateSignAndSend(rating: String, comeBack: String, turned: Boolean = false): View {
        val fill = shown<QuickSurveyFragment>().requireView()
        val questions = fill.findViewById<RecyclerView>(R.id.rvQuickSurveyQuestions)
        waitUntil({ questions.texts() to user.activity.window.decorView.texts() }) { questions.row("How do you rate the service?") != null }
        questions.row("How do you rate the service?")!!.first(EditText::class.java)!!.setText(rating)
        waitUntil({ questions.texts() }) { questions.row("Would you come back?") != null }
        questions.row("Would you come back?")!!.tap(comeBack)
        fill.findViewById<View>(R.id.btnSave).tap()
        waitUntil { user.activity.supportFragmentManager.findFragmentByTag(SignatureDialog.TAG)?.isResumed == true }
        if (turned) return fill.also { user.turnedWhileShown(SignatureDialog::class.java) }
        val signature = (user.activity.supportFragmentManager.findFragmentByTag(SignatureDialog.TAG) as SignatureDialog).requireView()
        val complete = signature.findViewById<View>(R.id.completeBtn)
        assertFalse(complete.isEnabled)
        val pad = signature.findViewById<View>(R.id.drawLayout).laidOut()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, at) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0))
        }
        assertTrue(complete.isEnabled)
        complete.tap()
        return shown<SurveyResultFragment>().requireView()
    }

    @Test
    fun job95_job96_job92_surveyCreatedForTheStoreIsFilledSignedAndSent_thenAnotherOne_bothListed() {
        val create = createFromTheFab().requireView()
        val templates = create.findViewById<RecyclerView>(R.id.rvQuickSurveyTemplates)
        waitUntil { templates.row("Customer feedback") != null }
        templates.row("Customer feedback")!!.tap()
        create.findViewById<View>(R.id.btnCreate).tap()
        val fill = shown<QuickSurveyFragment>().requireView()
        val questions = fill.findViewById<RecyclerView>(R.id.rvQuickSurveyQuestions)
        waitUntil({ questions.texts() to user.activity.window.decorView.texts() }) { questions.row("How do you rate the service?") != null }

        // The required answer left empty: the question says so and no signature is asked.
        fill.findViewById<View>(R.id.btnSave).tap()
        val error = { questions.row("How do you rate the service?")!!.findViewById<View>(R.id.tvErrorHint) }
        waitUntil { error().isShown }
        assertTrue(user.activity.supportFragmentManager.findFragmentByTag(SignatureDialog.TAG) == null)

        // The result screen shows the points of the chosen answer and offers another survey of the same template for the same store.
        val result = rateSignAndSend("9", "Yes")
        assertEquals(listOf("5", "5"), listOf(R.id.surveyEarnedPoints, R.id.surveyMaxPoints).map { result.findViewById<TextView>(it).text.toString() })
        val another = result.findViewById<View>(R.id.createAnotherOneBtn)
        assertTrue(another.isShown)
        another.tap()
        val second = rateSignAndSend("3", "Maybe")
        assertEquals(listOf("2", "5"), listOf(R.id.surveyEarnedPoints, R.id.surveyMaxPoints).map { second.findViewById<TextView>(it).text.toString() })
        second.findViewById<View>(R.id.surveyResultCloseBtn).tap()

        waitUntil({ user.server.state.surveyInstances.keys }) { user.server.state.surveyInstances.size == 4 }
        val sent = user.server.state.surveyInstances.values.drop(2)
        assertEquals(listOf("tpl-feedback" to 100L, "tpl-feedback" to 100L), sent.map { it.get("templateId").asString to it.get("shopId").asLong })
        assertEquals(listOf(listOf("9", "Yes"), listOf("3", "Maybe")), sent.map { it.getAsJsonArray("answers").map { a -> a.asJsonObject.getAsJsonArray("answers").single().asString } })

        // Closing the result goes back to the quick surveys' list, where both are listed, graded by the server.
        val list = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ list.texts() }) { list.row("5/5") != null && list.row("2/5") != null }
        // A third one: the device turns while it asks for the signature, and the app starts over on its main screen, the sheet gone.
        user.activity.onBackPressedDispatcher.onBackPressed()
        val third = createFromTheFab(chooseStore = false).requireView()
        third.findViewById<RecyclerView>(R.id.rvQuickSurveyTemplates).run { waitUntil { row("Customer feedback") != null }; row("Customer feedback")!!.tap() }
        third.findViewById<View>(R.id.btnCreate).tap()
        rateSignAndSend("9", "Yes", turned = true)
    }
}
