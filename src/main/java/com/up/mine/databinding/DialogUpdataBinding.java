/*
 * Declares the data binding for the dialog_updata layout, exposing the TextViews btnCanel and
 * btnConfirm, a ProgressBar and a content TextView. The class is abstract, so instances come from
 * the data binding runtime through ViewDataBinding.inflateInternal or bind, keyed on
 * R.layout.dialog_updata. Every overload routes there, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel, TextView btnConfirm, ProgressBar pbUpdateProgress,
      TextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvUpdateContent = tvUpdateContent;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.dialog_updata and returns the binding it registers for that
    // layout. No view ids are checked in this class, unlike the ViewBinding classes beside it.
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
  }

  @NonNull
  public static DialogUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for view, and the result is cast to
    // this abstract type.
    return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
  }
}
