/*
 * Holds one checklist as a mutable bean that Jackson maps to and from server JSON, with
 * @JsonProperty names on most fields and custom serializer pairs for dates and coordinates. Next
 * to the server data it carries client-side state such as isLocal, syncStatus, the resolve day,
 * month and year parts, and the answer counters. equals and hashCode combine the same subset of
 * fields, so instances that differ only in a left-out field still count as equal. The finish date
 * lives in a private field reached through getFinishDate and setFinishDate, and status unwraps
 * statusName, so statusName must be filled before status is read.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.google.gson.annotations.JsonAdapter
import com.lorrelix.checklist.core.model.network.SettingsLoadAttachFromGallery
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.CoordinatesSerializer
import com.lorrelix.checklist.core.net.model.GeoCheck
import com.lorrelix.checklist.core.net.model.GsonGeoCheckAdapter
import com.lorrelix.checklist.core.net.model.ServerMillisecondsDeserializer
import com.lorrelix.checklist.core.net.model.ServerMillisecondsSerializer
import com.lorrelix.checklist.core.net.model.ServerSecondsDeserializer
import com.lorrelix.checklist.core.net.model.ServerSecondsSerializer

/**
 * Сущность чеклиста
 */
class Checklist {
    /**
     * isLocal takes part in equals, hashCode and toString, while isLocalAttachment is left out of
     * all three, so changing only isLocalAttachment keeps two checklists equal.
     */
    var isLocal = false
    var isLocalAttachment = false
    /**
     * Although deprecated, needRefresh is still compared in equals and mixed into hashCode, so
     * setting it still changes equality.
     */
    @Deprecated("Не используется, пользоваться lastModified")
    var needRefresh = false
    @JsonProperty("id")
    var id: Long = 0
    @JsonIgnore
    var templateId: Long? = null
    @JsonProperty("shopId")
    var shopId: Long? = null
    @JsonProperty("displayStatusName")
    var displayStatusName: String? = null
    @JsonProperty("templateName")
    var templateName: String? = null
    @JsonProperty("shopName")
    var shopName: String? = null
    /**
     * The date parts default to 0 and nothing in this class derives them from resolveDate, so
     * callers must keep the two in step themselves.
     */
    var resolveDay = 0
    var resolveMon = 0
    var resolveYear = 0
    /**
     * resolveDate is a non-null Long defaulting to 0 and goes through the millisecond serializer
     * pair on both write and read.
     */
    @JsonProperty("resolveDate")
    @JsonSerialize(using = ServerMillisecondsSerializer::class)
    @JsonDeserialize(using = ServerMillisecondsDeserializer::class)
    var resolveDate: Long = 0
    @JsonProperty("resolverFio")
    var resolverFio: String? = null
    var startDate: String? = null
    @JsonProperty("grade")
    var grade: Double? = null
    @JsonProperty("newGrade")
    var newGrade: Double? = null
    @JsonProperty("criteriaResultText")
    var criteriaResultText: String? = null
    /**
     * The four start and end coordinates have only a custom serializer, so CoordinatesSerializer
     * shapes them on output while reading uses Jackson's default Double handling.
     */
    @JsonProperty("startLatitude")
    @JsonSerialize(using = CoordinatesSerializer::class)
    var startLatitude: Double? = null
    @JsonProperty("startLongitude")
    @JsonSerialize(using = CoordinatesSerializer::class)
    var startLongitude: Double? = null
    @JsonProperty("endLongitude")
    @JsonSerialize(using = CoordinatesSerializer::class)
    var endLongitude: Double? = null
    @JsonProperty("endLatitude")
    @JsonSerialize(using = CoordinatesSerializer::class)
    var endLatitude: Double? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    /**
     * lastModifiedAt goes through ServerSecondsSerializer and ServerSecondsDeserializer, not the
     * millisecond pair used by resolveDate and finishDate; picking the wrong pair for a new date
     * field changes how its value is written and read.
     */
    @JsonProperty("lastModifiedAt")
    @JsonSerialize(using = ServerSecondsSerializer::class)
    @JsonDeserialize(using = ServerSecondsDeserializer::class)
    var lastModifiedAt: Long? = null
    // Статус синхронизации локального чеклиста
    var syncStatus = 0
    /**
     * Maps a null finishDate to 0L, so despite the nullable return type callers never get null,
     * and an unset finish date reads the same as 0. Example: after setFinishDate(null),
     * getFinishDate() returns 0.
     */
    fun getFinishDate(): Long? = finishDate ?: 0L

