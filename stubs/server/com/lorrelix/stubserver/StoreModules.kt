/*
 * The stand-in server's store modules (see StubServer): the promo catalogue with each store's
 * stock, from the seed, the Mind&Machine work sessions users start and stop at a store, and the
 * plain web pages of the web modules (My Disk, dashboards, reports), which ask the app for the token.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class StoreModules(private val state: ServerState) {

    private val stocks: JsonObject = state.seed.getAsJsonObject("stocks")

    /** The store's promos (all stores' when none is named) whose name or goods match the text, or the named ids; image urls relative to the server, as the app joins them. */
    fun promos(request: JsonObject): List<JsonObject> {
        val shopId = request.get("shopId")?.takeIf { !it.isJsonNull }?.asLong
        val text = request.str("search")?.trim()?.lowercase().orEmpty()
        val ids = request.getAsJsonArray("ids")?.map { it.asString }
        return state.seed.list("promos")
            .filter { shopId == null || shopId in it.longs("shopIds") }
            .filter { ids == null || it.str("id") in ids }
            .filter { p -> text.isEmpty() || (listOf(p.str("name")) + p.list("goods").map { it.str("name") }).any { it.orEmpty().lowercase().contains(text) } }
            .map { p ->
                p.deepCopy().apply { remove("shopIds") }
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
        return obj("cached" to false, "cachedAt" to LocalDateTime.now(ZoneOffset.UTC).toString(), "availableFrom" to null, "data" to data)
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

    /** The Mind&Machine page's session for the user: the store of the open session, the token bound to the page's csrf token. */
    fun data(user: JsonObject, csrfToken: String?): JsonObject {
        val sap = sessions[user.long("id")]?.first
        val shop = state.seed.list("shops").firstOrNull { it.str("sap") == sap }
        return obj("data" to obj("shop_id" to shop?.long("id")), "token" to "mm-${user.str("login")}-${csrfToken.orEmpty()}")
    }

    /** A page that asks the app for the token (Android.onAwaitingToken) and shows whom the token belongs to. */
    fun page(title: String) = Reply(200, """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>$title</title></head>
<body><h1>$title</h1><p id="user">Waiting for the token</p>
<script>
window.addEventListener('message', function (e) {
  if (!e.data || !e.data.token) return;
  fetch('/api/xauth/account', { headers: { 'x-auth-token': e.data.token } })
    .then(function (r) { return r.json(); })
    .then(function (a) { document.getElementById('user').textContent = a.login; });
});
if (window.Android) Android.onAwaitingToken('awaiting_token');
</script></body></html>""", contentType = "text/html; charset=utf-8")

    /** A promo image: a one-colour PNG, its colour from the file's name. */
    fun image(name: String): Reply {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color(name.hashCode() and 0xFFFFFF)
        graphics.fillRect(0, 0, 64, 64)
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, bytes, contentType = "image/png")
    }
}

/** The promo lookup's and Mind&Machine's endpoints (IRestApi), and the web modules' pages. */
internal fun StubServer.storeModuleRoutes(modules: StoreModules) {
    route("POST", "/api/detmir/dto/search") { r -> json(modules.promos(r.json().asJsonObject)) }
    route("POST", "/api/detmir/dto/quantity") { r -> json(modules.quantity(r.json().asJsonObject)) }
    route("POST", "/api/mindandmachine/ticks") { r -> json(modules.tick(state.currentUser(r), r.q("type"), r.q("sap"))) }
    route("POST", "/api/mindandmachine/data") { r -> json(modules.data(state.currentUser(r), r.q("csrfToken"))) }
    route("GET", "/api/orteka-seller/token") { r ->
        json(obj("username" to state.currentUser(r).str("login"), "token" to (r.header("x-auth-token") ?: r.header("Authorization"))))
    }
    route("GET", "/disk/{login}", open = true) { r -> modules.page("My Disk: ${r.params[0]}") }
    route("GET", "/reports/mobile", open = true) { modules.page("Reports") }
    route("GET", "/dashboards/{name}", open = true) { r -> modules.page("Dashboard: ${r.params[0]}") }
    route("GET", "/mm/{page}", open = true) { r -> modules.page("Mind&Machine: ${r.params[0]}") }
    route("GET", "/promo/{file}", open = true) { r -> modules.image(r.params[0]) }
}
