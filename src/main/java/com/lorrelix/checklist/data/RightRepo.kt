/*
 * Stores and reads named boolean permission flags through the rights DAO.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.Right

object RightRepo {

    fun insertAll(rights: List<Right>) {
        DbsHolder.rightDao.run {
            // Clears all existing rights first, so the table holds only the list just given.
            deleteAll()
            insertAll(rights)
        }
    }

    fun getAllRights(): List<Right> {
        return DbsHolder.rightDao.getAllRigths()
    }

    fun getRightValueByKey(key: String): Boolean {
        // A missing key or a null value both read as false.
        return DbsHolder.rightDao.getRightByKey(key)?.value ?: false
    }

    private fun getRightValueByKeyNullable(key: String): Boolean? {
        return DbsHolder.rightDao.getRightByKey(key)?.value
    }

    fun shouldShowCreateTaskFab(): Boolean {
        return getRightValueByKey("createTask")
    }
}
