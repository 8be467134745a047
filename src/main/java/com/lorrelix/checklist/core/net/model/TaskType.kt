/*
 * Lists task kinds, and Gson maps each constant to a JSON string equal to its own name.
 */
package com.lorrelix.checklist.core.net.model

import com.google.gson.annotations.SerializedName

enum class TaskType {
	@SerializedName("ROUTED")
	ROUTED,

	@SerializedName("COMMON")
	COMMON,

	@SerializedName("PHOTO_REPORT")
	PHOTO_REPORT,

	@SerializedName("SURVEY")
	SURVEY,
}
