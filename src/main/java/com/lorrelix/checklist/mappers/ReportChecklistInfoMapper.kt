/*
 * Builds the report screen model, a ReportChecklistInfoView, for one checklist, either from data
 * stored on the device or from a checklist received from the server. Both mapTo overloads walk the
 * categories in order and append to one flat list: a category header, an optional criterion result
 * row, then one row per question of that category. The local overload grades each category twice
 * through InspectionGradeCalculationUtil, once with the given answers and once with best-answer
 * copies made by gradeCopy, and turns the ratio into a percentage that picks a criterion text. The
 * network overload takes grades and criterion texts as the server sent them.
 */
package com.lorrelix.checklist.mappers

import android.content.Context
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.CatalogAttributesRequest
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistAllCriteria
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion
import com.lorrelix.checklist.core.model.ChecklistCriterion
import com.lorrelix.checklist.core.model.Contact
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Photo
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.model.network.ChecklistNetwork
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.manualTasks.attachments.MTGalleryItemModel
import com.lorrelix.checklist.model.ApplicationInfo
import com.lorrelix.checklist.model.CategoryAdapterView
import com.lorrelix.checklist.model.CategoryCriteriaAdapterView
import com.lorrelix.checklist.model.ReportAdapterView
import com.lorrelix.checklist.model.ControlType
import com.lorrelix.checklist.model.CustomAnswerInfo
import com.lorrelix.checklist.model.GradeProcessor
import com.lorrelix.checklist.model.QuestionAdapterView
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.model.ReportChecklistInfoView
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.exceptions.ChecklistNotSyncedYetException
import com.lorrelix.checklist.util.exceptions.LocalCategoriesNotFoundException
import com.lorrelix.checklist.util.exceptions.LocalChecklistNotFoundException
import com.lorrelix.checklist.util.exceptions.LocalChecklistWasSyncedException
import com.lorrelix.checklist.util.exceptions.LocalQuestionsNotFoundException
import com.lorrelix.checklist.util.grade.InspectionGradeCalculationUtil
import java.io.File
import java.util.Date

/**
 * Holds no state; all mapping goes through the companion functions, which read only their
 * arguments and a Context used for file paths and strings.
 */
class ReportChecklistInfoMapper {

