package com.lorrelix.checklist.ui.quickSurvey

import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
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

/** Quick surveys from the main screen: the list (94). The test of one made from the FAB (95, 96, 92) is out: see the closing note. */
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

    /** The Store tab makes the nearest store the current one; the user declines the location, so it is the first. */
    private fun storeChosen() {
        user.tab(R.id.navShop)
        waitUntil({ "location asked" }) {
            shadowOf(user.activity).lastRequestedPermission?.requestedPermissions?.any { it.contains("LOCATION") } == true
        }
        val request = shadowOf(user.activity).lastRequestedPermission
        user.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil({ "store chosen" }) { ViewModelProvider(user.activity)[ShopDateSharedViewModel::class.java].selected.value?.first != null }
    }

    /** The main FAB's "create survey" item: the template list of the quick surveys' create screen. */
    private fun createFromTheFab(): CreateQuickSurveyFragment {
        storeChosen()
        val main = user.main.requireView()
        val item = main.findViewById<View>(R.id.fabMenuItem4)
        // The menu opens once no sync runs (else the FAB asks to wait) and the templates are in.
        waitUntil({ Triple(user.main.notifier.statuses, item.tag, item.visibility) }) {
            if (!item.isShown && user.main.notifier.statuses.none { it.value == SyncNotifier.SyncStatus.IN_PROGRESS }) {
                main.findViewById<View>(R.id.floatingMainBt).performClick()
            }
            item.isShown
        }
        item.findViewById<View>(R.id.floatingBt).performClick()
        waitUntil({ screen to org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { (screen as? CreateQuickSurveyFragment)?.isResumed == true }
        return shown()
    }


    @Test
    fun job94_listShowsTheServersSurveys_deleteReachesTheServer() {
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.tvQuickSurveys).performClick()
        val list = shown<QuickSurveysFragment>().requireView().findViewById<RecyclerView>(R.id.rvQuickSurveys)
        waitUntil({ list.texts() to (screen as QuickSurveysFragment).pageViewModel.networkState.value }) { list.row("S100") != null }

        list.row("S100")!!.findViewById<View>(R.id.ivDeleteQuickSurvey).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil({ user.server.state.surveyInstances["qs-1"] }) {
            user.server.state.surveyInstances["qs-1"].let { it == null || it.get("deleted")?.asBoolean == true }
        }
    }
}
