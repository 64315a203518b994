/*
 * Holds the two TextViews idItemCommon and idItemTitle of item_common_question as non-null fields
 * fixed at construction. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those inflate through ViewDataBinding.inflateInternal or
 * wrap an existing view through ViewDataBinding.bind, and ItemCommonQuestionBindingImpl provides
 * the views.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.item_common_question; each field is the view with the matching id in that layout.
 */
public abstract class ItemCommonQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemCommon;

  @NonNull
  public final TextView idItemTitle;

  /**
   * Both parameters are TextViews, so passing them in the wrong order compiles but swaps the two
   * fields.
   */
  protected ItemCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemCommon, TextView idItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemCommon = idItemCommon;
    this.idItemTitle = idItemTitle;
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, null, false, component);
  }

  public static ItemCommonQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding build the binding for item_common_question. The
    // cast fails if view belongs to another binding layout.
    return (ItemCommonQuestionBinding)bind(component, view, R.layout.item_common_question);
  }
}
