/*
 * Names the executor role plus explicit user ids or per-object user lists; orgstructLevel defaults
 * to SHOP.
 */
package com.lorrelix.checklist.core.net.model

class Executors(
    val executorRole: String,
    val userIds: List<Long>? = null,
    val objectsToUsers: Map<Long, List<Long>>?,
    val orgstructLevel: String? = "SHOP")