    /**
     * Stores the value as given, null included; the substitution with 0 happens only when reading
     * through getFinishDate.
     */
    fun setFinishDate(value: Long?) {
        finishDate = value
    }

    var searchString: String? = null
    /**
     * blocked starts as false rather than null, so a checklist built in code reads as unblocked
     * until JSON or code sets it.
     */
    @JsonProperty("blocked")
    var blocked: Boolean? = false
    @JsonProperty("timeShift")
    var timeShift: Int? = null
    @JsonProperty("supervisorCommentNecessityExtended")
    var supervisorCommentNecessityExtended: String? = null

    @JsonProperty("statusName")
    var statusName: State? = null

    /**
     * Force-unwraps statusName and throws NullPointerException when it is null, so read status
     * only after statusName has been filled, for example by deserialization.
     */
    val status: State
        get() = statusName!!

    /**
     * Though deprecated, mappedStatus is still compared in equals, mixed into hashCode and printed
     * by toString.
     */
    @Deprecated("сейчас statusName содержит то же, что и mappedStatus")
    var mappedStatus: State? = null
    @JsonProperty("categories")
    var categories: List<Category>? = null
    @JsonProperty("catalogAttributes")
    var catalogAttributes: List<CatalogAttributesRequest>? = null
    @JsonProperty("geoCheckStart")
    @JsonAdapter(GsonGeoCheckAdapter::class)
    var geoCheckStart: GeoCheck? = null
    @JsonProperty("geoCheckFinish")
    @JsonAdapter(GsonGeoCheckAdapter::class)
    var geoCheckFinish: GeoCheck? = null
    @JsonProperty("isLoadPhotoInFixedProhibited")
    var isLoadPhotoInFixedProhibited = false
    @JsonProperty("isLoadPhotoInCheckProhibited")
    var isLoadPhotoInCheckProhibited = false
    @JsonProperty("settingsLoadAttachFromGallery")
    var settingsLoadAttachFromGallery: List<SettingsLoadAttachFromGallery>? = null
    /**
     * The two answer counters and loadPhotoFromGalleryMobile carry no JSON name annotation; all
     * three count toward equality.
     */
    var countAnswerIsNo = 0
    var countAnswerNoSave = 0
    var loadPhotoFromGalleryMobile: Boolean? = null
    @JsonProperty("templateCategoryId")
    var templateCategoryId: Long? = null
    @JsonProperty("gradeProcessor")
    var gradeProcessor: String? = null
    @JsonProperty("templateCategoryName")
    var templateCategoryName: String? = null
    @JsonProperty("templateCriteria")
    var templateCriteria: List<com.lorrelix.checklist.core.model.ChecklistCriterion>? = null

    @JsonProperty("viewMode")
    var viewMode: String? = null
    @JsonProperty("naModeForProcess")
    var naModeForProcess: Boolean? = null

