/*
 * Pairs a tag's text with its TagColor; data class equality compares both.
 */
package com.lorrelix.checklist.model.reprimand

data class TaskTag(val value: String, val color: TagColor)
