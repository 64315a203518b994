/*
 * Wraps the activity_sing layout and exposes its ivImage and llAdd views as final fields set in
 * the constructor. Four inflate overloads create the tree from a LayoutInflater, and two bind
 * overloads attach to an existing one. The overloads without a component argument supply
 * DataBindingUtil's default and delegate to the deprecated forms, which take the component as
 * Object.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/**
 * Binding for R.layout.activity_sing; each field is the view with the matching id in that layout.
 */
public abstract class ActivitySingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Stores the two views unchanged; the subclass supplies them and is responsible for casting them
   * to the right types.
   */
  protected ActivitySingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llAdd = llAdd;
  }

  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sing and lets ViewDataBinding build the matching binding class, which
    // comes back already cast to ActivitySingBinding.
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root element has no parent to resolve its layout parameters
    // against; use the three-argument inflate when a parent is known.
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, null, false, component);
  }

  /**
   * Binds an existing activity_sing view.
   */
  public static ActivitySingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivitySingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingBinding)bind(component, view, R.layout.activity_sing);
  }
}
