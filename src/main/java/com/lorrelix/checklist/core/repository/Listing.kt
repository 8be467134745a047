/*
 * Bundles a LiveData paged list with its initial-load and ongoing network-state streams and an
 * optional refresh action.
 */
package com.lorrelix.checklist.core.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val initialLoad: LiveData<NetworkState>,
    val networkState: LiveData<NetworkState>,
    val refresh: (() -> Unit)? = null
)
