/*
 * Gathers filters for querying quick surveys.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

import java.util.HashSet

/**
 * Defaults ask for finished STANDALONE surveys; dates and id sets stay null until assigned.
 */
data class QuickSurveysRequest(
    val type: String? = "STANDALONE",
    val finished: Boolean = true,
    var createdFrom: String? = null,
    var createdTo: String? = null,
    var shopIds: HashSet<Long>? = null,
    var templateIds: HashSet<String>? = null,
    var executorIds: HashSet<Long>? = null,
    val searchString: String? = null
)
