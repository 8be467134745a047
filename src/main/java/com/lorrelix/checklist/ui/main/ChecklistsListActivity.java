/*
 * Hosts the app's single fragment container (R.id.nest) and routes every screen change through it,
 * driven by EventBus events, deep links, notification extras and fragment callbacks. Screens are
 * pushed onto the fragment back stack under string level names, and currentLevel/upLevel track
 * where the user is and where back leads, using the fixed parent table in calculateUpperLevel.
 * Start-up shows a splash or, after a restart flagged with IS_RESTART, goes straight to either the
 * login screen or the bottom-navigation main screen. Camera and gallery flows store the target
 * checklist and question first, in AppSettings and in fields, and onActivityResult or the photo
 * launcher later hands the captured files to PhotoService or TaskAttachmentsRepo. Logout
 * unregisters the push token first, then clears the session and restarts the whole task.
 */
package com.lorrelix.checklist.ui.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lorrelix.camera.CameraPublicApi;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.WI;
import com.lorrelix.checklist.WrsApp;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.model.tasks.TaskTemplate;
import com.lorrelix.checklist.core.repository.LanguageRepository;
import com.lorrelix.checklist.core.utils.Analytics;
import com.lorrelix.checklist.core.utils.MobileServiceType;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.OrgstructRepo;
import com.lorrelix.checklist.event.AskSyncronization;
import com.lorrelix.checklist.event.FabClick;
import com.lorrelix.checklist.event.GoToCategory;
import com.lorrelix.checklist.event.GoToChecklist;
import com.lorrelix.checklist.event.GoToCreate;
import com.lorrelix.checklist.event.GoToCreateStepTwo;
import com.lorrelix.checklist.event.GoToHome;
import com.lorrelix.checklist.event.GoToLastChecklistQuestion;
import com.lorrelix.checklist.event.GoToOnePhoto;
import com.lorrelix.checklist.event.GoToPhotoGallery;
import com.lorrelix.checklist.event.GoToPhotoGalleryChecklist;
import com.lorrelix.checklist.event.GoToQuestionPhotoGallery;
import com.lorrelix.checklist.event.PhotoConverted;
import com.lorrelix.checklist.event.PhotoConvertedAdd;
import com.lorrelix.checklist.event.PhotoNotConverted;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.event.ResponseWasDeletedEvent;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.event.TakeImage;
import com.lorrelix.checklist.event.TakeImageVideo;
import com.lorrelix.checklist.event.TakePhoto;
import com.lorrelix.checklist.event.UserAuthStatusEvent;
import com.lorrelix.checklist.helpdesk.Helpdesk;
import com.lorrelix.checklist.inappreview.InAppReviewViewModel;
import com.lorrelix.checklist.manualTasks.event.GoToCreateReprimand;
import com.lorrelix.checklist.manualTasks.event.GoToCreateTask;
import com.lorrelix.checklist.manualTasks.event.VideoSizeCheckEvent;
import com.lorrelix.checklist.net.ANetTask;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;
import com.lorrelix.checklist.notifications.FirebaseTokenControllerViewModel;
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo;
import com.lorrelix.checklist.settingsvalidation.SystemTimeSettingsValidator;
import com.lorrelix.checklist.sync.BaseSyncManager;
import com.lorrelix.checklist.sync.SyncManager;
import com.lorrelix.checklist.ui.AStoragePermisisonActivity;
import com.lorrelix.checklist.ui.auth.AuthFragment;
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment;
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionPrevCheckFragment;
import com.lorrelix.checklist.ui.checklist.ChecklistFragment;
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment;
import com.lorrelix.checklist.ui.dto.list.PromoDtoFragment;
import com.lorrelix.checklist.ui.history.event.GoToOneHistoryPhoto;
import com.lorrelix.checklist.ui.history.historyGallery.OneHistoryPhotoFragment;
import com.lorrelix.checklist.ui.list.ChecklistViewModel;
import com.lorrelix.checklist.ui.neti.NetiQuestionData;
import com.lorrelix.checklist.ui.photo.OnePhotoFragment;
import com.lorrelix.checklist.ui.photo.PhotoFragment;
import com.lorrelix.checklist.ui.photo.mixedGallery.TabPhotoMixedGalleryFragment;
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity;
import com.lorrelix.checklist.ui.plan.CreateFragment;
import com.lorrelix.checklist.ui.plan.SelectShopFragment;
import com.lorrelix.checklist.ui.plan.ShopListFragment;
import com.lorrelix.checklist.ui.plan.event.AddShopRequested;
import com.lorrelix.checklist.ui.reprimands.ReprimandsFragment;
import com.lorrelix.checklist.ui.splash.SplashFragment;
import com.lorrelix.checklist.ui.survey.SurveyFileWorker;
import com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandFragment;
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment;
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment;
import com.lorrelix.checklist.ui.tasks.transferPage.TransferChecklistSharedViewModel;
import com.lorrelix.checklist.ui.tasks.transferPage.TransferHelpdeskChatViewModel;
import com.lorrelix.checklist.ui.tasks.transferPage.TransferPageSharedViewModel;
import com.lorrelix.checklist.ui.view.StyledDialog;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;
import com.lorrelix.checklist.ui.webViews.TransferWebLinkSharedViewModel;
import com.lorrelix.checklist.util.KeyboardUtil;
import com.lorrelix.checklist.util.PhotoService;
import com.lorrelix.checklist.util.PhotoUtil;
import com.lorrelix.checklist.util.ScreenUtils;
import com.lorrelix.checklist.util.StartServiceUtil;
import com.lorrelix.checklist.util.localization.LocalizationStringsPrefs;
import com.lorrelix.checklist.util.localization.LocalizationUtil;
import com.lorrelix.checklist.util.network.NetworkUtilsKt;
import com.lorrelix.clockIn.ClockInPublicInterface;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

import ru.usedesk.chat_gui.IUsedeskOnDownloadListener;
import ru.usedesk.chat_gui.IUsedeskOnFileClickListener;
import ru.usedesk.chat_gui.chat.IUsedeskChatViewModelStoreOwner;
import ru.usedesk.chat_sdk.entity.UsedeskFile;
import ru.usedesk.common_sdk.utils.UsedeskValidatorUtil;
import ru.usedesk.knowledgebase_gui.screen.IUsedeskOnSupportClickListener;

/**
 * Acts as the view for ChecklistsListActivityPresenter and as the listener the helpdesk chat and
 * knowledge-base screens call back into. EventBus 2 finds its handlers by name: onEvent methods
 * run on the posting thread and onEventMainThread methods on the main thread, and they only
 * receive events while the activity is registered between onResume and onPause.
 */
public class ChecklistsListActivity extends AStoragePermisisonActivity implements WI, ChecklistsListActivityView, IUsedeskChatViewModelStoreOwner, IUsedeskOnFileClickListener, IUsedeskOnSupportClickListener, IUsedeskOnDownloadListener {
    /**
     * Level names are used as fragment back-stack entry names and as keys of calculateUpperLevel,
     * so changing a value changes both where goToLevel stops popping and which parent level back
     * leads to.
     */
    public static final String MAIN = "MAIN";
    public static final String CREATE = "CREATE";
    public static final String GROUP = "GROUP";
    public static final String CHECKLIST = "CHECKLIST";
    public static final String CATEGORY = "CATEGORY";
    public static final String PHOTO = "PHOTO";
    public static final String HELP = "HELP";
    public static final String TASK = "TASK";
    public static final String TASK_INFO = "TASKS_INFO";
    public static final String TASK_GALLERY = "TASK_GALLERY";
    public static final String TASK_PHOTO = "TASK_PHOTO";
    public static final String PORTFEL = "PORTFEL";
    public static final String INSPECTION_HISTORY_SHOP_LIST = "INSPECTION_HISTORY_SHOP_LIST";
    public static final String INSPECTION_HISTORY_CHECKLIST_LIST = "INSPECTION_HISTORY_CHECKLIST_LIST";
    public static final String INSPECTION_HISTORY_CHECKLIST = "INSPECTION_HISTORY_CHECKLIST";
    public static final String INSPECTION_HISTORY_HELP = "INSPECTION_HISTORY_HELP";
    public static final String HISTORY_GALLERY = "HISTORY_GALLERY";
    public static final String HISTORY_FROM_EDIT = "HISTORY_FROM_EDIT";
    public static final String ONE_HISTORY_PHOTO = "ONE_HISTORY_PHOTO";
    public static final String TABBED_GALLERY = "TABBED_GALLERY";
    public static final String MANUAL_TASK = "MANUAL_TASK";
    public static final String MANUAL_TASK_INFO = "MANUAL_TASK_INFO";
    public static final String MANUAL_TASK_FORM = "MANUAL_TASK_FORM";
    public static final String MANUAL_TASK_EXEMPLARS = "MANUAL_TASK_EXEMPLARS";
    public static final String MANUAL_TASK_EXEMPLAR_INFO = "MANUAL_TASK_EXEMPLAR_INFO";
    public static final String MANUAL_TASK_ATTACHMENTS = "MANUAL_TASK_ATTACHMENTS";
    public static final String MANUAL_TASK_ONE_PHOTO = "MANUAL_TASK_ONE_PHOTO";
    public static final String PREP_TASK_ONE_PHOTO = "PREP_TASK_ONE_PHOTO";
    public static final String PREP_TASK_ATTACHMENTS = "PREP_TASK_ATTACHMENTS";
    public static final String CREATE_MANUAL_TASK = "CREATE_MANUAL_TASK";
    public static final String CREATE_TASK_SELECT_RESPONSIBLE = "CREATE_TASK_SELECT_RESPONSIBLE";
    public static final String CHILD_TASK = "CHILD_TASK";
    public static final String PARENT_TASK_FILTER = "PARENT_TASK_FILTER";
    public static final String EXEMPLAR_TASK_FILTER = "EXEMPLAR_TASK_FILTER";
    public static final String CHILD_TASK_FILTER = "CHILD_TASK_FILTER";
    public static final String CHILD_TASK_ATTACHMENTS = "CHILD_TASK_ATTACHMENTS";
    public static final String ONE_INCIDENT = "ONE_INCIDENT";
    public static final String INCIDENT = "INCIDENT";
    /**
     * Only read by calculateUpperLevel, where it maps to MANUAL_TASK.
     */
    private static final String COMMENT = "COMMENT";
    public static final String CREATE_REPRIMAND_TASK = "CREATE_REPRIMAND_TASK";
    /**
     * When any fragment sets a result under this key, the listener registered in onCreate pushes
     * ReprimandsFragment onto the back stack.
     */
    public static final String REPRIMAND_REQUEST_KEY = "REPRIMAND_REQUEST_KEY";

