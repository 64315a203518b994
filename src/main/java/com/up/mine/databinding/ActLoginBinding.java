/*
 * Gives typed access to the views of the act_login layout. The static inflate methods build a new
 * view tree from R.layout.act_login, and bind wraps a tree that already exists. Both paths go
 * through the data binding library, which returns a concrete subclass. That subclass finds the
 * views and hands them to the protected constructor, which keeps them in public final fields so
 * callers can reach the phone and code inputs, the check box and the countdown view without
 * calling findViewById.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenor.weiget.CountdownView;
import com.up.mine.R;

/**
 * Binding for R.layout.act_login; each field is the view with the matching id in that layout.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatCheckBox idLoginCheck;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final ImageView idLoginIcon;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final CountdownView sentCode;

  /**
   * Parameters come in field-name order, not layout order, and the subclass picks each one out of
   * its bindings array by slot, so this list and the caller's casts must stay in step.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, AppCompatCheckBox idLoginCheck, TextView idLoginCheckTv,
      ImageView idLoginIcon, TextView phoneLogin, CountdownView sentCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idLoginCheck = idLoginCheck;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idLoginIcon = idLoginIcon;
    this.phoneLogin = phoneLogin;
    this.sentCode = sentCode;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component that DataBindingUtil currently holds as its default, so most callers
    // never pass one; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // ViewGroup and takes no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  /**
   * Unlike the inflate methods, this result carries no non-null annotation.
   */
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds because that id is
    // act_login.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
