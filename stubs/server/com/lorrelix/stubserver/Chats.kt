/*
 * The stand-in server's comment chats (see StubServer): a room for each response of the seeded
 * tasks, shared by the task's author and that response's executor, and a room for each checklist,
 * shared by its resolver and the users of its store; messages and their uploaded
 * files kept in memory; each user's read position and mute flag per room. New and edited messages
 * and mute changes also go out on the realtime socket.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class Chats(private val state: ServerState, private val realtime: Realtime, private val checklists: Checklists? = null) {

    private class Room(val id: Int, val name: String, val tags: JsonObject, val members: Set<Long>)

    private val taskRooms: List<Room> = state.seed.list("tasks").flatMap { t ->
        t.longs("executorIds").map { executorId ->
            val responseId = t.long("id") * 1000 + executorId
            Room(
                responseId.toInt(), t.str("name").orEmpty(),
                obj("taskId" to t.long("id"), "taskName" to t.str("name"), "responseId" to responseId,
                    "authorId" to t.long("authorId"), "executorId" to executorId),
                setOf(t.long("authorId"), executorId),
            )
        }
    }

    /** The checklists' rooms, as the checklists are now (their ids after the task rooms'). */
    private val rooms: List<Room>
        get() = taskRooms + checklists?.all().orEmpty().map { c ->
            val members = state.seed.list("users").filter { u -> state.linkedShops(u).any { it.long("id") == c.long("shopId") } }.map { it.long("id") }
            Room(CHECKLIST_ROOMS + c.long("id").toInt(), c.str("templateName").orEmpty(),
                obj("checklistId" to c.long("id"), "templateName" to c.str("templateName"), "shopId" to c.long("shopId")),
                members.toSet() + c.long("resolverId"))
        }
    private val messages = mutableListOf<JsonObject>()
    private val lastRead = HashMap<Pair<Long, Int>, Long>()
    private val muted = HashSet<Pair<Long, Int>>()
    private val uploads = HashMap<String, JsonObject>()
    private var nextId = 1L

    private fun roomsOf(user: JsonObject) = rooms.filter { user.long("id") in it.members }

    private fun room(user: JsonObject, id: Int) =
        roomsOf(user).firstOrNull { it.id == id } ?: throw ApiError(404, text = "No room $id")

    private fun messagesIn(id: Int) = messages.filter { it.long("roomId") == id.toLong() }

    private fun unread(user: JsonObject, room: Room) = messagesIn(room.id).filter {
        it.long("id") > (lastRead[user.long("id") to room.id] ?: 0) && it.getAsJsonObject("sender").long("id") != user.long("id")
    }

    /** The rooms matching a filter's tags ({type, taskId, responseId, checklistId}, or a list of task ids). */
    private fun matches(room: Room, tags: JsonObject?): Boolean {
        tags ?: return true
        if (tags.str("type") != null && (tags.str("type") == "checklist") != room.tags.has("checklistId")) return false
        return listOf("taskId", "responseId", "checklistId").all { key ->
            val wanted = tags.get(key)?.takeIf { !it.isJsonNull } ?: return@all true
            val ids = if (wanted.isJsonArray) wanted.asJsonArray.map { it.asLong } else listOf(wanted.asLong)
            room.tags.long(key) in ids
        }
    }

    private fun filtered(user: JsonObject, ids: List<Long>?, tags: JsonObject?) =
        roomsOf(user).filter { (ids == null || it.id.toLong() in ids) && matches(it, tags) }

    /** POST /api/chat/rooms/get: every field of a room, whatever fields the request names. */
    fun rooms(user: JsonObject, body: JsonObject): JsonObject {
        val search = body.str("search")?.lowercase()
        val found = filtered(user, body.getAsJsonArray("roomIds")?.map { it.asLong }, body.getAsJsonObject("tags"))
            .filter { search.isNullOrEmpty() || search in it.name.lowercase() }
            .sortedByDescending { if (body.get("unreadFirst")?.asBoolean == true) unread(user, it).size else 0 }
        val size = body.get("size")?.takeIf { !it.isJsonNull }?.asInt ?: found.size.coerceAtLeast(1)
        val page = body.get("page")?.takeIf { !it.isJsonNull }?.asInt ?: 1
        val shown = found.drop((page - 1) * size).take(size).map { r ->
            val unread = unread(user, r)
            obj("id" to r.id, "name" to r.name, "description" to null, "lastMessage" to messagesIn(r.id).lastOrNull(),
                "muted" to ((user.long("id") to r.id) in muted), "unreadAmount" to unread.size,
                "unreadIds" to unread.map { it.long("id") }, "lastReadId" to lastRead[user.long("id") to r.id],
                "tags" to r.tags, "msgCount" to messagesIn(r.id).size)
        }
        return obj("rooms" to shown, "total" to found.size)
    }

    fun members(user: JsonObject, id: Int) = room(user, id).members.map { chatUser(it) }

    private fun chatUser(id: Long): JsonObject = state.user(id).let { u ->
        val first = u.str("firstName").orEmpty()
        val last = u.str("lastName").orEmpty()
        obj("id" to id, "login" to u.str("login"), "firstName" to first, "lastName" to last, "position" to u.str("position"),
            "displayName" to state.displayName(id), "avatarName" to (first.take(1) + last.take(1)).uppercase(),
            "avatarColor" to "#%06X".format((id * 0x9E3779B1L) and 0xFFFFFF))
    }

    /** A page of a room's messages: the latest, or those before (t), after (b) or around (m) a message. */
    fun messages(user: JsonObject, id: Int, r: Request): List<JsonObject> {
        val all = messagesIn(room(user, id).id)
        fun at(key: String) = r.q(key)?.toLong()?.let { m -> all.indexOfFirst { it.long("id") >= m }.let { if (it < 0) all.size else it } }
        return at("tThresholdId")?.let { all.subList(maxOf(0, it - PAGE), it) }
            ?: at("bThresholdId")?.let { all.drop(if (it < all.size && all[it].long("id") == r.q("bThresholdId")!!.toLong()) it + 1 else it).take(PAGE) }
            ?: at("mThresholdId")?.let { all.subList(maxOf(0, it - PAGE / 2), minOf(all.size, it + PAGE / 2)) }
            ?: all.takeLast(PAGE)
    }

    fun search(user: JsonObject, id: Int, q: String?) = messagesIn(room(user, id).id)
        .filter { !it.get("deleted").asBoolean && it.str("content")?.contains(q.orEmpty(), ignoreCase = true) == true }
        .map { it.long("id") }

    /** Files for messages to come; a message names them by uid. */
    fun upload(parts: List<Part>) = parts.filter { it.fileName != null }.map { part ->
        val file = state.storeFile(part)
        obj("uid" to file.str("uid"), "name" to part.fileName, "url" to file.str("url"), "size" to part.bytes.size,
            "mimeType" to file.str("contentType"), "previewImageUrl" to null, "durationInSeconds" to null)
            .also { uploads[it.str("uid")!!] = it }
    }

    fun send(user: JsonObject, id: Int, body: JsonObject): JsonObject {
        val room = room(user, id)
        val mentioned = body.getAsJsonArray("mentionedUserIds")?.map { it.asLong }.orEmpty()
            .filter { it in room.members }.map { chatUser(it) }
        val message = obj("id" to nextId++, "roomId" to room.id, "content" to body.str("content"),
            "attachments" to body.getAsJsonArray("attachmentUids")?.mapNotNull { uploads[it.asString] }.orEmpty(),
            "mentionedUsers" to mentioned, "sender" to chatUser(user.long("id")), "type" to (body.str("type") ?: "text"),
            "deleted" to false, "createdDate" to DATE.format(Instant.now()), "modifiedDate" to null)
        messages += message
        lastRead[user.long("id") to room.id] = message.long("id")
        realtime.emit(room.members, "message:new", message)
        return message
    }

    fun update(user: JsonObject, messageId: Long, body: JsonObject): JsonObject {
        val message = messages.firstOrNull { it.long("id") == messageId } ?: throw ApiError(404, text = "No message $messageId")
        if (message.getAsJsonObject("sender").long("id") != user.long("id")) throw ApiError(403, "FORBIDDEN")
        body.str("content")?.let { message.addProperty("content", it) }
        body.get("deleted")?.takeIf { !it.isJsonNull }?.let { message.addProperty("deleted", it.asBoolean) }
        message.addProperty("modifiedDate", DATE.format(Instant.now()))
        rooms.firstOrNull { it.id.toLong() == message.long("roomId") }?.let { realtime.emit(it.members, "message:edited", message) }
        return message
    }

    /** Muted when every room the filter names is muted for the user. */
    fun meta(user: JsonObject, body: JsonObject) = obj("muted" to filtered(user, body.getAsJsonArray("ids")?.map { it.asLong },
        body.getAsJsonObject("tags")).let { it.isNotEmpty() && it.all { r -> (user.long("id") to r.id) in muted } })

    fun setMuted(user: JsonObject, body: JsonObject) {
        val filters = body.getAsJsonObject("filters")
        val on = body.getAsJsonObject("meta").get("muted").asBoolean
        filtered(user, filters?.getAsJsonArray("ids")?.map { it.asLong }, filters?.getAsJsonObject("tags")).forEach {
            if (on) muted += user.long("id") to it.id else muted -= user.long("id") to it.id
        }
        realtime.emit(listOf(user.long("id")), "rooms:muted", obj("muted" to on, "ids" to filters?.get("ids"), "tags" to filters?.get("tags")))
    }

    fun read(user: JsonObject, id: Int, body: JsonObject) {
        lastRead[user.long("id") to room(user, id).id] = body.str("lastReadMessageId")!!.toLong()
    }

    private companion object {
        const val PAGE = 30
        const val CHECKLIST_ROOMS = 2_000_000
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}

