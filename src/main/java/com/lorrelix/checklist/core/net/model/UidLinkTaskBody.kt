/*
 * Wraps a list of uid strings in a single body object.
 */
package com.lorrelix.checklist.core.net.model

data class UidLinkTaskBody(val uids: List<String>)
