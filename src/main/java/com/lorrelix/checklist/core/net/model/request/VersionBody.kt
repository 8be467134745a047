package com.lorrelix.checklist.core.net.model.request

/**
 * The body that carries the version of the task response being changed.
 */
data class VersionBody(val version: Int)
