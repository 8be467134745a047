package com.lorrelix.checklist.routeprovider

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Like ConfirmLocationRoute, but with an action button. Its text and both titles are Int values,
 * not strings; mode and the response keys may be left out.
 */
interface ConfirmLocationWithActionRoute {

    val tag: String

    /**
     * @param actionButtonText Текст на кнопке действия
     * @param targetFragment Фрагмент, на который мы возвращаем результат работы диалога
     * @param requestCode Код с которым мы возвращаем результат работы диалога
     * @param responseLatKey Ключ типа String, указывающий на Lat в responseBundle
     * @param responseLngKey Ключ типа String, указывающий на Lng в responseBundle
     */
    fun get(
        shopLat: Double,
        shopLng: Double,
        shopName: String?,
        mode: Int? = null,
        actionButtonText: Int,
        titleWarning: Int,
        titleBlocking: Int,
        targetFragment: Fragment,
        requestCode: Int,
        responseLatKey: String? = null,
        responseLngKey: String? = null,
    ): DialogFragment
}
