/*
 * Lists two grade processing modes, with no behavior attached to either constant.
 */
package com.lorrelix.checklist.model

enum class GradeProcessor {
    SIMPLE_SUM_RAW,
    WEIGHTED
}
