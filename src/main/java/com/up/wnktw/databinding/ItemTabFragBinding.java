/*
 * Gives typed access to the item_tab_frag layout through the idTabIv image view. Every inflate
 * overload and bind resolves to ViewDataBinding with R.layout.item_tab_frag and returns this type.
 * The overloads without a component pass DataBindingUtil's default component, so the deprecated
 * Object-typed overloads do the inflating and binding.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/**
 * Binding for R.layout.item_tab_frag; each field is the view with the matching id in that layout.
 */
public abstract class ItemTabFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idTabIv;

  /**
   * Subclasses pass the views they found. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemTabFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idTabIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabIv = idTabIv;
  }

  @NonNull
  public static ItemTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabFragBinding>inflateInternal(inflater, R.layout.item_tab_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root view's XML layout params.
    return ViewDataBinding.<ItemTabFragBinding>inflateInternal(inflater, R.layout.item_tab_frag, null, false, component);
  }

  /**
   * Binds an existing item_tab_frag view.
   */
  public static ItemTabFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemTabFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_tab_frag inflation, whose layout id is
    // passed so the matching binding class is chosen.
    return (ItemTabFragBinding)bind(component, view, R.layout.item_tab_frag);
  }
}
