/*
 * Holds the Gson-mapped wire models for catalog sync: schemas with their attributes, catalog
 * values, and the offline bulk loads of values and attribute values, all nested in Catalog.
 * Offline responses arrive as a list of column names plus rows of strings, and each response's
 * parse() finds the columns it needs by name and builds typed records from them. Offline requests
 * send the last update id as "lastLoadSeq" together with a row limit. The dates in LastModified
 * and LastModified.Short are read through a private adapter with a fixed pattern in GMT rather
 * than through Gson's default date handling.
 */
package com.lorrelix.checklist.core.net.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.lorrelix.checklist.core.model.catalog.CatalogAttribute
import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter
import java.util.Date

class Catalog {

    /**
     * Catalog schema related
     * */
    data class Schema(
        val id: Long,
        val name: String,
        val description: String?,
        val hidden: Boolean,
        val active: Boolean,
        val mobileOffline: Boolean,
        val createdDate: Date,
        val updatedDate: Date?,
        val attributes: List<Attribute>
    )

    data class Attribute(
        val id: Long,
        val schemaId: Long,
        val name: String,
        @SerializedName("type") val typeName: String,
        val required: Boolean,
        val system: Boolean,
        val hidden: Boolean,
        val deleted: Boolean,
        val orderNumber: Int,
        val createdDate: Date,
        val updatedDate: Date?
    ) {
        /**
         * Computed on each read and never stored, so typeName stays the raw server text. A name
         * that doesn't exactly match an enum constant, including a case mismatch such as "text",
         * falls back to TEXT. Gson can leave a non-null Kotlin field null when the JSON lacks the
         * key, which is why the null case is caught as well.
         */
        val type: CatalogAttribute.Type
            get() = try {
                CatalogAttribute.Type.valueOf(typeName)
            } catch (e: IllegalArgumentException) {
                CatalogAttribute.Type.TEXT
            } catch (e: NullPointerException) {
                CatalogAttribute.Type.TEXT
            }
    }

    data class LastModified(
        val id: Long,
        val mobileOffline: Boolean,
        val valueMaxSeq: Long,
        val attValueMaxSeq: Long?,
        @JsonAdapter(DateAdapter::class) val updatedDate: Date
    ) {
        /**
         * The shorter form, with a nullable date, is what AllSchemaRequest sends back as the
         * client's list of known schemas.
         */
        data class Short(
            val id: Long,
            @JsonAdapter(DateAdapter::class) val updatedDate: Date?
        )
    }

    /**
     * By default the request asks for the attributes field and includes deleted attributes.
     */
    data class AllSchemaRequest(val lastModifiedSchemas: List<LastModified.Short>,
                                val fields : List<String> = listOf(KEY_ATTRIBUTES),
                                val withDeletedAttributes : Boolean = true)

    data class AvailableSchemaRequest(val deleted: Boolean = false, val fields : List<String> = listOf(KEY_ATTRIBUTES))


    /**
     * Catalog value related
     * */
    data class Value(
        val id: Long,
        val schemaId: Long,
        val name: String,
        val description: String?,
        val system: Boolean,
        val hidden: Boolean,
        val deleted: Boolean,
        val createdDate: Date,
        val updatedDate: Date
    )

    data class ValuesRequest(
        val name: String,
        val deleted: Boolean = false
    )


    /**
     * Catalog offline related
     * */

    data class OfflineValuesResponse(
            val columns: List<String>,
            val rows: List<List<String>>
    ) {
        /**
         * Column positions are looked up by header name, so the server may send the columns in any
         * order and may add extra columns.
         */
        fun parse(): List<OfflineValue> {
            val idIndex = columns.indexOf(ID)
            val schemaIdIndex = columns.indexOf(SCHEMA_ID)
            val updateIndex = columns.indexOf(UPDATE_ID)
            val deletedIndex = columns.indexOf(DELETED)
            val nameIndex = columns.indexOf(NAME)
            val descriptionIndex = columns.indexOf(DESCRIPTION)

            // If any one of the six columns is missing, the whole response yields an empty list
            // rather than partly filled records.
            return if (idIndex == -1 || schemaIdIndex == -1 || updateIndex == -1
                    || deletedIndex == -1 || nameIndex == -1 || descriptionIndex == -1) emptyList()
            else rows.mapNotNull { row ->
                try {
                    // toBoolean gives true only for "true" in any letter case; every other text
                    // becomes false without throwing.
                    OfflineValue(
                            id = row[idIndex].toLong(),
                            schemaId = row[schemaIdIndex].toLong(),
                            updateId = row[updateIndex].toLong(),
                            deleted = row[deletedIndex].toBoolean(),
                            name = row[nameIndex],
                            description = row[descriptionIndex]
                    )
                } catch (e: Exception) {
                    // A row whose number doesn't parse or which is too short for an index raises
                    // an exception and is dropped silently, so the result can be shorter than
                    // rows.
                    null
                }
            }
        }

        companion object {
            private const val ID = "id"
            private const val SCHEMA_ID = "schemaId"
            private const val UPDATE_ID = "updateId"
            private const val DELETED = "deleted"
            private const val NAME = "name"
            private const val DESCRIPTION = "description"
        }
    }

