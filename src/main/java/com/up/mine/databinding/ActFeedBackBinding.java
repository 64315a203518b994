/*
 * Exposes the act_feed_back layout's two EditText and one TextView as final fields, plus static
 * inflate and bind methods returning this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, which give
 * R.layout.act_feed_back to ViewDataBinding.inflateInternal.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.act_feed_back; each field is the view with the matching id in that layout.
 */
public abstract class ActFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText idIssue;

  @NonNull
  public final EditText idResult;

  @NonNull
  public final TextView idSubmit;

  /**
   * idIssue and idResult share the EditText type, so swapping them at a call site would compile
   * and bind the wrong fields.
   */
  protected ActFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idIssue, EditText idResult, TextView idSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIssue = idIssue;
    this.idResult = idResult;
    this.idSubmit = idSubmit;
  }

  /**
   * attachToRoot true adds the inflated root to root; the binding comes back in both cases.
   */
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFeedBackBinding>inflateInternal(inflater, R.layout.act_feed_back, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the returned root is detached.
   */
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFeedBackBinding>inflateInternal(inflater, R.layout.act_feed_back, null, false, component);
  }

  /**
   * Takes the root of an act_feed_back tree and casts the result to this type.
   */
  public static ActFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActFeedBackBinding)bind(component, view, R.layout.act_feed_back);
  }
}
