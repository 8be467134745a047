/*
 * Stand-in server (see StubServer): task attachments, video uploads and the links that tie an
 * uploaded file to a task, a response, a response category or a checklist question. Files are kept
 * with the other uploads (ServerState.files) and served from /api/survey/answers/files/{uid}, which an
 * attachment's url names with the file's extension (/api/survey/answers/files/{uid}.jpg).
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class Attachments(private val state: ServerState) {

    /** The attachments of each owner: "response:<id>", "response:<id>:category:<id>", "task:<id>". */
    val owned = LinkedHashMap<String, MutableList<JsonObject>>()

    /** Uploaded videos by uid, with the metadata the app sent along. */
    private val videos = LinkedHashMap<String, JsonObject>()

    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC)

    init {
        // The seed's photos on tasks' responses (executor id to files, their bytes in base64), kept as uploaded files.
        state.seed.list("tasks").forEach { t ->
            t.getAsJsonObject("photos")?.entrySet()?.forEach { (executorId, files) ->
                files.asJsonArray.map { it.asJsonObject }.forEach { f ->
                    val file = state.storeFile(Part("file", f.str("name"), f.str("contentType"), java.util.Base64.getDecoder().decode(f.str("data"))))
                    list("response:${t.long("id") * 1000 + executorId.toLong()}") += describe(state.files[file.str("uid")]!!, null, null)
                }
            }
        }
    }

    private fun kind(contentType: String) = contentType.substringBefore('/').takeIf { it in setOf("image", "video", "audio") } ?: "file"

    private fun describe(file: ServerState.StoredFile, source: String?, created: String?) = obj(
        "uid" to file.uid, "url" to "/api/survey/answers/files/${file.uid}.${file.name.substringAfterLast('.', "bin")}", "name" to file.name,
        "type" to kind(file.contentType), "size" to file.bytes.size, "source" to source,
        "uploadDate" to (created ?: dateFormat.format(Instant.now())),
    )

    private fun list(owner: String) = owned.getOrPut(owner) { mutableListOf() }

    /** A file sent to a task response (or one of its categories); answers the owner's whole list. */
    fun upload(responseId: Long, categoryId: String?, parts: List<Part>, created: String?): JsonObject {
        val part = parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No file part")
        val source = parts.firstOrNull { it.name == "source" }?.bytes?.let { String(it) }
        val file = state.files[state.storeFile(part).str("uid")]!!
        val owner = "response:$responseId" + (categoryId?.let { ":category:$it" } ?: "")
        list(owner) += describe(file, source, created)
        return obj("id" to responseId, "attachments" to list(owner))
    }

    /** A file sent to tasks as they are created (one task by path, several by a "taskIds" part); answers the first one's list. */
    fun uploadToTasks(taskIds: List<Long>, parts: List<Part>): JsonObject {
        val part = parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No file part")
        val file = state.files[state.storeFile(part).str("uid")]!!
        taskIds.forEach { list("task:$it") += describe(file, null, null) }
        return obj("id" to taskIds.first(), "attachments" to list("task:${taskIds.first()}"))
    }

    /** A video and its "body" part (the app's metadata); answers what VideoUploadResponse reads. */
    fun uploadVideo(parts: List<Part>): JsonObject {
        val part = parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No video part")
        val file = state.files[state.storeFile(part).str("uid")]!!
        val url = "/api/survey/answers/files/${file.uid}"
        return obj(
            "autodelete" to false, "contentType" to file.contentType,
            "crc32" to "%08x".format(java.util.zip.CRC32().apply { update(file.bytes) }.value),
            "durationInSeconds" to 0, "links" to emptyList<Any>(),
            "videoMetadata" to obj("contentType" to file.contentType, "originalFileName" to file.name),
            "originalFileName" to file.name, "overwrite" to false,
            "preview" to obj("contentType" to file.contentType, "size" to file.bytes.size, "uid" to file.uid, "url" to url),
            "size" to file.bytes.size, "tenant" to state.tenantName, "uid" to file.uid, "url" to url,
            "uploadDate" to dateFormat.format(Instant.now()),
        ).also { videos[file.uid] = it }
    }

    /** An owner's attachments in the form TaskAttachmentListResponse reads; videos only when asked for. */
    fun listed(id: Long, owner: String, withVideo: Boolean) =
        obj("id" to id, "attachments" to list(owner).filter { withVideo || it.str("type") != "video" })

    /** Takes a file off its owner, or off one of the owner's categories; [uid] is its uid or its url's last segment (the uid with its extension). */
    fun delete(owner: String, uid: String) {
        if (owned.filterKeys { it == owner || it.startsWith("$owner:") }.values.none { l -> l.removeIf { it.str("uid") == uid || it.str("url")!!.substringAfterLast('/') == uid } }) {
            throw ApiError(404, text = "No attachment $uid")
        }
    }

    /** Ties uploaded files to an owner; an unknown uid is a 404. */
    fun link(owner: String, uids: List<String>) {
        val files = uids.map { state.files[it] ?: throw ApiError(404, text = "No file $it") }
        files.filter { f -> list(owner).none { it.str("uid") == f.uid } }.forEach { f ->
            list(owner) += describe(f, null, null).apply {
                videos[f.uid]?.let { add("preview", obj("url" to it.getAsJsonObject("preview").str("url"))); add("durationInSeconds", it.get("durationInSeconds")) }
            }
        }
    }
}