internal fun StubServer.chatRoutes(chats: Chats, state: ServerState) {
    fun user(r: Request) = state.currentUser(r)
    route("POST", "/api/chat/rooms/get") { r -> json(chats.rooms(user(r), r.json().asJsonObject)) }
    route("POST", "/api/chat/rooms/myMeta/get") { r -> json(chats.meta(user(r), r.json().asJsonObject)) }
    route("PATCH", "/api/chat/rooms/myMeta") { r -> chats.setMuted(user(r), r.json().asJsonObject); Reply(200, null) }
    route("PATCH", "/api/chat/rooms/{roomId}/myMeta") { r -> chats.read(user(r), r.params[0].toInt(), r.json().asJsonObject); Reply(200, null) }
    route("GET", "/api/chat/rooms/{roomId}/members") { r -> json(chats.members(user(r), r.params[0].toInt())) }
    route("GET", "/api/chat/rooms/{roomId}/messages/search") { r -> json(chats.search(user(r), r.params[0].toInt(), r.q("q"))) }
    route("GET", "/api/chat/rooms/{roomId}/messages") { r -> json(chats.messages(user(r), r.params[0].toInt(), r)) }
    route("POST", "/api/chat/rooms/{roomId}/messages") { r -> json(chats.send(user(r), r.params[0].toInt(), r.json().asJsonObject)) }
    route("POST", "/api/chat/upload") { r -> json(chats.upload(r.parts())) }
    route("PATCH", "/api/chat/messages/{messageId}") { r -> json(chats.update(user(r), r.params[0].toLong(), r.json().asJsonObject)) }
}
