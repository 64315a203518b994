/*
 * Gives typed access to the act_unbind_device layout: two LinearLayout containers and five
 * TextViews, including one used as the submit control. The static inflate methods build the tree,
 * and bind wraps one that already exists. In both cases the data binding library creates the
 * concrete subclass, which passes all seven views to the protected constructor. There they are
 * stored as public final fields for callers to fill with user and device details.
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
 * Binding for R.layout.act_unbind_device; each field is the view with the matching id in that layout.
 */
public abstract class ActUnbindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idUnbindDevInfo;

  @NonNull
  public final LinearLayout idUnbindDevLl;

  @NonNull
  public final TextView idUnbindDevTime;

  @NonNull
  public final TextView idUnbindSubmit;

  @NonNull
  public final TextView idUserDevice;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView idUserPhone;

  /**
   * Seven views in field-name order; the subclass draws each one from a different slot, so this
   * order must match its casts.
   */
  protected ActUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idUnbindDevInfo, LinearLayout idUnbindDevLl, TextView idUnbindDevTime,
      TextView idUnbindSubmit, TextView idUserDevice, TextView idUserId, TextView idUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idUnbindDevInfo = idUnbindDevInfo;
    this.idUnbindDevLl = idUnbindDevLl;
    this.idUnbindDevTime = idUnbindDevTime;
    this.idUnbindSubmit = idUnbindSubmit;
    this.idUserDevice = idUserDevice;
    this.idUserId = idUserId;
    this.idUserPhone = idUserPhone;
  }

  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_unbind_device and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, null, false, component);
  }

  public static ActUnbindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUnbindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The act_unbind_device id selects the binding, which is then cast to this type.
    return (ActUnbindDeviceBinding)bind(component, view, R.layout.act_unbind_device);
  }
}
