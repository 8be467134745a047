/*
 * Binds the item_simple_name_question row: a ConstraintLayout root, also exposed as itemQuestion,
 * an arrow icon and a name text view. inflate builds the layout and passes the root to bind. bind
 * finds both children by id and builds the binding, or throws naming the first one it could not
 * find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemSimpleNameQuestionBinding implements ViewBinding {

    public final ImageView arrowIcon;
    /**
     * The root view itself, the same object getRoot returns.
     */
    public final ConstraintLayout itemQuestion;
    public final TextView tvNameQuestion;

    private final ConstraintLayout rootView;

    private ItemSimpleNameQuestionBinding(
            ConstraintLayout rootView,
            ImageView arrowIcon,
            ConstraintLayout itemQuestion,
            TextView tvNameQuestion
    ) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.itemQuestion = itemQuestion;
        this.tvNameQuestion = tvNameQuestion;
    }

    public static ItemSimpleNameQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSimpleNameQuestionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attaching is done by addView so that bind
        // receives the row root.
        View root = inflater.inflate(R.layout.item_simple_name_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleNameQuestionBinding bind(View view) {
        int id;
        // arrowIcon is checked first, so a layout missing both children reports arrowIcon.
        id = R.id.arrowIcon;
        ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrowIcon != null) {
            // Taken from the root rather than looked up; a root of another type fails this cast
            // with ClassCastException.
            ConstraintLayout itemQuestion = (ConstraintLayout) view;
            id = R.id.tvNameQuestion;
            TextView tvNameQuestion = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNameQuestion != null) {
                return new ItemSimpleNameQuestionBinding(
                        (ConstraintLayout) view,
                        arrowIcon,
                        itemQuestion,
                        tvNameQuestion
                );
            }
        }
        // id holds whichever lookup failed last, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
