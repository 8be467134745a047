/*
 * Converts between the domain TaskCategory and the nullable database entity of the same name.
 * fromEntity fills absent values with defaults and turns integer flags and status names into
 * Booleans and the enum; toEntity writes them back the other way. A round trip can change the
 * stored entity: most nulls become -1, 0 or empty text, and unrecognised statuses become UNKNOWN.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.model.db.tasks.TaskCategory as TaskCategoryEntity

/**
 * Only needComment has a default; every other field must be supplied, so fromEntity passes each
 * one explicitly.
 */
data class TaskCategory(val id: Int,
                        val taskServerId: Int,
                        val catalogName: String,
                        val status: TaskCategoryStatus,
                        val needComment: Boolean = false,
                        val catalogId: Int,
                        val catalogValueId: Int,
                        val minAttachmentsCount: Int,
                        val attachmentsCount: Int,
                        val description: String,
                        val name: String,
                        val responseId: Int,
                        val taskCategoryId: Int,
                        val isSkipped: Boolean,
                        val skipComment: String?,
                        val comment: String?) {

    companion object {

        private const val DEFAULT_ATTACHMENTS_COUNT = 0
        /**
         * Integer encoding of Booleans in the entity; fromEntity treats any other value, including
         * null, as false.
         */
        private const val TRUE = 1
        private const val FALSE = 0
        /**
         * Placeholder for missing ids; for example, a null catalogId becomes -1.
         */
        private const val WRONG_ID = -1
        private const val EMPTY_TEXT = ""

        /**
         * Does not fail on missing data: each non-nullable model field gets a default, while
         * skipComment and comment stay nullable.
         */
        fun fromEntity(entity: TaskCategoryEntity): TaskCategory {
            return TaskCategory(
                id = entity.id,
                taskServerId = entity.taskServerId ?: WRONG_ID,
                catalogName = entity.catalogName ?: EMPTY_TEXT,
                // Unrecognised status names fall back to UNKNOWN
                status = entity.status?.let { stored -> TaskCategoryStatus.values().firstOrNull { it.name == stored } }
                    ?: TaskCategoryStatus.UNKNOWN,
                needComment = entity.needComment == TRUE,
                catalogId = entity.catalogId ?: WRONG_ID,
                catalogValueId = entity.catalogValueId ?: WRONG_ID,
                minAttachmentsCount = entity.minAttachmentsCount ?: DEFAULT_ATTACHMENTS_COUNT,
                attachmentsCount = entity.attachmentsCount ?: DEFAULT_ATTACHMENTS_COUNT,
                description = entity.description ?: EMPTY_TEXT,
                name = entity.name ?: EMPTY_TEXT,
                responseId = entity.responseId ?: WRONG_ID,
                taskCategoryId = entity.taskCategoryId ?: WRONG_ID,
                isSkipped = entity.isSkipped == TRUE,
                skipComment = entity.skipComment,
                comment = entity.comment
            )
        }

        /**
         * Stores status by enum name, which fromEntity matches exactly, so every status survives
         * the trip; Booleans become 1 or 0.
         */
        fun toEntity(category: TaskCategory): TaskCategoryEntity {
            return TaskCategoryEntity(
                id = category.id,
                taskServerId = category.taskServerId,
                catalogName = category.catalogName,
                status = category.status.name,
                needComment = if (category.needComment) TRUE else FALSE,
                catalogId = category.catalogId,
                catalogValueId = category.catalogValueId,
                minAttachmentsCount = category.minAttachmentsCount,
                attachmentsCount = category.attachmentsCount,
                description = category.description,
                name = category.name,
                responseId = category.responseId,
                taskCategoryId = category.taskCategoryId,
                isSkipped = if (category.isSkipped) TRUE else FALSE,
                skipComment = category.skipComment,
                comment = category.comment
            )
        }
    }
}
