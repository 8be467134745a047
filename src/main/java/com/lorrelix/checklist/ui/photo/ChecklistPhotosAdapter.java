/*
 * Feeds a RecyclerView from a list of GalleryItemModel items, inflating one item_photo
 * data-binding layout per row and giving each row its item as both view model and click handlers.
 * setData swaps in a whole new list and redraws everything, and getItemCount and onBindViewHolder
 * both read that same list.
 */
package com.lorrelix.checklist.ui.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.ItemPhotoBinding;

import java.util.ArrayList;

public class ChecklistPhotosAdapter extends RecyclerView.Adapter<ChecklistPhotosAdapter.PhotoHolder> {
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    ArrayList<GalleryItemModel> items;

    public ChecklistPhotosAdapter() {
        items = new ArrayList<>();
    }

    public void setData (ArrayList<GalleryItemModel> inputItems) {
        // The caller's list is kept by reference, so edits made to it later only show after
        // another notify call.
        items = inputItems;
        notifyDataSetChanged();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public PhotoHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViewModel(GalleryItemModel item) {
            // The casts require the item to be a PhotoViewModel that also implements both listener
            // interfaces; any other item throws ClassCastException. Bindings of other types are
            // left unbound.
            if (binding instanceof ItemPhotoBinding) {
                ((ItemPhotoBinding) binding).setViewModel((PhotoViewModel) item);
                binding.getRoot().setOnLongClickListener((View.OnLongClickListener) item);
                binding.getRoot().setOnClickListener((View.OnClickListener) item);
            }
        }
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_photo, parent, false);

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
}
