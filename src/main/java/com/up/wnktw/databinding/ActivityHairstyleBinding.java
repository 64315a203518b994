/*
 * Holds the image, list and save-button views of activity_hairstyle that HairstyleActivity drives,
 * along with the static ways to get them. The inflate overloads create the layout, with or without
 * a parent, and the bind overloads wrap a view that already came from it. Each overload without a
 * component argument delegates with DataBindingUtil's default component, and the constructor sets
 * the fields once.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.wnktw.R;

/**
 * Binding for R.layout.activity_hairstyle; each field is the view with the matching id in that layout.
 */
public abstract class ActivityHairstyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final TextView tvSave;

  protected ActivityHairstyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RecyclerView rvAge, TextView tvSave) {
    // The local field count tells ViewDataBinding how many observable fields the implementing
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvAge = rvAge;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and does not become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHairstyleBinding>inflateInternal(inflater, R.layout.activity_hairstyle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes have nothing to resolve against until
    // the view is added to one.
    return ViewDataBinding.<ActivityHairstyleBinding>inflateInternal(inflater, R.layout.activity_hairstyle, null, false, component);
  }

  /**
   * Binds an existing activity_hairstyle view.
   */
  public static ActivityHairstyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityHairstyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an activity_hairstyle layout.
    return (ActivityHairstyleBinding)bind(component, view, R.layout.activity_hairstyle);
  }
}
