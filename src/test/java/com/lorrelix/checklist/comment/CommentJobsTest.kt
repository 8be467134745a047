package com.lorrelix.checklist.comment

import android.os.Looper
import com.google.gson.JsonParser
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.attachmentsdetails.AttachmentsDetailsViewModel
import com.lorrelix.checklist.comment.ui.attachmentsoverview.AttachmentsGridOverviewViewModel
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsViewModel
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputViewModel
import com.lorrelix.checklist.comment.ui.chatlist.ChatListItemUI
import com.lorrelix.checklist.comment.ui.chatlist.all.AllChatListViewModel
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.TaskCommentsSyncController
import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The comment chats of the director's task responses; the task's author, the supervisor, writes
 * from another device (P09 jobs 97-100).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class CommentJobsTest {

    @get:Rule
    val user = SignedIn()

    private val scope = MainScope()

    @After
    fun stopCollecting() = scope.cancel()


    /** The latest value of a screen's flow, as its fragment collects it. */
    private fun <T> latest(flow: Flow<T>): () -> T? {
        var value: T? = null
        scope.launch { flow.collect { value = it } }
        return { value }
    }

    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()
    private val supervisorToken by lazy {
        val body = """{"login":"supervisor","password":"super123"}""".toRequestBody(json)
        http.newCall(Request.Builder().url("${user.server.url}/api/auth/authenticate").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
    }

    /** The supervisor's own requests: a comment, and the comments of a room as the supervisor sees them. */
    private fun supervisorWrites(roomId: Int, text: String) = http.newCall(Request.Builder()
        .url("${user.server.url}/api/chat/rooms/$roomId/messages").header("x-auth-token", supervisorToken)
        .post("""{"type":"text","content":"$text"}""".toRequestBody(json)).build()).execute().close()

    private fun supervisorReads(roomId: Int) = http.newCall(Request.Builder()
        .url("${user.server.url}/api/chat/rooms/$roomId/messages").header("x-auth-token", supervisorToken).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonArray.map { m -> m.asJsonObject.get("content").asString } }

    private val priceTags = 1003 // the director's response to task 1, "Replace the price tags"

    @Test
    fun job97_chatListShowsTheTaskChatsWithUnreadCounts_searchFilters_muteAllReachesTheServer() {
        supervisorWrites(priceTags, "Please start with aisle 3")
        val list = user.koin.get<AllChatListViewModel>()
        val chats = latest(list.chatsUI)

        // One chat for each seeded task the director executes.
        waitUntil({ "every task chat listed" }, clockMoves = false) { chats()?.size == 6 }
        assertEquals(mapOf("Replace the price tags" to 1, "Clean the entrance" to 0),
            chats()!!.filter { it.name == "Replace the price tags" || it.name == "Clean the entrance" }.associate { it.name to it.unreadMessagesCount })

        list.onSearchQueryChange("clean")
        waitUntil({ "search applied" }, clockMoves = false) { chats()?.map(ChatListItemUI::name) == listOf("Clean the entrance") }

        // The screen's mute icon follows the realtime socket's events, which the stand-in server has not.
        list.toggleChatsMute()
        waitUntil({ "chats muted on the server" }, clockMoves = false) { runBlocking { user.koin.get<RoomMetaApi>().getRoomsMeta() }.muted }
    }

    @Test
    fun job98_commentSentInATaskChatReachesTheAuthor() {
        supervisorWrites(priceTags, "Please start with aisle 3")
        val details = user.koin.get<ChatDetailsViewModel> { parametersOf(priceTags) }
        val input = user.koin.get<MessageInputViewModel> { parametersOf(priceTags) }
        val messages = latest(details.messagesUI)
        waitUntil({ "the author's comment shown" }, clockMoves = false) { messages()?.size == 1 }

        input.onMessageTextChange("Done, aisle 3 first")
        input.sendMessage()

        waitUntil({ "own comment shown" }, clockMoves = false) { messages()?.size == 2 }
        assertEquals(listOf("Please start with aisle 3", "Done, aisle 3 first"), supervisorReads(priceTags))
    }

    @Test
    fun job99_fileSentInAChatIsListedInItsAttachmentsAndShownInDetails() {
        val photo = File(user.app.cacheDir, "shelf.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val details = user.koin.get<ChatDetailsViewModel> { parametersOf(priceTags) }
        val input = user.koin.get<MessageInputViewModel> { parametersOf(priceTags) }
        val messages = latest(details.messagesUI)
        waitUntil({ "chat loaded" }, clockMoves = false) { messages() != null }

        input.addMessageAttachments(listOf(photo.absolutePath))
        val building = latest(input.buildingMessageUi)
        waitUntil({ "file attached" }, clockMoves = false) { (building() as? BuildingMessageUI.Text)?.sendBtnState?.isEnabled == true }
        input.sendMessage()
        waitUntil({ "message sent" }, clockMoves = false) { messages()?.size == 1 }

        val messageId = messages()!!.single().id
        val grid = user.koin.get<AttachmentsGridOverviewViewModel> { parametersOf(messageId) }
        waitUntil({ "attachments listed" }, clockMoves = false) { grid.attachmentUIs.value.isNotEmpty() }
        val sent = grid.attachmentUIs.value.single().attachment
        assertEquals("shelf.jpg" to "image/jpeg", sent.name to sent.mimeType)

        val full = user.koin.get<AttachmentsDetailsViewModel> { parametersOf(messageId, sent.uid) }
        val shown = latest(full.detailedAttachmentUIs)
        val selected = latest(full.selectedAttachmentIndex)
        waitUntil({ "details shown" }, clockMoves = false) { shown()?.size == 1 && selected() == 0 }
        assertEquals(2048, user.server.state.files.getValue(sent.uid).bytes.size)
    }

    @Test
    fun job100_unreadCommentsCountOnTheTaskAndTheMainScreen() {
        runBlocking { user.koin.get<AccountInfoSyncController>().syncModule() }
        supervisorWrites(priceTags, "Please start with aisle 3")
        runBlocking { user.koin.get<TaskCommentsSyncController>().syncModule() }

        val taskCounter = latest(user.koin.get<ObserveMessageCounterByTaskIdInteractor>().invoke(1))
        val mainBadge = user.koin.get<ChooseShopViewModel>().messageCounter.apply { observeForever {} }

        waitUntil({ "task counter" }, clockMoves = false) { taskCounter() == MessageCounter.UnreadMessages(1) }
        waitUntil({ "main screen badge" }, clockMoves = false) { mainBadge.value == MessageCounter.UnreadMessages(1) }
    }
}
