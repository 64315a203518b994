/*
 * Typed entry point for the activity_old_photo_repai layout. The inflate overloads build a new
 * view tree and its binding, and the bind overloads wrap a tree that already exists; each path
 * ends in a ViewDataBinding helper that returns the concrete subclass. The three PAGView fields
 * are set once in the constructor, so callers reach those views without looking them up by id.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;
import org.libpag.PAGView;

/**
 * Binding for R.layout.activity_old_photo_repai; each field is the view with the matching id in that layout.
 */
public abstract class ActivityOldPhotoRepaiBinding extends ViewDataBinding {
  @NonNull
  public final PAGView idPagCleaning;

  @NonNull
  public final PAGView idPagColoring;

  @NonNull
  public final PAGView idPagPortrait;

  /**
   * Only subclasses call this, after the views have been located in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityOldPhotoRepaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView idPagCleaning, PAGView idPagColoring, PAGView idPagPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPagCleaning = idPagCleaning;
    this.idPagColoring = idPagColoring;
    this.idPagPortrait = idPagPortrait;
  }

  @NonNull
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldPhotoRepaiBinding>inflateInternal(inflater, R.layout.activity_old_photo_repai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the new tree comes back detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOldPhotoRepaiBinding>inflateInternal(inflater, R.layout.activity_old_photo_repai, null, false, component);
  }

  /**
   * Binds an existing activity_old_photo_repai view.
   */
  public static ActivityOldPhotoRepaiBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_old_photo_repai, not one of its
    // PAGView children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityOldPhotoRepaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOldPhotoRepaiBinding)bind(component, view, R.layout.activity_old_photo_repai);
  }
}
