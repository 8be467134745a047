/*
 * Pairs an external URL with a local filename.
 */
package com.lorrelix.checklist.core.model

data class Cache(
    val externalUrl: String,
    val filename: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore id.
     */
    var id: Long? = null
}
