/*
 * Gives typed access to the act_update_apk layout: a TextView control, a ProgressBar and a
 * TextView for the update text. The static inflate methods build the tree from
 * R.layout.act_update_apk, and bind wraps an existing tree. Both go through the data binding
 * library, which creates the concrete subclass and hands the three views to the protected
 * constructor to store as public final fields.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.act_update_apk; each field is the view with the matching id in that layout.
 */
public abstract class ActUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView idUpdateApk;

  @NonNull
  public final ProgressBar idUpdateApkprogress;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * The progress bar sits between the two text views because parameters follow field-name order.
   */
  protected ActUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idUpdateApk, ProgressBar idUpdateApkprogress, TextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idUpdateApk = idUpdateApk;
    this.idUpdateApkprogress = idUpdateApkprogress;
    this.tvUpdateContent = tvUpdateContent;
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, null, false, component);
  }

  public static ActUpdateApkBinding bind(@NonNull View view) {
    // Unlike inflate, this result has no non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUpdateApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The act_update_apk id decides which binding the library builds, and the cast narrows it to
    // this type.
    return (ActUpdateApkBinding)bind(component, view, R.layout.act_update_apk);
  }
}
