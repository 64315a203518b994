/*
 * Gives typed access to the act_self_help screen, which holds four SettingBar rows from the hjq
 * widget library. Callers get an instance either by inflating R.layout.act_self_help or by binding
 * an existing tree. The library builds the concrete subclass, which passes the four rows to the
 * protected constructor, and each row is then held in a public final field for callers to attach
 * click handling.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.layout.SettingBar;
import com.up.mine.R;

/**
 * Binding for R.layout.act_self_help; each field is the view with the matching id in that layout.
 */
public abstract class ActSelfHelpBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar idMineClickTermination;

  @NonNull
  public final SettingBar idMineInvoicing;

  @NonNull
  public final SettingBar idMineRefund;

  @NonNull
  public final SettingBar idMineUnbindDevice;

  /**
   * The rows arrive in field-name order (click termination, invoicing, refund, unbind device), not
   * in the order of their layout slots.
   */
  protected ActSelfHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar idMineClickTermination, SettingBar idMineInvoicing, SettingBar idMineRefund,
      SettingBar idMineUnbindDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineClickTermination = idMineClickTermination;
    this.idMineInvoicing = idMineInvoicing;
    this.idMineRefund = idMineRefund;
    this.idMineUnbindDevice = idMineUnbindDevice;
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_self_help and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, null, false, component);
  }

  public static ActSelfHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelfHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, and the cast narrows the result to this type.
    return (ActSelfHelpBinding)bind(component, view, R.layout.act_self_help);
  }
}
