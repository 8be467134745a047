/*
 * Pairs a right's name with its granted flag.
 */
package com.lorrelix.checklist.core.model

import kotlin.jvm.JvmStatic

data class Right(
    val name: String,
    val value: Boolean
) {
    companion object {

        @JvmStatic
        fun mapToRight(input: HashMap<String, Boolean>): List<Right> = input.map {
            // List order follows the HashMap's unspecified iteration order; an empty map gives an
            // empty list.
            Right(it.key, it.value)
        }
    }
}
