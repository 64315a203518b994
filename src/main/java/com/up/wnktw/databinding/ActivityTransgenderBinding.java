/*
 * Exposes ten views of the activity_transgender layout as final fields, so screen code can reach
 * them directly: image views, linear layouts, text views and a ComparisonImageView. A subclass
 * does the construction. Callers get an instance from an inflate overload, which builds a new
 * tree, or from a bind overload, which wraps a tree already inflated from this layout. The short
 * overloads only add DataBindingUtil's default component, and a null parent for the one-argument
 * inflate, before reaching ViewDataBinding.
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

import com.up.wnktw.R;
import com.up.wnktw.weiget.ComparisonImageView;

/**
 * Binding for R.layout.activity_transgender; each field is the view with the matching id in that layout.
 */
public abstract class ActivityTransgenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ComparisonImageView ovb;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow field-name order, so a subclass must pass each view in that order; swapping
   * two views of the same type, such as ivFemale and ivMale, would still compile but bind the
   * wrong views.
   */
  protected ActivityTransgenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFemale, ImageView ivMale, LinearLayout llFemale, LinearLayout llGender,
      LinearLayout llMale, ComparisonImageView ovb, TextView tvAfter, TextView tvBefore,
      TextView tvGender, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llMale = llMale;
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvGender = tvGender;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds a new tree and its binding in one call, with the component typed as Object as the
    // signature requires.
    return ViewDataBinding.<ActivityTransgenderBinding>inflateInternal(inflater, R.layout.activity_transgender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransgenderBinding>inflateInternal(inflater, R.layout.activity_transgender, null, false, component);
  }

  /**
   * Binds an existing activity_transgender view.
   */
  public static ActivityTransgenderBinding bind(@NonNull View view) {
    // Takes the default component, then resolves the binding through ViewDataBinding's bind for
    // the activity_transgender layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityTransgenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransgenderBinding)bind(component, view, R.layout.activity_transgender);
  }
}
