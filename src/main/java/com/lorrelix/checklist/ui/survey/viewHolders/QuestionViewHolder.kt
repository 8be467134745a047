/*
 * Base RecyclerView holder for one survey question: it shows the title, text hint, hint
 * attachments, answer-count restriction and optional comment field, and leaves the answer widgets
 * to subclasses through bindAnswers. Per-question state lives in a ViewModel that is either passed
 * in and reused or built by createViewModel. onBindViewHolder stores that ViewModel in _viewModel
 * only at the end of binding, and onViewRecycled clears it. The comment TextWatcher writes edits
 * into the stored ViewModel and redraws the error state through handleError, so onBindViewHolder
 * must run before any typing.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer

abstract class QuestionViewHolder(
	private val binding: ItemSurveyQuestionBinding,
	protected val allowFillAnswers: Boolean,
	glide: GlideRequests,
	dateTimeFormat: String,
	imageClickListener: (Int, List<QuestionAttachment>) -> Unit,
	videoClickListener: (QuestionAttachment) -> Unit,
	fileClickListener: (QuestionAttachment) -> Unit,
	audioClickListener: (QuestionAttachment) -> Unit,
	attachmentLongClickListener: (QuestionAttachment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	protected val context: Context
		get() = itemView.context

	private val inputMethodManager: InputMethodManager
		get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

	/**
	 * Hides the soft keyboard as soon as the comment field, or any view given this listener, loses
	 * focus.
	 */
	protected val focusListener = View.OnFocusChangeListener { view, hasFocus ->
		if (!hasFocus) inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * Subclasses supply the three string ids here; while it is null, setRestriction leaves
	 * tvRestriction untouched and hidden.
	 */
	protected open val restrictionResources: RestrictionResources? = null
	private val hintAdapter = HintAdapter(
		glide = glide,
		imageListener = imageClickListener,
		videoListener = videoClickListener,
		fileListener = fileClickListener,
		audioListener = audioClickListener,
		attachmentListener = attachmentLongClickListener
	)

	private val commentWatcher = object : TextWatcher {
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			viewModel.comment = s.toString()
			// Each edit rewrites viewModel.error from the comment alone, replacing whatever value
			// binding computed with validate.
			if (viewModel.commentRequired && s.isNullOrEmpty()) {
				viewModel.error = true
				handleError(true)
			} else {
				viewModel.error = false
				handleError(false)
			}
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun afterTextChanged(s: Editable?) {}
	}

	private var _viewModel: ViewModel? = null
	/**
	 * Throws until onBindViewHolder stores a model, and again after onViewRecycled clears it.
	 */
	protected open val viewModel: ViewModel
		get() = _viewModel
			?: throw NullPointerException("Initialize viewModel before start bind")

	abstract fun createViewModel(questionId: String, survey: SurveyQuestion.WithAnswers): ViewModel

	protected abstract fun bindAnswers(
		type: SurveyQuestionType,
		possibleAnswer: List<SurveyPossibleAnswer>
	): View

	/**
	 * A non-null viewModel is reused as is, so factory and validate run only when a fresh model is
	 * created.
	 */
	fun onBindViewHolder(
		survey: SurveyQuestion.WithAnswers,
		viewModel: ViewModel?,
		factory: (viewModel: ViewModel) -> Boolean
	) {
		// A required question named "Size" is shown as "Size *".
		val question = if (survey.question.required) {
			"${survey.question.name} *"
		} else {
			survey.question.name
		}
		binding.tvTitle.text = question

		val hint = survey.question.textHint
		// Only made visible here; onViewRecycled is what hides it again for a question without a
		// hint.
		if (hint != null) {
			binding.tvHint.isVisible = true
			binding.tvHint.text = hint
		}

		setRestriction(survey.question.minCountAnswer, survey.question.maxCountAnswer)

		if (!survey.question.urlHint.isNullOrEmpty()) {
			binding.rvPhotoHints.isVisible = true
			binding.rvPhotoHints.setHasFixedSize(true)
			binding.rvPhotoHints.adapter = hintAdapter
			hintAdapter.setUrls(
				(survey.question.urlHint ?: listOf()).map { QuestionAttachment(it.url, it.contentType) }
			)
		} else {
			binding.rvPhotoHints.isVisible = false
		}

		val viewModelFinal = viewModel ?: createViewModel(
			questionId = survey.question.questionId,
			survey = survey
		).apply {
			this.comment = survey.question.comment
			this.commentRequired = survey.question.commentRequired
			this.required = survey.question.required
			this.customAnswer = survey.question.customAnswer
			this.enableCustomAnswer = survey.question.enableCustomAnswer
			// An error is shown only when the factory asks for it and validation fails
			val customError = factory(this)
			// For example, if factory returns true, commentRequired is true and the comment is
			// empty, then validate returns false and error becomes true.
			this.error = customError && !validate(survey)
		}

		if (viewModelFinal.commentRequired) {
			val labelText = binding.tvCommentLabel.text.toString()
			// Checking for the star keeps a rebound holder from showing "Comment * *".
			if (!labelText.contains("*")) {
				binding.tvCommentLabel.text = "$labelText *"
			}
		} else {
			// Strips the star left by an earlier required question, since the label view is
			// reused.
			binding.tvCommentLabel.text = binding.tvCommentLabel.text.toString().removeSuffix(" *")
		}

		val isViewModelError = viewModelFinal.error
		binding.etComment.onFocusChangeListener = focusListener
		binding.etComment.isEnabled = allowFillAnswers
		binding.tvCommentLabel.isEnabled = allowFillAnswers
		// Removing the watcher before setText stops the restored comment from firing it, and stops
		// a second copy of the watcher being added on each bind.
		binding.etComment.removeTextChangedListener(commentWatcher)
		if (survey.question.needComment) {
			binding.tvCommentLabel.isVisible = true
			binding.etComment.isVisible = true
			binding.etComment.setText(viewModelFinal.comment)
			binding.etComment.addTextChangedListener(commentWatcher)
		} else {
			binding.tvCommentLabel.isVisible = false
			binding.etComment.isVisible = false
		}

		handleError(isViewModelError)

		_viewModel = viewModelFinal
		// Answer views are built once per holder; until onViewRecycled empties the container,
		// rebinding keeps the existing answer view.
		if (binding.container.childCount == 0) {
			binding.container.addView(bindAnswers(survey.question.type, survey.possibleAnswers))
		}
	}

	/**
	 * Open so subclasses can add their own error styling; false clears both the hint and the red
	 * border.
	 */
	protected open fun handleError(showError: Boolean) {
		if (showError) {
			binding.tvErrorHint.isVisible = true
			binding.rootContainer.background =
				ContextCompat.getDrawable(context, R.drawable.red_border_transparent)
		} else {
			binding.tvErrorHint.isVisible = false
			binding.rootContainer.background = null
		}
	}

	/**
	 * Resets what binding only ever turns on, so the next question starts hidden and empty.
	 */
	fun onViewRecycled() {
		with(binding.tvHint) {
			isVisible = false
			text = null
		}
		with(binding.tvRestriction) {
			isVisible = false
			text = null
		}
		binding.container.removeAllViews()
		_viewModel = null
	}

	private fun setRestriction(minCountAnswer: Int?, maxCountAnswer: Int?) {
		restrictionResources?.let {
			// With min 1 and max 3 the range string is formatted with 1 and 3; with only min 2,
			// the min string is used with 2.
			binding.tvRestriction.text = when {
				minCountAnswer != null && maxCountAnswer != null -> context.getString(
					it.range,
					minCountAnswer,
					maxCountAnswer
				)
				minCountAnswer != null && maxCountAnswer == null -> context.getString(
					it.min,
					minCountAnswer
				)
				minCountAnswer == null && maxCountAnswer != null -> context.getString(
					it.max,
					maxCountAnswer
				)
				else -> null
			}
			// When neither bound is set, the text is null and the view stays hidden.
			if (binding.tvRestriction.text.isNotEmpty()) {
				binding.tvRestriction.isVisible = true
			}
		}
	}

	abstract class ViewModel(
		val questionId: String
	) {
		var error: Boolean = false
		var comment: String? = null
		var required: Boolean = false
		var commentRequired: Boolean = false
		var customAnswer: String? = null
		var enableCustomAnswer: Boolean = false

		abstract fun getUserAnswers(): UserAnswer

		/**
		 * The base rule checks only the required comment; subclasses can extend it to check their
		 * answers.
		 */
		open fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
			var result = true
			if (commentRequired) {
				result = !comment.isNullOrEmpty()
			}
			return result
		}
	}

	data class QuestionAttachment(
		val url: String,
		val type: String
	)

	/**
	 * String resource ids formatted with the count limits: min and max take one number, range
	 * takes two.
	 */
	data class RestrictionResources(@StringRes val min: Int, @StringRes val max: Int, @StringRes val range: Int)
}
