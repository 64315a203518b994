/*
 * Exposes the act_log_off layout's two TextView, btnCanel and btnConfirm, as final fields, with
 * static inflate and bind methods returning this type. The overloads lacking a component add
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.act_log_off.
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

import com.up.mine.R;

/**
 * Binding for R.layout.act_log_off; each field is the view with the matching id in that layout.
 */
public abstract class ActLogOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Both parameters are TextView, so their order matters: btnCanel first, btnConfirm second; a
   * swap would still compile.
   */
  protected ActLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * With attachToRoot true the root is added to root at once; the binding is returned regardless.
   */
  @NonNull
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLogOffBinding>inflateInternal(inflater, R.layout.act_log_off, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach.
   */
  @NonNull
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLogOffBinding>inflateInternal(inflater, R.layout.act_log_off, null, false, component);
  }

  /**
   * Expects the root of an act_log_off tree; the result is cast to this type.
   */
  public static ActLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLogOffBinding)bind(component, view, R.layout.act_log_off);
  }
}
