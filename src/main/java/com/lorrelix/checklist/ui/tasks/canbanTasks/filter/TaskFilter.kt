/*
 * Holds mutable filter criteria for canban tasks, with nested types for their values, and counts
 * how many criteria are active.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.filter

data class TaskFilter(
    var createdFrom: Long? = null,
    var createdTo: Long? = null,
    var statuses: HashSet<Status> = hashSetOf(),
    var roles: HashSet<Role> = hashSetOf(),
    var groupType: GroupType = GroupType.BOTH,
    var deadlineFrom: Long? = null,
    var deadlineTo: Long? = null,
    val priorities: List<Priority> = listOf(),
    var checklistTemplate: String? = null
) {

    /**
     * Only createdFrom and deadlineFrom are checked, not the To bounds. Each status and each role
     * adds one, while priorities add at most one. For example, statuses {OPEN, CLOSED} with
     * groupType SINGLE gives 3.
     */
    fun getCount(): Int {
        var count = 0
        if (createdFrom != null) {
            count++
        }
        if (deadlineFrom != null) {
            count++
        }
        if (groupType != GroupType.BOTH) {
            count++
        }
        if (statuses.isNotEmpty()) {
            count += statuses.size
        }
        if (roles.isNotEmpty()) {
            count += roles.size
        }
        if (priorities.any { it.isSelected }) {
            count++
        }
        if (checklistTemplate != null) {
            count++
        }
        return count
    }

    enum class Status {
        OPEN, CLOSED, IN_PROGRESS
    }

    enum class Role {
        EXECUTOR, OBSERVER, AUTHOR
    }

    data class Priority(val id: Int, val name: String, val isSelected: Boolean)

    enum class GroupType {
        GROUPED, SINGLE, BOTH
    }
}
