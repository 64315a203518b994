/*
 * Exposes two views of the act_about layout as final fields and supplies static ways to get a
 * binding of this type. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.act_about. The unannotated overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the ones marked @Deprecated. The bind pair attaches a binding to a view that was
 * already inflated from this layout.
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
 * Binding for R.layout.act_about; each field is the view with the matching id in that layout.
 */
public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idAboutIcon;

  @NonNull
  public final TextView idVersionAppname;

  /**
   * A subclass supplies the views already found in the tree plus its count of observed local
   * fields; nothing here looks views up.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idAboutIcon, TextView idVersionAppname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAboutIcon = idAboutIcon;
    this.idVersionAppname = idVersionAppname;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached and without
   * parent layout params.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

  /**
   * Meant for the root of an act_about tree; the returned binding is cast to this type.
   */
  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAboutBinding)bind(component, view, R.layout.act_about);
  }
}
