/*
 * Exposes the main screen's bottom tab bar, a non-scrolling pager and a plain divider view, with
 * static factories for R.layout.activity_main. Default-component overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated Object-typed overloads. Those either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view with bind.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.up.wnktw.R;
import com.up.wnktw.weiget.NoScrollViewPager;

/**
 * Binding for R.layout.activity_main; each field is the view with the matching id in that layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Filled from bindings[3], the slot for R.id.bottom_bar.
   */
  @NonNull
  public final CommonTabLayout bottomBar;

  /**
   * Typed as the app's NoScrollViewPager, so the implementation's cast fails if the layout uses a
   * different pager class at R.id.mViewPager.
   */
  @NonNull
  public final NoScrollViewPager mViewPager;

  /**
   * Held as a plain View, so widget-specific calls need a cast. It comes from bindings[1], the
   * R.id.tab_view slot.
   */
  @NonNull
  public final View tabView;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout bottomBar, NoScrollViewPager mViewPager, View tabView) {
    // The base binding is built before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.mViewPager = mViewPager;
    this.tabView = tabView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False keeps it detached and only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, used when no container is known yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root view carries no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing activity_main view.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding for this layout id is another type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
