/*
 * The stand-in server's state (see StubServer): users, roles and rights, orgstruct, applications
 * and form templates, checklist templates and tasks, read from the seed file and kept in memory,
 * plus what the app sends (sessions, push tokens, uploaded surveys and files).
 */
package com.lorrelix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.UUID

class ServerState(internal val seed: JsonObject) {

    class Session(
        val id: String, val token: String, val userId: Long, val platform: String?, val model: String?,
        val location: String, val created: Instant, val expires: Instant,
    )

    class StoredFile(val uid: String, val name: String, val contentType: String, val bytes: ByteArray)

    private val tenant: JsonObject = seed.getAsJsonObject("tenant")
    private val users: List<JsonObject> = seed.list("users")
    private val shops: List<JsonObject> = seed.list("shops")
    private val regions: List<JsonObject> = seed.list("regions")

    /** Open sessions: those the seed holds (other devices), then the ones the app opens. */
    val sessions = LinkedHashMap<String, Session>().apply {
        seed.list("sessions").forEach {
            put(it.str("token")!!, Session(it.str("id")!!, it.str("token")!!, it.long("userId"), it.str("platform"), it.str("model"),
                it.str("location")!!, Instant.ofEpochMilli(it.long("created")), Instant.now() + Duration.ofDays(30)))
        }
    }
    val files = HashMap<String, StoredFile>()
    val pushTokens = HashMap<Long, MutableMap<String, String?>>()
    /** Reminders sent to the executors of a task or of one response that is not closed yet. */
    val reminders = mutableListOf<Long>()
    private val touchUids = HashMap<String, Long>()
    internal val surveyInstances = LinkedHashMap<String, JsonObject>().apply { seed.list("surveyInstances").forEach { put(it.str("id")!!, it.deepCopy()) } }

    /** The form instances of task responses: templateId, answers by question id, lastModified. */
    internal val formInstances = LinkedHashMap<String, JsonObject>()

    /** When each collection last changed; the seed counts as changed at start. */
    private val started: Instant = Instant.now()
    private val modified = HashMap<String, Instant>().withDefault { started }

    internal fun modifiedAt(collection: String): Instant = modified.getValue(collection)

    internal fun touch(collection: String) {
        modified[collection] = Instant.now()
    }

    internal val tenantName: String? get() = tenant.str("name")

    // ---- sessions ----

    /**
     * Checks login and password and opens a session. Failures carry the x-error codes the app's
     * AuthRepository maps to its exceptions; a refused login is a 400, since the app reads a 401
     * outside its xauth paths as an ended session.
     */
    fun authenticate(
        login: String?, password: String?, tenantName: String?, closeSessions: List<String>,
        checkSessions: Boolean?, request: Request,
    ): String {
        if (tenantName != null && tenantName != tenant.str("name")) throw ApiError(400, "TENANT_NOT_FOUND")
        val found = users.filter { it.str("login").equals(login, ignoreCase = true) }
        val user = when {
            found.isEmpty() -> throw ApiError(400, "USER_NOT_FOUND")
            found.size > 1 -> throw ApiError(400, "MULTIPLE_USERS_FOUND")
            else -> found[0]
        }
        if (user.str("password") != password) throw ApiError(400, "INVALID_PASSWORD")
        if (user.get("active")?.asBoolean == false) throw ApiError(403, "FORBIDDEN")

        val now = Instant.now()
        // The sessions the user chose to close go first, then the expired ones.
        sessions.values.removeIf { it.expires.isBefore(now) || it.userId == user.long("id") && it.id in closeSessions }
        val open = sessions.values.filter { it.userId == user.long("id") }
        val limit = tenant.get("sessionLimit")?.asLong ?: Long.MAX_VALUE
        if (checkSessions == true && open.size >= limit) {
            throw ApiError(409, "TOO_MANY_SESSIONS", body = JsonObject().apply {
                add("openSessions", JsonArray().apply {
                    open.forEach {
                        add(obj("sessionId" to it.id, "devicePlatform" to it.platform, "deviceModel" to it.model,
                            "location" to it.location, "creationDatetime" to it.created.toEpochMilli()))
                    }
                })
                addProperty("openSessionsLimit", limit)
            })
        }
        return openSession(user.long("id"), request)
    }

