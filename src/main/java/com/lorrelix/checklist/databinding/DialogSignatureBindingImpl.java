/*
 * Implements the signature dialog binding for a layout with no variables or expressions, so
 * binding only finds the views and clears the pending state. The public constructor uses
 * mapBindings to collect the root and seven children with ids into an eight-slot array. The slots
 * are indexed by the numbers in sViewsWithIds, and the views are passed to the superclass in its
 * parameter order. dirtyFlags records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and every access holds the instance lock.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.rm.freedrawview.FreeDrawView;

public class DialogSignatureBindingImpl extends DialogSignatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the seven
    // children use slots 1 to 7, which is why mapBindings is given a size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.clearBtn, 4);
    sViewsWithIds.put(R.id.drawLayout, 5);
    sViewsWithIds.put(R.id.signature_place, 6);
    sViewsWithIds.put(R.id.completeBtn, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogSignatureBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null because the layout includes no other binding layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers: clearBtn sits in slot
    // 4 but goes first, and title sits in slot 1 but goes last. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0, ((MaterialTextView) bindings[4]),
        ((ImageView) bindings[2]),
        ((MaterialButton) bindings[7]),
        ((TextView) bindings[3]), ((FreeDrawView) bindings[5]),
        ((TextView) bindings[6]), ((TextView) bindings[1]));

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag. setRootTag then records this binding on the root view, where later
    // lookups of the view's binding find it.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, a single flag bit is enough to mean "rebind pending".
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings write them with.
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever asks for a rebind.
    return false;
  }

  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
  /**
   * Only resets the flags, because no expression updates any view. After it runs,
   * hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
