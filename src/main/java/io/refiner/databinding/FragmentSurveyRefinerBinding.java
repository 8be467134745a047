/*
 * Abstract binding for fragment_survey_refiner that exposes its web view as a field. Each static
 * inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * They use DataBindingUtil's default component unless a component is passed to one of the
 * deprecated overloads.
 */
package io.refiner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the survey screen: a web view.
 */
public abstract class FragmentSurveyRefinerBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentSurveyRefinerBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentSurveyRefinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyRefinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is not, root
    // still supplies the layout params for the inflated view.
    return ViewDataBinding.<FragmentSurveyRefinerBinding>inflateInternal(inflater, io.refiner.R.layout.fragment_survey_refiner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyRefinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyRefinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root element's layout_ attributes have no container to be resolved
    // against.
    return ViewDataBinding.<FragmentSurveyRefinerBinding>inflateInternal(inflater, io.refiner.R.layout.fragment_survey_refiner, null, false, component);
  }

  public static FragmentSurveyRefinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyRefinerBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatches through the data binder mapper, which matches the view's tag against this layout
    // id before building the binding.
    return (FragmentSurveyRefinerBinding)bind(component, view, io.refiner.R.layout.fragment_survey_refiner);
  }
}