    /** Opens a session for a user; the touch login and the password login share it. */
    private fun openSession(userId: Long, request: Request): String {
        val token = UUID.randomUUID().toString()
        val now = Instant.now()
        sessions[token] = Session(
            UUID.randomUUID().toString(), token, userId, request.header("X-Device-Platform"),
            request.header("X-Device-Model"), request.exchange.remoteAddress.address.hostAddress,
            now, now + Duration.ofDays(30),
        )
        return token
    }

    /** Where a password-recovery link for a login goes: the user's e-mail. */
    fun recoveryEmail(login: String?): String {
        val found = users.filter { it.str("login").equals(login, ignoreCase = true) }
        if (found.size > 1) throw ApiError(400, "MULTIPLE_USERS_FOUND")
        val user = found.singleOrNull() ?: throw ApiError(400, "USER_NOT_FOUND")
        return user.str("email") ?: throw ApiError(400, "EMAIL_NOT_FOUND")
    }

    /** A new biometric (touch) uid for the user; the app keeps it encrypted and logs in with it. */
    fun newTouchUid(user: JsonObject): String =
        UUID.randomUUID().toString().also { touchUids[it] = user.long("id") }

    fun deleteTouchUids(user: JsonObject) {
        touchUids.values.removeIf { it == user.long("id") }
    }

    fun authenticateTouch(uid: String?, request: Request): String {
        val userId = touchUids[uid] ?: throw ApiError(401, text = "Unknown touch uid")
        if (user(userId).get("active")?.asBoolean == false) throw ApiError(403, "FORBIDDEN")
        return openSession(userId, request)
    }

    /**
     * A login through an outside identity provider (SSO, Microsoft): the provider's code names the
     * user by e-mail; the tenant must have the provider configured.
     */
    fun authenticateExternal(provider: String, code: String?, request: Request): String {
        if (tenant.get(provider) == null) throw ApiError(403, if (provider == "microsoft") "AZURE_INTEGRATION_DISABLED" else "FORBIDDEN")
        val user = users.firstOrNull { it.str("email").equals(code, ignoreCase = true) } ?: throw ApiError(400, "USER_NOT_FOUND")
        if (user.get("active")?.asBoolean == false) throw ApiError(403, "FORBIDDEN")
        return openSession(user.long("id"), request)
    }

    /** The tenant's OpenID Connect settings, its provider's page on the server's own address. */
    fun ssoConfiguration(baseUrl: String): JsonObject {
        val sso = tenant.getAsJsonObject("sso") ?: return obj("oidc" to null)
        return obj("oidc" to sso.deepCopy().apply { addProperty("authorizationEndpoint", baseUrl + sso.str("authorizationEndpoint")) })
    }

    private fun token(request: Request): String? =
        (request.header("x-auth-token") ?: request.header("Authorization"))?.removePrefix("Bearer ")?.trim()

    fun authorize(request: Request) {
        val session = token(request)?.let { sessions[it] }
        if (session == null || session.expires.isBefore(Instant.now())) throw ApiError(401, text = "Authorization required")
    }

    fun currentUser(request: Request): JsonObject = user(sessions.getValue(token(request)!!).userId)

    fun user(id: Long): JsonObject =
        users.firstOrNull { it.long("id") == id } ?: throw ApiError(404, text = "No user $id")

    fun passwordComplexity(): JsonObject = obj("good" to tenant.getAsJsonObject("passwordComplexity"))

    /**
     * The caller's own password, checked against the tenant's rule; the caller's session is
     * replaced by a new one, whose token is answered.
     */
    fun changePassword(request: Request, login: String?, password: String?): JsonObject {
        val user = currentUser(request)
        if (!user.str("login").equals(login, ignoreCase = true)) throw ApiError(403, "FORBIDDEN", "Not the caller's login")
        val rule = tenant.getAsJsonObject("passwordComplexity")
        if (password.isNullOrEmpty() || rule != null && !Regex(rule.str("regexp")!!).matches(password)) {
            throw ApiError(400, text = rule?.str("description") ?: "Password required")
        }
        user.addProperty("password", password)
        sessions.remove(token(request))
        val token = openSession(user.long("id"), request)
        return obj("token" to token, "expires" to sessions.getValue(token).expires.toEpochMilli())
    }

