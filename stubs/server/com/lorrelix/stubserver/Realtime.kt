/*
 * The stand-in server's realtime chat socket (see StubServer): socket.io over Engine.IO 4's polling
 * transport (no upgrade offered), at /socket.io/. A client opens a session, joins the main namespace
 * with the user's token, and long-polls for the chat events the app listens to: message:new and
 * message:edited for the rooms the user is in, rooms:muted for the user's own mute changes.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class Realtime(private val state: ServerState) {

    private class Session(val id: String) {
        @Volatile var userId: Long? = null
        /** Set once a poll has handed the client its join's answer: only then does the client count itself connected. */
        @Volatile var answered = false
        val outbox = LinkedBlockingQueue<String>()
    }

    private val sessions = ConcurrentHashMap<String, Session>()

    /** While set, every join is refused, as a server that is not ready yet does; [refusedJoins] counts them. */
    @Volatile var refusing = false
    @Volatile var refusedJoins = 0

    /** Sessions joined by a signed-in user whose client has heard the join accepted, as the test sees them. */
    val connectedUserIds: List<Long> get() = sessions.values.filter { it.answered }.mapNotNull { it.userId }

    /** Hands an event to every joined session of the named users. */
    internal fun emit(userIds: Collection<Long>, event: String, payload: JsonObject) {
        val packet = "42" + StubServer.gson.toJson(listOf(event, payload))
        sessions.values.filter { it.userId in userIds }.forEach { it.outbox.add(packet) }
    }

    /** Ends every session, as a restart of the server does: each client hears the close and opens a new one. */
    fun restart() = sessions.values.toList().forEach { sessions.remove(it.id); it.outbox.add("1") }

    fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val (code, body) = when {
            query["transport"] != "polling" -> 400 to """{"code":0,"message":"Transport unknown"}"""
            query["sid"] == null -> open()
            else -> sessions[query["sid"]]?.let { s ->
                if (exchange.requestMethod == "POST") receive(s, String(exchange.requestBody.readBytes(), Charsets.UTF_8))
                else 200 to poll(s)
            } ?: (400 to """{"code":1,"message":"Session ID unknown"}""")
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun open(): Pair<Int, String> {
        val session = Session(UUID.randomUUID().toString()).also { sessions[it.id] = it }
        return 200 to "0" + StubServer.gson.toJson(mapOf("sid" to session.id, "upgrades" to emptyList<String>(),
            "pingInterval" to PING_INTERVAL, "pingTimeout" to 20000, "maxPayload" to 1000000))
    }

    /** The client's packets: a namespace join (40, with the token), a leave (41), a pong (3), a close (1). */
    private fun receive(session: Session, payload: String): Pair<Int, String> {
        payload.split('\u001e').forEach { packet ->
            when {
                packet.startsWith("40") -> {
                    val token = runCatching { StubServer.gson.fromJson(packet.substring(2), JsonObject::class.java).str("token") }.getOrNull()
                    val user = token?.let { synchronized(state) { state.sessions[it] } }?.userId
                    if (refusing) { refusedJoins++; session.outbox.add("44" + """{"message":"Unavailable"}""") }
                    else if (user == null) session.outbox.add("44" + """{"message":"Unauthorized"}""")
                    else { session.userId = user; session.outbox.add("40" + StubServer.gson.toJson(mapOf("sid" to session.id))) }
                }
                packet.startsWith("41") -> session.userId = null
                packet == "1" -> { sessions.remove(session.id); session.outbox.add("6") }
            }
        }
        return 200 to "ok"
    }

    /** Waits for what the session has to hear, or sends a ping when nothing came within the interval. */
    private fun poll(session: Session): String {
        val first = session.outbox.poll(PING_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
            ?: return if (sessions.containsKey(session.id)) "2" else "1"
        val packets = mutableListOf(first)
        session.outbox.drainTo(packets)
        if (packets.any { it.startsWith("40") }) session.answered = true
        return packets.joinToString("\u001e")
    }

    private companion object {
        const val PING_INTERVAL = 25000
    }
}
