/*
 * Lets the user pick more shops to assign, on top of the list handling inherited from
 * AAllShopsFragmen. labelTheList marks incoming shops that already exist in ShopRepo, and
 * onEvent(FabClick) starts one AssignShopTask per entry in selectedList, each with its own
 * callback kept in assignCallbacks. Every callback removes itself when its task ends and then
 * posts ShopAssigned; onEvent(ShopAssigned) goes back once no callback is pending, so leaving
 * waits for the last task.
 */
package com.lorrelix.checklist.ui.plan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.LocalizationManager;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.data.ShopRepo;
import com.lorrelix.checklist.event.FabClick;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.net.ANetTask;
import com.lorrelix.checklist.net.AssignShopTask;
import com.lorrelix.checklist.net.NetError;
import com.lorrelix.checklist.ui.plan.event.ShopAssigned;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link SelectShopFragment#getInstance()} method to create an instance of
 * this fragment.
 */
public class SelectShopFragment extends AAllShopsFragmen {

    /**
     * Kotlin Lazy resolves the Koin instance on the first getValue call, not at construction.
     */
    private Lazy<LocalizationManager> localizationManager = KoinJavaComponent.inject(LocalizationManager.class);

    /**
     * An entry lives from its task's start until its onSuccess or onFailure; the list size tells
     * onEvent(ShopAssigned) whether any task is still running.
     */
    List<ANetTask.NetCallback> assignCallbacks = new ArrayList<>();

    public SelectShopFragment() {
    }

    public static SelectShopFragment getInstance() {
        SelectShopFragment fragment = new SelectShopFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps assignCallbacks and the running tasks' callbacks on the
        // same object across configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Labels are applied on every resume, so they come back after returning from another
        // screen.
        callback.setBaf(localizationManager.getValue().getString(R.string.add_selected_shops));
        callback.setTitle(localizationManager.getValue().getString(R.string.choose_additional_shops));
    }

    public void onEvent(FabClick event) {

        // With nothing selected no task starts and no ShopAssigned follows, so the screen stays
        // open.
        for (Integer id : selectedList.keySet()) {
            final Shop2 shop = selectedList.get(id);

            // The callback is added before its task starts, so even a quick completion finds
            // itself in the list to remove.
            assignCallbacks.add(new ANetTask.NetCallback() {
                @Override
                public void onSuccess() {
                    // Removed before posting, so the count seen by onEvent(ShopAssigned) already
                    // excludes this task: with two shops, the second completion finds the list
                    // empty and goes back.
                    assignCallbacks.remove(this);
                    EventBus.getDefault().post(new ShopAssigned(shop, true));
                }

                @Override
                public void onFailure(NetError error) {
                    assignCallbacks.remove(this);
                    // getContext is null once detached; the snack is then skipped but ShopAssigned
                    // is still posted so the pending count keeps moving.
                    if (getContext() != null) {
                        EventBus.getDefault().post(new ShowSnack(localizationManager.getValue().getString(R.string.error_adding_shop, shop.getAddress())));
                    }
                    EventBus.getDefault().post(new ShopAssigned(shop, false));
                }
            });

            // The last list entry is the callback added just above.
            new AssignShopTask(getContext(),
                    AssignShopTask.TaskType.assign,
                    shop.getId(),
                    assignCallbacks.get(assignCallbacks.size() - 1))
                    .execute();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_empty, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void labelTheList(List<Shop2> rawList) {
        // For each incoming shop, scans the stored shops for the same id and stops at the first
        // match; a shop without a match is left unchanged.
        List<Shop> myShops = ShopRepo.INSTANCE.getShops();
        for (Shop2 rawShop : rawList) {
            for (Shop myshop : myShops) {
                if (rawShop.getId().equals(myshop.getId())) {
                    rawShop.setSelectable(true);
                    // The message needs an attached fragment; when detached the shop is still
                    // marked selectable but gets no message.
                    if (getContext() != null) {
                        rawShop.setMessage(localizationManager.getValue().getString(R.string.contains_in_shops_list));
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void doUp() {
        goBack();
    }

    /**
     * Leaves the screen only when no assignment is still pending.
     */
    public void onEvent(ShopAssigned event) {
        Log.d("Callbacks count", String.valueOf(assignCallbacks.size()));
        if (assignCallbacks.size() == 0) {
            goBack();
        }
    }
}
