/*
 * Holds the video-making screen's views: an image, a circular progress bar, a video player, two
 * frame containers and a save label. It offers static inflate and bind factories for
 * R.layout.activity_make_video. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, which delegate
 * to ViewDataBinding.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.up.wnktw.R;
import com.up.wnktw.weiget.CircleProgressBar;

/**
 * Binding for R.layout.activity_make_video; each field is the view with the matching id in that layout.
 */
public abstract class ActivityMakeVideoBinding extends ViewDataBinding {
  /**
   * Declared as a plain ImageView and filled from bindings[2].
   */
  @NonNull
  public final ImageView circleImageView;

  /**
   * Typed as the app's CircleProgressBar and filled from bindings[3].
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  /**
   * Typed as StandardGSYVideoPlayer and filled from bindings[5], the slot for R.id.detail_player.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  /**
   * Filled from bindings[1], the first mapped slot.
   */
  @NonNull
  public final FrameLayout fl1;

  /**
   * Filled from bindings[4].
   */
  @NonNull
  public final FrameLayout flVideo;

  /**
   * Filled from bindings[6], the highest slot.
   */
  @NonNull
  public final TextView tvSave;

  protected ActivityMakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageView, CircleProgressBar circleProgressBar,
      StandardGSYVideoPlayer detailPlayer, FrameLayout fl1, FrameLayout flVideo, TextView tvSave) {
    // The base class is set up before the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circleProgressBar = circleProgressBar;
    this.detailPlayer = detailPlayer;
    this.fl1 = fl1;
    this.flVideo = flVideo;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding as this type.
    return ViewDataBinding.<ActivityMakeVideoBinding>inflateInternal(inflater, R.layout.activity_make_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless inflate, for callers with no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without container layout parameters.
    return ViewDataBinding.<ActivityMakeVideoBinding>inflateInternal(inflater, R.layout.activity_make_video, null, false, component);
  }

  /**
   * Binds an existing activity_make_video view.
   */
  public static ActivityMakeVideoBinding bind(@NonNull View view) {
    // Passes the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMakeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's binding is a different type, this cast throws ClassCastException.
    return (ActivityMakeVideoBinding)bind(component, view, R.layout.activity_make_video);
  }
}
