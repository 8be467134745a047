/*
 * Wraps a single comment string as one kind of VisitInfoAdapterView.
 */
package com.lorrelix.checklist.model

data class CommentAdapterView (
    val comment: String
) : VisitInfoAdapterView
