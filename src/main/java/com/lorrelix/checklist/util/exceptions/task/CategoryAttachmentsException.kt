/*
 * Exception carrying a category id; as a data class, it compares by that id.
 */
package com.lorrelix.checklist.util.exceptions.task

data class CategoryAttachmentsException(val categoryId: Int) : Exception()
