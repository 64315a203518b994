/*
 * Gives typed access to the act_order layout: a ViewPager and a SlidingTabLayout from the flyco
 * tab library. Callers inflate the layout or bind an existing tree through the static methods. The
 * library then creates the concrete subclass, which passes both views to the protected
 * constructor. Linking the tab strip to the pager is left to the caller; this class only holds the
 * two references.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.up.mine.R;

/**
 * Binding for R.layout.act_order; each field is the view with the matching id in that layout.
 */
public abstract class ActOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * The pager comes before the tabs because parameters follow field-name order, even though the
   * tabs hold the lower slot in the subclass.
   */
  protected ActOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager, SlidingTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return ViewDataBinding.<ActOrderBinding>inflateInternal(inflater, R.layout.act_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root stays detached.
    return ViewDataBinding.<ActOrderBinding>inflateInternal(inflater, R.layout.act_order, null, false, component);
  }

  public static ActOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the act_order layout id and narrows it to this type.
    return (ActOrderBinding)bind(component, view, R.layout.act_order);
  }
}
