/*
 * Attaches a numeric score to each answer choice; YES and FIVE share 5.0.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

enum class OrdinaryAnswerVariant(val value: Double) {
    YES(5.0),
    PARTLY(2.5),
    NO(0.0),
    ONE(1.0),
    TWO(2.0),
    THREE(3.0),
    FOUR(4.0),
    FIVE(5.0)
}
