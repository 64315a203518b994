/*
 * Abstract binding for the frag_mine layout that exposes twenty-two views as final fields: one
 * RecyclerView, fifteen SettingBar rows, five TextViews and one LinearLayout. The protected
 * constructor receives every view already found and cast by the concrete subclass, and it stores
 * each view in its field. Static inflate overloads route through ViewDataBinding.inflateInternal
 * with R.layout.frag_mine, and bind overloads route through ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.SettingBar;
import com.up.mine.R;

/**
 * Binding for R.layout.frag_mine; each field is the view with the matching id in that layout.
 */
public abstract class FragMineBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView idMenuUse;

  /**
   * The SettingBar fields from here through idMineUsage are declared alphabetically, not in the
   * order the subclass maps them.
   */
  @NonNull
  public final SettingBar idMineAbout;

  @NonNull
  public final SettingBar idMineClearCache;

  @NonNull
  public final SettingBar idMineCustomer;

  @NonNull
  public final SettingBar idMineEmail;

  @NonNull
  public final SettingBar idMineFeedBack;

  @NonNull
  public final SettingBar idMineLogOff;

  @NonNull
  public final SettingBar idMineLogout;

  @NonNull
  public final SettingBar idMineName;

  @NonNull
  public final SettingBar idMineOrder;

  @NonNull
  public final SettingBar idMinePhone;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final SettingBar idMineSelfService;

  @NonNull
  public final SettingBar idMineService;

  @NonNull
  public final SettingBar idMineUpdate;

  @NonNull
  public final SettingBar idMineUsage;

  @NonNull
  public final TextView idMineVideoTxt;

  @NonNull
  public final LinearLayout idMineVip;

  @NonNull
  public final TextView idMineVipTv;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idVipRenew;

  @NonNull
  public final TextView idVipTime;

  /**
   * Arguments follow the field declaration order, which is alphabetical. A subclass must pass
   * views in that order rather than in slot order; each view is assigned unchanged.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idMenuUse, SettingBar idMineAbout, SettingBar idMineClearCache,
      SettingBar idMineCustomer, SettingBar idMineEmail, SettingBar idMineFeedBack,
      SettingBar idMineLogOff, SettingBar idMineLogout, SettingBar idMineName,
      SettingBar idMineOrder, SettingBar idMinePhone, SettingBar idMinePrivacy,
      SettingBar idMineSelfService, SettingBar idMineService, SettingBar idMineUpdate,
      SettingBar idMineUsage, TextView idMineVideoTxt, LinearLayout idMineVip, TextView idMineVipTv,
      TextView idTitle, TextView idVipRenew, TextView idVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuUse = idMenuUse;
    this.idMineAbout = idMineAbout;
    this.idMineClearCache = idMineClearCache;
    this.idMineCustomer = idMineCustomer;
    this.idMineEmail = idMineEmail;
    this.idMineFeedBack = idMineFeedBack;
    this.idMineLogOff = idMineLogOff;
    this.idMineLogout = idMineLogout;
    this.idMineName = idMineName;
    this.idMineOrder = idMineOrder;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineSelfService = idMineSelfService;
    this.idMineService = idMineService;
    this.idMineUpdate = idMineUpdate;
    this.idMineUsage = idMineUsage;
    this.idMineVideoTxt = idMineVideoTxt;
    this.idMineVip = idMineVip;
    this.idMineVipTv = idMineVipTv;
    this.idTitle = idTitle;
    this.idVipRenew = idVipRenew;
    this.idVipTime = idVipTime;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout params, and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal fixes the returned binding type without a cast.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  public static FragMineBinding bind(@NonNull View view) {
    // For a view already inflated from frag_mine; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for R.layout.frag_mine and casts it to this type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
