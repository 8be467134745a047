/*
 * Fills one event-history card from an EventHistoryUI model. bind hands the wrapped EventHistory
 * to private helpers that each work out one text, icon or visibility. The helpers choose a case
 * from the object type, the label type, or matchCase compared against Type + Event sums. They
 * share no state beyond the binding and the card's context, so their order inside bind does not
 * matter. getTitle throws for any matchCase outside its list, so bind fails for such events.
 */
package com.lorrelix.checklist.ui.eventHistory.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.EventHistory
import com.lorrelix.checklist.core.net.model.TaskType
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemHistoryEventBinding
import com.lorrelix.checklist.ui.eventHistory.model.IEventHistoryUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EventHistoryViewHolder private constructor(
    private val binding: ItemHistoryEventBinding
) : AbstractEventHistoryViewHolder(binding) {

    companion object {
        // Label types compared against EventHistory.labels.type
        private const val type_created = "checklist.created"
        private const val type_stopped = "task-response.stopped"

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup): EventHistoryViewHolder {
            val binding = ItemHistoryEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EventHistoryViewHolder(binding)
        }
    }

    /**
     * Resolves strings, colors and drawables against the card's view context.
     */
    val context: Context
        get() = binding.card.context

    /**
     * Every view is set on each call, so a recycled holder keeps nothing from its previous item,
     * and the click listener is replaced each time.
     */
    fun bind(
        model: IEventHistoryUI.EventHistoryUI,
        onItemClick: (IEventHistoryUI.EventHistoryUI) -> Unit,
    ) = with(binding) {
        date.text = getDate(model.event)
        time.text = getTime(model.event)
        ivStatus.setImageDrawable(getStatusDrawable(model.event))
        title.text = getTitle(model.event)
        description.text = getDescription(model.event)
        author.text = getAuthor(model.event)

        attachments.text = getAttachments(model.event)
        // The helpers return View constants, and only VISIBLE shows the view; anything else maps
        // to GONE through isVisible.
        attachments.isVisible = getAttachmentsVisibility(model.event) == View.VISIBLE

        hint.text = getTextTitle(model.event)
        // The hint and the end-date card share one condition. endDate text is set even when both
        // stay hidden.
        hint.isVisible = getConstraintsVisibility(model.event) == View.VISIBLE
        cardEndDate.isVisible = getConstraintsVisibility(model.event) == View.VISIBLE
        endDate.text = getDeadlineDate(model.event)

        cvRating.isVisible = getRatingCardVisibility(model.event) == View.VISIBLE
        ltvRating.text = getRating(model.event)

        card.setOnClickListener {
            onItemClick(model)
        }
    }

    /**
     * Only a created checklist gets the "execute" wording; every other event gets "execute
     * before".
     */
    private fun getTextTitle(model: EventHistory): String {
        return if (model.matchCase == EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED) {
            context.getString(R.string.event_history_execute)
        } else {
            context.getString(R.string.event_history_execute_before)
        }
    }

    private fun getRating(model: EventHistory): String {
        // Two decimals in the device locale, e.g. a grade of 4.5 gives "4.50", or "4,50" where the
        // comma is the decimal mark.
        return String.format(Locale.getDefault(), "%1.2f", model.content.grade)
    }

    private fun getRatingCardVisibility(model: EventHistory): Int {
        // The rating card shows only for a finished checklist.
        return if (model.matchCase == EventHistory.Type.CHECKLIST + EventHistory.Event.FINISHED) View.VISIBLE else View.GONE
    }

    private fun getConstraintsVisibility(model: EventHistory): Int {
        // Shows for tasks, task responses and created checklists, and then only when
        // getDeadlineDate yields non-empty text; other checklist events always hide it.
        return if (
            (model.labels.objectType == EventHistory.Type.TASK || model.labels.objectType == EventHistory.Type.TASK_RESPONSE
                    || (model.labels.objectType == EventHistory.Type.CHECKLIST && model.labels.event == EventHistory.Event.CREATED))
            && getDeadlineDate(model).isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getDeadlineDate(model: EventHistory): String {
        // A created checklist uses the event timestamp itself as its date. Other events read a
        // deadline from the content, or from the task for a task response. A missing deadline
        // gives "", which hides the constraints views.
        return if (model.matchCase == EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED) {
            DateUtil.getStringDate(model.timestamp.time)
        } else {
            when (model.labels.objectType) {
                EventHistory.Type.TASK -> model.content.deadlineDate
                EventHistory.Type.TASK_RESPONSE -> model.content.task?.deadlineDate
                EventHistory.Type.CHECKLIST -> model.content.deadlineDate
                else -> null
            }?.let {
                DateUtil.getStringDate(it.time)
            }.orEmpty()
        }
    }

    private fun getAttachmentsVisibility(model: EventHistory): Int {
        // Task and task-response rows always show it. A checklist row hides it only when
        // statusName is the FIXED instance and numberToFixAnswers is 0.
        return if (
            model.labels.objectType == EventHistory.Type.TASK
            || model.labels.objectType == EventHistory.Type.TASK_RESPONSE
            || (model.labels.objectType == EventHistory.Type.CHECKLIST
                    && (model.content.statusName !== EventHistory.StatusName.FIXED || model.content.numberToFixAnswers != 0))
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getAttachments(model: EventHistory): String? {
        // Tasks and task responses show their task type label. Other object types give null text.
        return when (model.labels.objectType) {
            EventHistory.Type.TASK -> {
                model.content.taskType?.let { getTaskDescription(it) }
            }
            EventHistory.Type.TASK_RESPONSE -> {
                model.content.task?.taskType?.let { getTaskDescription(it) }
            }
            EventHistory.Type.CHECKLIST -> {
                // A created checklist shows an empty text while the view can stay visible.
                if (model.labels.type == type_created) "" else getChecklistDescription(model)
            }
            else -> null
        }
    }

    private fun getChecklistDescription(model: EventHistory): String? {
        // With no status, the template name is shown. REVIEW gives the remarks string filled with
        // the count to fix. FIXED gives "fixed/toFix", e.g. 2 fixed of 5 gives "2/5". Any other
        // status gives null.
        return when (model.content.statusName) {
            null -> model.content.template?.name
            EventHistory.StatusName.REVIEW -> {
                context.getString(R.string.remarks, model.content.numberToFixAnswers)
            }
            EventHistory.StatusName.FIXED -> {
                "${model.content.numberFixedAnswers}/${model.content.numberToFixAnswers}"
            }
            else -> null
        }
    }

    private fun getTaskDescription(taskType: TaskType): String {
        // The when has no else, so it compiles only while it covers every TaskType value.
        return context.getString(
            when (taskType) {
                TaskType.ROUTED -> R.string.task_by_checklist
                TaskType.COMMON -> R.string.task_common
                TaskType.PHOTO_REPORT -> R.string.task_photo_report
                TaskType.SURVEY -> R.string.task_survey
            }
        )
    }

    private fun getAuthor(model: EventHistory): String? {
        return when (model.labels.objectType) {
            EventHistory.Type.TASK -> model.content.author?.name
            EventHistory.Type.TASK_RESPONSE -> {
                // A stopped task response credits its executor; other task responses show the
                // task's author.
                if (model.labels.type == type_stopped) {
                    model.content.executor?.name
                } else {
                    model.content.task?.author?.name
                }
            }
            EventHistory.Type.CHECKLIST ->
                if (model.labels.type == type_created) model.labels.shopName
                else model.content.resolver?.let { resolver ->
                    buildString {
                        if (resolver.lastName?.isNotEmpty() == true) {
                            append(resolver.lastName)
                            append(" ")
                        }
                        if (resolver.firstName?.isNotEmpty() == true)
                            append(resolver.firstName)
                        if (isEmpty())
                            append(resolver.login)
                    }
                }
            else -> null
        }
    }

    private fun getDescription(model: EventHistory): String {
        // Unknown object types try the template name, then the task name, and null becomes "".
        return when (model.labels.objectType) {
            EventHistory.Type.TASK -> model.content.task?.name
            EventHistory.Type.TASK_RESPONSE -> model.content.task?.name
            EventHistory.Type.CHECKLIST -> model.content.template?.name
            else -> model.content.template?.name ?: model.content.task?.name
        }.orEmpty()
    }

    /**
     * The year is left out only when it matches the current year. So equal formatted strings mean
     * the same calendar day, and that day is shown as the "today" word. For example, 05 March of
     * another year formats with its year and is never equal.
     */
    private fun getDate(model: EventHistory): String {
        val date = model.timestamp

        val eventCalendar = Calendar.getInstance().apply {
            time = date
        }
        val currentCalendar = Calendar.getInstance()

        val pattern = buildString {
            append("dd MMMM")
            // The year is appended only when the event's year differs from the current year.
            if (eventCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) {
                append(" yyyy")
            }
        }

        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val eventData = sdf.format(eventCalendar.time)
        val currentData = sdf.format(currentCalendar.time)

        return if (eventData == currentData) {
            context.getString(R.string.word_today)
        } else {
            eventData
        }
    }

    /**
     * The time comes from DateUtil using its hours-minutes pattern, unlike getDate, which formats
     * with the device calendar directly.
     */
    private fun getTime(model: EventHistory): String {
        val date = model.timestamp
        return DateUtil.getLocalTimeFromUTC(
            date.time,
            DateUtil.HOURS_MINUTES_PATTERN
        )
    }

    private fun getStatusDrawable(model: EventHistory): Drawable {
        // A finished checklist is matched by status first: REVIEW gives the issue icon and FIXED
        // gives the check icon. Any other status, or any matchCase not listed, gives the 0 to 0
        // pair.
        val (src, tint) = if (model.matchCase == EventHistory.Type.CHECKLIST + EventHistory.Event.FINISHED) {
            when (model.content.statusName) {
                EventHistory.StatusName.REVIEW ->
                    R.drawable.ic_event_issue to R.color.colorChecklistDateMissed
                EventHistory.StatusName.FIXED ->
                    R.drawable.ic_event_check to R.color.colorChecklistDateFixed
                else -> 0 to 0
            }
        } else when (model.matchCase) {
            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.STOPPED ->
                R.drawable.ic_event_history_task_check to R.color.colorChecklistName
            EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED ->
                R.drawable.ic_event_planned to R.color.checklist_location_dialog_blue
            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.CREATED ->
                R.drawable.ic_event_history_task_add to R.color.colorChecklistName
            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.RETURNED ->
                R.drawable.ic_event_return to R.color.colorChecklistName
            else -> {
                0 to 0
            }
        }
        return (
                if (src == 0 && tint == 0) {
                    // The 0/0 pair becomes a transparent drawable, so the status slot stays empty
                    // instead of failing.
                    ColorDrawable(Color.TRANSPARENT)
                } else {
                    // create returns null when the resource cannot be built. That case throws, and
                    // otherwise the tint color is applied to the new drawable.
                    VectorDrawableCompat.create(
                        context.resources,
                        src,
                        null
                    )?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(context, tint))
                    } ?: run {
                        throw IllegalArgumentException("Drawable does not exist")
                    }
                }
                )
    }

    private fun getTitle(model: EventHistory): String {
        // For a finished checklist the title follows the status. REVIEW means remarks. FIXED with
        // nothing to fix means completed without remarks, and FIXED otherwise means a fix was
        // completed. Any other status means completed.
        val id = when (model.matchCase) {
            EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED ->
                R.string.event_history_check_assigned

            EventHistory.Type.CHECKLIST + EventHistory.Event.FINISHED -> {
                when (model.content.statusName) {
                    EventHistory.StatusName.REVIEW ->
                        R.string.event_history_check_has_remarks
                    EventHistory.StatusName.FIXED -> {
                        if (model.content.numberToFixAnswers == 0) {
                            R.string.event_history_check_completed_without_remarks
                        } else {
                            R.string.event_history_fix_check_completed
                        }
                    }
                    else -> R.string.event_history_check_completed
                }
            }

            EventHistory.Type.TASK + EventHistory.Event.CREATED ->
                R.string.event_history_task_assigned

            EventHistory.Type.TASK + EventHistory.Event.CLOSED ->
                R.string.event_history_task_completed

            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.CREATED ->
                R.string.event_history_task_assigned

            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.STARTED ->
                R.string.event_history_task_in_progress

            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.STOPPED ->
                R.string.event_history_task_completed

            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.RETURNED ->
                R.string.event_history_task_returned

            else -> {
                // Any unlisted combination throws here, so bind fails for that event.
                throw IllegalArgumentException("Event not supported: ${model.matchCase}")
            }
        }
        return context.getString(id)
    }
}
