/*
 * Extensions turning Int and Float into Dp; for example, 8.dp holds 8f.
 */
package com.lorrelix.checklist.core.utils

inline val Int.dp: Dp
    get() = Dp(value = toFloat())

inline val Float.dp: Dp
    get() = Dp(value = this)