/** Task attachment uploads (CommonAttachmentsUploadApi) and video uploads and links (VideoAttachmentsUploadApi). */
internal fun StubServer.attachmentRoutes(attachments: Attachments, checklists: Checklists) {
    route("POST", "/api/attachmentService/forResponse/{responseId}") { r ->
        json(attachments.upload(r.params[0].toLong(), r.q("categoryId"), r.parts(), r.header("x-creation-time")))
    }
    route("POST", "/api/attachmentService/forTask/upload") { r ->
        val ids = r.parts().firstOrNull { it.name == "taskIds" } ?: throw ApiError(400, text = "taskIds is required")
        json(attachments.uploadToTasks(String(ids.bytes).split(',').map { it.trim().toLong() }, r.parts()))
    }
    route("POST", "/api/attachmentService/forTask/{taskId}") { r -> json(attachments.uploadToTasks(listOf(r.params[0].toLong()), r.parts())) }
    fun owner(kind: String, id: String, category: String?) = "$kind:$id" + (category?.let { ":category:$it" } ?: "")
    route("GET", "/api/attachmentService/forResponse") { r ->
        val id = r.q("responseId") ?: throw ApiError(400, text = "responseId is required")
        json(attachments.listed(id.toLong(), owner("response", id, r.q("categoryId")), r.q("withVideo").toBoolean()))
    }
    route("GET", "/api/attachmentService/forTask") { r ->
        val id = r.q("taskId") ?: throw ApiError(400, text = "taskId is required")
        json(attachments.listed(id.toLong(), owner("task", id, r.q("categoryId")), r.q("withVideo").toBoolean()))
    }
    route("DELETE", "/api/attachmentService/forResponse/{responseId}/{attachmentId}") { r ->
        attachments.delete(owner("response", r.params[0], null), r.params[1]); Reply(200, null)
    }
    route("POST", "/api/video/upload/stream") { r -> json(attachments.uploadVideo(r.parts())) }
    route("POST", "/api/attachmentService/forResponse/{responseId}/link") { r ->
        attachments.link("response:${r.params[0]}", r.json().asJsonObject.strings("uids")); Reply(200, null)
    }
    route("POST", "/api/attachmentService/forResponse/{responseId}/category/{categoryId}/link") { r ->
        attachments.link("response:${r.params[0]}:category:${r.params[1]}", r.json().asJsonArray.map { it.asJsonObject.str("uid")!! })
        Reply(200, null)
    }
    route("POST", "/api/attachmentService/forTask/{taskId}/link") { r ->
        attachments.link("task:${r.params[0]}", r.json().asJsonObject.strings("uids")); Reply(200, null)
    }
    route("POST", "/api/photoService/link") { r ->
        val body = r.json().asJsonObject
        json(checklists.linkPhoto(body.long("checklistId"), body.long("questionId"), body.str("uid")!!))
    }
}
