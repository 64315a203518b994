/*
 * Holds the fifteen views of the matting screen, among them a custom content frame, a
 * transformable image view, a title bar, two lists and several image buttons and panels. It offers
 * static inflate and bind factories for R.layout.activity_matting. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated Object-typed overloads, which use
 * ViewDataBinding to inflate or wrap the layout.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.up.wnktw.R;
import com.up.wnktw.weiget.MattingFrameLayout;
import com.up.wnktw.weiget.TransformativeImageView;

/**
 * Binding for R.layout.activity_matting; each field is the view with the matching id in that layout.
 */
public abstract class ActivityMattingBinding extends ViewDataBinding {
  /**
   * Typed as the app's MattingFrameLayout and filled from bindings[2], the R.id.fl_content slot.
   */
  @NonNull
  public final MattingFrameLayout flContent;

  /**
   * Filled from bindings[3], the R.id.iv_bg slot.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Filled from bindings[12].
   */
  @NonNull
  public final ImageView ivBgClose;

  /**
   * Filled from bindings[13].
   */
  @NonNull
  public final ImageView ivSure;

  /**
   * Filled from bindings[5].
   */
  @NonNull
  public final ImageView ivTheme;

  /**
   * These LinearLayout fields come from slots 9, 11, 7 and 8 in field order.
   */
  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMatting;

  @NonNull
  public final LinearLayout llSwitch;

  /**
   * Typed as the app's TransformativeImageView and filled from bindings[4], the R.id.photo_view
   * slot.
   */
  @NonNull
  public final TransformativeImageView photoView;

  /**
   * Filled from bindings[15], the last slot, while rvTab uses slot 14.
   */
  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Typed as the library TitleBar and filled from bindings[1], the first mapped slot.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Filled from bindings[6], while tvSubmit comes from bindings[10].
   */
  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MattingFrameLayout flContent, ImageView ivBg, ImageView ivBgClose, ImageView ivSure,
      ImageView ivTheme, LinearLayout llAdded, LinearLayout llBg, LinearLayout llMatting,
      LinearLayout llSwitch, TransformativeImageView photoView, RecyclerView rvBg,
      RecyclerView rvTab, TitleBar titleBar, TextView tvSize, TextView tvSubmit) {
    // The base binding is built before any of the fifteen fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivBgClose = ivBgClose;
    this.ivSure = ivSure;
    this.ivTheme = ivTheme;
    this.llAdded = llAdded;
    this.llBg = llBg;
    this.llMatting = llMatting;
    this.llSwitch = llSwitch;
    this.photoView = photoView;
    this.rvBg = rvBg;
    this.rvTab = rvTab;
    this.titleBar = titleBar;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type with no cast.
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form of inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, null, false, component);
  }

  /**
   * Binds an existing activity_matting view.
   */
  public static ActivityMattingBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMattingBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast throws ClassCastException if the view holds a binding of another type.
    return (ActivityMattingBinding)bind(component, view, R.layout.activity_matting);
  }
}
