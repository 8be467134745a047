/*
 * Bundles paged list data with its network load state and an optional retry action.
 */
package com.lorrelix.checklist.core.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class BoundaryListing<T : Any>(
        val pagedList: LiveData<PagedList<T>>,
        val networkLoad: LiveData<NetworkState>,
        val retry: (() -> Unit)?
)
