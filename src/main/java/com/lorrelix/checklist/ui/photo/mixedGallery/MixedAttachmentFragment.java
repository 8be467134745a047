/*
 * Fetches the attachment paths stored on the server for one checklist and question, and shows them
 * in a staggered grid through HistoryPhotosAdapter. onCreateView sizes the columns to the screen
 * width, binds the adapter to the data list and starts a load. updateGallery keeps at most one
 * UpdateGalleryTask going. A request made while one runs sets taskUpdateAgain, and onPostExecute
 * then starts a single forced rerun. The task queries the network in the background, posts
 * ShowSnack events on failure and replaces data only when paths arrive. onDestroyView nulls the
 * view fields, so a task that ends later skips the adapter.
 */
package com.lorrelix.checklist.ui.photo.mixedGallery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.databinding.FragmentHistoryAttachmentBinding;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryItemModel;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryGalleryViewModel;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotoViewModel;
import com.lorrelix.checklist.ui.history.historyGallery.HistoryPhotosAdapter;
import com.lorrelix.checklist.core.utils.NetworkUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;
import retrofit2.Response;

public class MixedAttachmentFragment extends Fragment {
    public static final String checklistExtra = "checklistExtra";
    public static final String questionExtra = "questionExtra";

    /**
     * The client is resolved on the first getValue call, which happens inside the background task.
     */
    private Lazy<IRestApi> apiClient = KoinJavaComponent.inject(IRestApi.class);
    private List<String> paths = new ArrayList<>();

    FragmentHistoryAttachmentBinding binding;
    private HistoryPhotosAdapter adapter;
    private StaggeredGridLayoutManager manager;
    private HistoryGalleryViewModel viewModel;

    UpdateGalleryTask task;
    boolean taskUpdateAgain;

    private Context context;
    /**
     * Written by doInBackground on a worker thread and read by onPostExecute on the main thread; a
     * fragment whose view is recreated reuses whatever it last held.
     */
    ArrayList<HistoryGalleryItemModel> data = new ArrayList<>();

    public static MixedAttachmentFragment getInstance(long checklistId, long questionId) {
        MixedAttachmentFragment myFragment = new MixedAttachmentFragment();

        Bundle args = new Bundle();
        args.putLong(checklistExtra, checklistId);
        args.putLong(questionExtra, questionId);
        myFragment.setArguments(args);

        return myFragment;
    }

    long getChecklistExtra() {
        // 0 stands for a missing argument, and the task loads nothing in that case.
        return getArguments().getLong(checklistExtra, 0);
    }

    long getQuestionExtra() {
        return getArguments().getLong(questionExtra, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context, not the activity, is what each HistoryPhotoViewModel receives
        // in the task.
        context = getActivity().getApplicationContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_attachment, container, false);
        viewModel = new HistoryGalleryViewModel();
        binding.setViewModel(viewModel);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = getResources().getDisplayMetrics().density;
        float dpWidth  = outMetrics.widthPixels / density;
        // Roughly one column per 150 dp; e.g. 1080 px at density 3 is 360 dp, and 360 / 150 = 2.4
        // rounds to 2 columns.
        int columns = Math.round(dpWidth / 150);

        manager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        binding.photoHistory.setLayoutManager(manager);
        binding.photoHistory.setEmptyView(binding.emptyView);
        adapter = new HistoryPhotosAdapter();
        binding.photoHistory.setAdapter(adapter);
        // The adapter starts with the current list, which is empty on first creation; each
        // finished task calls setData again.
        adapter.setData(data);

        //get history photos from back in background thread
        updateGallery(false);

        return binding.getRoot();
    }

    void updateGallery(boolean force) {
        // The adapter is null once the view is destroyed, so no task starts without a view to
        // fill.
        if(adapter == null) return;

        // force is required for the rerun from onPostExecute: AsyncTask marks a task FINISHED only
        // after onPostExecute returns, so inside it the status still reads RUNNING.
        if (force || task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            task = new UpdateGalleryTask();
            task.execute();
            taskUpdateAgain = false;
        } else {
            // Any number of calls during one run collapse into a single rerun.
            taskUpdateAgain = true;
        }
    }

    public class UpdateGalleryTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... args) {
            ArrayList<HistoryGalleryItemModel> newData = new ArrayList<>();
            // Returning early leaves data as it was, so onPostExecute shows the previous list
            // again.
            if (getChecklistExtra() == 0 || getQuestionExtra() == 0)
                return null;
            List<String> pathsFromServer = null;
            // getContext is null once the fragment is detached; the connectivity check is then
            // skipped and the request still goes out.
            if(getContext()!=null) {
                if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                    EventBus.getDefault().post(new ShowSnack(R.string.no_connection));
                    return null;
                }
            }
            try {
                // A blocking execute is used because this runs on the AsyncTask worker thread.
                Response<List<String>> historyResponse = apiClient.getValue().getDirectorsPhotosForHistoryCall(getChecklistExtra(), getQuestionExtra()).execute();
                if (!historyResponse.isSuccessful()) {
                    // Throwing here sends unsuccessful codes through the same handler as other
                    // HTTP failures.
                    throw new HttpException(historyResponse);
                }
                pathsFromServer = historyResponse.body();

            } catch (HttpException e) {
                Response<?> response = e.response();
                if(response == null){
                    EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
                }
                else{
                    // A 204 No Content means there are no attachments, so no error is shown; any
                    // other code, such as 500, shows the server error.
                    if(response.code() != HttpURLConnection.HTTP_NO_CONTENT){
                        EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
            }

            // An empty or failed response leaves data unchanged. Each run rebuilds the view models
            // from the paths of this response alone.
            if (pathsFromServer != null && !pathsFromServer.isEmpty()) {
                paths = pathsFromServer;
                for (String path : paths) {
                    newData.add(new HistoryPhotoViewModel(context, path));
                }
                data = newData;
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // data is kept even when the view is gone, and a recreated view shows it right away.
            if(adapter != null) adapter.setData(data);
            // The rerun covers any update requested while this task was running.
            if (taskUpdateAgain) updateGallery(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets a late task see adapter as null instead of touching a destroyed
        // view.
        binding = null;
        manager = null;
        adapter = null;
    }
}
