/*
 * Abstract binding for the frag_order layout that exposes its RecyclerView and SmartRefreshLayout
 * as final fields, set once by the protected constructor. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.frag_order, and both bind overloads reach
 * ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.frag_order; each field is the view with the matching id in that layout.
 */
public abstract class FragOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * The concrete subclass passes the views already found. The list comes before the refresh
   * layout, matching field order.
   */
  protected FragOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv, SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragOrderBinding>inflateInternal(inflater, R.layout.frag_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the root to a container.
    return ViewDataBinding.<FragOrderBinding>inflateInternal(inflater, R.layout.frag_order, null, false, component);
  }

  public static FragOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated frag_order root and casts the result.
    return (FragOrderBinding)bind(component, view, R.layout.frag_order);
  }
}
