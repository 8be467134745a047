/*
 * Builds a custom-scheme deep link URI for a checklist question, with optional product count and
 * category parameters placed ahead of the question and checklist IDs, which every link carries.
 */
package com.lorrelix.checklist.ui.neti

import android.net.Uri

const val GO_TO_NETI_SCHEME = "okyapp://"
const val GO_TO_NETI_SSP = "open?"

const val PRODUCT_COUNT = "productCnt"
const val CATEGORY = "category"

const val COMMENT = "comment"
const val QUESTION_ID = "questionId"
const val CHECKLIST_ID = "checklistId"
const val SUMMARY = "summary"

const val NETI_LINK = "vendor.example/neti"

fun getNetiDeepLink(
    productCount: Int?,
    categories: String?,
    questionId: Long,
    checklistId: Long,
): Uri {
    val deepLinkString = StringBuilder()
    deepLinkString.append(GO_TO_NETI_SCHEME)
    deepLinkString.append(GO_TO_NETI_SSP)
    productCount?.let { deepLinkString.append("$PRODUCT_COUNT=$productCount&") }
    categories?.let {
        deepLinkString.append("$CATEGORY=$categories&")
    }
    deepLinkString.append("$QUESTION_ID=$questionId&$CHECKLIST_ID=$checklistId")
    return Uri.parse(deepLinkString.toString())
}
