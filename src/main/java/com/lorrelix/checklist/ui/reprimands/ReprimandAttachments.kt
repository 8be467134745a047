/*
 * Shows reprimand photos in a view pager. onCreateView inflates the layout binding, and
 * onViewCreated attaches the adapter that is created together with the fragment.
 */
package com.lorrelix.checklist.ui.reprimands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.databinding.FragmentReprimandAttachmentsBinding
import com.lorrelix.checklist.ui.reprimands.adapter.ViewPagerPhotoAdapter

class ReprimandAttachments : Fragment() {

    private lateinit var binding: FragmentReprimandAttachmentsBinding
    /**
     * The adapter lives as long as the fragment, so the same instance is attached again whenever
     * the view is recreated.
     */
    private val adapter = ViewPagerPhotoAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. Each view creation replaces the binding.
        binding = FragmentReprimandAttachmentsBinding.inflate(inflater)
        return binding.root
    }

    // The binding only exists once the view has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = adapter
    }

    companion object {
        /**
         * Built from the simple class name, so it reads "ReprimandAttachments".
         */
        val TAG_FRAGMENT: String = ReprimandAttachments::class.java.simpleName
        private const val ARG_LIST = "ARG_LIST"
    }
}
