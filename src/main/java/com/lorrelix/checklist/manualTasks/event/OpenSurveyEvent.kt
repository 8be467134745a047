/*
 * Event carrying form and task ids; position defaults to 0, analytics attributes to null.
 */
package com.lorrelix.checklist.manualTasks.event

import com.lorrelix.checklist.core.utils.Analytics

data class OpenSurveyEvent(
  val formInstanceId: String,
  val childTaskId: Long,
  val parentManualTaskId: Long,
  val position: Int = 0,
  val analyticsArgs: Map<Analytics.Attribute, String>? = null
)
