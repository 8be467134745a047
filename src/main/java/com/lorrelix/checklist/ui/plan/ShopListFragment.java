/*
 * Lets the user plan checklists for one day by choosing a template and one or more shops, then
 * creating a checklist for each selected shop. The day, month and year come from the fragment
 * arguments, and an optional default shop comes from a view model shared with the activity.
 * updateData is the central routine. It rebuilds the shops list from the repositories, marks shops
 * already planned for this template and day, applies the search filter or the distance order, and
 * re-applies the selection. Location fixes, template loading, template choice and search changes
 * all call it. A FabClick event sends the selected shops to createChecklist, and a ShopAssigned
 * event removes a shop after confirmation.
 */
package com.lorrelix.checklist.ui.plan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.data.LocalizationManager;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.core.utils.Analytics;
import com.lorrelix.checklist.core.utils.DateUtil;
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException;
import com.lorrelix.checklist.core.utils.location.LocationManager;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.ShopRepo;
import com.lorrelix.checklist.data.TemplateRepo;
import com.lorrelix.checklist.databinding.FragmentShopListBinding;
import com.lorrelix.checklist.databinding.ItemShop2Binding;
import com.lorrelix.checklist.event.AskSyncronization;
import com.lorrelix.checklist.event.FabClick;
import com.lorrelix.checklist.event.GoToHome;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.model.DateRange;
import com.lorrelix.checklist.net.ANetTask;
import com.lorrelix.checklist.net.ANetTask2;
import com.lorrelix.checklist.net.AssignShopTask;
import com.lorrelix.checklist.net.NetError;
import com.lorrelix.checklist.net.TemplateSync;
import com.lorrelix.checklist.properties.app.AppDefaults;
import com.lorrelix.checklist.sync.BaseSyncManager;
import com.lorrelix.checklist.sync.SyncManager;
import com.lorrelix.checklist.uc.RoleRules;
import com.lorrelix.checklist.ui.ACommonFragment;
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel;
import com.lorrelix.checklist.ui.plan.event.AddShopRequested;
import com.lorrelix.checklist.ui.plan.event.ShopAssigned;
import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateFragment;
import com.lorrelix.checklist.ui.view.StyledDialog;
import com.lorrelix.checklist.util.ExtensionsKt;
import com.lorrelix.checklist.util.localization.LocalizationUtil;
import com.lorrelix.toastcompat.ToastCompat;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the SearchView listener so that each edit of the search text is stored in queryString
 * and fed into updateData.
 */
public class ShopListFragment extends ACommonFragment implements SearchView.OnQueryTextListener {


    /**
     * Argument keys read in onCreate. A missing day, month or year reads as -1, and onCreateView
     * then posts GoToHome and returns no view. The month is zero-based because it goes straight
     * into Calendar.MONTH.
     */
    public static final String saveDayExtra = "saveDayExtra";
    public static final String saveMonExtra = "saveMonExtra";
    public static final String saveYearExtra = "saveYearExtra";
    /**
     * Passed to SelectTemplateFragment and checked again in onActivityResult to recognise the
     * chosen template.
     */
    public static final int REQUEST_CODE_SELECT_TEMPLATE = 0;
    public static final String shouldGoBackAfterExtra = "shouldGoBack";

    /**
     * Koin lazy injections resolve on the first getValue call, not when the fragment is
     * constructed.
     */
    private Lazy<IRestApi> apiClient = KoinJavaComponent.inject(IRestApi.class);
    private Lazy<TemplateSync> templateSync = KoinJavaComponent.inject(TemplateSync.class);
    private Lazy<LocationManager> coroutineLocationManager = KoinJavaComponent.inject(LocationManager.class);

