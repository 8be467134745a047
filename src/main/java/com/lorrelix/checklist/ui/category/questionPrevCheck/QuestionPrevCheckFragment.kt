/*
 * Shows the earlier checks of one question and the photos, audio and video attached to them. The
 * fragment builds a presenter over an interactor whose two repositories share the injected REST
 * client. It also builds an adapter whose photo clicks go to the presenter and whose audio and
 * video clicks open players directly. The presenter is created in onCreate, attached in
 * onViewCreated once the adapter and list are ready, and detached in onDestroyView. In between, it
 * drives the list, the refresh spinner, the error message and the photo loads through the View
 * methods below.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.data.HistoryPhotoRepo
import com.lorrelix.checklist.databinding.FragmentQuestionPrevCheckBinding
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.repository.QuestionPrevCheck.QuestionPrevCheckRepository
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

class QuestionPrevCheckFragment : Fragment(R.layout.fragment_question_prev_check), QuestionPrevCheckContract.View {

    private val apiClient: IRestApi by inject()

    private val binding: FragmentQuestionPrevCheckBinding by viewBinding(FragmentQuestionPrevCheckBinding::bind)
    private lateinit var presenter: QuestionPrevCheckContract.Presenter
    private lateinit var adapter: QuestionPrevCheckAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // -1L applies only when there is no arguments bundle at all; if a bundle exists but lacks
        // a key, getLong returns its default of 0.
        val shopId = arguments?.getLong(ARG_SHOP_ID) ?: -1L
        val templateId = arguments?.getLong(ARG_TEMPLATE_ID) ?: -1L
        val questionId = arguments?.getLong(ARG_QUESTION_ID) ?: -1L

        // The presenter is built in onCreate, not with the view, so one instance outlives view
        // recreation and is reattached each time onViewCreated runs.
        presenter = QuestionPrevCheckPresenter(
            schedulerIo = Schedulers.io(),
            schedulerMain = AndroidSchedulers.mainThread(),
            interactor = QuestionPrevCheckInteractor(
                questionPrevCheckRepository = QuestionPrevCheckRepository(
                    restApiClient = apiClient
                ),
                historyPhotoRepo = HistoryPhotoRepo(
                    api = apiClient,
                    backgroundScheduler = Schedulers.io(),
                    mainScheduler = AndroidSchedulers.mainThread(),
                )
            ),
            shopId = shopId,
            templateId = templateId,
            questionId = questionId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().requireSupportActionBar().apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.previous_checks)
            setDisplayHomeAsUpEnabled(true)
        }
        // The Glide request manager follows this fragment's lifecycle, so image loads started by
        // the adapter stop with it.
        val requests = GlideApp.with(this@QuestionPrevCheckFragment)
        // Media urls arrive relative; every listener prefixes the server base from AppSettings, so
        // a url "/p/1.jpg" reaches the presenter or player as the server string followed by
        // "/p/1.jpg".
        adapter = QuestionPrevCheckAdapter(
            requests,
            authorPhotoListener = { position, data ->
                presenter.onAuthorPhotoClick(position, data.map { AppSettings.getInstance().server + it.url })
            },
            executorPhotoListener = { position, data ->
                presenter.onExecutorPhotoClick(position, data.map { AppSettings.getInstance().server + it.url })
            },
            audioClickListener = {
                PlayerDialogFragment
                    .newInstance(AppSettings.getInstance().server + it.url, it.uid)
                    .show(childFragmentManager, null)
            },
            videoClickListener = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                intent.setDataAndType(Uri.parse(AppSettings.getInstance().server + it.url), "video/mp4")
                startActivity(intent)
            }
        )

        with(binding) {
            questionRecycler.setHasFixedSize(true)
            questionRecycler.adapter = adapter

            swipeRefresh.setOnRefreshListener {
                presenter.onRefresh()
            }
        }

        // Attaching comes last so presenter callbacks such as showQuestions find the binding and
        // adapter already set.
        presenter.onAttachView(this@QuestionPrevCheckFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as a back press.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it stops calling view methods while the
        // binding is still valid.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun showQuestions(historyQuestions: List<QuestionPrevCheckResponse>) {
        // errorText doubles as the empty-state message: it shows when the history list is empty
        // and hides otherwise.
        binding.errorText.visibility = if (historyQuestions.isEmpty()) View.VISIBLE else View.GONE
        adapter.setData(historyQuestions)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun showError() {
        // The snackbar is anchored to the activity window's root view, not to this fragment's
        // layout.
        Snackbar.make(
            requireActivity().window.decorView.rootView,
            getString(R.string.network_error_msg),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun loadAuthorPhotos(checkListId: Long, urls: List<Photo>) {
        // The photos are handed to the adapter keyed by checkListId, so they land on the matching
        // list item.
        adapter.loadAuthorPhotos(checkListId, urls)
    }

    override fun loadExecutorPhotos(checkListId: Long, urls: List<Photo>) {
        adapter.loadExecutorPhotos(checkListId, urls)
    }

    override fun startPhotoPagerActivity(position: Int, data: List<PhotoHint>) {
        startActivity(PhotoPagerActivity.getIntent(requireContext(), position, data))
    }

    companion object {
        private const val ARG_SHOP_ID = "ARG_SHOP_ID"
        private const val ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID"
        private const val ARG_QUESTION_ID = "ARG_QUESTION_ID"

        /**
         * The ids go into the arguments bundle, so onCreate can read them again after the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(shopId: Long, templateId: Long, questionId: Long): QuestionPrevCheckFragment =
            QuestionPrevCheckFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SHOP_ID, shopId)
                    putLong(ARG_TEMPLATE_ID, templateId)
                    putLong(ARG_QUESTION_ID, questionId)
                }
            }
    }

}
