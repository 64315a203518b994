/*
 * Gives typed access to the act_mine layout, whose only captured view is a FragmentContainerView.
 * inflate builds the tree from R.layout.act_mine, and bind wraps a tree that is already inflated.
 * Either way the data binding library builds the concrete subclass, which passes the container to
 * the protected constructor to be stored.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.up.mine.R;

/**
 * Binding for R.layout.act_mine; each field is the view with the matching id in that layout.
 */
public abstract class ActMineBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView idFrag;

  /**
   * The subclass passes 0 for _localFieldCount, and this constructor forwards it to the base class
   * unchanged.
   */
  protected ActMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView idFrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFrag = idFrag;
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, null, false, component);
  }

  public static ActMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The act_mine layout id selects the binding class, which is why the cast to ActMineBinding
    // holds.
    return (ActMineBinding)bind(component, view, R.layout.act_mine);
  }
}
