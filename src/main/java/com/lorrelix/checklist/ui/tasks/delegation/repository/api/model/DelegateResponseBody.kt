/*
 * Request body listing the delegate user ids and whether to become an observer.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api.model

class DelegateResponseBody(
    val delegateToIds: List<Long>,
    val becomeObserver: Boolean,
)
