/*
 * Extends the date question row with a time of day. When the view model is created, the stored
 * answer is split into a date and a time. Two chips show these values in the system's format, and
 * picker dialogs write the user's choices back into the view model. The view model's
 * getUserAnswers joins the date and time with a space, which is the form the space branch of
 * createViewModel reads back. Its validate rejects a required question that has no time before the
 * parent's check runs.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.app.TimePickerDialog
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.chip.Chip
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.px

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

open class DateTimeViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    private val dateTimeFormat: String,
    imageClickListener: (Int, List<QuestionAttachment>) -> Unit,
    videoClickListener: (QuestionAttachment) -> Unit,
    fileClickListener: (QuestionAttachment) -> Unit,
    audioClickListener: (QuestionAttachment) -> Unit,
    attachmentLongClickListener: (QuestionAttachment) -> Unit
) : DateViewHolder(
    binding,
    allowFillAnswers,
    glide,
    dateTimeFormat,
    imageClickListener,
    videoClickListener,
    fileClickListener,
    audioClickListener,
    attachmentLongClickListener
) {
    /**
     * Blocks a second time picker from opening on a quick double tap; it is reset only when the
     * dialog is dismissed.
     */
    private val isDialogShowing = AtomicBoolean(false)

    /**
     * Relies on createViewModel below returning this subclass, otherwise the cast throws.
     */
    override val viewModel: ViewModel get() = super.viewModel as ViewModel

    override fun createViewModel(questionId: String, survey: SurveyQuestion.WithAnswers): ViewModel {
        val viewModel = ViewModel(questionId)
        if (survey.answers.isNotEmpty()) {
            val rawAnswer = survey.answers[0].value
            // A stored answer may be in either the T-separated form or the space-separated form;
            // only the first answer is read.
            if (rawAnswer.contains("T")) {
                val dateTime = rawAnswer.split("T")
                viewModel.date = dateTime.first()
                // The time is taken only when the split gives a distinct second piece, and its
                // final character (the closing Z) is dropped, so "10:30:00Z" becomes "10:30:00".
                viewModel.time = if (dateTime.first() != dateTime.last()) dateTime[1].substring(0, dateTime[1].length - 1) else null
            } else {
                val dateTime = rawAnswer.split(" ")
                viewModel.date = dateTime.first()
                // The space form carries no suffix, so the whole second piece is kept as the time.
                viewModel.time = if (dateTime.first() != dateTime.last()) dateTime[1].substring(0, dateTime[1].length) else null
            }
        }
        return viewModel
    }

    override fun bindAnswers(type: SurveyQuestionType, possibleAnswer: List<SurveyPossibleAnswer>): View {
        return ConstraintLayout(context).apply layout@{
            // Generated ids are required because the ConstraintSet below connects the views by id.
            id = ViewCompat.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val date = getChip(this).apply {
                id = ViewCompat.generateViewId()
                chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_calendar_simple)
                viewModel.date?.let { text = formatDbDateToSystemLocale(it) }

                // When answers may not be filled in, the chips only display the values and get no
                // click listeners.
                isEnabled = allowFillAnswers
                if (isEnabled) {
                    setOnClickListener {
                        getDate {
                            disableError()
                            text = formatDbDateToSystemLocale(it)
                            viewModel.date = it
                        }
                    }
                }
            }
            val time = getChip(this).apply {
                id = ViewCompat.generateViewId()
                chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_time_24dp)
                viewModel.time?.let { text = formatDbTimeToSystemLocale(it) }

                isEnabled = allowFillAnswers
                if (isEnabled) {
                    setOnClickListener {
                        getTime {
                            disableError()
                            text = formatDbTimeToSystemLocale(it)
                            viewModel.time = it
                        }
                    }
                }
            }
            // The set is cloned after both chips have been added, so it includes them. The date
            // chip sits at the top start, and the time chip sits below it.
            ConstraintSet().apply {
                clone(this@layout)
                connect(date.id, ConstraintSet.TOP, this@layout.id, ConstraintSet.TOP)
                connect(date.id, ConstraintSet.START, this@layout.id, ConstraintSet.START)
                connect(time.id, ConstraintSet.TOP, date.id, ConstraintSet.BOTTOM, 16.px)
                // Tying the time chip to the bottom gives the wrap_content layout the height of
                // both chips.
                connect(time.id, ConstraintSet.BOTTOM, this@layout.id, ConstraintSet.BOTTOM)
                connect(time.id, ConstraintSet.START, this@layout.id, ConstraintSet.START)
                applyTo(this@layout)
            }
        }
    }

    fun formatDbTimeToSystemLocale(time: String): String {
        // Форматы для парсинга входной строки
        val sdf1 = SimpleDateFormat("HH:mm")
        val sdf2 = SimpleDateFormat(TIME_FORMAT)
        // Парсинг входной строки в объект Date

        var date = Date()
        try {
            // Only HH:mm and HH:mm:ss strings are parsed; any other shape shows the current time.
            date = when {
                time.matches(Regex("\\d{2}:\\d{2}")) -> {
                    sdf1.parse(time)!!
                }
                time.matches(Regex("\\d{2}:\\d{2}:\\d{2}")) -> {
                    sdf2.parse(time)!!
                }
                else -> {
                    Date()
                }
            }
        } catch (e: ParseException) {
            // After a parse error, date keeps its initial value, so the current time is shown
            // instead.
            Log.e("Ошибка при парсинге даты", e.message ?: "")
        }
        // Формат для вывода даты в нужном формате
        val sdf =
            SimpleDateFormat(DateUtil.systemTimeFormatPatternWrapper(DateUtil.HOURS_MINUTES_PATTERN), Locale.getDefault())
        return sdf.format(date)
    }

    fun disableError() {
        // Acts only when an error is set, so handleError is not called again for a row that has no
        // error.
        if (viewModel.error) {
            viewModel.error = false
            handleError(false)
        }
    }

    private fun getChip(root: ViewGroup): Chip {
        // The inflated layout must have a Chip as its root, or the cast throws. Each chip is added
        // to root before it is returned.
        return (View.inflate(context, R.layout.view_survey_chip, null)).also {
            root.addView(it)
        } as Chip
    }

    class ViewModel(questionId: String) : DateViewHolder.ViewModel(questionId) {
        var time: String? = null
        override fun getUserAnswers(): UserAnswer {
            var answer = super.getUserAnswers().answers.map {
                // Each base answer gets the time appended after a space, so date "D" with time
                // "10:30:00" gives "D 10:30:00"; without a time, the answer is unchanged.
                if (time != null) "$it $time" else it
            }

            return UserAnswer(comment, answer)
        }

        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val question = withAnswers.question
            // A required question fails without a time, whatever the date holds.
            if (time == null && question.required) {
                return false
            }
            return super.validate(withAnswers)
        }
    }

    protected fun getTime(pattern: String = TIME_FORMAT, block: (answer: String) -> Unit) {
        // compareAndSet lets only one caller open the dialog until it is dismissed.
        if (isDialogShowing.compareAndSet(false, true)) {
            context.run {
                val calendar = Calendar.getInstance()
                // The picker opens at the current hour and minute. The result is built from
                // today's date fields in the calendar plus the picked hour and minute, formatted
                // with pattern.
                TimePickerDialog(
                    this,
                    R.style.CustomTimePickerDialog,
                    { _, h, m ->
                        block.invoke(formatDate(pattern, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay = h, minute = m))
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    DateUtil.is24Format
                ).apply {
                    // Dismissal follows both confirming and cancelling, so the guard is always
                    // released.
                    setOnDismissListener {
                        isDialogShowing.set(false)
                    }
                    show()
                }
            }
        }
    }

    companion object {
        /**
         * The combined shape is a date and a time joined by T and closed by Z, which the T branch
         * of createViewModel takes apart.
         */
        private const val RESULT_FORMAT = "%sT%sZ"
        /**
         * The stored time shape; it is also the parser for answers that include seconds.
         */
        private const val TIME_FORMAT = "HH:mm:ss"
    }
}
