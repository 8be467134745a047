/*
 * The stand-in server's checklist reports (see StubServer), computed from the checklists the app
 * completed (FIXED or REVIEW, with the grade the server gave it): the paged report of the report
 * screen, the store's grades per template against the average of all stores, and one checklist's
 * grades report as a file (PDF or Excel) for the download the app hands to DownloadManager.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class Reports(private val state: ServerState, private val checklists: Checklists) {

    private val day = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    private val dayAndTime = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")

    fun checklist(id: Long) = checklists.get(id)

    private fun seed(name: String, id: Long) = state.seed.list(name).firstOrNull { it.long("id") == id }

    /** When the checklist was completed: its finish, as the app sent it (else its last upload). */
    private fun done(c: JsonObject) = Instant.ofEpochMilli(c.get("finishDate")?.takeIf { !it.isJsonNull }?.asLong ?: c.long("lastModifiedAt")).atOffset(ZoneOffset.UTC)

    /** Completed checklists done from..to (days, "dd-MM-yyyy", inclusive). */
    private fun completed(from: String?, to: String?): List<JsonObject> {
        val first = from?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, day) } ?: LocalDate.MIN
        val last = to?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, day) } ?: LocalDate.MAX
        return checklists.all().filter { it.str("statusName") in setOf("FIXED", "REVIEW") && it.get("grade")?.isJsonNull == false }
            .filter { done(it).toLocalDate() in first..last }
    }

    private fun ints(r: Request, name: String) = r.query[name].orEmpty().filter { it.isNotEmpty() }.map { it.toLong() }.toSet()

    /** The report screen's page of completed checklists, filtered by the chosen stores, auditors, orgstruct and templates. */
    fun report(r: Request): JsonObject {
        val shops = ints(r, "shopIds"); val users = ints(r, "userIds"); val templates = ints(r, "templateIds")
        val regions = ints(r, "regionIds"); val divisions = ints(r, "divisionIds"); val dirs = ints(r, "businessDirIds")
        val rows = completed(r.q("fromDate"), r.q("toDate")).map { c ->
            val shop = seed("shops", c.long("shopId")) ?: JsonObject()
            val region = seed("regions", shop.long("clusterId")) ?: JsonObject()
            val user = seed("users", c.long("resolverId")) ?: JsonObject()
            Triple(c, shop to region, user)
        }.filter { (c, sr, user) ->
            (shops.isEmpty() || c.long("shopId") in shops) && (users.isEmpty() || user.long("id") in users) &&
                (templates.isEmpty() || c.long("templateId") in templates) && (regions.isEmpty() || sr.second.long("id") in regions) &&
                (divisions.isEmpty() || sr.second.long("divisionId") in divisions) && (dirs.isEmpty() || user.long("businessDirId") in dirs)
        }.sortedByDescending { it.first.long("lastModifiedAt") }
        val perPage = r.q("per_page")?.toInt() ?: 20
        val page = r.q("page")?.toInt() ?: 1
        val list = rows.drop((page - 1) * perPage).take(perPage).map { (c, sr, user) ->
            val (shop, region) = sr
            val started = c.str("startDate")?.let { runCatching { Instant.parse(it) }.getOrNull() }
            val minutes = started?.let { Duration.between(it, done(c).toInstant()).toMinutes() } ?: 0
            obj("checklistId" to c.long("id"), "checklistStatus" to c.str("statusName"), "checklistType" to "CHECKLIST",
                "templateName" to c.str("templateName"), "grade" to c.get("grade").asDouble,
                "shopId" to shop.long("id"), "sap" to shop.str("sap"), "locality" to shop.str("locality"),
                "region" to region.str("name"), "division" to seed("divisions", region.long("divisionId"))?.str("name"),
                "businessDirName" to seed("businessDirs", user.long("businessDirId"))?.str("name"),
                "fio" to listOfNotNull(user.str("lastName"), user.str("firstName")).joinToString(" "),
                "userRole" to user.strings("roles").firstOrNull(),
                "planDate" to Instant.ofEpochMilli(c.long("resolveDate")).atOffset(ZoneOffset.UTC).format(day),
                "factDate" to done(c).format(dayAndTime), "startDate" to (started?.atOffset(ZoneOffset.UTC)?.format(dayAndTime) ?: ""),
                "time" to "%d:%02d".format(minutes / 60, minutes % 60), "fillUpType" to "MOBILE",
                "endLatitude" to (c.get("endLatitude")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0),
                "endLongitude" to (c.get("endLongitude")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0),
                "distanceInMeters" to "0", "matchedWithCoor" to true)
        }
        return obj("list" to list, "totalCount" to rows.size)
    }

    /** Average grade per template of the completed checklists (of one store, or all). */
    private fun gradesByTemplate(from: String?, to: String?, shopId: Long?) = completed(from, to)
        .filter { shopId == null || it.long("shopId") == shopId }
        .groupBy { it.long("templateId") }
        .map { (id, list) -> Triple(id, list.first().str("templateName"), list.map { it.get("grade").asDouble }.average()) }

    fun storeGrades(r: Request) = gradesByTemplate(r.q("fromDate"), r.q("toDate"), r.q("shopId")?.toLong())
        .map { (id, name, grade) -> obj("templateId" to id, "templateName" to name, "clGrade" to grade) }

    /** The average is over all stores, whichever store is asked about. */
    fun averageGrades(r: Request) = gradesByTemplate(r.q("fromDate"), r.q("toDate"), null)
        .map { (id, name, grade) -> obj("templateId" to id, "templateName" to name, "avgGrade" to grade) }

    /** Per process (category) of the template: the store's and its region's average of the category grades. */
    fun processGrades(r: Request): List<JsonObject> {
        val templateId = r.q("templateId")?.toLong()
        val shopId = r.q("shopId")?.toLong()
        val regionId = r.q("regionId")?.toLong()
        val inRegion = state.seed.list("shops").filter { regionId == null || it.long("clusterId") == regionId }.map { it.long("id") }.toSet()
        val done = completed(r.q("fromDate"), r.q("toDate")).filter { it.long("templateId") == templateId }
        fun avg(list: List<JsonObject>, categoryId: Long) = list.flatMap { it.list("categories") }
            .filter { it.long("id") == categoryId && it.get("grade")?.isJsonNull == false }
            .map { it.get("grade").asDouble }.takeIf { it.isNotEmpty() }?.average()
        val template = state.seed.list("templates").firstOrNull { it.long("id") == templateId } ?: return emptyList()
        return template.list("categories").map { c ->
            obj("processId" to c.long("id"), "processName" to c.str("name"),
                "shopAvgGrade" to avg(done.filter { it.long("shopId") == shopId }, c.long("id")),
                "regionAvgGrade" to avg(done.filter { it.long("shopId") in inRegion }, c.long("id")))
        }
    }

    /** The report screen's choices: templates, divisions, regions (clusters) and the active users as auditors. */
    fun templates() = state.seed.list("templates").filter { it.get("active")?.asBoolean != false }
        .map { obj("id" to it.long("id"), "name" to it.str("name")) }

    fun divisions() = state.seed.list("divisions").map { obj("id" to it.long("id"), "name" to it.str("name"), "active" to it.get("active")) }

    fun clusters() = state.seed.list("regions").map { r ->
        val division = seed("divisions", r.long("divisionId"))
        obj("id" to r.long("id"), "name" to r.str("name"), "active" to r.get("active"), "divisionId" to r.long("divisionId"),
            "divisionName" to division?.str("name"), "parentActive" to (division?.get("active")?.asBoolean ?: false), "directorsCluster" to emptyList<String>())
    }

    fun auditors() = state.seed.list("users").filter { it.get("active")?.asBoolean == true }.map { u ->
        obj("id" to u.long("id"), "login" to u.str("login"), "firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
            "email" to u.str("email"), "lang" to u.str("lang"), "level" to u.str("level"), "businessDirId" to u.long("businessDirId"), "active" to true)
    }
}