    fun logout(request: Request) {
        sessions.remove(token(request))
    }

    // ---- account ----

    private fun roles(user: JsonObject) = user.strings("roles")

    /** Keys of a {key: [roles]} seed map whose roles the user holds, each with true or false. */
    private fun granted(map: String, user: JsonObject): Map<String, Boolean> =
        seed.getAsJsonObject(map).entrySet().associate { (key, value) ->
            key to value.asJsonArray.any { it.asString in roles(user) }
        }

    fun rights(user: JsonObject): Map<String, Boolean> = granted("rights", user)

    fun userJson(user: JsonObject): JsonObject {
        val dir = seed.list("businessDirs").firstOrNull { it.long("id") == user.long("businessDirId") }
        return JsonObject().apply {
            listOf("id", "firstName", "lastName", "login", "position", "email", "level", "businessDirId",
                "authType", "voximplantLogin", "createdAt", "lang", "roles").forEach { add(it, user.get(it)) }
            add("permissions", JsonArray().apply { granted("permissions", user).filterValues { it }.keys.forEach(::add) })
            add("businessDir", dir?.let {
                obj("id" to it.long("id"), "name" to it.str("name"),
                    "geoCheckStart" to it.str("geoCheckStart"), "geoCheckFinish" to it.str("geoCheckFinish"))
            })
        }
    }

    /** The account context: dashboards the user's roles may see, disk and report links, analytics events. */
    fun accountContext(user: JsonObject, lang: String?, baseUrl: String): JsonObject {
        val context = tenant.getAsJsonObject("context")
        val language = lang ?: user.str("lang") ?: "en"
        val iframes = context.list("iframes")
            .filter { frame -> frame.strings("roles").any { it in roles(user) } }
            .sortedBy { it.long("orderNumber") }
            .map { obj("link" to "$baseUrl${it.str("path")}?lang=$language", "orderNumber" to it.long("orderNumber")) }
        return obj(
            "storyly" to obj("segments" to listOf(user.str("level")!!.lowercase(), "lang_$language") + roles(user)),
            "mobileIframes" to iframes,
            "disk" to if (granted("permissions", user)["disk.view"] == true) {
                obj("baseUrl" to "$baseUrl${context.str("diskPath")}/${user.str("login")}")
            } else null,
            "mobileReportsList" to obj("baseUrl" to "$baseUrl${context.str("reportsPath")}?lang=$language"),
            "amplitudeEvents" to context.strings("amplitudeEvents"),
        )
    }

    /** The tenant's system properties; the Mind&Machine address is a path on this server, given with the server's address. */
    fun systemProperties(baseUrl: String): List<JsonObject> = tenant.list("systemProperties").map { p ->
        if (p.str("propertyKey") == "modules.mindandmachine.domain.mobile") p.deepCopy().apply { addProperty("value", baseUrl + p.str("value")) } else p
    }

    /** An administrator sets a system property of the tenant (its web console). */
    fun setSystemProperty(key: String, value: String) = tenant.list("systemProperties").first { it.str("propertyKey") == key }.addProperty("value", value)

    /** An administrator moves the tenant's dashboard [orderNumber] to another [path] (its web console). */
    fun setIframePath(orderNumber: Long, path: String) = tenant.getAsJsonObject("context").list("iframes").first { it.long("orderNumber") == orderNumber }.addProperty("path", path)

    fun tenantProperties(): List<JsonObject> = tenant.list("properties")

    fun translations(language: String?): List<JsonObject> {
        val table = seed.getAsJsonObject("translations").getAsJsonObject(language ?: return emptyList())
            ?: return emptyList()
        return listOf(obj(
            "language" to language,
            "translations" to table.entrySet().map { (k, v) -> obj("key" to k, "value" to v.asString) },
        ))
    }

