package com.lorrelix.checklist.routeprovider

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Builds the dialog that shows a shop's location; the result goes back to targetFragment under
 * requestCode.
 */
interface ConfirmLocationRoute {

    val tag: String

    /**
     * @param targetFragment - фрагмент, на который мы возвращаем результат работы диалога
     * @param requestCode -  код на который возвращаем результат работы диалога
     */
    fun get(
        shopLat: Double,
        shopLng: Double,
        shopName: String,
        shopAddress: String,
        pageTitle: String,
        targetFragment: Fragment,
        requestCode: Int,
    ): DialogFragment
}
