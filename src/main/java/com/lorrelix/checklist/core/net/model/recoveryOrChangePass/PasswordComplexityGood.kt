/*
 * Wraps exactly one non-null PasswordComplexity under the field good, nothing else.
 */
package com.lorrelix.checklist.core.net.model.recoveryOrChangePass

class PasswordComplexityGood(
    val good: PasswordComplexity
)
