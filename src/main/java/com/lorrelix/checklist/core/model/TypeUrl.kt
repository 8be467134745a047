/*
 * Lists two URL kinds, each given a lowercase string when it is built.
 */
package com.lorrelix.checklist.core.model

enum class TypeUrl(type: String) {
    DISK("disk"), REPORTS("reports")
}
