/*
 * Exposes the four TextViews of item_order as non-null fields assigned once in the constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those inflate via ViewDataBinding.inflateInternal or bind an existing view
 * via ViewDataBinding.bind, and ItemOrderBindingImpl calls the constructor with the views it
 * found.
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
 * Binding for R.layout.item_order; each field is the view with the matching id in that layout.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemPaymentEndTime;

  @NonNull
  public final TextView idItemPaymentName;

  @NonNull
  public final TextView idItemPaymentStartTime;

  @NonNull
  public final TextView idItemPaymentState;

  /**
   * All four parameters are TextViews, so an argument in the wrong position compiles and runs but
   * fills the wrong field. The order follows the field declarations.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemPaymentEndTime, TextView idItemPaymentName, TextView idItemPaymentStartTime,
      TextView idItemPaymentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemPaymentEndTime = idItemPaymentEndTime;
    this.idItemPaymentName = idItemPaymentName;
    this.idItemPaymentStartTime = idItemPaymentStartTime;
    this.idItemPaymentState = idItemPaymentState;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view; the cast fails when view is the root
    // of another binding layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
