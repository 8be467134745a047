/*
 * The stand-in server's e-mailed checklist reports (see StubServer): a report the app asks for is
 * addressed to the asking user and kept in an outbox, as no mail leaves this machine.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject
import java.time.Instant

class ChecklistMail(private val state: ServerState, private val checklists: Checklists) {

    val outbox = mutableListOf<JsonObject>()

    /** The checklist must exist; the report goes to the user's e-mail. */
    fun send(user: JsonObject, checklistId: Long): JsonObject {
        val checklist = checklists.get(checklistId)
        val to = user.str("email") ?: throw ApiError(400, text = "The user has no e-mail")
        return obj("to" to to, "checklistId" to checklistId, "subject" to checklist.str("templateName"),
            "sentAt" to Instant.now().toString()).also { outbox += it }
    }
}

/** The e-mail endpoint of the checklist report (IRestApi.sendChecklistByMail). */
internal fun StubServer.checklistMailRoutes(mail: ChecklistMail) {
    route("GET", "/api/checklist/sendMailForChecklist") { r ->
        json(mail.send(state.currentUser(r), r.q("checklistId")?.toLong() ?: throw ApiError(400, text = "No checklistId")))
    }
}
