/*
 * Abstract data-binding base for the activity_age_conversion layout. It holds six public final
 * references to views in that layout: three containers, a ComparisonImageView, a RecyclerView and
 * a TextView. The generated subclass looks these views up and passes them to the protected
 * constructor, which assigns each field exactly once. The static inflate and bind overloads
 * without a component forward to their deprecated twins with the default component. Those twins
 * hand R.layout.activity_age_conversion to ViewDataBinding and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.up.wnktw.R;
import com.up.wnktw.weiget.ComparisonImageView;

public abstract class ActivityAgeConversionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotVip;

  @NonNull
  public final LinearLayout llOntrial;

  /**
   * Typed as FrameLayout, unlike the two LinearLayout fields beside it, so code that casts or adds
   * children must use the FrameLayout type.
   */
  @NonNull
  public final FrameLayout llVip;

  @NonNull
  public final ComparisonImageView ovb;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final TextView tvSave;

  /**
   * The view arguments come in the same order as the fields; the subclass supplies them from its
   * slot array, not in layout order.
   */
  protected ActivityAgeConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotVip, LinearLayout llOntrial, FrameLayout llVip, ComparisonImageView ovb,
      RecyclerView rvAge, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotVip = llNotVip;
    this.llOntrial = llOntrial;
    this.llVip = llVip;
    this.ovb = ovb;
    this.rvAge = rvAge;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAgeConversionBinding>inflateInternal(inflater, R.layout.activity_age_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityAgeConversionBinding>inflateInternal(inflater, R.layout.activity_age_conversion, null, false, component);
  }

  public static ActivityAgeConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityAgeConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_age_conversion view, identified by the layout id.
    return (ActivityAgeConversionBinding)bind(component, view, R.layout.activity_age_conversion);
  }
}