    data class OfflineValue(
            val id: Long,
            val schemaId: Long,
            val updateId: Long,
            val deleted: Boolean,
            val name: String,
            val description: String?
    )

    /**
     * maxUpdateId goes over the wire under the name "lastLoadSeq".
     */
    data class OfflineValuesRequest(
            @SerializedName("lastLoadSeq") val maxUpdateId: Long,
            val limit: Int
    )


    data class OfflineAttributeValuesResponse(
        val columns: List<String>,
        val rows: List<List<String>>
    ) {
        /**
         * Works like the values parser, but the record's id comes from the attributeValueId
         * column, not from an "id" column.
         */
        fun parse(): List<OfflineAttributeValue> {
            val schemaIdIndex = columns.indexOf(SCHEMA_ID)
            val attributeValueIdIndex = columns.indexOf(ATTRIBUTE_VALUE_ID)
            val attributeIdIndex = columns.indexOf(ATTRIBUTE_ID)
            val valueIdIndex = columns.indexOf(VALUE_ID)
            val updateIdIndex = columns.indexOf(UPDATE_ID)
            val attributeValueIndex = columns.indexOf(ATTRIBUTE_VALUE)

            // All six columns must be present, otherwise the result is empty.
            return if (
                schemaIdIndex == -1 || attributeValueIdIndex == -1 ||
                attributeIdIndex == -1 || valueIdIndex == -1 ||
                updateIdIndex == -1 || attributeValueIndex == -1
            ) emptyList()
            else rows.mapNotNull { row ->
                try {
                    OfflineAttributeValue(
                        id = row[attributeValueIdIndex].toLong(),
                        schemaId = row[schemaIdIndex].toLong(),
                        valueId = row[valueIdIndex].toLong(),
                        attributeId = row[attributeIdIndex].toLong(),
                        attributeValue = row[attributeValueIndex],
                        updateId = row[updateIdIndex].toLong()
                    )
                } catch (e: Exception) {
                    // A failing row is skipped, and the rows before and after it are still
                    // returned.
                    null
                }
            }
        }

        companion object {
            private const val SCHEMA_ID = "schemaId"
            private const val ATTRIBUTE_VALUE_ID = "attributeValueId"
            private const val ATTRIBUTE_ID = "attributeId"
            private const val VALUE_ID = "valueId"
            private const val UPDATE_ID = "updateId"
            private const val ATTRIBUTE_VALUE = "attributeValue"
        }
    }

    data class OfflineAttributeValue(
        val id: Long,
        val schemaId: Long,
        val valueId: Long,
        val attributeId: Long,
        val attributeValue: String?,
        val updateId: Long
    )

    /**
     * Like OfflineValuesRequest, the id is sent as "lastLoadSeq".
     */
    data class OfflineAttributeValuesRequest(
        @SerializedName("lastLoadSeq") val maxUpdateId: Long,
        val limit: Int
    )


    /**
     * In the pattern, 'T' and 'Z' are quoted literals, so the trailing Z is matched as text and
     * not read as a zone; the GMT zone given here is what makes the time UTC. No fallback pattern
     * is supplied.
     */
    private class DateAdapter : GsonDateAdapter() {
        override fun getDatePattern() = DATE_PATTERN
        override fun getFallbackDatePattern(): String? = null
        override fun getTimeZone() = TIME_ZONE

        companion object {
            const val TIME_ZONE = "GMT"
            const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        }
    }

    companion object {
        /**
         * The default entry in the fields list of both schema requests.
         */
        private const val KEY_ATTRIBUTES = "attributes"
    }
}
