/*
 * Gives typed access to the two views with ids in the fragment_tab layout, a RecyclerView and a
 * SmartRefreshLayout, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which hand R.layout.fragment_tab to
 * ViewDataBinding. A concrete subclass fills the final fields once through the protected
 * constructor, so they never change afterwards.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.up.wnktw.R;

/**
 * Binding for R.layout.fragment_tab; each field is the view with the matching id in that layout.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idTabRv;

  @NonNull
  public final SmartRefreshLayout idTabSrl;

  /**
   * Subclasses must pass views already found under _root; _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and FragmentTabBindingImpl passes 0.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idTabRv, SmartRefreshLayout idTabSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabRv = idTabRv;
    this.idTabSrl = idTabSrl;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  /**
   * Binds an existing fragment_tab view.
   */
  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tab, so the binding ViewDataBinding
    // returns for it is of this type.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
