package com.lorrelix.checklist.sync.base

/**
 * Observers are keyed by subscription type, so unsubscribe takes the same key that was given to
 * subscribe.
 */
interface Observable<T, R> {

    /**
     * This method allows the data flow level observation.
     *
     * @param subscriptionType Type to identify the action.
     * @param action Callback, which accepts a result of the operation.
     */
    fun subscribe(subscriptionType: T, action: (R) -> Unit)

    /**
     * Removes the current operation data observer.
     *
     * @param subscriptionType Type to identify the action.
     */
    fun unsubscribe(subscriptionType: T)
}
