/*
 * Builds and shows the attachment gallery for one checklist, or for one of its questions. The
 * gallery mixes photos stored locally with supervisor history photos fetched by blocking REST
 * calls, and a list of video upload statuses is shown after them. UpdateGalleryTask builds a fresh
 * list into the data field on a background thread, and onPostExecute hands it to TwoLevelAdapter
 * on the main thread. updateGallery merges requests that overlap: while a task runs, later
 * requests only set taskUpdateAgain, which starts one forced rerun when that task finishes. Event
 * handlers refresh the gallery, and a long press can delete a photo after the user confirms.
 */
package com.lorrelix.checklist.ui.photo;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;
import static org.koin.java.KoinJavaComponent.inject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.ApplicationItem;
import com.lorrelix.checklist.core.model.Category;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.Photo;
import com.lorrelix.checklist.core.model.Question;
import com.lorrelix.checklist.core.model.QuestionApplicationLabel;
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer;
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity;
import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment;
import com.lorrelix.checklist.core.model.network.PreviewDTO;
import com.lorrelix.checklist.core.model.network.SourceAttachment;
import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.data.CategoryRepo;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.DbsHolder;
import com.lorrelix.checklist.data.HistoryPhotoRepo;
import com.lorrelix.checklist.data.PhotoRepo;
import com.lorrelix.checklist.data.QuestionRepo;
import com.lorrelix.checklist.data.TaskDbHolder;
import com.lorrelix.checklist.databinding.FragmentPhotoBinding;
import com.lorrelix.checklist.event.OnPhotoLongPressed;
import com.lorrelix.checklist.event.PhotoConverted;
import com.lorrelix.checklist.event.PhotoDeleted;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.net.DeletePhotoTask;
import com.lorrelix.checklist.sync.BaseSyncManager.SyncRequest;
import com.lorrelix.checklist.sync.SyncManager;
import com.lorrelix.checklist.tasks.event.VideoUploadedEvent;
import com.lorrelix.checklist.ui.ACommonFragment;
import com.lorrelix.checklist.ui.category.ApplicationLabelWithName;
import com.lorrelix.checklist.ui.category.BufferQuestion;
import com.lorrelix.checklist.ui.category.PossibleCustomAnswerWithAppName;
import com.lorrelix.checklist.ui.list.ChecklistViewModel;
import com.lorrelix.checklist.ui.main.ChecklistsListActivity;
import com.lorrelix.checklist.ui.photo.TwoLevelAdapter.OnTwoLevelAdapterListener;
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusAdapter;
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusViewHolder.RetryProcessVideo;

import de.greenrobot.event.EventBus;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import retrofit2.HttpException;
import retrofit2.Response;

public class PhotoFragment extends ACommonFragment {
  /**
   * Argument key for the toolbar mode; getUseLegacyToolbar falls back to true when the key is
   * absent, which is what the mixed-gallery factory leaves.
   */
  private static final String legacyToolbarExtra = "legacyToolbarExtra";

  public static final String checklistIdExtra = "checklistIdExtra";
  public static final String questionIdExtra = "questionIdExtra";

  /**
   * Argument key read by isMixedGallery(); when true, onCreate does not retain the instance and
   * does not add an options menu.
   */
  public static final String isMixedGallery = "isMixedGallery";

