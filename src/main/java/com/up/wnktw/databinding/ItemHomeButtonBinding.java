/*
 * Gives typed access to the ImageView and TextView with ids in the item_home_button layout. The
 * static factories either inflate item_home_button or bind a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads that pass the layout id to ViewDataBinding. A subclass sets both final
 * fields once through the protected constructor.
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
 * Binding for R.layout.item_home_button; each field is the view with the matching id in that layout.
 */
public abstract class ItemHomeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * ItemHomeButtonBindingImpl passes 0 observable fields and views already found under _root.
   */
  protected ItemHomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_button and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemHomeButtonBinding>inflateInternal(inflater, R.layout.item_home_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned view is detached, and LayoutInflater ignores its root's
    // layout_ attributes.
    return ViewDataBinding.<ItemHomeButtonBinding>inflateInternal(inflater, R.layout.item_home_button, null, false, component);
  }

  /**
   * Binds an existing item_home_button view.
   */
  public static ItemHomeButtonBinding bind(@NonNull View view) {
    // For a view inflated from item_home_button elsewhere, such as by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemHomeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_button.
    return (ItemHomeButtonBinding)bind(component, view, R.layout.item_home_button);
  }
}
