/*
 * A callback with no arguments or result, asking for more items.
 */
package com.lorrelix.checklist.listeners

interface OnLoadMoreListener {
    fun onLoadMore()
}
