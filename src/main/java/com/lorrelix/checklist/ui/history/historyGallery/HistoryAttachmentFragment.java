/*
 * Fragment that shows a list of image paths as a grid of photo items. getInstance puts a label and
 * the path list into the arguments. onCreateView builds the grid and starts UpdateGalleryTask,
 * which turns each path into a HistoryPhotoViewModel on a background thread and then hands the
 * result to HistoryPhotosAdapter. The data list is shared by the task, the adapter and onEvent,
 * and a refresh requested while a task is running waits until that task finishes.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.FragmentHistoryAttachmentBinding;
import com.lorrelix.checklist.tasks.event.OnUserPhotoDeleted;
import com.lorrelix.checklist.ui.ACommonFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryAttachmentFragment extends ACommonFragment {
    public final static String imageExtra = "imageExtra";
    public final static String labelExtra = "labelExtra";

    private HistoryGalleryViewModel viewModel;
    private Context context;
    private FragmentHistoryAttachmentBinding binding;
    private HistoryPhotosAdapter adapter;
    private StaggeredGridLayoutManager manager;
    /**
     * Set when a refresh is requested while a task is still running; onPostExecute then starts one
     * more run.
     */
    private boolean taskUpdateAgain;

    private UpdateGalleryTask task;
    private ArrayList<HistoryGalleryItemModel> data = new ArrayList<>();

    public static HistoryAttachmentFragment getInstance(String label, ArrayList<String> stringPath) {
        HistoryAttachmentFragment f = new HistoryAttachmentFragment();
            Bundle arg = new Bundle();
            arg.putString(labelExtra, label);
            arg.putStringArrayList(imageExtra, stringPath);

        f.setArguments(arg);

        return f;

    }

    private String getLabelExtra(){
        return getArguments().getString(labelExtra);
    }

    private ArrayList<String> getPaths(){
        return getArguments().getStringArrayList(imageExtra);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation context is still null, because it is only assigned in onCreateView, so
        // this call returns at once and the task builds the list later.
        updateData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_attachment, container, false);

        viewModel = new HistoryGalleryViewModel();
        binding.setViewModel(viewModel);


        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float density = getResources().getDisplayMetrics().density;
        // Columns aim at about 150 dp each: a screen 411 dp wide gives round(2.74) = 3 columns.
        float dpWidth = outMetrics.widthPixels / density;
        int widthElement = 150;
        int columns = Math.round(dpWidth / widthElement);
        manager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        binding.photoHistory.setLayoutManager(manager);
        binding.photoHistory.setEmptyView(binding.emptyView);

        adapter = new HistoryPhotosAdapter();
        binding.photoHistory.setAdapter(adapter);

        // Passes the current list, which may still be empty, before the task replaces it.
        adapter.setData(data);
        updateGallery(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With adapter null, a task that finishes after the view is gone skips adapter.setData,
        // and updateGallery returns early.
        binding = null;

        manager = null;
        adapter = null;
    }

    private void updateData() {

        if(context == null) {
            return;
        }

        // The path list from getInstance must be non-null; an empty list leaves data empty.
        List<String> paths = getPaths();
        ArrayList<HistoryGalleryItemModel> result = new ArrayList<>();
        for(String path: paths){
            result.add(new HistoryPhotoViewModel(context, path));
        }

        // Replaces the list instead of editing it, so the adapter keeps the old list until
        // onPostExecute passes the new one.
        data = result;

    }

    private void updateGallery(boolean ignoreExecutionStatus) {
        if(adapter == null) {
            return;
        }

        // Unless forced, no second task starts while one is running; the flag records the request
        // instead.
        if(!ignoreExecutionStatus && task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            taskUpdateAgain = true;
            return;
        }

        task = new UpdateGalleryTask();
        task.execute();

        taskUpdateAgain = false;
    }


    private class UpdateGalleryTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            updateData();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if(adapter != null) {
                adapter.setData(data);
            }

            if(taskUpdateAgain) {
                // Forced, because this task has not yet been marked FINISHED while its
                // onPostExecute runs, so the status check would otherwise reject the follow-up.
                updateGallery(true);
            }
        }
    }

    public void onEvent(OnUserPhotoDeleted event) {
        // Removes by position from the same list object the adapter holds after setData, then
        // refreshes; the view must exist, since adapter is null after onDestroyView.
        data.remove(event.position);
        adapter.notifyDataSetChanged();
    }
}
