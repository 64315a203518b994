/*
 * Gives typed access to the act_refund form: two EditText inputs and a TextView used as the submit
 * control. The static inflate and bind methods hand work to the data binding library. The library
 * returns the concrete subclass after it has located the three views and passed them to the
 * protected constructor. Reading the inputs and handling the submit tap are left to callers, which
 * use these public final fields.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/**
 * Binding for R.layout.act_refund; each field is the view with the matching id in that layout.
 */
public abstract class ActRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText idRefundMerchantNumber;

  @NonNull
  public final TextView idRefundSubmit;

  @NonNull
  public final EditText idRefundTransactionNumber;

  /**
   * Parameter order is alphabetical by field (merchant, submit, transaction), which differs from
   * the slot order the subclass uses.
   */
  protected ActRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idRefundMerchantNumber, TextView idRefundSubmit,
      EditText idRefundTransactionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRefundMerchantNumber = idRefundMerchantNumber;
    this.idRefundSubmit = idRefundSubmit;
    this.idRefundTransactionNumber = idRefundTransactionNumber;
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_refund and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach, so no layout params come from a parent.
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, null, false, component);
  }

  public static ActRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The act_refund id tells the library which binding to build before the cast narrows it.
    return (ActRefundBinding)bind(component, view, R.layout.act_refund);
  }
}
