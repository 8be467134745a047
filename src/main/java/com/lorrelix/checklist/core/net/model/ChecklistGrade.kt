/*
 * Mutable, Java-serializable holder of a checklist grade with its template id and name, all null
 * until set.
 */
package com.lorrelix.checklist.core.net.model

import java.io.Serializable

class ChecklistGrade : Serializable {
    var clGrade: Double? = null
    var templateId: Long? = null
    var templateName: String? = null
}
