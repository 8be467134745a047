/*
 * The stand-in server's clock-in timers (see StubServer): the tenant's timer settings from the
 * seed, the shifts users start and finish, and each user's worked minutes per day.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Wfm(private val state: ServerState) {

    private val settings: JsonObject = state.seed.getAsJsonObject("tenant").getAsJsonObject("wfm")
    private val timers = LinkedHashMap<Long, JsonObject>()
    private var nextId = 1L

    fun settings() = settings

    /** A location's match against the shop: the distance in metres within the tenant's limit. */
    private fun locationState(time: String?, shopId: Long, location: JsonObject?): JsonObject {
        val shop = state.seed.list("shops").first { it.long("id") == shopId }
        val lat = shop.get("latitude").asDouble
        val lon = shop.get("longitude").asDouble
        val distance = location?.let {
            val (la, lo) = it.get("latitude").asDouble to it.get("longitude").asDouble
            val h = sin(Math.toRadians(la - lat) / 2).pow(2) +
                cos(Math.toRadians(lat)) * cos(Math.toRadians(la)) * sin(Math.toRadians(lo - lon) / 2).pow(2)
            (2 * 6_371_000 * asin(sqrt(h))).toLong()
        }
        return obj("time" to time, "timeLocal" to time, "timeOffsetLocal" to "+00:00",
            "locationShop" to obj("latitude" to lat, "longitude" to lon),
            "locationMatch" to distance?.let { it <= settings.long("geolocationDistance") }, "locationDistance" to distance)
    }

    fun start(user: JsonObject, body: JsonObject): JsonObject {
        val shopId = body.long("shopId")
        val time = body.str("startTime") ?: LocalDateTime.now().withNano(0).toString()
        val id = nextId++
        return obj("id" to id, "deleted" to false, "userId" to user.long("id"), "shopId" to shopId, "finished" to false,
            "createdAt" to time, "createdBy" to user.long("id"), "modifiedAt" to null, "modifiedBy" to user.long("id"),
            "deletedAt" to null, "deletedBy" to null, "startStateDTO" to locationState(time, shopId, body.getAsJsonObject("startLocation")),
            "finishStateDTO" to obj(), "duration" to null, "breakDuration" to null, "autoBreak" to false,
            "durationLocal" to null, "breakDurationLocal" to null, "isAutoFinished" to 0, "comment" to null)
            .also { timers[id] = it }
    }

    fun get(id: Long): JsonObject = timers[id] ?: throw ApiError(404, text = "No timer $id")

    /** Finishes the user's own open timer; the duration is in minutes. */
    fun finish(user: JsonObject, id: Long, body: JsonObject): JsonObject {
        val timer = get(id)
        if (timer.long("userId") != user.long("id")) throw ApiError(403, text = "Not your timer")
        if (timer.get("finished").asBoolean) throw ApiError(400, text = "Timer $id is finished")
        val finish = body.str("finishTime") ?: LocalDateTime.now().withNano(0).toString()
        val minutes = Duration.between(LocalDateTime.parse(timer.str("createdAt")), LocalDateTime.parse(finish)).toMinutes()
        timer.addProperty("finished", true)
        timer.add("finishStateDTO", locationState(finish, timer.long("shopId"), body.getAsJsonObject("finishLocation")))
        timer.addProperty("duration", minutes)
        timer.addProperty("durationLocal", minutes)
        timer.addProperty("modifiedAt", finish)
        timer.addProperty("comment", body.str("comment"))
        return timer
    }

    /** The user's finished timers from..to (days, inclusive), as minutes worked per day. */
    fun history(userId: Long, from: String?, to: String?): List<JsonObject> {
        val first = from?.let(LocalDate::parse) ?: LocalDate.MIN
        val last = to?.let(LocalDate::parse) ?: LocalDate.MAX
        return timers.values.filter { it.long("userId") == userId && it.get("finished").asBoolean }
            .groupBy { LocalDateTime.parse(it.str("createdAt")).toLocalDate() }
            .filterKeys { it in first..last }
            .toSortedMap()
            .map { (day, list) -> obj("day" to day.toString(), "duration" to list.sumOf { it.long("duration") }) }
    }
}

/** The clock-in module's endpoints (TimerModuleApi). */
internal fun StubServer.wfmRoutes(wfm: Wfm) {
    route("GET", "/api/wfm/settings") { json(wfm.settings()) }
    route("POST", "/api/wfm/timer") { r -> json(wfm.start(state.currentUser(r), r.json().asJsonObject)) }
    route("POST", "/api/wfm/timer/{id}/finish") { r -> json(wfm.finish(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("GET", "/api/wfm/timer/user/{id}") { r -> json(wfm.history(r.params[0].toLong(), r.q("from"), r.q("to"))) }
    route("GET", "/api/wfm/timer/{id}") { r -> json(wfm.get(r.params[0].toLong())) }
}
