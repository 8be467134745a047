/*
 * Keeps selection state consistent across a tree of TreeNode objects whose values are NodeItem.
 * Each NodeItem holds its own per-user selection, and each node's isSelected flag mirrors whether
 * all its users are selected. Changes go in two directions: applySelection pushes a state down
 * through a whole subtree, while the select/unselect helpers push it upward to ancestors. findNode
 * locates a node to start from, getSelectedUsersInHierarchy reads the result back from the leaves,
 * and invalidateTree refreshes the views afterwards.
 */
package com.lorrelix.checklist.util

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.manualTasks.responsible.NodeItem
import com.lorrelix.checklist.manualTasks.responsible.NodeItemHolder
import com.unnamed.b.atv.model.TreeNode

class AndroidTreeUtils {

    companion object {

        /**
         * Climbs upward while every child is selected, marking each such node and then checking
         * its parent. Example: if leaves A and B are both selected, their parent becomes selected
         * and the grandparent is checked next. The climb stops at the first node that has no
         * children or has an unselected child.
         */
        fun selectParentIfAllChildrenSelected(node: TreeNode?) {
            if (node != null && node.children.isNotEmpty() && node.children.all { it.isSelected }) {
                node.isSelected = true
                selectParentIfAllChildrenSelected(node.parent)
            }
        }

        /**
         * Clears the node and each consecutive selected ancestor, stopping at the first node that
         * is already unselected or at the root's null parent.
         */
        fun unSelectParent(node: TreeNode?) {
            if (node != null && node.isSelected) {
                node.isSelected = false
                unSelectParent(node.parent)
            }
        }

        /**
         * Depth-first search that checks a node before its children and returns the first match or
         * null. A match needs both id and level to be equal, so the same id at another level is
         * not found.
         */
        fun findNode(node: TreeNode, level: UserLevel, id: Long): TreeNode? {
            if ((node.value as? NodeItem)?.let { item -> item.id == id && item.level == level } == true) {
                return node
            } else {
                var resultNode: TreeNode? = null
                for (childNode in node.children) {
                    resultNode = findNode(childNode, level, id)
                    if (resultNode != null) {
                        break
                    }
                }
                return resultNode
            }
        }

        /**
         * Clearing all users first means any user missing from the list ends up unselected. The
         * node's flag then follows isAllUsersSelected and is propagated to its ancestors.
         */
        fun selectUserInNode(node: TreeNode, users: List<Long>) {
            (node.value as? NodeItem)?.let { item ->
                item.setAllUsersSelected(false)
                item.selectUsers(users)

                if (item.isAllUsersSelected) {
                    node.isSelected = true
                    selectParentIfAllChildrenSelected(node.parent)
                } else {
                    node.isSelected = false
                    unSelectParent(node.parent)
                }
            }
        }

        /**
         * Visits the node and its whole subtree. Only nodes whose unSelectUser returns true are
         * deselected, and only their ancestors are cleared.
         */
        fun unSelectUserInAllHierarchy(node: TreeNode, userId: Long) {
            (node.value as? NodeItem)?.let { item ->
                if (item.unSelectUser(userId)) {
                    node.isSelected = false
                    unSelectParent(node.parent)
                }
            }

            for (childNode in node.children) {
                unSelectUserInAllHierarchy(childNode, userId)
            }
        }

        /**
         * Each node is updated before its children. The listener runs once for every node whose
         * value is a NodeItem, after that node's state has changed.
         */
        fun applySelection(
            node: TreeNode,
            selected: Boolean,
            selectListener: ((TreeNode, NodeItem) -> Unit)? = null,
        ) {
            node.isSelected = selected
            (node.value as? NodeItem)?.let { item ->
                item.setAllUsersSelected(selected)
                selectListener?.invoke(node, item)
            }

            for (childNode in node.children) {
                applySelection(childNode, selected, selectListener)
            }
        }

        /**
         * Only leaves contribute users; the selectedUsers of inner nodes are ignored. A user
         * selected in several leaves appears once for each leaf. A leaf whose value is not a
         * NodeItem makes the cast throw.
         */
        fun getSelectedUsersInHierarchy(node: TreeNode): List<Long> {
            return if (node.children.isNotEmpty()) {
                val list = mutableListOf<Long>()
                node.children.forEach { list.addAll(getSelectedUsersInHierarchy(it)) }
                list
            } else {
                (node.value as NodeItem).selectedUsers
            }
        }

        /**
         * The root itself is not refreshed. Every descendant's viewHolder must be a
         * NodeItemHolder, and each parent is notified before its children.
         */
        fun invalidateTree( root: TreeNode ) {
            root.children.forEach {node ->
                val viewHolder = node.viewHolder as NodeItemHolder
                viewHolder.notifyDataSetChanged()
                invalidateTree(node)
            }
        }
    }
}