    fun registerPush(user: JsonObject, deviceType: String?, token: String?, oldToken: String?): List<JsonObject> {
        val tokens = pushTokens.getOrPut(user.long("id")) { LinkedHashMap() }
        oldToken?.let { tokens.remove(it) }
        if (token.isNullOrEmpty()) throw ApiError(400, text = "deviceToken is required")
        tokens[token] = deviceType
        return pushList(tokens)
    }

    fun unregisterPush(user: JsonObject, token: String?): List<JsonObject> {
        val tokens = pushTokens.getOrPut(user.long("id")) { LinkedHashMap() }
        if (tokens.remove(token) == null && !tokens.containsKey(token)) throw ApiError(404, text = "Unknown device token")
        return pushList(tokens)
    }

    private fun pushList(tokens: Map<String, String?>) =
        tokens.map { (token, type) -> obj("deviceType" to type, "deviceToken" to token) }

    // ---- orgstruct ----

    private fun regionIdsOf(user: JsonObject): Set<Long> = when (user.str("level")) {
        "COMPANY" -> regions.map { it.long("id") }.toSet()
        "DIVISION" -> regions.filter { it.long("divisionId") in user.longs("divisions") }.map { it.long("id") }.toSet()
        else -> user.longs("regions").toSet()
    }

    /** Shops the user works with: linked directly, directed, or inside the user's regions and divisions. */
    fun linkedShops(user: JsonObject): List<JsonObject> {
        val regionIds = regionIdsOf(user)
        return shops.filter {
            it.long("id") in user.longs("shops") || it.long("directorId") == user.long("id") ||
                it.long("clusterId") in regionIds
        }
    }

    internal fun displayName(userId: Long): String? = contact(user(userId)).str("displayName")

    private fun contact(user: JsonObject): JsonObject {
        val id = user.long("id")
        val first = user.str("firstName").orEmpty()
        val last = user.str("lastName").orEmpty()
        return obj(
            "id" to id,
            "displayName" to "$first $last".trim().ifEmpty { user.str("login") },
            "avatarColor" to "#%06X".format((id * 0x9E3779B1L) and 0xFFFFFF),
            "avatarName" to (first.take(1) + last.take(1)).uppercase(),
            "active" to (user.get("active")?.asBoolean ?: true),
            "login" to user.str("login"), "firstName" to first, "lastName" to last,
            "position" to user.str("position"), "email" to user.str("email"), "level" to user.str("level"),
            "roles" to roles(user), "divisions" to user.longs("divisions"),
            "regions" to user.longs("regions"), "shops" to user.longs("shops"),
            "directorOfShops" to shops.filter { it.long("directorId") == id }.map { it.long("id") },
            "businessDirId" to user.long("businessDirId"), "lang" to user.str("lang"),
            "voximplantLogin" to user.str("voximplantLogin"), "voximplantEnabled" to (user.str("voximplantLogin") != null),
        )
    }

    private fun collection(name: String): List<JsonObject> = when (name) {
        "users" -> users.map(::contact)
        // Each form gets the name of its template.
        "applications" -> seed.list(name).map { app ->
            app.deepCopy().apply {
                list("forms").forEach { it.addProperty("templateName", it.str("templateId")?.let(::formTemplate)?.str("name")) }
            }
        }
        else -> seed.list(name)
    }

    /**
     * A list with x-last-modified, or 304 when the collection has not changed after the client's
     * x-modified-after.
     */
    fun modifiedList(name: String, request: Request): Reply {
        val changed = modified.getValue(name)
        val after = request.header("x-modified-after")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val headers = mapOf("x-last-modified" to changed.toString())
        if (after != null && !changed.isAfter(after)) return Reply(304, null, headers)
        return Reply(200, collection(name), headers)
    }

    // ---- applications, form templates and quick surveys ----

    internal fun formTemplate(id: String) = seed.list("formTemplates").firstOrNull { it.str("id") == id }