    companion object {
        /**
         * Maps a checklist that still lives only on the device. A null checklist, category list or
         * question list fails first, each with its own exception; empty lists are allowed and give
         * no rows. Questions are matched to categories by categoryId, so a question whose
         * categoryId matches no category never appears. The grade check that rejects synced
         * checklists runs only after all rows are built.
         */
        @Throws(
            LocalCategoriesNotFoundException::class,
            LocalChecklistNotFoundException::class,
            LocalChecklistWasSyncedException::class,
            LocalQuestionsNotFoundException::class
        )
        fun mapTo(
            context: Context,
            checklist: Checklist?,
            categories: List<Category>?,
            questions: List<Question>?,
            shops: List<Shop>,
            contacts: List<Contact>,
            regions: List<Region>,
            divisions: List<Division>,
            attachments: List<Photo>,
            gradeProcessor: String?,
            videos: List<VideoOfflineAttachment>,
            questionIdToApplication: Map<Long, ApplicationItem>,
            questionIdToCustomAnswer: Map<Long, QuestionPossibleCustomAnswer>,
            checklistAllCriteria: ChecklistAllCriteria
        ): ReportChecklistInfoView {
            if (checklist == null)
                throw LocalChecklistNotFoundException()
            if (categories == null)
                throw LocalCategoriesNotFoundException()
            if (questions == null)
                throw LocalQuestionsNotFoundException()

            // A missing finish date shows as "-"; the same nullable value is read again for each
            // question's actualFinishDate below.
            val finishDate = checklist.getFinishDate()?.let { DateUtil.getStringDate(it) } ?: "-"

            // Each category header is followed by its criterion row, if any, and then by its
            // question rows.
            val items = mutableListOf<ReportAdapterView>()

            // Only the first category is enabled, and every later one is shown expanded.
            categories.forEachIndexed { index, category ->
                items.add(
                    CategoryAdapterView(
                        name = category.name,
                        enabled = index == 0,
                        expanded = index != 0
                    )
                )
                // The category percentage is computed only when the category has at least one
                // criterion; otherwise the grading calls are skipped and no criterion row is
                // added.
                val criteriasInCategory: List<ChecklistCategoryCriterion> =
                    checklistAllCriteria.categoryCriteria.filter { catCriteria -> catCriteria.categoryId == category.id }
                if (criteriasInCategory.isNotEmpty()) {
                    val questionsInCategory: List<Question> =
                        questions.filter { question -> question.categoryId == category.id }
                    // Grade with the answers as given. isChecklist is false here and true in the
                    // checklist-wide pass below, and a null grade processor is passed as an empty
                    // string.
                    val outGradePreAuditByOld =
                        InspectionGradeCalculationUtil.calculateGrade(
                            questions = questionsInCategory,
                            customAnswers = questionIdToCustomAnswer,
                            gradeProcessor = gradeProcessor ?: "",
                            isChecklist = false
                        )
                    // These are the custom answers of every question; the filter below narrows
                    // them to this category and this question.
                    val possibleAnswers = questionIdToCustomAnswer.values.toList()
                    // Give a copy of every question its best possible answer to get the maximum
                    // grade; the questions themselves keep their answers for the rows below.
                    val questionsWithBestAnswers = questionsInCategory.map { it.gradeCopy() }.map { question ->
                        if (question.controlType == "custom") {
                            // The highest coefficient among non-negative answers wins, and ties go
                            // to the first in the map's value order. With no candidate the id
                            // becomes null.
                            question.possibleAnswerId = possibleAnswers.filter {
                                (it.categoryId == category.id)
                                        && it.questionId == question.id && !it.isNegative
                            }.maxByOrNull { possibleAnswer ->
                                possibleAnswer.coefficient
                            }?.id
                        } else {
                            // Non-custom questions get the answer 5.0 and are made actual, so the
                            // best-case grade also counts questions that were marked not actual.
                            question.isNotActual = false
                            question.answer = 5.0
                        }
                        question
                    }

                    // Same calculation on the best-answer copies; this is the denominator of the
                    // percentage.
                    val outGradePreAuditByNew =
                        InspectionGradeCalculationUtil.calculateGrade(
                            questions = questionsWithBestAnswers,
                            customAnswers = questionIdToCustomAnswer,
                            gradeProcessor = gradeProcessor ?: "",
                            isChecklist = false
                        )
                    // Achieved grade as a share of the best-case grade: 18 achieved out of 24
                    // possible gives 18 * 100 / 24 = 75.0.
                    val percentResult =
                        ((outGradePreAuditByOld * 100) / (outGradePreAuditByNew)).toFloat()
                    // The lower bound is exclusive here, so with percentResult 50.0 a criterion
                    // from 50 to 75 is skipped and one from 25 to 50 matches. The first matching
                    // criterion in list order wins, and with no match no row is added. The
                    // checklist-wide lookup below uses an inclusive lower bound.
                    val outCriteria =
                        criteriasInCategory.find { itemCriteria: ChecklistCategoryCriterion ->
                            percentResult > itemCriteria.gradeFrom && percentResult <= itemCriteria.gradeTo
                        }
                    // The percentage text is the raw Float followed by "%", for example "75.0%".
                    outCriteria?.let {
                        items.add(
                            CategoryCriteriaAdapterView(
                                it.resultText,
                                "${percentResult}%"
                            )
                        )
                    }
                }

                // Within a category the questions keep their input order; the network overload
                // sorts them instead.
                questions.filter { question -> question.categoryId == category.id }.forEach { question ->
                    val outAttachments: MutableList<ChildTaskAttachment> = mutableListOf()
                    // Photos are joined to questions by questionId, and each file path is rebuilt
                    // from the photo's checklistId and uuid.
                    val restoredPhotoPaths =
                        attachments.filter { photo -> photo.questionId == question.id }
                    restoredPhotoPaths.forEach {
                        // Only the path is resolved here; nothing checks that the file exists.
                        val file: File = PhotoUtil.getImageFile(context, it.checklistId, it.uuid)
                        outAttachments.add(
                            ChildTaskAttachment(
                                path = file.absolutePath,
                                // attachment type codes: image, audio, anything else
                                type = when {
                                    // These are substring checks, so a type such as "image/jpeg"
                                    // gets the image code; "image" is tested before "audio".
                                    it.type.contains("image") -> MTGalleryItemModel.TYPE_IMAGE.toLong()
                                    it.type.contains("audio") -> MTGalleryItemModel.TYPE_AUDIO.toLong()
                                    else -> MTGalleryItemModel.TYPE_FILE.toLong()
                                }
                            )
                        )
                    }
                    // An unanswered question shows 100.0 with isAnswered false. The director
                    // comment date falls back to epoch 0 when finishDate is null. The grade
                    // processor name is compared with the enum name in any case; anything else
                    // falls back to SIMPLE_SUM_RAW.
                    val item = QuestionAdapterView(
                        name = question.name ?: "",
                        answered = question.answer != null,
                        answer = question.answer ?: 100.0,
                        change = question.change ?: false,
                        acceptedByDirector = question.acceptedByDirector ?: 0,
                        daysForAction = question.daysForAction ?: 0,
                        minutesForAction = question.minutesForAction?.toInt() ?: 0,
                        commentsSupervisor = question.commentsSupervisor,
                        commentsReviewer = null,
                        fixedByDirector = null,
                        commentsDirector = question.commentsDirector,
                        actualFinishDate = Date(checklist.getFinishDate() ?: 0),
                        isNotActual = question.isNotActual,
                        attachmentSupervisor = listOf(),
                        attachmentDirector = listOf(),
                        offlineAttachments = outAttachments,
                        offlineVideos = videos,
                        controlType = ControlType.values()
                            .find { it.name.lowercase() == question.controlType?.lowercase() }
                            ?: ControlType.DEFAULT,
                        gradeProcessor = GradeProcessor.values()
                            .find { it.name.lowercase() == gradeProcessor?.lowercase() }
                            ?: GradeProcessor.SIMPLE_SUM_RAW,
                        selectedCustomAnswer = question.possibleAnswerId?.let { questionIdToCustomAnswer[it] }?.let {
                            // The chosen custom answer (the map holds answers by their id) takes
                            // precedence over the non-actual label. A question with neither gets
                            // no answer info.
                            CustomAnswerInfo(
                                it.name, if (it.isNegative) R.color.error_color else R.color.success_color
                            )
                        } ?: if (question.isNotActual) {
                            // Reached only when no custom answer was resolved, either because
                            // possibleAnswerId is null or because that id is not a key of the map.
                            CustomAnswerInfo(
                                context.getString(R.string.word_non_actual), R.color.colorDarkGray
                            )
                        } else {
                            null
                        },
                        filledApplication = questionIdToApplication[question.id]?.let {
                            // A question that has a filled application must carry a
                            // questionAnswerId, since a null one throws NullPointerException from
                            // the non-null assertion. isLocal is true in this overload and false
                            // in the network one.
                            ApplicationInfo(
                                questionId = question.id,
                                questionAnswerId = question.questionAnswerId!!,
                                applicationId = it.id,
                                name = it.name,
                                isLocal = true
                            )
                        }
                    )
                    // Added after the category's header and criterion row, so all rows of one
                    // category stay together in the list.
                    items.add(item)
                }
            }

            // Each look-up by id takes the first match. A missing shop makes the director, region
            // and division null, and these become empty strings in the result.
            val shop = shops.find { it.id == checklist.shopId }
            val shopDirector = contacts.find { it.id == shop?.directorId }
            val shopDirectorName = shopDirector?.displayName
            // Regions are matched by their divisionId and divisions by their id, both against the
            // shop's groupShopId converted to Long.
            val region = regions.find { it.divisionId == shop?.groupShopId?.toLong() }
            val regionName = region?.name
            val division = divisions.find { it.id == shop?.groupShopId?.toLong() }
            val divisionName = division?.name

            // Only a negative grade passes this check. A null grade counts as 0.0 and is rejected
            // like any non-negative one: -1.0 continues, while 0.0 or 3.5 throws.
            if ((checklist.grade ?: 0.0) >= 0.0)
                throw LocalChecklistWasSyncedException()

            var criteriaText: String? = null

            // The checklist-wide text is computed only when checklist-level criteria exist;
            // otherwise criteriaText stays null.
            val isCriteriaExisting = checklistAllCriteria.checklistCriteria.isNotEmpty()

            if (isCriteriaExisting) {
                // Uses the same two-pass ratio as each category, but over all questions and with
                // isChecklist set to true.
                val outGradePreAuditByOld =
                    InspectionGradeCalculationUtil.calculateGrade(
                        questions = questions,
                        customAnswers = questionIdToCustomAnswer,
                        gradeProcessor = gradeProcessor ?: "",
                        isChecklist = true
                    )
                // Give a copy of every question its best possible answer to get the maximum grade
                val questionsWithBestAnswers = questions.map { it.gradeCopy() }.map { question ->
                    if (question.controlType == "custom") {
                        // Unlike the category pass, the candidates are not filtered by categoryId
                        // here, only by question and by whether the answer is negative.
                        val possibleAnswers = questionIdToCustomAnswer.values.toList()
                        question.possibleAnswerId = possibleAnswers.filter {
                            it.questionId == question.id && !it.isNegative
                        }.maxByOrNull { possibleAnswer ->
                            possibleAnswer.coefficient
                        }?.id
                    } else {
                        question.isNotActual = false
                        question.answer = 5.0
                    }
                    question
                }
                val outGradePreAuditByNew =
                    InspectionGradeCalculationUtil.calculateGrade(
                        questions = questionsWithBestAnswers,
                        customAnswers = questionIdToCustomAnswer,
                        gradeProcessor = gradeProcessor ?: "",
                        isChecklist = true
                    )
                // For example, 40 achieved out of 50 possible gives 80.0.
                val percentResult: Float =
                    ((outGradePreAuditByOld * 100) / (outGradePreAuditByNew)).toFloat()
                // Both bounds are inclusive here. Where two ranges share a boundary value, the
                // first one in list order wins.
                val outCriteria: ChecklistCriterion? = checklistAllCriteria.checklistCriteria.find {
                    percentResult >= it.gradeFrom && percentResult <= it.gradeTo
                }

                criteriaText = outCriteria?.resultText
            }

            // Fields with no local source get fixed values: empty region director names,
            // resolverId 0, no catalog attributes and no status. isSynced is false.
            return ReportChecklistInfoView(
                templateName = checklist.templateName ?: "",
                grade = checklist.grade ?: 0.0,
                finishDate = finishDate,
                shopDirName = shopDirectorName ?: "",
                shopLocality = checklist.shopName ?: "",
                regionName = regionName ?: "",
                divisionName = divisionName ?: "",
                regionDirNames = "",
                resolverId = 0,
                resolverFio = checklist.resolverFio ?: "",
                items = items,
                isSynced = false,
                catalogAttr = null,
                checklistCriterionMessage = criteriaText,
                statusName = null
            )
        }


        /**
         * Maps a checklist as returned by the server. If a local copy exists and is not synced
         * yet, it throws ChecklistNotSyncedYetException before any mapping. A null local copy
         * skips that check, and its questions are then sorted by orderInCategory.
         */
        @Suppress("DuplicatedCode")
        fun mapTo(
            context: Context,
            checklistOffline: Checklist?,
            checklist: ChecklistNetwork,
            serverUrl: String,
            questionIdToApplication: Map<Long, ApplicationItem>
        ): ReportChecklistInfoView {
            checklistOffline?.let {
                if (Checklist.isNotSynced(it))
                    throw ChecklistNotSyncedYetException()
            }
            // Produces one entry per catalog attribute, with null for attributes that have no
            // selected value; a null attribute list stays null.
            val list: List<String?>? = checklist.catalogAttributes?.map {
                setAttributes(it)
            }
            // A finish date that the parser rejects with IllegalArgumentException shows as "-";
            // any other exception propagates to the caller.
            val finishDate = try {
                DateUtil.getStringDateWithoutTZConverting(checklist.finishDate)
            } catch (e: IllegalArgumentException) {
                "-"
            }
            val items = mutableListOf<ReportAdapterView>()
            // withIndex gives the position used for the enabled and expanded flags, with the same
            // rule as the local overload.
            for (category in checklist.categories.withIndex()) {
                val item = CategoryAdapterView(
                    name = category.value.name,
                    enabled = category.index == 0,
                    expanded = category.index != 0
                )
                items.add(item)
                // The criterion row appears only when the server sent criteriaResultText. A
                // missing grade shows as "0.0", and no percent sign is added.
                category.value.criteriaResultText?.let {
                    items.add(
                        CategoryCriteriaAdapterView(
                            resultText = it,
                            grade = category.value.grade?.toString() ?: "0.0"
                        )
                    )
                }
                // In zone view the questions sort by orderInZone; any other or missing view mode
                // sorts by orderInCategory. sortedBy is stable, so equal orders keep the server's
                // order.
                val sortedQuestions = category.value.questions.sortedBy { question -> question.run {
                    if (checklistOffline?.viewMode == "ZONE") {
                        orderInZone
                    } else {
                        orderInCategory
                    } 
                } }

                for (questionDto in sortedQuestions) {
                    // In this overload minutesForAction is always 0 and the offline attachment and
                    // video lists are empty.
                    val item2: QuestionAdapterView = QuestionAdapterView(
                        name = questionDto.name ?: "",
                        answered = questionDto.answered,
                        answer = questionDto.answer,
                        change = questionDto.change,
                        acceptedByDirector = questionDto.acceptedByDirector,
                        daysForAction = questionDto.daysForAction,
                        minutesForAction = 0,
                        commentsSupervisor = questionDto.commentsSupervisor,
                        commentsReviewer = questionDto.commentsReviewer,
                        fixedByDirector = questionDto.fixedByDirector?.let { Date(it) },
                        commentsDirector = questionDto.commentsDirector,
                        actualFinishDate = Date(checklist.actualFinishDate),
                        isNotActual = questionDto.isNotActual,
                        attachmentSupervisor = questionDto.attachmentSupervisor?.map {
                            // The url is built by plain concatenation of serverUrl and the
                            // attachment's url. No slash is inserted between the two parts.
                            QuestionAttachment(
                                size = it.size,
                                type = it.type,
                                uid = it.uid,
                                uploadDate = it.uploadDate,
                                url = serverUrl + it.url,
                                previewDTO = it.previewDTO,
                                durationInSeconds = it.durationInSeconds,
                                source = it.source
                            )
                        } ?: listOf(),
                        attachmentDirector = questionDto.attachmentDirector?.map {
                            // Director attachments are mapped the same way, with source passed
                            // positionally as the last argument.
                            QuestionAttachment(
                                size = it.size,
                                type = it.type,
                                uid = it.uid,
                                uploadDate = it.uploadDate,
                                url = serverUrl + it.url,
                                previewDTO = it.previewDTO,
                                durationInSeconds = it.durationInSeconds,
                                it.source
                            )
                        } ?: listOf(),
                        offlineAttachments = listOf(),
                        offlineVideos = listOf(),
                        controlType = ControlType.values()
                            .find { it.name.lowercase() == questionDto.controlType.lowercase() }
                            ?: ControlType.DEFAULT,
                        gradeProcessor = GradeProcessor.values()
                            .find { it.name.lowercase() == checklist.gradeProcessor.lowercase() }
                            ?: GradeProcessor.SIMPLE_SUM_RAW,
                        selectedCustomAnswer = if (questionDto.isNotActual) {
                            // Here the non-actual label takes precedence over a chosen custom
                            // answer, the reverse of the local overload.
                            CustomAnswerInfo(
                                context.getString(R.string.word_non_actual), R.color.colorDarkGray
                            )
                        } else {
                            // The chosen answer is looked up in the question's own possibleAnswers
                            // list. A missing list or an id that matches nothing gives no answer
                            // info.
                            questionDto.possibleAnswers?.find { possibleAnswer -> possibleAnswer.id == questionDto.possibleAnswerId }
                                ?.let {
                                    CustomAnswerInfo(
                                        it.name,
                                        if (it.isNegative) R.color.error_color else R.color.success_color
                                    )
                                }
                        },
                        filledApplication = questionIdToApplication[questionDto.id]?.let {
                            // An application row appears only when the map has the question and
                            // the server reports an application instance; otherwise
                            // filledApplication is null.
                            if (questionDto.applicationInstanceId == null)
                                return@let null;
                            ApplicationInfo(
                                questionId = questionDto.id,
                                questionAnswerId = questionDto.questionAnswerId,
                                applicationId = it.id,
                                name = it.name,
                                isLocal = false
                            )
                        }
                    )
                    items.add(item2)
                }
            }

            // The grade prefers newGrade and falls back to grade; isSynced is true for this
            // overload.
            return ReportChecklistInfoView(
                templateName = checklist.templateName ?: "",
                grade = checklist.newGrade ?: checklist.grade,
                finishDate = finishDate,
                shopDirName = checklist.shopDirName ?: "",
                shopLocality = checklist.shopLocality ?: "",
                regionName = checklist.regionName ?: "",
                divisionName = checklist.divisionName ?: "",
                regionDirNames = checklist.regionDirNames ?: "",
                resolverId = checklist.resolverId,
                resolverFio = checklist.resolverFio ?: "",
                items = items,
                isSynced = true,
                catalogAttr = list,
                checklistCriterionMessage = checklist.criteriaResultText,
                statusName = checklist.statusName
            )
        }

        /**
         * Formats one catalog attribute as "name: value", so an attribute Color with value Red
         * gives "Color: Red". It returns null when no value id is set, even if the value has text.
         */
        private fun setAttributes(checklist: CatalogAttributesRequest): String? {
            return if (checklist.valueId != null) {
                checklist.attributeName + ": " + checklist.value
            } else null
        }
    }
}

/**
 * A new question with the fields the grade and a best-answer pass read, so that pass leaves this
 * one as it is.
 */
internal fun Question.gradeCopy() = Question().also {
    // Fields not listed here keep whatever Question() sets, so the copy carries no names, comments
    // or dates from the original.
    it.id = id; it.categoryId = categoryId; it.controlType = controlType; it.weight = weight
    it.required = required; it.blockCategory = blockCategory; it.blockChecklist = blockChecklist
    it.isNotActual = isNotActual; it.possibleAnswerId = possibleAnswerId; it.answer = answer
    // Setting possibleAnswerId, answer or isNotActual on the copy changes only the copy; the
    // original question keeps its own values for the report rows.
    it.possibleAnswers = possibleAnswers
}