    private static final String TAG = ChecklistsListActivity.class.getSimpleName();
    private Toolbar toolbar;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The level back is expected to reach. doFragmentTransaction recomputes it from the new level,
     * and onBackPressed moves it one step further up the same table, so it follows the table and
     * not the real back stack.
     */
    public String upLevel = MAIN;
    /**
     * Only doFragmentTransaction sets it. goToLink reads it to skip the editing link while the
     * GROUP level is showing.
     */
    public String currentLevel = MAIN;

    private FragmentManager fragmentManager;
    private LocalizedTextView fabButton;
    private CoordinatorLayout mainContent;
    private ActionBar actionBar;
    /**
     * Set together with checklistTaskId by takeVideo and the gallery handlers, then read by
     * onActivityResult to attach videos. They live only in this instance and are not written to
     * the saved state.
     */
    private long checklistQuestionId;

    /**
     * True from onSaveInstanceState until the next onResume; onBackPressed ignores back presses in
     * that window because popping the back stack after the state is saved throws
     * IllegalStateException.
     */
    private boolean wasSavedInstanceState;
    private long checklistTaskId;

    /**
     * Activity-scoped view models: any fragment that asks this activity's ViewModelProvider for
     * the same class gets these same instances, which is how deep-link handling here opens screens
     * owned by fragments.
     */
    private CanbanTaskFragment.SharedViewModel canbanTaskSharedViewModel;

    private TransferPageSharedViewModel transferTaskViewModel;
    public TransferChecklistSharedViewModel transferChecklistViewModel;
    private TransferHelpdeskChatViewModel transferHelpdeskChatViewModel;
    public TransferWebLinkSharedViewModel transferWebLinkSharedViewModel;
    private InAppReviewViewModel inAppReviewViewModel;
    private FirebaseTokenControllerViewModel firebaseViewModel;

    /**
     * Koin lazy injections resolve on the first getValue; attachBaseContext uses
     * languageRepository before onCreate has run.
     */
    private Lazy<LanguageRepository> languageRepository = KoinJavaComponent.inject(LanguageRepository.class);
    private Lazy<TaskAttachmentsRepo> taskAttachmentsRepo = KoinJavaComponent.inject(TaskAttachmentsRepo.class);
    private Lazy<SystemPropertyRepo> systemPropertyRepo = KoinJavaComponent.inject(SystemPropertyRepo.class);
    private Lazy<MainActivityViewModel> mainActivityViewModel = KoinJavaComponent.inject(MainActivityViewModel.class);
    private final Lazy<SystemTimeSettingsValidator> settingsValidator = KoinJavaComponent.inject(SystemTimeSettingsValidator.class);
    private Lazy<OrgstructRepo> orgstructRepo = KoinJavaComponent.inject(OrgstructRepo.class);
    private Lazy<ClockInPublicInterface> clockInModuleApi = KoinJavaComponent.inject(ClockInPublicInterface.class);
    /**
     * Request codes for startActivityForResult; onActivityResult tells the picker and camera
     * results apart by them, so they only need to differ from each other.
     */
    private static final int RESULT_TAKE_PICTURE = 2;
    private static final int REQUEST_CODE_VIDEO_CAPTURE = 3;
    private static final int RESULT_TAKE_VIDEO = 4;
    private static final int RESULT_TAKE_PICTURE_VIDEO = 5;

