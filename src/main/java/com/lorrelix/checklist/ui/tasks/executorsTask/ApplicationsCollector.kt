/*
 * Rebuilds the fragment's llApplication container from each emitted list of application instances,
 * inflating one row per entry with its button name and a subtask count tinted by a color resource.
 * Tapping a row always logs an analytics event. It then opens AddApplicationFragment in the nest
 * container, but only if the fragment allows survey clicks and no prohibition is active. The
 * fragment's arguments, clickableSurvey and isProhibitionAction are read when the row is tapped,
 * not when it is built, so a later ProhibitionCollector emission changes what an existing row
 * does.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.AddApplicationFragment
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.ItemApplicationTaskBinding

import kotlinx.coroutines.flow.FlowCollector

internal class ApplicationsCollector(
    private val fragment: ExecutorsTaskFragment
) : FlowCollector<List<ApplicationInstanceInfo>> {

    override suspend fun emit(value: List<ApplicationInstanceInfo>) {
        val linearLayout = fragment.binding.llApplication
        // Clearing first makes each emission replace the previous rows instead of appending; an
        // empty list leaves the container empty.
        linearLayout.removeAllViews()

        value.forEach { domain ->
            val applicationBinding =
                ItemApplicationTaskBinding.inflate(LayoutInflater.from(fragment.context), null, false)

            applicationBinding.applicationInstance.text = domain.buttonName
            applicationBinding.applicationCount.text = domain.numberSubtasks
            // colorCount is a color resource id, resolved against the fragment's context;
            // requireContext throws if the fragment is no longer attached.
            applicationBinding.applicationCount.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), domain.colorCount)
            )

            applicationBinding.root.setOnClickListener {
                // The event is logged even when navigation below is blocked. responseId becomes
                // "-1" when the argument is missing, and "null" when the fragment has no arguments
                // bundle, because toString is called on a nullable Long.
                Analytics.log(
                    Analytics.Event.tasksInfoScreen_applicationShowSurveyInstanses_click,
                    mapOf(
                        Analytics.Attribute.responseId to fragment.arguments?.getLong(
                            "ARG_CHILD_TASK_ID",
                            -1L
                        ).toString(),
                        Analytics.Attribute.templateId to domain.templateId.toString()
                    )
                )

                if (fragment.clickableSurvey && !fragment.isProhibitionAction) {
                    // The first two ids are fixed at -1, and the parent and child task ids fall
                    // back to -1 when absent. The source is tagged as "TASK".
                    val addApplicationFragment = AddApplicationFragment.newInstanceForChecklist(
                        -1L,
                        -1L,
                        domain.applicationId,
                        true,
                        domain.templateId,
                        domain.applicationInstanceId,
                        fragment.arguments?.getLong("ARG_PARENT_TASK_ID", -1L) ?: -1L,
                        fragment.arguments?.getLong("ARG_CHILD_TASK_ID", -1L) ?: -1L,
                        domain.buttonName,
                        domain.isExecutor,
                        domain.isOpenTaskOrChecklist,
                        "TASK"
                    )
                    // Adding to the back stack lets the back button return to this screen rather
                    // than leaving it.
                    fragment.parentFragmentManager.beginTransaction()
                        .replace(
                            R.id.nest,
                            addApplicationFragment
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }

            // A fresh animation is loaded for every row and started on the whole container,
            // repeating without end; with an empty list no animation is started at all.
            val animation = AnimationUtils.loadAnimation(
                fragment.activity,
                R.anim.smooth_appearance
            )
            animation.repeatCount = Animation.INFINITE
            fragment.binding.llApplication.startAnimation(animation)

            linearLayout.addView(applicationBinding.root)
        }
    }
}