    private ShopsAdapter adapterShops;
    /**
     * The list the adapter shows. updateData replaces this reference instead of changing it in
     * place, which works because the adapter reads the field on every call.
     */
    public List<Shop> shops = new ArrayList<>();
    public List<Template> tempates = new ArrayList<>();
    /**
     * Holds the selection across updateData rebuilds of shops. contains and remove rely on Shop
     * equality, not on object identity.
     */
    private List<Shop> selectedShops = new ArrayList<>();
    private FragmentShopListBinding binding;
    /**
     * -1 means no template chosen. While the id is negative, updateData disables every shop and
     * FabClick refuses to create checklists.
     */
    private long saveTemplateId = -1;
    private String saveTemplateName;
    private int saveDay;
    private int saveMon;
    private int saveYear;
    /**
     * Midnight of the planned day, used only for the toolbar title in onResume.
     */
    Calendar firstAvailableDay;
    /**
     * Shop taken from the shared view model. Once a template id above 0 is set, updateData
     * preselects it.
     */
    private Shop defaultShop;
    private ShopDateSharedViewModel shopDateSharedViewModel;
    /**
     * Decides whether a finished or failed creation returns with goBack or posts GoToHome.
     */
    private boolean shouldGoBack;
    /**
     * Set from the first location fix only, because the listener ignores later fixes once this is
     * non-null. While it is set and no search is active, the list is sorted by distance.
     */
    private Location location;
    private AdapterView.OnItemSelectedListener templateListener;
    private ANetTask.NetCallback onTaskComplete;

