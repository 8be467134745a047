/*
 * Stand-in server (see StubServer): the seed's manual tasks for the tasks sync. Each executor of a
 * task has one response (its own executable task, id taskId * 1000 + executorId) that the app
 * starts, comments, returns and signs; every change bumps the response's and the task's versions
 * (a request that changes nothing leaves them).
 * A response is unapproved until its author approves it. A response its author deletes stays listed
 * in the versions as deleted.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant

internal class Tasks(private val state: ServerState, private val attachments: Attachments) {

    private class Task(val seed: JsonObject, var version: Int = 1, val responses: MutableList<JsonObject> = mutableListOf(),
                       val deleted: MutableList<JsonObject> = mutableListOf())

    private val tasks: MutableList<Task> = state.seed.list("tasks").map { t -> task(t) }.toMutableList()

    private fun task(t: JsonObject) =
        Task(t).apply {
            t.longs("executorIds").forEach { executorId ->
                responses += obj(
                    "id" to t.long("id") * 1000 + executorId, "taskId" to t.long("id"), "version" to 1,
                    "status" to (t.str("responseStatus") ?: "OPEN"), "executorId" to executorId, "executorName" to state.displayName(executorId),
                    "shopId" to t.longs("shopIds").firstOrNull(), "startDate" to null, "closeDate" to null, "comment" to null,
                    "approved" to false, "minAttachmentsCount" to t.get("minAttachmentsCount"),
                )
                // A photo report gives each response its own copy of the task's categories.
                responses.last().add("taskCategories", StubServer.gson.toJsonTree(t.list("categories").mapIndexed { i, c ->
                    obj("id" to (t.long("id") * 1000 + executorId) * 10 + i, "taskCategoryId" to c.long("id"), "name" to c.str("name"), "catalogName" to c.str("catalogName"),
                        "description" to c.str("description"), "minAttachmentsCount" to c.long("minAttachmentsCount"),
                        "needComment" to (c.get("needComment")?.asBoolean == true), "status" to "NEW", "attachmentsCount" to 0,
                        "responseId" to t.long("id") * 1000 + executorId, "skipped" to false)
                }))
                // A task with a form gives each response its own instance of it.
                t.str("formTemplateId")?.let { templateId ->
                    val instanceId = "form-${t.long("id") * 1000 + executorId}"
                    state.formInstances[instanceId] = obj("templateId" to templateId, "answers" to JsonObject(),
                        "lastModified" to state.updateAtFormat.format(Instant.now()))
                    responses.last().add("labels", obj("FORM_INSTANCE_ID" to instanceId))
                }
            }
        }

    /**
     * A task the user creates (POST /api/tasks-manual/typed): its executors are the users picked,
     * directly or through the objects picked; it is answered as the task list shows it.
     */
    fun create(user: JsonObject, body: JsonObject): JsonObject {
        val executors = body.getAsJsonObject("executors")
        val executorIds = (executors?.longs("userIds").orEmpty() +
            executors?.getAsJsonObject("objectsToUsers")?.entrySet().orEmpty().flatMap { e -> e.value.asJsonArray.map { it.asLong } }).distinct()
        if (body.str("name").isNullOrBlank() || executorIds.isEmpty()) throw ApiError(400, text = "A task needs a name and executors")
        val id = (tasks.maxOfOrNull { it.seed.long("id") } ?: 0) + 1
        tasks += task(obj(
            "id" to id, "name" to body.str("name"), "description" to body.str("description"), "authorId" to user.long("id"),
            // Executors picked by store (level SHOP) are keyed by the stores' ids.
            "executorIds" to executorIds, "shopIds" to executors?.takeIf { it.str("executorRole") == "SHOP" }?.getAsJsonObject("objectsToUsers")?.keySet().orEmpty().map { it.toLong() },
            "status" to "NEW", "taskType" to body.str("taskType"),
            "createdAt" to Instant.now().toEpochMilli(), "deadline" to body.get("deadlineDate"), "formTemplateId" to body.str("formTemplateId"),
            "priority" to state.seed.list("taskPriorities").firstOrNull { it.long("id") == body.long("priorityId") }?.str("name")?.uppercase(),
        ).apply { flags.forEach { body.get(it)?.let { v -> add(it, v) } } })
        return list(user, listOf(id), null).getAsJsonArray("content").single().asJsonObject
    }

    /** What the creator sets on a task that its list item repeats. */
    private val flags = listOf("subType", "needApproval", "signatureRequired", "attachmentsRequired", "minAttachmentsCount",
        "executorsCommentRequired", "delegationEnable", "isLoadPhotoFromGalleryProhibited", "newVersion", "parentTaskId", "plannedStartDate")

    /** The tasks the user authored or executes; deleted ones are left out. */
    private fun visible(user: JsonObject) = tasks.filter { t ->
        t.seed.long("authorId") == user.long("id") || user.long("id") in t.seed.longs("executorIds")
    }

    private fun role(t: Task, user: JsonObject) = if (t.seed.long("authorId") == user.long("id")) "AUTHOR" else "EXECUTOR"

    /** The user's responses of a task: all of them for its author, the own one for an executor. */
    private fun responsesOf(t: Task, user: JsonObject, of: List<JsonObject> = t.responses) =
        if (role(t, user) == "AUTHOR") of else of.filter { it.long("executorId") == user.long("id") }

    fun versions(user: JsonObject): List<JsonObject> = visible(user).map { t ->
        obj("id" to t.seed.long("id"), "version" to t.version, "deleted" to false,
            "responses" to responsesOf(t, user).map { obj("id" to it.long("id"), "version" to it.long("version")) } +
                responsesOf(t, user, t.deleted).map { obj("id" to it.long("id"), "version" to it.long("version"), "deleted" to true) })
    }

    private fun status(t: Task) = when {
        t.responses.all { it.str("status") == "CLOSED" } -> "CLOSED"
        t.responses.any { it.str("status") != "OPEN" } -> "IN_PROGRESS"
        else -> "OPEN"
    }

    /** The seed's type, else a survey where the task has a form and a common task otherwise. */
    private fun type(t: Task) = t.seed.str("taskType") ?: if (t.seed.str("formTemplateId") != null) "SURVEY" else "COMMON"

    fun list(user: JsonObject, ids: List<Long>, size: Int?): JsonObject {
        val items = visible(user).filter { ids.isEmpty() || it.seed.long("id") in ids }.take(size ?: Int.MAX_VALUE).map { t ->
            val own = responsesOf(t, user)
            obj(
                "id" to t.seed.long("id"), "name" to t.seed.str("name"), "description" to t.seed.str("description"),
                "deadlineDate" to t.seed.get("deadline"), "createDate" to t.seed.get("createdAt"),
                "authorId" to t.seed.long("authorId"), "authorName" to state.displayName(t.seed.long("authorId")),
                "status" to status(t), "version" to t.version, "userRole" to role(t, user), "taskType" to type(t),
                "childTaskId" to own.singleOrNull()?.long("id"),
                "executorName" to own.joinToString { it.str("executorName").orEmpty() },
                "urgent" to (t.seed.str("priority") == "HIGH"), "escalation" to "", "observerName" to "",
                "totalCount" to t.responses.size, "closedCount" to t.responses.count { it.str("status") == "CLOSED" },
                "priorityId" to state.seed.list("taskPriorities").firstOrNull { it.str("name")?.uppercase() == t.seed.str("priority") }?.long("id"),
                "approvalCount" to t.responses.count { it.get("approved")?.asBoolean == true },
                "approved" to t.responses.all { it.get("approved")?.asBoolean == true },
                "attachmentsCount" to attachments.owned["task:${t.seed.long("id")}"].orEmpty().size,
            ).apply { flags.forEach { t.seed.get(it)?.let { v -> add(it, v) } } }
        }
        return obj("content" to items)
    }

    private fun response(id: Long): Pair<Task, JsonObject> = tasks.firstNotNullOfOrNull { t ->
        t.responses.firstOrNull { it.long("id") == id }?.let { t to it }
    } ?: throw ApiError(404, text = "No task response $id")

    fun responses(user: JsonObject, ids: List<Long>): List<JsonObject> = ids.mapNotNull { id ->
        runCatching { response(id) }.getOrNull()?.let { (t, r) ->
            if (t !in visible(user)) null
            else r.deepCopy().apply {
                addProperty("userRole", role(t, user))
                addProperty("shopName", state.seed.list("shops").firstOrNull { it.long("id") == r.long("shopId") }?.str("address"))
                addProperty("attachmentsCount", attachments.owned["response:${r.long("id")}"].orEmpty().size)
                // A claim raised on a photo report's category (the seed's claimCategoryId) carries its executor's copy of that category.
                t.seed.get("claimCategoryId")?.let { c ->
                    tasks.firstOrNull { it.seed.long("id") == t.seed.long("parentTaskId") }?.responses?.firstOrNull { it.long("executorId") == r.long("executorId") }
                        ?.list("taskCategories")?.firstOrNull { it.long("taskCategoryId") == c.asLong }?.let { addProperty("claimFromCategoryId", it.long("id")) }
                }
                // The response's executors: its executor and the users the task shares it with (coExecutorIds).
                add("executors", StubServer.gson.toJsonTree((listOf(r.long("executorId")) + t.seed.longs("coExecutorIds")).distinct()
                    .map { obj("id" to it, "name" to state.displayName(it)) }))
            }
        }
    }

    /** One page of a task's responses the user sees, as ExecutableTaskListResponse reads it. */
    fun responsesPage(user: JsonObject, taskId: Long, size: Int, page: Int): JsonObject {
        val t = visible(user).firstOrNull { it.seed.long("id") == taskId } ?: throw ApiError(404, text = "No task $taskId")
        val all = responses(user, responsesOf(t, user).map { it.long("id") })
        return obj("content" to all.drop(page * size).take(size), "number" to page, "last" to ((page + 1) * size >= all.size))
    }

    /** Applies a change the response's executor (or, for return, the author) makes; a stale version is a 409. */
    private fun change(user: JsonObject, id: Long, version: Int?, byAuthor: Boolean, apply: JsonObject.() -> Unit): JsonObject {
        val (t, r) = response(id)
        val allowed = if (byAuthor) t.seed.long("authorId") == user.long("id") else r.long("executorId") == user.long("id")
        if (!allowed) throw ApiError(403, "FORBIDDEN", "Not allowed on response $id")
        if (version != null && version.toLong() != r.long("version")) throw ApiError(409, text = "Response $id is at version ${r.long("version")}")
        val before = r.deepCopy()
        r.apply(apply)
        // The version moves only when the response does.
        if (r != before) {
            r.addProperty("version", r.long("version") + 1)
            t.version++
        }
        return responses(user, listOf(id)).single()
    }

    /** Whom the user may hand a response to: the other active users, with their business directions. */
    fun delegates(user: JsonObject): JsonObject {
        val users = state.seed.list("users").filter { it.get("active")?.asBoolean != false && it.long("id") != user.long("id") }
        return obj("users" to users.map { it.long("id") }, "businessDirections" to users.map { it.long("businessDirId") }.distinct())
    }

    /** Hands an open response over to the first user named (the executor's or the author's own act). */
    fun delegate(user: JsonObject, id: Long, body: JsonObject): JsonObject {
        val to = body.longs("delegateToIds").firstOrNull() ?: throw ApiError(400, text = "Delegate id can't be empty")
        val (t, r) = response(id)
        if (r.str("status") == "CLOSED") throw ApiError(400, text = "Response can be delegate only in IN_PROGRESS or OPEN status")
        if (state.user(to).get("active")?.asBoolean == false) throw ApiError(400, text = "Response can't be delegate to inactive user")
        if (user.long("id") != r.long("executorId") && user.long("id") != t.seed.long("authorId")) throw ApiError(403, "FORBIDDEN", "Not allowed on response $id")
        // Answered as the response now stands, which the user may no longer see as its executor.
        return r.apply {
            addProperty("version", r.long("version") + 1)
            t.version++
            addProperty("executorId", to)
            addProperty("executorName", state.displayName(to))
            addProperty("delegated", true)
            addProperty("delegateBy", user.long("id"))
            addProperty("delegateAt", Instant.now().toString())
            if (body.get("becomeObserver")?.asBoolean == true) {
                addProperty("observerId", user.long("id"))
                addProperty("observerName", state.displayName(user.long("id")))
            }
            t.seed.add("executorIds", StubServer.gson.toJsonTree(t.responses.map { it.long("executorId") }))
        }.deepCopy()
    }

    /** A time the app sends as epoch millis, an ISO instant or yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
    private fun millis(body: JsonObject, key: String): Long? = body.get(key)?.takeIf { !it.isJsonNull }?.let { value ->
        if (value.asJsonPrimitive.isNumber) value.asLong
        else runCatching { Instant.parse(value.asString).toEpochMilli() }.recoverCatching {
            java.time.OffsetDateTime.parse(value.asString, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toInstant().toEpochMilli()
        }.getOrNull()
    }

    /** A response whose form leaves a required question unanswered can't be closed: a 400 worded as the app reads it. */
    private fun checkForm(id: Long) {
        val form = response(id).second.getAsJsonObject("labels")?.str("FORM_INSTANCE_ID")?.let { state.formInstances[it] } ?: return
        val missing = form.str("templateId")?.let(state::formTemplate)?.list("questions").orEmpty()
            .firstOrNull { it.get("required")?.asBoolean == true && !form.getAsJsonObject("answers").has(it.str("id")) } ?: return
        throw ApiError(400, text = "Answer for question '${missing.str("name")}' is required")
    }

    fun start(user: JsonObject, id: Long, body: JsonObject) = also { if (millis(body, "finishDate") != null) checkForm(id) }.change(user, id, body.get("version")?.takeIf { !it.isJsonNull }?.asInt, false) {
        addProperty("status", if (millis(body, "finishDate") != null) "CLOSED" else "IN_PROGRESS")
        addProperty("startDate", millis(body, "startDate") ?: Instant.now().toEpochMilli())
        millis(body, "finishDate")?.let { addProperty("closeDate", it) }
        body.str("comment")?.let { addProperty("comment", it) }
    }

    /** Closes the response (the executor's stop), with the start and finish times the app recorded. */
    fun close(user: JsonObject, id: Long, body: JsonObject) = also { checkForm(id) }.change(user, id, body.get("version")?.takeIf { !it.isJsonNull }?.asInt, false) {
        addProperty("status", "CLOSED")
        millis(body, "startDate")?.let { addProperty("startDate", it) }
        addProperty("closeDate", millis(body, "finishDate") ?: Instant.now().toEpochMilli())
        body.str("comment")?.let { addProperty("comment", it) }
    }

    /** The app sends no comment as an empty one. */
    fun comment(user: JsonObject, id: Long, body: JsonObject) = change(user, id, body.get("version")?.takeIf { !it.isJsonNull }?.asInt, false) {
        if (body.str("comment").orEmpty() != str("comment").orEmpty()) addProperty("comment", body.str("comment"))
    }

    fun returnToWork(user: JsonObject, id: Long, body: JsonObject) = change(user, id, body.get("version")?.takeIf { !it.isJsonNull }?.asInt, true) {
        addProperty("status", "IN_PROGRESS")
        add("closeDate", null)
        addProperty("supervisorComment", body.str("supervisorComment"))
        addProperty("returnerId", user.long("id"))
    }

    /** Whom the user may pick as executors or observers: the active users, with their business directions. */
    fun usersForCreate(): JsonObject {
        val users = state.seed.list("users").filter { it.get("active")?.asBoolean != false }
        return obj("users" to users.map { it.long("id") }, "businessDirections" to users.map { it.long("businessDirId") }.distinct())
    }

    /** The directors of the shops each user works in, or of the shops, regions or divisions picked for them. */
    fun directorsOf(body: JsonObject): List<Long> {
        val regions = state.seed.list("regions")
        return body.getAsJsonObject("userObjectMap")?.entrySet().orEmpty().flatMap { (userId, objects) ->
            val ids = objects.asJsonArray.map { it.asLong }.toSet() + state.user(userId.toLong()).longs("shops")
            state.seed.list("shops").filter { s ->
                s.long("id") in ids || s.long("clusterId") in ids || regions.any { it.long("id") == s.long("clusterId") && it.long("divisionId") in ids }
            }
        }.map { it.long("directorId") }.filter { it != 0L }.distinct()
    }

    private fun authored(user: JsonObject, taskId: Long) =
        (tasks.firstOrNull { it.seed.long("id") == taskId } ?: throw ApiError(404, text = "No task $taskId")).also {
            if (it.seed.long("authorId") != user.long("id")) throw ApiError(403, "FORBIDDEN", "Not allowed on task $taskId")
        }

    /** The author approves a task's closed responses: the one named, or all of them. */
    fun approve(user: JsonObject, taskId: Long, responseId: Long?) {
        val t = authored(user, taskId)
        t.responses.filter { (responseId == null || it.long("id") == responseId) && it.str("status") == "CLOSED" }.forEach {
            it.addProperty("approved", true)
            it.addProperty("version", it.long("version") + 1)
        }
        t.version++
    }

    fun remind(user: JsonObject, taskId: Long?, responseId: Long?) {
        val open = if (responseId != null) listOf(response(responseId).second)
        else authored(user, taskId ?: throw ApiError(400, text = "taskId or responseId needed")).responses
        state.reminders += open.filter { it.str("status") != "CLOSED" }.map { it.long("executorId") }
    }

    /** The responses of the user's tasks of the sub-types asked for (the reprimands feed), with its filters. */
    fun bySubType(user: JsonObject, body: JsonObject, page: Int, size: Int): List<JsonObject> {
        val subTypes = body.strings("subType")
        val found = visible(user).filter { it.seed.str("subType") in subTypes }
            .filter { body.get("onlyAuthor")?.asBoolean != true || role(it, user) == "AUTHOR" }
            .filter { t -> body.str("search")?.let { t.seed.str("name").orEmpty().contains(it, ignoreCase = true) } ?: true }
            .flatMap { t -> responses(user, responsesOf(t, user).map { it.long("id") }).map { r -> r.apply { add("task", list(user, listOf(t.seed.long("id")), null).getAsJsonArray("content")[0]) } } }
            .filter { body.get("onlyNotClosed")?.asBoolean != true || it.str("status") != "CLOSED" }
            .filter { r -> body.longs("shopIds").let { it.isEmpty() || r.long("shopId") in it } }
        return found.drop(page * size).take(size)
    }

    /** The executor fills or skips a category of a photo report; answered as TaskCategory reads it. */
    fun updateCategory(user: JsonObject, id: Long, body: JsonObject): JsonObject {
        val (t, r) = tasks.flatMap { t -> t.responses.map { t to it } }
            .firstOrNull { (_, r) -> r.getAsJsonArray("taskCategories")?.any { it.asJsonObject.long("id") == id } == true }
            ?: throw ApiError(404, text = "No category $id")
        if (r.long("executorId") != user.long("id")) throw ApiError(403, "FORBIDDEN", "Not allowed on category $id")
        val category = r.getAsJsonArray("taskCategories").map { it.asJsonObject }.single { it.long("id") == id }
        val skipped = body.get("skipped")?.asBoolean == true
        category.add("comment", body.get("comment"))
        category.addProperty("skipped", skipped)
        category.add("skipReason", body.get("skipReason"))
        category.addProperty("status", "FILLED")
        r.addProperty("version", r.long("version") + 1)
        t.version++
        return category
    }

    /** The claims raised on a task: the tasks whose parent it is, as the user sees them. */
    fun claims(user: JsonObject, taskId: Long) =
        list(user, visible(user).filter { it.seed.long("parentTaskId") == taskId }.map { it.seed.long("id") }.ifEmpty { return emptyList<JsonObject>() }, null)
            .getAsJsonArray("content").map { it.asJsonObject }

    /** The author deletes a task, or one response of it. */
    fun delete(user: JsonObject, taskId: Long?, responseId: Long?) {
        if (taskId != null) tasks.remove(authored(user, taskId))
        else response(responseId!!).let { (t, r) -> authored(user, t.seed.long("id")).responses.remove(r); t.deleted += r; t.version++ }
    }

    fun sign(user: JsonObject, id: Long, parts: List<Part>) = change(user, id, null, false) {
        add("signature", state.storeFile(parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No file part")))
    }
}

internal fun StubServer.taskRoutes(tasks: Tasks, state: ServerState) {
    fun ids(r: Request, name: String) = r.query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotBlank() }.map { it.trim().toLong() }
    route("POST", "/api/tasks-manual/typed") { r -> json(tasks.create(state.currentUser(r), r.json().asJsonObject)) }
    route("GET", "/api/tasks-manual/priority") { json(state.seed.list("taskPriorities")) }
    route("GET", "/api/tasks-manual/versions/filtered/withResponses") { r -> json(tasks.versions(state.currentUser(r))) }
    route("GET", "/api/tasks-manual") { r -> json(tasks.list(state.currentUser(r), ids(r, "taskIds"), r.q("size")?.toInt())) }
    route("GET", "/api/tasks-manual/responses") { r -> json(tasks.responses(state.currentUser(r), ids(r, "responseIds"))) }
    route("GET", "/api/tasks-manual/defaultNotifications") { json(state.seed.list("taskNotifications")) }
    route("GET", "/api/tasks-manual/taskNotClose/notification") { r -> tasks.remind(state.currentUser(r), r.q("taskId")?.toLong(), r.q("responseId")?.toLong()); Reply(200, null) }
    route("GET", "/api/tasks-manual/responseNotClose/notification") { r -> tasks.remind(state.currentUser(r), null, r.q("responseId")?.toLong()); Reply(200, null) }
    route("POST", "/api/tasks-manual/responses/find/subType") { r ->
        json(tasks.bySubType(state.currentUser(r), r.json().asJsonObject, r.q("page")?.toInt() ?: 0, r.q("size")?.toInt() ?: 20))
    }
    route("PUT", "/api/tasks-manual/{id}/approve") { r -> tasks.approve(state.currentUser(r), r.params[0].toLong(), null); Reply(200, null) }
    route("PUT", "/api/tasks-manual/{id}/responses/{rid}/approve") { r -> tasks.approve(state.currentUser(r), r.params[0].toLong(), r.params[1].toLong()); Reply(200, null) }
    route("DELETE", "/api/tasks-manual/responses/{id}") { r -> tasks.delete(state.currentUser(r), null, r.params[0].toLong()); Reply(200, null) }
    route("DELETE", "/api/tasks-manual/{id}") { r -> tasks.delete(state.currentUser(r), r.params[0].toLong(), null); Reply(200, null) }
    route("PUT", "/api/tasks-manual/categories/responseCategory/{id}") { r -> json(tasks.updateCategory(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("GET", "/api/tasks-manual/{id}/claim") { r -> json(tasks.claims(state.currentUser(r), r.params[0].toLong())) }
    route("GET", "/api/orgstruct/users/usersOfDependDirections") { json(tasks.usersForCreate()) }
    route("POST", "/api/orgstruct/users/v2/directorsOfUsers") { r -> json(tasks.directorsOf(r.json().asJsonObject)) }
    route("GET", "/api/tasks-manual/{id}/responses") { r ->
        if (r.header("Accept")?.contains("excel") == true) return@route tasks.responsesPage(state.currentUser(r), r.params[0].toLong(), Int.MAX_VALUE, 0)
            .getAsJsonArray("content").joinToString("\n", "Executor\tStatus\tComment\n") { val e = it.asJsonObject; "${e.str("executorName")}\t${e.str("status")}\t${e.str("comment").orEmpty()}" }
            .let { Reply(200, it.toByteArray(), contentType = r.header("Accept")) }
        json(tasks.responsesPage(state.currentUser(r), r.params[0].toLong(), r.q("size")?.toInt() ?: 20, r.q("page")?.toInt() ?: 0))
    }
    route("POST", "/api/tasks-manual/responses/{id}/start") { r -> json(tasks.start(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("POST", "/api/tasks-manual/responses/{id}/stop") { r -> json(tasks.close(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("POST", "/api/v2/tasks-manual/typed/cleaning/responses/{id}/stop") { r -> json(tasks.close(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("PATCH", "/api/tasks-manual/responses/{id}/comment") { r -> json(tasks.comment(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("POST", "/api/tasks-manual/responses/{id}/return") { r -> json(tasks.returnToWork(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    route("GET", "/api/orgstruct/users/usersForDelegation") { r -> json(tasks.delegates(state.currentUser(r))) }
    route("POST", "/api/tasks-manual/responses/{id}/delegate") { r -> json(tasks.delegate(state.currentUser(r), r.params[0].toLong(), r.json().asJsonObject)) }
    // One task or response, as a push or link opens it; a task the user can't see is gone (204).
    route("GET", "/api/tasks-manual/responses/{id}") { r ->
        json(tasks.responses(state.currentUser(r), listOf(r.params[0].toLong())).singleOrNull() ?: throw ApiError(404, text = "No task response ${r.params[0]}"))
    }
    route("GET", "/api/tasks-manual/{id}") { r ->
        tasks.list(state.currentUser(r), listOf(r.params[0].toLong()), null).getAsJsonArray("content").firstOrNull()?.let { json(it) } ?: Reply(204, null)
    }
    route("POST", "/api/attachmentService/forResponse/signature/{id}") { r -> tasks.sign(state.currentUser(r), r.params[0].toLong(), r.parts()); Reply(200, null) }
}
