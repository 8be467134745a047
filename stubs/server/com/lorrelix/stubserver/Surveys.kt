/*
 * Stand-in server (see StubServer): quick-survey templates and the survey instances the app has
 * uploaded (read back, marked deleted, deleted).
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant

internal class Surveys(private val state: ServerState) {

    /**
     * The form templates without their questions: only quick surveys when quick is true (the
     * default), none when nothing changed after updateAfter.
     */
    fun templatesShort(body: JsonObject): List<JsonObject> {
        val quick = body.get("quick")?.takeIf { !it.isJsonNull }?.asBoolean ?: true
        val after = body.str("updateAfter")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val changed = state.modifiedAt("formTemplates")
        if (after != null && !changed.isAfter(after)) return emptyList()
        return state.seed.list("formTemplates").filter { !quick || it.str("type") == "QUICK_SURVEY" }.map { t ->
            t.deepCopy().apply { remove("questions"); addProperty("updateAt", changed.toString()) }
        }
    }

    private fun stored(id: String) = state.surveyInstances[id]?.takeIf { it.get("deleted")?.asBoolean != true }
        ?: throw ApiError(404, text = "No survey instance $id")

    /** One uploaded instance in the form QuickSurveyResponse reads; grades sum the chosen answers' grades. */
    fun instance(id: String): JsonObject {
        val dto = stored(id)
        val template = dto.str("templateId")?.let(state::formTemplate)
        val shop = state.seed.list("shops").firstOrNull { it.long("id") == dto.long("shopId") }
        val grades = template?.list("questions").orEmpty().map { q ->
            val possible = q.getAsJsonObject("type")?.list("possibleAnswers").orEmpty()
            val chosen = dto.list("answers").firstOrNull { it.str("questionId") == q.str("id") }?.strings("answers").orEmpty()
            possible.filter { it.str("id") in chosen }.sumOf { it.long("grade") } to (possible.maxOfOrNull { it.long("grade") } ?: 0L)
        }
        val withGrades = template?.get("withGrades")?.asBoolean ?: false
        val sum = grades.sumOf { it.first }
        // The result text is that of the template's grade condition the sum falls in.
        val resultText = template?.list("gradeConditions").orEmpty()
            .firstOrNull { sum >= it.long("gradeFrom") && sum <= it.long("gradeTo") }?.str("resultText")
        val finish = dto.str("finishDate")
        return obj(
            "id" to dto.str("id"), "creationDate" to dto.str("creationDate"), "creationDateOffset" to "+00:00",
            "finishDate" to finish, "finishDateOffset" to finish?.let { "+00:00" }, "finished" to (finish != null),
            "templateId" to dto.str("templateId"), "templateName" to template?.str("name"),
            "executorId" to dto.long("executorId"), "executorName" to dto.str("executorName"),
            "shopId" to dto.long("shopId"), "shopName" to shop?.let { "${it.str("sap")} ${it.str("locality")}" },
            "withGrades" to withGrades,
            "sumGradeResult" to if (withGrades) sum else null,
            "maxGradeResult" to if (withGrades) grades.sumOf { it.second } else null,
            "instanceTextResult" to if (withGrades) resultText else null,
            "signatureRequired" to (template?.get("signatureRequired")?.asBoolean ?: false),
        )
    }

    fun markDeleted(id: String, deleted: Boolean) {
        stored(id).addProperty("deleted", deleted)
        state.touch("surveyInstances")
    }

    fun delete(id: String) {
        stored(id)
        state.surveyInstances.remove(id)
        state.touch("surveyInstances")
    }
}

internal fun StubServer.surveyRoutes(surveys: Surveys) {
    route("POST", "/api/survey/templates/short") { r -> json(surveys.templatesShort(r.json().asJsonObject)) }
    route("GET", "/api/survey/instances/{id}") { r -> json(surveys.instance(r.params[0])) }
    route("PATCH", "/api/survey/instances/{id}") { r ->
        surveys.markDeleted(r.params[0], r.q("deleted")?.toBoolean() ?: true); Reply(200, null)
    }
    route("DELETE", "/api/survey/instances/{id}") { r -> surveys.delete(r.params[0]); Reply(200, null) }
}
