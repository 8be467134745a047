/*
 * Serializable, mutable holder for a hint image URL, which can be tied to a checklist, category
 * and question. The first constructor sets every field from its arguments, with the last three
 * defaulting to null. Every other constructor sets the three ids to -1 and chooses its own value
 * for localUrl, source and uploadDate.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.model.network.SourceAttachment

import java.io.Serializable

class PhotoHint :Serializable{
    /**
     * These three ids are -1 whenever one of the other constructors built the object.
     */
    var checklistId: Long
    var categoryId: Long
    var questionId: Long
    var url: String
    var localUrl: String?
    var source: SourceAttachment?
    var uploadDate: String?


    constructor(checklistId: Long, categoryId: Long, questionId: Long, url: String, localUrl: String? = null, source: SourceAttachment? = null, uploadDate: String? = null) : super() {
        this.checklistId = checklistId
        this.categoryId = categoryId
        this.questionId = questionId
        this.url = url
        this.localUrl = localUrl
        this.source = source
        this.uploadDate = uploadDate
    }

    /**
     * Unlike the url-only form, this sets localUrl to an empty string rather than null.
     */
    constructor(url: String, source: SourceAttachment?, uploadDate: String?) : super() {
        checklistId = -1
        categoryId = -1
        questionId = -1
        this.url = url
        localUrl = ""
        this.source = source
        this.uploadDate = uploadDate
    }

    constructor(url: String, localUrl: String) : super() {
        checklistId = -1
        categoryId = -1
        questionId = -1
        this.url = url
        this.localUrl = localUrl
        source = null
        uploadDate = null
    }

    constructor(url: String, localUrl: String, source: SourceAttachment?, uploadDate: String?) : super() {
        checklistId = -1
        categoryId = -1
        questionId = -1
        this.url = url
        this.localUrl = localUrl
        this.source = source
        this.uploadDate = uploadDate
    }

    /**
     * Minimal form: localUrl, source and uploadDate all stay null.
     */
    constructor(url: String) : super() {
        checklistId = -1
        categoryId = -1
        questionId = -1
        this.url = url
        localUrl = null
        source = null
        uploadDate = null
    }
}
