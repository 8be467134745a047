/*
 * Shows two cards on the discipline screen: one with today's incident percent and one with the
 * count of tasks not yet closed. Taps on either card are forwarded to the view model. The view
 * model gets two activity-scoped shared view models as Koin parameters, so its open actions reach
 * state that other screens in the same activity also use. onViewCreated wires both cards once per
 * view.
 */
package com.lorrelix.checklist.ui.discipline

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentDisciplineBinding
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DisciplineFragment : Fragment(R.layout.fragment_discipline) {

    companion object {
        fun newInstance() = DisciplineFragment()
        val TAG_FRAGMENT: String = DisciplineFragment::class.java.simpleName
    }

    private val binding by viewBinding(FragmentDisciplineBinding::bind)
    /**
     * Scoped to the activity, so the shop selection is shared with other fragments in it; lazy so
     * requireActivity runs only once the fragment is attached.
     */
    private val shopSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)
    }
    private val canbanTaskSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CanbanTaskFragment.SharedViewModel::class.java)
    }
    /**
     * The first access to viewModel also resolves both lazy shared view models, because Koin needs
     * them as constructor parameters.
     */
    private val viewModel: DisciplineViewModel by viewModel {
        parametersOf(shopSharedViewModel, canbanTaskSharedViewModel)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initIncidentPercent()
        initOpenedTasks()
    }

    private fun initIncidentPercent() = with(binding) {
        // Invisible, not gone, so the card keeps its layout space while it waits for the first
        // value.
        incIncidentPercent.group.isInvisible = true
        viewModel.incidentsEvent.observe(viewLifecycleOwner) {
            incIncidentPercent.group.isInvisible = false
            incIncidentPercent.tvPercent.text = "${it.toInt()}"
            // Only direct children of clIncidentPercent are checked; the child with id tvTitle is
            // made visible again on each emission.
            for (i in 0 until incIncidentPercent.clIncidentPercent.childCount) {
                val child = incIncidentPercent.clIncidentPercent.getChildAt(i)
                if (child.id == R.id.tvTitle) {
                    child.visibility = View.VISIBLE
                }
            }
        }
        // One listener is shared by the card and its action icon, so a tap on either opens the
        // checklist.
        val view = View.OnClickListener {
            viewModel.openChecklist()
        }
        incIncidentPercent.cardView.setOnClickListener(view)
        incIncidentPercent.ivAction.setOnClickListener(view)
    }

    private fun initOpenedTasks() = with(binding) {
        // The click is logged to analytics before the view model is asked to open the tasks.
        val onClick = View.OnClickListener {
            Analytics.log(Analytics.Event.storeScreen_openedTasks_click)
            viewModel.openTasks()
        }
        incOpenedTasks.cardView.setOnClickListener(onClick)
        incOpenedTasks.ivAction.setOnClickListener(onClick)

        this@DisciplineFragment.observeWhileStarted(viewModel.notClosedTasksCount) {
            // The state flow starts with null, so the count text keeps its layout value until a
            // real count arrives.
            if (it == null) return@observeWhileStarted
            incOpenedTasks.tvCount.text = "$it"
        }
    }
}
