/*
 * Shows one photo full screen, with its upload date, its source (camera or gallery) and a name,
 * all read from an OpenPhoto passed in the arguments. newInstance stores the OpenPhoto in the
 * bundle, and item reads it back lazily under the same key. The views are filled in
 * onActivityCreated. onResume hides the activity's support action bar, so only the fragment's own
 * toolbar is shown, and its navigation button pops the back stack.
 */
package com.lorrelix.checklist.manualTasks.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentOneMtPhotoBinding
import com.lorrelix.checklist.ui.tasks.executorsTask.OpenPhoto

class OnePhotoFragment : FragmentWithoutActivityToolbar(R.layout.fragment_one_mt_photo) {

    private val binding: FragmentOneMtPhotoBinding by viewBinding(FragmentOneMtPhotoBinding::bind)
    /**
     * Reading this throws if the bundle lacks the key, because a null result cannot be cast to the
     * non-null OpenPhoto.
     */
    private val item by lazy { arguments?.getSerializable(ITEM) as OpenPhoto }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_one_mt_photo, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The text is still set below when the date is null, but the view is gone by then.
        if (item.uploadDate == null)
            binding.uploadDate.visibility = View.GONE
        else binding.uploadDate.visibility = View.VISIBLE
        binding.uploadDate.text = item.uploadDate
        Glide.with(requireContext())
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.oneTaskPhoto)
        // fromCamera is nullable: true shows the camera label, false shows the gallery label, and
        // null hides the label.
        when(item.fromCamera){
            true -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_camera)
            }
            false -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_gallery)
            }
            else -> {
                binding.nameGallery.visibility = View.GONE
            }
        }
        if (item.responseName == null)
            binding.nameStore.visibility = View.GONE
        else {
            binding.nameStore.visibility = View.VISIBLE
            binding.nameStore.text = item.responseName
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bar is hidden again after returning from another
        // screen.
        requireActivity().requireSupportActionBar().hide()
    }

    companion object {

        private const val ITEM = "item"

        @JvmStatic
        fun newInstance(
            photo: OpenPhoto
        ): OnePhotoFragment {
            val fragment = OnePhotoFragment()
            val bundle = Bundle()
            // This uses the same ITEM key that item reads.
            bundle.putSerializable(ITEM, photo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
