/*
 * The stand-in server's catalogs (see StubServer), for the catalog sync: the seed's catalog schemas
 * with their attributes, and their values and attribute values in the offline table form (named
 * columns, rows of strings) read in pages after a last loaded sequence number.
 */
package com.lorrelix.stubserver

import com.google.gson.JsonObject

class Catalogs(private val state: ServerState) {

    private fun schemas(): List<JsonObject> = state.seed.list("catalogs").filter { it.get("active")?.asBoolean != false }

    private fun schema(id: Long) = schemas().firstOrNull { it.long("id") == id } ?: throw ApiError(404, text = "No catalog $id")

    private fun schemaJson(s: JsonObject) = s.deepCopy().apply { remove("values"); remove("attributeValues") }

    /** Each schema's last change and the highest update number of its values and attribute values. */
    fun available(): List<JsonObject> = schemas().map { s ->
        obj(
            "id" to s.long("id"), "mobileOffline" to (s.get("mobileOffline")?.asBoolean ?: false),
            "valueMaxSeq" to (s.list("values").maxOfOrNull { it.long("updateId") } ?: 0L),
            "attValueMaxSeq" to (s.list("attributeValues").maxOfOrNull { it.long("updateId") } ?: 0L),
            "updatedDate" to s.str("updatedDate"),
        )
    }

    /** The schemas the app names whose stored change date differs from the server's. */
    fun changed(request: JsonObject): List<JsonObject> = request.list("lastModifiedSchemas")
        .filter { known -> schemas().any { it.long("id") == known.long("id") && it.str("updatedDate") != known.str("updatedDate") } }
        .map { schemaJson(schema(it.long("id"))) }

    private fun page(rows: List<JsonObject>, request: JsonObject) = rows
        .filter { it.long("updateId") > request.long("lastLoadSeq") }
        .sortedBy { it.long("updateId") }
        .take(request.get("limit")?.asInt ?: Int.MAX_VALUE)

    fun values(schemaId: Long, request: JsonObject): JsonObject {
        val columns = listOf("id", "schemaId", "updateId", "deleted", "name", "description")
        return obj("columns" to columns, "rows" to page(schema(schemaId).list("values"), request).map { v ->
            listOf(v.long("id"), schemaId, v.long("updateId"), v.get("deleted")?.asBoolean ?: false, v.str("name"), v.str("description"))
                .map { it?.toString() }
        })
    }

    /** A page of a schema's values whose name holds the asked text (Catalog.ValuesRequest), as Catalog.Value. */
    fun allValues(schemaId: Long, request: JsonObject, page: Int, size: Int): List<JsonObject> {
        val schema = schema(schemaId)
        val name = request.str("name").orEmpty()
        val deleted = request.get("deleted")?.asBoolean ?: false
        return schema.list("values")
            .filter { it.str("name").orEmpty().contains(name, ignoreCase = true) && (it.get("deleted")?.asBoolean ?: false) == deleted }
            .drop(page * size).take(size)
            .map { v ->
                obj("id" to v.long("id"), "schemaId" to schemaId, "name" to v.str("name"), "description" to v.str("description"),
                    "system" to false, "hidden" to false, "deleted" to (v.get("deleted")?.asBoolean ?: false),
                    "createdDate" to schema.str("createdDate"), "updatedDate" to schema.str("updatedDate"))
            }
    }

    fun attributeValues(schemaId: Long, request: JsonObject): JsonObject {
        val columns = listOf("schemaId", "attributeValueId", "attributeId", "valueId", "updateId", "attributeValue")
        return obj("columns" to columns, "rows" to page(schema(schemaId).list("attributeValues"), request).map { v ->
            listOf(schemaId, v.long("attributeValueId"), v.long("attributeId"), v.long("valueId"), v.long("updateId"), v.str("attributeValue"))
                .map { it?.toString() }
        })
    }
}

/** The catalog sync's endpoints (IRestApi's catalog calls). */
internal fun StubServer.catalogRoutes(catalogs: Catalogs) {
    route("POST", "/api/catalog/schemas/available/short") { json(catalogs.available()) }
    route("POST", "/api/catalog/schemas/all") { r -> json(catalogs.changed(r.json().asJsonObject)) }
    route("POST", "/api/catalog/schemas/{id}/values/mobile") { r ->
        json(catalogs.values(r.params[0].toLong(), r.json().asJsonObject))
    }
    route("POST", "/api/catalog/schemas/{id}/values/all") { r ->
        json(catalogs.allValues(r.params[0].toLong(), r.json().asJsonObject, r.q("page")?.toInt() ?: 0, r.q("size")?.toInt() ?: 20))
    }
    route("POST", "/api/catalog/schemas/{id}/values/attributeValues/mobile") { r ->
        json(catalogs.attributeValues(r.params[0].toLong(), r.json().asJsonObject))
    }
}