    /**
     * Returns true at once for the same instance, then requires the exact same class, so a
     * subclass instance never equals a Checklist, and stops at the first differing field. Left out
     * of the comparison are isLocalAttachment, criteriaResultText,
     * supervisorCommentNecessityExtended, catalogAttributes, gradeProcessor, templateCriteria and
     * finishDate; a field added to the class must go into both equals and hashCode or into
     * neither, so equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val checklist = other as Checklist
        if (id != checklist.id) return false
        if (templateId != checklist.templateId) return false
        if (shopId != checklist.shopId) return false
        if (displayStatusName != checklist.displayStatusName) return false
        if (templateName != checklist.templateName) return false
        if (shopName != checklist.shopName) return false
        if (resolveDay != checklist.resolveDay) return false
        if (resolveMon != checklist.resolveMon) return false
        if (resolveYear != checklist.resolveYear) return false
        if (resolveDate != checklist.resolveDate) return false
        if (resolverFio != checklist.resolverFio) return false
        if (grade != checklist.grade) return false
        if (newGrade != checklist.newGrade) return false
        if (startLatitude != checklist.startLatitude) return false
        if (startLongitude != checklist.startLongitude) return false
        if (endLatitude != checklist.endLatitude) return false
        if (endLongitude != checklist.endLongitude) return false
        if (lastModifiedAt != checklist.lastModifiedAt) return false
        if (syncStatus != checklist.syncStatus) return false
        if (searchString != checklist.searchString) return false
        if (errorCode != checklist.errorCode) return false
        if (errorMessage != checklist.errorMessage) return false
        if (needRefresh != checklist.needRefresh) return false
        if (comment != checklist.comment) return false
        if (shopLatitude != checklist.shopLatitude) return false
        if (shopLongitude != checklist.shopLongitude) return false
        if (startDate != checklist.startDate) return false
        if (statusName != checklist.statusName) return false
        if (mappedStatus != checklist.mappedStatus) return false
        // List equality is element by element and order matters, so categories compares each
        // Category through its own equals.
        if (categories != checklist.categories) return false
        if (blocked != checklist.blocked) return false
        if (timeShift != checklist.timeShift) return false
        if (geoCheckStart != checklist.geoCheckStart) return false
        if (geoCheckFinish != checklist.geoCheckFinish) return false
        if (isLoadPhotoInFixedProhibited != checklist.isLoadPhotoInFixedProhibited) return false
        if (isLoadPhotoInCheckProhibited != checklist.isLoadPhotoInCheckProhibited) return false
        if (settingsLoadAttachFromGallery != checklist.settingsLoadAttachFromGallery) return false
        if (isLocal != checklist.isLocal) return false
        if (countAnswerIsNo != checklist.countAnswerIsNo) return false
        if (countAnswerNoSave != checklist.countAnswerNoSave) return false
        if (loadPhotoFromGalleryMobile != checklist.loadPhotoFromGalleryMobile) return false
        if (templateCategoryId != checklist.templateCategoryId) return false
        if (templateCategoryName != checklist.templateCategoryName) return false
        if (viewMode != checklist.viewMode) return false
        if (naModeForProcess != checklist.naModeForProcess) return false
        return true
    }

    /**
     * Folds exactly the fields that equals compares: each step multiplies the running result by 31
     * and adds the next field's hash, with null adding 0 and Int fields added directly. Example:
     * with id = 1 and everything else null or zero, the first step gives 1 and the next gives 31 *
     * 1 + 0 = 31. Every field is mutable, so changing one after the object went into a HashSet or
     * became a HashMap key changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + if (templateId != null) templateId.hashCode() else 0
        result = 31 * result + if (shopId != null) shopId.hashCode() else 0
        result = 31 * result + if (displayStatusName != null) displayStatusName.hashCode() else 0
        result = 31 * result + if (templateName != null) templateName.hashCode() else 0
        result = 31 * result + if (shopName != null) shopName.hashCode() else 0
        result = 31 * result + resolveDay
        result = 31 * result + resolveMon
        result = 31 * result + resolveYear
        result = 31 * result + resolveDate.hashCode()
        result = 31 * result + if (resolverFio != null) resolverFio.hashCode() else 0
        result = 31 * result + if (grade != null) grade.hashCode() else 0
        result = 31 * result + if (newGrade != null) newGrade.hashCode() else 0
        result = 31 * result + if (startLatitude != null) startLatitude.hashCode() else 0
        result = 31 * result + if (startLongitude != null) startLongitude.hashCode() else 0
        result = 31 * result + if (endLatitude != null) endLatitude.hashCode() else 0
        result = 31 * result + if (endLongitude != null) endLongitude.hashCode() else 0
        result = 31 * result + if (lastModifiedAt != null) lastModifiedAt.hashCode() else 0
        result = 31 * result + syncStatus
        result = 31 * result + if (searchString != null) searchString.hashCode() else 0
        result = 31 * result + if (errorCode != null) errorCode.hashCode() else 0
        result = 31 * result + if (errorMessage != null) errorMessage.hashCode() else 0
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode gives on the JVM.
        result = 31 * result + needRefresh.hashCode()
        result = 31 * result + if (comment != null) comment.hashCode() else 0
        result = 31 * result + if (shopLatitude != null) shopLatitude.hashCode() else 0
        result = 31 * result + if (shopLongitude != null) shopLongitude.hashCode() else 0
        result = 31 * result + if (startDate != null) startDate.hashCode() else 0
        result = 31 * result + if (statusName != null) statusName.hashCode() else 0
        result = 31 * result + if (mappedStatus != null) mappedStatus.hashCode() else 0
        result = 31 * result + if (categories != null) categories.hashCode() else 0
        result = 31 * result + if (blocked != null) blocked.hashCode() else 0
        result = 31 * result + if (timeShift != null) timeShift.hashCode() else 0
        result = 31 * result + if (geoCheckStart != null) geoCheckStart.hashCode() else 0
        result = 31 * result + if (geoCheckFinish != null) geoCheckFinish.hashCode() else 0
        result = 31 * result + isLoadPhotoInFixedProhibited.hashCode()
        result = 31 * result + isLoadPhotoInCheckProhibited.hashCode()
        result = 31 * result + if (settingsLoadAttachFromGallery != null) settingsLoadAttachFromGallery.hashCode() else 0
        result = 31 * result + isLocal.hashCode()
        result = 31 * result + countAnswerIsNo
        result = 31 * result + countAnswerNoSave
        result = 31 * result + if (loadPhotoFromGalleryMobile != null) loadPhotoFromGalleryMobile.hashCode() else 0
        result = 31 * result + if (templateCategoryId != null) templateCategoryId.hashCode() else 0
        result = 31 * result + if (templateCategoryName != null) templateCategoryName.hashCode() else 0
        result = 31 * result + if (viewMode != null) viewMode.hashCode() else 0
        result = 31 * result + if (naModeForProcess != null) naModeForProcess.hashCode() else 0
        return result
    }

    /**
     * Prints most fields by name, including criteriaResultText, catalogAttributes, gradeProcessor
     * and templateCriteria that equality ignores, while finishDate, isLocalAttachment,
     * supervisorCommentNecessityExtended, settingsLoadAttachFromGallery,
     * loadPhotoFromGalleryMobile, viewMode and naModeForProcess are not printed; nested lists
     * print through their elements' toString.
     */
    override fun toString(): String {
        return "Checklist(id=$id, templateId=$templateId, shopId=$shopId, displayStatusName=$displayStatusName, templateName=$templateName, shopName=$shopName, criteriaResultText=$criteriaResultText, resolveDay=$resolveDay, resolveMon=$resolveMon, resolveYear=$resolveYear, resolveDate=$resolveDate, resolverFio=$resolverFio, grade=$grade, newGrade=$newGrade, startLatitude=$startLatitude, startLongitude=$startLongitude, endLatitude=$endLatitude, endLongitude=$endLongitude, lastModifiedAt=$lastModifiedAt, syncStatus=$syncStatus, searchString=$searchString, errorCode=$errorCode, errorMessage=$errorMessage, needRefresh=$needRefresh, comment=$comment, shopLatitude=$shopLatitude, shopLongitude=$shopLongitude, startDate=$startDate, statusName=$statusName, mappedStatus=$mappedStatus, categories=$categories, catalogAttributes=$catalogAttributes, blocked=$blocked, timeShift=$timeShift, geoCheckStart=$geoCheckStart, geoCheckFinish=$geoCheckFinish, isLoadPhotoInFixedProhibited=$isLoadPhotoInFixedProhibited, isLoadPhotoInCheckProhibited=$isLoadPhotoInCheckProhibited, isLocal=$isLocal, countAnswerIsNo=$countAnswerIsNo, countAnswerNoSave=$countAnswerNoSave, templateCategoryId=$templateCategoryId, gradeProcessor=$gradeProcessor, templateCategoryName=$templateCategoryName, templateCriteria=$templateCriteria)"
    }

