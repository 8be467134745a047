/*
 * A card view that inflates a header with a title and an arrow, and shows or hides a child with
 * the content id when the header is tapped. The first header click finds that child inside the
 * root linear layout. Each later click runs an expand or collapse animation on it and a half-turn
 * on the arrow. Expansion is reported to the listener before the animation starts. Collapse is
 * reported only when the arrow animation ends and the content is no longer visible. While the
 * arrow turns, the header has no click listener, so taps during the animation are ignored.
 */
package com.lorrelix.checklist.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.listeners.OnExpandChangeListener;
import com.lorrelix.checklist.util.AnimationUtils;

/**
 * expandable panel that use card view as container
 * to update panel's content reserve a place with id {@link R.id#content}
 *
 */
public class ExpandPanelLayout extends CardView implements View.OnClickListener, Animation.AnimationListener {

    private ImageView arrow;

    private TextView title;

    private OnExpandChangeListener listener;

    /**
     * Found on the first header click. It stays null if the root has no child with the content id,
     * and then every click does nothing.
     */
    private View content;

    private View titleBlock;

    /**
     * Shared by the arrow rotation and the content expand/collapse animation, so both run for the
     * same length.
     */
    private static final long DURATION = 200;

    public ExpandPanelLayout(Context context) {
        super(context);
        init(null, context);
    }

    public ExpandPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public ExpandPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    /**
     * Inflates the header into this card and, when attributes are given, applies the label
     * attribute as the title text. It then caches the header views and makes the title block the
     * click target.
     */
    protected void init(AttributeSet attrs, Context context) {
        inflate(context, R.layout.expand_panel_view, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandPanelLayout);
            ((TextView)findViewById(R.id.title)).setText(a.getString(R.styleable.ExpandPanelLayout_label));
            a.recycle();
        }
        title = findViewById(R.id.title);
        arrow = findViewById(R.id.arrowIcon);
        titleBlock = findViewById(R.id.titleBlock);
        titleBlock.setOnClickListener(this);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Animation animation;
        if (content == null) {
            LinearLayout root = findViewById(R.id.executorPanelRoot);
            // Scans only the direct children of the root; if several carry the content id, the
            // last one wins.
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i).getId() == R.id.content) {
                    content = root.getChildAt(i);
                }
            }
        }
        if (content != null) {
            // GONE means collapsed, so this click expands. Any other visibility, including
            // INVISIBLE, counts as expanded and collapses.
            if (content.getVisibility() == View.GONE) {
                if (listener != null) {
                    listener.onExpand();
                }
                animation = AnimationUtils.halfСlockwise(DURATION);
                AnimationUtils.expandAnimation(DURATION, content, null);
            } else {
                animation = AnimationUtils.halfCounterClockwise(DURATION);
                AnimationUtils.collapseAnimation(DURATION, content, null);
            }
            // The listener goes on the arrow animation only. Its start and end callbacks lock and
            // unlock header clicks and choose the final arrow icon.
            animation.setAnimationListener(this);
            arrow.startAnimation(animation);
        }
    }

    /**
     * False both before the content view has been found and while it is hidden.
     */
    public boolean isExpand() {
        return content != null && content.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Blocks another toggle until onAnimationEnd puts the listener back.
        titleBlock.setOnClickListener(null);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The content visibility at this point picks the icon: up when shown, down otherwise, and
        // onCollapse fires only in the second case.
        if (content != null) {
            if (content.getVisibility() == View.VISIBLE) {
                arrow.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
            } else {
                if (listener != null) {
                    listener.onCollapse();
                }
                arrow.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
            }
        }
        titleBlock.setOnClickListener(this);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
