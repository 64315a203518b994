/*
 * Typed access to the activity_repair_complete layout, which has an ImageView, a CircleProgressBar
 * and two TextViews; the constructor assigns them once and callers read them directly. The inflate
 * overloads create a fresh tree, and the bind overloads adopt one that is already inflated. The
 * shorter overloads supply the default component, plus a null root where no parent is given, and
 * then forward to the versions that call into ViewDataBinding.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;
import com.up.wnktw.weiget.CircleProgressBar;

/**
 * Binding for R.layout.activity_repair_complete; each field is the view with the matching id in that layout.
 */
public abstract class ActivityRepairCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final TextView idLoadTv;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from a subclass constructor once the views are found; the four views arrive in
   * parameter order and are stored without checks.
   */
  protected ActivityRepairCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView circleImageView, CircleProgressBar circleProgressBar,
      TextView idLoadTv, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circleProgressBar = circleProgressBar;
    this.idLoadTv = idLoadTv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; when attachToRoot is true the new tree is
    // added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, null, false, component);
  }

  /**
   * Binds an existing activity_repair_complete view.
   */
  public static ActivityRepairCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityRepairCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id back to ActivityRepairCompleteBinding.
    return (ActivityRepairCompleteBinding)bind(component, view, R.layout.activity_repair_complete);
  }
}
