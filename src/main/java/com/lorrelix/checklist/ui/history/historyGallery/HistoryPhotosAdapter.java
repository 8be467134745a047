/*
 * RecyclerView adapter that binds each HistoryGalleryItemModel into an item_history_gallery row.
 * setData keeps the caller's list object, so HistoryAttachmentFragment can remove entries from its
 * own list and then only call notifyDataSetChanged.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.ItemHistoryGalleryBinding;

import java.util.ArrayList;

public class HistoryPhotosAdapter extends RecyclerView.Adapter<HistoryPhotosAdapter.PhotoHolder> {

    private LayoutInflater inflater;
    ArrayList<HistoryGalleryItemModel> items = new ArrayList<>();

    public void setData(ArrayList<HistoryGalleryItemModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for later rows.
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding;

        binding = DataBindingUtil.inflate(inflater, R.layout.item_history_gallery, parent, false);

        return new PhotoHolder(binding);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        holder.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public PhotoHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row binding comes from item_history_gallery, and each item is cast to
         * HistoryPhotoViewModel, so every item in the list must be of that subclass or binding
         * throws ClassCastException.
         */
        public void setViewModel(HistoryGalleryItemModel viewModel) {
            if(this.binding instanceof ItemHistoryGalleryBinding) {
                ((ItemHistoryGalleryBinding) binding).setViewModel(((HistoryPhotoViewModel) viewModel));
            }
        }
    }
}