    /**
     * isNotSynced treats a null grade as 0.0, which is not negative, so a checklist without a
     * grade counts as synced. Example: grade -1.0 gives true, while 0.0, 3.5 and null give false.
     */
    companion object {
        // Отрицательная оценка означает, что чеклист не синхронизирован
        fun isNotSynced(checklist: Checklist): Boolean = (checklist.grade ?: 0.0) < 0.0
    }

    /**
     * shopLatitude and shopLongitude, declared after the companion, are ordinary instance fields;
     * unlike the start and end coordinates they have no custom serializer, and both count in
     * equals and hashCode.
     */
    @JsonProperty("shopLatitude")
    var shopLatitude: Double? = null
    @JsonProperty("shopLongitude")
    var shopLongitude: Double? = null

    /**
     * finishDate is private and uses the millisecond serializer pair; other code reaches it only
     * through getFinishDate and setFinishDate, and it is left out of equals, hashCode and
     * toString, so two checklists differing only in finish date are equal.
     */
    @JsonProperty("finishDate")
    @JsonSerialize(using = ServerMillisecondsSerializer::class)
    @JsonDeserialize(using = ServerMillisecondsDeserializer::class)
    private var finishDate: Long? = null

    /**
     * comment takes part in equals and hashCode and is printed by toString.
     */
    @JsonProperty("comment")
    var comment: String? = null
}
