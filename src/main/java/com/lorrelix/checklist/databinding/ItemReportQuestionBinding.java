/*
 * Holds typed references to the views of the item_report_question layout so callers can reach them
 * without repeated id lookups. A binding comes either from inflate, which builds the view tree and
 * hands it to bind, or from calling bind directly on a tree that already exists. bind resolves
 * each child by id in a fixed order and only constructs the object once every one has been found.
 * Otherwise it throws with the name of the first id that was absent. All fields are final and set
 * once in the private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * ViewBinding asks only for getRoot; every other member here is either a public final view field
 * or static construction through inflate and bind.
 */
public final class ItemReportQuestionBinding implements ViewBinding {
    /**
     * The outermost view of the layout, typed ConstraintLayout because bind casts the passed root
     * to that class; it stays private and is reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barriers are held like any other view, so a layout without one fails bind just as a missing
     * text view would; the names barrier, barrier3, barrier4 and barrier5 follow the layout ids as
     * they stand, and there is no barrier2 field here.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final Barrier barrier4;

    @NonNull
    public final Barrier barrier5;

    @NonNull
    public final MaterialCardView cardGrade;

    /**
     * clContent and clHeader are inner ConstraintLayouts distinct from rootView; getRoot returns
     * the outer one, never either of these.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * llApplication and llCustomAnswer are held as LinearLayout containers next to
     * tvApplicationName and tvCustomAnswerName; bind requires container and text view alike, so
     * neither may be left out of the layout.
     */
    @NonNull
    public final LinearLayout llApplication;

    @NonNull
    public final LinearLayout llCustomAnswer;

    /**
     * The director and supervisor sides each pair a RecyclerView with a count TextView and a
     * label; this class sets no adapter, text or visibility on any of them.
     */
    @NonNull
    public final RecyclerView rvDirectorAttachments;

    @NonNull
    public final RecyclerView rvSupervisorAttachments;

    @NonNull
    public final TextView tvApplicationName;

    @NonNull
    public final LocalizedTextView tvCurrentGrade;

    @NonNull
    public final TextView tvCustomAnswerName;

    @NonNull
    public final TextView tvDirectorAttachmentsCount;

    @NonNull
    public final LocalizedTextView tvDirectorAttachmentsLabel;

    @NonNull
    public final LocalizedTextView tvDirectorComment;

    @NonNull
    public final LocalizedTextView tvDirectorCommentLabel;

    /**
     * tvFixBeforeDate is a LocalizedTextView while tvFixDate and tvFixDateLabel are plain
     * TextViews; each field type must match the class used in the layout or bind fails at its
     * cast.
     */
    @NonNull
    public final LocalizedTextView tvFixBeforeDate;

    @NonNull
    public final TextView tvFixDate;

    @NonNull
    public final TextView tvFixDateLabel;

    @NonNull
    public final LocalizedTextView tvName;

    @NonNull
    public final LocalizedTextView tvReviewerComment;

    @NonNull
    public final LocalizedTextView tvReviewerLabel;

    @NonNull
    public final LocalizedTextView tvStatus;

    @NonNull
    public final TextView tvSupervisorAttachmentsCount;

    @NonNull
    public final LocalizedTextView tvSupervisorAttachmentsLabel;

    @NonNull
    public final LocalizedTextView tvSupervisorComment;

    @NonNull
    public final LocalizedTextView tvSupervisorLabel;

