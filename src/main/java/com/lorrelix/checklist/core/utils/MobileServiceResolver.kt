/*
 * Reports GOOGLE on every call; the context is never read.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context

object MobileServiceResolver {

    fun resolveMobileService(context: Context): MobileServiceType = MobileServiceType.GOOGLE
}
