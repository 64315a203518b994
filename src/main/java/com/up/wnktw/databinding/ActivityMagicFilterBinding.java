/*
 * Exposes the filter list of the magic filter screen and offers static factories that either
 * inflate the layout or wrap a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * Object. Those overloads delegate to ViewDataBinding, which builds the concrete binding
 * registered for the layout id.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.up.wnktw.R;

/**
 * Binding for R.layout.activity_magic_filter; each field is the view with the matching id in that layout.
 */
public abstract class ActivityMagicFilterBinding extends ViewDataBinding {
  /**
   * The field is final and assigned once in the constructor, so the reference cannot change after
   * binding.
   */
  @NonNull
  public final RecyclerView rvFilter;

  protected ActivityMagicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    // The superclass takes the component, root view and observed-field count before the view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result come back as this binding type with no cast here.
    return ViewDataBinding.<ActivityMagicFilterBinding>inflateInternal(inflater, R.layout.activity_magic_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMagicFilterBinding>inflateInternal(inflater, R.layout.activity_magic_filter, null, false, component);
  }

  /**
   * Binds an existing activity_magic_filter view.
   */
  public static ActivityMagicFilterBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMagicFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for this layout id. Any other
    // binding type would throw ClassCastException.
    return (ActivityMagicFilterBinding)bind(component, view, R.layout.activity_magic_filter);
  }
}
