/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver, JSON through Gson) that keeps its state in memory, seeded
 * from stubs/server/seed.json, and answers the endpoints the app's jobs call by computing from
 * that state and the request. A request it does not serve gets a 404 with its path in the body.
 * Point the app's server setting (AppSettings.server, the login screen's server field) at
 * http://127.0.0.1:<port>.
 */
package com.lorrelix.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

/** A failed request: the status, the app's x-error code and x-error-text, and an optional body. */
class ApiError(
    val code: Int,
    val xError: String? = null,
    val text: String? = null,
    val body: JsonElement? = null,
) : Exception(text ?: xError)

/** One part of a multipart/form-data body. */
class Part(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** An answer: a JSON tree, text or bytes, with its status and extra headers. */
class Reply(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap(), val contentType: String? = null)

class Request(val exchange: HttpExchange, val params: List<String>) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath

    val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split('&')
        .filter { it.isNotEmpty() }
        .map { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }
        .groupBy({ it.first }, { it.second })

    /** The body, unzipped when the client really sent gzip (some calls only name the header). */
    val body: ByteArray = exchange.requestBody.readBytes().let { raw ->
        if (raw.size > 2 && raw[0] == 0x1f.toByte() && raw[1] == 0x8b.toByte()) {
            GZIPInputStream(ByteArrayInputStream(raw)).readBytes()
        } else raw
    }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun json(): JsonElement = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }
        .getOrElse { throw ApiError(400, text = "Malformed JSON body") }

    /** The server's own address as the client reached it, e.g. http://127.0.0.1:8080. */
    val baseUrl: String
        get() = "http://" + (header("Host") ?: "127.0.0.1:${exchange.localAddress.port}")

    fun parts(): List<Part> {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw ApiError(400, text = "Multipart body expected")
        // Latin-1 maps every byte to one char, so the parts' bytes come back unchanged.
        return String(body, Charsets.ISO_8859_1).split("--$boundary")
            .drop(1)
            .filter { !it.startsWith("--") }
            .mapNotNull { segment ->
                val content = segment.removePrefix("\r\n")
                val headEnd = content.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val headers = content.substring(0, headEnd).lines()
                    .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
                val disposition = headers["content-disposition"] ?: ""
                fun attr(key: String) = Regex("""$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                Part(
                    attr("name"), attr("filename"), headers["content-type"],
                    content.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1),
                )
            }
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

class StubServer private constructor(private val http: HttpServer, val state: ServerState) {

    /** The realtime chat socket (socket.io at /socket.io/). */
    val realtime = Realtime(state)

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"

    fun stop() = http.stop(0)

    /** The checklists and the e-mailed checklist reports the server holds. */
    val checklists = Checklists(state)
    val checklistMail = ChecklistMail(state, checklists)

    /** The files attached to tasks, responses and their categories. */
    internal val attachments = Attachments(state)

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()

    /**
     * {name} in the path matches one segment; a trailing slash on either side is ignored. Routes that
     * are not open need the session token (x-auth-token or Authorization).
     */
    internal fun route(method: String, path: String, open: Boolean = false, handler: (Request) -> Reply) {
        val regex = Regex(path.trimEnd('/').replace(Regex("""\{[^}]+}"""), "([^/]+)"))
        routes += Route(method, regex, open, handler)
    }

    internal fun json(value: Any?, headers: Map<String, String> = emptyMap()) = Reply(200, value, headers)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trimEnd('/')
            val method = exchange.requestMethod
            val matched = routes.firstNotNullOfOrNull { r ->
                if (r.method == method) r.pattern.matchEntire(path)?.let { r to it } else null
            }
            if (matched == null) {
                Reply(404, "Not found: $method ${exchange.requestURI}", contentType = "text/plain; charset=utf-8")
            } else {
                val (route, match) = matched
                val request = Request(exchange, match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") })
                synchronized(state) {
                    if (!route.open) state.authorize(request)
                    route.handler(request)
                }
            }
        } catch (e: ApiError) {
            Reply(e.code, e.body ?: e.text, buildMap {
                e.xError?.let { put("x-error", it) }
                e.text?.let { put("x-error-text", it) }
            })
        } catch (e: Exception) {
            Reply(500, "Stand-in server error: $e", mapOf("x-error-text" to e.toString()))
        }
        send(exchange, reply)
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        val (bytes, type) = when (val body = reply.body) {
            null -> ByteArray(0) to null
            is ByteArray -> body to (reply.contentType ?: "application/octet-stream")
            is String -> body.toByteArray() to (reply.contentType ?: "text/plain; charset=utf-8")
            else -> gson.toJson(body).toByteArray() to "application/json; charset=utf-8"
        }
        type?.let { exchange.responseHeaders.set("Content-Type", it) }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        val noBody = reply.code == 304 || reply.code == 204 || exchange.requestMethod == "HEAD"
        exchange.sendResponseHeaders(reply.code, if (noBody) -1 else bytes.size.toLong())
        if (!noBody) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    init {
        val s = state

        // Login: the current JSON form and the older query form.
        route("POST", "/api/auth/authenticate", open = true) { r ->
            val body = r.json().asJsonObject
            val closeSessions = body.get("closeSessions")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            val token = s.authenticate(
                body.get("login")?.asString, body.get("password")?.asString,
                body.get("tenant")?.takeIf { !it.isJsonNull }?.asString, closeSessions.orEmpty(),
                r.q("checkSessions")?.toBoolean(), r,
            )
            json(mapOf("baseUrl" to r.baseUrl, "token" to token))
        }
        route("POST", "/api/xauth/authenticate", open = true) { r ->
            val token = s.authenticate(r.q("username"), r.q("password"), null, emptyList(), null, r)
            json(mapOf("token" to token, "expires" to s.sessions.getValue(token).expires.toString()))
        }
        route("POST", "/api/auth/password-recovery/send-request", open = true) { r ->
            json(mapOf("email" to s.recoveryEmail(r.json().asJsonObject.str("login"))))
        }
        route("POST", "/api/xauth/logout") { r -> s.logout(r); Reply(200, null) }
        route("GET", "/api/xauth/passwordComplexity") { json(s.passwordComplexity()) }
        route("PUT", "/api/xauth/changePassword") { r ->
            val body = r.json().asJsonObject
            json(s.changePassword(r, body.str("login"), body.str("password")))
        }

        // Biometric login: a uid issued to the logged-in user, then a login with that uid.
        route("GET", "/api/xauth/touch") { r -> json(JsonPrimitive(s.newTouchUid(s.currentUser(r)))) }
        route("POST", "/api/xauth/touch/delete") { r -> s.deleteTouchUids(s.currentUser(r)); Reply(200, null) }
        route("POST", "/api/xauth/touch/authenticate", open = true) { r ->
            val token = s.authenticateTouch(r.json().asJsonObject.get("touchUid")?.asString, r)
            json(mapOf("token" to token, "expires" to s.sessions.getValue(token).expires.toString()))
        }

        // SSO and Microsoft: the provider's page is outside; its code comes to these endpoints.
        route("GET", "/api/xauth/sso/configuration", open = true) { r -> json(s.ssoConfiguration(r.baseUrl)) }
        route("POST", "/api/xauth/sso/oidc/authenticate", open = true) { r ->
            val token = s.authenticateExternal("sso", r.json().asJsonObject.str("code"), r)
            json(mapOf("baseUrl" to r.baseUrl, "token" to token))
        }
        route("POST", "/api/xauth/microsoft/authenticate", open = true) { r ->
            json(mapOf("baseUrl" to r.baseUrl, "token" to s.authenticateExternal("microsoft", r.q("code"), r)))
        }

        route("GET", "/api/xauth/account") { r -> json(s.userJson(s.currentUser(r))) }
        route("GET", "/api/xauth/account/context") { r -> json(s.accountContext(s.currentUser(r), r.q("lang"), r.baseUrl)) }
        route("GET", "/api/admin/systemProperties") { r -> json(s.systemProperties(r.baseUrl)) }
        route("GET", "/api/xauth/tenant/properties") { json(s.tenantProperties()) }
        route("GET", "/api/tasks-manual/user/permissions") { r -> json(s.rights(s.currentUser(r))) }
        route("POST", "/api/language/translations") { r ->
            json(s.translations(r.json().asJsonObject.get("language")?.asString))
        }

        // Push registration of the device's token.
        route("POST", "/api/xauth/push/registration") { r ->
            json(s.registerPush(s.currentUser(r), r.q("deviceType"), r.q("deviceToken"), null))
        }
        route("PUT", "/api/xauth/push/registration") { r ->
            json(s.registerPush(s.currentUser(r), r.q("deviceType"), r.q("newDeviceToken"), r.q("oldDeviceToken")))
        }
        route("DELETE", "/api/xauth/push/registration") { r ->
            json(s.unregisterPush(s.currentUser(r), r.q("deviceToken")))
        }

        // Orgstruct: each list answers 304 when nothing changed after x-modified-after.
        route("GET", "/api/mobile/v31/shopsLinkedToUser") { r ->
            val actor = r.q("actorId")?.let { s.user(it.toLong()) } ?: s.currentUser(r)
            json(s.linkedShops(actor))
        }
        for ((path, collection) in listOf(
            "/api/orgstruct/shops/modified" to "shops",
            "/api/orgstruct/regions/modified" to "regions",
            "/api/orgstruct/divisions/modified" to "divisions",
            "/api/orgstruct/business-dirs" to "businessDirs",
            "/api/orgstruct/users/modified" to "users",
        )) {
            route("GET", path) { r -> s.modifiedList(collection, r) }
        }

        // Applications and their form templates.
        route("GET", "/api/applications/modified") { r -> s.modifiedList("applications", r) }
        route("POST", "/api/forms/templates/modified") { r ->
            s.formTemplates(r.json().asJsonArray.map { it.asString }, r)
        }
        route("POST", "/api/survey/questions/byTemplates") { r ->
            json(s.questionsByTemplates(r.json().asJsonArray.map { it.asString }))
        }

        // Quick survey upload: files, instances with answers, signatures.
        route("POST", "/api/survey/answers/files") { r ->
            json(r.parts().filter { it.fileName != null }.map { s.storeFile(it) })
        }
        // Open, as image loaders send no session token: a file is reached by its random uid, with or without its extension.
        route("GET", "/api/survey/answers/files/{uid}", open = true) { r ->
            val file = s.files[r.params[0]] ?: s.files[r.params[0].substringBeforeLast('.')] ?: throw ApiError(404, text = "No file ${r.params[0]}")
            Reply(200, file.bytes, contentType = file.contentType)
        }
        route("POST", "/api/survey/instances/withAnswers") { r ->
            json(s.uploadSurveys(s.currentUser(r), r.json().asJsonArray.map { it.asJsonObject }))
        }
        route("POST", "/api/survey/instances/{id}/signature") { r ->
            val part = r.parts().firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No file part")
            json(s.storeSignature(r.params[0], part))
        }

        // The checklist, catalog and visits syncs (their own files).
        checklistRoutes(checklists)
        catalogRoutes(Catalogs(s))
        visitRoutes(Visits(s))
        surveyRoutes(Surveys(s))
        checklistApplicationRoutes(Surveys(s), checklists)
        taskRoutes(Tasks(s, attachments), s)
        attachmentRoutes(attachments, checklists)
        chatRoutes(Chats(s, realtime, checklists), s)
        route("GET", "/api/admin/constructor/templates/categories") { json(s.seed.list("templateCategories")) }
        wfmRoutes(Wfm(s))
        checklistMailRoutes(checklistMail)
        storeModuleRoutes(StoreModules(s))
        reportRoutes(Reports(s, checklists))
        eventCenterRoutes(EventCenter(s, checklists))
    }

    companion object {
        const val DEFAULT_SEED = "stubs/server/seed.json"

        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Starts on 127.0.0.1; port 0 takes a free port (see [port]). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = File(DEFAULT_SEED)): StubServer {
            val state = ServerState(JsonParser.parseString(seed.readText()).asJsonObject)
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = StubServer(http, state)
            http.createContext("/") { server.handle(it) }
            http.createContext("/socket.io/") { server.realtime.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        /** Arguments: [port (default 8080, or -Dstubserver.port)] [seed file (default stubs/server/seed.json)]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.getOrNull(0) ?: System.getProperty("stubserver.port") ?: "8080").toInt()
            val seed = File(args.getOrNull(1) ?: System.getProperty("stubserver.seed") ?: DEFAULT_SEED)
            val server = start(port, seed)
            println("Stand-in server listening on ${server.url} (seed ${seed.path}); stop with Ctrl-C")
            Thread.currentThread().join()
        }
    }
}
