/*
 * Opens the main database through DbsHolder.init before each test, closes it after, and checks its
 * DAOs inside runBlocking. One test saves a checklist with two categories and three questions in
 * one call, answers two of those questions, and reads the whole inspection back before deleting
 * the checklist. A second test stores a survey with a multi-select question, its condition type
 * and its answers. The last test checks that system properties are replaced by key and that
 * finishing a visit touches only the active one.
 */
package com.lorrelix.checklist.core.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.model.SystemProperty
import com.lorrelix.checklist.core.model.Visit
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.data.DbsHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The main database opened by DbsHolder.init as the app opens it, and the rows its checklist, survey and visit jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WrsDBTest {

    /**
     * Taken from DbsHolder after init in open.
     */
    private lateinit var db: WrsDB

    @Before
    fun open() {
        // init must run before wrsDb is read from the holder.
        DbsHolder.init(ApplicationProvider.getApplicationContext<Application>())
        db = DbsHolder.wrsDb
    }

    /**
     * Closes the database after each test, so every test starts again from init.
     */
    @After
    fun close() = db.close()

    /**
     * Every question belongs to checklist 7, is required and starts at answer 100.0; only its id
     * and category differ.
     */
    private fun question(id: Long, categoryId: Long) = Question().apply {
        this.id = id; checklistId = 7; this.categoryId = categoryId; name = "Q$id"; required = true; answer = 100.0
    }

    @Test
    fun checklistWithCategoriesAndQuestionsIsAnsweredAndReadBackAsItsInspection() = runBlocking {
        // Checklist 7 starts in EDITING, both as its status name and as its mapped status.
        val checklist = Checklist().apply { id = 7; templateName = "Shelf audit"; statusName = State.EDITING; mappedStatus = State.EDITING }
        // Each category's orderInTemplate equals its id, so C1 sorts before C2.
        val categories = listOf(1L, 2L).map { c -> Category().apply { id = c; checklistId = 7; name = "C$c"; orderInTemplate = c.toInt() } }
        // All entities go in through one save call, and the six empty lists leave the other entity
        // kinds empty.
        db.savingChecklistEntitiesDao.saveAllChecklistEntities(checklist, categories,
            listOf(question(10, 1), question(11, 1), question(20, 2)), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

        // Question 10 in category 1 of checklist 7 gets the answer 50.0.
        db.completeChecklistEntitiesDao.setQuestionAnswer(7, 1, 10, false, 50.0, null)
        // Question 11 is marked not actual with answer 0.0, so neither question in category 1 is
        // left at 100.
        db.questionDao.setAnswerNonActual(7, 11, true, 0.0)

        // Loads the checklist together with its categories and their questions in one read.
        val inspection = db.checklistsDao.getInspection(7)!!
        // The categories are sorted by orderInTemplate before comparing, so the check does not
        // depend on the order the rows come back in.
        assertEquals(listOf("C1", "C2"), inspection.categories.sortedBy { it.category.orderInTemplate }.map { it.category.name })
        // Category 1's questions are keyed by id for the checks below.
        val answered = inspection.categories.first { it.category.id == 1L }.questions.associate { it.question.id to it.question }
        assertEquals(50.0, answered.getValue(10).answer!!, 0.0)
        assertEquals(true, answered.getValue(11).isNotActual)
        // An answer marks the checklist as changed and not synced.
        assertEquals(1, db.checklistsDao.getChecklist(7).syncStatus)
        // Answering a question leaves the checklist status at EDITING.
        assertEquals(State.EDITING, db.checklistsDao.getChecklistStatus(7))
        // Category 2 still holds a required question at the unanswered value 100, so it comes next.
        assertEquals(2L, db.completeChecklistEntitiesDao.getNextCategoryId(7, 1, 0))

        // Deleting the checklist by id also removes its questions, as the empty list below
        // expects.
        db.checklistsDao.deleteChecklistBy(7)
        assertEquals(emptyList<Question>(), db.questionDao.getChecklistQuestionsAsync(7))
    }

    @Test
    fun surveyInstanceWithQuestionsAndAnswersIsReadBack() = runBlocking {
        // The survey is keyed by form-1, and lastModified is a fixed millisecond value so it can
        // be compared exactly.
        db.surveyInstanceDao.insert(SurveyInstance("form-1", Date(1_700_000_000_000L), withGrades = true, showGrades = false, templateName = "Survey"))
        // The insert returns the question's row id. That id links the condition type and the
        // answers to this question, which belongs to form-1.
        val questionId = db.saveNewSurveyDao._insertSurveyQuestion(SurveyQuestion("q-1", "Colour", null, SurveyQuestionType.MULTI_SELECT,
            null, null, true, "form-1", false, null, false, false, null, null, 1, null))
        // The question gets a single OR condition type.
        db.saveNewSurveyDao._insertConditionTypes(listOf(QuestionConditionType(0, questionId, QuestionConditionType.Type.OR)))
        // The multi-select question gets two answers.
        db.surveyAnswerDao.insertAll(listOf(SurveyAnswer("red", questionId), SurveyAnswer("blue", questionId)))

        // Reads the instance together with its question, the question's answers and its condition
        // type.
        val survey = db.surveyInstanceDao.getSurveyWithQuestions("form-1")!!
        assertEquals(Date(1_700_000_000_000L), survey.instance.lastModified)
        val question = survey.questions.single()
        assertEquals(SurveyQuestionType.MULTI_SELECT, question.question.type)
        // The answers are compared as a set, because their order is not relied on.
        assertEquals(setOf("red", "blue"), question.answers.map { it.value }.toSet())
        assertEquals(QuestionConditionType.Type.OR, question.conditionType.type)

        // Deleting by question id removes both answers but keeps the question itself.
        db.surveyAnswerDao.delete(questionId)
        assertEquals(emptyList<SurveyAnswer>(), db.surveyInstanceDao.getSurveyWithQuestions("form-1")!!.questions.single().answers)
    }

    @Test
    fun propertiesAreReplacedByKeyAndOnlyTheActiveVisitIsFinished() = runBlocking {
        // The same key is stored twice, and the second value replaces the first, as the read below
        // shows.
        db.systemPropertyDao.insertAll(listOf(SystemProperty("a.flag", "false", "BOOLEAN", null)))
        db.systemPropertyDao.insertAll(listOf(SystemProperty("a.flag", "true", "BOOLEAN", null)))
        assertEquals("true", db.systemPropertyDao.getBooleanProperty("a.flag")?.value)
        // Deleting by key removes one row, the only one left after the replace.
        assertEquals(1, db.systemPropertyDao.deleteStringProperty("a.flag"))
        assertNull(db.systemPropertyDao.getStringProperty("a.flag"))

        // A visit that is already finished, with finishDate 2.
        db.visitDao.insert(Visit(shopId = 3, isActive = false, userFio = "A", startDate = 1, finishDate = 2))
        // The active visit of shop 3, with no finish date.
        db.visitDao.insert(Visit(shopId = 3, isActive = true, userFio = "A", startDate = 5))
        // Only the active visit gets finishDate 9, so afterwards no visit is active and the
        // inactive ones hold 2 and 9.
        db.visitDao.finishActiveVisit(9)
        assertNull(db.visitDao.getActiveVisit())
        // The finish dates are sorted, because the order of the two rows is not relied on.
        assertEquals(listOf(2L, 9L), db.visitDao.getAllInactive().map { it.finishDate }.sortedBy { it })
    }
}
