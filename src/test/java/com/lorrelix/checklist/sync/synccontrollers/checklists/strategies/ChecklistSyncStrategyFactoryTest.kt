/*
 * Checks which strategy ChecklistSyncStrategyFactory.strategy picks for each pair of online and
 * offline checklists, and the repository calls one strategy makes. Both collaborators are
 * java.lang.reflect.Proxy objects, so no database or network is involved. The repository proxy
 * logs each call as "name(firstArg)", and the notifications proxy answers Unit to everything. The
 * checklist helper always sets id 7 and varies only the status, modification time and
 * local-attachment flag.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import android.app.Application
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checklist sync's conflict rules: which strategy each online × offline state pair gets, and what one does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistSyncStrategyFactoryTest {

    /**
     * JUnit makes a new instance for each test, so this list only holds calls made in the current
     * test.
     */
    private val calls = mutableListOf<String>()

    /** Records each repository call; lists come back empty, everything else as Unit. */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChecklistSyncRepository::class.java)) { _, method, args ->
        calls += "${method.name}(${args?.firstOrNull()})"
        // A method gets an empty list when its return type is a List or its name starts with
        // "get". For example, getPhotoHintsByChecklist(7) gets an empty list.
        if (List::class.java.isAssignableFrom(method.returnType) || method.name.startsWith("get")) emptyList<Any>() else Unit
    } as IChecklistSyncRepository

    private val notifications = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChecklistSyncNotificationsContract::class.java)) { _, _, _ ->
        Unit
    } as IChecklistSyncNotificationsContract

    /**
     * The defaults are modified = 1 and no local attachment, so most cases differ only in status.
     */
    private fun checklist(state: State, modified: Long = 1, localAttachment: Boolean = false) = Checklist().apply {
        id = 7
        statusName = state
        lastModifiedAt = modified
        isLocalAttachment = localAttachment
    }

    @Test
    fun eachStatePairGetsItsStrategy() {
        // Worked ties: EDITING online at 1 against EDITING offline at 2 picks offline-newer, while
        // 2 against 2 picks online-newer, so equal times go to the online side. With equal times
        // of 1, a local attachment on the offline side picks AddAttachments instead. REVIEW online
        // with PLANNING offline, and two nulls, both fall back.
        val cases = listOf(
            Triple(null, checklist(State.EDITING), OnlineDeletedStrategy::class),
            Triple(checklist(State.PLANNING), null, OnlineNewStrategy::class),
            Triple(checklist(State.MISSED), null, OnlineNewMissedStrategy::class),
            Triple(checklist(State.EDITING), checklist(State.EDITING, localAttachment = true), AddAttachmentsOnlineChecklistStrategy::class),
            Triple(checklist(State.MISSED), checklist(State.EDITING), OnlineMissedOfflineNotMissedStrategy::class),
            Triple(checklist(State.PLANNING), checklist(State.REVIEW), OnlinePlanningOfflineReviewStrategy::class),
            Triple(checklist(State.EDITING), checklist(State.REVIEW), OnlineEditingOfflineReviewStrategy::class),
            Triple(checklist(State.PLANNING), checklist(State.PLANNING), OnlinePlanningOfflinePlanningStrategy::class),
            Triple(checklist(State.EDITING), checklist(State.PLANNING), OnlineEditingOfflinePlanningStrategy::class),
            Triple(checklist(State.PLANNING), checklist(State.EDITING), OnlinePlanningOfflineEditingStrategy::class),
            Triple(checklist(State.EDITING, modified = 1), checklist(State.EDITING, modified = 2), OnlineEditingOfflineEditingOfflineNewerStrategy::class),
            Triple(checklist(State.EDITING, modified = 2), checklist(State.EDITING, modified = 2), OnlineEditingOfflineEditingOnlineNewerStrategy::class),
            Triple(checklist(State.REVIEW), checklist(State.PLANNING), FallbackSyncStrategy::class),
            Triple(null, null, FallbackSyncStrategy::class),
        )
        cases.forEach { (online, offline, expected) ->
            val picked = ChecklistSyncStrategyFactory.strategy(online, offline, repo, notifications)
            // The message names both states so a failing row can be identified. The class must
            // match exactly, so a subclass would not pass.
            assertEquals("online ${online?.statusName}, offline ${offline?.statusName}", expected, picked::class)
        }
    }

    @Test
    fun deletedOnlineSendsAttachmentsThenRemovesTheLocalCopy() = runBlocking {
        // Constructed directly rather than through the factory, so only its own calls are
        // recorded.
        OnlineDeletedStrategy(checklist(State.EDITING), repo).sync()

        // assertEquals on lists compares order too, so this fixes the sequence: attachments and
        // photo hints first, then the local checklist, then its local attachments.
        assertEquals(
            listOf(
                "getAttachmentsToDelivery(7)", "getPhotoHintsByChecklist(7)", "removePhotoHintsByChecklist(7)",
                "removeLocalChecklist(7)", "removeLocalAttachmentsByChecklist(7)",
            ),
            calls,
        )
    }
}
