/*
 * Holds one tree node's user ids and the subset of them that is selected, and exposes both only as
 * read-only views over private mutable lists. addUsers fills both lists at once, and later calls
 * change only the selected subset, because no shown method removes a user id.
 */
package com.lorrelix.checklist.manualTasks.responsible

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.model.HierarchyUser

class NodeItem(val linkedObject: Any, val id: Long, val name: String, val level: UserLevel) {

  private val _users: MutableList<Long> = mutableListOf()
  val users: List<Long>
    get() = _users

  /**
   * An empty node is never fully selected, even though both lists then have size 0.
   */
  val isAllUsersSelected: Boolean
    get() = users.size == selectedUsers.size && users.isNotEmpty()

  private val _selectedUsers: MutableList<Long> = mutableListOf()
  val selectedUsers: List<Long>
    get() = _selectedUsers
  val unSelectedUsers: List<Long>
    get() = _users.filterNot { selectedUsers.contains(it) }

  fun setAllUsersSelected(value: Boolean) {
    if (_users.isEmpty()) {
      return
    }

    if (value) {
      _selectedUsers.apply {
        clear()
        addAll(users)
      }
    } else {
      _selectedUsers.clear()
    }

  }

  fun addUsers(hierarchyUser: List<HierarchyUser>) {
    hierarchyUser.forEach {
      _users.add(it.id)
      if (it.selected) {
        _selectedUsers.add(it.id)
      }
    }
  }

  fun unSelectUser(userId: Long): Boolean {
    return _selectedUsers.remove(userId)
  }

  fun selectUsers(usersId: List<Long>) {
    // Ids already selected are filtered out, so selecting [1, 2] when 1 is selected adds only 2.
    _selectedUsers.addAll(usersId.filterNot { _selectedUsers.contains(it) })
  }

}
