/*
 * Custom LinearLayout that inflates the item_tail layout into itself through data binding.
 */
package com.lorrelix.checklist.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.databinding.ItemTailBinding;

public class TailItem extends LinearLayout {

    ItemTailBinding binding;

    public TailItem(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view; binding keeps
        // the generated accessors.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_tail, this, true);
    }

}
