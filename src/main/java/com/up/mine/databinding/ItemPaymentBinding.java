/*
 * Exposes the four TextViews of item_payment as non-null fields set once by the constructor.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal for a new view or
 * ViewDataBinding.bind for an existing one, and ItemPaymentBindingImpl passes in the views.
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
 * Binding for R.layout.item_payment; each field is the view with the matching id in that layout.
 */
public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemOrderMoney;

  @NonNull
  public final TextView idItemOrderNum;

  @NonNull
  public final TextView idItemOrderTime;

  @NonNull
  public final TextView idItemOrderType;

  /**
   * Every parameter is a TextView, so a misplaced argument is not caught at compile time or run
   * time and simply fills the wrong field. Parameters follow the field declaration order.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemOrderMoney, TextView idItemOrderNum, TextView idItemOrderTime,
      TextView idItemOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemOrderMoney = idItemOrderMoney;
    this.idItemOrderNum = idItemOrderNum;
    this.idItemOrderTime = idItemOrderTime;
    this.idItemOrderType = idItemOrderType;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent layout parameters until added to a
    // container.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast throws if view is the root of
    // a different binding layout.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
