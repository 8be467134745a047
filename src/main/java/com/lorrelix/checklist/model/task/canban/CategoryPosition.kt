/*
 * Serializable record of a category's position, tied to a checklist and question.
 */
package com.lorrelix.checklist.model.task.canban

import java.io.Serializable

data class CategoryPosition(

	val categoryId: Long,
	val checklistId: Long,
	val position: Int,
	val questionId: Long
) : Serializable
