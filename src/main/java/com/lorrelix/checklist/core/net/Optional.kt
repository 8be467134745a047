/*
 * Holds a possibly null value; the private constructor leaves empty() and of() as the only ways to
 * create one.
 */
package com.lorrelix.checklist.core.net

class Optional<T> {
    companion object {

        @JvmStatic
        fun <T> empty(): Optional<T> {
            return Optional<T>(null)
        }

        @JvmStatic
        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }
    }

    val value: T?

    private constructor(value: T?) {
        this.value = value
    }
}
