package com.lorrelix.checklist.ui.checklist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.completed.CompletedFragment
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap

/** The colour of the one-colour photo that the seed's checklist finished at Riverside holds on "Entrance is clean". */
const val SEED_PHOTO = 0xFF3080D0.toInt()

/** The colour of the two-second video beside that photo, and of the server's placeholder preview where it has no ffmpeg to take a frame. */
const val SEED_VIDEO = 0xFFD03080.toInt()
const val PREVIEW_PLACEHOLDER = 0xFF808080.toInt()

/** Every view under this one, itself first. */
fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}

/** The shown text view under this one whose text holds [text], once there is one. */
fun View.text(text: String): TextView {
    var found: TextView? = null
    waitUntil({ "a view showing \"$text\"; shown: ${all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text }.toList()}" }) {
        found = all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
        found != null
    }
    return found!!
}

/** Taps the shown view that shows [text], or the nearest clickable view around it. */
fun View.tap(text: String) {
    var view: View = text(text)
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.tap()
}

private fun FragmentManager.deep(): Sequence<Fragment> = fragments.asSequence().flatMap { sequenceOf(it) + it.childFragmentManager.deep() }

/** The resumed fragment of type [T] anywhere in the activity, once there is one. */
inline fun <reified T : Fragment> FragmentActivity.screen(): T = screen(T::class.java)

fun <T : Fragment> FragmentActivity.screen(type: Class<T>): T {
    var found: T? = null
    waitUntil({ "${type.simpleName} shown; now ${supportFragmentManager.deep().map { it.javaClass.simpleName }.toList()}" }) {
        found = supportFragmentManager.deep().filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
        found != null
    }
    return found!!
}

/** The device turns while the sheet [type] shows: the app starts over on its main screen, the sheet gone. */
fun SignedIn.turnedWhileShown(type: Class<out Fragment>) {
    activity.screen(type)
    start.rotated()
    waitUntil({ activity.supportFragmentManager.deep().toList() }) {
        (start.screen as? BottomNavigationFragment)?.isResumed == true && activity.supportFragmentManager.deep().none(type::isInstance)
    }
}

/** Where this view lies in its window. */
fun View.bounds(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + width, y + height) }

/** The shown view with id [rowId] around the text [text]: the list row that shows it. */
fun View.row(text: String, rowId: Int): View {
    var row: View = text(text)
    while (row.id != rowId) row = row.parent as View
    return row
}

/** The checklists board's page [index] (Planned, In progress, Finished), swiped to: its list's view. */
fun SignedIn.boardPage(index: Int): View {
    val board = tab(R.id.navChecklists)
    board.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
    val title = listOf(R.string.planning_checklists, R.string.editing_checklists, R.string.finished_checklists).map { app.getString(it) }[index]
    return board.childFragmentManager.fragments.filterIsInstance<CompletedFragment>().single { it.requireArguments().getString("ARG_TITLE") == title }.requireView()
}

/** Taps the planned checklist's row on the board and confirms the start. */
fun SignedIn.startThePlannedCheckFromTheBoard() {
    boardPage(0).tap("Safety check")
    waitUntil({ "the start's confirmation" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog()
    dialog.window!!.decorView.text(activity.getString(R.string.alert_checklist_start_editing))
    dialog.findViewById<View>(R.id.okTV).tap()
}

/** The Checklists tab's sync button in the toolbar, once its menu shows it. */
fun SignedIn.boardSyncButton(): View {
    tab(R.id.navChecklists)
    val sync = { shadowOf(activity).optionsMenu?.findItem(R.id.actionSync)?.actionView }
    waitUntil({ "the board's sync button" }) { sync() != null }
    return sync()!!
}

/** The user turns the system camera on in Settings (the Other tab) and closes them. */
fun SignedIn.systemCameraOn() {
    tab(R.id.navOther).requireView().findViewById<View>(R.id.tvSettings).tap()
    activity.screen<SettingsBottomSheetDialog>().requireView().findViewById<View>(R.id.swSystemCameraEnabled).tap()
    waitUntil { AppSettings.getInstance().systemCameraEnabled }
    activity.onBackPressed()
}
