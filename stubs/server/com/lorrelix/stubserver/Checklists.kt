/*
 * The stand-in server's checklists (see StubServer), for the checklist sync: checklists made from
 * the seed's templates by the app's create call, listed by status for the current user, read whole,
 * replaced by the app's upload (graded once finished, as the app's grade strategies grade, and its
 * fixes counted), started, deleted, and given question photos (the seed's too; a video with its
 * length and a preview picture).
 * A planned or started checklist whose day has ended by the server's clock is missed.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class Checklists(private val state: ServerState) {

    private companion object {
        const val DAY = 86_400_000L
        /** A plain grey 16x16 PNG, a video's preview where none can be made. */
        const val PLACEHOLDER = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mNoIBEwjGoY1TB8NQAAJYSAELxv8c8AAAAASUVORK5CYII="
    }

    private val checklists = LinkedHashMap<Long, JsonObject>()
    private var nextId = 1000L
    private val uploadDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC)

    init {
        // The seed's checklists: made as the create call makes them, a number of days from today,
        // then given their status and answers (question id to answer).
        state.seed.list("checklists").forEach { c ->
            create(listOf(c.deepCopy().apply {
                addProperty("resolveDate", java.time.LocalDate.ofEpochDay(Math.floorDiv(System.currentTimeMillis(), DAY) + c.long("inDays")).toString())
            }))
            get(nextId - 1).apply {
                addProperty("statusName", c.str("statusName")); addProperty("displayStatusName", c.str("statusName"))
                // A started one was started on its day, a finished one also finished on it, at the seed's minutes of that day (UTC).
                c.get("startedAt")?.let { addProperty("startDate", Instant.ofEpochMilli(long("resolveDate") + it.asLong * 60_000).toString()) }
                c.get("finishedAt")?.let { addProperty("finishDate", long("resolveDate") + it.asLong * 60_000) }
                val answers = c.getAsJsonObject("answers") ?: JsonObject()
                // An answer, or the question's fields (answer, change, daysForAction).
                questions(this).forEach { q -> answers.get(q.long("id").toString())?.let { a -> if (a.isJsonObject) a.asJsonObject.entrySet().forEach { (k, v) -> q.add(k, v) } else q.add("answer", a) } }
                marked()
                // Photos taken on questions (question id to files, their bytes in base64), kept as uploaded files.
                c.getAsJsonObject("photos")?.entrySet()?.forEach { (questionId, files) ->
                    files.asJsonArray.map { it.asJsonObject }.forEach { f ->
                        val file = state.storeFile(Part("file", f.str("name"), f.str("contentType"), java.util.Base64.getDecoder().decode(f.str("data"))))
                        attach(this, question(long("id"), questionId.toLong()), file)
                    }
                }
            }
        }
    }

    fun templates(): List<JsonObject> = state.seed.list("templates")

    private fun template(id: Long) = templates().firstOrNull { it.long("id") == id }
        ?: throw ApiError(400, text = "Unknown template $id")

    fun get(id: Long): JsonObject = checklists[id] ?: throw ApiError(404, text = "No checklist $id")

    /** The checklist whole, its finish also as actualFinishDate, each question's photos also as the app reads them (attachmentSupervisor, attachmentDirector). */
    fun read(id: Long): JsonObject = get(id).deepCopy().apply {
        get("finishDate")?.let { add("actualFinishDate", it) }
        questions(this).forEach { q ->
            q.add("attachmentSupervisor", JsonArray().apply { photos(q, "photos").forEach { add(it) } })
            q.add("attachmentDirector", JsonArray().apply { photos(q, "photosExecutor").forEach { add(it) } })
        }
    }

    /** Every checklist, for the reports. */
    fun all(): Collection<JsonObject> = checklists.values

    /** One PLANNING checklist per request, its categories and questions copied from the template. */
    fun create(requests: List<JsonObject>) = requests.forEach { r ->
        val template = template(r.long("templateId"))
        val id = nextId++
        val shop = state.seed.list("shops").firstOrNull { it.long("id") == r.long("shopId") }
        val categories = JsonArray().apply {
            template.list("categories").forEach { c ->
                add(c.deepCopy().apply {
                    addProperty("checklistId", id)
                    add("questions", JsonArray().apply {
                        c.list("questions").forEach { q ->
                            add(q.deepCopy().apply {
                                addProperty("checklistId", id); addProperty("categoryId", c.long("id"))
                                addProperty("questionAnswerId", id * 1000 + q.long("id"))
                                if (!has("applicationLabels")) add("applicationLabels", JsonArray())
                                (list("applicationLabels") + list("possibleAnswers")).forEach { it.addProperty("checklistId", id) }
                            })
                        }
                    })
                })
            }
        }
        checklists[id] = obj(
            "id" to id, "templateId" to template.long("id"), "templateName" to template.str("name"),
            "shopId" to r.long("shopId"), "shopName" to shop?.let { "${it.str("locality")} ${it.str("sap")}" },
            "shopLatitude" to shop?.get("latitude")?.asDouble, "shopLongitude" to shop?.get("longitude")?.asDouble,
            "resolveDate" to resolveDate(r), "resolverId" to r.long("resolverId"),
            "resolverFio" to state.displayName(r.long("resolverId")), "catalogAttributes" to template.get("catalogAttributes"),
            "statusName" to "PLANNING", "displayStatusName" to "PLANNING",
            "lastModifiedAt" to Instant.now().toEpochMilli(), "createdAt" to Instant.now().toEpochMilli(), "categories" to categories,
            "gradeProcessor" to template.str("gradeProcessor"), "settingsLoadAttachFromGallery" to JsonArray(),
            "naModeForProcess" to template.get("naModeForProcess"),
        )
    }

    /** The create call sends the day as yyyy-MM-dd; it is kept as that day's start (UTC) in millis. */
    private fun resolveDate(request: JsonObject): Long = request.get("resolveDate")?.takeIf { !it.isJsonNull }?.let {
        if (it.asJsonPrimitive.isNumber) it.asLong
        else java.time.LocalDate.parse(it.asString).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
    } ?: 0L

    /** The user's checklists with one of the statuses (all when none is named), without categories. */
    fun list(user: JsonObject, statuses: List<String>): List<JsonObject> = checklists.values
        .onEach { if (it.str("statusName") in listOf("PLANNING", "EDITING") && it.long("resolveDate") + DAY <= System.currentTimeMillis()) it.missed() }
        .filter { it.long("resolverId") == user.long("id") }
        .filter { statuses.isEmpty() || it.str("statusName") in statuses }
        .map { it.deepCopy().apply { remove("categories") } }

    private fun JsonObject.missed() {
        addProperty("statusName", "MISSED"); addProperty("displayStatusName", "MISSED")
    }

    /** The app's copy replaces the stored one; it keeps its id, template, shop, resolver and question photos (the app sends none). */
    fun update(body: JsonObject) {
        val old = get(body.long("id"))
        checklists[body.long("id")] = body.deepCopy().apply {
            listOf("templateId", "shopId", "resolverId", "createdAt").forEach { add(it, old.get(it)) }
            questions(this).forEach { q ->
                questions(old).firstOrNull { it.long("id") == q.long("id") }?.let { o -> listOf("photos", "photosExecutor", "hasPhotos").forEach { o.get(it)?.let { v -> q.add(it, v) } } }
            }
            if (str("statusName") == null) add("statusName", old.get("statusName"))
            addProperty("lastModifiedAt", Instant.now().toEpochMilli())
            marked()
        }
    }

    /**
     * Marks the questions answered (an answer other than 100, "none", or a chosen answer); a finished checklist is graded
     * and counts its answers to be fixed (change) and, of those, the fixed ones (acceptedByDirector 5, as its report reads).
     */
    private fun JsonObject.marked() {
        questions(this).forEach { q -> q.addProperty("answered", q.hasAnswer()) }
        if (str("statusName") !in setOf("REVIEW", "FIXED")) return
        grade(this)
        val fixes = questions(this).filter { it.flag("change") }
        addProperty("countAnswerIsNo", fixes.size)
        addProperty("countAnswerNoSave", fixes.count { it.num("acceptedByDirector") == 5.0 })
    }

    private fun JsonObject.num(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asDouble

    /** The question's answer; 100 stands for none. */
    private fun JsonObject.answer() = num("answer") ?: 100.0

    private fun JsonObject.hasAnswer() = num("possibleAnswerId") != null || answer() != 100.0

    private fun JsonObject.flag(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asBoolean == true

    /**
     * The checklist's grade and each category's, as the app's grade strategies compute them for the template's
     * gradeProcessor ("sum": percent of the weights, "weighted": 0 to 5, the mean of the categories; no other is graded).
     * Answered questions and required ones count: an answer of 5 earns the weight, 2.5 half, 0 none (weighted: the
     * weight times the answer, out of five times the weight); a chosen answer earns the weight times its coefficient
     * (sum: a percentage). A question answered negatively that blocks its category or the checklist makes that grade 0.
     */
    private fun grade(checklist: JsonObject) {
        val processor = checklist.str("gradeProcessor").orEmpty()
        val weighted = processor.contains("weighted", true)
        if (!weighted && !processor.contains("sum", true)) return
        fun chosen(q: JsonObject) = q.list("possibleAnswers").firstOrNull { it.long("id") == q.num("possibleAnswerId")?.toLong() }
        fun answered(q: JsonObject) = !q.flag("isNotActual") && q.hasAnswer()
        fun blocks(q: JsonObject, key: String) = answered(q) && q.flag(key) && (chosen(q)?.flag("isNegative") ?: (q.answer() <= 3.0))
        fun rounded(grade: Double) = if (grade.isFinite()) Math.round(grade * 100) / 100.0 else 0.0
        // Per category: its counted questions' grade and weight.
        val sums = checklist.list("categories").map { c ->
            val counted = c.list("questions").filter { answered(it) || (it.flag("required") && !it.flag("isNotActual")) }
            var grade = 0.0; var weight = 0.0
            counted.forEach { q ->
                val w = q.num("weight") ?: 0.0; val answer = q.answer()
                if (q.str("controlType") == "custom") chosen(q)?.num("coefficient")?.let { k ->
                    grade += if (weighted) k * w else w * k / 100; weight += if (weighted) w * 5 else w
                } else if (weighted) { grade += if (answer == 100.0) 0.0 else w * answer; weight += w * 5 }
                else when (answer) { 5.0 -> { grade += w; weight += w }; 2.5 -> { grade += w / 2; weight += w }; 0.0 -> weight += w }
            }
            if (counted.any { blocks(it, "blockCategory") }) grade = 0.0
            c.addProperty("grade", rounded(grade / weight * if (weighted) 5 else 100))
            Triple(grade, weight, counted.isNotEmpty())
        }.filter { it.third }
        checklist.addProperty("grade", rounded(when {
            questions(checklist).any { blocks(it, "blockChecklist") } -> 0.0
            weighted -> sums.map { it.first / it.second }.average() * 5
            else -> sums.sumOf { it.first } / sums.sumOf { it.second } * 100
        }))
    }

    /** Starts a planned checklist: EDITING from the start the app sends (its startTime, else now), with its other start parameters. */
    fun start(id: Long, params: JsonObject) = get(id).apply {
        if (str("statusName") != "PLANNING") throw ApiError(409, text = "Checklist $id is ${str("statusName")}")
        params.entrySet().forEach { (k, v) -> add(k, v) }
        addProperty("statusName", "EDITING")
        addProperty("displayStatusName", "EDITING")
        addProperty("startDate", params.str("startTime") ?: Instant.now().toString())
        addProperty("lastModifiedAt", Instant.now().toEpochMilli())
    }

    /** The user's checklists that match the board's filter (ChecklistPaging), latest day first. */
    fun matching(user: JsonObject, filter: JsonObject): List<JsonObject> {
        fun array(key: String) = filter.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val statuses = array("status")
        val shops = array("shopId").map { it.toLong() }
        val ids = array("checklistIds").map { it.toLong() }
        val text = filter.str("filter")?.lowercase()
        return list(user, statuses)
            .filter { shops.isEmpty() || it.long("shopId") in shops }
            .filter { ids.isEmpty() || it.long("id") in ids }
            .filter { filter.get("dateFrom")?.takeIf { d -> !d.isJsonNull }?.asLong?.let { d -> it.long("resolveDate") >= d } ?: true }
            .filter { filter.get("dateTo")?.takeIf { d -> !d.isJsonNull }?.asLong?.let { d -> it.long("resolveDate") <= d } ?: true }
            .filter { text == null || listOf("templateName", "shopName").any { f -> it.str(f)?.lowercase()?.contains(text) == true } }
            .filter { filter.get("today")?.takeIf { t -> !t.isJsonNull }?.asBoolean != true || it.long("resolveDate") == resolveDate(obj("resolveDate" to java.time.LocalDate.now().toString())) }
            .sortedByDescending { it.long("resolveDate") }
    }

    /** The finished (FIXED) checklists of a template at a shop, the latest first. */
    private fun finished(shopId: Long, templateId: Long) = checklists.values
        .filter { it.long("shopId") == shopId && it.long("templateId") == templateId && it.str("statusName") == "FIXED" }
        .sortedByDescending { it.long("lastModifiedAt") }

    private fun questions(checklist: JsonObject) = checklist.list("categories").flatMap { it.list("questions") }

    /** The answers of the latest finished checklist (HistoryQuestionLiteResponse), or an empty one. */
    fun latest(shopId: Long, templateId: Long): JsonObject = finished(shopId, templateId).firstOrNull()?.let {
        obj("checklistId" to it.long("id"), "lastModified" to it.long("lastModifiedAt"), "questions" to questions(it))
    } ?: obj("checklistId" to 0, "lastModified" to 0, "questions" to JsonArray())

    /** The question as each finished checklist answered it (QuestionPrevCheckResponse), the latest first. */
    fun latestQuestion(shopId: Long, templateId: Long, questionId: Long): List<JsonObject> = finished(shopId, templateId).mapNotNull { c ->
        questions(c).firstOrNull { it.long("id") == questionId }?.let { q ->
            obj("checklistId" to c.long("id"), "lastModified" to c.long("lastModifiedAt"), "finishDate" to c.long("finishDate"), "question" to q)
        }
    }

    /** The comment alone, sent as the user leaves the checklist: the copy's time stays, so the app's edits stay newer for its next sync. */
    fun comment(id: Long, comment: String?) = get(id).apply {
        addProperty("comment", comment)
    }

    private fun question(checklistId: Long, questionId: Long) = questions(get(checklistId))
        .firstOrNull { it.long("id") == questionId } ?: throw ApiError(404, text = "No question $questionId")

    /**
     * A question's photos (the supervisor's "photos", the director's "photosExecutor") as the app's Photo, each url a
     * path on the server ("/api/…"), or with [relative] a path relative to the server's address ("api/…").
     */
    fun photos(checklistId: Long, questionId: Long, field: String, relative: Boolean): List<JsonObject> =
        photos(question(checklistId, questionId), field, relative)

    private fun photos(question: JsonObject, field: String, relative: Boolean = false): List<JsonObject> = question.list(field).map {
        val video = state.files[it.str("uid")]?.takeIf { f -> f.contentType.startsWith("video") }
        obj("durationInSeconds" to (video?.let { v -> seconds(v.bytes) } ?: 0), "size" to it.long("size"), "type" to it.str("contentType")?.substringBefore('/'),
            "uid" to it.str("uid"), "uploadDate" to it.str("uploadDate"), "url" to it.str("url")?.let { url -> if (relative) url.removePrefix("/") else url },
            // A video's preview picture (see its route), its url relative to the server's address, as every caller joins it.
            "previewDTO" to video?.let { v -> obj("contentType" to "image/png", "uid" to v.uid, "url" to "api/photoService/preview/${v.uid}") })
    }

    /** The supervisor's photos on every question of the checklist (QuestionPhoto), its videos too with [withVideo]. */
    fun supervisorPhotos(checklistId: Long, withVideo: Boolean): List<JsonObject> = questions(get(checklistId)).flatMap { q ->
        photos(q, "photos", relative = true).filter { withVideo || it.str("type") != "video" }.onEach {
            it.addProperty("questionId", q.long("id")); it.addProperty("questionAnswerId", q.long("questionAnswerId")); it.addProperty("reviewerAttachment", false)
        }
    }

    /** A video's length in whole seconds from its MP4 header (the mvhd box's time scale and duration), 0 where it has none. */
    private fun seconds(video: ByteArray): Int {
        val at = String(video, Charsets.ISO_8859_1).indexOf("mvhd").takeIf { it >= 0 } ?: return 0
        return runCatching {
            val box = java.nio.ByteBuffer.wrap(video).position(at + 4)
            val long = box.get() == 1.toByte()
            box.position(box.position() + 3 + if (long) 16 else 8)
            val scale = box.int
            ((if (long) box.long else box.int.toUInt().toLong()) / scale).toInt()
        }.getOrDefault(0)
    }

    private val previews = HashMap<String, ByteArray>()

    /** A video's preview picture (PNG), made once: see its route. */
    fun preview(uid: String): ByteArray = previews.getOrPut(uid) {
        val video = state.files[uid] ?: throw ApiError(404, text = "No video $uid")
        val dir = java.nio.file.Files.createTempDirectory("preview").toFile()
        try {
            val input = java.io.File(dir, "video").apply { writeBytes(video.bytes) }
            val frame = java.io.File(dir, "frame.png")
            if (com.arthenica.ffmpegkit.FFmpegKit.execute("-y -i '$input' -frames:v 1 '$frame'") == 0 && frame.exists()) frame.readBytes()
            else java.util.Base64.getDecoder().decode(PLACEHOLDER)
        } finally {
            dir.deleteRecursively()
        }
    }

    fun deletePhoto(checklistId: Long, questionId: Long, uid: String?) {
        val photos = question(checklistId, questionId).getAsJsonArray("photos")
        if (photos == null || !photos.removeAll { it.asJsonObject.str("uid") == uid }) throw ApiError(404, text = "No photo $uid")
        get(checklistId).addProperty("lastModifiedAt", Instant.now().toEpochMilli())
    }

    /** Adds the shop to the user's own shops (their planning list) or takes it out. */
    fun assignShop(user: JsonObject, shopId: Long, assign: Boolean) {
        if (state.seed.list("shops").none { it.long("id") == shopId }) throw ApiError(404, text = "No shop $shopId")
        val shops = user.getAsJsonArray("shops") ?: JsonArray().also { user.add("shops", it) }
        shops.removeAll { it.asLong == shopId }
        if (assign) shops.add(shopId)
        state.touch("shops")
    }

    fun delete(id: Long) {
        checklists.remove(id) ?: throw ApiError(404, text = "No checklist $id")
    }

    /**
     * Keeps the file and adds it to the question's photos, under the app's name for it (the file's name less its
     * extension): the app sends a question's photos again on every sync, and one the question holds is kept once.
     */
    fun addPhoto(parts: List<Part>): JsonObject {
        fun field(name: String) = parts.firstOrNull { it.name == name }?.bytes?.let { String(it).trim().toLong() }
            ?: throw ApiError(400, text = "No $name part")
        val checklist = get(field("checkListId"))
        val questionId = field("questionId")
        val question = checklist.list("categories").flatMap { it.list("questions") }
            .firstOrNull { it.long("id") == questionId } ?: throw ApiError(404, text = "No question $questionId")
        val part = parts.firstOrNull { it.fileName != null } ?: throw ApiError(400, text = "No file part")
        val uid = part.fileName!!.substringBeforeLast('.')
        return question.list("photos").firstOrNull { it.str("uid") == uid } ?: attach(checklist, question, state.storeFile(part, uid))
    }

    /** Adds a file uploaded before (a video) to the question's photos. */
    fun linkPhoto(checklistId: Long, questionId: Long, uid: String): JsonObject {
        val checklist = get(checklistId)
        val question = checklist.list("categories").flatMap { it.list("questions") }
            .firstOrNull { it.long("id") == questionId } ?: throw ApiError(404, text = "No question $questionId")
        return attach(checklist, question, state.describe(state.files[uid] ?: throw ApiError(404, text = "No file $uid")))
    }

    private fun attach(checklist: JsonObject, question: JsonObject, file: JsonObject): JsonObject {
        if (!file.has("uploadDate")) file.addProperty("uploadDate", uploadDateFormat.format(Instant.now()))
        question.addProperty("hasPhotos", true)
        (question.getAsJsonArray("photos") ?: JsonArray().also { question.add("photos", it) }).add(file)
        return file
    }
}

/** The checklist sync's endpoints (ChecklistSyncControllerApi and the Retrofit 1 create and delete). */
internal fun StubServer.checklistRoutes(checklists: Checklists) {
    route("GET", "/api/objects/templates") { json(checklists.templates()) }
    route("POST", "/api/mobile/v31/create") { r ->
        checklists.create(r.json().asJsonArray.map { it.asJsonObject }); Reply(200, null)
    }
    route("GET", "/api/mobile/v31/checklists") { r ->
        json(checklists.list(state.currentUser(r), r.query["statuses"].orEmpty().flatMap { it.split(',') }))
    }
    route("PUT", "/api/mobile/v31/checklists") { r -> checklists.update(r.json().asJsonObject); Reply(200, null) }
    route("DELETE", "/api/mobile/v31/checklists/{id}") { r -> checklists.delete(r.params[0].toLong()); Reply(200, null) }
    route("GET", "/api/objects/checklists/{id}") { r -> json(checklists.read(r.params[0].toLong())) }
    route("PUT", "/api/checklist/{id}/start") { r ->
        checklists.start(r.params[0].toLong(), r.json().asJsonObject); Reply(200, null)
    }
    // The Link header names the photo's address, which the app keeps for the delivered photo.
    route("POST", "/api/photoService/photo") { r -> checklists.addPhoto(r.parts()).let { json(it, mapOf("Link" to it.str("url")!!.removePrefix("/"))) } }
    route("POST", "/api/objects/checklists-paging") { r ->
        val all = checklists.matching(state.currentUser(r), r.json().asJsonObject)
        val page = r.q("page")?.toInt() ?: 0
        val size = r.q("size")?.toInt() ?: 20
        json(all.drop(page * size).take(size), mapOf("x-total-count" to "${all.size}", "x-page-number" to "$page", "x-page-size" to "$size"))
    }
    fun Request.long(name: String) = q(name)?.toLong() ?: throw ApiError(400, text = "No $name")
    route("GET", "/api/checklist/latest") { r -> json(checklists.latest(r.long("shopId"), r.long("templateId"))) }
    route("GET", "/api/checklist/latestQuestion") { r ->
        json(checklists.latestQuestion(r.long("shopId"), r.long("templateId"), r.long("questionId")))
    }
    route("PUT", "/api/checklist/{id}/comment") { r ->
        checklists.comment(r.params[0].toLong(), r.json().asJsonObject.str("comment")); Reply(200, null)
    }
    // Asked for with get_data (the previous check's), the urls are paths on the server, which the app puts after its address;
    // without it (the inspection's gallery), paths relative to that address, which the app joins with a "/".
    route("GET", "/api/photoService/supervisorWeb") { r -> json(checklists.photos(r.long("checklistId"), r.long("questionId"), "photos", r.q("get_data") == null)) }
    route("GET", "/api/photoService/directorWeb") { r -> json(checklists.photos(r.long("checklistId"), r.long("questionId"), "photosExecutor", r.q("get_data") == null)) }
    route("GET", "/api/photoService/supervisor/full") { r -> json(checklists.supervisorPhotos(r.long("checklistId"), r.q("withVideo") == "true")) }
    // A video's preview picture, open as image loaders send no session token: the video's first frame where the machine's ffmpeg
    // can make one (as the FFmpegKit stand-in runs it), else a plain grey placeholder picture.
    route("GET", "/api/photoService/preview/{uid}", open = true) { r -> Reply(200, checklists.preview(r.params[0]), contentType = "image/png") }
    route("DELETE", "/api/photoService/delete") { r ->
        checklists.deletePhoto(r.long("checklistId"), r.long("questionId"), r.q("photoId")); Reply(200, null)
    }
    route("POST", "/api/shops/assignShop") { r -> checklists.assignShop(state.currentUser(r), r.long("shopId"), true); Reply(200, null) }
    route("POST", "/api/shops/deleteAssigning") { r -> checklists.assignShop(state.currentUser(r), r.long("shopId"), false); Reply(200, null) }
    // The stores a user may add to the planning list: active ones (all with showAll) matching the search, by page from 1.
    route("GET", "/api/admin/shops") { r ->
        val search = r.q("search").orEmpty().lowercase()
        val found = state.seed.list("shops").filter { r.q("showAll") == "true" || it.get("active")?.asBoolean != false }
            .filter { s -> listOf("sap", "locality", "address").any { s.str(it).orEmpty().lowercase().contains(search) } }
        val size = r.q("per_page")?.toInt() ?: 10
        json(found.drop(((r.q("page")?.toInt() ?: 1) - 1) * size).take(size))
    }
}
