/*
 * Abstract binding for the act_webview layout that exposes its frame layout, bottom linear layout,
 * progress bar and TitleBar as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_webview, and both bind overloads end in
 * ViewDataBinding.bind; these supply the concrete subclass. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.up.mine.R;

/**
 * Binding for R.layout.act_webview; each field is the view with the matching id in that layout.
 */
public abstract class ActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses construct this. The views arrive already found and cast, and _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout idBottomLl, ProgressBar mProgressBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.idBottomLl = idBottomLl;
    this.mProgressBar = mProgressBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated top view; attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, null, false, component);
  }

  public static ActWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated act_webview root and casts the result to this type.
    return (ActWebviewBinding)bind(component, view, R.layout.act_webview);
  }
}
