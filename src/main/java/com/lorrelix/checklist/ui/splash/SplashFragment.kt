/*
 * Shows a full-screen splash animation and reports when it ends through a listener.
 * onActivityCreated paints the window black and hides the status bar and action bar. onDestroyView
 * brings back the status bar and a white window background but does not show the action bar again.
 * The host must set callback before the animation ends, and onDetach clears it.
 */
package com.lorrelix.checklist.ui.splash

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.StatusBarUtils
import com.lorrelix.checklist.databinding.FragmentSplashBinding

class SplashFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Set by the host; while it is null, the end of the animation is ignored.
     */
    var callback: FragmentListener? = null

    private val binding by viewBinding(FragmentSplashBinding::bind)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.black))
        )
        StatusBarUtils.setStatusBarVisible(requireActivity(), false)
        requireActivity().requireSupportActionBar().hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the end event is forwarded; the other overrides are empty because the interface
        // requires them.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                callback?.onSplashFinish()
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StatusBarUtils.setStatusBarVisible(requireActivity(), true)
        requireActivity().window.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.white))
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops a detached host from being held or called.
        callback = null
    }

    interface FragmentListener {

        fun onSplashFinish()
    }
}