    ANetTask2.NetCallback refreshShopCallback = null;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Lazy<LocalizationManager> localizationManager = KoinJavaComponent.inject(LocalizationManager.class);
    /**
     * Request code used by needPermissions and matched in onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_CODE = 1;


    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is created. The callback only reacts to a denial, by showing a toast.
     */
    ActivityResultLauncher<String> locationPermissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (!result) {
                        ToastCompat.makeText(getContext(), R.string.location_denied, Toast.LENGTH_LONG).show();
                    }
                }
            });
    /**
     * Requested together through the framework requestPermissions, so the grant order follows this
     * array.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private LocationManager.UpdateLocationListener updateLocationListener = new LocationManager.UpdateLocationListener() {
        @Override
        public void updateLocation(Location newLocation) {
            if (location == null) {
                // updateData() applies the distance order, keeps the query, selection and enabled
                // states, and notifies the adapter.
                location = newLocation;
                updateData();
            }
        }

        @Override
        public void needPermissions(String[] permissions) {
            // The parameter shadows the field, so the fragment's own array is requested
            // explicitly. The answer arrives in onRequestPermissionsResult with
            // LOCATION_PERMISSION_CODE.
            requestPermissions(ShopListFragment.this.permissions, LOCATION_PERMISSION_CODE);
        }

        @Override
        public void needServicesPermissions(String gpsPermissionStatus, int requestCode) {
            // gpsPermissionStatus and requestCode are not used; the user is always sent to the app
            // settings dialog.
            showSettingsApplication(ShopListFragment.this.getActivity());

        }

        @Override
        public void needResolveApiException(CustomResolvableApiException resolvable) {
            // Goes through the activity result launcher instead of resolving the exception. Its
            // callback only shows a toast on denial.
            locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            locationPermissionRequest.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    };

    /**
     * Dialog with a single OK button that opens the system details page for this app, where
     * location access can be granted by hand.
     */
    private void showSettingsApplication(final FragmentActivity activity) {

        new AlertDialog.Builder(activity)
                .setTitle(LocalizationUtil.getLocalizedString(R.string.location_denied))
                .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.ok), (DialogInterface dialogInterface, int i) -> {
                        // The package: URI scheme points ACTION_APPLICATION_DETAILS_SETTINGS at
                        // this app's own package.
                        final Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));
                        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(settingsIntent);
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // When the permission is granted, a toast appears and location updates start again.
            // When it is denied, the settings dialog is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastCompat.makeText(requireContext(), R.string.location_alert, Toast.LENGTH_SHORT).show();
                coroutineLocationManager.getValue().updateLocation(requireContext(), updateLocationListener);

            } else {
                showSettingsApplication(ShopListFragment.this.getActivity());
            }
        }
    }

    public ShopListFragment() {
    }

    /**
     * Factory that builds the only arguments onCreate reads. The month must be zero-based, as in
     * Calendar, and shouldGoBack picks how the screen is left after creation.
     */
    public static ShopListFragment getInstance(int day, int mon, int year, boolean shouldGoBack) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle args = new Bundle();
        args.putInt(saveDayExtra, day);
        args.putInt(saveMonExtra, mon);
        args.putInt(saveYearExtra, year);
        args.putBoolean(shouldGoBackAfterExtra, shouldGoBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the shop chosen on another screen of the same activity is
        // visible here.
        shopDateSharedViewModel = new ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel.class);
        // The value is null when nothing has been selected yet, and defaultShop then stays null.
        Pair<Shop, DateRange> shopDatePair = shopDateSharedViewModel.getSelected().getValue();
        defaultShop = null;
        if (shopDatePair != null) {
            defaultShop = shopDatePair.getFirst();
        }
        // getArguments() must not be null, so the fragment has to be created through getInstance.
        saveDay = getArguments().getInt(saveDayExtra, -1);
        saveMon = getArguments().getInt(saveMonExtra, -1);
        saveYear = getArguments().getInt(saveYearExtra, -1);
        shouldGoBack = getArguments().getBoolean(shouldGoBackAfterExtra);


        // The time fields are cleared first so that the title and any comparisons use the start of
        // the planned day.
        firstAvailableDay = Calendar.getInstance();

        firstAvailableDay.set(Calendar.HOUR_OF_DAY, 0);
        firstAvailableDay.set(Calendar.MINUTE, 0);
        firstAvailableDay.set(Calendar.SECOND, 0);
        firstAvailableDay.set(Calendar.MILLISECOND, 0);

        firstAvailableDay.set(Calendar.YEAR, saveYear);
        firstAvailableDay.set(Calendar.MONTH, saveMon);
        firstAvailableDay.set(Calendar.DAY_OF_MONTH, saveDay);
        // The instance, with its template, selection and query fields, survives configuration
        // changes, and onCreate is not run again then.
        setRetainInstance(true);

        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);

        // Shared callback given to createChecklist from the FabClick handler. progress was shown
        // there and is hidden on both paths.
        onTaskComplete = new ANetTask.NetCallback() {
            @Override
            public void onSuccess() {
                progress.hide();
                // A null activity means the fragment is detached, so no events are posted and no
                // navigation happens.
                if (getActivity() != null) {
                    EventBus.getDefault().post(new ShowSnack(R.string.message_checklist_created));
                    EventBus.getDefault().post(new AskSyncronization());

                    AppSettings.getInstance().setChecklist(-1L);
                    if (shouldGoBack) {
                        goBack();
                    } else {
                        EventBus.getDefault().post(new GoToHome());
                    }
                }
            }

            @Override
            public void onFailure(final NetError error) {
                progress.hide();
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // A planning_summary error shows a dialog and leaves the screen when it is closed.
                // An auth error asks for re-login. Any other error shows a snackbar and keeps the
                // user here.
                if ("planning_summary".equals(error.code)) {
                    String errorMessage = error.getLocalizedMessage(activity, R.string.error_NETWORK);
                    new AlertDialog.Builder(activity)
                            .setMessage(errorMessage)
                            .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.word_close), (dialog, id) -> {
                                if (shouldGoBack) {
                                    goBack();
                                } else {
                                    EventBus.getDefault().post(new GoToHome());
                                }
                                dialog.cancel();
                            })
                            .show();
                } else if ("auth".equals(error.code)) {
                    EventBus.getDefault().post(new ReauthRequired());
                } else {
                    String errorMessage = error.getLocalizedMessage(activity, R.string.error_NETWORK);
                    EventBus.getDefault().post(new ShowSnack(errorMessage));
                }
            }
        };
    }

    /**
     * Recomputes shops from the repository on every call. It marks planned shops, folds the
     * current checkbox states into selectedShops, filters or sorts the list, and applies enabled
     * and selected flags before notifying the adapter.
     */
    private void updateData() {
        List<Shop> shopList = ShopRepo.INSTANCE.getShopsOrderedByLocalitySap();
        // When no name is found for saveTemplateId, the planned marking is skipped entirely.
        String templateName = TemplateRepo.INSTANCE.getTemplateNameById(saveTemplateId);
        if (templateName != null) {
            List<Checklist> checklistList = ChecklistRepo.INSTANCE.getChecklists();
            if (checklistList != null && checklistList.size() > 0) {
                for (Checklist checklist : checklistList) {
                    // A checklist counts only when its template name and its resolve day, month
                    // and year all match the values being planned.
                    if (templateName.equals(checklist.getTemplateName()) &&
                            saveDay == checklist.getResolveDay() &&
                            saveMon == checklist.getResolveMon() &&
                            saveYear == checklist.getResolveYear()) {
                        // Checklists store the shop as one string, so it is matched against
                        // locality plus a space plus sap. For example, locality North and sap 0042
                        // give "North 0042". Only the first matching shop is marked.
                        String localityAndSap = checklist.getShopName();

                        if (localityAndSap != null && !localityAndSap.isEmpty()) {
                            for (Shop shop : shopList) {
                                String shopName = shop.getLocality() + " " + shop.getSap();
                                if (localityAndSap.equals(shopName)) {
                                    shop.setPlanned(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs before shops is replaced so that checkboxes ticked or cleared in the current list
        // are carried into the next one.
        for (Shop shop : shops) {
            if (shop.getSelected()) {
                if (!selectedShops.contains(shop)) {
                    selectedShops.add(shop);
                }
            } else {
                selectedShops.remove(shop);
            }
        }
        // A non-empty query filters the fresh repository list with a case-insensitive substring
        // test. The distance order is then not applied.
        if (!queryString.isEmpty()) {

            final String lowerQuery = queryString.toLowerCase();
            final List<Shop> filteredModelList = new ArrayList<>();

            for (Shop shop : shopList) {
                // && binds tighter than ||, so each null check guards only its own field, and a
                // shop with every field null never matches.
                if (shop.getAddress() != null && shop.getAddress().toLowerCase().contains(lowerQuery) ||
                        shop.getLocality() != null && shop.getLocality().toLowerCase().contains(lowerQuery) ||
                        shop.getSap() != null && shop.getSap().toLowerCase().contains(lowerQuery)
                ) {
                    filteredModelList.add(shop);
                }
            }

            shops = filteredModelList;
        } else {
            // The order comes from ShopListDistanceViewModel when a location is known. Otherwise
            // the repository order is used.
            if (location != null) {
                ShopListDistanceViewModel distanceModel = new ShopListDistanceViewModel();
                shops = distanceModel.sortedDistance(shopList, location);
            } else {
                shops = shopList;
            }
        }
        // With no template chosen, every shown shop is disabled so that nothing can be picked yet.
        if (saveTemplateId < 0) {
            for (Shop shop : shops) {
                shop.setEnabled(false);
            }
        }

        // Runs after the selection sync above, so the default shop is added back on every call
        // even if it was unchecked. A template id of exactly 0 is in neither this branch nor the
        // one above.
        if (saveTemplateId > 0) {
            for (Shop shop : shops) {
                if (defaultShop != null && shop.getId() == defaultShop.getId()) {
                    if (!selectedShops.contains(shop)) {
                        selectedShops.add(shop);
                    }
                    break;
                }
            }
        }


        // This step only ever sets the flag to true. Deselection happens through selectTemplate or
        // the shop items themselves.
        if (!selectedShops.isEmpty()) {
            for (Shop shop : shops) {
                if (selectedShops.contains(shop)) {
                    shop.setSelected(true);
                }
            }
        }

        // binding is null before the view exists and after onDestroyView, and in those states the
        // adapter is not notified.
        if (binding != null) {
            adapterShops.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        // Location updates start before the early-exit check, so they run even when this method
        // returns no view.
        coroutineLocationManager.getValue().updateLocation(requireContext(), updateLocationListener);

        // Planning is refused while a sync is in progress or when any date part is missing.
        if (AppSettings.getInstance().isSyncProgress() ||
                saveDay < 0 ||
                saveMon < 0 ||
                saveYear < 0) {
            EventBus.getDefault().post(new GoToHome());
            return null;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false);

        // Any exception while setting up the list is only logged, and the inflated view is still
        // returned.
        try
        {
            // Asynchronous. Its response saves the templates and calls updateData again once they
            // arrive.
            loadTemplates();

            adapterShops = new ShopsAdapter();

            binding.list.setAdapter(adapterShops);
            binding.list.setLayoutManager(new LinearLayoutManager(container.getContext()));

            // Because the fields are retained, a view recreated after returning from the template
            // picker still shows the chosen name.
            String selectTemplateButtonText = (saveTemplateName != null && !saveTemplateName.equals(""))
                    ? saveTemplateName  : getString(R.string.message_select_template);

            binding.btnSelectTemplate.setText(selectTemplateButtonText);
            binding.btnSelectTemplate.setOnClickListener(view -> {
                callback.hideBaf();
                // Hides the floating button, then shows SelectTemplateFragment in R.id.nest with
                // this fragment as target. The choice comes back through onActivityResult.
                ExtensionsKt.replaceFragment(ShopListFragment.this, R.id.nest, SelectTemplateFragment.newInstance(ShopListFragment.this, REQUEST_CODE_SELECT_TEMPLATE), null);
            });

            updateData();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }


        refreshShopCallback = new ANetTask2.NetCallback() {
            @Override
            public void onSuccess() {
                binding.refresh.setEnabled(true);
                progress.hide();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            updateData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }

            @Override
            public void onFailure(final NetError error) {
                progress.hide();
                binding.refresh.setEnabled(true);

                String errorMessage = error.getLocalizedMessage(getActivity(), R.string.error_NETWORK);
                new AlertDialog.Builder(getActivity())
                        .setMessage(errorMessage)
                        .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.word_close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (shouldGoBack) {
                                    goBack();
                                } else {
                                    EventBus.getDefault().post(new GoToHome());
                                }
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        };



        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of following the sync. Disabling the
                // layout keeps further swipes from queueing more requests.
                binding.refresh.setRefreshing(false);
                SyncManager.INSTANCE.enqueue(BaseSyncManager.SyncRequest.AllOrgstruct.INSTANCE);
                binding.refresh.setEnabled(false);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the floating button label each time the screen resumes, because it was hidden
        // before the template picker opened.
        callback.setBaf(R.string.sve_and_plan);
        callback.setTitle(LocalizationUtil.getLocalizedString(R.string.planning_to,DateUtil.getStringDate(firstAvailableDay.getTimeInMillis())));
        ((AppCompatActivity) requireActivity()).getSupportActionBar().show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding stops updateData from touching the adapter of a destroyed view.
        binding = null;
        compositeDisposable.dispose();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The add menu appears only when the configuration allows adding shops and the user does
        // not have only the supervisor role. Search is always added.
        if (AppDefaults.getInstance().isAllowShopsAddingByRoles()
                && !RoleRules.isSupervisorOnly(AppSettings.getInstance().getRoles())) {
            inflater.inflate(R.menu.menu_add, menu);
        }
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.actionSearch);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // An empty hint leaves the search field without placeholder text.
        searchView.setQueryHint("");
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding the item also opens the text field, so the user can type at once.
                searchView.setIconified(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing clears the query so that the full list, sorted by distance if
                // possible, comes back.
                queryString = "";
                updateData();
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The template arrives as a serialized extra under EXTRA_SELECTED_TEMPLATE, and
        // selectTemplate applies it.
        if (requestCode == REQUEST_CODE_SELECT_TEMPLATE && resultCode == Activity.RESULT_OK && data != null) {
            Template value = (Template) data.getSerializableExtra("EXTRA_SELECTED_TEMPLATE");
            selectTemplate(value.getId(), value.getName());
        }
    }

    private void selectTemplate(Long id, String name) {
        // The Long id is unboxed for the comparison. Choosing the same template again keeps the
        // current selection, while a different template clears every selection before the rebuild.
        if (saveTemplateId != id) {
            saveTemplateId = id;
            saveTemplateName = name;
            selectedShops.clear();
            for (Shop shop : shops) {
                shop.setSelected(false);
            }
            updateData();
        }
    }

    String queryString = "";

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView perform its default submit action. onQueryTextChange
        // returns true because the change is fully handled here.
        queryString = query;
        updateData();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        queryString = newText;
        updateData();
        return true;
    }

    /**
     * Only shops in the current list are read, so shops selected but hidden by an active search
     * filter are not planned. The local selectedShops shadows the field.
     */
    public void onEvent(FabClick event) {
        List<Shop> selectedShops = new ArrayList<>();

        StringBuilder saps = new StringBuilder();
        StringBuilder shopNames = new StringBuilder();

        for (Shop shop : shops) {
            if (shop.getSelected()) {
                selectedShops.add(shop);
                // Every entry is followed by ", ", including the last one. For example, two shops
                // with saps 12 and 34 give "12, 34, ".
                saps.append(shop.getSap());
                saps.append(", ");
                shopNames.append(shop.getLocality());
                shopNames.append(", ");
            }
        }

        // The template check comes first, so with no template and no shop only the template
        // message is shown.
        if (saveTemplateId < 0) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_select_template_required));
        } else if (selectedShops.size() == 0) {
            EventBus.getDefault().post(new ShowSnack(localizationManager.getValue().getString(R.string.message_select_one_shop)));
        } else {
            Map<Analytics.Attribute, String> eventParameters = new HashMap<>();
            // Adds 1 to the zero-based month for a readable date. For example, day 5 and month 0
            // give "5.1." followed by the year.
            String resolveDate = (saveDay + "." + (saveMon + 1) + "." + saveYear);
            eventParameters.put(Analytics.Attribute.resolveDate, resolveDate);
            eventParameters.put(Analytics.Attribute.templateId, String.valueOf(saveTemplateId));
            eventParameters.put(Analytics.Attribute.templateName, saveTemplateName);
            eventParameters.put(Analytics.Attribute.storeId, saps.toString());
            eventParameters.put(Analytics.Attribute.storeName, shopNames.toString());
            Analytics.log(Analytics.Event.inspectionsCreateScreen_createInspection_click, eventParameters);

            // createChecklist is inherited from ACommonFragment. The progress shown next is hidden
            // by onTaskComplete on success or failure.
            createChecklist(saveTemplateId, saveTemplateName, selectedShops, saveDay, saveMon, saveYear, onTaskComplete);
            progress.show(getActivity());
        }
    }

    /**
     * Reads the outer shops field directly, so replacing that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    public class ShopsAdapter extends RecyclerView.Adapter<ShopHolder> {
        private LayoutInflater inflater;

        public ShopsAdapter() {
        }

        @Override
        public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is taken from the first parent and reused for every later row.
            if (inflater == null) {
                inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            }
            final ItemShop2Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_shop_2, parent, false);
            // Each holder keeps one ShopViewModel, and binding only swaps the shop inside it.
            ShopViewModel vm = new ShopViewModel();
            binding.setViewModel(vm);
            binding.getRoot().findViewById(R.id.shopUnassign).setOnClickListener(vm::shopUnassign);
            return new ShopHolder(binding, vm);
        }

        @Override
        public void onBindViewHolder(ShopHolder holder, int position) {
            // A position beyond the current list binds a null shop instead of throwing.
            if (position >= shops.size()) {
                holder.vm.setShop(null);
            } else {
                final Shop shop = shops.get(position);
                holder.vm.setShop(shop);
            }

        }

        @Override
        public int getItemCount() {
            return shops.size();
        }

        @Override
        public long getItemId(int position) {
            // Delegates to the default, which returns RecyclerView.NO_ID because stable ids are
            // not enabled.
            return super.getItemId(position);
        }
    }

    public class ShopHolder extends RecyclerView.ViewHolder {
        public ItemShop2Binding binding;
        public ShopViewModel vm;

        public ShopHolder(ItemShop2Binding binding, ShopViewModel vm) {
            super(binding.getRoot());
            this.binding = binding;
            this.vm = vm;
        }

    }

    /**
     * Only unassignment is handled, and only after the user confirms. An assign message is ignored
     * here.
     */
    public void onEvent(ShopAssigned msg) {
        if (msg.shop != null) {
            if (!msg.isAssign) {
                new StyledDialog(
                        getContext(),
                        localizationManager.getValue().getString(R.string.warning_deleting_shop,
                                msg.shop.getLocality(),
                                msg.shop.getSap())) {
                    @Override
                    protected void buttonOkClicked() {
                        ANetTask.NetCallback confirmationTaskCallback = new ANetTask.NetCallback() {
                            @Override
                            public void onSuccess() {
                                // The shop is removed through Shop equality. It need not still be
                                // in shops when the request completes.
                                ShopRepo.INSTANCE.removeShop(msg.shop);

                                shops.remove(msg.shop);
                                adapterShops.notifyDataSetChanged();

                            }
                            @Override
                            public void onFailure(NetError error) {
                            }
                        };
                        // The shop id is narrowed to int for the task. If the task fails, nothing
                        // changes on screen.
                        new AssignShopTask(getContext(), AssignShopTask.TaskType.unassign, (int)msg.shop.getId(), confirmationTaskCallback).execute();
                    }
                }.show();
            }
        }
    }

    /**
     * Shows progress, fetches the templates through Retrofit and saves them through TemplateSync,
     * then rebuilds the list. Retrofit delivers the callbacks on the Android main thread. A failed
     * save, a failed response or a network failure each show the same refresh_templates_error
     * snackbar.
     */
    private void loadTemplates() {

        progress.show(getContext());

        Call<List<Template>> call = apiClient.getValue().getTemplates();

        call.enqueue(new Callback<List<Template>>() {
            @Override
            public void onResponse(Call<List<Template>> call, Response<List<Template>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        templateSync.getValue().save(response.body());
                        updateData();
                    } catch (Exception ex) {
                        EventBus.getDefault().post(new ShowSnack(R.string.refresh_templates_error));
                    }
                } else {
                    EventBus.getDefault().post(new ShowSnack(R.string.refresh_templates_error));
                }

                // progress is checked for null before it is hidden in both callbacks.
                if (progress != null) {
                    progress.hide();
                }
            }

            @Override
            public void onFailure(Call<List<Template>> call, Throwable t) {
                if (progress != null) {
                    progress.hide();
                }

                EventBus.getDefault().post(new ShowSnack(R.string.refresh_templates_error));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.actionAdd) {
            // The add request is posted unless mail-based adding is configured and the user has
            // only the supervisor role. The item is consumed either way.
            if (!AppDefaults.getInstance().isMailAddingShopForSupervisor() ||
                    !RoleRules.isSupervisorOnly(AppSettings.getInstance().getRoles())) {
                EventBus.getDefault().post(new AddShopRequested());
            }
            return true;
        } else if (i == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
