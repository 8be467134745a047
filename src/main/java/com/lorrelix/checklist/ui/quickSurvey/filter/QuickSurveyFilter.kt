/*
 * Holds mutable quick survey list filter criteria and counts how many selections are active.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter

import java.util.HashSet

data class QuickSurveyFilter(
    var createdFrom: Long? = null,
    var createdTo: Long? = null,
    var shopIds: HashSet<Long>? = null,
    var templateIds: HashSet<String>? = null,
    var executorIds: HashSet<Long>? = null,
    var isMyActive: Boolean = false,
    var isMySubordinatesActive: Boolean = false,
) {
  // получаем количество фильтров
  fun getCount(): Int {
    // createdFrom counts as one and each selected id adds one, while createdTo alone and both
    // flags add nothing; for example, createdFrom plus two shop ids gives 3.
    return (createdFrom?.let { 1 } ?: 0) +
        (shopIds?.let { it.size } ?: 0) +
        (templateIds?.let { it.size } ?: 0) +
        (executorIds?.let { it.size } ?: 0)
  }
}
