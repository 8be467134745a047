/*
 * Parcelable enum of three application kinds, so it can travel in Android bundles.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ApplicationTypeParcelable: Parcelable {
    QUICK_SURVEY,
    CHECKLIST,
    SURVEY
}
