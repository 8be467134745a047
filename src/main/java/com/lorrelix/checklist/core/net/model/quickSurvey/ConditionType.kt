/*
 * Declares exactly two constants, AND and OR, carrying no extra state.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

enum class ConditionType {
    AND, OR
}
