/*
 * Carries the same paged-list, network-state and refresh members as Listing, plus an optional
 * retry action.
 */
package com.lorrelix.checklist.core.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class RetryListing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val initialLoad: LiveData<NetworkState>,
    val networkState: LiveData<NetworkState>,
    val refresh: (() -> Unit)? = null,
    val retry: (() -> Unit)? = null
)
