/*
 * Gives typed, non-null references to the two id'd views of the frag_payment layout: a
 * RecyclerView and a SmartRefreshLayout. It works both for a freshly inflated layout and for a
 * view that already exists. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling, which calls into
 * ViewDataBinding. That path ends in FragPaymentBindingImpl, whose constructor supplies the views
 * to this class.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.up.mine.R;

/**
 * Binding for R.layout.frag_payment; each field is the view with the matching id in that layout.
 */
public abstract class FragPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * The views arrive already looked up, so the fields never change after construction.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks, and
   * FragPaymentBindingImpl passes 0.
   */
  protected FragPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv, SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the returned root view
    // stays detached. With true, the view is added to root during inflation.
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, null, false, component);
  }

  public static FragPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.frag_payment tells ViewDataBinding which binding class to build for view, so the
    // cast holds only when view is the root of that layout.
    return (FragPaymentBinding)bind(component, view, R.layout.frag_payment);
  }
}
