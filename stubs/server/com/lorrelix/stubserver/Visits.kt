/*
 * The stand-in server's store visits (see StubServer), for the visits sync: visits the app
 * creates, deletes and searches, and the files it uploads for them.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.UUID

class Visits(private val state: ServerState) {

    private val visits = LinkedHashMap<String, JsonObject>()

    private fun seconds(from: String?, to: String?) =
        runCatching { Duration.between(Instant.parse(from), Instant.parse(to)).seconds }.getOrDefault(0L)

    /** Each visit gets an id, the author's name and its length in seconds. */
    fun create(user: JsonObject, bodies: List<JsonObject>) = bodies.forEach { b ->
        val id = UUID.randomUUID().toString()
        visits[id] = b.deepCopy().apply {
            addProperty("_id", id)
            addProperty("authorId", user.long("id"))
            addProperty("fullName", listOfNotNull(user.str("firstName"), user.str("lastName")).joinToString(" "))
            addProperty("utcOffset", 0)
            addProperty("duration", seconds(b.str("startDate"), b.str("endDate")))
        }
    }

    fun delete(ids: List<String>) = ids.forEach { visits.remove(it) }

    /** The filter's stores, dates (ISO strings compare in order) and name, newest first, one page. */
    fun search(filter: JsonObject): List<JsonObject> {
        val shopIds = filter.longs("shopIds").toSet()
        val page = filter.get("page")?.asInt ?: 0
        val size = filter.get("size")?.asInt ?: Int.MAX_VALUE
        return visits.values
            .filter { shopIds.isEmpty() || it.long("shopId") in shopIds }
            .filter { v -> filter.str("dateFrom")?.let { (v.str("startDate") ?: "") >= it } ?: true }
            .filter { v -> filter.str("dateTo")?.let { (v.str("startDate") ?: "") <= it } ?: true }
            .filter { v -> filter.str("name")?.let { v.str("fullName").orEmpty().contains(it, ignoreCase = true) } ?: true }
            .sortedByDescending { it.str("startDate") }
            .drop(page * size).take(size)
            .map { it.deepCopy().apply { remove("authorId") } }
    }
}

/** The visits sync's endpoints (IRestApi's visit calls). */
internal fun StubServer.visitRoutes(visits: Visits) {
    route("POST", "/api/visits") { r -> visits.create(state.currentUser(r), r.json().asJsonArray.map { it.asJsonObject }); Reply(200, null) }
    route("POST", "/api/visits/delete") { r -> visits.delete(r.json().asJsonArray.map { it.asString }); Reply(200, null) }
    route("POST", "/api/visits/search") { r -> json(visits.search(r.json().asJsonObject)) }
    route("POST", "/api/visits/upload") { r ->
        json(r.parts().filter { it.fileName != null }.map { state.storeFile(it) })
    }
}
