/*
 * Maps locally stored draft surveys and server survey responses into one display model with
 * ready-made date strings, so the list can show both kinds of surveys the same way. Local surveys
 * carry epoch-millisecond dates, which DateUtil formats directly. Server surveys carry date
 * strings that are parsed as UTC, shifted by their own offset and then formatted without further
 * zone conversion. Missing names become empty strings, and isLocal records which source each item
 * came from.
 */
package com.lorrelix.checklist.ui.quickSurvey.page

import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyResponse
import com.lorrelix.checklist.core.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * serverId is null exactly when the item was built from a local survey, while id is always filled,
 * from either source.
 */
data class QuickSurveyDto(val id: String,
                          val serverId: String?,
                          val creationDateText: String,
                          val finishDateText: String?,
                          val shopName: String,
                          val templateName: String,
                          val templateId: String,
                          val isFinished: Boolean,
                          val executorName: String,
                          val isLocal: Boolean,
                          val withGrades: Boolean = false,
                          val sumGradeResult: Int?,
                          val maxGradeResult: Int?,
                          val instanceTextResult: String?,
                          val signatureRequired: Boolean = false) {

    object Mapper {

        fun fromLocalList(list: List<TempQuickSurvey>) = list.map(Mapper::fromLocal)

        /**
         * A missing finish date is passed to the formatter as 0, not turned into an empty string.
         * signatureRequired is stored as an Int locally, and only the value 1 maps to true.
         */
        fun fromLocal(model: TempQuickSurvey) = QuickSurveyDto(
                id = model.id,
                serverId = null,
                creationDateText = convertDate(model.creationDate),
                finishDateText = convertDate(model.finishDate ?: 0),
                shopName = model.shopName ?: "",
                templateName = model.templateName,
                templateId = model.templateId,
                isFinished = model.isFinished,
                executorName = model.executorName,
                withGrades = model.withGrades,
                maxGradeResult = model.maxGradeResult,
                sumGradeResult = model.sumGradeResult,
                instanceTextResult = model.instanceTextResult,
                signatureRequired = model.signatureRequired == 1,
                isLocal = true
        )

        /**
         * The server id fills both id and serverId, so remote items always have a non-null
         * serverId.
         */
        fun fromRemote(model: QuickSurveyResponse) = QuickSurveyDto(
                id = model.id,
                serverId = model.id,
                creationDateText = convertServerDate(model.creationDate, model.creationDateOffset),
                finishDateText = convertServerDate(model.finishDate, model.finishDateOffset),
                shopName = model.shopName ?: "",
                templateName = model.templateName ?: "",
                templateId = model.templateId,
                isFinished = model.finished,
                executorName = model.executorName ?: "",
                withGrades = model.withGrades,
                instanceTextResult = model.instanceTextResult,
                sumGradeResult = model.sumGradeResult,
                maxGradeResult = model.maxGradeResult,
                signatureRequired = model.signatureRequired,
                isLocal = false
        )

        /**
         * A null result from DateUtil is replaced with an empty string, so the DTO's date text for
         * local items is never null.
         */
        private fun convertDate(date: Long): String =
                DateUtil.getDateString(date, DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN) ?: ""


        /**
         * Returns an empty string when the server sent no date.
         */
        private fun convertServerDate(date: String?, offset: String?): String {
            if (date != null) {
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                df.timeZone = TimeZone.getTimeZone("UTC")
                // The format with milliseconds is tried first, and a second format without them is
                // the fallback; if that fallback also fails, its exception propagates to the
                // caller.
                var resultDate = try {
                    df.parse(date).time
                } catch (e: Exception) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date).time
                }
                // The offset is turned into seconds and added in milliseconds. For example, an
                // offset worth 10800 seconds adds 10,800,000 ms, so 09:00 UTC is shown as 12:00.
                if (offset != null) {
                    DateUtil.getOffsetSeconds(offset)?.let {
                        resultDate += it * 1000
                    }

                }
                // Formatting skips time-zone conversion, so the already-shifted instant appears as
                // the wall-clock time at the server's offset, not in the device zone.
                return DateUtil.getStringTimeWithoutTZConverting(resultDate, DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN)
            } else {
                return ""
            }
        }

    }
}
