package com.lorrelix.checklist.comment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/**
 * The chat list of a task with two executors, as its author, the supervisor, opens it from the
 * task board; an executor, the director, writes from another device (job 97).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ChatListJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    private fun token(login: String, password: String) = http.newCall(Request.Builder().url("${user.server.url}/api/auth/authenticate")
        .post("""{"login":"$login","password":"$password"}""".toRequestBody(json)).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }

    private fun call(token: String, path: String, body: String) = http.newCall(Request.Builder().url("${user.server.url}$path")
        .header("x-auth-token", token).post(body.toRequestBody(json)).build()).execute().use { it.body!!.string() }

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    @Test
    fun job97_taskChatListShowsUnreadCounts_searchFilters_muteAllReachesTheServer() {
        call(token("director", "dir123"), "/api/chat/rooms/6003/messages", """{"type":"text","content":"Till 2 is short"}""")

        // "Count the tills" on the board, page by page as the user swipes; its comments open the list of its two chats.
        user.commentChatsOn()
        boardRow(user.tab(R.id.navTasks).requireView(), "Count the tills").findViewById<View>(R.id.tvComments).tap()
        waitUntil({ screen }) { (screen as? ChatListFragment)?.isResumed == true }
        val list = screen!!.requireView()
        val chats = list.findViewById<RecyclerView>(R.id.recyclerChats)
        waitUntil({ chats.texts() }) { chats.laidOut().childCount == 2 && row(list, "Till 2 is short")?.texts()?.contains("1") == true }
        // The other chat has no messages yet, and says so (with no last message's sender).
        assertTrue((0 until chats.childCount).map(chats::getChildAt).any { row ->
            row.findViewById<TextView>(R.id.tvNoMessages).run { isShown && text.isNotBlank() } && !row.findViewById<View>(R.id.senderAvatar).isShown
        })

        // Search: a query no chat matches empties the list, the task's name brings both back.
        val toolbar = list.findViewById<Toolbar>(R.id.internalToolbar)
        val search = toolbar.menu.findItem(R.id.actionSearch).apply { expandActionView() }.actionView!!.findViewById<SearchView>(R.id.searchView)
        search.setQuery("boxes", false)
        waitUntil({ chats.texts() }) { chats.laidOut().childCount == 0 }
        search.setQuery("tills", false)
        waitUntil({ chats.texts() }) { chats.laidOut().childCount == 2 }
        toolbar.menu.findItem(R.id.actionSearch).collapseActionView()

        // Mute all: the server keeps both chats muted for the supervisor.
        val mute = toolbar.menu.findItem(R.id.actionMute)
        waitUntil({ mute.isVisible }) { mute.isVisible }
        toolbar.menu.performIdentifierAction(R.id.actionMute, 0)
        val muted = { call(token("supervisor", "super123"), "/api/chat/rooms/myMeta/get", """{"tags":{"taskId":6}}""") }
        waitUntil({ muted() }) { muted().contains("\"muted\":true") }
    }
}
