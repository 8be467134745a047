/*
 * Mutable, null-initialised holder of a process's region and shop average grades.
 */
package com.lorrelix.checklist.core.net

class ProcessAverageGrade {

    var processId: Long? = null
    var processName: String? = null
    var regionAvgGrade: Double? = null
    var shopAvgGrade: Double? = null
}
