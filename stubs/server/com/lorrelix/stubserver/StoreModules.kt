/*
 * The stand-in server's store modules (see StubServer): the promo catalogue with each store's
 * stock, from the seed, and the Mind&Machine work sessions users start and stop at a store.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant

class StoreModules(private val state: ServerState) {

    private val stocks: JsonObject = state.seed.getAsJsonObject("stocks")

    /** The store's promos (all stores' when none is named) whose name or goods match the text, or the named ids. */
    fun promos(request: JsonObject, baseUrl: String): List<JsonObject> {
        val shopId = request.get("shopId")?.takeIf { !it.isJsonNull }?.asLong
        val text = request.str("search")?.trim()?.lowercase().orEmpty()
        val ids = request.getAsJsonArray("ids")?.map { it.asString }
        return state.seed.list("promos")
            .filter { shopId == null || shopId in it.longs("shopIds") }
            .filter { ids == null || it.str("id") in ids }
            .filter { p -> text.isEmpty() || (listOf(p.str("name")) + p.list("goods").map { it.str("name") }).any { it.orEmpty().lowercase().contains(text) } }
            .map { p ->
                p.deepCopy().apply {
                    remove("shopIds")
                    getAsJsonArray("attachments").forEach { a -> a.asJsonObject.addProperty("url", baseUrl + a.asJsonObject.str("url")) }
                }
            }
    }

    /** The store's stock of each of the promo's goods it holds. */
    fun quantity(request: JsonObject): JsonObject {
        val promo = state.seed.list("promos").firstOrNull { it.str("id") == request.str("dtoId") }
            ?: throw ApiError(404, text = "No promo ${request.str("dtoId")}")
        val shopStock = stocks.getAsJsonObject(request.long("shopId").toString()) ?: JsonObject()
        val data = promo.list("goods").mapNotNull { g ->
            shopStock.get(g.str("materialId"))?.let { obj("materialId" to g.str("materialId"), "quantity" to it.asInt) }
        }
        return obj("cached" to false, "cachedAt" to null, "availableFrom" to null, "data" to data)
    }

    /** Open work sessions by user: the store's sap and when it started. */
    private val sessions = HashMap<Long, Pair<String, Instant>>()

    /** A start (C) while a session runs, or a stop (L) without one at that store, answers with an error, as the app reads it. */
    fun tick(user: JsonObject, type: String?, sap: String?): JsonObject {
        val open = sessions[user.long("id")]
        val error = when (type) {
            "C" -> if (open != null) "A session is already open at ${open.first}" else null.also { sessions[user.long("id")] = sap.orEmpty() to Instant.now() }
            "L" -> if (open == null || open.first != sap.orEmpty()) "No open session at $sap" else null.also { sessions.remove(user.long("id")) }
            else -> "Unknown tick type $type"
        }
        return obj("error" to error)
    }
}

/** The promo lookup's and Mind&Machine's endpoints (IRestApi). */
internal fun StubServer.storeModuleRoutes(modules: StoreModules) {
    route("POST", "/api/detmir/dto/search") { r -> json(modules.promos(r.json().asJsonObject, r.baseUrl)) }
    route("POST", "/api/detmir/dto/quantity") { r -> json(modules.quantity(r.json().asJsonObject)) }
    route("POST", "/api/mindandmachine/ticks") { r -> json(modules.tick(state.currentUser(r), r.q("type"), r.q("sap"))) }
}