    /** The asked-for templates, without their questions (those come through byTemplates). */
    fun formTemplates(ids: List<String>, request: Request): Reply {
        val list = modifiedList("formTemplates", request)
        if (list.code == 304) return list
        val updateAt = modified.getValue("formTemplates").toString()
        return Reply(200, ids.distinct().mapNotNull(::formTemplate).map { t ->
            t.deepCopy().apply { remove("questions"); addProperty("updateAt", updateAt) }
        }, list.headers)
    }

    fun questionsByTemplates(ids: List<String>): Map<String, List<JsonObject>> =
        ids.distinct().associateWith { id ->
            formTemplate(id)?.list("questions").orEmpty().sortedBy { it.long("orderNum") }.map { q ->
                val type = q.getAsJsonObject("type")
                obj(
                    "id" to q.str("id"), "name" to q.str("name"),
                    "type" to obj(
                        "typeName" to type.str("typeName"), "multiple" to (type.get("multiple")?.asBoolean ?: false),
                        "schemaId" to type.get("schemaId"), "minCountAnswer" to type.get("minCountAnswer"),
                        "maxCountAnswer" to type.get("maxCountAnswer"), "possibleAnswers" to type.get("possibleAnswers"),
                    ),
                    "hint" to q.get("hint")?.asJsonObject?.deepCopy()?.apply { if (!has("urlHint")) add("urlHint", JsonArray()) },
                    "needComment" to (q.get("needComment")?.asBoolean ?: false),
                    "commentRequired" to (q.get("commentRequired")?.asBoolean ?: false),
                    "enableCustomAnswer" to (q.get("enableCustomAnswer")?.asBoolean ?: false),
                    "conditionType" to q.get("conditionType"), "conditions" to (q.get("conditions") ?: JsonArray()),
                    "orderNum" to q.long("orderNum"), "required" to (q.get("required")?.asBoolean ?: false),
                    "customAnswer" to null, "comment" to null, "originalId" to q.str("id"),
                )
            }
        }

    fun storeFile(part: Part, uid: String = UUID.randomUUID().toString()): JsonObject {
        val file = StoredFile(uid, part.fileName!!, part.contentType ?: "application/octet-stream", part.bytes)
        files[uid] = file
        return describe(file)
    }

    fun describe(file: StoredFile): JsonObject = obj("name" to file.name, "uid" to file.uid,
        "url" to "/api/survey/answers/files/${file.uid}", "size" to file.bytes.size, "contentType" to file.contentType)

    /** Stores each survey (a new id unless it names a known one) and answers server id to original id. */
    fun uploadSurveys(user: JsonObject, dtos: List<JsonObject>): List<JsonObject> = dtos.map { dto ->
        val templateId = dto.str("templateId")
        if (templateId == null || formTemplate(templateId) == null) throw ApiError(400, text = "Unknown template $templateId")
        val id = dto.str("id")?.takeIf { it in surveyInstances } ?: UUID.randomUUID().toString()
        surveyInstances[id] = dto.deepCopy().apply {
            addProperty("id", id)
            addProperty("authorId", user.long("id"))
            addProperty("updateAt", updateAtFormat.format(Instant.now()))
        }
        modified["surveyInstances"] = Instant.now()
        obj("id" to id, "originalId" to dto.str("originalId"))
    }

    /** The app reads instance times as UTC with milliseconds and no zone. */
    internal val updateAtFormat = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(java.time.ZoneOffset.UTC)

    fun storeSignature(instanceId: String, part: Part): JsonObject {
        val instance = surveyInstances[instanceId] ?: throw ApiError(404, text = "No survey instance $instanceId")
        return storeFile(part).also { instance.add("signature", it) }
    }
}

// ---- JSON helpers ----

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
internal fun JsonObject.long(key: String): Long = get(key)?.takeIf { !it.isJsonNull }?.asLong ?: 0L
internal fun JsonObject.list(key: String): List<JsonObject> =
    getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()
internal fun JsonObject.strings(key: String): List<String> =
    getAsJsonArray(key)?.map { it.asString }.orEmpty()
internal fun JsonObject.longs(key: String): List<Long> =
    getAsJsonArray(key)?.map { it.asLong }.orEmpty()

/** A JSON object from pairs; values go through Gson, nulls stay as JSON null. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else StubServer.gson.toJsonTree(v)) }
}
