/*
 * Pattern that writes milliseconds plus a numeric offset such as +0300.
 */
package com.lorrelix.checklist.core.net.serializers

const val ISO_WITH_TZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
