/*
 * Exposes the fourteen views of the act_buy_vip layout as final fields, among them a Banner, a
 * RecyclerView, three AppCompatCheckBox and two ConstraintLayout. A subclass hands them in through
 * the constructor. The static inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.act_buy_vip, and bind wraps an already inflated tree. The unannotated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, so both routes end in
 * the same call.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.act_buy_vip; each field is the view with the matching id in that layout.
 */
public abstract class ActBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView idAgreementTv;

  @NonNull
  public final ConstraintLayout idAilCl;

  @NonNull
  public final AppCompatCheckBox idAliBox;

  @NonNull
  public final AppCompatCheckBox idCheckBox;

  @NonNull
  public final ImageView idPriceIv;

  @NonNull
  public final TextView idPriceTv;

  @NonNull
  public final TextView idTvMillisecond;

  @NonNull
  public final TextView idTvMinute;

  @NonNull
  public final TextView idTvSecond;

  @NonNull
  public final ImageView idVipClose;

  @NonNull
  public final RecyclerView idVipRv;

  @NonNull
  public final AppCompatCheckBox idWxBox;

  @NonNull
  public final ConstraintLayout idWxCl;

  /**
   * Parameters run in field-name order, not in the implementation's slot order. There are five
   * TextView, three AppCompatCheckBox and two ImageView parameters, so a swapped argument still
   * compiles and silently binds the wrong view.
   */
  protected ActBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView idAgreementTv, ConstraintLayout idAilCl, AppCompatCheckBox idAliBox,
      AppCompatCheckBox idCheckBox, ImageView idPriceIv, TextView idPriceTv,
      TextView idTvMillisecond, TextView idTvMinute, TextView idTvSecond, ImageView idVipClose,
      RecyclerView idVipRv, AppCompatCheckBox idWxBox, ConstraintLayout idWxCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.idAgreementTv = idAgreementTv;
    this.idAilCl = idAilCl;
    this.idAliBox = idAliBox;
    this.idCheckBox = idCheckBox;
    this.idPriceIv = idPriceIv;
    this.idPriceTv = idPriceTv;
    this.idTvMillisecond = idTvMillisecond;
    this.idTvMinute = idTvMinute;
    this.idTvSecond = idTvSecond;
    this.idVipClose = idVipClose;
    this.idVipRv = idVipRv;
    this.idWxBox = idWxBox;
    this.idWxCl = idWxCl;
  }

  /**
   * Use when a parent is known; attachToRoot decides whether the new root is added to it right
   * away, and the binding is returned either way.
   */
  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, R.layout.act_buy_vip, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller places the returned root itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBuyVipBinding>inflateInternal(inflater, R.layout.act_buy_vip, null, false, component);
  }

  /**
   * Expects the root of an act_buy_vip tree and casts the result to this type.
   */
  public static ActBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id on so the library can pick the implementation registered for that layout.
   */
  @Deprecated
  public static ActBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBuyVipBinding)bind(component, view, R.layout.act_buy_vip);
  }
}
