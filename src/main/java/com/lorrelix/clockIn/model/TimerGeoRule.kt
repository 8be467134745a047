/*
 * Three choices, applied separately to timer start and finish in the module settings.
 */
package com.lorrelix.clockIn.model

enum class TimerGeoRule {
    ERROR, IGNORE, WARN
}
