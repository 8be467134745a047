/*
 * Subclassing TypeToken keeps the full ArrayList<ManualTaskVersion> type readable by Gson at
 * runtime.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.google.gson.reflect.TypeToken
import com.lorrelix.checklist.core.net.model.tasks.ManualTaskVersion

class ManualTaskVersionListType : TypeToken<ArrayList<ManualTaskVersion>>()
