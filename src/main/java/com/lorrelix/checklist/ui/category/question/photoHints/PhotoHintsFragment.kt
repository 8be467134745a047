/*
 * Shows a list of photo hints as swipeable pages and keeps the host activity's title in step with
 * the current page. The fragment builds a PhotoHintsPresenter from saved state or arguments. It
 * hands the presenter's data and the presenter itself to a PhotoPagerAdapter, and page changes
 * flow back into the presenter's position. Progress events from EventBus reach the adapter only
 * between onResume and onPause, and taps on the pages come back through onTap to toggle the
 * toolbar.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.event.ProgressEvent
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class PhotoHintsFragment : Fragment(), PhotoHintsView {
    private lateinit var pager: ViewPager
    private lateinit var presenter: PhotoHintsPresenter
    /**
     * Null until init runs; a progress event arriving earlier is dropped by the safe call.
     */
    private var adapter: PhotoPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pager = inflater.inflate(R.layout.pager_layout, container, false) as ViewPager

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Storing the page in the presenter writes it into the model, so a saved state reopens
            // on this page. The title is 1-based: index 2 of five hints passes 3 and 5 to
            // R.string.number_of.
            override fun onPageSelected(position: Int) {
                presenter.position = position
                (activity as PhotoPagerActivity).setTitle(getString(R.string.number_of, presenter.position + 1
                                , presenter.data.size))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Must be assigned before init, because the listener above reads it and setting
        // currentItem in init can select a page.
        presenter = PhotoHintsPresenter(
            savedInstanceState,
            arguments,
            this)

        init()
        return pager
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSavedInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    private fun init() {
        (activity as PhotoPagerActivity).setTitle(getString(R.string.number_of, presenter.position + 1
                        , presenter.data.size))
        adapter = PhotoPagerAdapter(presenter.data, presenter, pager)
        pager.adapter = adapter
        pager.currentItem = presenter.position
    }

    /**
     * EventBus calls this on the main thread for each posted ProgressEvent while the fragment is
     * registered; the adapter is told the event's progress and identifier.
     */
    fun onEventMainThread(event: ProgressEvent) {
        adapter?.setProgress(event.progress, event.identifier)
    }

    override fun onTap() {
        (activity as PhotoPagerActivity).hideOrShowToolbar()
    }

    companion object {
        const val TAG = "PHOTO_HINT_FRAGMENT"

        @JvmStatic
        fun getInstance(
            position: Int,
            questionId: Long,
            checklistId: Long,
            data: List<PhotoHint>
        ): Fragment {

            val fragment = PhotoHintsFragment()
            val args = Bundle()
            args.putInt(PhotoHintsView.POSITION, position)
            args.putLong(PhotoHintsView.QUESTION_ID, questionId)
            args.putLong(PhotoHintsView.CHECKLIST_ID, checklistId)
            // The cast requires callers to pass an ArrayList; any other List type throws here.
            args.putSerializable(PhotoHintsView.DATA, data as ArrayList<PhotoHint>)
            fragment.arguments = args
            return fragment
        }
    }
}
