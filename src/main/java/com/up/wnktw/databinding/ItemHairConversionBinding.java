/*
 * Gives typed access to the four views with ids in the item_hair_conversion layout: a FrameLayout,
 * two ImageViews and a TextView. The idAgeItem field names come from the ids used in this layout.
 * The static factories either inflate item_hair_conversion or bind a view already inflated from
 * it; those without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding. A subclass sets the final fields once through
 * the protected constructor.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/**
 * Binding for R.layout.item_hair_conversion; each field is the view with the matching id in that layout.
 */
public abstract class ItemHairConversionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flbg;

  @NonNull
  public final ImageView idAgeItemIv;

  @NonNull
  public final ImageView idAgeItemSel;

  @NonNull
  public final TextView idAgeItemVip;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must match each
   * view to its slot; ItemHairConversionBindingImpl passes 0 as _localFieldCount.
   */
  protected ItemHairConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flbg, ImageView idAgeItemIv, ImageView idAgeItemSel, TextView idAgeItemVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flbg = flbg;
    this.idAgeItemIv = idAgeItemIv;
    this.idAgeItemSel = idAgeItemSel;
    this.idAgeItemVip = idAgeItemVip;
  }

  @NonNull
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hair_conversion and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemHairConversionBinding>inflateInternal(inflater, R.layout.item_hair_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view, and LayoutInflater ignores the root's layout_
    // attributes.
    return ViewDataBinding.<ItemHairConversionBinding>inflateInternal(inflater, R.layout.item_hair_conversion, null, false, component);
  }

  /**
   * Binds an existing item_hair_conversion view.
   */
  public static ItemHairConversionBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_hair_conversion elsewhere, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemHairConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hair_conversion.
    return (ItemHairConversionBinding)bind(component, view, R.layout.item_hair_conversion);
  }
}
