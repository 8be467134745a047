/*
 * A RecyclerView view holder that draws one inspection question card and passes user actions to
 * InspectionQuestionViewHolderClickListener, keyed by the holder's current adapter position.
 * Listeners are wired once from init, and bind redraws the card for each model in a fixed order:
 * answer buttons are reset first, then the previous-inspection status, question, answers,
 * fix-needed block, comment, applications and attachments are filled. Typed comment and custom day
 * text are kept in local fields and pushed to the listener when a field loses focus, when the card
 * is tapped, or before most other actions through sendComment. Audio recording keeps a
 * MediaRecorder and its target file alive between the RecordView's start and stop or cancel
 * callbacks, and hides the other attachment buttons meanwhile.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions

import android.content.Context
import android.media.MediaRecorder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.databinding.ItemApplicationTaskBinding
import com.lorrelix.checklist.databinding.ItemInspectionCategoryQuestionBinding
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.ApplicationState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.OrdinaryAnswerVariant
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.PreviousInspectionState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionTypeAnswersHolder
import com.lorrelix.checklist.util.AudioUtil
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.px
import com.lorrelix.checklist.widgets.RecordView
import java.io.File

class InspectionQuestionViewHolder(
    private val binding: ItemInspectionCategoryQuestionBinding,
    private val clickListener: InspectionQuestionViewHolderClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the root view on every access, so it always matches the context the inflated
     * layout belongs to.
     */
    private val context get() = binding.root.context

    /**
     * Latest etComment text, kept by its TextWatcher; whenever it is sent to the listener an empty
     * value is turned into null.
     */
    private var comment: String = EMPTY_STRING
    /**
     * Last non-empty text typed into otherDaysToFix; the watcher never writes an empty value here,
     * so erasing the field keeps the previous value until fixInfo resets it on the next bind.
     */
    private var day: String = EMPTY_STRING
    private var nameQuestion: String = EMPTY_STRING
    /**
     * Id of the model whose comment is currently in etComment; -1 means none yet. commentInfo only
     * replaces the text when a different id arrives, so rebinding the same question keeps what the
     * user is typing.
     */
    private var id = -1L

    /**
     * Saved from isGalleryAvailable on each bind so the recording callbacks can put the gallery
     * and file buttons back the way bind left them.
     */
    private var isVisibleAddImageFromGaller: Boolean = false
    private var isVisibleAddFiles: Boolean = false

    /**
     * Created in startRecord and released and set to null in cancelRecord, stopRecord or a failed
     * start; recordFile is the file handed out by the listener for that recording.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var recordFile: File? = null

    /**
     * prepareViews must run first: it hides every answer button, and answerInfo then shows only
     * the ones this model has, so a recycled holder does not keep buttons from the question it
     * showed before.
     */
    fun bind(model: InspectionQuestionUI) = with(binding) {
        prepareViews()
        previousInspectionInfo(model)
        questionInfo(model)
        answerInfo(model)
        fixInfo(model)
        commentInfo(model)
        applicationInfo(model)
        attachmentsInfo(model)
    }

    /**
     * Called once from init. Each handler reads bindingAdapterPosition when it fires, not when it
     * is set up, so after recycling it reports the item currently bound.
     */
    private fun initListeners() {
        binding.previousInspectionLayout.setOnClickListener {
            clickListener.onPreviousInspectionPressed(bindingAdapterPosition)
        }
        binding.hint.setOnClickListener {
            clickListener.onHintPressed(bindingAdapterPosition)
        }
        // Buttons map to days by index + 1, so the third button sends 3 days.
        binding.getPredefinedDaysToFixViews().forEachIndexed { index, view ->
            view.setOnClickListener {
                // If the custom field had focus, clearing it runs its focus-loss branch, which
                // reports the typed day first; setDaysToFix is called last, so the tapped button's
                // value is the final one the listener gets.
                binding.otherDaysToFix.clearFocus()
                KeyboardUtil.hideKeyboard(binding.otherDaysToFix)
                sendComment()
                clickListener.setDaysToFix(bindingAdapterPosition, index + 1)
            }
        }
        binding.switchNeedRepair.setOnClickListener {
            sendComment()
            clickListener.onNeedFixPressed(bindingAdapterPosition)
        }
        // Done on the keyboard reports the typed day and drops focus; returning true tells the
        // editor the action was consumed. clearFocus also runs the focus listener's loss branch
        // below.
        binding.otherDaysToFix.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.otherDaysToFix.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                clickListener.requireSettingCustomDaysToFix(bindingAdapterPosition, day)
                binding.otherDaysToFix.clearFocus()
                // Clearing the compound drawables removes the ic_mask icon that fixInfo puts at
                // the start of this field.
                binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                KeyboardUtil.hideKeyboard(binding.otherDaysToFix)
                handled = true
            }
            handled
        }
        binding.otherDaysToFix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text is ignored, so the drawable stays and day keeps its old value when
                // the field is cleared.
                if (s.toString() != EMPTY_STRING) {
                    day = s.toString()
                    binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        // Clearing and then requesting focus runs both branches of the focus listener, so tapping
        // a field that already has focus still opens the keyboard again.
        binding.otherDaysToFix.setOnClickListener {
            binding.otherDaysToFix.clearFocus()
            binding.otherDaysToFix.requestFocus()
            if (day != EMPTY_STRING) binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }
        // On gain the listener is asked to hide its open/close button and the keyboard is shown.
        // On loss the button is restored and the day is reported, a second time when the field
        // still holds text.
        binding.otherDaysToFix.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                clickListener.requireOpenCloseButton(false)
                binding.otherDaysToFix.requestFocus()
                showKeyboard(view.context, view)
                binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                hideKeyboard(view)
                clickListener.requireSettingCustomDaysToFix(bindingAdapterPosition, day)
                binding.otherDaysToFix.clearFocus()
                binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                KeyboardUtil.hideKeyboard(binding.otherDaysToFix)
                clickListener.requireOpenCloseButton(true)

                if (binding.otherDaysToFix.text.toString() != EMPTY_STRING) {
                    clickListener.requireSettingCustomDaysToFix(bindingAdapterPosition, day)
                }
            }
        }
        // Tapping the card body commits pending input: the comment (null when empty), the custom
        // day if one was typed, and then drops the comment focus and keyboard.
        binding.card.setOnClickListener {
            clickListener.requireSettingComment(
                bindingAdapterPosition,
                comment.takeIf { it != EMPTY_STRING }
            )
            if (day != EMPTY_STRING) {
                clickListener.requireSettingCustomDaysToFix(bindingAdapterPosition, day)
                binding.otherDaysToFix.clearFocus()
            }
            binding.etComment.clearFocus()
            KeyboardUtil.hideKeyboard(binding.etComment)
        }

        // The placeholder hint is hidden while there is text and set back to the input prompt once
        // the text is erased; comment is updated on every change, empty text included.
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                comment = s.toString()
                if (s.toString() != EMPTY_STRING) {
                    binding.etComment.hint = EMPTY_STRING
                } else binding.etComment.hint = context.getString(R.string.photo_report_input_comment)
            }
        })
        // On gain the field is made editable by touch with a visible cursor and the open/close
        // button is hidden; on loss the keyboard closes, the button returns and the comment is
        // committed.
        binding.etComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etComment.isFocusableInTouchMode = true
                binding.etComment.isCursorVisible = true
                binding.etComment.isClickable = true
                clickListener.requireOpenCloseButton(false)
                binding.etComment.hint = EMPTY_STRING
            } else {
                KeyboardUtil.hideKeyboard(binding.etComment)
                clickListener.requireOpenCloseButton(true)
                clickListener.requireSettingComment(
                    bindingAdapterPosition,
                    comment.takeIf { it != EMPTY_STRING }
                )
                if (binding.etComment.text.toString() != EMPTY_STRING) {
                    binding.etComment.hint = EMPTY_STRING
                } else binding.etComment.hint = context.getString(R.string.photo_report_input_comment)
            }
        }

        // Each attachment button commits the comment first, so the listener has the current text
        // before it opens the camera, gallery or file picker.
        binding.btnAddPhotoFromCamera.setOnClickListener {
            sendComment()
            clickListener.requireCameraAttachments(bindingAdapterPosition)
        }
        binding.btnAddImageFromGallery.setOnClickListener {
            sendComment()
            clickListener.requireGalleryAttachments(bindingAdapterPosition)
        }
        binding.btnAddFiles.setOnClickListener {
            sendComment()
            clickListener.requireFileAttachments(bindingAdapterPosition)
        }

        binding.btnAddAudio.addListener(object : RecordView.RecordViewListener {
            // Commits the comment, hides the other attachment buttons for the length of the
            // recording, and asks the listener for a new target file.
            override fun startRecord() {
                clickListener.requireSettingComment(bindingAdapterPosition, comment.takeIf { it != EMPTY_STRING })
                binding.etComment.clearFocus()
                binding.btnAddPhotoFromCamera.isVisible = false
                binding.btnAddFiles.isVisible = false
                binding.btnAddImageFromGallery.isVisible = false
                // Frees a recorder left from an earlier session that never reached stop or cancel
                // before it is replaced.
                mediaRecorder?.release()
                mediaRecorder = MediaRecorder()
                recordFile = clickListener.requireFileForAudio()
                // If configuring, preparing or starting fails, the file is deleted, the recorder
                // is released and cleared, and the buttons come back as in cancelRecord.
                try {
                    AudioUtil.configureMediaRecorder(checkNotNull(mediaRecorder), checkNotNull(recordFile).path)
                    checkNotNull(mediaRecorder).prepare()
                    checkNotNull(mediaRecorder).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkNotNull(recordFile).delete()
                    mediaRecorder?.release()
                    mediaRecorder = null
                    recordFile = null
                    binding.btnAddPhotoFromCamera.isVisible = true
                    binding.btnAddImageFromGallery.isVisible = isVisibleAddImageFromGaller
                    binding.btnAddFiles.isVisible = isVisibleAddFiles
                }
            }

            // The camera button is always restored; gallery and files follow the saved model
            // flags. The recording file is deleted.
            override fun cancelRecord() {
                binding.btnAddPhotoFromCamera.isVisible = true
                binding.btnAddImageFromGallery.isVisible = isVisibleAddImageFromGaller
                binding.btnAddFiles.isVisible = isVisibleAddFiles
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when recording is stopped right after it started; the file is then
                // deleted.
                try {
                    mediaRecorder?.stop()
                    mediaRecorder?.reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                    recordFile?.delete()
                }
                // Release is outside the try so the recorder is freed even when stop or reset
                // threw.
                mediaRecorder?.release()
                mediaRecorder = null
                recordFile?.delete()
            }

            // Puts the buttons back like cancelRecord, stops the recorder, then logs the file size
            // in megabytes before deciding whether to attach the file or delete it.
            override fun stopRecord() {
                binding.btnAddPhotoFromCamera.isVisible = true
                binding.btnAddImageFromGallery.isVisible = isVisibleAddImageFromGaller
                binding.btnAddFiles.isVisible = isVisibleAddFiles
                try {
                    mediaRecorder?.stop()
                    mediaRecorder?.reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                    recordFile?.delete()
                }
                mediaRecorder?.release()
                mediaRecorder = null
                if (recordFile != null) {
                    val file = checkNotNull(recordFile)
                    val params = mapOf(
                        Analytics.Attribute.type to "audio",
                        Analytics.Attribute.weight to FileUtils.convertBytesToMb(file.length())
                    )
                    Analytics.log(Analytics.Event.inspectionInProgress_addAttachments_adding, params)
                    // Recordings shorter than one second are discarded
                    if (AudioUtil.getDurationAudio(file.path) >= 1000) clickListener.attachRecordedAudio(
                        bindingAdapterPosition,
                        file
                    )
                    else file.delete()
                }
            }
        })

        // A plain tap commits the comment and asks the listener to request audio permission.
        binding.btnAddAudio.setOnClickListener {
            sendComment()
            binding.btnAddAudio.requestLayout()
            clickListener.requestAudioPermissions()
        }

        binding.tvAttachmentsCounter.setOnClickListener {
            clickListener.onAttachmentsListPressed(bindingAdapterPosition)
        }
    }

    /**
     * Clearing focus after the commit runs etComment's focus-loss branch if it had focus, which
     * restores the open/close button and commits the same comment again.
     */
    private fun sendComment() {
        clickListener.requireSettingComment(bindingAdapterPosition, comment.takeIf { it != EMPTY_STRING })
        binding.etComment.clearFocus()
    }

    /**
     * Each of the four known states shows the layout with its own status text; any other state
     * leaves the layout's visibility as it was.
     */
    private fun previousInspectionInfo(model: InspectionQuestionUI) = with(binding) {
        when (model.previousInspection) {
            PreviousInspectionState.NOT_CARRIED -> {
                tvPreviousInspectionStatus.setText(R.string.previous_checklist_not_audited)
                previousInspectionLayout.isVisible = true
            }
            PreviousInspectionState.NOT_EXIST -> {
                tvPreviousInspectionStatus.setText(R.string.status_without_comments)
                previousInspectionLayout.isVisible = true
            }
            PreviousInspectionState.NOT_FIXED -> {
                tvPreviousInspectionStatus.setText(R.string.not_fixed)
                previousInspectionLayout.isVisible = true
            }
            PreviousInspectionState.FIXED -> {
                tvPreviousInspectionStatus.setText(R.string.fixed)
                previousInspectionLayout.isVisible = true
            }
            else -> Unit
        }
    }

    private fun questionInfo(model: InspectionQuestionUI) {
        binding.tvNecessaryQuestionLabel.isVisible = model.isAnswerNecessary
        binding.tvQuestion.text = model.name
        nameQuestion = model.name
        // Shows the hint icon only when the model says a hint is available and removes it from
        // layout otherwise.
        if (model.isHintAvailable) binding.hint.visibility = View.VISIBLE else binding.hint.visibility = View.GONE
    }

    /**
     * Only the two holder kinds handled here draw answer buttons; anything else leaves every
     * answer button hidden after prepareViews.
     */
    private fun answerInfo(model: InspectionQuestionUI) {
        when (val holder = model.answersHolder) {
            is QuestionTypeAnswersHolder.OrdinaryAnswersHolder -> ordinaryAnswerInfo(holder.answers)
            is QuestionTypeAnswersHolder.CustomAnswersHolder -> customAnswerInfo(holder.answers)
            else -> Unit
        }
    }

    /**
     * Each answer turns on one fixed button chosen by its variant, and NotActual uses the separate
     * non-actual button; buttons with no matching answer stay hidden.
     */
    private fun ordinaryAnswerInfo(answers: List<QuestionAnswerUI.OrdinaryAnswer>) {
        answers.forEach { answer ->
            when (answer) {
                is QuestionAnswerUI.OrdinaryAnswer.Answer -> {
                    binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mask, 0, 0, 0)
                    when (answer.answerVariant) {
                        OrdinaryAnswerVariant.ONE -> setupOrdinaryAnswer(binding.btnAnswer1, answer)
                        OrdinaryAnswerVariant.TWO -> setupOrdinaryAnswer(binding.btnAnswer2, answer)
                        OrdinaryAnswerVariant.THREE -> setupOrdinaryAnswer(binding.btnAnswer3, answer)
                        OrdinaryAnswerVariant.FOUR -> setupOrdinaryAnswer(binding.btnAnswer4, answer)
                        OrdinaryAnswerVariant.FIVE -> setupOrdinaryAnswer(binding.btnAnswer5, answer)
                        OrdinaryAnswerVariant.YES -> setupOrdinaryAnswer(binding.btnAnswerYes, answer)
                        OrdinaryAnswerVariant.PARTLY -> setupOrdinaryAnswer(binding.btnAnswerPartly, answer)
                        OrdinaryAnswerVariant.NO -> setupOrdinaryAnswer(binding.btnAnswerNo, answer)
                        else -> Unit
                    }
                }
                is QuestionAnswerUI.OrdinaryAnswer.NotActual -> {
                    setupOrdinaryAnswer(binding.btnAnswerNonActual, answer)
                }
            }
        }
    }

    /**
     * At most four custom answer views exist. Equal entries are merged with distinct first, so the
     * count is taken after removing duplicates.
     */
    private fun customAnswerInfo(answers: List<QuestionAnswerUI.CustomAnswer>) = with(binding) {
        val answerView = getCustomAnswersViews()
        val distinctAnswers = answers.distinct()
        // More answers than views: show a single view that opens the answer selection
        if (distinctAnswers.size > answerView.size) {
            val selectedAnswer = answers.firstOrNull { it.isSelected }
            answerView.first().apply {
                isVisible = true
                setOnClickListener { clickListener.requireCustomAnswerSelection(bindingAdapterPosition) }
            }.also { defaultAnswerView ->
                val textColorRes = if (selectedAnswer == null) {
                    defaultAnswerView.text = context.getString(R.string.no_answer_selected)
                    defaultAnswerView.setBackgroundResource(R.drawable.selector_neutral_answer)
                    defaultAnswerView.isSelected = false
                    R.color.inspection_question_neutral
                } else {
                    when (selectedAnswer) {
                        is QuestionAnswerUI.CustomAnswer.Answer -> {
                            defaultAnswerView.text = selectedAnswer.answer
                            defaultAnswerView.setBackgroundResource(
                                if (selectedAnswer.isNegative) R.drawable.selector_negative_answer
                                else R.drawable.selector_positive_answer
                            )
                        }
                        is QuestionAnswerUI.CustomAnswer.NotActual -> {
                            defaultAnswerView.text = context.getString(R.string.word_non_actual)
                            defaultAnswerView.setBackgroundResource(R.drawable.selector_neutral_answer)
                        }
                    }
                    // Any selected answer gets white text over the selected background; with no
                    // selection the text stays neutral.
                    defaultAnswerView.isSelected = true
                    R.color.inspection_white
                }
                defaultAnswerView.setTextColor(ContextCompat.getColor(context, textColorRes))
            }
        } else {
            // Short answers share one row and long ones stack: "Yes", "No" and "Partly" add up to
            // 11 characters, within the 20 limit, so they go side by side; three 8-character
            // answers make 24 and are stacked.
            llCustomAnswers.orientation =
                if (distinctAnswers.getCustomAnswerLength() <= CUSTOM_ANSWER_MAX_ROW_LENGTH) LinearLayout.HORIZONTAL
                else LinearLayout.VERTICAL
            // zip stops at the shorter list, so with two answers only the first two views are
            // filled and the other two stay hidden from prepareViews.
            distinctAnswers.zip(answerView).forEach { pair ->
                pair.second.apply {
                    val textColorRes = when (val answer = pair.first) {
                        is QuestionAnswerUI.CustomAnswer.Answer -> {
                            text = answer.answer
                            if (answer.isNegative) {
                                setBackgroundResource(R.drawable.selector_negative_answer)
                                R.color.inspection_question_negative
                            } else {
                                setBackgroundResource(R.drawable.selector_positive_answer)
                                R.color.inspection_question_positive
                            }
                        }
                        is QuestionAnswerUI.CustomAnswer.NotActual -> {
                            text = context.getString(R.string.word_non_actual)
                            setBackgroundResource(R.drawable.selector_neutral_answer)
                            R.color.inspection_question_neutral
                        }
                    }.let { resId ->
                        if (pair.first.isSelected) {
                            isSelected = true
                            R.color.inspection_white
                        } else {
                            isSelected = false
                            resId
                        }
                    }
                    setTextColor(ContextCompat.getColor(context, textColorRes))
                    // Unlike the ordinary answer buttons, this handler does not commit the comment
                    // before reporting the answer.
                    setOnClickListener {
                        clickListener.onSaveToAmplitude(bindingAdapterPosition, pair.first, true)
                        clickListener.onAnswerPressed(bindingAdapterPosition, pair.first)
                    }
                    // Horizontal rows give each view weight 1 so they share the width equally;
                    // vertical rows stretch each view to full width. Every view gets a 5 dp margin
                    // on all sides.
                    layoutParams = if (distinctAnswers.getCustomAnswerLength() <= CUSTOM_ANSWER_MAX_ROW_LENGTH) LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    else LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    (layoutParams as LinearLayout.LayoutParams).setMargins(5.px, 5.px, 5.px, 5.px)
                    isVisible = true
                }
            }
        }
    }

    /**
     * Adds up the character counts of the answer texts; NotActual counts the length of the
     * localized non-actual word. An empty list gives 0.
     */
    private fun List<QuestionAnswerUI.CustomAnswer>.getCustomAnswerLength(): Int {
        return this.fold(0) { sum, answer ->
            sum + when (answer) {
                is QuestionAnswerUI.CustomAnswer.Answer -> answer.answer.length
                is QuestionAnswerUI.CustomAnswer.NotActual -> context.getString(R.string.word_non_actual).length
            }
        }
    }

    /**
     * The click reports to analytics, commits the comment, then reports the answer, in that order.
     */
    private fun setupOrdinaryAnswer(answerVariant: TextView, answer: QuestionAnswerUI.OrdinaryAnswer) {
        answerVariant.setOnClickListener {
            clickListener.onSaveToAmplitude(bindingAdapterPosition, answer, true)
            sendComment()
            clickListener.onAnswerPressed(bindingAdapterPosition, answer)
        }
        answerVariant.isVisible = true
        answerVariant.isSelected = answer.isSelected
        // btnAnswer3 is always neutral and btnAnswerPartly always uses the editing colour,
        // whatever isNegative says; other answers follow isNegative, NotActual uses the
        // closed-status colour, and any selected button gets white text.
        val textColorRes = when (answer) {
            is QuestionAnswerUI.OrdinaryAnswer.Answer -> {
                when {
                    answerVariant == binding.btnAnswer3 -> R.color.inspection_question_neutral
                    answerVariant == binding.btnAnswerPartly -> R.color.colorChecklistEditing
                    answer.isNegative -> R.color.inspection_question_negative
                    else -> R.color.inspection_question_positive
                }
            }
            is QuestionAnswerUI.OrdinaryAnswer.NotActual -> R.color.photo_report_status_closed
        }.let { if (answer.isSelected) R.color.inspection_white else it }
        answerVariant.setTextColor(ContextCompat.getColor(context, textColorRes))

    }

    private fun fixInfo(model: InspectionQuestionUI) = with(binding) {
        switchNeedRepair.isChecked = model.isFixNeeded
        // The switch is disabled only when the selected answer is a negative Answer. A positive
        // answer or NotActual maps to false and becomes enabled after not(); with no selection the
        // chain is null and falls back to true.
        switchNeedRepair.isEnabled =
            model.answersHolder.answers.firstOrNull { it.isSelected }?.let {
                when (it) {
                    is QuestionAnswerUI.CustomAnswer.Answer -> it.isNegative
                    is QuestionAnswerUI.CustomAnswer.NotActual -> false
                    is QuestionAnswerUI.OrdinaryAnswer.Answer -> it.isNegative
                    is QuestionAnswerUI.OrdinaryAnswer.NotActual -> false
                }
            }?.not() ?: true

        // All day selections and the custom text are reset on each bind because the holder is
        // reused. Setting the text to an empty string fires the watcher, which ignores empty text,
        // so day is cleared by hand.
        getPredefinedDaysToFixViews().forEach { view -> view.isSelected = false }
        binding.otherDaysToFix.isSelected = false
        binding.otherDaysToFix.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mask, 0, 0, 0)
        binding.otherDaysToFix.text = Editable.Factory.getInstance().newEditable("")
        day = EMPTY_STRING
        // 1 to 5 select the matching button, and 0 or null fall back to the 1-day button. Any
        // other value, say 10, selects the custom field and puts "10" into it; the watcher then
        // sets day to "10".
        when (model.daysToFix) {
            1 -> binding.btn1DayToFix.isSelected = true
            2 -> binding.btn2DaysToFix.isSelected = true
            3 -> binding.btn3DaysToFix.isSelected = true
            4 -> binding.btn4DaysToFix.isSelected = true
            5 -> binding.btn5DaysToFix.isSelected = true
            0 -> binding.btn1DayToFix.isSelected = true
            null -> binding.btn1DayToFix.isSelected = true
            else -> {
                binding.otherDaysToFix.isSelected = true
                binding.otherDaysToFix.text =
                    Editable.Factory.getInstance().newEditable(model.daysToFix.toString())
            }
        }

        tvDaysToFix.text = context.getString(R.string.days_for_correction, model.daysToFix.toString())

        // Not needed: every days-to-fix view is hidden. Needed without task creation: only the
        // no-create notice shows. Editable: the picker row shows. Otherwise only the read-only
        // days text shows. The label is hidden in every branch, and the value returned by each
        // branch is what svDaysToFix finally gets.
        svDaysToFix.isVisible = if (model.isFixNeeded) {
            if (model.noCreateTask) {
                tvDaysToFixNoCreate.isVisible = true
                tvDaysToFixLabel.isVisible = false
                tvDaysToFix.isVisible = false
                svDaysToFix.isVisible = false
                false
            } else {
                if (model.daysForActionEditable) {
                    tvDaysToFixNoCreate.isVisible = false
                    tvDaysToFix.isVisible = false
                    tvDaysToFixLabel.isVisible = false
                    true
                } else {
                    tvDaysToFixNoCreate.isVisible = false
                    tvDaysToFix.isVisible = true
                    tvDaysToFixLabel.isVisible = false
                    false
                }
            }
        } else {
            tvDaysToFixNoCreate.isVisible = false
            tvDaysToFixLabel.isVisible = false
            tvDaysToFix.isVisible = false
            false
        }

        (binding.getPredefinedDaysToFixViews() + binding.otherDaysToFix).forEach { view ->
            val textColorRes = if (view.isSelected) R.color.inspection_white else R.color.inspection_question_negative
            view.setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    /**
     * The required-comment label follows isCommentNecessary.
     */
    private fun commentInfo(model: InspectionQuestionUI) = with(binding) {
        tvIsCommentNecessaryLabel.isVisible = model.isCommentNecessary

        // Keep the parent list from intercepting touches while the comment field is scrolled
        etComment.setOnTouchListener { v, event ->
            if (v.id == R.id.etComment) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                val action = event.action
                if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Comments containing "<br/>" are turned into plain text: "a<br/>b" becomes "a\nb", and
        // "<div>x</div><br/>" becomes "x\n", trimmed to "x". Any other comment goes through
        // setHtmlText.
        if (id != model.id) {
            if (model.comment.orEmpty().contains("<br/>")) {
                etComment.setText(
                    model.comment?.replace("<br/>", "\n")?.replace("<div>", EMPTY_STRING)?.replace("</div>", EMPTY_STRING)?.trim(),
                    TextView.BufferType.EDITABLE
                )
            } else {
                etComment.setHtmlText(model.comment)
            }
            id = model.id
        }
    }

    /**
     * Rows are rebuilt from scratch on every bind with removeAllViews, so a reused holder never
     * keeps rows from another question.
     */
    private fun applicationInfo(model: InspectionQuestionUI) = with(binding) {
        if (model.applicationState is ApplicationState.NoApplicationsNeeded) layoutApplication.isVisible = false
        else {
            layoutApplication.isVisible = true
            llApplication.removeAllViews()
            model.applicationState.quickSurveyTemplate.forEach { applicationModel ->
                ItemApplicationTaskBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    applicationInstance.text = applicationModel.name
                    applicationCount.text = applicationModel.finishedInstanceCount.toString()
                    tvIsApplicationNecessaryLabel.isVisible = applicationModel.isVisibilityMessage
                    applicationCount.setTextColor(ContextCompat.getColor(context, R.color.photo_report_text_color_secondary))
                    root.setOnClickListener {
                        // A row tap reports the template id along with the card's position.
                        clickListener.onApplicationPressed(bindingAdapterPosition, applicationModel.templateId)
                    }
                    llApplication.addView(root)
                }
            }
        }
    }

    /**
     * A non-zero counter wins: the counter shows and the required label is hidden. Otherwise the
     * label shows when an attachment is required, when the answer is "no" and a photo is needed
     * for "no", or when a negative custom answer is selected; if none holds, both are hidden.
     */
    private fun attachmentsInfo(model: InspectionQuestionUI) = with(binding) {
        when {
            (model.attachmentsCounter != 0) -> {
                tvIsAttachmentsNecessaryLabel.isVisible = false
                tvAttachmentsCounter.isVisible = model.attachmentsCounter != 0
            }
            ((model.isAttachmentNecessary
                    || (model.answerNo && model.needPhotoIfAnswerNo)
                    || model.isSelectedCustomAnswerNegative)) -> {
                tvIsAttachmentsNecessaryLabel.isVisible = true
                tvAttachmentsCounter.isVisible = false
            }
            else -> {
                tvIsAttachmentsNecessaryLabel.isVisible = false
                tvAttachmentsCounter.isVisible = model.attachmentsCounter != 0
            }
        }
        // The audio button is enabled only when microphone permission is granted; the gallery and
        // file buttons are both tied to gallery availability, and those flags are saved for the
        // recording callbacks.
        btnAddAudio.setEnable(model.isMicPermissionsGranted)
        binding.btnAddImageFromGallery.isVisible = model.isGalleryAvailable
        binding.btnAddFiles.isVisible = model.isGalleryAvailable
        isVisibleAddImageFromGaller = model.isGalleryAvailable
        isVisibleAddFiles = model.isGalleryAvailable
        tvAttachmentsCounter.text = model.attachmentsCounter.toString()
    }

    /**
     * The scroll is posted so it runs after layout and a reused answer strip starts at its left
     * edge; every ordinary and custom answer button is then hidden for answerInfo to reveal.
     */
    private fun prepareViews() = with(binding) {
        svOrdinaryAnswers.post { binding.svOrdinaryAnswers.fullScroll(View.FOCUS_LEFT) }
        getPredefinedOrdinaryAnswersViews().forEach { it.isGone = true }
        getCustomAnswersViews().forEach { it.isGone = true }
    }

    /**
     * Order matters: position in this list plus one is the number of days sent by initListeners.
     */
    private fun ItemInspectionCategoryQuestionBinding.getPredefinedDaysToFixViews(): List<TextView> =
        listOf(btn1DayToFix, btn2DaysToFix, btn3DaysToFix, btn4DaysToFix, btn5DaysToFix)

    private fun ItemInspectionCategoryQuestionBinding.getPredefinedOrdinaryAnswersViews(): List<View> =
        listOf(
            btnAnswer1,
            btnAnswer2,
            btnAnswer3,
            btnAnswer4,
            btnAnswer5,
            btnAnswerYes,
            btnAnswerPartly,
            btnAnswerNo,
            btnAnswerNonActual
        )

    /**
     * The size of this list caps how many custom answers can be shown inline before
     * customAnswerInfo switches to the single selector view.
     */
    private fun ItemInspectionCategoryQuestionBinding.getCustomAnswersViews(): List<TextView> =
        listOf(btnCustomAnswer1, btnCustomAnswer2, btnCustomAnswer3, btnCustomAnswer4)

    /**
     * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
     * decline it.
     */
    private fun showKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard using the window token of the given view; flags 0 means no extra hide
     * conditions.
     */
    private fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private const val EMPTY_STRING = ""

        /**
         * Total characters of all custom answers up to which they share one horizontal row.
         */
        private const val CUSTOM_ANSWER_MAX_ROW_LENGTH = 20

        /**
         * Inflates against the parent for correct layout params but does not attach, since
         * RecyclerView adds item views itself.
         */
        fun create(
            parent: ViewGroup,
            clickListener: InspectionQuestionViewHolderClickListener
        ): InspectionQuestionViewHolder {
            return InspectionQuestionViewHolder(
                ItemInspectionCategoryQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }

    /**
     * Declared last, so it runs after every property initializer above and the listeners start
     * with all fields set.
     */
    init {
        initListeners()
    }
}
