/*
 * Hosts the two-page gallery pager for one checklist and question and remembers which tab was last
 * open. onCreateView restores the saved page from AppSettings only when the saved question id
 * equals this one; otherwise it starts on page 0. onDestroyView saves the current page and this
 * question id for the next visit.
 */
package com.lorrelix.checklist.ui.photo.mixedGallery;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.databinding.FragmentTabPhotoMixedGalleryBinding;
import com.lorrelix.checklist.ui.ACommonFragment;

public class TabPhotoMixedGalleryFragment extends ACommonFragment {

    public static final String checklistIdExtra = "checklistId";
    public static final String questionIdExtra = "questionId";

    FragmentTabPhotoMixedGalleryBinding binding;

    public static TabPhotoMixedGalleryFragment getInstance(long checklistDTOServerId, long questionDTOServerId) {
        TabPhotoMixedGalleryFragment myFragment = new TabPhotoMixedGalleryFragment();

        Bundle args = new Bundle();
        args.putLong(checklistIdExtra, checklistDTOServerId);
        args.putLong(questionIdExtra, questionDTOServerId);
        myFragment.setArguments(args);

        return myFragment;
    }

    long getQuestionId() {
        // -1 is returned when the argument is missing, and it is passed to the pager unchanged.
        return getArguments().getLong(questionIdExtra, -1);
    }

    long getChecklistId() {
        return getArguments().getLong(checklistIdExtra, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but onCreateView still runs again,
        // so the pager and its adapter are rebuilt each time.
        setRetainInstance(true);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        callback.setTitle(R.string.gallery);


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_photo_mixed_gallery, container, false);
        binding.setView(this);

        Log.d("Valo", "checklistId -> " + getChecklistId() + " question -> " + getQuestionId());
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        MixedPhotoPageAdapter adapter = new MixedPhotoPageAdapter(getChildFragmentManager(), getChecklistId(), getQuestionId());
        binding.core.setAdapter(adapter);

        int position;
        // E.g. if the gallery was left on page 1 for question 42, reopening question 42 starts on
        // page 1, while any other question starts on page 0.
        if (AppSettings.getInstance().getItemIdForGallery() == getQuestionId()) {
            position = AppSettings.getInstance().getTabbedGalleryPage();
        } else {
            position = 0;
        }

        binding.core.setCurrentItem(position);
        float textSize = 16;
        binding.pagerTitleStripPhoto.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // This must run before binding is cleared below, because the current page is read from the
        // pager.
        AppSettings.getInstance().setTabbedGalleryPage(binding.core.getCurrentItem());
        AppSettings.getInstance().setItemIdForGallery(getQuestionId());
        super.onDestroyView();
        // Detaching the adapter releases the page fragments it holds before the binding is
        // dropped.
        binding.core.setAdapter(null);
        binding = null;
    }

}
