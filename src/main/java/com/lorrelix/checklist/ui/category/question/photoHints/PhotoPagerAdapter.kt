/*
 * Supplies the pages of a ViewPager of photo hints: each page shows the hint's image from its
 * local file, or else a pulsing progress bar while the presenter loads it, and a retry button if
 * loading fails. Each page's progress bar is tagged with the hint's url, and the animators map is
 * keyed by that same url. This lets setProgress and destroyItem find a page's bar and animator
 * from the url alone. Load subscriptions are handed to the presenter, which disposes of them.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.ui.view.zoomage.ZoomageView
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView
import com.lorrelix.checklist.util.ImageUtil
import java.io.File

class PhotoPagerAdapter(
    val data: List<PhotoHint>,
    val photoHintsPresenter: PhotoHintsPresenter,
    val pager: ViewPager
) :
    PagerAdapter() {

    /**
     * Holds one pulsing animator per hint url, filled by initAnimator; two hints with the same url
     * share one entry, and the page instantiated last owns it.
     */
    val animators = HashMap<String, ObjectAnimator>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(
            R.layout.progress_image_layout,
            container,
            false
        )
        val progressHint = view.findViewById<ProgressBar>(R.id.progressHint)
        val imageUrl = data[position].url
        // The tag lets setProgress find this bar through findViewWithTag and lets destroyItem look
        // up its animator.
        progressHint.tag = imageUrl
        // The animator is created before initView runs, so that retry can start it.
        initAnimator(progressHint, imageUrl)
        val photoHintView = view.findViewById<ZoomageView>(R.id.photoHintView)
        photoHintView.setOnTapListener(photoHintsPresenter)


        val retryView = view.findViewById<LinearLayout>(R.id.retryView)
        val nameSourceView = view.findViewById<LocalizedTextView>(R.id.nameSource)
        val sourcePhotoView = view.findViewById<LocalizedTextView>(R.id.uploadDate)
        // Camera and gallery hints show their upload date and where they came from; for any other
        // source only the origin label is hidden.
        when (data[position].source) {
            SourceAttachment.CAMERA -> {
                sourcePhotoView.text = data[position].uploadDate
                nameSourceView.setText(view.context.getString(R.string.added_from_camera))
            }
            SourceAttachment.GALLERY -> {
                sourcePhotoView.text = data[position].uploadDate
                nameSourceView.setText(view.context.getString(R.string.added_from_gallery))
            }
            else -> {
                nameSourceView.visibility = View.GONE
            }
        }
        val onRetryClick = View.OnClickListener {
            retry(photoHintView, progressHint, retryView, position)
        }
        retryView.findViewById<Button>(R.id.retryBtn).setOnClickListener(onRetryClick)
        // Runs after the retry listener is set, since initView may go straight into loading.
        initView(photoHintView, progressHint, retryView, position)
        container.addView(view)
        return view

    }

    private fun initAnimator(progressHint: ProgressBar, id: String){
        // Fades alpha from 0 to 1 over 800 ms and back, endlessly, so one full pulse lasts 1600
        // ms; it is created here but not started.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(progressHint, "alpha", 0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 800L
        }
        animators[id] = animator
    }


    private fun initView(photoHintView: ImageView, progressHint: ProgressBar, retryView: View, position: Int) {
        val localUrl = data[position].localUrl
        // A null or empty local path means there is no file yet, so loading starts at once.
        if(localUrl?.isNotEmpty() == true) {
            showPhoto(progressHint, photoHintView, position)
        } else{
            retry(photoHintView, progressHint, retryView, position)
        }
    }

    private fun showPhoto(progressHint: ProgressBar, photoHintView: ImageView, position: Int){
        progressHint.visibility = View.GONE
        photoHintView.visibility = View.VISIBLE
        // The image is read from the local file path, not from url.
        ImageUtil.glideLoad(photoHintView.context, Uri.fromFile(File(data[position].localUrl)), photoHintView, 0, 0)
    }

    private fun retry(photoHintView: ImageView, progressHint: ProgressBar, retryView: View, position: Int){
        retryView.visibility = View.GONE
        progressHint.visibility = View.VISIBLE
        // Clears progress left from an earlier attempt; setProgress fills it in later.
        progressHint.progress = 0
        val animator = animators[data[position].url]
        // Starts the pulse only if it is not already running; a missing animator is skipped.
        if (animator?.isStarted != true){
            animator?.start()
        }
        val subscribe =
            photoHintsPresenter.loadPhoto(position).subscribe({
                // On success, showPhoto reads localUrl for this position.
                showPhoto(progressHint, photoHintView, position)
            }, {
                progressHint.visibility = View.GONE
                retryView.visibility = View.VISIBLE
                // Looks the animator up again by url, so it stops whichever animator is current
                // for this hint.
                animators[data[position].url]?.cancel()
            })

        // The presenter keeps the subscription so it can be disposed together with its others.
        photoHintsPresenter.addToDisposables(subscribe)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, not only the
        // changed ones.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val progressHint = (obj as View).findViewById<ProgressBar>(R.id.progressHint)
        val id = progressHint.tag as String
        val animator = animators[id]
        // Cancels only when the animator drives this page's bar; if a newer page with the same url
        // replaced the entry, that animator keeps running.
        if (animator?.target === progressHint) {
            animator?.cancel()
            animators.remove(id)
        }
        container.removeView(obj)
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Called with a hint url: it stops the pulse so the bar shows real progress, and leaves
     * everything else alone if no attached page has that tag.
     */
    fun setProgress(progress: Int, id: String) {
        animators[id]?.cancel()
        pager.findViewWithTag<ProgressBar>(id)?.progress = progress
    }

}
