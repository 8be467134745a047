/*
 * Drives a one-row RecyclerView header that shows a title, icon, item count and drop-down arrow,
 * and toggles a collapsed state when tapped. onCreateViewHolder styles the row, wires the click
 * handler and stores a closure that onCountChange later calls to refresh the count. A tap is
 * ignored while the count is zero. Otherwise every HeaderItemHandler is told first, then isHide
 * flips, and animateHeader rotates the arrow and rounds or squares the bottom corners to match.
 */
package com.lorrelix.checklist.ui.quickSurvey.page.adapter

import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.Companion.dpToPx
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemQuickSurveyHeaderBinding
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.HeaderItemHandler

class HeaderAdapter(
    @StringRes private val titleRes: Int,
    @DrawableRes private val iconRes: Int,
    @ColorRes private val colorRes: Int,
    private val needTopPadding: Boolean,
    initialHideState: Boolean,
    private vararg val headerItemHandler: HeaderItemHandler,
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    private var isHide = initialHideState
    /**
     * Set in onCreateViewHolder and stays null until then, so an onCountChange call before the
     * first holder exists only stores the count, which onBindViewHolder shows later.
     */
    private var countTextViewChanger: (() -> Unit)? = null

    class HeaderViewHolder(val binding: ItemQuickSurveyHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var count: Int = 0

    private companion object {
        // Rotates the drop-down arrow and animates the bottom corners for the current hide state
        fun animateHeader(
            headerAdapter: HeaderAdapter,
            background: GradientDrawable,
            dp12: Float,
            holder: HeaderViewHolder
        ) {
            // Collapsing runs the arrow forward from 0 to 180 degrees. Expanding reverses the same
            // animator, taking it from 180 back to 0.
            val rotationAnimator = ValueAnimator.ofFloat(0f, 180f).apply {
                duration = 200
                addUpdateListener {
                    holder.binding.ivDropDown.rotation = it.animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Listeners are cleared once a run ends. Each animateHeader call builds
                        // fresh animators, so none is reused.
                        this@apply.removeAllUpdateListeners()
                        this@apply.removeAllListeners()

                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            // Collapsing takes the bottom radii from 0 to 12dp, so the header is rounded on all
            // four corners. Expanding takes them from 12dp back to 0, leaving only the top corners
            // rounded.
            val radiusAnimator = headerAdapter.getAnimator(background, dp12).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.removeAllUpdateListeners()
                        this@apply.removeAllListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            // The click handler flips isHide before calling this, so true here means the header
            // has just collapsed.
            if (headerAdapter.isHide) {
                rotationAnimator.start()
                radiusAnimator.start()
            } else {
                radiusAnimator.reverse()
                rotationAnimator.reverse()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding =
            ItemQuickSurveyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = HeaderViewHolder(binding)
        val context = parent.context
        // The cast depends on the inflater taking its layout params from the RecyclerView parent.
        // The params are assigned back so the 16dp margin takes effect.
        if (needTopPadding) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = context.dpToPx(16)
                holder.itemView.layoutParams = this
            }
        }
        holder.binding.tvTitle.text = context.getString(titleRes)
        holder.binding.ivIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                iconRes
            )
        )
        val color = ContextCompat.getColor(context, colorRes)
        holder.binding.tvCount.setTextColor(color)

        // One drawable per holder, shared by the click handler and by the animators that change
        // its corner radii.
        val background = getBackgroundTopCorners(context, color)
        val dp12 = context.dpToPx(12).toFloat()

        holder.binding.constraint.background = background

        // A header created already hidden runs the forward animation once to reach the collapsed
        // look.
        if (isHide) {
            animateHeader(this, background, dp12, holder)
        }

        holder.itemView.setOnClickListener {
            // With no items there is nothing to expand, so taps do nothing. The arrow is also
            // hidden whenever the count is zero.
            if (count == 0) return@setOnClickListener
            // Handlers are notified before this header flips its own state and animates.
            headerItemHandler.forEach { it.onHeaderClick() }
            isHide = !isHide
            animateHeader(this, background, dp12, holder)
        }
        holder.binding.tvCount.text = count.toString()
        // Captures only the latest holder, which getItemCount of 1 normally makes the only one.
        countTextViewChanger = {
            holder.binding.tvCount.text = count.toString()
            holder.binding.ivDropDown.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        return holder
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.tvCount.text = count.toString()
        holder.binding.ivDropDown.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * For example, a count of 3 shows "3" with the arrow visible, and 0 shows "0" with the arrow
     * gone.
     */
    fun onCountChange(count: Int) {
        this.count = count
        countTextViewChanger?.invoke()
    }

    /**
     * In cornerRadii the first four values, the top corners, stay fixed at the given size. The
     * last four, bottom-right and bottom-left, follow the animated value.
     */
    private fun getAnimator(background: GradientDrawable, dpToPx: Float) =

        ValueAnimator.ofFloat(0f, dpToPx).apply {
            duration = 200
            addUpdateListener {
                val px = it.animatedValue as Float
                background.cornerRadii =
                    floatArrayOf(dpToPx, dpToPx, dpToPx, dpToPx, px, px, px, px)
            }

        }

    /**
     * Rounds only the top-left and top-right corners at 12dp and keeps the bottom flat, which
     * matches the expanded state before any animation runs.
     */
    private fun getBackgroundTopCorners(context: Context, color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        val dp12 = context.dpToPx(12).toFloat()
        cornerRadii = floatArrayOf(dp12, dp12, dp12, dp12, 0f, 0f, 0f, 0f)
        setColor(color)
    }

    /**
     * Always a single row: the header itself.
     */
    override fun getItemCount() = 1
}