    /**
     * Extra set by restart; a true value makes onCreate skip the splash screen.
     */
    public static final String IS_RESTART = "isRestart";
    /**
     * Compared with the lower-cased host plus path of a deep link in goToLink.
     */
    private static final String OPEN_DTO = "detmirdto/list";

    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * activity reaches the started state.
     */
    ActivityResultLauncher<Intent> takePhotoLauncher;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate: the application-wide context is swapped for one carrying the saved
        // locale, and the network layer is initialised before any screen can issue requests.
        super.attachBaseContext(newBase);
        WrsApp.appContext = languageRepository.getValue().updateLocale(WrsApp.appContext);
        ANetTask.init();
    }

    public static final String OPEN_CHAT = "open_chat";
    private static final String OPEN_CHECKLIST = "checklist/open";
    private static final String OPEN_CHEKLISTS_EDITING = "checklists/editing";
    private static final String OPEN_COMMENTS_CHAT = "chat/room";
    private static final String OPEN_MANUAL_TASKS = "tasks/manual";
    /**
     * Back-stack name of the login screen pushed by startFirstFragment.
     */
    public static final String AUTH = "AUTH";

    private ChecklistsListActivityPresenter presenter;
    private ProgressDialog progressLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklists);
        // Runs on every creation, including the restart after login or logout.
        mainActivityViewModel.getValue().setNullShop();

        canbanTaskSharedViewModel = new ViewModelProvider(this).get(CanbanTaskFragment.SharedViewModel.class);
        transferTaskViewModel = new ViewModelProvider(this).get(TransferPageSharedViewModel.class);
        transferChecklistViewModel = new ViewModelProvider(this).get(TransferChecklistSharedViewModel.class);
        transferHelpdeskChatViewModel = new ViewModelProvider(this).get(TransferHelpdeskChatViewModel.class);
        transferWebLinkSharedViewModel = new ViewModelProvider(this).get(TransferWebLinkSharedViewModel.class);
        inAppReviewViewModel = new ViewModelProvider(this).get(InAppReviewViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseTokenControllerViewModel.class);

        // Must stay in onCreate; registering the launcher later, after the activity has started,
        // throws.
        takePhotoLauncher = registerTakePhotoLauncher();
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        mainContent = findViewById(R.id.mainContent);

        fabButton = findViewById(R.id.baf);
        // The floating button only broadcasts a FabClick event; the current screen decides what a
        // click means.
        fabButton.setOnClickListener(this::fabOnClick);

        checkFingerPrintPermission();

        LocalizationStringsPrefs.INSTANCE.init(WrsApp.appContext, AppSettings.getInstance().getLocale());

        // On tablets the window resizes for the soft keyboard instead of using the theme's default
        // input mode.
        if (ScreenUtils.isTablet(this)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // set analytics data
        if (AppSettings.getInstance().isAuthorized()) {
            // Sentry gets a synthetic email made of the login, the text _at_ and the server. The
            // tenant is the host's first dot-separated label: a server whose host is a.b.c gives
            // tenant a, while a host with no dot, or a server that parses without a host, adds no
            // tenant entry.
            String server = AppSettings.getInstance().getServer();
            User user = new User();
            user.setEmail(AppSettings.getInstance().getLogin() + "_at_" + server);
            user.setUsername(AppSettings.getInstance().getName());
            user.setId(String.valueOf(AppSettings.getInstance().getUserId()));
            if (!TextUtils.isEmpty(server)) {
                Map<String, String> others = new HashMap<>();
                Uri uri = Uri.parse(server);
                String host = uri.getHost();
                if (host != null) {
                    int firstDotIndex = host.indexOf(".");
                    if (firstDotIndex != -1) {
                        others.put("tenant", host.substring(0, firstDotIndex));
                    }
                }

                user.setOthers(others);
            }

            // Everything in this block, including the launch sync and the helpdesk identity, runs
            // only when the stored settings say the user is logged in.
            Sentry.setUser(user);
            runLaunchSync();

            final String login = AppSettings.getInstance().getLogin();
            // The helpdesk receives the login as email only when it is a valid address; otherwise
            // it gets null along with the first and last name.
            final String email = UsedeskValidatorUtil.isValidEmail(login) ? login : null;
            Helpdesk.INSTANCE.setUserInfo(this, AppSettings.getInstance().getFirstName() + " " + AppSettings.getInstance().getLastName(), email);
            mainActivityViewModel.getValue().setUserAuthorized();

        }

        // Not cancelable. onDestroy dismisses it if it is still showing, so the window is not left
        // attached to a destroyed activity.
        progressLogout = new ProgressDialog(this);
        progressLogout.setCancelable(false);
        progressLogout.setMessage(getString(R.string.exiting));

        // Attached here and detached first thing in onDestroy.
        presenter = new ChecklistsListActivityPresenter();
        presenter.onAttachView(this);

        // Valid only after setSupportActionBar above; setMainActionBar dereferences it without a
        // null check.
        actionBar = getSupportActionBar();
        fragmentManager = getSupportFragmentManager();
        setMainActionBar();

        // A restart skips the splash and shows the login or main screen at once. A normal launch
        // shows the splash, whose callback, set in the attach listener below, does the same later.
        if (getIntent().getBooleanExtra(IS_RESTART, false)) {
            requestPermissions();
            startFirstFragment();
        } else {
            startSplashFragment();
        }

        // Data URIs go through handleDeeplink, which can send some links to the browser. A
        // DEEP_LINK extra, as put on notification intents, goes straight to goToLink. Both paths
        // log the push click first and open the target question where one applies.
        if (getIntent().getData() != null) {
            firebaseNotificationClickLog(getIntent().getStringExtra("log"));
            handleDeeplink(getIntent());
        } else if (getIntent().getExtras() != null) {
            String deepLink = getIntent().getExtras().getString("DEEP_LINK");
            if (!TextUtils.isEmpty(deepLink)) {
                firebaseNotificationClickLog(getIntent().getStringExtra("log"));
                goToLink(Uri.parse(deepLink), true);
            }
        }
        // Set by restart(true) when opening the helpdesk chat failed in the previous instance, so
        // the new instance opens it instead.
        if (getIntent().getBooleanExtra(OPEN_CHAT, false)) {
            transferHelpdeskChatViewModel.openChat();
        }

        // A non-empty list asks once whether videos may upload over mobile data. Yes saves the
        // flag and queues an upload of all attachments; No saves false. The request is cleared
        // right after the dialog is shown, and an empty list, as after clearing, shows nothing.
        taskAttachmentsRepo.getValue().getVideoMobileUploadingRequest().observe(this, sizes ->
        {
            if (sizes.size() != 0) {
                StyledDialog uploadVideoDialog = new StyledDialog(this, getString(R.string.allow_upload_video_on_mobile_network), getString(R.string.word_yes), getString(R.string.word_no)) {
                    @Override
                    protected void buttonOkClicked() {
                        AppSettings.getInstance().setVideoUploadAllowedOnMobileNetwork(true);
                        SyncManager.INSTANCE.enqueue(BaseSyncManager.SyncRequest.AllAttachments.INSTANCE);
                    }

                    @Override
                    protected void buttonCancelClicked() {
                        AppSettings.getInstance().setVideoUploadAllowedOnMobileNetwork(false);
                    }
                };
                // Not cancelable, so one of the two buttons always stores an answer.
                uploadVideoDialog.setCancelable(false);
                uploadVideoDialog.show();
                taskAttachmentsRepo.getValue().clearVideoMobileUploadingRequest();
            }
        });
        inAppReviewViewModel.showReviewRequest().observe(this, event -> {
            // Only a Success result does anything. The request is closed before the review starts,
            // and the in-app review flow runs only on Google mobile services; any other service
            // type just logs the attempt.
            if (event instanceof InAppReviewViewModel.ReviewRequestResult.Success) {
                final InAppReviewViewModel.ReviewRequestResult.Success success = (InAppReviewViewModel.ReviewRequestResult.Success) event;
                inAppReviewViewModel.closeReviewRequest();
                Analytics.log(Analytics.Event.rate_app_attempt);

                if (success.getMobileServiceType() == MobileServiceType.GOOGLE) {
                    ReviewManager manager = ReviewManagerFactory.create(this);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // We got the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                            flow.addOnCompleteListener(flowTask -> {
                                // The flow has finished, nothing else to do.
                            });
                        } else {
                            // There was some problem, only log it.
                            Exception exception = task.getException();
                            if (exception != null)
                                Log.e(getClass().getSimpleName(), exception.toString());
                        }
                    });
                }
            }
        });

        // getContentIfNotHandled hands out the count only on its first read, so the dialog shows
        // once per event even if the observer is attached again, for example after the activity is
        // recreated.
        mainActivityViewModel.getValue().getObserveMissedChecklistsSyncNotifications().observe(this, event -> {
            if (event != null) {
                final Long missedSyncCount = event.getContentIfNotHandled();
                if (missedSyncCount != null) {
                    // Both buttons only dismiss; the dialog is purely informative.
                    final StyledDialog dialog = new StyledDialog(
                            this,
                            getString(R.string.missed_checklist_sync_notification, missedSyncCount),
                            getString(R.string.ok),
                            "") {
                        @Override
                        protected void buttonOkClicked() {
                            dismiss();
                        }

                        @Override
                        protected void buttonCancelClicked() {
                            dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });
        // This runs for every fragment attach, including fragments the system recreates after a
        // configuration change, so the login and splash callbacks are always reattached to the
        // current activity.
        fragmentManager.addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof AuthFragment) {
                AuthFragment authFragment = (AuthFragment) fragment;
                authFragment.setCallback(() -> {
                    // The network client is rebuilt with the server saved at login before the
                    // restart, so the new instance talks to that server.
                    RetrofitNet.init(AppSettings.getInstance().getServer(), null);
                    restart(false);
                });
            } else if (fragment instanceof SplashFragment) {
                SplashFragment splashFragment = (SplashFragment) fragment;
                splashFragment.setCallback(() -> {
                    // A login restarts the app and pops the login screen back to the splash: the
                    // finishing activity starts nothing (the main screen would spend the one-time
                    // fingerprint offer there).
                    if (isFinishing()) return;
                    requestPermissions();
                    startFirstFragment();
                });
            }
        });

        // The flag constant exists from API 33 on, where it keeps the receiver limited to
        // broadcasts from this app; older versions use the two-argument overload. Either way, a
        // support-message click broadcast opens the helpdesk chat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                    Helpdesk.INSTANCE.getOnSupportMessageClickBroadcastReceiver(() -> {
                        openHelpdeskChat();
                        return Unit.INSTANCE;
                    }),
                    new IntentFilter(Helpdesk.INSTANCE.getActionOpenChat()),
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            registerReceiver(
                    Helpdesk.INSTANCE.getOnSupportMessageClickBroadcastReceiver(() -> {
                        openHelpdeskChat();
                        return Unit.INSTANCE;
                    }),
                    new IntentFilter(Helpdesk.INSTANCE.getActionOpenChat())
            );
        }

        // The result only hides the floating button, since openBaf sets it GONE.
        fragmentManager.setFragmentResultListener("HIDE_BUTTON_REQUEST_KEY", this, (requestKey, result) -> {
            openBaf();
        });

        fragmentManager.setFragmentResultListener(REPRIMAND_REQUEST_KEY, this, (requestKey, result) -> {
            fragmentManager.beginTransaction()
                    .replace(R.id.nest, ReprimandsFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * The regex uses find, so it matches anywhere in the full URI text: a link containing
     * /register in its path, #/login/reminder in its fragment, or webinar. or wfm. in its host
     * goes to the browser through the shared view model. Every other link is routed in-app by
     * goToLink with openQuestion true. Null intents or data do nothing.
     */
    private void handleDeeplink(Intent intent) {
        if (intent != null) {
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                String input = uri.toString();
                String pattern = "(#/login/reminder|/register|webinar\\.|wfm\\.)";
                Pattern regex = Pattern.compile(pattern);
                Matcher matcher = regex.matcher(input);
                if (matcher.find()) {
                    transferWebLinkSharedViewModel.openLinkInBrowser(uri.toString());
                } else {
                    goToLink(uri, true);
                }
            }
        }
    }

    private void openHelpdeskChat() {
        // Also reached from the broadcast receiver and the support callback, so the manager is
        // looked up again if onCreate has not set it yet.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.nest, Helpdesk.INSTANCE.getChatFragment())
                    .addToBackStack(null)
                    .commit();
        } catch (IllegalStateException e) {
            // A commit fails with IllegalStateException once the state is saved; the activity then
            // restarts with OPEN_CHAT so the new instance opens the chat from onCreate.
            restart(true);
        }
    }


    private ActivityResultLauncher<Intent> registerTakePhotoLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The camera wrote the image to the EXTRA_OUTPUT URI, so the result intent is
                    // not read; a cancel or any other result code does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        putResultPhoto();
                    }
                });
    }

    private void putResultPhoto() {
        // Checklist, question and UUID are the values takePicture stored in AppSettings before
        // launching the camera. The UUID names the raw image file and is sent as the source, so
        // PhotoService can find it.
        long checklistServerId = AppSettings.getInstance().getChecklist();
        long checklistQuestionId = AppSettings.getInstance().getQuestion();

        Intent serviceIntent = new Intent(this, PhotoService.class);
        serviceIntent.putExtra("method", PhotoService.EXTRA_METHOD_PHOTO);
        serviceIntent.putExtra("source", AppSettings.getInstance().getUuid().toString());
        serviceIntent.putExtra("checklistServerId", checklistServerId);
        serviceIntent.putExtra("questionServerId", checklistQuestionId);
        // Conversion happens in a foreground service, outside the activity lifecycle.
        StartServiceUtil.startForegroundService(this, serviceIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only data URIs are handled for a reused instance; DEEP_LINK and OPEN_CHAT extras are
        // read only in onCreate.
        handleDeeplink(intent);
    }

    private void firebaseNotificationClickLog(String pushMessage) {
        // pushMessage is the intent's log extra and may be null; it is recorded as the push text
        // either way.
        Map<Analytics.Attribute, String> params = new HashMap<>();
        params.put(Analytics.Attribute.pushText, pushMessage);
        Analytics.log(Analytics.Event.screen_push_click, params);
    }

    private void goToLink(Uri deeplink, boolean openQuestion) {
        // The route key is host plus path, lower-cased. A null host or path is concatenated as the
        // text null, so such links fall through to the default branch.
        final String host = deeplink.getHost();
        final String path = deeplink.getPath();
        // Default task id as text; the comments-chat and default branches overwrite it before use.
        String taskId = String.valueOf(-1);
        String responseId = "";
        String type = "";

        switch ((host + path).toLowerCase()) {
            case OPEN_CHEKLISTS_EDITING:
                // Skipped while the GROUP level is current.
                if (!GROUP.equals(currentLevel)) {
                    goToChecklists(State.EDITING.toString());
                }
                break;
            case OPEN_CHECKLIST:
                // The id must be numeric. A missing or non-numeric value opens nothing and only logs.
                String checklistId = deeplink.getQueryParameter("id");
                try {
                    transferChecklistViewModel.openChecklistFromNotification(Long.parseLong(checklistId));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "failed to parse checklistId");
                }
                break;
            // The presenter updates the question first and then runs the callback. With
            // openQuestion the screen jumps to the question's category; otherwise only the group,
            // checklist and category selection in AppSettings is set, and only when none of the
            // three ids is -1.
            case "mobiledimension.ru/neti":
                NetiQuestionData data = NetiQuestionData.fromUrl(deeplink);

                presenter.updateQuestion(data, () -> {
                    if (openQuestion) {
                        goToQuestionFromNeti(data.getChecklistId(), data.getQuestionId());
                    } else {
                        final long checklistId_ = data.getChecklistId();
                        final long questionId = data.getQuestionId();
                        long categoryId = presenter.getCategoryId(checklistId_, questionId);
                        if (checklistId_ != -1 && questionId != -1 && categoryId != -1) {
                            AppSettings.getInstance().setGroup(State.EDITING.name());
                            AppSettings.getInstance().setChecklist(checklistId_);
                            AppSettings.getInstance().setCategory(categoryId);
                        }
                    }

                    return Unit.INSTANCE;
                });
                break;
            // Pushed under the MAIN name, so a later goToLevel(MAIN) stops at this entry rather
            // than at the bottom-navigation screen beneath it.
            case OPEN_DTO:
                goToDtoList();
                break;
            case OPEN_MANUAL_TASKS:
                // Assigns the checklistId declared in the previous case; all case labels of a Java
                // switch share one scope.
                responseId = deeplink.getQueryParameter("responseId");
                checklistId = deeplink.getQueryParameter("id");
                type = deeplink.getQueryParameter("type");
                // Priority: type missed opens the task board, otherwise an id parameter wins over
                // responseId. A value that does not parse is only logged and nothing opens.
                if ("missed".equals(type)) {
                    canbanTaskSharedViewModel.open(null, null, null, true, 1);
                } else if (checklistId != null) {
                    try {
                        transferTaskViewModel.openTaskFromNotification(Long.parseLong(checklistId), null, type);
                    } catch (Exception e) {
                        Log.e(TAG, "failed to parse taskId");
                    }
                } else if (responseId != null) {
                    try {
                        transferTaskViewModel.openTaskFromNotification(null, Long.parseLong(responseId), type);
                    } catch (Exception e) {
                        Log.e(TAG, "failed to parse responseId");
                    }
                }
                break;
            // Reads different parameter sets by type: task links carry taskId, taskName and
            // responseId, any other type carries checklistId and templateName. If type is absent,
            // the null type makes the call below throw, so the exception is caught and nothing
            // opens.
            case OPEN_COMMENTS_CHAT:
                Log.e(TAG, "uri -> " + deeplink);
                String chatId = deeplink.getQueryParameter("id");
                String messageId = deeplink.getQueryParameter("messageId");
                type = deeplink.getQueryParameter("type");
                String templateName = "";
                if ("task".equals(type)) {
                    taskId = deeplink.getQueryParameter("taskId");
                    templateName = deeplink.getQueryParameter("taskName");
                    responseId = deeplink.getQueryParameter("responseId");
                } else {
                    taskId = deeplink.getQueryParameter("checklistId");
                    templateName = deeplink.getQueryParameter("templateName");
                }
                // Every numeric field must parse (responseId only for a task). A single failure
                // skips opening the chat and only logs.
                try {
                    transferTaskViewModel.openCommentsChatFromNotification(
                            Integer.parseInt(chatId),
                            Long.parseLong(messageId),
                            Long.parseLong(taskId),
                            type.equals("task") ? Long.valueOf(responseId) : null,
                            templateName,
                            type);
                } catch (Exception e) {
                    Log.e(TAG, "failed to parse chatId or messageId");
                }
                break;
            default:
                try {
                    // Fallback that scans the whole link text. Links containing tasks are checked
                    // before the checklist test, so a link containing both is treated as a task
                    // link. Any exception in this branch is only logged.
                    if (deeplink.toString().contains("tasks")) {
                        // getInt takes the first run of digits anywhere in the text, scheme and
                        // host included.
                        taskId = getInt(deeplink.toString());

                        // type is whatever follows the first = in the part before the first &; for
                        // tasks?type=x&taskId=7 it is x, and without an = it is the empty string.
                        type = deeplink.toString().split("&")[0].split("=").length > 1 ? deeplink.toString().split("&")[0].split("=")[1] : "";
                        // Case-insensitive substring checks in this order: missed, then page, then
                        // responseId=, then the extracted digits.
                        if (deeplink.toString().toUpperCase().contains("missed".toUpperCase())) {
                            canbanTaskSharedViewModel.open(null, null, null, true, 1);
                        } else if (deeplink.toString().toUpperCase().contains("page".toUpperCase())) {
                            try {
                                // Takes the text between taskId= and the next &. If there is no
                                // taskId= or it does not parse, the task board opens instead of a
                                // single task.
                                final String idTask = deeplink.toString().split("taskId=")[1].split("&")[0];
                                transferTaskViewModel.openTaskFromNotification(Long.parseLong(idTask), null, type);
                            } catch (Exception e) {
                                canbanTaskSharedViewModel.open(null, null, null, false, 2);
                            }
                        } else if (deeplink.toString().toUpperCase().contains("responseId=".toUpperCase())) {
                            try {
                                // Everything after responseId= is parsed, so any parameter
                                // following it makes the parse fail, which is only logged.
                                final String idTask = deeplink.toString().split("responseId=")[1];
                                transferTaskViewModel.openTaskFromNotification(null, Long.parseLong(idTask), type);
                            } catch (Exception e) {
                                Log.e(TAG, "failed to parse responseId");
                            }
                        } else if (taskId != null && !taskId.matches("[a-zA-Z]+")) {
                            try {
                                transferTaskViewModel.openTaskFromNotification(Long.parseLong(taskId), null, type);
                            } catch (Exception e) {
                                Log.e(TAG, "failed to parse taskId");
                            }
                        }
                    } else if (deeplink.toString().toUpperCase().contains("checklist".toUpperCase())) {
                        // Takes the text between the first = and the next &; for a link ending in
                        // checklist?id=42&x=1 that is 42.
                        final String idChecklist = deeplink.toString().split("=")[1].split("&")[0];
                        transferChecklistViewModel.openChecklistFromNotification(Long.parseLong(idChecklist));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "failed to parse");
                }
        }
    }

    // получить из строки int
    private String getInt(String deeplink) {
        // Returns the first run of digits as text, for example 15 from a link text tasks/15?x=2,
        // or -1 when the text has no digit.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(deeplink);
        if (m.find()) {
            return m.group();
        } else {
            return "-1";
        }
    }

    @Override
    public void goToQuestionFromNeti(long checklistId, long questionId) {
        final Fragment currFragment = fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        // The category is looked up from the checklist and question before navigating, so the
        // category screen opens for the question's category with no question preselected.
        final long categoryId = presenter.getCategoryId(checklistId, questionId);


        // Pops back to the main screen first, so the category screen sits directly above it on the
        // back stack.
        goToLevel(MAIN);
        goToChecklists(State.EDITING.name());
        doFragmentTransaction(InspectionCategoryQuestionsFragment.newInstance(checklistId, categoryId, null), CATEGORY);
    }

    @Override
    public void goBack() {
        // Same rules as a hardware back press, including the no-op after the state is saved.
        onBackPressed();
    }

    @Override
    public void goToLevel(String name) {
        // Pops entries from the top until the topmost entry is named name. For a stack MAIN,
        // CATEGORY, PHOTO, goToLevel(MAIN) pops PHOTO and CATEGORY. Entries pushed with a null
        // name never match, and if no entry matches the stack is emptied. Immediate pops keep the
        // entry count current for each step; any exception falls back to the default back
        // behaviour.
        hideWhistles();
        try {
            for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
                if (name.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                    break;
                }
                fragmentManager.popBackStackImmediate();
            }
        } catch (Exception e) {
            super.onBackPressed();
            return;
        }
    }

    @Override
    public void goUp() {
        // Unlike goBack, an exception from the activity's own back handling falls back to the
        // default framework behaviour.
        hideWhistles();
        try {
            onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
            return;
        }
    }

    @Override
    public void onBackPressed() {
        if (wasSavedInstanceState) {
            return;
        }


        hideWhistles();
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // With one entry or none the activity finishes instead of popping, so the root screen is
        // never popped to leave an empty container. Otherwise the helpdesk screens get first
        // chance to handle back, and only if they decline does the default pop run.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            try {
                if (!Helpdesk.INSTANCE.isHelpdeskFragmentsBackPressed(fragmentManager.getFragments())) {
                    super.onBackPressed();
                }
            } catch (IllegalStateException ignored) {
            }
        }
        // Moves upLevel one step further up the table from its own value, for example from
        // CATEGORY to CHECKLIST, whichever branch ran above.
        upLevel = calculateUpperLevel(upLevel);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity tears down; subscriptions are cleared and
        // a showing logout dialog dismissed.
        presenter.onDestroyView();
        super.onDestroy();
        disposables.clear();
        if (progressLogout.isShowing()) {
            progressLogout.dismiss();
        }
    }

    private String calculateUpperLevel(String current) {
        // Fixed child-to-parent table. PHOTO depends on the stored category: a negative id means
        // no category is selected, so the parent is CHECKLIST. ONE_HISTORY_PHOTO depends on
        // whether the stored group is EDITING. Any other value, including MAIN, CREATE and null,
        // maps to MAIN.
        if (PHOTO.equals(current)) {
            if (AppSettings.getInstance().getCategory() < 0) {
                return CHECKLIST;
            } else {
                return CATEGORY;
            }
        }
        if (HELP.equals(current)) {
            return CATEGORY;
        }
        if (CATEGORY.equals(current)) {
            return CHECKLIST;
        }
        if (CHECKLIST.equals(current)) {
            return GROUP;
        }
        if (TASK.equals(current)) {
            return MAIN;
        }
        if (PORTFEL.equals(current)) {
            return MAIN;
        }
        if (TASK_INFO.equals(current)) {
            return TASK;
        }
        if (TASK_GALLERY.equals(current)) {
            return TASK;
        }
        if (TASK_PHOTO.equals(current)) {
            return TASK_GALLERY;
        }
        if (INSPECTION_HISTORY_SHOP_LIST.equals(current)) {
            return MAIN;
        }
        if (INSPECTION_HISTORY_CHECKLIST_LIST.equals(current)) {
            return INSPECTION_HISTORY_SHOP_LIST;
        }
        if (INSPECTION_HISTORY_CHECKLIST.equals(current)) {
            return INSPECTION_HISTORY_CHECKLIST_LIST;
        }
        if (INSPECTION_HISTORY_HELP.equals(current)) {
            return INSPECTION_HISTORY_CHECKLIST;
        }
        if (HISTORY_GALLERY.equals(current)) {
            return INSPECTION_HISTORY_CHECKLIST;
        }
        if (HISTORY_FROM_EDIT.equals(current)) {
            return CATEGORY;
        }
        if (ONE_HISTORY_PHOTO.equals(current)) {
            if (AppSettings.getInstance().getGroup().equals(State.EDITING.toString())) {
                return HISTORY_FROM_EDIT;
            }
            return HISTORY_GALLERY;
        }
        if (TABBED_GALLERY.equals(current)) {
            return CATEGORY;
        }
        if (MANUAL_TASK_INFO.equals(current)) {
            return MANUAL_TASK;
        }
        if (MANUAL_TASK_EXEMPLARS.equals(current)) {
            return MANUAL_TASK;
        }
        if (MANUAL_TASK_EXEMPLAR_INFO.equals(current)) {
            return MANUAL_TASK_EXEMPLARS;
        }
        if (CREATE_TASK_SELECT_RESPONSIBLE.equals(current)) {
            return CREATE_MANUAL_TASK;
        }
        if (CHILD_TASK.equals(current)) {
            return MANUAL_TASK;
        }
        if (PARENT_TASK_FILTER.equals(current)) {
            return MANUAL_TASK;
        }
        if (EXEMPLAR_TASK_FILTER.equals(current)) {
            return MANUAL_TASK_EXEMPLARS;
        }
        if (CHILD_TASK_FILTER.equals(current)) {
            return CHILD_TASK;
        }
        if (MANUAL_TASK_ATTACHMENTS.equals(current)) {
            return MANUAL_TASK;
        }
        if (MANUAL_TASK_ONE_PHOTO.equals(current)) {
            return MANUAL_TASK_ATTACHMENTS;
        }
        if (PREP_TASK_ONE_PHOTO.equals(current)) {
            return PREP_TASK_ATTACHMENTS;
        }
        if (CHILD_TASK_ATTACHMENTS.equals(current)) {
            return CHILD_TASK;
        }
        if (PREP_TASK_ATTACHMENTS.equals(current)) {
            return CREATE_MANUAL_TASK;
        }
        if (ONE_INCIDENT.equals(current)) {
            return INCIDENT;
        }
        if (COMMENT.equals(current)) {
            return MANUAL_TASK;
        }
        if (CREATE_REPRIMAND_TASK.equals(current)) {
            return MANUAL_TASK;
        }

        return MAIN;
    }

    private void startSplashFragment() {
        // The splash is not added to the back stack, so a back press on it finds no entries and
        // finishes the activity.
        fragmentManager.beginTransaction().replace(R.id.nest, new SplashFragment()).commit();
    }

    private void startFirstFragment() {
        final AuthFragment authFragment = AuthFragment.newInstance();
        // Posts a logged-out status first; startWrs posts the logged-in one, so listeners always
        // see the final state last.
        EventBus.getDefault().post(new UserAuthStatusEvent(false));

        if (!AppSettings.getInstance().isAuthorized()) {
            // commitAllowingStateLoss lets this commit run even after onSaveInstanceState, where a
            // plain commit would throw; this can be reached from the splash callback.
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.nest, authFragment)
                    .addToBackStack(AUTH)
                    .commitAllowingStateLoss();
            upLevel = MAIN;
        } else {
            startWrs();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before super so onBackPressed starts ignoring presses from this point on.
        wasSavedInstanceState = true;
        super.onSaveInstanceState(outState);
    }

    public void doFragmentTransaction(Fragment fragment, String stackName) {
        // currentLevel is set before the commit, and upLevel is derived from the new level
        // afterwards. For example, pushing CATEGORY makes upLevel CHECKLIST, and a null stackName
        // makes it MAIN.
        currentLevel = stackName;
        fragmentManager.beginTransaction().replace(R.id.nest, fragment).addToBackStack(stackName).commit();
        upLevel = calculateUpperLevel(stackName);
    }

    // events
    public void onEvent(GoToHome event) {
        // This and the other onEvent handlers run on the posting thread and commit fragment
        // transactions, so they assume events are posted from the main thread.
        hideWhistles();
        goToLevel(MAIN);
    }

    public void onEvent(GoToCreateReprimand event) {
        hideWhistles();
        doFragmentTransaction(
                new CreateReprimandFragment(),
                CREATE_REPRIMAND_TASK);
    }

    public void onEvent(GoToCreateTask event) {
        goCreateManualTask(event.targetDate, event.template);
    }

    public void onEvent(GoToChecklist props) {
        // Pushed with a null back-stack name and no change to currentLevel or upLevel, so
        // goToLevel always pops past this screen.
        long serverId = props.id;
        hideWhistles();

        fragmentManager.beginTransaction()
                .replace(R.id.nest, ChecklistFragment.newInstance(serverId))
                .addToBackStack(null)
                .commit();
    }

    public void onEvent(GoToCategory props) {
        long serverCheckListId = props.checklistId;
        long serverCategoryId = props.categoryId;
        hideWhistles();
        // A questionId of -1 means no question is preselected and is passed as null.
        doFragmentTransaction(
                InspectionCategoryQuestionsFragment.newInstance(serverCheckListId, serverCategoryId, props.questionId == -1 ? null : props.questionId),
                CATEGORY);

    }

    public void onEvent(GoToCreate event) {
        // Refused while a sync is running. Otherwise the group, checklist and category selection
        // is cleared; -1 is the none value that the negative-id checks elsewhere test for.
        if (AppSettings.getInstance().getSyncStatus() == AppSettings.SyncStatus.progress) {
            showToast(R.string.message_wait_sync);
            return;
        }
        hideWhistles();
        AppSettings.getInstance().setGroup("");
        AppSettings.getInstance().setChecklist(-1L);
        AppSettings.getInstance().setCategory(-1L);
        doFragmentTransaction(new CreateFragment(), CREATE);
    }

    public void onEvent(GoToCreateStepTwo date) {
        hideWhistles();
        // While syncing, the user is sent back to the main screen with a message instead of seeing
        // the shop list.
        if (AppSettings.getInstance().isSyncProgress()) {
            EventBus.getDefault().post(new GoToHome());
            showToast(R.string.message_wait_sync);
            return;
        }
        doFragmentTransaction(ShopListFragment.getInstance(date.saveDay, date.saveMon, date.saveYear, date.shouldGoBackAfter), CREATE);
    }

    public void onEvent(AddShopRequested event) {
        hideWhistles();
        doFragmentTransaction(SelectShopFragment.getInstance(), CREATE);
    }

    public void onEvent(GoToLastChecklistQuestion props) {
        // The null level name leaves currentLevel null and upLevel MAIN.
        doFragmentTransaction(
                QuestionPrevCheckFragment.newInstance(
                        props.shopId,
                        props.templateId,
                        props.questionServerId),
                null);
    }

    public void onLogoutRequest(boolean forceClockInDialog) {
        // Three paths: a forced request with a running clock-in timer for the selected store shows
        // the clock-in module's logout dialog, a forced request without a timer asks for
        // confirmation, and an unforced one, as on ReauthRequired, logs out at once.
        final long shopId = orgstructRepo.getValue().getSelectedStoreId();
        if (clockInModuleApi.getValue().isTimerExists(shopId, AppSettings.getInstance().getUserId()) && forceClockInDialog) {
            clockInModuleApi.getValue().getLogoutDialogFragment(this::logout).show(getSupportFragmentManager(), null);
        } else if (forceClockInDialog) {
            new StyledDialog(
                    this,
                    getString(R.string.logout_confirmation),
                    getString(R.string.word_yes),
                    getString(R.string.word_no)) {

                @Override
                protected void buttonOkClicked() {
                    logout();
                }
            }.show();
        } else {
            logout();
        }
    }

    private void logout() {
        // Background sync and survey workers are cancelled and web-view cookies cleared first, so
        // no queued work or web page keeps running under the old session.
        SyncManager.INSTANCE.cancel(this);
        SurveyFileWorker.cancel(this);
        NetworkUtilsKt.clearWebViewCookies(this);
        AppSettings.getInstance().setApplicationsLastModified(null);
        AppSettings.getInstance().setApplicationsTemplatesLastModified(null);

        // The server session is closed, session data cleared and the activity restarted only
        // after the push token is unregistered, so that request still carries the old session.
        firebaseViewModel.unregisterCurrentFirebaseToken(() -> {
            // The token is read here, before clearUserSessionData empties it.
            mainActivityViewModel.getValue().logout(AppSettings.getInstance().getToken());
            clearUserSessionData();
            restart(false);
            // restart only schedules the new activity and finish, so this line still runs on the
            // old instance.
            mainActivityViewModel.getValue().setUserNotAuthorized();
        });
    }

    public void onEventMainThread(ReauthRequired event) {
        // Runs on the main thread and skips every confirmation dialog.
        onLogoutRequest(false);
    }

    private void restart(boolean openChat) {
        Intent i = new Intent(this, getClass());
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the new
        // instance is the only one, and IS_RESTART makes it skip the splash.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra(IS_RESTART, true);
        if (openChat) {
            i.putExtra(OPEN_CHAT, true);
        }
        startActivity(i);
        finish();
    }

    @Override
    public void onResumeFragment(Class cls) {
        // Every fragment resume switches the toolbar to the child style with a back arrow.
        updateHomeButton();
    }

    public void fabOnClick(View view) {
        // The keyboard is hidden before the click is broadcast.
        KeyboardUtil.hideKeyboard(view);
        EventBus.getDefault().post(new FabClick(false));
    }

    @Override
    public void setTitle(int title) {
        // The toolbar title is always the localized app name, and the given text goes into the
        // subtitle.
        toolbar.setTitle(LocalizationUtil.getLocalizedString(R.string.app_name));
        toolbar.setSubtitle(LocalizationUtil.getLocalizedString(title));
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(LocalizationUtil.getLocalizedString(R.string.app_name));
        toolbar.setSubtitle(title);
    }

    @Override
    public void setTitleWithoutSubtitle(String title) {
        toolbar.setTitle(title);
        toolbar.setSubtitle("");
    }

    @Override
    public void setBaf(int resId) {
        // Showing the text also makes the button visible, even if a screen change had hidden it.
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setLocText(resId);
    }

    @Override
    public void setBaf(String text) {
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setText(text);
    }

    @Override
    public void hideBaf() {
        fabButton.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back presses are handled again once the activity is resumed.
        wasSavedInstanceState = false;

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Paired with saveTimeOnAppPaused in onPause, so the validator compares the times around
        // each pause.
        settingsValidator.getValue().validateTimeOnAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cache is cleared only when the settings say it is due; deleteCache records the time
        // only on full success.
        if (AppSettings.getInstance().isTimeToClearCache()) {
            deleteCache(this);
        }
        // From here until onResume, events posted to the bus do not reach this activity.
        EventBus.getDefault().unregister(this);

        settingsValidator.getValue().saveTimeOnAppPaused();
    }


    public void onEvent(GoToPhotoGallery event) {
        final long checklistId = AppSettings.getInstance().getChecklist();
        // Needs a selected checklist in AppSettings; a negative id does nothing.
        if (checklistId < 0) {
            return;
        }
        hideWhistles();
        doFragmentTransaction(PhotoFragment.getInstanceWithToolbarSettings(checklistId, null, true), PHOTO);
        // Sets the same parent level that calculateUpperLevel already gives PHOTO, from the same
        // stored category.
        if (AppSettings.getInstance().getCategory() < 0) {
            upLevel = CHECKLIST;
        } else {
            upLevel = CATEGORY;
        }
    }

    public void onEvent(GoToPhotoGalleryChecklist event) {
        // Same as the previous handler, but the checklist comes from the event rather than from
        // AppSettings.
        final long checklistId = event.getChecklistId();
        if (checklistId < 0) {
            return;
        }
        hideWhistles();
        doFragmentTransaction(PhotoFragment.getInstanceWithToolbarSettings(checklistId, null, true), PHOTO);
        if (AppSettings.getInstance().getCategory() < 0) {
            upLevel = CHECKLIST;
        } else {
            upLevel = CATEGORY;
        }
    }

    public void onEvent(GoToQuestionPhotoGallery event) {
        hideWhistles();
        // Mixed galleries open the tabbed screen under TABBED_GALLERY, whose parent is CATEGORY;
        // plain ones open under PHOTO.
        if (event.isMixedGallery) {
            doFragmentTransaction(
                    TabPhotoMixedGalleryFragment.getInstance(event.checklistId, event.questionId),
                    TABBED_GALLERY);
        } else {
            doFragmentTransaction(PhotoFragment.getInstance(false, event.checklistId, event.questionId), PHOTO);
        }
    }


    public void showToast(int resId) {
        Snackbar snack = Snackbar.make(mainContent, LocalizationUtil.getLocalizedString(resId), Snackbar.LENGTH_SHORT);
        // Shown above the floating main button view, with an X action that only dismisses.
        snack.setAction("X", view -> snack.dismiss()).setAnchorView(findViewById(R.id.floatingMainBt)).show();
    }

    public void showToast(String message) {
        Snackbar snack = Snackbar.make(mainContent, message, Snackbar.LENGTH_SHORT);
        snack.setAction("X", view -> snack.dismiss()).setAnchorView(findViewById(R.id.floatingMainBt)).show();
    }

    public void onEventMainThread(ShowSnack props) {
        // Removed first so the sticky event is not delivered again the next time the activity
        // registers in onResume.
        EventBus.getDefault().removeStickyEvent(props);

        // A positive resource id takes priority over the message text.
        if (props.id > 0) {
            showToast(props.id);
        } else {
            showToast(props.message);
        }
    }


    public void onEvent(TakePhoto event) {
        // Negative question ids are ignored. A missing video property counts as disabled. With the
        // system camera and video allowed, the user picks photo or video; without video only the
        // photo path is offered. With the internal camera the photo path always runs, and the
        // video flag is passed on to the camera screen. Every path waits for camera permission
        // first.
        if (event.questionId < 0) {
            return;
        }

        if (AppSettings.getInstance().getSystemCameraEnabled()) {
            Boolean isVideoAllowed = systemPropertyRepo.getValue().getBooleanProperty("system.videoAttachments.enabled");
            if (isVideoAllowed != null && isVideoAllowed) {
                new StyledDialog(
                        this,
                        getString(R.string.choose_photo_or_video),
                        getString(R.string.photo),
                        getString(R.string.video)
                ) {

                    @Override
                    protected void buttonOkClicked() {
                        checkCameraPermission(() -> takePicture(event, true));
                    }

                    @Override
                    protected void buttonCancelClicked() {
                        checkCameraPermission(() -> takeVideo(event, true));
                    }
                }.show();
            } else {
                checkCameraPermission(() -> takePicture(event, false));
            }
        } else {
            Boolean isVideoAllowed = systemPropertyRepo.getValue().getBooleanProperty("system.videoAttachments.enabled");
            if (isVideoAllowed != null && isVideoAllowed) {
                checkCameraPermission(() -> takePicture(event, true));
            } else {
                checkCameraPermission(() -> takePicture(event, false));
            }
        }
    }

    /**
     * Returns null only so it fits the value-returning lambdas given to checkCameraPermission.
     */
    private Void takeVideo(TakePhoto event, boolean isVideoAllowed) {
        // The ids are kept in fields because the system camera's result in onActivityResult
        // carries only the video URI.
        checklistTaskId = event.taskId;
        checklistQuestionId = event.questionId;
        Uri outputImageFileUriVideo = event.videoUri;
        if (AppSettings.getInstance().getSystemCameraEnabled()) {
            startSystemVideoCamera(outputImageFileUriVideo, event.questionId, event.taskId);
        } else {
            startInternalVideoCamera(event.taskId, event.questionId, isVideoAllowed);
        }
        return null;
    }

    private void startSystemVideoCamera(Uri outputImageFileUriVideo, long questionId, long taskId) {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputImageFileUriVideo);

        // On API 21 and below the output URI is also attached as ClipData with read and write
        // grant flags, so the camera app receives permission to write the file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && takeVideoIntent.getAction() == MediaStore.ACTION_VIDEO_CAPTURE) {
            takeVideoIntent.setClipData(ClipData.newRawUri("", outputImageFileUriVideo));
            takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        takeVideoIntent.putExtra("questionServerId", questionId);
        takeVideoIntent.putExtra("checklistServerId", taskId);
        takeVideoIntent.resolveActivity(getPackageManager());
        // The result returns through onActivityResult with REQUEST_CODE_VIDEO_CAPTURE.
        startActivityForResult(takeVideoIntent, REQUEST_CODE_VIDEO_CAPTURE);
    }

    private Void takePicture(TakePhoto event, boolean isVideo) {
        // A fresh UUID names the raw image file. It is saved in AppSettings together with the
        // question, so putResultPhoto can find the file after the camera returns.
        final UUID uuid = UUID.randomUUID();

        AppSettings.getInstance().setUuid(uuid);
        AppSettings.getInstance().setQuestion(event.questionId);

        // The checklist comes from AppSettings, not the event; without a checklist view model for
        // it, no camera starts.
        final long checklistId = AppSettings.getInstance().getChecklist();
        ChecklistViewModel viewModel = ChecklistRepo.INSTANCE.getChecklistViewModel(checklistId);
        if (viewModel != null) {
            Uri outputImageFileUri = PhotoUtil.getSafelyUri(
                            ChecklistsListActivity.this,
                            PhotoUtil.getRawImageFile(getApplicationContext(), viewModel.serverId, uuid.toString()));
            if (AppSettings.getInstance().getSystemCameraEnabled()) {
                startSystemPhotoCamera(outputImageFileUri);
            } else {
                startInternalPhotoCamera(event.taskId, event.questionId, isVideo);
            }
        }
        return null;
    }

    private void startSystemPhotoCamera(Uri outputImageFileUri) {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputImageFileUri);

        try {
            // A null launcher or a missing camera app starts nothing; the second case shows a
            // message.
            if (takePhotoLauncher != null) {
                takePhotoLauncher.launch(pictureIntent);
            }
        } catch (ActivityNotFoundException e) {
            showToast(R.string.camera_app_not_found);
        }
    }

    private void startInternalPhotoCamera(long taskId, long questionId, boolean isVideo) {
        // The target ids go through the main view model because the camera fragment comes from a
        // separate module; it is pushed with a null back-stack name.
        mainActivityViewModel.getValue().setChecklistQuestionInfoForCamera(taskId, questionId);
        fragmentManager.beginTransaction()
                .replace(R.id.nest, CameraPublicApi.Companion.getPhotoCamera(isVideo))
                .addToBackStack(null)
                .commit();
    }

    private void startInternalVideoCamera(long taskId, long questionId, boolean isVideo) {
        mainActivityViewModel.getValue().setChecklistQuestionInfoForCamera(taskId, questionId);
        fragmentManager.beginTransaction()
                .replace(R.id.nest, CameraPublicApi.Companion.getVideoCamera(isVideo))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Ignored for negative question ids. Opens the image picker with the request code whose result
     * is later split into videos and images; the last argument passes the video-allowed flag to
     * the picker.
     */
    public void onEvent(TakeImageVideo event) {
        if (event.questionId < 0) {
            return;
        }
        AppSettings.getInstance().setQuestion(event.questionId);
        checklistTaskId = event.taskId;
        checklistQuestionId = event.questionId;
        Boolean isVideoAllowed = systemPropertyRepo.getValue().getBooleanProperty("system.videoAttachments.enabled");
        if (isVideoAllowed != null && isVideoAllowed) {
            PickerGalleryActivity.startActivity(this, event.taskId, RESULT_TAKE_PICTURE_VIDEO, PickerGalleryActivity.ContentType.IMAGES, true);
        } else {
            PickerGalleryActivity.startActivity(this, event.taskId, RESULT_TAKE_PICTURE_VIDEO, PickerGalleryActivity.ContentType.IMAGES, false);
        }
    }

    public void onEvent(TakeImage event) {
        // With video allowed the user picks photos or videos and each choice uses its own request
        // code; otherwise only the photo picker opens.
        if (event.questionId < 0) {
            return;
        }
        AppSettings.getInstance().setQuestion(event.questionId);
        checklistTaskId = event.taskId;
        checklistQuestionId = event.questionId;
        Boolean isVideoAllowed = systemPropertyRepo.getValue().getBooleanProperty("system.videoAttachments.enabled");
        if (isVideoAllowed != null && isVideoAllowed) {
            final Activity activity = this;
            new StyledDialog(
                    this,
                    getString(R.string.choose_photo_or_video),
                    getString(R.string.photo),
                    getString(R.string.video)
            ) {

                @Override
                protected void buttonOkClicked() {
                    PickerGalleryActivity.startActivity(activity, event.taskId, RESULT_TAKE_PICTURE, PickerGalleryActivity.ContentType.IMAGES, false);
                }

                @Override
                protected void buttonCancelClicked() {
                    PickerGalleryActivity.startActivity(activity, event.taskId, RESULT_TAKE_VIDEO, PickerGalleryActivity.ContentType.VIDEOS, false);
                }
            }.show();
        } else {
            PickerGalleryActivity.startActivity(this, event.taskId, RESULT_TAKE_PICTURE, PickerGalleryActivity.ContentType.IMAGES, false);
        }
    }

    public void onEventMainThread(PhotoConverted event) {
        // Each conversion result queues a checklist sync, so the new photo is uploaded.
        SyncManager.INSTANCE.enqueue(new BaseSyncManager.SyncRequest.AllChecklists(false, false));
    }

    public void onEventMainThread(PhotoConvertedAdd event) {
        SyncManager.INSTANCE.enqueue(new BaseSyncManager.SyncRequest.AllChecklists(false, false));
    }

    public void onEventMainThread(PhotoNotConverted event) {
        showToast(R.string.photo_not_read);
    }

    public void onEvent(GoToOnePhoto event) {
        hideWhistles();
        doFragmentTransaction(
                OnePhotoFragment.getInstance(
                        event.checklistServerId,
                        event.questionServerId,
                        event.uuid,
                        event.time,
                        event.isFinished,
                        event.path,
                        event.type,
                        event.fromCamera,
                        event.uploadDate,
                        event.isFromCameraNull
                ),
                PHOTO
        );
    }

    public void onEvent(GoToOneHistoryPhoto event) {
        hideWhistles();
        Log.e(TAG, event.link);
        doFragmentTransaction(OneHistoryPhotoFragment.getInstance(event.link), ONE_HISTORY_PHOTO);
    }

    public void onEvent(AskSyncronization props) {
        // Ignored when logged out, so no sync is queued without a session. The full mode also
        // runs the full sync after it, which brings the user's stores and tasks.
        if (AppSettings.getInstance().isAuthorized()) {
            // Queued with the event's sound flag; the second argument is true here, while the
            // photo handlers pass false.
            SyncManager.INSTANCE.enqueue(new BaseSyncManager.SyncRequest.AllChecklists(props.playSuccessfulChecklistSyncSound, true));
            if (props.mode == AskSyncronization.SyncMode.MODE_FULL) {
                SyncManager.INSTANCE.enqueue(BaseSyncManager.SyncRequest.FullSync.INSTANCE);
            }
        }
    }

    public void onEvent(VideoSizeCheckEvent event) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // startDialog skips the alert once the activity is finishing, so no dialog is shown on a
        // window that is going away.
        startDialog(() -> {
            alertDialog.setMessage(getString(R.string.video_too_big, event.getMaxSize()))
                    .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.word_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return null;
        });
    }

    public void onEventMainThread(ResponseWasDeletedEvent resposrDeletedEvent) {
        // Informational only: both buttons dismiss.
        String message = getString(R.string.response_deleted_sync_notification,
                resposrDeletedEvent.getResponseId(),
                resposrDeletedEvent.getTaskName());
        String postivieBtn = getString(R.string.ok);
        final StyledDialog dialog = new StyledDialog(this,
                message,
                postivieBtn,
                "") {
            @Override
            protected void buttonOkClicked() {
                dismiss();
            }

            @Override
            protected void buttonCancelClicked() {
                dismiss();
            }
        };
        dialog.show();
    }

    // utils
    public void deleteCache(Context context) {
        // Any exception is swallowed; the clear time is stored only when the whole cache
        // directory, itself included, was deleted.
        try {
            File dir = context.getCacheDir();
            if (deleteDir(dir)) {
                AppSettings.getInstance().setClearCacheTime(System.currentTimeMillis());
            }
        } catch (Exception e) {
        }
    }

    public boolean deleteDir(File dir) {
        // Deletes depth-first and stops at the first child that fails, leaving the rest in place.
        // A null path, or one that is neither a directory nor a file, returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    // camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and super always runs so fragments still receive
        // their own results.
        if (resultCode == RESULT_OK) {
            // Picker photos go to PhotoService with the checklist and question stored in
            // AppSettings.
            if (requestCode == RESULT_TAKE_PICTURE && data != null) {
                String[] paths = data.getStringArrayExtra("all_path");
                final long checklistServerId = AppSettings.getInstance().getChecklist();
                final long checklistQuestionId = AppSettings.getInstance().getQuestion();

                Intent serviceIntent = new Intent(this, PhotoService.class);
                serviceIntent.putExtra("method", PhotoService.EXTRA_METHOD_PICTURE);
                serviceIntent.putExtra("images_array", paths);
                serviceIntent.putExtra("checklistServerId", checklistServerId);
                serviceIntent.putExtra("questionServerId", checklistQuestionId);
                StartServiceUtil.startForegroundService(this, serviceIntent);

            } else if (requestCode == REQUEST_CODE_VIDEO_CAPTURE && data != null) {
                // The system camera returns the video URI as the intent data; the task and
                // question come from the fields set by takeVideo.
                final String[] paths = new String[]{data.getData().toString()};
                taskAttachmentsRepo.getValue().addVideoForChecklist(
                        this,
                        checklistTaskId,
                        checklistQuestionId,
                        TaskAttachmentsRepo.VideoSourceType.SYSTEM_CAMERA,
                        paths
                );
            } else if (requestCode == RESULT_TAKE_VIDEO && data != null) {
                final String[] paths = data.getStringArrayExtra("all_path");
                // An empty or missing path array adds nothing.
                if (paths != null && paths.length > 0) {
                    taskAttachmentsRepo.getValue().addVideoForChecklist(
                            this,
                            checklistTaskId,
                            checklistQuestionId,
                            TaskAttachmentsRepo.VideoSourceType.GALLERY,
                            paths);
                }
            } else if (requestCode == RESULT_TAKE_PICTURE_VIDEO && data != null) {
                // A mixed selection is split by the mp4 suffix. For paths a.jpg and b.mp4, b.mp4
                // goes to the attachments repo under the field ids, and a.jpg goes to PhotoService
                // under the ids stored in AppSettings.
                long checklistId = AppSettings.getInstance().getChecklist();
                long questionId = AppSettings.getInstance().getQuestion();
                final String[] paths = data.getStringArrayExtra("all_path");

                taskAttachmentsRepo.getValue().addVideoForChecklist(
                        this,
                        checklistTaskId,
                        checklistQuestionId,
                        TaskAttachmentsRepo.VideoSourceType.GALLERY,
                        filterVideos(paths)
                );
                Intent serviceIntent = new Intent(this, PhotoService.class);
                serviceIntent.putExtra("method", PhotoService.EXTRA_METHOD_PICTURE);
                serviceIntent.putExtra("images_array", filterImages(paths));
                serviceIntent.putExtra("checklistServerId", checklistId);
                serviceIntent.putExtra("questionServerId", questionId);
                StartServiceUtil.startForegroundService(this, serviceIntent);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String[] filterVideos(String[] paths) {
        // The suffix test is case-sensitive, so clip.MP4 counts as an image. A null array gives an
        // empty one.
        if (paths == null) {
            return new String[]{};
        }
        List<String> videoPaths = new ArrayList<>();
        for (String path : paths) {
            if (path.endsWith("mp4")) {
                videoPaths.add(path);
            }
        }
        return videoPaths.toArray(new String[0]);
    }

    private String[] filterImages(String[] paths) {
        // Exact complement of filterVideos: every path not ending in mp4 is kept.
        if (paths == null) {
            return new String[]{};
        }
        List<String> imagePaths = new ArrayList<>();
        for (String path : paths) {
            if (!path.endsWith("mp4")) {
                imagePaths.add(path);
            }
        }
        return imagePaths.toArray(new String[0]);
    }

    void hideWhistles() {
        // Called before most navigation: the floating button is hidden, and the content and
        // toolbar are invalidated and redrawn for the next screen.
        if (fabButton != null) {
            fabButton.setVisibility(View.GONE);
        }

        if (mainContent != null) {
            mainContent.invalidate();
            mainContent.destroyDrawingCache();
        }

        if (toolbar != null) {
            toolbar.invalidate();
        }
    }

    public void openBaf() {
        // Has the same effect as hideBaf.
        fabButton.setVisibility(View.GONE);
    }

    private void colorifySnack(Snackbar snack) {
        ViewGroup group = (ViewGroup) snack.getView();
        // Makes the snackbar's message text white.
        TextView tv = group.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
    }

    private void doFragmentTransactionWithPresetUpLevel(Fragment fragment, String stackName, String upLevel) {
        // Pushes without touching currentLevel and sets upLevel to the given value instead of
        // computing it.
        fragmentManager.beginTransaction().replace(R.id.nest, fragment).addToBackStack(stackName).commit();
        this.upLevel = upLevel;
    }

    private Uri createFullUrl(String url) {
        // A path starting with / is prefixed with the full server address. The result is parsed
        // only if it is a valid URL; an empty input, an invalid URL or any exception returns null.
        try {
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("/")) {
                    url = AppSettings.getInstance().getFullyServer() + url;
                }

                if (URLUtil.isValidUrl(url)) {
                    return Uri.parse(url);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private void updateHomeButton() {
        setChildActionBar();
    }

    private void setMainActionBar() {
        // Root style: no back arrow and the home icon shown; setChildActionBar switches to the
        // arrow.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(null);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setCustomView(null);
        actionBar.setDisplayShowCustomEnabled(false);
    }

    private void setChildActionBar() {
        hideHomeAsUpButton();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setCustomView(null);
        actionBar.setDisplayShowCustomEnabled(false);
    }

    private void hideHomeAsUpButton() {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    private void startWrs() {
        // The bottom navigation is added under a tag so it can be found later, and under the MAIN
        // back-stack name, the entry goToLevel(MAIN) pops back to. Its entry is the root that
        // onBackPressed never pops.
        final FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .replace(R.id.nest, BottomNavigationFragment.newInstance(), BottomNavigationFragment.TAG_FRAGMENT)
                .addToBackStack(MAIN);
        // Posted before the transaction is committed.
        EventBus.getDefault().post(new UserAuthStatusEvent(true));
        makeSafeTransaction(transaction);

        upLevel = MAIN;
    }

    /**
     * Opens the task-creation screen under CREATE_MANUAL_TASK, whose level the
     * responsible-selection and attachment screens use as their parent.
     */
    private void goCreateManualTask(long date, TaskTemplate template) {
        hideWhistles();

        doFragmentTransaction(new CreateTaskFragment(), CREATE_MANUAL_TASK);
    }

    private void startDialog(final Function0 dialogAction) {
        // Runs the action only while the activity is not finishing.
        if (!isFinishing()) {
            dialogAction.invoke();
        }
    }

    private void goToDtoList() {
        fragmentManager
                .beginTransaction()
                .replace(R.id.nest, PromoDtoFragment.newInstance())
                .addToBackStack(MAIN)
                .commit();
    }

    private void clearUserSessionData() {
        // Resets the token, the selections, the push and chat registration flags, and the sync
        // status back to needfirstsync.
        AppSettings.getInstance().setToken("");
        AppSettings.getInstance().setRid("");
        AppSettings.getInstance().setGroup("");
        AppSettings.getInstance().setChecklist(-1L);
        AppSettings.getInstance().setCategory(-1L);
        AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync);
        AppSettings.getInstance().setTokenWasRegistered(false);
        AppSettings.getInstance().setApplozicPushRegistered(false);
        AppSettings.getInstance().setFirebaseToken(null);
        AppSettings.getInstance().setChatUserCreated(false);
    }

    private void runLaunchSync() {
        String deepLink = null;
        // A full sync is queued only on a plain launch; a launch with a DEEP_LINK extra or a data
        // URI does not queue one.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deepLink = extras.getString("DEEP_LINK");
        }
        final Uri data = getIntent().getData();
        if (deepLink == null && data == null) {
            SyncManager.INSTANCE.enqueue(BaseSyncManager.SyncRequest.FullSync.INSTANCE);
        }
    }

    @Override
    public void onSupportClick() {
        // The knowledge-base support button opens the same chat screen as the support broadcast.
        openHelpdeskChat();
    }

    @Override
    public void onFileClick(final UsedeskFile file) {
        Log.d("usedesk", "onFileClick not implemented");
    }

    @Override
    public void onDownload(String url, String subFolder) {
        Log.d("usedesk", "onDownload not implemented");
    }

    private void goToChecklists(String editing) {
        //TODO: не реализовать
    }
}
