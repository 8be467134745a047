/*
 * Declares the data-binding holder for dialog_signature. Its fields are a title, a description,
 * close and clear controls, a FreeDrawView drawing area, a signature placeholder text and a
 * complete button. Every inflate and bind overload goes through ViewDataBinding's inflateInternal
 * or bind with this layout id, and the concrete subclass for the layout is created there.
 * Overloads without a component argument use DataBindingUtil's default component. Subclasses pass
 * already-located views to the constructor, and the fields are assigned once and never change.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;
import com.rm.freedrawview.FreeDrawView;

public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final FreeDrawView drawLayout;

  @NonNull
  public final TextView signaturePlace;

  @NonNull
  public final TextView title;

  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView clearBtn, ImageView closeBtn, MaterialButton completeBtn,
      TextView description, FreeDrawView drawLayout, TextView signaturePlace, TextView title) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.completeBtn = completeBtn;
    this.description = description;
    this.drawLayout = drawLayout;
    this.signaturePlace = signaturePlace;
    this.title = title;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_signature into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given parent layout params.
    return inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.dialog_signature being a subclass of this
    // type.
    return (DialogSignatureBinding) bind(component, view, R.layout.dialog_signature);
  }
}
