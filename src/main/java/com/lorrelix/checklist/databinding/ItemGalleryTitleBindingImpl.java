/*
 * Concrete binding for item_gallery_title that copies viewModel.title into the title view.
 * setViewModel and change callbacks from the model set dirty bits and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, reads the title if the
 * model is non-null, and sets the text. Bit 0x1 marks a new or changed model and bit 0x2 a full
 * invalidation, and either one triggers the text update.
 */
package com.lorrelix.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelix.checklist.ui.photo.TitleViewModel;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public class ItemGalleryTitleBindingImpl extends ItemGalleryTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is used; the constructor takes the root from slot 0 and the title from slot 1 of the
   * two-slot array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ItemGalleryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGalleryTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared, matching registration slot 0 that setViewModel uses for the
    // model.
    super(bindingComponent, root, 1, (LinearLayout) bindings[0], (LocalizedTextView) bindings[1]);
    this.mDirtyFlags = -1;
    this.core.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, not 0x1; executeBindings tests with mask 0x3, so either bit refreshes the
      // title.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 12 is the only one accepted; any other id returns false and leaves the binding
    // untouched.
    if (12 == variableId) {
      setViewModel((TitleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TitleViewModel ViewModel) {
    // Registers the model in observable slot 0, so its change callbacks reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TitleViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(TitleViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the only change that marks the title dirty, and returning true lets the base
      // class schedule a rebind; other field ids return false and change nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during the
      // update sets fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    TitleViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
    }
    // Example: after invalidateAll the flags are 0x2, which passes this test, so setText runs even
    // with a null model and receives a null title.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
}
