/*
 * Holds typed references to the five child views of the item_shop_selectable row under its
 * ConstraintLayout root: a checkbox, three text views and a bottom divider. inflate builds the
 * layout and hands the root to bind. bind looks each child up by id and either returns a complete
 * binding or throws, so callers can use the fields and getRoot without searching the tree.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemShopSelectableBinding implements ViewBinding {

    /**
     * Final and set once by the private constructor, so each field always refers to the view bind
     * found.
     */
    public final CheckBox cbChosenShop;
    public final TextView tvDistance;
    public final TextView tvShopAddress;
    public final TextView tvShopName;
    public final View vDividerBottom;

    private final ConstraintLayout rootView;

    private ItemShopSelectableBinding(ConstraintLayout rootView,
                                      CheckBox cbChosenShop,
                                      TextView tvDistance,
                                      TextView tvShopAddress,
                                      TextView tvShopName,
                                      View vDividerBottom) {
        this.rootView = rootView;
        this.cbChosenShop = cbChosenShop;
        this.tvDistance = tvDistance;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.vDividerBottom = vDividerBottom;
    }

    public static ItemShopSelectableBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemShopSelectableBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so its layout params apply, but attaching is done here with
        // addView. Inflating with attach set to true would return the parent instead of the row,
        // and bind needs the row.
        View root = inflater.inflate(R.layout.item_shop_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopSelectableBinding bind(View view) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view, with id still holding
        // that view's id. A layout without tvShopAddress, for example, fails after cbChosenShop
        // and tvDistance were found, and the message names tvShopAddress.
        id = R.id.cbChosenShop;
        CheckBox cbChosenShop = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (cbChosenShop != null) {
            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDistance != null) {
                id = R.id.tvShopAddress;
                TextView tvShopAddress = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvShopAddress != null) {
                    id = R.id.tvShopName;
                    TextView tvShopName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvShopName != null) {
                        id = R.id.vDividerBottom;
                        View vDividerBottom = ViewBindings.findChildViewById(view, id);
                        if (vDividerBottom != null) {
                            // A root that is not a ConstraintLayout fails this cast with
                            // ClassCastException.
                            return new ItemShopSelectableBinding(
                                    (ConstraintLayout) view,
                                    cbChosenShop,
                                    tvDistance,
                                    tvShopAddress,
                                    tvShopName,
                                    vDividerBottom
                            );
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
