/*
 * Builds the photo screen with data binding. getInstance stores the link in the arguments, and
 * onCreateView reads it back to create a HistoryPhotoViewModel that is bound to the layout.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.FragmentOneHistoryPhotoBinding;
import com.lorrelix.checklist.ui.ACommonFragment;

/**
 * Shows one history photo, opened from the history gallery by its relative link.
 */
public class OneHistoryPhotoFragment extends ACommonFragment {
    public final static String linkExtra = "linkExtra";

    /**
     * Use this instead of the constructor; the link lives in the arguments, so it survives
     * fragment recreation.
     */
    public static OneHistoryPhotoFragment getInstance(String link) {
        OneHistoryPhotoFragment f = new OneHistoryPhotoFragment();
        Bundle arg = new Bundle();
        arg.putString(linkExtra, link);
        f.setArguments(arg);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOneHistoryPhotoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_one_history_photo, container, false);
        // A new view model is created each time the view is created, so it keeps no state across
        // recreation. This needs the arguments set by getInstance.
        binding.setViewModel(new HistoryPhotoViewModel(getContext(), getArguments().getString(linkExtra)));
        return binding.getRoot();
    }
}
