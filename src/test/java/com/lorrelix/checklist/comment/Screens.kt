package com.lorrelix.checklist.comment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import org.junit.Assert.assertTrue

/** What a view and its children show as text. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun <V : View> View.all(type: Class<V>): List<V> = (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

/** The innermost list row of [view] holding [text], laid out as shown. */
internal fun row(view: View, text: String): View? = view.all(RecyclerView::class.java).flatMap { list ->
    list.laidOut().let { (0 until it.childCount).map(it::getChildAt) }
}.filter { r -> r.texts().any { it.contains(text) } }.minByOrNull { it.texts().size }

/** The task board's row of the task [name], as the user finds it: scrolling down each page's list, swiping page by page. */
internal fun boardRow(board: View, name: String): View {
    val pages = board.findViewById<ViewPager>(R.id.viewPager)
    var round = 0
    waitUntil({ board.texts() }) {
        row(board, name) != null || false.also {
            val lists = board.all(RecyclerView::class.java)
            if (++round % 10 == 0) {
                pages.currentItem = round / 10 % (pages.adapter?.count ?: 1)
                lists.forEach { it.scrollToPosition(0) }
            } else lists.forEach { it.scrollBy(0, it.height / 2) }
        }
    }
    return row(board, name)!!
}

/** Waits until the launch sync has turned the comment chats on: the boards count a row's chat from then on. */
fun SignedIn.commentChatsOn() = waitUntil({ "the comment chats on" }) {
    kotlinx.coroutines.runBlocking { koin.get<TenantPropertyRepo>().isCommentFeatureEnabled() }
}

/** The views are shown with a size, and none lies over another in the window. */
internal fun apart(vararg views: View) {
    val at = views.map { v -> IntArray(2).also(v::getLocationInWindow).let { (x, y) -> Rect(x, y, x + v.width, y + v.height) } }
    assertTrue(views.zip(at).joinToString { (v, r) -> "${v.resources.getResourceEntryName(v.id)} shown ${v.isShown} $r" },
        views.all { it.isShown && it.width > 0 && it.height > 0 } && at.indices.all { i -> (0 until i).none { Rect.intersects(at[i], at[it]) } })
}