  /**
   * Stores -1 as the question id, so UpdateGalleryTask always takes the whole-checklist path
   * through updateData for fragments made here.
   */
  public static PhotoFragment getInstanceWithToolbarSettings(long checklistId, String shopName,
      boolean legacyToolbar) {
    PhotoFragment fragment = new PhotoFragment();

    Bundle args = new Bundle();
    args.putLong(checklistIdExtra, checklistId);
    args.putLong(questionIdExtra, -1);
    args.putBoolean(legacyToolbarExtra, legacyToolbar);

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A negative questionId selects the whole-checklist gallery, and a value of zero or more selects
   * the single-question gallery.
   */
  public static PhotoFragment getInstance(boolean legacyToolbar, long checklistId, long questionId) {
    PhotoFragment fragment = new PhotoFragment();

    Bundle args = new Bundle();
    args.putLong(checklistIdExtra, checklistId);
    args.putLong(questionIdExtra, questionId);
    args.putBoolean(legacyToolbarExtra, legacyToolbar);

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * @param checklistId     id of checklist to show in gallery
   * @param questionId      id of question to show in gallery, if not consider -1
   */
  public static PhotoFragment getInstance(long checklistId, long questionId,
      boolean isMixedGallery) {
    PhotoFragment fragment = new PhotoFragment();

    Bundle args = new Bundle();
    args.putLong(checklistIdExtra, checklistId);
    args.putLong(questionIdExtra, questionId);
    // The toolbar flag is not written here, so getUseLegacyToolbar returns its default of true for
    // this fragment.
    args.putBoolean(PhotoFragment.isMixedGallery, isMixedGallery);

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Holds view references; onDestroyView sets it to null together with the adapters.
   */
  FragmentPhotoBinding binding;

  private StaggeredGridLayoutManager manager;
  private TwoLevelAdapter adapter;
  private VideoStatusAdapter videoStatusAdapter;
  private ConcatAdapter mergeAdapter;


  /**
   * Replaced by a new list on every update rather than changed in place, so the adapter keeps
   * showing the old list until onPostExecute passes the new one.
   */
  ArrayList<GalleryItemModel> data = new ArrayList<>();

  private Context context;

  /**
   * The lazy Koin client serves the synchronous history calls made on the background thread and
   * the requests from DeletePhotoTask.
   */
  private Lazy<IRestApi> apiClient = inject(IRestApi.class);

  private GalleryViewModel viewModel;
  /**
   * Assigned by updateData or updateDataQuestion on the background thread; the long-press handler
   * and deletePhoto read its state and serverId.
   */
  private ChecklistViewModel checklist;

  private HistoryPhotoRepo repo;

  /**
   * The most recently started gallery task; onPostExecute uses it to drop results from any task
   * that a newer one has replaced.
   */
  UpdateGalleryTask task;
  /**
   * Set when a refresh is asked for while a task is running, so that task starts one forced rerun
   * when it finishes.
   */
  boolean taskUpdateAgain;

  /**
   * Read once in onCreate and not refreshed afterwards, so isReview and isEditing keep the state
   * the checklist had when the fragment was created.
   */
  private State status;
  private boolean isReview;
  private boolean isEditing;

  /**
   * With the -1 default, both update methods return early and leave data empty.
   */
  long getChecklistId() {
    return getArguments().getLong(checklistIdExtra, -1);
  }

  long getQuestionId() {
    return getArguments().getLong(questionIdExtra, -1);
  }

  boolean getUseLegacyToolbar() {
    return getArguments().getBoolean(legacyToolbarExtra, true);
  }

  /**
   * Defaults to false, so fragments built by the two factories that take a toolbar flag behave as
   * standalone screens.
   */
  boolean isMixedGallery() {
    return getArguments().getBoolean(isMixedGallery);
  }

  private Lazy<TaskDbHolder> taskDb = inject(TaskDbHolder.class);

  /**
   * Koin resolves the view model on the first getValue, and the lambda reads the checklist and
   * question ids from the arguments at that moment, not when the field is initialised.
   */
  private Lazy<SimpleVideoViewModel> vm = inject(SimpleVideoViewModel.class, null, () -> parametersOf(getChecklistId(), getQuestionId()));

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only a standalone gallery keeps its instance across configuration changes; a retained
    // instance also keeps task, data and checklist.
    if (!isMixedGallery()) {
      setRetainInstance(true);
      setHasOptionsMenu(true);
    }

    status = ChecklistRepo.INSTANCE.getChecklistStatus(getChecklistId());
    isReview = status == State.REVIEW;
    isEditing = status == State.EDITING ;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Trampoline schedulers make the repository run its work on whichever thread calls it.
    repo = new HistoryPhotoRepo(apiClient.getValue(), Schedulers.trampoline(), Schedulers.trampoline());

    // The application context is stored because the update methods need it on the background
    // thread and return early while it is null.
    context = getActivity().getApplicationContext();
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false);

    // The toolbar is shown, with a back navigation that pops the back stack, only when the
    // checklist exists and has a shop name; otherwise it is hidden.
    final Checklist checklist = DbsHolder.INSTANCE.getChecklistsDao().getChecklist(getChecklistId());
    if (checklist != null && checklist.getShopName() != null) {
      binding.toolbar.setSubtitle(checklist.getShopName());
      binding.toolbar.setTitle(R.string.app_name);

      binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().getSupportFragmentManager().popBackStack();
        }
      });
    } else {
      binding.toolbar.setVisibility(View.GONE);
    }

    viewModel = new GalleryViewModel();
    binding.setViewModel(viewModel);

    Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    defaultDisplay.getMetrics(displayMetrics);

    // Converts the screen width to dp and fits about one column per 150dp. For example, 1080px at
    // density 3 gives 360dp, and 360/150 = 2.4 rounds to 2 columns; 1600px at density 2 gives
    // 800dp, which rounds to 5.
    float density = getResources().getDisplayMetrics().density;
    float dpWidth = displayMetrics.widthPixels / density;

    int spanCount = Math.round(dpWidth / 150);

    manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    binding.photo.setLayoutManager(manager);
    binding.photo.setEmptyView(binding.emptyView);


    // Audio items open a player dialog with the source and name; video items go to an external
    // viewer.
    adapter = new TwoLevelAdapter(new OnTwoLevelAdapterListener() {
      @Override
      public void onAudioClick(@NonNull String src, @NonNull String name) {
        PlayerDialogFragment.Companion
                .newInstance(src, name)
                .show(requireFragmentManager(), null);
      }

      @Override
      public void onVideoClick(@NonNull String src) {
        Intent intentView = new Intent(Intent.ACTION_VIEW, Uri.parse(src));
        // setDataAndType replaces the data set by the constructor, because calling setData and
        // setType separately clears the other value. The mp4 type lets video players match the
        // intent.
        intentView.setDataAndType(Uri.parse(src), "video/mp4");
        startActivity(intentView);
      }
    });

    // Tapping retry on a failed video status hands that attachment back to the video view model to
    // be uploaded again.
    videoStatusAdapter = new VideoStatusAdapter(false, new RetryProcessVideo() {
      @Override
      public void retry(VideoOfflineAttachment video) {
        vm.getValue().retryUpload(video);
      }
    }, null);

    // Gallery items come first and video status rows follow them in the same grid.
    mergeAdapter = new ConcatAdapter(adapter, videoStatusAdapter);
    binding.photo.setAdapter(mergeAdapter);
    // Shows whatever data already holds, which can be a list kept by a retained instance, until
    // the new task finishes.
    adapter.setData(data);

    // The observer is tied to the view lifecycle. Each non-empty emission queues a sync of all
    // attachments before the status list is shown.
    vm.getValue().getVideoStatuses().observe(getViewLifecycleOwner(), videoOfflineAttachments -> {
      if (videoOfflineAttachments.size() != 0) {
        SyncManager.INSTANCE.enqueue(SyncRequest.AllAttachments.INSTANCE);
      }
      videoStatusAdapter.submitList(videoOfflineAttachments);
    });

    // Not forced, so if a task kept by a retained instance is still running, this only marks a
    // rerun.
    updateGallery(false);

    return binding.getRoot();
  }

  /**
   * Whole-checklist mode. It groups local photos by question id, adds photos with no question
   * first, and then, for each category in order, adds a title and each question's local photos and
   * server history photos. It does one blocking network request per question, so it may only run
   * off the main thread.
   */
  private void updateData() {
    if (context == null) {
      return;
    }

    data = new ArrayList<>();

    long serverCheckListId;
    long localCheckListId = getChecklistId();
    // A negative id, such as the -1 default, leaves the gallery empty.
    if (localCheckListId < 0) {
      return;
    }

    checklist = ChecklistRepo.INSTANCE.getChecklistViewModel(localCheckListId);
    if (checklist == null) {
      return;
    }
    serverCheckListId = checklist.serverId;

    Map<Long, ArrayList<PhotoViewModel>> questionsPhotos = new HashMap<>();

    // Local photos are skipped for finished checklists, so those show only photos that come from
    // the server history.
    if (!checklist.isFinished()) {
      List<Photo> photos =  PhotoRepo.INSTANCE.getAllPhotosForChecklist(serverCheckListId);

      if (photos != null && photos.size() != 0) {
        for (Photo photo: photos) {
          if (!questionsPhotos.containsKey(photo.getQuestionId())) {
            questionsPhotos.put(photo.getQuestionId(), new ArrayList<PhotoViewModel>());
          }
          // The camera flag is passed only when it is known; otherwise the constructor without it
          // is used.
          if (photo.getFromCamera() != null) {
            questionsPhotos
                .get(photo.getQuestionId())
                .add(new PhotoViewModel(context, serverCheckListId, photo.getQuestionId(), photo.getUuid(), photo.getTime(), true, photo.getExternalUid(), photo.getType(), photo.getFromCamera()));
          } else {
            questionsPhotos
                .get(photo.getQuestionId())
                .add(new PhotoViewModel(context, serverCheckListId, photo.getQuestionId(), photo.getUuid(), photo.getTime(), true, photo.getExternalUid(), photo.getType()));
          }
        }

        // photos without a question are stored under -1
        if (questionsPhotos.containsKey(-1L)) {
          data.addAll(questionsPhotos.get(-1L));
        }
      }
    }

    // Without categories, data keeps only the photos that have no question.
    List<Category> categories =  CategoryRepo.INSTANCE.getChecklistCategories(checklist.id);
    if (categories == null || categories.size() == 0) {
      return;
    }

    for (Category category : categories) {
      ArrayList<GalleryItemModel> categoryModels = new ArrayList<>();

      List<Question> questions = QuestionRepo.INSTANCE.getCategoryQuestions(checklist.id, category.getId());
      if (questions == null || questions.size() == 0) {
        continue;
      }

      for (Question question : questions) {
        if (questionsPhotos.containsKey(question.getId())) {
          ArrayList<PhotoViewModel> photoItems = questionsPhotos.get(question.getId());

          // The category title is added lazily, once, before the first item, so a category with
          // neither local nor server photos adds nothing.
          if (categoryModels.size() == 0) {
            categoryModels.add(new TitleViewModel(category.getName()));
          }

          // Copies the question name onto each local item so it can be shown with the photo.
          String questionName = question.getName();
          for (PhotoViewModel item : photoItems) {
            item.name = questionName;
          }
          categoryModels.addAll(photoItems);
        }

        // History is requested for every question, even one that already has local photos;
        // addPhotosFromServer drops server entries that match a local photo.
        try {
          ArrayList<com.lorrelix.checklist.core.model.network.Photo> photosFromServer = new ArrayList<>();
          Response<List<com.lorrelix.checklist.core.model.network.Photo>> historyResponse = apiClient.getValue().getSupervisorsPhotosForHistoryCall(serverCheckListId, question.getId()).execute();
          // A response that is not successful is wrapped in HttpException so both failure kinds
          // share one handler, which shows a snackbar unless the code is 204.
          if (!historyResponse.isSuccessful()) {
            throw new HttpException(historyResponse);
          }
          List<com.lorrelix.checklist.core.model.network.Photo> history = historyResponse.body();

          if (history != null && !history.isEmpty()) {
            photosFromServer.addAll(history);
          }
          
          if (categoryModels.size() == 0) {
            if (photosFromServer.size() > 0) {
              categoryModels.add(new TitleViewModel(category.getName()));
            }
          }

          addPhotosFromServer(categoryModels, photosFromServer, serverCheckListId, question);
        } catch (HttpException e) {
          Response response = e.response();
          if (response == null) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
          } else {
            if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
              EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
          EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
        }
      }

      data.addAll(categoryModels);
    }
  }

  /**
   * Single-question mode. It builds a BufferQuestion from the stored question, the checklist
   * flags, the template and the application lookups, then lists a title, the question's local
   * photos and its server history. It is also blocking and runs on the background thread.
   */
  private void updateDataQuestion() {
    if (context == null) {
      return;
    }

    data = new ArrayList<>();

    long serverCheckListId;
    long localCheckListId = getChecklistId();
    if (localCheckListId < 0) {
      return;
    }

    checklist = ChecklistRepo.INSTANCE.getChecklistViewModel(localCheckListId);
    if (checklist == null) {
      return;
    }
    serverCheckListId = checklist.serverId;

    long questionId = getQuestionId();
    if (questionId < 0) {
      return;
    }

    long questionServerId;
    long templateId;
    Question q = QuestionRepo.INSTANCE.getQuestionBy(localCheckListId, questionId);
    // The BufferQuestion attachment count is the number of local photos plus the number of legacy
    // video attachments for this question.
    int questionPhotosCount = PhotoRepo.INSTANCE.getQuestionPhotosCount(getChecklistId(), questionId);
    int videoQuestionCount = taskDb.getValue().getVideoOfflineAttachmentDao().getListVideosByChecklistAndQuestionLegacy(getChecklistId(), questionId).size();

    boolean loadPhotoFromGalleryMobile = ChecklistRepo.INSTANCE.isLoadPhotoFromGalleryMobile(getChecklistId());
    boolean loadPhotoInFixedProhibited = ChecklistRepo.INSTANCE.isLoadPhotoInFixedProhibited(getChecklistId());

    List<QuestionApplicationLabel> questionApplicationLabels = ChecklistRepo.INSTANCE.getQuestionApplicationLabels(q.getId(), q.getCategoryId(), q.getChecklistId());
    List<ApplicationItem> applications = ChecklistRepo.INSTANCE.getAllApplications();
    List<ApplicationLabelWithName> buffApplicationLabels = new ArrayList<>();
    // Joins labels to application names by id. A label with no matching application is dropped,
    // and a label that matches several applications is added once per match.
    for (QuestionApplicationLabel label : questionApplicationLabels) {
      for (ApplicationItem item : applications) {
        if (item.getId() == label.getApplicationId()) {
          buffApplicationLabels.add(new ApplicationLabelWithName(label, item.getName()));
        }
      }
    }

    List<QuestionPossibleCustomAnswer> questionPossibleCustomAnswers = ChecklistRepo.INSTANCE.getQuestionPossibleCustomAnswers(q.getId(), q.getCategoryId(), q.getChecklistId());
    List<PossibleCustomAnswerWithAppName> buffPossibleCustomAnswers = new ArrayList<>();
    // An answer with no application id is kept with a null name; one that has an application id is
    // kept once for each application with that id.
    for (QuestionPossibleCustomAnswer answer : questionPossibleCustomAnswers) {
      if (answer.getApplicationId() == null) {
        buffPossibleCustomAnswers.add(new PossibleCustomAnswerWithAppName(answer, null));
      } else {
        for (ApplicationItem item : applications) {
          if (item.getId() == answer.getApplicationId()) {
            buffPossibleCustomAnswers.add(new PossibleCustomAnswerWithAppName(answer, item.getName()));
          }
        }
      }
    }

    BufferQuestion question;
    Checklist ch = DbsHolder.INSTANCE.getChecklistsDao().getChecklist(localCheckListId);
    // When the checklist or its template id is missing, 0 is used as the template id for the
    // lookup.
    if (ch != null && ch.getTemplateId() != null) {
      templateId = ch.getTemplateId();
    } else {
      templateId = 0;
    }
    Template template = DbsHolder.INSTANCE.getTemplateDao().getTemplateById(templateId);
    SupervisorCommentNecessity supervisorCommentNecessity;
    // The template-wide comment requirement wins unless the template is missing or set to CUSTOM,
    // in which case the question's own setting is used.
    if (template != null && template.getSupervisorCommentNecessityExtended() != SupervisorCommentNecessity.CUSTOM) {
      supervisorCommentNecessity = template.getSupervisorCommentNecessityExtended();
    } else {
      supervisorCommentNecessity = q.getSupervisorCommentNecessityExtended();
    }

    // Nullable fields get defaults. Most become 0 or false, but daysForActionEditable defaults to
    // true.
    question = new BufferQuestion(q.getId(), q.getId(),
        q.getName(), q.getControlType(), q.getHint(),
        q.getAnswer() != null ? q.getAnswer() : 0.0,
        q.getDaysForAction() != null ? q.getDaysForAction() : 0,
        q.getDaysForActionEditable() != null ? q.getDaysForActionEditable() : true,
        q.getCommentsSupervisor(),
        q.getCommentsDirector(),
        q.getAcceptedByDirector() != null ? q.getAcceptedByDirector() : 0,
        q.getRequired() != null && q.getRequired(),
        questionPhotosCount + videoQuestionCount,
        q.getNumberOfIncidents() != null ? q.getNumberOfIncidents() : 0,
        0,
        q.getHasPhotos() != null ? q.getHasPhotos() : false,
        q.getChange() != null ? q.getChange() : false,
        q.getOrderInCategory() != null ? q.getOrderInCategory() : 0,
        q.getAttachmentRequired() != null ? q.getAttachmentRequired() : false,
        loadPhotoFromGalleryMobile, loadPhotoInFixedProhibited, q.getNeedPhotoIfAnswerNo(),
        q.getNoCreateTask(),
        supervisorCommentNecessity,
        q.getCategoryId(),
        q.getNetiCategoryId(),
        q.getNetiQtyToCheck(),
        q.isNotActual(),
        q.isNaAllowed(),
        q.getMinutesForAction(),
        q.getDeadlineTimeEnabled(),
        buffApplicationLabels,
        buffPossibleCustomAnswers,
        q.getQuestionAnswerId(), q.getPossibleAnswerId());

    questionServerId = question.serverId;

    ArrayList<GalleryItemModel> categoryModels = new ArrayList<>();
    // The question title is always the first item, so this view shows a header even when there are
    // no photos.
    categoryModels.add(new TitleViewModel(question.getName()));

    // Unlike updateData, local photos are loaded here whatever the checklist state, and each item
    // takes its checklist and question ids from the photo itself.
    List<Photo> photos =  PhotoRepo.INSTANCE.getAllPhotosForQuestion(serverCheckListId, question.serverId);
    if (photos != null) {
      for (Photo photo: photos) {
        if (photo.getFromCamera() == null) {
          categoryModels.add(new PhotoViewModel(context, photo.getChecklistId(), photo.getQuestionId(), photo.getUuid(), photo.getTime(), true, photo.getExternalUid(), photo.getType()));
        } else {
          categoryModels.add(new PhotoViewModel(context, photo.getChecklistId(), photo.getQuestionId(), photo.getUuid(), photo.getTime(), true, photo.getExternalUid(), photo.getType(), photo.getFromCamera()));
        }
      }
    }

    // data is set to this list before the network call, so server photos appended below land in
    // it, and a failed call still leaves the local photos.
    data = categoryModels;

    try {
      Response<List<com.lorrelix.checklist.core.model.network.Photo>> historyResponse = apiClient.getValue().getSupervisorsPhotosForHistoryCall(serverCheckListId, questionServerId).execute();
      if (!historyResponse.isSuccessful()) {
        throw new HttpException(historyResponse);
      }
      List<com.lorrelix.checklist.core.model.network.Photo> history = historyResponse.body();
      // A null body is passed through; addPhotosFromServer then adds nothing.
      addPhotosFromServer(categoryModels, history, serverCheckListId, question);
    } catch (HttpException e) {
      Response response = e.response();
      if (response == null) {
        EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
      } else {
        if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
          EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      EventBus.getDefault().post(new ShowSnack(R.string.message_common_server_error));
    }
  }

  /**
   * Appends server photos to the list, skipping any whose URL contains the original path of a
   * photo already in it. t is either a BufferQuestion or a Question; any other type is cast to
   * Question. Only the Question case copies the question name onto the new items.
   */
  private <T> void addPhotosFromServer(
      ArrayList<GalleryItemModel> categoryModels,
      List<com.lorrelix.checklist.core.model.network.Photo> serverPhotos,
      long serverCheckListId,
      T t
  ) {
    if (serverPhotos != null) {
      containsLabel:
      for (com.lorrelix.checklist.core.model.network.Photo photo: serverPhotos) {
        // Scans every item already present, including server items added earlier in this call. For
        // example, a local originalPath of abc.jpg matches a server URL ending in /abc.jpg, and
        // that server photo is skipped.
        for (int i = 0; i < categoryModels.size(); i++) {
          GalleryItemModel item = categoryModels.get(i);
          if (item instanceof PhotoViewModel) {
            PhotoViewModel photoModel = (PhotoViewModel) item;
            if (photo != null && photoModel.originalPath != null && photo.getUrl().contains(photoModel.originalPath)) {
              continue containsLabel;
            }
          }
        }

        long serverId;
        String questionName = null;
        if (t instanceof BufferQuestion) {
          serverId = ((BufferQuestion) t).serverId;
        } else {
          Question q  = (Question) t;
          serverId = q.getId();
          questionName = q.getName();
        }

        // Chooses a constructor. With a preview, the item gets the preview and the duration.
        // Without one, it gets the plain constructor if there is no source, or a camera flag and
        // upload date if there is.
        PreviewDTO previewDTO = photo.getPreviewDTO();

        if (previewDTO == null) {

          if (photo.getSource() == null) {
            PhotoViewModel photoViewItem = new PhotoViewModel(serverCheckListId, serverId, photo.getUrl(), photo.getType(), photo.getUid());
            photoViewItem.name = questionName;
            categoryModels.add(photoViewItem);
          } else {
            boolean isFromCamera;
            // Only CAMERA counts as from the camera; GALLERY and any other source value give
            // false.
            if (photo.getSource() == SourceAttachment.CAMERA) {
              isFromCamera = true;
            } else if (photo.getSource() == SourceAttachment.GALLERY) {
              isFromCamera = false;
            }else {
              isFromCamera = false;
            }
            PhotoViewModel photoViewItem = new PhotoViewModel(serverCheckListId, serverId, photo.getUrl(), photo.getType(), photo.getUid(), isFromCamera, photo.getUploadDate());
            photoViewItem.name = questionName;
            categoryModels.add(photoViewItem);
          }
        } else {
          PhotoViewModel photoViewItem =
                  new PhotoViewModel(serverCheckListId, serverId, photo.getUrl(), photo.getType(), photo.getUid(), previewDTO, photo.getDurationInSeconds());
          photoViewItem.name = questionName;
          categoryModels.add(photoViewItem);
        }
      }
    }
  }

  /**
   * Leaves the screen if the checklist no longer exists. Otherwise the legacy mode sets a title of
   * the form shop - template through the callback, and the other mode hides the action bar of the
   * host, which is cast to ChecklistsListActivity.
   */
  @Override
  public void onResume() {
    super.onResume();

    ChecklistViewModel checklist = ChecklistRepo.INSTANCE.getChecklistViewModel(getChecklistId());
    if (checklist == null) {
      goBack();
      return;
    } else {
      if (getUseLegacyToolbar()) {
        callback.setTitle(checklist.shopName + " - "+ checklist.templateName);
      } else {
        ((ChecklistsListActivity)requireActivity()).getSupportActionBar().hide();
      }
    }
  }




  /**
   * Clearing the adapter makes later updateGallery calls do nothing and makes a task that finishes
   * late skip setData, so no destroyed views are touched; data itself is kept.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
    manager = null;
    adapter = null;
    videoStatusAdapter = null;
    mergeAdapter = null;
  }

  /**
   * A refresh that is not forced, so it merges into a running task through taskUpdateAgain.
   */
  public void onEventMainThread(PhotoConverted event) {
    updateGallery(false);
  }

  public void onEventMainThread(PhotoDeleted event) {
    updateGallery(false);
  }

  /**
   * Starts a background rebuild unless the view is gone. Without toForce, a running task only gets
   * the rerun flag. For example, if task A is running and a deletion event arrives, the flag is
   * set; when A finishes it applies its data, sees the flag and forces task B.
   */
  void updateGallery(boolean toForce) {
    if (adapter == null) {
      return;
    }

    if (!toForce && task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
      taskUpdateAgain = true;
      return;
    }

    task = new UpdateGalleryTask();
    // execute uses the serial executor of AsyncTask, so a forced task waits in line behind any
    // task that is still running.
    task.execute();

    // Cleared after the new task starts, because that task reads the current state and covers
    // every request made before it.
    taskUpdateAgain = false;
  }

  /**
   * Forced, so a new task is queued even while one runs; the older task's result is then ignored
   * because onPostExecute checks task == this.
   */
  public void onEvent(VideoUploadedEvent event) {
      updateGallery(true);
  }


  /**
   * Long presses are ignored while the checklist is in review or finished; otherwise the user must
   * confirm in a dialog before anything is deleted.
   */
  public void onEvent(final OnPhotoLongPressed event) {
    // Для checklist in review or fixed state
    if (checklist.state == State.REVIEW || checklist.isFinished()) {
      return;
    }

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; cancel just closes the dialog.
        switch (which) {
          case DialogInterface.BUTTON_POSITIVE:
            // удаление
            deletePhoto(event);
            break;
        }
      }
    };

    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.photo_delete_question_title)
        .setMessage(R.string.photo_delete_question_message)
        .setPositiveButton(R.string.delete, listener)
        .setNegativeButton(android.R.string.cancel, listener)
        .show();
  }

  private void deletePhoto(OnPhotoLongPressed event) {
    // Events for photos of a different checklist server id are ignored, so only this gallery's
    // photos are deleted.
    if (event.checklistServerId == checklist.serverId) {
      DeletePhotoTask task = new DeletePhotoTask(
          getActivity(),
          apiClient.getValue(),
          event.checklistServerId,
          event.questionServerId,
          event.time,
          event.link);

      task.execute();
    }
  }

  /**
   * Rebuilds the gallery list off the main thread and applies it on the main thread; the question
   * id chooses between single-question and whole-checklist mode.
   */
  private class UpdateGalleryTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
      if (getQuestionId() >= 0) {
        updateDataQuestion();
      } else {
        updateData();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      // Applies the result only while the view exists and this task is still the latest one
      // started, so a task that was replaced cannot overwrite newer data.
      if (adapter != null && task == this) {
        adapter.setData(data);
      }

      // The rerun has to be forced because the status of AsyncTask becomes FINISHED only after
      // onPostExecute returns; a call that was not forced would see this task as running and just
      // set the flag again.
      if (taskUpdateAgain) {
        updateGallery(true);
      }
    }
  }
}
