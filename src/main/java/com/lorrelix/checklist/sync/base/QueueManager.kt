package com.lorrelix.checklist.sync.base

/**
 * T is the kind of request this queue accepts and runs.
 */
interface QueueManager<T> {

    /**
     * Adds sync request into a queue and processes requests one by one.
     *
     * @param request Request the controller should execute.
     */
    fun enqueue(request: T)
}
