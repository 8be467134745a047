package com.lorrelix.checklist.sync.synccontrollers.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Этот класс использовается для обхода бага синхронизации, когда опрос в процессе сохранения, но задача уже в очереди на загрузку,
 * и при попытке закрыть задачуесть вероятность получить 400 с сервера (нет обязательных ответов).
 * Класс помогает контролировать состояние процесса сохранения опросов.
 */
@Deprecated("Эта сущность используется для обхода бага синхронизации, когда опрос в процессе сохранения, но задача уже в очереди на загрузку, и при попытке закрыть задачу" +
        "есть вероятность получить 400 с сервера (нет обязательных ответов)")
/**
 * An instance id absent from the map is idle; its status shows which phase it is in.
 */
class SurveySavingProgressHelper {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    enum class Status { SAVING, SYNCING }

    private val instancesInSavingProgress = HashMap<String, Status>()

    fun putSurveyInSavingList(instanceId: String) {
        instancesInSavingProgress[instanceId] = Status.SAVING
    }

    fun putSurveyInSyncList(instanceId: String) {
        // Overwrites a SAVING entry; both statuses count as processing.
        instancesInSavingProgress[instanceId] = Status.SYNCING
    }

    fun isSurveyProcessing(instanceId: String): Boolean {
        // True for either status; only removal ends processing.
        return instancesInSavingProgress.containsKey(instanceId)
    }

    fun removeSurveyFromProcessingList(instanceId: String) {
        instancesInSavingProgress.remove(instanceId)
    }

    /**
     * True while any survey is still saving or syncing.
     */
    fun isSavingProgressActive(): Boolean {
        return instancesInSavingProgress.isNotEmpty()
    }
}
