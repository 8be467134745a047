/*
 * Gathers the attributes of one analytics event for a sync run in a map and sends them in a single
 * Analytics.log call. The expected order is startStopwatch, stopStopwatch, then eventSuccess or
 * eventError, then sendLogs. Every call writes into the same map, so repeating a call overwrites
 * its keys, and sendLogs sends whatever has been set so far.
 */
package com.lorrelix.checklist.sync.utils

import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil

/**
 * Класс для сохранения метрик синхроизации.
 */
class SyncAnalyticsHelper(private val event: Analytics.Event) {

    private val args: MutableMap<Analytics.Attribute, String> = mutableMapOf()
    private var syncStart: Long? = null
    private var syncEnd: Long? = null

    /**
     * Старт измерения синхронизации.
     */
    fun startStopwatch() {
        val now = System.currentTimeMillis()
        syncStart = now
        args[Analytics.Attribute.syncStart] =
            DateUtil.getStringDateForRequest(now, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }

    /**
     * Стоп измерения синхронизации.
     */
    fun stopStopwatch() {
        val now = System.currentTimeMillis()
        syncEnd = now
        args[Analytics.Attribute.syncEnd] =
            DateUtil.getStringDateForRequest(now, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        // A duration is added only if startStopwatch ran earlier on this instance. Without it,
        // just the end time is recorded.
        if (syncStart != null && syncEnd != null) {
            args[Analytics.Attribute.syncDuration] = DateUtil.getDuration(syncStart!!, syncEnd!!)
        }
    }

    /**
     * Ивент, если метрика удачная.
     */
    fun eventSuccess() {
        args[Analytics.Attribute.result] = "Success"
    }

    /**
     * Ивент, если метрика плохая.
     */
    fun eventError(e: Throwable) {
        args[Analytics.Attribute.result] = "Failure"
        args[Analytics.Attribute.errorText] = e.localizedMessage
    }

    /**
     * Запись метрики в аналитику.
     */
    fun sendLogs() {
        Analytics.log(event, args)
    }
}
