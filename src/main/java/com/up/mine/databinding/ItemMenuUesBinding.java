/*
 * Exposes the single SettingBar of item_menu_ues as the non-null field idMineVideo;
 * ItemMenuUesBindingImpl fills it with the layout's root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.layout.SettingBar;
import com.up.mine.R;

/**
 * Binding for R.layout.item_menu_ues; each field is the view with the matching id in that layout.
 */
public abstract class ItemMenuUesBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar idMineVideo;

  /**
   * idMineVideo ends up as the same view as _root, because ItemMenuUesBindingImpl passes slot 0,
   * the mapped root, for it.
   */
  protected ItemMenuUesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar idMineVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineVideo = idMineVideo;
  }

  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the SettingBar is
    // added to root.
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the SettingBar with no parent, so it carries no parent layout parameters.
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, null, false, component);
  }

  public static ItemMenuUesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast fails if that view heads a
    // different binding layout.
    return (ItemMenuUesBinding)bind(component, view, R.layout.item_menu_ues);
  }
}
