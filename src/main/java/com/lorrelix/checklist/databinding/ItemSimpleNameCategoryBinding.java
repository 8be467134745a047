/*
 * Binds the item_simple_name_category row: a ConstraintLayout root, also exposed as itemQuestion,
 * and one required text view, tvNameQuestion. inflate creates the layout and passes the root to
 * bind. bind finds the text view by id, or throws naming it when it is absent.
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

public final class ItemSimpleNameCategoryBinding implements ViewBinding {

    /**
     * The root view itself, the same object getRoot returns.
     */
    public final ConstraintLayout itemQuestion;
    public final TextView tvNameQuestion;

    private final ConstraintLayout rootView;

    private ItemSimpleNameCategoryBinding(
            ConstraintLayout rootView,
            ConstraintLayout itemQuestion,
            TextView tvNameQuestion
    ) {
        this.rootView = rootView;
        this.itemQuestion = itemQuestion;
        this.tvNameQuestion = tvNameQuestion;
    }

    public static ItemSimpleNameCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSimpleNameCategoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the row root.
        View root = inflater.inflate(R.layout.item_simple_name_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleNameCategoryBinding bind(View view) {
        int id;
        // Needs no lookup because it is the root. A root that is not a ConstraintLayout fails here
        // with ClassCastException, before any search.
        ConstraintLayout itemQuestion = (ConstraintLayout) view;
        id = R.id.tvNameQuestion;
        TextView tvNameQuestion = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvNameQuestion != null) {
            return new ItemSimpleNameCategoryBinding(
                    (ConstraintLayout) view,
                    itemQuestion,
                    tvNameQuestion
            );
        }
        // Reached only when tvNameQuestion is absent; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
