/*
 * Binds the item_store_with_distance card: a CardView root, also exposed as cwStoreWithDistance,
 * and text views for the store's address, distance and name. inflate builds the layout and passes
 * the root to bind. bind casts the root first, then finds the three text views in order, returning
 * a binding only when all are present.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemStoreWithDistanceBinding implements ViewBinding {

    /**
     * The root card itself, the same object getRoot returns.
     */
    public final CardView cwStoreWithDistance;
    public final TextView tvStoreAddress;
    public final TextView tvStoreDistance;
    public final TextView tvStoreName;

    private final CardView rootView;

    private ItemStoreWithDistanceBinding(
            CardView rootView,
            CardView cwStoreWithDistance,
            TextView tvStoreAddress,
            TextView tvStoreDistance,
            TextView tvStoreName
    ) {
        this.rootView = rootView;
        this.cwStoreWithDistance = cwStoreWithDistance;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDistance = tvStoreDistance;
        this.tvStoreName = tvStoreName;
    }

    public static ItemStoreWithDistanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStoreWithDistanceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the card.
        View root = inflater.inflate(R.layout.item_store_with_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreWithDistanceBinding bind(View view) {
        int id;
        // The root is cast before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any search runs.
        CardView cwStoreWithDistance = (CardView) view;
        // Lookups run address, distance, then name, stopping at the first missing view. A layout
        // without tvStoreDistance reports tvStoreDistance even if tvStoreName is also absent.
        id = R.id.tvStoreAddress;
        TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStoreAddress != null) {
            id = R.id.tvStoreDistance;
            TextView tvStoreDistance = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStoreDistance != null) {
                id = R.id.tvStoreName;
                TextView tvStoreName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvStoreName != null) {
                    return new ItemStoreWithDistanceBinding(
                            (CardView) view,
                            cwStoreWithDistance,
                            tvStoreAddress,
                            tvStoreDistance,
                            tvStoreName
                    );
                }
            }
        }
        // id still holds the failed lookup's id, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

}
