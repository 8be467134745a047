/*
 * Shows a mixed list of section titles and attachment tiles (image, audio or video) in a
 * RecyclerView, and stretches titles across every column when the grid is staggered. setData swaps
 * in the whole list. Each item's getType picks the title or photo layout in onCreateViewHolder,
 * and onBindViewHolder hands the item to the holder. The holder chooses its work by binding class:
 * for photo tiles it reads the media type string to load a thumbnail, set the badges and duration,
 * and install a click handler. Image clicks post a GoToOnePhoto event; audio and video clicks go
 * to the listener passed to the constructor, which every holder shares.
 */
package com.lorrelix.checklist.ui.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.utils.DateUtil;
import com.lorrelix.checklist.databinding.ItemGalleryTitleBinding;
import com.lorrelix.checklist.databinding.ItemPhotoBinding;
import com.lorrelix.checklist.event.GoToOnePhoto;
import com.lorrelix.checklist.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class TwoLevelAdapter extends RecyclerView.Adapter<TwoLevelAdapter.TwoLevelHolder> {

    /**
     * The list is held by reference: setData stores the caller's list itself, so later changes to
     * it show only after a notify call.
     */
    ArrayList<GalleryItemModel> items = new ArrayList<>();

    private LayoutInflater inflater;
    private final OnTwoLevelAdapterListener listener;

    public TwoLevelAdapter(OnTwoLevelAdapterListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<GalleryItemModel> data) {
        items = data;
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TwoLevelAdapter.TwoLevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later view type.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());

        // view type 1 is a section title
        ViewDataBinding binding;
        if (viewType == GalleryItemModel.TYPE_HEADER) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_gallery_title, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_photo, parent, false);
        }

        // Every holder gets the same listener that was given to the adapter.
        return new TwoLevelHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(TwoLevelAdapter.TwoLevelHolder holder, int position) {
        GalleryItemModel viewModel = items.get(position);

        holder.setViewModel(viewModel);

        if (viewModel.getType() == GalleryItemModel.TYPE_HEADER) {
            // Only a StaggeredGridLayoutManager gives its own LayoutParams class; under any other
            // manager a header binds like a normal item. Holders are pooled by view type, so the
            // full span set here only ever lands on header views.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
                // Setting the params again makes the view pick up the changed span.
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    /**
     * Binds one GalleryItemModel into whichever generated binding the view was created with, and
     * wires its clicks to the shared listener or to EventBus.
     */
    public static class TwoLevelHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        private OnTwoLevelAdapterListener listener;

        public TwoLevelHolder(ViewDataBinding binding, OnTwoLevelAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void setViewModel(GalleryItemModel viewModel) {
            // The binding class was fixed by the view type at creation, so an item whose type
            // picks the photo layout must be a PhotoViewModel, or the cast throws
            // ClassCastException.
            if (binding instanceof ItemPhotoBinding) {
                PhotoViewModel model = (PhotoViewModel) viewModel;

                ((ItemPhotoBinding) binding).setViewModel(model);
                // The model itself handles long presses.
                binding.getRoot().setOnLongClickListener(model);

                //load's image
                if (model.type.contains("image")) {
                    ImageUtil.glideLoad(itemView.getContext(),
                            model.imageUrl,
                            ((ItemPhotoBinding) binding).countryPhoto, 0, 0);
                    ((ItemPhotoBinding) binding).tvVideoDuration.setVisibility(View.GONE);
                    // A null fromCamera leaves both source badges as they are. True shows the
                    // camera badge and false shows the gallery badge, each hiding the other.
                    if(model.fromCamera != null) {
                        ((ItemPhotoBinding) binding).photoCamera.setVisibility(model.fromCamera ? View.VISIBLE : View.GONE);
                        ((ItemPhotoBinding) binding).photoGallery.setVisibility(model.fromCamera ? View.GONE : View.VISIBLE);
                    }
                    // A non-null fromCamera selects the longer GoToOnePhoto constructor, which
                    // also carries the source flag and the upload date.
                    binding.getRoot().setOnClickListener(v -> {
                        if (model.fromCamera != null) {
                            EventBus.getDefault().post
                                    (new GoToOnePhoto(model.checklistServerId, model.questionServerId, model.uuid, model.srctime, model.isFinished, model.originalPath, model.type, model.fromCamera, model.uploadDate));
                        } else {
                            EventBus.getDefault().post(new GoToOnePhoto(model.checklistServerId, model.questionServerId, model.uuid, model.srctime, model.isFinished, model.originalPath, model.type));
                        }
                    });
                } else if (model.type.contains("audio")) {
                    ((ItemPhotoBinding) binding).tvVideoDuration.setVisibility(View.GONE);
                    ((ItemPhotoBinding) binding).photoGallery.setVisibility(View.GONE);
                    ((ItemPhotoBinding) binding).photoCamera.setVisibility(View.GONE);
                    // Audio tiles show the fixed microphone drawable; imageUrl is not loaded, but
                    // it is passed with the uuid when the tile is clicked.
                    Glide.with(itemView.getContext())
                            .load(R.drawable.ic_mic)
                            .into(((ItemPhotoBinding) binding).countryPhoto);
                    binding.getRoot().setOnClickListener(v -> {
                        listener.onAudioClick(model.imageUrl,model.uuid);
                    });
                } else if (model.type.contains("video")) {
                    ((ItemPhotoBinding) binding).tvVideoDuration.setVisibility(View.VISIBLE);
                    ((ItemPhotoBinding) binding).photoGallery.setVisibility(View.GONE);
                    ((ItemPhotoBinding) binding).photoCamera.setVisibility(View.GONE);
                    ((ItemPhotoBinding) binding).tvVideoDuration.setText(DateUtil.convertSecondsToVideoDuration(model.durationInSeconds));
                    // The preview URL, relative to the server's address as in the other attachment
                    // lists, is preferred over the media URL, which is a whole address already.
                    String s = null;
                    if(model.previewDTO!=null){
                        s = AppSettings.getInstance().getServer() + "/" + model.previewDTO.getUrl();
                    }else{
                        s = model.imageUrl;
                    }
                    // This loads the preview when one exists, but the click below always passes
                    // the media URL, never the preview.
                    Glide.with(itemView.getContext())
                            .load(s)
                            .into(((ItemPhotoBinding) binding).countryPhoto);
                    binding.getRoot().setOnClickListener(v -> {
                        listener.onVideoClick(model.imageUrl);
                    });
                }

            } else {
                // Any binding other than the photo one is the title binding, so the item must be a
                // TitleViewModel.
                TitleViewModel model = (TitleViewModel) viewModel;

                ((ItemGalleryTitleBinding) binding).setViewModel(model);
            }
        }

    }

    /**
     * Implemented by the host; onVideoClick gets the media URL, and onAudioClick gets the media
     * URL plus the item's uuid.
     */
    interface OnTwoLevelAdapterListener {
        void onVideoClick(String url);
        void onAudioClick(String url, String uuid);
    }
}
