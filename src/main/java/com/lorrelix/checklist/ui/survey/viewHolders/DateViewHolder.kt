/*
 * Renders a survey question whose answer is a single date, shown as a chip that opens a date
 * picker. bindAnswers builds a constraint container holding the chip. Tapping the chip calls
 * getDate, which shows a DatePickerDialog guarded by isDialogShowing. The picked date is formatted
 * with DATE_FORMAT, stored in the ViewModel's date, and shown through formatDbDateToSystemLocale.
 * The ViewModel is seeded from the first stored answer, fails validation when a required question
 * has no date, and returns the date as the answer list.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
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
import okhttp3.internal.UTC
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

open class DateViewHolder(binding: ItemSurveyQuestionBinding,
                           allowFillAnswers: Boolean,
                           glide: GlideRequests,
                           private val dateTimeFormat: String,
                           imageClickListener: (Int, List<QuestionAttachment>) -> Unit,
                           videoClickListener: (QuestionAttachment) -> Unit,
                           filelickListener: (QuestionAttachment) -> Unit,
                           audiolickListener: (QuestionAttachment) -> Unit,
                           attachmentLongClickListener: (QuestionAttachment) -> Unit)
    : QuestionViewHolder(binding, allowFillAnswers, glide, dateTimeFormat, imageClickListener, videoClickListener, filelickListener, audiolickListener, attachmentLongClickListener) {

    /**
     * Set when a picker is shown and cleared by that picker's dismiss listener, so taps made while
     * a picker is open do nothing.
     */
    private val isDialogShowing = AtomicBoolean()

    companion object {
        // Pattern of the stored answer value; formatDbDateToSystemLocale reads such values through
        // its "-" branch.
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Casts the base property to this class's ViewModel, so a base view model of any other type
     * would throw ClassCastException here.
     */
    override val viewModel: ViewModel get() {
        return super.viewModel as ViewModel
    }

    override fun createViewModel(questionId: String, survey: SurveyQuestion.WithAnswers) =
            ViewModel(questionId).apply {
                // Only the first stored answer is read; with no answers the date stays null and
                // the chip is shown without text.
                if (survey.answers.isNotEmpty()) {
                    date = survey.answers[0].value
                }
            }

    override fun bindAnswers(type: SurveyQuestionType, possibleAnswer: List<SurveyPossibleAnswer>): View {
        val container = ConstraintLayout(context).apply {
            id = ViewCompat.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        // Inflated without a parent and then added to the container; the cast to Chip below needs
        // the layout's root view to be a Chip.
        val itemView = View.inflate(container.context, R.layout.view_survey_chip, null).also { container.addView(it) }

        (itemView as Chip).apply {
            id = ViewCompat.generateViewId()
            chipIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_calendar_simple)

            viewModel.date?.let {
                text = formatDbDateToSystemLocale(it)
            }

            // When answers can't be filled, the chip is disabled and gets no click listener, so
            // the picker can't be opened from it.
            isEnabled = allowFillAnswers
            if (isEnabled) {
                setOnClickListener {
                    getDate { strDate ->
                        if (viewModel.error) {
                            // Picking a date clears an earlier validation error before the new
                            // value is shown and stored.
                            viewModel.error = false
                            handleError(false)
                        }
                        // The stored value uses DATE_FORMAT, which formatDbDateToSystemLocale
                        // reads back as year, month, day.
                        text = formatDbDateToSystemLocale(strDate)
                        viewModel.date = strDate
                    }
                }
            }
        }

        // The set is cloned after addView so it includes the chip; the chip is pinned to all four
        // sides, and a horizontal bias of 0 keeps a narrower chip at the start edge.
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        constraintSet.apply {
            connect(itemView.id, TOP, container.id, TOP)
            connect(itemView.id, START, container.id, START)
            connect(itemView.id, BOTTOM, container.id, BOTTOM)
            connect(itemView.id, END, container.id, END)
            setHorizontalBias(itemView.id, 0f)
        }
        constraintSet.applyTo(container)

        return container
    }

    // Accepts yyyy-MM-dd, MM/dd/yyyy or dd.MM.yyyy and formats it with the date part of dateTimeFormat
    protected fun formatDbDateToSystemLocale(date: String): String {
        // The separator picks the field order, and any string without "-" or "/" falls to the dot
        // branch. Each part goes through toInt, so a non-numeric part throws
        // NumberFormatException, and fewer than three parts makes the destructuring throw. The
        // month in the string is 1-based and becomes Calendar's 0-based MONTH, so "12" becomes 11.
        val calendar = when {
            date.contains("-") -> {
                val (year, month, day) = date.split("-").map { it.toInt() }
                // Only year, month and day are replaced, so the calendar keeps the current time of
                // day.
                Calendar.getInstance().apply {
                    set(YEAR, year)
                    set(MONTH, month - 1)
                    set(DAY_OF_MONTH, day)
                    timeZone = UTC
                }
            }

            date.contains("/") -> {
                val (month, day, year) = date.split("/").map { it.toInt() }
                Calendar.getInstance().apply {
                    set(YEAR, year)
                    set(MONTH, month - 1)
                    set(DAY_OF_MONTH, day)
                    timeZone = UTC
                }
            }

            else -> {
                val (day, month, year) = date.split(".").map { it.toInt() }
                Calendar.getInstance().apply {
                    set(YEAR, year)
                    set(MONTH, month - 1)
                    set(DAY_OF_MONTH, day)
                    timeZone = UTC
                }
            }
        }
        // The output pattern is the part of dateTimeFormat before the first space; for example,
        // "dd.MM.yyyy HH:mm" gives "dd.MM.yyyy".
        return DateUtil.getStringTimeWithoutTZConverting(calendar.timeInMillis, dateTimeFormat.split(" ").firstOrNull() ?: DateUtil.DATE_MONTH_FULLYEAR_PATTERN)
    }

    protected fun getDate(pattern: String = DATE_FORMAT,
                          listener: (strDate: String) -> Unit) {
        // compareAndSet lets a call through only while no picker is showing, and it marks one as
        // showing in the same step.
        if (isDialogShowing.compareAndSet(false, true)) {
            // The picker opens on today's date from a fresh Calendar, not on the stored answer.
            Calendar.getInstance().apply {
                DatePickerDialog(
                        context,
                        R.style.CustomTimePickerDialog,
                        { _, year, monthOfYear, dayOfMonth ->
                            val strDate = formatDate(pattern, year, monthOfYear, dayOfMonth)
                            // Runs only when a date is confirmed; closing the picker without
                            // picking skips it, but the dismiss listener still clears the flag.
                            listener(strDate)
                        },
                        get(YEAR),
                        get(MONTH),
                        get(DAY_OF_MONTH)
                ).apply {
                    setOnDismissListener {
                        isDialogShowing.set(false)
                    }
                }.show()
            }
        }
    }

    /**
     * month is 0-based, as DatePickerDialog reports it, so it is passed to Calendar.set unchanged;
     * the time fields default to midnight, and the output uses the default locale.
     */
    protected fun formatDate(pattern: String,
                              year: Int,
                              month: Int,
                              dayOfMonth: Int,
                              hourOfDay: Int = 0,
                              minute: Int = 0,
                              second: Int = 0): String {
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, hourOfDay, minute, second)
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    open class ViewModel(questionId: String) : QuestionViewHolder.ViewModel(questionId) {
        var date: String? = null

        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            // A missing date fails validation only for required questions; otherwise the base
            // class's checks decide.
            if (date == null && withAnswers.question.required) {
                return false
            }
            return super.validate(withAnswers)
        }

        override fun getUserAnswers(): UserAnswer {
            // A null date gives an empty answer list, sent together with the comment.
            val answerValue = date?.let { listOf(it) } ?: emptyList()
            return UserAnswer(comment, answerValue)
        }
    }
}
