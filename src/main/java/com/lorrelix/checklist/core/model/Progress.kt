package com.lorrelix.checklist.core.model

/**
 * type-safe range for value from 0 to 1 inclusive
 * [value] in range from 0.00 to 1.00 inclusive, throw exception if [value] in other range
 */
@JvmInline
value class Progress(val value: Float) {
    init {
        require(value in VALID_RANGE) { "Progress must be in range from 0 to 1 inclusive" }
    }

    companion object {
        /**
         * Clamps instead of throwing: 1.5f becomes 1f and -0.2f becomes 0f, but NaN still throws.
         */
        fun createSafe(value: Float) = Progress(value.coerceIn(VALID_RANGE))

        private val VALID_RANGE = 0f..1f
    }


}
