/*
 * Stand-in server (see StubServer): quick-survey templates, the survey templates by category, and
 * the survey instances the app has uploaded (read back, marked deleted, deleted).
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

    /**
     * One uploaded instance in the form QuickSurveyResponse reads; graded as the app grades it: the
     * chosen answer's grade of each single choice, out of the top grade of each answered question.
     */
    fun instance(id: String): JsonObject = describe(stored(id))

    private fun describe(dto: JsonObject): JsonObject {
        val template = dto.str("templateId")?.let(state::formTemplate)
        val shop = state.seed.list("shops").firstOrNull { it.long("id") == dto.long("shopId") }
        val grades = template?.list("questions").orEmpty().mapNotNull { q ->
            val possible = q.getAsJsonObject("type")?.list("possibleAnswers").orEmpty()
            val chosen = dto.list("answers").firstOrNull { it.str("questionId") == q.str("id") }?.strings("answers").orEmpty()
            if (chosen.isEmpty()) return@mapNotNull null
            val earned = if (q.getAsJsonObject("type")?.str("typeName") == "SELECT") possible.filter { it.str("value") in chosen }.sumOf { it.long("grade") } else 0L
            earned to (possible.maxOfOrNull { it.long("grade") } ?: 0L)
        }
        val withGrades = template?.get("withGrades")?.asBoolean ?: false
        val sum = grades.sumOf { it.first }
        // The result text is that of the last of the template's grade conditions the percentage falls in.
        val percent = sum * 100.0 / grades.sumOf { it.second }
        val resultText = template?.list("gradeConditions").orEmpty()
            .lastOrNull { percent >= it.long("gradeFrom") && percent <= it.long("gradeTo") }?.str("resultText")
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

    /**
     * The uploaded instances of the named application instances (deleted ones too, flagged), in the
     * form TaskInstanceQuestionAnswers reads; only those changed after modifiedAfter when it is given.
     */
    fun applicationInstances(body: JsonObject): List<JsonObject> {
        val ids = body.strings("applicationInstanceIds").toSet()
        val after = body.str("modifiedAfter")
        return state.surveyInstances.values
            .filter { it.str("applicationInstanceId") in ids }
            .filter { after == null || it.str("updateAt").orEmpty() > after }
            .map { dto ->
                val template = dto.str("templateId")?.let(state::formTemplate)
                describe(dto).apply {
                    listOf("updateAt", "type", "applicationInstanceId", "questionAnswerId", "applicationId", "originalId", "answers")
                        .forEach { add(it, dto.get(it)) }
                    addProperty("deleted", dto.get("deleted")?.asBoolean ?: false)
                    add("creationDateTimeOffset", get("creationDateOffset"))
                    addProperty("loadFromGalleryProhibited", template?.get("loadFromGalleryProhibited")?.asBoolean ?: false)
                    addProperty("addedAutomatically", false)
                }
            }
    }

    /**
     * The application of a checklist question's answer (questionAnswerId): the application its
     * labels name, an instance id made of the two, and the surveys uploaded for that answer.
     */
    fun ofAnswer(question: JsonObject): JsonObject {
        val questionAnswerId = question.long("questionAnswerId")
        val applicationId = question.list("applicationLabels").firstOrNull()?.long("applicationId")
            ?: throw ApiError(404, text = "No application for answer $questionAnswerId")
        val instanceId = "$questionAnswerId-$applicationId"
        val instances = state.surveyInstances.values.filter { it.long("questionAnswerId") == questionAnswerId }
            .mapNotNull { it.str("applicationInstanceId") }.toSet()
        return obj("applicationId" to applicationId, "applicationInstanceId" to instanceId,
            "instances" to applicationInstances(obj("applicationInstanceIds" to (instances + instanceId).toList())))
    }

    /** The forms of that application, each with its counts of uploaded and finished surveys for the answer. */
    fun formsOfAnswer(question: JsonObject): List<JsonObject> {
        val app = ofAnswer(question)
        val instances = app.list("instances").filter { it.get("deleted")?.asBoolean != true }
        val application = state.seed.list("applications").first { it.long("id") == app.long("applicationId") }
        return application.list("forms").map { f ->
            val ofForm = instances.filter { it.str("templateId") == f.str("templateId") }
            f.deepCopy().apply {
                addProperty("templateName", f.str("templateId")?.let(state::formTemplate)?.str("name"))
                add("applicationInstanceId", app.get("applicationInstanceId")); add("applicationId", app.get("applicationId"))
                addProperty("totalInstanceCount", ofForm.size); addProperty("finishedInstanceCount", ofForm.count { it.get("finished").asBoolean })
            }
        }
    }

    /** A form template in the form Survey.Template reads. */
    fun template(id: String): JsonObject {
        val t = state.formTemplate(id) ?: throw ApiError(404, text = "No template $id")
        return obj(
            "id" to id, "type" to t.str("type"), "categoryId" to t.str("categoryName"), "name" to t.str("name"),
            "deleted" to (t.get("deleted")?.asBoolean ?: false), "hidden" to false, "tenant" to state.tenantName,
            "withGrades" to (t.get("withGrades")?.asBoolean ?: false), "showGrades" to t.get("showGrades"),
            "questionsCount" to t.list("questions").size, "gradeConditions" to t.get("gradeConditions"),
        )
    }

    /** The questions of one uploaded instance's template, each with the instance's answer to it. */
    fun questions(id: String): List<JsonObject> {
        val dto = stored(id)
        val templateId = dto.str("templateId")!!
        return state.questionsByTemplates(listOf(templateId)).getValue(templateId).map { q ->
            q.addProperty("templateId", templateId)
            q.addProperty("updateAt", dto.str("updateAt"))
            val answer = dto.list("answers").firstOrNull { it.str("questionId") == q.str("id") }?.deepCopy()?.apply {
                addProperty("id", "$id-${q.str("id")}"); addProperty("instanceId", id); addProperty("updateAt", dto.str("updateAt"))
                if (get("labels")?.isJsonObject != true) add("labels", JsonObject())
            }
            obj("question" to q, "answers" to answer, "lastModified" to dto.str("updateAt"))
        }
    }

    private fun form(id: String) = state.formInstances[id]

    /** The asked-for form instances (unknown ones left out): each question of the template with its answer. */
    fun forms(requests: List<JsonObject>): List<JsonObject> = requests.mapNotNull { request ->
        val id = request.str("instanceId")!!
        val form = form(id) ?: return@mapNotNull null
        val templateId = form.str("templateId")!!
        val answers = form.getAsJsonObject("answers")
        obj(
            "instance" to id, "lastModified" to form.str("lastModified"),
            "questions" to state.questionsByTemplates(listOf(templateId)).getValue(templateId).map { q ->
                q.addProperty("calculated", false)
                q.addProperty("templateId", templateId)
                obj("question" to q, "answers" to answers.get(q.str("id")!!))
            },
        )
    }

    /** Stores one answer of a form instance, in place of the question's earlier one. */
    fun answer(instanceId: String, wrapper: JsonObject): JsonObject {
        val form = form(instanceId) ?: throw ApiError(404, text = "No form instance $instanceId")
        form.getAsJsonObject("answers").add(wrapper.str("questionId") ?: throw ApiError(400, text = "questionId is required"), wrapper)
        form.addProperty("lastModified", state.updateAtFormat.format(Instant.now()))
        return wrapper
    }

    /** Stores answers of several instances; each instance answers OK with its answers, or DELETED when unknown. */
    fun answers(wrappers: List<JsonObject>, withAnswers: Boolean): List<JsonObject> =
        wrappers.groupBy { it.str("instanceId")!! }.map { (instanceId, list) ->
            val form = form(instanceId)
            if (form == null) {
                obj("instanceId" to instanceId, "answers" to null, "lastModified" to state.updateAtFormat.format(Instant.now()), "status" to "DELETED")
            } else {
                list.forEach { answer(instanceId, it) }
                obj("instanceId" to instanceId, "answers" to if (withAnswers) form.getAsJsonObject("answers").entrySet().map { it.value } else null,
                    "lastModified" to form.str("lastModified"), "status" to "OK")
            }
        }

    fun markDeleted(id: String, deleted: Boolean) {
        stored(id).apply {
            addProperty("deleted", deleted)
            addProperty("updateAt", state.updateAtFormat.format(Instant.now()))
        }
        state.touch("surveyInstances")
    }

    /** The form templates' categories (by their category name), each with its templates' ids. */
    fun categories(): List<JsonObject> = state.seed.list("formTemplates").groupBy { it.str("categoryName").orEmpty() }.map { (name, templates) ->
        obj("id" to name, "name" to name, "tenant" to state.seed.getAsJsonObject("tenant").str("name"), "active" to true,
            "templateIds" to templates.map { it.str("id") })
    }

    /** The templates of one category, as the survey-template picker lists them. */
    fun templates(body: JsonObject): List<JsonObject> = state.seed.list("formTemplates")
        .filter { it.str("categoryName") == body.str("categoryId") && (body.get("onlyActive")?.asBoolean == false || it.get("active")?.asBoolean != false) }
        .map { t ->
            obj("id" to t.str("id"), "type" to t.str("type"), "categoryId" to t.str("categoryName"), "name" to t.str("name"),
                "deleted" to (t.get("deleted")?.asBoolean ?: false), "hidden" to false, "tenant" to state.seed.getAsJsonObject("tenant").str("name"),
                "withGrades" to (t.get("withGrades")?.asBoolean ?: false), "showGrades" to t.get("showGrades"),
                "questionsCount" to t.list("questions").size, "gradeConditions" to t.get("gradeConditions"))
        }

    /**
     * One page of the uploaded instances that match the quick-survey list's filter (type; finished
     * asks for the finished ones only, false for all; dates, shops, templates, executors, a text in
     * the template, shop or executor name), newest first, and the count of all that match.
     */
    fun page(body: JsonObject, page: Int, size: Int): Reply {
        fun Collection<Long>.orAll(value: Long) = isEmpty() || value in this
        val matching = state.surveyInstances.values.filter { it.get("deleted")?.asBoolean != true }.map(::describe).filter { d ->
            val dto = state.surveyInstances.getValue(d.str("id")!!)
            (body.str("type") == null || dto.str("type") == body.str("type")) &&
                (body.get("finished")?.asBoolean == false || d.get("finished").asBoolean) &&
                (body.str("createdFrom") == null || d.str("creationDate").orEmpty() >= body.str("createdFrom")!!) &&
                (body.str("createdTo") == null || d.str("creationDate").orEmpty() <= body.str("createdTo")!!) &&
                body.longs("shopIds").orAll(d.long("shopId")) && body.longs("executorIds").orAll(d.long("executorId")) &&
                (body.strings("templateIds").isEmpty() || d.str("templateId") in body.strings("templateIds")) &&
                (body.str("searchString").isNullOrBlank() || listOf("templateName", "shopName", "executorName")
                    .any { d.str(it).orEmpty().contains(body.str("searchString")!!, ignoreCase = true) })
        }.sortedByDescending { it.str("creationDate").orEmpty() }
        return Reply(200, matching.drop(page * size).take(size), mapOf("x-total-count" to matching.size.toString()))
    }

    /** The ids of the users who work in the shops the user works with (the user left out). */
    fun subordinateIds(user: JsonObject): List<Long> {
        val shopIds = state.linkedShops(user).map { it.long("id") }.toSet()
        return state.seed.list("users").filter { u -> u.long("id") != user.long("id") && state.linkedShops(u).any { it.long("id") in shopIds } }
            .map { it.long("id") }
    }

    fun delete(id: String) {
        stored(id)
        state.surveyInstances.remove(id)
        state.touch("surveyInstances")
    }
}

