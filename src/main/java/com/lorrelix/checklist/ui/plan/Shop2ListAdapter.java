/*
 * Lists Shop2 items and, until setFinished(true), one extra trailing button row. Item count, view
 * type and stable id follow one rule: positions below the list size are shops, and the single
 * position after them is the button. Binding that row posts ContinueRequested each time it is
 * bound, and clicking it posts the same event; setProgress switches the button between its sync
 * and progress indicators.
 */
package com.lorrelix.checklist.ui.plan;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.databinding.ItemShop3Binding;
import com.lorrelix.checklist.databinding.ItemSyncButtonBinding;
import com.lorrelix.checklist.ui.plan.event.ContinueRequested;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Shop2ListAdapter  extends RecyclerView.Adapter {

    /**
     * View type of the trailing button row; it only has to differ from the default type 0 that
     * super returns for shop rows.
     */
    private static final int BUTTON_TYPE = 9837459;
    List<Shop2> list = new ArrayList<>();

    LayoutInflater inflater;

    private boolean isFinished = false;
    private boolean isProgress;


    public Shop2ListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
        // Stable ids need a distinct id per row: shop rows use the shop id and the button uses -1.
        setHasStableIds(true);
    }

    /**
     * The list is kept by reference, not copied; later changes to it show only after a notify
     * call.
     */
    public void setShopList(List<Shop2> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
        notifyDataSetChanged();
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three shops, not finished, give shop rows at positions 0 to 2 and the button at
        // position 3; once finished there is no button row.
        if (!isFinished && position >= (list != null ? list.size() : 0)) {
            return BUTTON_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, leaving only the button row while not finished.
        int count = list != null ? list.size() : 0;
        if (!isFinished) {
            count++;
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == BUTTON_TYPE) {
            return Shop2ListAdapter.ButtonHolder.getInstance(inflater, parent);
        }

        return Shop2ListAdapter.ShopHolder.getInstance(inflater, parent);
    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == BUTTON_TYPE) {
            return -1;
        } else {
            Shop2 shop = list.get(position);
            // The shop id is narrowed with intValue before being returned as a long.
            return shop.getId().intValue();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        // Dispatches on holder class rather than view type; both come from onCreateViewHolder, so
        // they agree.
        if (baseHolder instanceof Shop2ListAdapter.ShopHolder) {
            Shop2ListAdapter.ShopHolder holder = (Shop2ListAdapter.ShopHolder) baseHolder;
            holder.setShop(list.get(position));
        } else if (baseHolder instanceof Shop2ListAdapter.ButtonHolder) {
            Shop2ListAdapter.ButtonHolder holder = (Shop2ListAdapter.ButtonHolder) baseHolder;
            // The flag is reapplied on every bind because setProgress reaches this row only
            // through notifyDataSetChanged.
            holder.setProgress(isProgress);

            // Posted on every bind of the button row, including rebinds caused by setShopList,
            // setFinished and setProgress.
            EventBus.getDefault().post(new ContinueRequested());
        }
    }

    public static class ShopHolder extends RecyclerView.ViewHolder {

        ItemShop3Binding binding;
        Shop2ViewModel viewModel;

        /**
         * Creates the row binding with a fresh Shop2ViewModel and links them once, so setShop only
         * swaps the model's shop.
         */
        public static ShopHolder getInstance(LayoutInflater inflater, ViewGroup viewGroup) {

            ItemShop3Binding binding = ItemShop3Binding.inflate(inflater, viewGroup, false);

            Shop2ViewModel viewModel = new Shop2ViewModel();
            binding.setViewModel(viewModel);

            ShopHolder holder = new ShopHolder(binding, viewModel);
            return holder;
        }

        private ShopHolder(ItemShop3Binding binding, Shop2ViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }

        public void setShop(Shop2 shop) {
            viewModel.setShop(shop);
        }
    }

    public static class ButtonHolder extends RecyclerView.ViewHolder {

        private ItemSyncButtonBinding binding;

        public static ButtonHolder getInstance(LayoutInflater inflater, ViewGroup viewGroup) {
            ItemSyncButtonBinding binding = ItemSyncButtonBinding.inflate(inflater, viewGroup, false);

            // Set once at creation; a recycled holder keeps this listener.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ContinueRequested());
                }
            });

            ButtonHolder holder = new ButtonHolder(binding);

            return holder;
        }

        public ButtonHolder(ItemSyncButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setProgress(boolean progress) {
            // With false, the sync indicator is shown if hidden. With true, the progress indicator
            // is shown if hidden.
            if (progress && binding.progressIndicator.getVisibility() != View.VISIBLE) {
                binding.progressIndicator.setVisibility(View.VISIBLE);
                binding.syncIndicator.setVisibility(View.GONE);
                // The animation starts 200 ms later through a Handler on the calling thread's
                // looper, and only if the drawable is an AnimationDrawable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Drawable pic = binding.progressIndicator.getDrawable();
                        if(pic instanceof AnimationDrawable){
                            ((AnimationDrawable) pic).start();
                        }
                    }
                }, 200);
            } else if (!progress && binding.syncIndicator.getVisibility() != View.VISIBLE) {
                binding.syncIndicator.setVisibility(View.VISIBLE);
                binding.progressIndicator.setVisibility(View.GONE);
            }
        }
    }
}