/** One checklist's grades: a CSV table for EXCEL, a one-page PDF of the same lines for PDF. */
internal fun Reports.gradesFile(checklist: JsonObject, format: String?): Reply {
    val lines = listOf("${checklist.str("templateName")}; ${checklist.str("shopName")}; ${checklist.get("grade")?.takeIf { !it.isJsonNull }?.asString ?: ""}") +
        checklist.list("categories").flatMap { c -> c.list("questions").map { q -> "${c.str("name")}; ${q.str("name")}; ${q.get("grade")?.takeIf { !it.isJsonNull }?.asString ?: ""}" } }
    if (format == "EXCEL") return Reply(200, lines.joinToString("\n").toByteArray(), contentType = "application/vnd.ms-excel")
    val text = lines.mapIndexed { i, l -> "BT /F1 10 Tf 40 ${800 - 14 * i} Td (${l.replace("(", "").replace(")", "")}) Tj ET" }.joinToString("\n")
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return Reply(200, pdf.toString().toByteArray(Charsets.ISO_8859_1), contentType = "application/pdf")
}

/** The reports' endpoints (IRestApi.getChecklistReport, getChecklistsGrades, getChecklistAverageGrades, getProcessesAverageGrades). */
internal fun StubServer.reportRoutes(reports: Reports) {
    route("GET", "/api/reports/report3") { r -> json(reports.report(r)) }
    route("GET", "/api/reports/report_db_2") { r -> json(reports.storeGrades(r)) }
    route("GET", "/api/reports/report_db_4") { r -> json(reports.averageGrades(r)) }
    route("GET", "/api/reports/report_db_5") { r -> json(reports.processGrades(r)) }
    route("GET", "/api/admin/templates") { json(reports.templates()) }
    route("GET", "/api/objects/divisions") { json(reports.divisions()) }
    route("GET", "/api/objects/clusters") { json(reports.clusters()) }
    route("GET", "/api/orgstruct/users/reports") { json(reports.auditors()) }
    // DownloadManager sends the session token in the query, not as a header.
    route("GET", "/api/files/downloadChecklistGradesReport", open = true) { r ->
        if (state.sessions[r.q("token")] == null) throw ApiError(401, text = "Authorization required")
        reports.gradesFile(reports.checklist(r.q("checklistId")?.toLong() ?: throw ApiError(400, text = "No checklistId")), r.q("format"))
    }
}
