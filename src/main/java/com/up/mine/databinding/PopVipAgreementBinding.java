/*
 * Gives typed access to the four views with ids in pop_vip_agreement, either by inflating that
 * layout or by binding a view already inflated from it. Every overload without a component
 * argument forwards with DataBindingUtil's default component. The deprecated overloads pass the
 * layout id on to ViewDataBinding, which builds the binding for that layout and fills these fields
 * once through the constructor.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.pop_vip_agreement; each field is the view with the matching id in that layout.
 */
public abstract class PopVipAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView idAgreementTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubmit;

  protected PopVipAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idAgreementTv, ImageView ivClose, TextView tv1, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAgreementTv = idAgreementTv;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVipAgreementBinding>inflateInternal(inflater, R.layout.pop_vip_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout root's layout_ attributes have nothing to resolve against
    // until the view is added somewhere.
    return ViewDataBinding.<PopVipAgreementBinding>inflateInternal(inflater, R.layout.pop_vip_agreement, null, false, component);
  }

  public static PopVipAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_vip_agreement layout, because the cast assumes the
    // binding built for that layout id.
    return (PopVipAgreementBinding)bind(component, view, R.layout.pop_vip_agreement);
  }
}
