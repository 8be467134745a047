/*
 * Parcelable sealed choice of template source: the QuickSurvey case, or an Application carrying a
 * numeric id.
 */
package com.lorrelix.checklist.ui.quickSurvey.create.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TemplateTypeParcelable : Parcelable {

    @Parcelize
    object QuickSurvey: TemplateTypeParcelable, Parcelable

    @Parcelize
    data class Application(val id: Long): TemplateTypeParcelable, Parcelable
}
