/*
 * Shows a list of image paths as a swipeable full-screen pager with a horizontal thumbnail strip
 * below it, and can download the current image. The fragment reads the path array from its
 * arguments and gives the same list to both adapters, so a position means the same image in the
 * pager and in the strip. Tapping a thumbnail moves the pager. The pager's page callback then
 * highlights that thumbnail and scrolls the strip to it. The save menu item queues the current
 * page's image with the system DownloadManager.
 */
package com.lorrelix.checklist.ui.dto.imageSlider

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentImageSliderBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageSliderFragment
    : FragmentWithoutActivityToolbar(R.layout.fragment_image_slider) {
    // Set in onCreateView and read later by onViewCreated and the menu handler, so it must not be
    // used before the view is created.
    private lateinit var binding: FragmentImageSliderBinding
    private lateinit var imageSliderPagerAdapter: ImageSliderPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageSliderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // Passing viewLifecycleOwner removes this provider when the view is destroyed, so a
        // recreated view does not add a second save item.
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_save_only, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                this@ImageSliderFragment.onMenuItemSelected(menuItem)
        }, viewLifecycleOwner)

        // If there are no arguments or no array, the list is empty and both the pager and the
        // strip show nothing.
        val imageUrls = listOf(*(arguments?.getStringArray(IMAGE_URLS)
            ?: emptyArray<String>()))

        // Kept in a field because the save handler needs it to turn the current page index into a
        // full image address.
        imageSliderPagerAdapter = ImageSliderPagerAdapter(imageUrls)
        binding.viewPager.adapter = imageSliderPagerAdapter

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPreview.layoutManager = layoutManager

        // Tapping a thumbnail scrolls the pager with animation, and that page change then fires
        // onPageSelected below.
        val previewAdapter = ImageSliderPreviewAdapter(imageUrls) { position ->
            binding.viewPager.setCurrentItem(position, true)
        }
        binding.rvPreview.adapter = previewAdapter

        // Keeps the strip in step with swipes by moving the highlight and scrolling the selected
        // thumbnail into view.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                previewAdapter.setCurrentPosition(position)
                scrollToPosition(position)
            }
        })
    }

    private fun scrollToPosition(position: Int) {
        binding.rvPreview.smoothScrollToPosition(position)
    }

    // Returns true only for the save item, which marks it as handled; any other item returns
    // false.
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.actionSave) {
            // getImageUrl adds the server prefix, so this is the full address of the page being
            // shown.
            val imageUrl = imageSliderPagerAdapter.getImageUrl(binding.viewPager.currentItem)
            downloadFile(imageUrl)
            return true
        }
        return false
    }

    private fun downloadFile(imageUrl: String) {
        // Runs on the IO dispatcher inside lifecycleScope, so the job is cancelled if the fragment
        // is destroyed before it runs.
        lifecycleScope.launch(Dispatchers.IO) {
            val downloadManager = requireContext()
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The file name and title are the text after the last slash, so a path ending in
            // photos/a.jpg is saved as a.jpg in the app's external Downloads directory.
            val request = DownloadManager.Request(Uri.parse(imageUrl))
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    File(imageUrl).name
                )
                .setTitle(File(imageUrl).name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
        }
    }

    companion object {
        private const val IMAGE_URLS = "image_urls"

        /**
         * The array is stored under the same key that onViewCreated reads, so callers must create
         * the fragment through this factory.
         */
        fun newInstance(imageUrls: Array<String>) = ImageSliderFragment().apply {
            arguments = Bundle().apply {
                putStringArray(IMAGE_URLS, imageUrls)
            }
        }
    }
}
