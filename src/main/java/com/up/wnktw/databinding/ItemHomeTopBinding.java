/*
 * Gives typed access to the ImageView and two TextViews with ids in the item_home_top layout. The
 * static factories either inflate item_home_top or bind a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.item_home_top to ViewDataBinding. A subclass sets the
 * three final fields once through the protected constructor, so they stay fixed for the binding's
 * life.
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

/**
 * Binding for R.layout.item_home_top; each field is the view with the matching id in that layout.
 */
public abstract class ItemHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idHomeTopIv;

  @NonNull
  public final TextView idHomeTopTv;

  @NonNull
  public final TextView idItemTopHot;

  /**
   * The views must already be found under _root and passed in this order; _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected ItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idHomeTopIv, TextView idHomeTopTv, TextView idItemTopHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHomeTopIv = idHomeTopIv;
    this.idHomeTopTv = idHomeTopTv;
    this.idItemTopHot = idItemTopHot;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_top and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view, and LayoutInflater ignores the root's layout_
    // attributes.
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, null, false, component);
  }

  /**
   * Binds an existing item_home_top view.
   */
  public static ItemHomeTopBinding bind(@NonNull View view) {
    // For a view already inflated from item_home_top, such as one from a plain LayoutInflater
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_top.
    return (ItemHomeTopBinding)bind(component, view, R.layout.item_home_top);
  }
}
