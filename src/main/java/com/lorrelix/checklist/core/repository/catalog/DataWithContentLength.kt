/*
 * Pairs a payload of any type with a Long content length.
 */
package com.lorrelix.checklist.core.repository.catalog

data class DataWithContentLength<T>(val data: T, val contentLength: Long)
