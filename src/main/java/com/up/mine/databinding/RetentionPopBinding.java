/*
 * Declares the view holder for the retention_pop layout as seven public final references (a
 * ConstraintLayout, the close ImageView, a LinearLayout and four TextViews), set once by the
 * constructor from views the subclass resolves. Each static factory ends in either
 * ViewDataBinding.inflateInternal or the base bind with R.layout.retention_pop. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so callers normally
 * pass just a LayoutInflater or a View.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public abstract class RetentionPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout idPriceCl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  protected RetentionPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout idPriceCl, ImageView ivClose, LinearLayout ll, TextView tv, TextView tv1,
      TextView tvPayPrice, TextView tvPrice) {
    // _localFieldCount is the number of observable fields the binding watches, and
    // RetentionPopBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idPriceCl = idPriceCl;
    this.ivClose = ivClose;
    this.ll = ll;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RetentionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetentionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetentionPopBinding>inflateInternal(inflater, R.layout.retention_pop, root, attachToRoot, component);
  }

  @NonNull
  public static RetentionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetentionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached. Layout params from a parent are not applied,
    // and the caller must add the root view itself.
    return ViewDataBinding.<RetentionPopBinding>inflateInternal(inflater, R.layout.retention_pop, null, false, component);
  }

  public static RetentionPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetentionPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (RetentionPopBinding)bind(component, view, R.layout.retention_pop);
  }
}
