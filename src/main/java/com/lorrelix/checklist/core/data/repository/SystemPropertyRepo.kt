/*
 * Reads system properties from WrsDB's property DAO and converts their text values to Int or
 * Boolean, in blocking, suspend and LiveData forms. Each variant differs in what it returns for a
 * missing or malformed value.
 */
package com.lorrelix.checklist.core.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.SystemProperty

class SystemPropertyRepo(private val wrsDB: WrsDB) {
  /**
   * The same job as the legacy repo's insertAll, which it runs: the stored properties are
   * replaced by the list, and the chat id moves to SecurePreferences.
   */
  suspend fun insertAll(properties: List<SystemProperty>) {
    com.lorrelix.checklist.data.SystemPropertyRepo.insertAll(properties)
  }

  /**
   * toInt throws on text such as "12a", whereas getIntegerPropertyOrNull yields null for it.
   */
  fun getIntegerProperty(key: String) = wrsDB.systemPropertyDao.getIntegerProperty(key)?.value?.toInt()

  suspend fun getIntegerPropertyOrNull(key: String) = wrsDB.systemPropertyDao.getIntegerPropertySuspend(key)?.value?.toIntOrNull()

  /**
   * Gives true only for "true" in any case, false for other text, and null when the row is
   * missing.
   */
  fun getBooleanPropertyAsLiveData(key: String): LiveData<Boolean?> = wrsDB.systemPropertyDao.getBooleanPropertyAsLiveData(key).map { it?.value?.toBoolean() }

  /**
   * Queries once when called, so the result never follows later changes; it is true only for
   * exactly "YES".
   */
  fun getStringPropertyAsLiveData(key: String): LiveData<Boolean> {
    val property = wrsDB.systemPropertyDao.getStringProperty(key)
    return MutableLiveData<Boolean>().apply {
      value = property?.value == "YES"
    }
  }

  fun getBooleanProperty(key: String) = wrsDB.systemPropertyDao.getBooleanProperty(key)?.value?.toBoolean()

  suspend fun getBooleanPropertySuspend(key: String) = wrsDB.systemPropertyDao.getBooleanPropertySuspend(key)?.value?.toBoolean()

  /**
   * Both a missing row and text other than "true" become false.
   */
  suspend fun getBooleanPropertyOrFalse(key: String) = wrsDB.systemPropertyDao.getBooleanPropertySuspend(key)?.value?.toBoolean() ?: false
}
