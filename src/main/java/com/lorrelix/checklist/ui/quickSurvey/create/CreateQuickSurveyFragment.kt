/*
 * Shows a searchable, pull-to-refresh list of quick-survey templates and acts on the chosen one in
 * one of two ways. In QuickSurvey mode it asks the view model to create a survey for the current
 * shop, then opens the execution screen with the new id. In Application mode it returns the chosen
 * template id to the caller as a fragment result and pops the back stack. The mode comes from the
 * arguments written by newInstance and is also passed to the view model. While the fragment is
 * resumed, sync status from SyncManager drives the refresh spinner, and an activity-scoped shared
 * view model supplies the current shop.
 */
package com.lorrelix.checklist.ui.quickSurvey.create

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentQuickSurveyCreateBinding
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.quickSurvey.create.model.TemplateTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.exceptions.quickSurvey.NoTemplateChosenException
import com.lorrelix.checklist.util.getErrorMessage
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CreateQuickSurveyFragment : Fragment(R.layout.fragment_quick_survey_create) {
  /*
    == vals & vars ==
  */
  internal val viewModel: CreateQuickSurveyViewModel by viewModel { parametersOf(templateType) }

  private val binding by viewBinding(FragmentQuickSurveyCreateBinding::bind)

  private val chooseQuickSurveyTemplateAdapter =
    ChooseQuickSurveyTemplateAdapter()

  private val localizationManager: LocalizationManager by inject()

  /**
   * Read from the arguments on every access; it throws IllegalStateException when the fragment was
   * not created through newInstance.
   */
  private val templateType: TemplateTypeParcelable
    get() = arguments?.getParcelable<TemplateTypeParcelable>(KEY_TEMPLATE_TYPE) ?: error("Use newInstance()")

  /**
   * Stays null until sharedViewModel emits a selection; a create click in QuickSurvey mode while
   * it is null only shows a toast.
   */
  private var currentShop: Shop? = null

  /**
   * Получаем вьюмодель с информацией о выбранном магазине
   */
  private lateinit var sharedViewModel: ShopDateSharedViewModel

  /*
    == fun ==
 */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is not called and the search action never appears.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_search, menu)
    setupSearch(menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  private fun setupSearch(menu: Menu) {
    val item = menu.findItem(R.id.actionSearch)
    val searchView = item.actionView as SearchView
    searchView.queryHint = getString(R.string.search_hint)

    // Skips subscribing when queryLiveData already has observers, so rebuilding the menu does not
    // add a second handler for the same query stream.
    if (!searchView.queryLiveData.hasObservers()) {
      searchView.queryLiveData
        .debounce(duration = SEARCH_DEBOUNCE_MILLIS)
        .observe(viewLifecycleOwner) { query ->
          if (query.isNotEmpty()) {
            // Only non-empty queries are logged, but empty ones still reach searchQuery below, so
            // clearing the text resets the filter.
            Analytics.log(
              Analytics.Event.newQuickSurveyScreen_search_input,
              mapOf(Analytics.Attribute.searchText to query)
            )
          }
          viewModel.searchQuery(query)
        }
    }

    item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
      override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // De-iconifies the SearchView so the field opens ready for typing as soon as the item
        // expands.
        searchView.isIconified = false
        return true
      }

      override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Collapsing clears the query so the list is unfiltered again; returning true lets the
        // collapse proceed.
        viewModel.searchQuery("")
        return true
      }
    })
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        // Makes the toolbar up arrow behave exactly like the back button.
        requireActivity().onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity()
    activity.requireSupportActionBar().apply {
      setDisplayShowHomeEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
      title = getString(R.string.create_quick_survey_title)
    }

  // The spinner started by the swipe is turned off later by the SyncManager callbacks registered
  // in onResume.
  binding.srlRefreshQuickSurveyTemplates.setOnRefreshListener {
      viewModel.refreshTemplates()
    }

    chooseQuickSurveyTemplateAdapter.onItemClickListener = (object : ChooseQuickSurveyTemplateAdapter.OnItemClickListener {
      override fun onItemClick(item: QuickSurveyTemplateDto) {
        Analytics.log(
          Analytics.Event.newQuickSurvey_chooseTemplate_click,
          mapOf(Analytics.Attribute.templateSurveyId to item.id)
        )
        // The view model records the choice; the Application branch of the create button reads it
        // back through selectedTemplate.
        viewModel.templateClick(item)
      }
    })


    binding.rvQuickSurveyTemplates.apply {
      setHasFixedSize(true)
      adapter = chooseQuickSurveyTemplateAdapter
    }


    binding.btnCreate.setOnClickListener {
      // Branches on the mode stored in the arguments, not on any state in the view model.
      when (templateType) {
        is TemplateTypeParcelable.QuickSurvey -> {
          currentShop?.let {
            viewModel.createClick(it)
          } ?: ToastCompat.makeText(
            requireContext(),
            localizationManager.getString(R.string.error_no_current_shop),
            Toast.LENGTH_SHORT
          ).show()
        }
        is TemplateTypeParcelable.Application -> {
          // When no template is selected the click does nothing; otherwise the id goes out under
          // TEMPLATE_RESULT / SELECTED_TEMPLATE_ID before the back stack is popped.
          viewModel.selectedTemplate.value?.id?.let { templateId -> // проверяем есть ли выбранный шаблон
            setFragmentResult(TEMPLATE_RESULT, Bundle().apply { putString(SELECTED_TEMPLATE_ID, templateId) })
            requireActivity().supportFragmentManager.popBackStack() // Переходим обратно
          }
        }
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Scoped to the activity, so the shop selection is shared with other fragments of the same
    // activity.
    sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)

    // Must run after sharedViewModel is assigned, because setupTemplatesBlock observes it.
    setupTemplatesBlock()
  }

  override fun onResume() {
    super.onResume()
    // SUCCESS stops the spinner and scrolls to the top, ERROR stops it and shows a snackbar, and
    // IN_PROGRESS starts it; any other status is ignored.
    SyncManager.subscribe(SyncNotifier.ToolbarType.CREATE_QUICK_SURVEYS) { syncStatus ->
      when (syncStatus) {
        SyncNotifier.SyncStatus.SUCCESS -> {
          binding.srlRefreshQuickSurveyTemplates.isRefreshing = false
          binding.rvQuickSurveyTemplates.smoothScrollToPosition(0)
        }
        SyncNotifier.SyncStatus.ERROR -> {
          binding.srlRefreshQuickSurveyTemplates.isRefreshing = false
          showSnack(R.string.templates_update_error)
        }
        SyncNotifier.SyncStatus.IN_PROGRESS -> {
          binding.srlRefreshQuickSurveyTemplates.isRefreshing = true
        }
        else -> {}
      }
    }
  }

  override fun onPause() {
    // Pairs with the subscribe call in onResume, using the same toolbar type.
    SyncManager.unsubscribe(SyncNotifier.ToolbarType.CREATE_QUICK_SURVEYS)
    super.onPause()
  }

  private fun setupTemplatesBlock() {
    // peekContent reads the result without consuming it, so the progress bar follows every
    // emission. Navigation and the error snackbar go through getContentIfNotHandled, so they fire
    // only when the event has not yet been handled.
    viewModel.createQuickSurveyEvent.observe(viewLifecycleOwner) { event ->
      when (val quickSurveyResult = event.peekContent()) {

        is Result.Loading -> {
          binding.pbCreateQuickSurvey.visibility = View.VISIBLE
        }
        is Result.Success<*> -> {
          // A successful result is expected to carry the created survey's id as a String, which is
          // passed to navigateToExecute.
          binding.pbCreateQuickSurvey.visibility = View.GONE
          (event.getContentIfNotHandled() as? Result.Success<String>)?.let { success ->
            navigateToExecute(success.data)
          }
        }
        is Result.Error -> {
          // NoTemplateChosenException gets its own message; other errors go to getErrorMessage
          // with error_create_quick_survey as the fallback.
          binding.pbCreateQuickSurvey.visibility = View.GONE
          (event.getContentIfNotHandled() as? Result.Error)?.let { error ->
            showSnack(
              when (error.exception) {
                is NoTemplateChosenException -> R.string.error_no_template_choosen
                else -> getErrorMessage(error.exception, R.string.error_create_quick_survey)
              }
            )
          }

        }
        else -> Unit
      }
    }
    viewModel.templates.observe(viewLifecycleOwner) { chooseQuickSurveyTemplateAdapter.submitList(it) }

    sharedViewModel.selected.observe(viewLifecycleOwner, Observer {
      // Only the first element of the selected pair, the shop, is kept.
      currentShop = it.first
    })
  }

  private fun navigateToExecute(surveyId: String) {
    val fragment =
      QuickSurveyFragment.newInstance(surveyId, true, true, ApplicationTypeParcelable.QUICK_SURVEY, backToTag = TAG_FRAGMENT)
    replaceFragment(
      fragmentId = R.id.nest,
      fragment = fragment,
    )
  }

  private fun showSnack(@StringRes message: Int) =
    ViewUtils.showSnackBar(binding.clCreateQuickSurvey, getString(message))

  companion object {

    val TAG_FRAGMENT = CreateQuickSurveyFragment::class.java.simpleName

    // With 300 ms, typing "abc" quickly yields a single searchQuery("abc") instead of three calls.
    private const val SEARCH_DEBOUNCE_MILLIS = 300L

    private const val KEY_TEMPLATE_TYPE = "KEY_TEMPLATE_TYPE"

    // TEMPLATE_RESULT and SELECTED_TEMPLATE_ID are public so the caller can read the
    // Application-mode result.
    const val TEMPLATE_RESULT = "TEMPLATE_RESULT"

    const val SELECTED_TEMPLATE_ID = "SELECTED_TEMPLATE_ID"


    // Both branches store the type under the same key, and the templateType getter relies on that
    // key.
    fun newInstance(type: TemplateTypeParcelable) =
      CreateQuickSurveyFragment()
        .apply {
          arguments = Bundle().apply {
            when (type) {
              is TemplateTypeParcelable.QuickSurvey -> {
                putParcelable(KEY_TEMPLATE_TYPE, type)
              }
              is TemplateTypeParcelable.Application -> {
                putParcelable(KEY_TEMPLATE_TYPE, type)
              }
            }
          }
        }
  }
}
