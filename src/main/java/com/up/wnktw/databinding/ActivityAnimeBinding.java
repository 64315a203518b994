/*
 * Abstract data-binding base for the activity_anime layout. It holds five public final view
 * references: two LinearLayouts, a FrameLayout, a ComparisonImageView and a TextView. The
 * generated subclass supplies them to the protected constructor, which assigns each one once. The
 * static inflate and bind overloads without a component forward to their deprecated twins with the
 * default component. Those twins hand R.layout.activity_anime to ViewDataBinding and cast the
 * result.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;
import com.up.wnktw.weiget.ComparisonImageView;

public abstract class ActivityAnimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotVip;

  @NonNull
  public final LinearLayout llOntrial;

  /**
   * Typed as FrameLayout, unlike the two LinearLayout fields above it.
   */
  @NonNull
  public final FrameLayout llVip;

  @NonNull
  public final ComparisonImageView ovb;

  @NonNull
  public final TextView tvSave;

  /**
   * View arguments come in the same order as the fields; the subclass's slot indexes must be cast
   * in this order.
   */
  protected ActivityAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotVip, LinearLayout llOntrial, FrameLayout llVip, ComparisonImageView ovb,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotVip = llNotVip;
    this.llOntrial = llOntrial;
    this.llVip = llVip;
    this.ovb = ovb;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, null, false, component);
  }

  public static ActivityAnimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_anime view, identified by its layout id.
    return (ActivityAnimeBinding)bind(component, view, R.layout.activity_anime);
  }
}
