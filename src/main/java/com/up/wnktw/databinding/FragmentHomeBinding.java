/*
 * Gives typed access to the fragment_home layout: an AppBarLayout with a CollapsingToolbarLayout,
 * a TextView, a RecyclerView, a SlidingTabLayout and a ViewPager. Instances come from inflate,
 * which builds a new tree, or from bind, which adopts an existing one, and every path ends in a
 * ViewDataBinding helper keyed by the fragment_home layout. The fields are final and set once in
 * the constructor, so they keep pointing at the same views for the binding's lifetime.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.up.wnktw.R;

/**
 * Binding for R.layout.fragment_home; each field is the view with the matching id in that layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView idHomeTopRv;

  @NonNull
  public final TextView idHomeTopVip;

  @NonNull
  public final ViewPager idTabVp;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Field names are the layout ids in camel case, so appBar and toolbarLayout stand for app_bar
   * and toolbar_layout; the constructor stores whatever views the subclass passes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView idHomeTopRv, TextView idHomeTopVip, ViewPager idTabVp,
      SlidingTabLayout tabs, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.idHomeTopRv = idHomeTopRv;
    this.idHomeTopVip = idHomeTopVip;
    this.idTabVp = idTabVp;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, pass the container as root with attachToRoot false: the parent
    // then supplies layout parameters, and the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing fragment_home view.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for the fragment_home layout to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
