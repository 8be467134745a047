/*
 * Holds typed references to the four text views of the item_stocks row under its ConstraintLayout
 * root: current stock, priority, stock code and stock title. inflate builds the layout and passes
 * the root to bind. bind looks up every child by id and returns a binding only when all four are
 * present, otherwise it throws naming the first one missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemStocksBinding implements ViewBinding {

    /**
     * Final and set once in the private constructor from the views bind found.
     */
    public final TextView tvCurrentStocks;
    public final TextView tvPriority;
    public final TextView tvStockCode;
    public final TextView tvStockTitle;

    private final ConstraintLayout rootView;

    private ItemStocksBinding(
            ConstraintLayout rootView,
            TextView tvCurrentStocks,
            TextView tvPriority,
            TextView tvStockCode,
            TextView tvStockTitle
    ) {
        this.rootView = rootView;
        this.tvCurrentStocks = tvCurrentStocks;
        this.tvPriority = tvPriority;
        this.tvStockCode = tvStockCode;
        this.tvStockTitle = tvStockTitle;
    }

    public static ItemStocksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStocksBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the row root.
        View root = inflater.inflate(R.layout.item_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStocksBinding bind(View view) {
        int id;
        // Order is tvCurrentStocks, tvPriority, tvStockCode, then tvStockTitle, and each step runs
        // only if the one before succeeded. A layout lacking tvStockCode stops at that step with
        // id still set to it, so the exception names tvStockCode even if tvStockTitle is also
        // missing.
        id = R.id.tvCurrentStocks;
        TextView tvCurrentStocks = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCurrentStocks != null) {
            id = R.id.tvPriority;
            TextView tvPriority = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPriority != null) {
                id = R.id.tvStockCode;
                TextView tvStockCode = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvStockCode != null) {
                    id = R.id.tvStockTitle;
                    TextView tvStockTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvStockTitle != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException.
                        return new ItemStocksBinding(
                                (ConstraintLayout) view,
                                tvCurrentStocks,
                                tvPriority,
                                tvStockCode,
                                tvStockTitle
                        );
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
