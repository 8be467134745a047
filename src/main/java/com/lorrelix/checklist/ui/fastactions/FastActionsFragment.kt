/*
 * Shows a menu of quick-action entries and opens the matching screen for each one. A click only
 * notifies the view model. The view model then emits an open-screen event, which this fragment
 * collects and turns into a fragment replacement that is added to the back stack. Each entry's
 * visibility follows a flag the view model exposes. Every resume asks the view model to reload
 * reprimand data, which drives the reprimands entry, its unread badge and the root's visibility.
 */
package com.lorrelix.checklist.ui.fastactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentFastActionsBinding
import com.lorrelix.checklist.ui.dto.list.PromoDtoFragment
import com.lorrelix.checklist.ui.fastactions.event.FastActionsScreenOpenEvents
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysFragment
import com.lorrelix.checklist.ui.report.ReportFragment
import com.lorrelix.checklist.ui.reprimands.ReprimandsFragment
import com.lorrelix.checklist.ui.shop.MyDiskFragment
import com.lorrelix.checklist.ui.webViews.DashboardsFragment
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class FastActionsFragment : Fragment(R.layout.fragment_fast_actions) {
    private val binding by viewBinding(FragmentFastActionsBinding::bind)
    private val vm by viewModel<FastActionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Выбираем мои файлы
        binding.tvFiles.setOnClickListener {
            // Clicks never navigate directly; navigation happens only when the view model emits an
            // event into openScreen.
            vm.myDiskPressed()
        }

        // Выбор Рекомендаций
        binding.tvReprimands.setOnClickListener {
            vm.reprimandsPressed()
        }

        // Выбор быстрых опросов
        binding.tvQuickSurveys.setOnClickListener {
            vm.quickSurveysPressed()
        }

        // Выбор Отчеты
        binding.tvReports.setOnClickListener {
            vm.reportsPressed()
        }

        // Выбор Промо
        binding.tvPromo.setOnClickListener {
            vm.promoPressed()
        }

        // Команды на открытие экранов
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.openScreen.collect {
                // A null event, or one whose content returns null (presumably already consumed),
                // falls to the else branch, so nothing opens. OPEN_DASHBOARDS is handled here even
                // though no click handler in this fragment calls a dashboards method.
                when(it?.getContentIfNotHandled()) {
                    FastActionsScreenOpenEvents.OPEN_MY_DISK -> replaceFragment(MyDiskFragment.newInstance())
                    FastActionsScreenOpenEvents.REPRIMANDS -> replaceFragment(ReprimandsFragment.newInstance())
                    FastActionsScreenOpenEvents.OPEN_QUICK_SURVEYS -> replaceFragment(QuickSurveysFragment.newInstance())
                    FastActionsScreenOpenEvents.OPEN_REPORTS -> replaceFragment(ReportFragment.newInstance())
                    FastActionsScreenOpenEvents.OPEN_DASHBOARDS -> replaceFragment(DashboardsFragment.newInstance())
                    FastActionsScreenOpenEvents.OPEN_PROMO -> replaceFragment(PromoDtoFragment.newInstance())
                    else -> {}
                }
            }
        }

        // Включаем/выключаем возможность открытия быстрых опросов
        lifecycleScope.launchWhenStarted {
            // The coroutine only registers an observer bound to the view lifecycle and then ends.
            // True shows the entry and false uses GONE, which also removes its space from the
            // layout.
            vm.isQuickSurveysEnabled.observe(viewLifecycleOwner) {
                binding.tvQuickSurveys.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Включаем/выключаем возможность открытия Отчета
        lifecycleScope.launchWhenStarted {
            vm.isReportsEnable.observe(viewLifecycleOwner) {
                binding.tvReports.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Включаем/выключаем возможность открытия файлов
        lifecycleScope.launchWhenStarted {
            vm.isModulesDiskEnable.observe(viewLifecycleOwner) {
                binding.tvFiles.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Включаем Рекомендации
        lifecycleScope.launchWhenResumed {
            vm.isReprimandEnable.observe(viewLifecycleOwner) {
                // The pair holds the feature flag and the unread count. For example, (true, 3)
                // shows the entry with badge "3", (true, 0) hides the badge, and (false, 5) hides
                // both while the text is still set to "5".
                val (isLentaReprimandsChecked, unreadMessagesAmount) = it

                binding.tvReprimands.visibility = if (isLentaReprimandsChecked) View.VISIBLE else View.GONE
                binding.tvUnreadMessagesAmount.visibility = if (isLentaReprimandsChecked && unreadMessagesAmount > 0) View.VISIBLE else View.GONE
                binding.tvUnreadMessagesAmount.text = unreadMessagesAmount.toString()

                // The root is made visible on every reprimand emission, so it depends on
                // getReprimand producing a value.
                binding.root.visibility = View.VISIBLE
            }
        }

        // Меняем название Рекомендаций
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only true changes the label; false or null leaves the text from the layout
            // untouched.
            vm.isLentaReplaceNameReprimands.collectLatest {
                if (it == true) {
                    binding.tvReprimands.text = "Рекомендации"
                }
            }
        }

        // Включаем/выключаем раздел Промо
        lifecycleScope.launchWhenStarted {
            vm.isPromoEnable.observe(viewLifecycleOwner) {
                binding.tvPromo.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the unread count after the user returns from a screen
        // this fragment opened.
        vm.getReprimand()
    }

    companion object {
        val TAG_FRAGMENT: String = FastActionsFragment::class.java.simpleName

        fun newInstance() = FastActionsFragment()
    }

    private fun replaceFragment(
        fragment: Fragment,
        tag: String? = null
    ) {
        // The activity's fragment manager swaps the R.id.nest container. Adding the transaction to
        // the back stack lets Back return here, and the tag defaults to null.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.nest, fragment)
            .addToBackStack(tag)
            .commit()
    }
}
