/*
 * Builds and refreshes the row view for one NodeItem in a selectable tree, showing a name, a
 * checkbox, an arrow indented by depth and a count of selected users. createNodeView inflates and
 * binds the row, and notifyDataSetChanged rebinds that same view later. Checkbox changes go
 * through AndroidTreeUtils, which spreads the selection to the node, updates the parent's state
 * and then invalidates the whole tree from treeRoot.
 */
package com.lorrelix.checklist.manualTasks.responsible

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.LayoutSelectableNodeBinding
import com.lorrelix.checklist.util.AndroidTreeUtils
import com.unnamed.b.atv.model.TreeNode

class NodeItemHolder(context: Context, private val layoutInflater: LayoutInflater, private val treeRoot : TreeNode) :
  TreeNode.BaseNodeViewHolder<NodeItem>(context) {

  private lateinit var arrowIcon: ImageView
  private var isLeaf = false
  var selectListener: ((node: TreeNode, value: NodeItem) -> Unit)? = null

  /**
   * Guards notifyDataSetChanged, which reads the inflated view and arrowIcon that exist only after
   * createNodeView.
   */
  private var createNodeViewWasCalled = false

  override fun createNodeView(node: TreeNode, value: NodeItem): View {
    createNodeViewWasCalled = true
    val binding = LayoutSelectableNodeBinding.inflate(layoutInflater, null, false)
    binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    attachDataToView(binding, node, value)
    return binding.root
  }

  private fun attachDataToView(binding: LayoutSelectableNodeBinding, node: TreeNode, value: NodeItem) {
    isLeaf = node.isLeaf
    binding.tvName.text = value.name
    // Detach the listener before setting isChecked so restoring the state does not fire a
    // selection change and re-invalidate the tree.
    binding.cbSelected.setOnCheckedChangeListener(null)
    binding.cbSelected.isChecked = node.isSelected
    binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
      AndroidTreeUtils.applySelection(node, isChecked, selectListener)
      if (isChecked){
        AndroidTreeUtils.selectParentIfAllChildrenSelected(node.parent)
      } else {
        AndroidTreeUtils.unSelectParent(node.parent)
      }
      AndroidTreeUtils.invalidateTree(treeRoot)
    }

    binding.ivArrow.also { arrowIcon = it }

    toggle(node.isExpanded)

    // Indent the arrow according to the node depth in the tree
    val firstPadding = context.resources.getDimension(R.dimen.manual_tasks_first_tree_padding)
    val padding = context.resources.getDimension(R.dimen.manual_tasks_tree_padding)
    val paddingLevel = node.level
    val point = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // The left margin is firstPadding plus one padding for each level beyond the first, so level 3
    // with dimensions of 16 and 8 gives 16 + 8*2 = 32.
    point.setMargins((firstPadding + (padding * (paddingLevel - 1))).toInt(), 0, 0, 0)
    binding.ivArrow.layoutParams = point

    // The count covers the node's whole hierarchy and is hidden when it is zero.
    val selectedUsers = AndroidTreeUtils.getSelectedUsersInHierarchy(node).size
    binding.tvCount.visibility = if(selectedUsers == 0) View.GONE else View.VISIBLE
    binding.tvCount.text = selectedUsers.toString()
  }

  override fun toggle(active: Boolean) {
    with(arrowIcon) {
      // Leaf rows always show the right arrow; other rows show up when expanded and down when
      // collapsed.
      setImageResource(
        if (isLeaf)
          R.drawable.ic_arrow_right_gray
        else if (active)
          R.drawable.ic_arrow_up_gray
        else
          R.drawable.ic_arrow_down_gray
      )
    }
  }

  fun notifyDataSetChanged() {
    if (!createNodeViewWasCalled) {
      return
    }
    val binding = LayoutSelectableNodeBinding.bind(view)
    val value = mNode.value as NodeItem
    attachDataToView(binding, mNode, value)
  }

}
