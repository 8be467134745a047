/*
 * Converts ApplicationType to and from its constant name string.
 */
package com.lorrelix.checklist.core.model

class ApplicationTypeTypeConverter {

    /**
     * valueOf throws IllegalArgumentException unless the string matches a constant name exactly,
     * case included.
     */
    fun toType(from: String): ApplicationType {
        return ApplicationType.valueOf(from)
    }

    fun fromType(to: ApplicationType): String {
        return to.name
    }
}
