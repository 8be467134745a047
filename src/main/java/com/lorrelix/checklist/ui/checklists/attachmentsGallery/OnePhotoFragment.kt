/*
 * Displays a single photo with its upload date and source, taken from an OpenPhoto passed in the
 * fragment arguments. newInstance packs the photo into a Bundle. The lazy properties read it back
 * on first access in onActivityCreated. There, the toolbar pops the back stack, Glide loads the
 * image and the labels follow the nullable fields.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentOneMtPhotoBinding
import java.io.Serializable

class OnePhotoFragment : FragmentWithoutActivityToolbar(R.layout.fragment_one_mt_photo) {

    private val binding by viewBinding(FragmentOneMtPhotoBinding::bind)

    /**
     * Read on first use; the cast throws if the arguments lack this key, so the fragment must be
     * created through newInstance.
     */
    private val item by lazy { arguments?.getSerializable(ITEM) as OpenPhoto }

    private val shop by lazy {
        arguments?.getString(SHOP) ?: throw IllegalStateException("Use newInstance()")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_one_mt_photo, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }


        // The date label takes no space when the photo has no upload date.
        if (item.uploadDate == null) {
            binding.uploadDate.visibility = View.GONE
        } else {
            binding.uploadDate.visibility = View.VISIBLE
        }
        binding.uploadDate.text = item.uploadDate

        // If loading the URL fails, the image view shows the platform warning drawable instead.
        Glide.with(requireContext())
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.oneTaskPhoto)



        // fromCamera is a nullable Boolean, so three cases: true and false pick the source text,
        // and null hides the label.
        when (item.fromCamera) {
            true -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_camera)
            }
            false -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_gallery)
            }
            null -> binding.nameGallery.visibility = View.GONE
        }
    }


    companion object {
        private const val ITEM = "item"
        private const val SHOP = "shop"

        /**
         * The photo is stored as Serializable, which OpenPhoto implements; both keys are read back
         * lazily after creation.
         */
        @JvmStatic
        fun newInstance(item: OpenPhoto, shop: String): OnePhotoFragment {
            val fragment = OnePhotoFragment()
            val args = Bundle()
            args.putSerializable(ITEM, item)
            args.putString(SHOP, shop)
            fragment.arguments = args
            return fragment
        }
    }
}
