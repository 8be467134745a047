/*
 * Hosts the gallery pager: getInstance stores a checklist id and optionally a question id in the
 * arguments, and onCreateView sets the screen title, inflates the layout and attaches a
 * PageAdapter built on the child fragment manager to the pager. A new adapter is made with each
 * view and detached from the pager when that view is destroyed.
 */
package com.lorrelix.checklist.ui.photo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.ChecklistTabPhotoGalleryBinding;
import com.lorrelix.checklist.ui.ACommonFragment;

public class TabGalleryFragment extends ACommonFragment {

    public static final String checklistIdExtra = "checklistIdExtra";
    public static final String questionIdExtra = "questionIdExtra";

    private PageAdapter photoPageAdapter = null;
    private Context context;

    ChecklistTabPhotoGalleryBinding binding;

    public static TabGalleryFragment getInstance(int checklistId) {
        TabGalleryFragment f = new TabGalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(checklistIdExtra, checklistId);
        f.setArguments(arguments);
        return  f;
    }

    public static TabGalleryFragment getInstance(int checklistId, int questionId) {
        TabGalleryFragment f = new TabGalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(checklistIdExtra, checklistId);
        arguments.putInt(questionIdExtra, questionId);
        f.setArguments(arguments);
        return  f;
    }

    /**
     * Returns -1 when no id was stored, as does getQuestionId.
     */
    int getChecklistId() {
        return getArguments().getInt(checklistIdExtra, -1);
    }

    int getQuestionId() {
        return getArguments().getInt(questionIdExtra, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();

        callback.setTitle(R.string.gallery);

        binding = DataBindingUtil.inflate(inflater, R.layout.checklist_tab_photo_gallery, container, false);
        // The fragment itself is bound as the layout's view variable.
        binding.setView(this);

        // A question id of -1, whether missing or passed explicitly, selects the checklist-only
        // adapter.
        if(getQuestionId() != -1) {
            // The child fragment manager ties the page fragments to this fragment rather than to
            // the activity.
            photoPageAdapter = new PageAdapter(getChildFragmentManager(), getChecklistId(), getQuestionId());
        } else {
            photoPageAdapter = new PageAdapter(getChildFragmentManager(), getChecklistId());
        }

        binding.core.setAdapter(photoPageAdapter);
        // Opens on the first page.
        binding.core.setCurrentItem(0);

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
        super.onDestroyView();
        // The adapter is detached while the binding still gives access to the pager, before that
        // reference is cleared.
        binding.core.setAdapter(null);
        binding = null;
    }

}