internal fun StubServer.surveyRoutes(surveys: Surveys) {
    route("GET", "/api/survey/categories") { json(surveys.categories()) }
    route("POST", "/api/survey/templates/all") { r -> json(surveys.templates(r.json().asJsonObject)) }
    route("POST", "/api/survey/templates/short") { r -> json(surveys.templatesShort(r.json().asJsonObject)) }
    route("POST", "/api/applications/instances/find/full") { r -> json(surveys.applicationInstances(r.json().asJsonObject)) }
    route("GET", "/api/survey/templates/{id}") { r -> json(surveys.template(r.params[0])) }
    route("GET", "/api/survey/questions/instance/{id}") { r -> json(surveys.questions(r.params[0])) }
    route("POST", "/api/survey/questions/instance") { r -> json(surveys.forms(r.json().asJsonArray.map { it.asJsonObject })) }
    route("POST", "/api/survey/answers/{instanceId}") { r -> json(surveys.answer(r.params[0], r.json().asJsonObject)) }
    route("POST", "/api/survey/answers") { r ->
        json(surveys.answers(r.json().asJsonArray.map { it.asJsonObject }, r.q("withAnswers").toBoolean()))
    }
    route("POST", "/api/survey/instances/all") { r ->
        surveys.page(r.json().asJsonObject, r.q("page")?.toInt() ?: 0, r.q("size")?.toInt() ?: 20)
    }
    route("GET", "/api/orgstruct/users/subordinates/ids") { r -> json(surveys.subordinateIds(state.currentUser(r))) }
    route("GET", "/api/survey/instances/{id}") { r -> json(surveys.instance(r.params[0])) }
    route("PATCH", "/api/survey/instances/{id}") { r ->
        surveys.markDeleted(r.params[0], r.q("deleted")?.toBoolean() ?: true); Reply(200, null)
    }
    route("DELETE", "/api/survey/instances/{id}") { r -> surveys.delete(r.params[0]); Reply(200, null) }
}

/** A checklist question's application, found by its answer's id among the checklists. */
internal fun StubServer.checklistApplicationRoutes(surveys: Surveys, checklists: Checklists) {
    fun question(questionAnswerId: String) = checklists.all().flatMap { it.list("categories") }.flatMap { it.list("questions") }
        .firstOrNull { it.long("questionAnswerId").toString() == questionAnswerId } ?: throw ApiError(404, text = "No answer $questionAnswerId")
    route("GET", "/api/applications/instances/{questionAnswerId}") { r -> json(surveys.ofAnswer(question(r.params[0]))) }
    route("GET", "/api/applications/instances/{questionAnswerId}/checklist/form/mobile") { r -> json(surveys.formsOfAnswer(question(r.params[0]))) }
}
