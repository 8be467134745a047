/*
 * Holds the failing category id; equality and toString are derived from it.
 */
package com.lorrelix.checklist.util.exceptions.task

data class CategoryCommentException(val categoryId: Int) : Exception()
