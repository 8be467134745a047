package com.lorrelix.checklist.ui.plan;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.databinding.FragmentShopListSearchBinding;
import com.lorrelix.checklist.event.GoToHome;
import com.lorrelix.checklist.net.NetError;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;
import com.lorrelix.checklist.ui.ACommonFragment;
import com.lorrelix.checklist.ui.plan.event.ContinueRequested;
import com.lorrelix.checklist.ui.plan.event.ShopRequestingError;
import com.lorrelix.checklist.ui.plan.event.ShopSelected;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Base for a searchable, paged shop list. Shops the user selects are kept in selectedList by shop
 * id, so a selection survives paging and new searches. Subclasses mark shops through labelTheList
 * before they are shown.
 */
public abstract class AAllShopsFragmen extends ACommonFragment implements ShopsListener {


    /**
     * Binding.
     */
    protected FragmentShopListSearchBinding binding;
    private Shop2ListAdapter adapter;

    /**
     * List of all download shops.
     */
    protected List<Shop2> shopList = new ArrayList<>();
    /**
     * Query of the last applied result, not the text being typed. onGetShops compares it with each
     * response to tell the next page from a new search.
     */
    String query = "";
    /**
     * Page of the last applied result. The next page asked for is currentPage + 1, so after page 3
     * it is page 4.
     */
    int currentPage = 0;
    /**
     * When true, scrolling to the end requests no more pages.
     */
    boolean theEnd = false;
    /**
     * Set by any request error and never reset in this class. After that, ContinueRequested loads
     * nothing more.
     */
    boolean isErrorOccurred = false;
    ShopsRequest request = null;
    GetShopList task = null;
    /**
     * Hash of selected shops.
     */
    protected HashMap<Integer, Shop2> selectedList;
    /**
     * Handler that listen changes in search string and reload shop list.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // task is never null here because onCreateView starts one before the watcher is added.
            // terminate() detaches the listener, so a stale response cannot reach onGetShops.
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                // Cancel last unfinished task
                task.terminate();
            }
            // If the query is changed start the query
            // Don't forget first step 1 for backend
            if (!query.equals(s.toString())) {
                request = new ShopsRequest(s.toString(), FIRST_PAGE_NUMBER, PAGE_SIZE_DEFAULT);
                task = new GetShopList(AAllShopsFragmen.this);
                // The thread pool lets a new search start at once. execute() would queue it on the
                // serial executor behind a terminated task whose network call may still be
                // running.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedList = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentShopListSearchBinding.inflate(inflater, container, false);


        binding.list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // The adapter and the loaded list outlive a recreated view, so the rows are not lost.
        if (adapter == null) {
            adapter = new Shop2ListAdapter(inflater);
            adapter.setShopList(shopList);
        }
        binding.list.setAdapter(adapter);
        // task is null only on the first view creation, so a recreated view does not reload page
        // 1.
        if (task == null) {
            // Generate and send first request.
            request = new ShopsRequest(query, FIRST_PAGE_NUMBER, PAGE_SIZE_DEFAULT);
            task = new GetShopList(this);
            task.execute(request);
        }
        // The watcher is added only after task exists, because onTextChanged dereferences it.
        binding.searchString.addTextChangedListener(searchWatcher);
        updateFoundIndicator();
        return binding.getRoot();
    }

    private static final int FIRST_PAGE_NUMBER = 1;
    private static final int PAGE_SIZE_DEFAULT = 10;

    /**
     * If user scroll to the end of list service creates reload command.
     * <p/>
     * This is also good place to notify user (by showing
     * progress for example) that there is new load.
     */
    public void onEvent(ContinueRequested event) {
        // A page is requested only if no error has occurred, no request is running, and more pages
        // may exist. Posting to the handler keeps the task check and its replacement on one
        // thread.
        if (isErrorOccurred) {
            return;
        }
        // The listener is running in different thread than GetShopList task.
        // This is why needed to post operation to handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Check the task and continue if it finished.
                // If there is active task don't do anything.
                if (task.getStatus() == AsyncTask.Status.FINISHED && !theEnd) {
                    // Shops are finished start requesting
                    request = new ShopsRequest(query, currentPage + 1, PAGE_SIZE_DEFAULT);
                    task = new GetShopList(AAllShopsFragmen.this);
                    task.execute(request);
                    adapter.setProgress(true);
                }
            }
        });
    }

    /**
     * When error occurred.
     */
    public void onEventMainThread(ShopRequestingError event) {
        isErrorOccurred = true;
        String errorMsg = event.error.getLocalizedMessage(getActivity(), R.string.error_NETWORK);
        // Show dialog about error.
        new AlertDialog.Builder(getActivity()).setMessage(errorMsg)
                                              .setPositiveButton(
                                                      LocalizationUtil.getLocalizedString(R.string.word_close),
                                                      new DialogInterface.OnClickListener() {
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              // Switch to home.
                                                              EventBus.getDefault().post(new GoToHome());
                                                          }
                                                      })
                                              .show();
    }

    /**
     * Fill shop list.
     * <p/>
     * Also calculate new page number (actual for getShopList request)
     *
     * @param shops shop list that downloaded.
     */
    @Override
    public void onGetShops(ShopsRequest request, List<Shop2> shops) {
        // Labelling and restoring the selected flag happen before the list is applied, so
        // re-fetched shops keep their selection.
        if (shops != null) {
            labelTheList(shops);

            for (Shop2 shop : shops) {
                if (selectedList.containsKey(shop.getId())) {
                    shop.setSelected(true);
                }
            }
        }

        // The first load uses the initial empty query, so its result lands here and is appended as
        // a continuation.
        if (request.query.equals(this.query)) {
            // Result of continuing page request

            if (shops == null) {
                // Error happened
                // Let user retry
                theEnd = false;
            } else {
                // An empty page ends paging, but its page number is still recorded.
                if (shops.size() == 0) {
                    // It is the end (second case)
                    theEnd = true;
                    currentPage = request.page;
                } else {
                    // There is more data
                    // Update list of additional data
                    shopList.addAll(shops);
                    // Update page number
                    currentPage = request.page;
                    theEnd = false;
                }
            }
        } else {
            // Result of new search (name changed)
            // Clear all data even if it is identical to previous search.
            // To make possible retry after error.
            // Update page number.
            currentPage = request.page;
            // A new search replaces the whole list. An empty result ends paging only for a
            // non-empty query; with an empty query, scrolling may try again.
            if (shops == null || shops.size() == 0) {
                // Nothing received
                this.shopList = new ArrayList<>();
                if (request.query.isEmpty()) {
                    // If query is empty let user continue
                    theEnd = false;
                } else {
                    // It is the end (first case)
                    theEnd = true;
                    currentPage = request.page;
                }
            } else {
                // Update list of shops
                // Update page number
                this.shopList = shops;
                currentPage = request.page;
                theEnd = false;
            }
        }
        // The query is updated only after the comparison above, which relies on the old value.
        this.query = request.query;
        adapter.setShopList(shopList);
        adapter.setFinished(theEnd);
        updateFoundIndicator();
    }

    /**
     * Update selected hash when shops are selected.
     */
    public void onEvent(ShopSelected event) {
        if (event.isSelected) {
            selectedList.put(event.shop.getId(), event.shop);
        } else {
            if (selectedList.containsKey(event.shop.getId())) {
                selectedList.remove(event.shop.getId());
            }
        }
    }

    /**
     * Show the not-found message when the shop list is empty.
     */
    private void updateFoundIndicator() {
        if (shopList.size() == 0) {
            binding.notFoundMessage.setVisibility(View.VISIBLE);
        } else {
            binding.notFoundMessage.setVisibility(View.GONE);
        }
    }

    protected abstract void labelTheList(List<Shop2> data);

    @Override
    public void showProgress(boolean show) {
        adapter.setProgress(show);
    }


    public static class GetShopList extends AsyncTask<ShopsRequest, Void, List<Shop2>> {

        ShopsRequest what;
        ShopsListener listener;

        public GetShopList(ShopsListener listener) {this.listener = listener;}

        /**
         * terminate and onPostExecute are synchronized on the task, so the listener is cleared
         * either before delivery or after it, never in between.
         */
        public synchronized void terminate() {
            listener = null;
            this.cancel(true);
        }


        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.showProgress(true);
            }
        }

        @Override
        protected List<Shop2> doInBackground(ShopsRequest... params) {
            // The request is kept so onPostExecute can pass it to onGetShops.
            this.what = params[0];
            NetError error = NetError.defaultError();
            try {
                return RetrofitNet.service
                                                   .getShops(what.query, what.page, what.perPage, false);
            } catch (Exception e) {
                e.printStackTrace();
                // Unpack error
                if (e instanceof RetrofitError) {
                    RetrofitError re = (RetrofitError) e;
                    // Only network-kind failures map to no connection; every other failure keeps
                    // the default error.
                    if (re.getKind() == RetrofitError.Kind.NETWORK) {
                        error = NetError.errorNoConnection();
                    }
                }
                // This is posted from the worker thread, and the handler uses onEventMainThread.
                // The null return makes onGetShops keep theEnd false. A task cancelled by
                // terminate() posts no error: its failure is the cancellation itself.
                if (!isCancelled()) {
                    EventBus.getDefault().post(new ShopRequestingError(error));
                }
            }
            return null;
        }

        @Override
        protected synchronized void onPostExecute(List<Shop2> shops) {
            if (listener != null) {
                listener.showProgress(false);
                listener.onGetShops(what, shops);
            }
        }
    }

    /**
     * page is 1-based for the backend; perPage is the page size.
     */
    public static class ShopsRequest {
        String query;
        int page;
        int perPage;

        public ShopsRequest(String query, int page, int perPage) {
            this.query = query;
            this.page = page;
            this.perPage = perPage;
        }
    }
}
