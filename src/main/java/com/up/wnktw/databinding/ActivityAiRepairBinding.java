/*
 * Abstract data-binding base for the activity_ai_repair layout. It exposes eighteen public final
 * view references: a title bar, a UCropView, an image view, several containers, and three groups
 * of layout, icon and label views. The generated subclass finds these views, casts them and passes
 * them to the protected constructor, which assigns each one once. Each static inflate and bind
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins pass R.layout.activity_ai_repair to ViewDataBinding and cast the result
 * to this type.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.up.wnktw.R;
import com.yalantis.ucrop.view.UCropView;

public abstract class ActivityAiRepairBinding extends ViewDataBinding {
  /**
   * Declared as FrameLayout, while cl3 and cl4 are ConstraintLayouts; code that works with these
   * containers must use their declared types.
   */
  @NonNull
  public final FrameLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final TextView idClearBottomTv;

  @NonNull
  public final ImageView idClearIv;

  @NonNull
  public final LinearLayout idClearLl;

  @NonNull
  public final TextView idClearTv;

  @NonNull
  public final ImageView idColoringIv;

  @NonNull
  public final LinearLayout idColoringLl;

  @NonNull
  public final TextView idColoringTv;

  @NonNull
  public final ImageView idDistinctIv;

  @NonNull
  public final LinearLayout idDistinctLl;

  @NonNull
  public final TextView idDistinctTv;

  @NonNull
  public final TextView idGoRepai;

  /**
   * This view's type comes from the uCrop library, which the layout must declare for the cast in
   * the subclass to succeed.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Uses the TitleBar widget from the com.hjq.bar library rather than a platform toolbar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final UCropView ucrop;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout, so the
   * subclass must pass its slots in this same order.
   */
  protected ActivityAiRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4, TextView idClearBottomTv,
      ImageView idClearIv, LinearLayout idClearLl, TextView idClearTv, ImageView idColoringIv,
      LinearLayout idColoringLl, TextView idColoringTv, ImageView idDistinctIv,
      LinearLayout idDistinctLl, TextView idDistinctTv, TextView idGoRepai, ImageView ivImage,
      TitleBar titleBar, TextView tv1, UCropView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.idClearBottomTv = idClearBottomTv;
    this.idClearIv = idClearIv;
    this.idClearLl = idClearLl;
    this.idClearTv = idClearTv;
    this.idColoringIv = idColoringIv;
    this.idColoringLl = idColoringLl;
    this.idColoringTv = idColoringTv;
    this.idDistinctIv = idDistinctIv;
    this.idDistinctLl = idDistinctLl;
    this.idDistinctTv = idDistinctTv;
    this.idGoRepai = idGoRepai;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.ucrop = ucrop;
  }

  @NonNull
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAiRepairBinding>inflateInternal(inflater, R.layout.activity_ai_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityAiRepairBinding>inflateInternal(inflater, R.layout.activity_ai_repair, null, false, component);
  }

  public static ActivityAiRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityAiRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_ai_repair view; the layout id selects the binding class.
    return (ActivityAiRepairBinding)bind(component, view, R.layout.activity_ai_repair);
  }
}
