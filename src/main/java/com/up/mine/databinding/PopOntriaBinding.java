/*
 * Exposes the views of the pop_ontria layout, one ImageView and six TextViews, as non-null fields
 * set once by the constructor. The inflate and bind overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.pop_ontria; each field is the view with the matching id in that layout.
 */
public abstract class PopOntriaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvStartTria;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six of the parameters are TextViews, so passing tvTime1, tvTime2 and tvTime3 out of order
   * compiles and runs but fills the wrong fields. The order follows the field declarations.
   */
  protected PopOntriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAgreement, TextView tvStartTria, TextView tvTime1,
      TextView tvTime2, TextView tvTime3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
    this.tvStartTria = tvStartTria;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopOntriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOntriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view stays detached and root only lends layout parameters; with
    // true, it is added to root.
    return ViewDataBinding.<PopOntriaBinding>inflateInternal(inflater, R.layout.pop_ontria, root, attachToRoot, component);
  }

  @NonNull
  public static PopOntriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOntriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PopOntriaBinding>inflateInternal(inflater, R.layout.pop_ontria, null, false, component);
  }

  public static PopOntriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOntriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the cast fails if view is
    // the root of a different binding layout.
    return (PopOntriaBinding)bind(component, view, R.layout.pop_ontria);
  }
}