    /**
     * Private so that instances come only from bind, which has already ensured each argument is
     * non-null; the constructor itself only stores references and checks nothing.
     */
    private ItemReportQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrier3, @NonNull Barrier barrier4, @NonNull Barrier barrier5,
            @NonNull MaterialCardView cardGrade, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clHeader, @NonNull View divider, @NonNull View divider2,
            @NonNull View divider3, @NonNull LinearLayout llApplication,
            @NonNull LinearLayout llCustomAnswer, @NonNull RecyclerView rvDirectorAttachments,
            @NonNull RecyclerView rvSupervisorAttachments, @NonNull TextView tvApplicationName,
            @NonNull LocalizedTextView tvCurrentGrade, @NonNull TextView tvCustomAnswerName,
            @NonNull TextView tvDirectorAttachmentsCount,
            @NonNull LocalizedTextView tvDirectorAttachmentsLabel,
            @NonNull LocalizedTextView tvDirectorComment,
            @NonNull LocalizedTextView tvDirectorCommentLabel,
            @NonNull LocalizedTextView tvFixBeforeDate, @NonNull TextView tvFixDate,
            @NonNull TextView tvFixDateLabel, @NonNull LocalizedTextView tvName,
            @NonNull LocalizedTextView tvReviewerComment, @NonNull LocalizedTextView tvReviewerLabel,
            @NonNull LocalizedTextView tvStatus,
            @NonNull TextView tvSupervisorAttachmentsCount,
            @NonNull LocalizedTextView tvSupervisorAttachmentsLabel,
            @NonNull LocalizedTextView tvSupervisorComment,
            @NonNull LocalizedTextView tvSupervisorLabel) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier3 = barrier3;
        this.barrier4 = barrier4;
        this.barrier5 = barrier5;
        this.cardGrade = cardGrade;
        this.clContent = clContent;
        this.clHeader = clHeader;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.llApplication = llApplication;
        this.llCustomAnswer = llCustomAnswer;
        this.rvDirectorAttachments = rvDirectorAttachments;
        this.rvSupervisorAttachments = rvSupervisorAttachments;
        this.tvApplicationName = tvApplicationName;
        this.tvCurrentGrade = tvCurrentGrade;
        this.tvCustomAnswerName = tvCustomAnswerName;
        this.tvDirectorAttachmentsCount = tvDirectorAttachmentsCount;
        this.tvDirectorAttachmentsLabel = tvDirectorAttachmentsLabel;
        this.tvDirectorComment = tvDirectorComment;
        this.tvDirectorCommentLabel = tvDirectorCommentLabel;
        this.tvFixBeforeDate = tvFixBeforeDate;
        this.tvFixDate = tvFixDate;
        this.tvFixDateLabel = tvFixDateLabel;
        this.tvName = tvName;
        this.tvReviewerComment = tvReviewerComment;
        this.tvReviewerLabel = tvReviewerLabel;
        this.tvStatus = tvStatus;
        this.tvSupervisorAttachmentsCount = tvSupervisorAttachmentsCount;
        this.tvSupervisorAttachmentsLabel = tvSupervisorAttachmentsLabel;
        this.tvSupervisorComment = tvSupervisorComment;
        this.tvSupervisorLabel = tvSupervisorLabel;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, held in a field rather than
     * copied, so attaching or changing it affects the bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent type to become
     * LayoutParams from and are dropped; whoever adds the view later must supply params.
     */
    @NonNull
    public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true it is dereferenced at
     * addView and a null parent throws there.
     */
    @NonNull
    public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than the parent; parent is still given so the root's layout_ attributes
        // become LayoutParams of that parent's type.
        View root = inflater.inflate(R.layout.item_report_question, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps root pointing at the inflated view, which
            // bind then needs to cast to ConstraintLayout.
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is absent the exception is thrown after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout holding the expected ids, whether or not
     * it came from inflate.
     */
    @NonNull
    public static ItemReportQuestionBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id still holding that view's id.
        int id;
        // The labeled block replaces a chain of early returns: each failed lookup breaks out to
        // the shared throw below, and only the path where every lookup succeeds reaches the return
        // inside the block.
        missingId: {
            // id is assigned before each lookup so that its value at break time is the one that
            // failed; assigning after the lookup would make the error name the previous view.
            id = R.id.barrier;
            // findChildViewById returns null when no view under rootView carries the id, which is
            // the case the null check catches; its generic result is cast to the declared type at
            // assignment, so a view of the wrong class throws ClassCastException here instead of
            // breaking out.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.barrier4;
            Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
            if (barrier4 == null) {
                break missingId;
            }

            id = R.id.barrier5;
            Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
            if (barrier5 == null) {
                break missingId;
            }

            id = R.id.cardGrade;
            MaterialCardView cardGrade = ViewBindings.findChildViewById(rootView, id);
            if (cardGrade == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are absent only the earliest is
            // reported: with divider2 and tvStatus both missing, the break happens here and the
            // error names divider2 alone.
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.llApplication;
            LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
            if (llApplication == null) {
                break missingId;
            }

            id = R.id.llCustomAnswer;
            LinearLayout llCustomAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomAnswer == null) {
                break missingId;
            }

            id = R.id.rvDirectorAttachments;
            RecyclerView rvDirectorAttachments = ViewBindings.findChildViewById(rootView, id);
            if (rvDirectorAttachments == null) {
                break missingId;
            }

            id = R.id.rvSupervisorAttachments;
            RecyclerView rvSupervisorAttachments = ViewBindings.findChildViewById(rootView, id);
            if (rvSupervisorAttachments == null) {
                break missingId;
            }

            id = R.id.tvApplicationName;
            TextView tvApplicationName = ViewBindings.findChildViewById(rootView, id);
            if (tvApplicationName == null) {
                break missingId;
            }

            id = R.id.tvCurrentGrade;
            // The LocalizedTextView fields use that class as the target type, so a plain TextView
            // under this id fails the cast rather than the null check.
            LocalizedTextView tvCurrentGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentGrade == null) {
                break missingId;
            }

            id = R.id.tvCustomAnswerName;
            TextView tvCustomAnswerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomAnswerName == null) {
                break missingId;
            }

            id = R.id.tvDirectorAttachmentsCount;
            TextView tvDirectorAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectorAttachmentsCount == null) {
                break missingId;
            }

            id = R.id.tvDirectorAttachmentsLabel;
            LocalizedTextView tvDirectorAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectorAttachmentsLabel == null) {
                break missingId;
            }

            id = R.id.tvDirectorComment;
            LocalizedTextView tvDirectorComment = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectorComment == null) {
                break missingId;
            }

            id = R.id.tvDirectorCommentLabel;
            LocalizedTextView tvDirectorCommentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectorCommentLabel == null) {
                break missingId;
            }

            id = R.id.tvFixBeforeDate;
            LocalizedTextView tvFixBeforeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFixBeforeDate == null) {
                break missingId;
            }

            id = R.id.tvFixDate;
            TextView tvFixDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFixDate == null) {
                break missingId;
            }

            id = R.id.tvFixDateLabel;
            TextView tvFixDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFixDateLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            LocalizedTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReviewerComment;
            LocalizedTextView tvReviewerComment = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewerComment == null) {
                break missingId;
            }

            id = R.id.tvReviewerLabel;
            LocalizedTextView tvReviewerLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewerLabel == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            LocalizedTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSupervisorAttachmentsCount;
            TextView tvSupervisorAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSupervisorAttachmentsCount == null) {
                break missingId;
            }

            id = R.id.tvSupervisorAttachmentsLabel;
            LocalizedTextView tvSupervisorAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupervisorAttachmentsLabel == null) {
                break missingId;
            }

            id = R.id.tvSupervisorComment;
            LocalizedTextView tvSupervisorComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSupervisorComment == null) {
                break missingId;
            }

            id = R.id.tvSupervisorLabel;
            LocalizedTextView tvSupervisorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupervisorLabel == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a ConstraintLayout; any other root class
            // throws ClassCastException here, and only after all child lookups have succeeded.
            return new ItemReportQuestionBinding((ConstraintLayout) rootView, barrier, barrier3,
                    barrier4, barrier5, cardGrade, clContent, clHeader, divider, divider2, divider3,
                    llApplication, llCustomAnswer, rvDirectorAttachments, rvSupervisorAttachments,
                    tvApplicationName, tvCurrentGrade, tvCustomAnswerName, tvDirectorAttachmentsCount,
                    tvDirectorAttachmentsLabel, tvDirectorComment, tvDirectorCommentLabel, tvFixBeforeDate,
                    tvFixDate, tvFixDateLabel, tvName, tvReviewerComment, tvReviewerLabel, tvStatus,
                    tvSupervisorAttachmentsCount, tvSupervisorAttachmentsLabel, tvSupervisorComment,
                    tvSupervisorLabel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object; a
        // mismatch between layout and binding surfaces at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
