/*
 * Exposes eight non-null views of the item_buy_vip layout, one LinearLayout and seven TextViews,
 * so callers can set text and listeners without looking views up by id. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal. bind does the same through
 * ViewDataBinding.bind for a view that already exists. ItemBuyVipBindingImpl supplies the views
 * through the protected constructor.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.item_buy_vip; each field is the view with the matching id in that layout.
 */
public abstract class ItemBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDescTv;

  @NonNull
  public final TextView idHot;

  @NonNull
  public final TextView idOriginalPrice;

  @NonNull
  public final TextView idVipDuration;

  @NonNull
  public final TextView idVipName;

  @NonNull
  public final TextView idVipPrice;

  @NonNull
  public final LinearLayout idVipRoot;

  @NonNull
  public final TextView idVipUnit;

  /**
   * Parameters follow the order of the field declarations. Each view must go to the parameter of
   * the same name: all but idVipRoot share the TextView type, so the compiler cannot catch a
   * mix-up.
   */
  protected ItemBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDescTv, TextView idHot, TextView idOriginalPrice, TextView idVipDuration,
      TextView idVipName, TextView idVipPrice, LinearLayout idVipRoot, TextView idVipUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDescTv = idDescTv;
    this.idHot = idHot;
    this.idOriginalPrice = idOriginalPrice;
    this.idVipDuration = idVipDuration;
    this.idVipName = idVipName;
    this.idVipPrice = idVipPrice;
    this.idVipRoot = idVipRoot;
    this.idVipUnit = idVipUnit;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ItemBuyVipBinding>inflateInternal(inflater, R.layout.item_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root leaves the root view without parent layout parameters.
    return ViewDataBinding.<ItemBuyVipBinding>inflateInternal(inflater, R.layout.item_buy_vip, null, false, component);
  }

  public static ItemBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when view is the root of some other binding layout, because the
    // binding built for it is then another class.
    return (ItemBuyVipBinding)bind(component, view, R.layout.item_buy_vip);
  }
}
