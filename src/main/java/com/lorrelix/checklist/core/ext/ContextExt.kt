/*
 * Reports whether any activity resolves the intent with MATCH_DEFAULT_ONLY, which is checked
 * before starting it.
 */
package com.lorrelix.checklist.core.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Context.isIntentAvailable(intent: Intent): Boolean =
    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
