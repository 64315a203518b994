/*
 * Exposes the act_device layout's TextView and TitleBar as final fields, with static inflate and
 * bind methods that return this type. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.act_device.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.up.mine.R;

/**
 * Binding for R.layout.act_device; each field is the view with the matching id in that layout.
 */
public abstract class ActDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDevice;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Resolved views come in from a subclass in field-name order: idDevice, then titleBar.
   */
  protected ActDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDevice, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDevice = idDevice;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true the inflated root joins root immediately; either way the binding is
   * returned.
   */
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, null, false, component);
  }

  /**
   * Works only on the root of an act_device tree; the result is cast to this type.
   */
  public static ActDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeviceBinding)bind(component, view, R.layout.act_device);
  }
}
