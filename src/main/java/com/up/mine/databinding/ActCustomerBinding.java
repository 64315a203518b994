/*
 * Exposes the act_customer layout's TextView and RecyclerView as final fields and gives static
 * ways to obtain a binding of this type. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated ones, which hand
 * R.layout.act_customer to ViewDataBinding.inflateInternal. bind does the same for a view inflated
 * earlier.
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
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;

/**
 * Binding for R.layout.act_customer; each field is the view with the matching id in that layout.
 */
public abstract class ActCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView idCustomerBtu;

  @NonNull
  public final RecyclerView idCustomerRv;

  /**
   * The views arrive from a subclass already resolved, in field-name order: idCustomerBtu first,
   * then idCustomerRv.
   */
  protected ActCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCustomerBtu, RecyclerView idCustomerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomerBtu = idCustomerBtu;
    this.idCustomerRv = idCustomerRv;
  }

  /**
   * attachToRoot true adds the new root to root at once; the binding is returned either way.
   */
  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent, attachToRoot false.
   */
  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, null, false, component);
  }

  /**
   * Requires the root of an act_customer tree; the result is cast to this type.
   */
  public static ActCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCustomerBinding)bind(component, view, R.layout.act_customer);
  }
}
