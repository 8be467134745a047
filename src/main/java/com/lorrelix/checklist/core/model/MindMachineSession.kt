package com.lorrelix.checklist.core.model

/**
 * Модель сессии в магазине: время начала и окончания и данные магазина
 */
data class MindMachineSession(
    val id: Long = 0,
    val start: Long,
    var stop: Long? = null,
    val shopId: Long,
    val shopLocality: String?,
    val shopSap: String
)
