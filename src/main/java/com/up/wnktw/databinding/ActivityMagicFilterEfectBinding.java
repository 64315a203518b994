/*
 * Holds the four views of the filter effect screen: a ComparisonImageView, two labels and a save
 * label. Static factories either inflate R.layout.activity_magic_filter_efect or wrap an existing
 * view from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-typed overloads, which call into ViewDataBinding.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;
import com.up.wnktw.weiget.ComparisonImageView;

/**
 * Binding for R.layout.activity_magic_filter_efect; each field is the view with the matching id in that layout.
 */
public abstract class ActivityMagicFilterEfectBinding extends ViewDataBinding {
  /**
   * Typed as the app's ComparisonImageView, so the cast of bindings[1] in the implementation fails
   * if the layout puts another view class at that id.
   */
  @NonNull
  public final ComparisonImageView ovb;

  /**
   * Filled from bindings[3] in the implementation, even though it comes before tvBefore in the
   * constructor.
   */
  @NonNull
  public final TextView tvAfter;

  /**
   * Filled from bindings[2], the slot mapped to R.id.tvBefore.
   */
  @NonNull
  public final TextView tvBefore;

  /**
   * Filled from bindings[4], the last mapped slot.
   */
  @NonNull
  public final TextView tvSave;

  protected ActivityMagicFilterEfectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComparisonImageView ovb, TextView tvAfter, TextView tvBefore,
      TextView tvSave) {
    // The superclass is set up first, so the view fields are assigned only after the base binding
    // exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityMagicFilterEfectBinding>inflateInternal(inflater, R.layout.activity_magic_filter_efect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the single-argument inflate above.
    return ViewDataBinding.<ActivityMagicFilterEfectBinding>inflateInternal(inflater, R.layout.activity_magic_filter_efect, null, false, component);
  }

  /**
   * Binds an existing activity_magic_filter_efect view.
   */
  public static ActivityMagicFilterEfectBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMagicFilterEfectBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view would make the cast throw ClassCastException.
    return (ActivityMagicFilterEfectBinding)bind(component, view, R.layout.activity_magic_filter_efect);
  }
}
