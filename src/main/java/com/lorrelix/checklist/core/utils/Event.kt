package com.lorrelix.checklist.core.utils

/**
 * A one-shot wrapper for a value handed out through LiveData: the content is handled once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null when it was handled already.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * Returns the content, handled or not.
     */
    fun peekContent(): T = content

    fun consume() {
        hasBeenHandled = true
    }
}
