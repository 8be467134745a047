/*
 * Declares an abstract activity-result contract that takes an Activity as input and produces a
 * list of strings.
 */
package com.lorrelix.checklist.core.utils.attachment

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract

abstract class PickImagesFromGalleryContract : ActivityResultContract<Activity, List<String>>()
