/*
 * Shows a single checklist photo full screen: getInstance packs the photo's ids and flags into the
 * argument bundle, and onCreateView reads them back to build a PhotoViewModel once, load its image
 * through ImageUtil and set the toolbar from the checklist's shop name. Finished photos get a view
 * model built from a server path, unfinished ones a local one built from the uuid and a capture
 * time. The fragment is retained, so the view model survives recreation of the view while the
 * binding is rebuilt and dropped with each view.
 */
package com.lorrelix.checklist.ui.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.databinding.FragmentOnePhotoBinding;
import com.lorrelix.checklist.ui.ACommonFragment;
import com.lorrelix.checklist.util.ImageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OnePhotoFragment extends ACommonFragment {
    public static final String checklistIdExtra = "checklistIdExtra";
    public static final String photoUuidExtra = "photoUuidExtra";
    public static final String questionIdExtra = "questionIdExtra";
    public static final String timeExtra = "timeExtra";
    public static final String fromCameraExtra = "fromCamera";
    public static final String EXTRA_PATH = "pathExtra";
    public static final String EXTRA_TYPE = "typeExtra";
    public static final String EXTRA_IS_FINISHED = "isFinishedExtra";
    public static final String uploadDateExtra = "uploadDateExtra";
    public static final String isFromCameraNullExtra = "isFromCameraNull";

    /**
     * fromCamera and uploadDate are written only when fromCamera is non-null, so readers fall back
     * to false and "" otherwise. isFromCameraNull is unboxed by putBoolean and must not be null.
     */
    public static OnePhotoFragment getInstance(long checklistId, long questionId, String uuid, long time, boolean isFinished, String path, String type,Boolean fromCamera, String uploadDate, Boolean isFromCameraNull) {
        OnePhotoFragment f = new OnePhotoFragment();
        Bundle b = new Bundle();
        b.putLong(checklistIdExtra, checklistId);
        b.putLong(questionIdExtra, questionId);
        b.putString(photoUuidExtra, uuid);
        b.putLong(timeExtra, time);
        b.putBoolean(EXTRA_IS_FINISHED, isFinished);
        b.putString(EXTRA_PATH, path);
        b.putString(EXTRA_TYPE, type);
        b.putBoolean(isFromCameraNullExtra,isFromCameraNull);
        if (fromCamera != null) {
            b.putBoolean(fromCameraExtra, fromCamera);
            b.putString(uploadDateExtra, uploadDate);
        }
        f.setArguments(b);
        return f;
    }

    /**
     * Returns -1 when no id was stored; the question id and time getters below use the same
     * default.
     */
    private long getChecklistServerId() {
        return getArguments().getLong(checklistIdExtra, -1);
    }

    private long getQuestionServerId() {
        return getArguments().getLong(questionIdExtra, -1);
    }

    private String getUuid() {
        return getArguments().getString(photoUuidExtra);
    }

    private long getTime() {
        return getArguments().getLong(timeExtra, -1);
    }
    /**
     * Bundle.getString with a default returns "" both for a missing key and for a stored null, so
     * this never yields null.
     */
    private String getUploadTime() {
        return getArguments().getString(uploadDateExtra, "");
    }

    private boolean isFinished() {
        return getArguments().getBoolean(EXTRA_IS_FINISHED, false);
    }

    private boolean fromCameraAttachmentExtra() {
        return getArguments().getBoolean(OnePhotoFragment.fromCameraExtra, false);
    }
    private boolean getIsFromCameraNullExtra() {
        return getArguments().getBoolean(OnePhotoFragment.isFromCameraNullExtra, false);
    }

    private String getPath() {
        return getArguments().getString(EXTRA_PATH, "");
    }
    private String getType() {
        return getArguments().getString(EXTRA_TYPE, "");
    }

    private PhotoViewModel viewModel;
    private FragmentOnePhotoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps viewModel across configuration changes, which is why
        // onCreateView builds it only while it is still null.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_photo, container, false);
        // Upload dates are parsed with millisecond precision in this pattern; the zone is set just
        // before parsing.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);

        if (viewModel == null) {
            if (isFinished()) {
                // When isFromCameraNull is false a camera flag was supplied, so the constructor
                // that also takes it and the upload date is used; otherwise both are left out and
                // the view model marks the flag as absent.
                if(!getIsFromCameraNullExtra()) {
                    // The upload date passed here is "" rather than null when none was stored, so
                    // PhotoViewModel takes its parsing branch; parsing "" fails and leaves its
                    // display time null.
                    viewModel = new PhotoViewModel(getChecklistServerId(), getQuestionServerId(), getPath(), getType(), getUuid(), fromCameraAttachmentExtra(), getUploadTime());
                } else {
                    viewModel = new PhotoViewModel(getChecklistServerId(), getQuestionServerId(), getPath(), getType(), getUuid());
                }
            } else {
                long time = getTime();
                // No stored time: fall back to the upload date (UTC)
                if (getTime() == -1){
                    try {
                        // The string is read as UTC; PhotoViewModel later shows the resulting
                        // epoch milliseconds in the device's zone.
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // A missing or malformed upload date makes parse throw; the stack trace is
                        // printed and time stays -1, which is still passed on and formatted for
                        // display.
                        Date dateUpload = formatter.parse(getUploadTime());
                        time = dateUpload.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if(!getIsFromCameraNullExtra()) {
                    // Local photos always pass crop false and no original path, so the view
                    // model's image URL comes from the checklist id and uuid.
                    viewModel = new PhotoViewModel(getActivity().getApplicationContext(), getChecklistServerId(), getQuestionServerId(), getUuid(), time, false, null, getType(), fromCameraAttachmentExtra());
                } else {
                    viewModel = new PhotoViewModel(getActivity().getApplicationContext(), getChecklistServerId(), getQuestionServerId(), getUuid(), time, false, null, getType());
                }
            }
        }
        binding.setViewModel(viewModel);

        ImageUtil.glideLoad(getContext(), viewModel.imageUrl, binding.countryPhoto, 0, 0);
        // The checklist is looked up by the same server id to put its shop name in the toolbar
        // subtitle.
        Checklist checklist = ChecklistRepo.INSTANCE.getChecklist(getChecklistServerId());

        binding.toolbar.setSubtitle(checklist.getShopName());
        binding.toolbar.setTitle(R.string.app_name);

        // The toolbar arrow and the home menu item both call goBack.
        binding.toolbar.setNavigationOnClickListener(v -> goBack());
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained fragment outlives its view, so the binding is dropped here to release the
        // old view hierarchy while viewModel is kept.
        binding = null;
    }
}
