package com.lorrelix.checklist.ui.tasks

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.tap

/** The screen the app shows in its activity's container. */
val SignedIn.screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.nest)

/** Waits until the app shows a screen of type [F], resumed with its view, and returns it. */
inline fun <reified F : Fragment> SignedIn.opened(): F {
    waitUntil({ "${F::class.simpleName} shown, now $screen, last toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}" }) { (screen as? F)?.takeIf { it.isResumed && it.view != null } != null }
    return screen as F
}

/** The texts a user sees in this view and the views inside it. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

/** The list's row that shows [text], once the list shows it; the list is scrolled down to it as a user would. */
fun RecyclerView.row(text: String): View {
    fun shown() = (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> row.texts().any { text in it } }
    waitUntil({ "row '$text' in ${rows()}" }) {
        shown() != null || false.also { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
    }
    return shown()!!
}

/** The texts of the list's rows as shown now. */
fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { getChildAt(it).texts() }

/**
 * Whether this image view, shown, draws the system camera's photo (or the one of colour [photo]) as Glide loaded it
 * from [address]: a bitmap (the top layer once it faded in) of about the photo's colour in its middle, as a
 * one-colour photo comes back through JPEG.
 */
fun ImageView.showsCameraPhotoFrom(address: String, photo: Int = com.lorrelix.checklist.host.SYSTEM_CAMERA_PHOTO): Boolean {
    val shown = drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
    val bitmap = (shown as? BitmapDrawable)?.bitmap ?: return false
    val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    return isShown && width > 0 && "[model=$address" in "${DrawableImageViewTarget(this).request}" &&
        listOf(16, 8, 0).all { Math.abs((pixel shr it and 0xFF) - (photo shr it and 0xFF)) < 16 }
}

fun Fragment.click(id: Int) = requireView().findViewById<View>(id).tap()

/** The list of the task board's page of [type], once the Tasks tab shows it. */
fun SignedIn.boardPage(type: com.lorrelix.checklist.manualTasks.TaskTypeE): RecyclerView {
    var list: RecyclerView? = null
    waitUntil({ "board page $type" }) {
        val board = main.childFragmentManager.findFragmentById(R.id.navContainer) as? com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
        list = board?.childFragmentManager?.fragments?.filterIsInstance<com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment>()
            ?.firstOrNull { it.arguments?.getSerializable("ARG_TYPE_TASKS") == type && it.view != null }?.requireView()?.findViewById(R.id.rvTasks)
        list != null
    }
    return list!!
}
