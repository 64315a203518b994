/*
 * Gives typed access to the eighteen views with ids in the fragment_tool layout: four
 * ConstraintLayouts named cl*, twelve TextViews, one ImageView and one more ConstraintLayout.
 * Callers get an instance either by inflating the layout or by binding a view already inflated
 * from it. Each overload without a component argument supplies DataBindingUtil's default component
 * and delegates to a deprecated overload, which passes R.layout.fragment_tab's sibling
 * R.layout.fragment_tool to ViewDataBinding. The fields are final and set once by a subclass
 * through the protected constructor.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/**
 * Binding for R.layout.fragment_tool; each field is the view with the matching id in that layout.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ConstraintLayout clCharacter;

  @NonNull
  public final ConstraintLayout clOld;

  @NonNull
  public final TextView idCartoonAvatar;

  @NonNull
  public final TextView idCleaning;

  @NonNull
  public final TextView idColoring;

  @NonNull
  public final TextView idDescribe;

  @NonNull
  public final TextView idDetails;

  @NonNull
  public final TextView idDetailsLeft;

  @NonNull
  public final TextView idDetailsRigth;

  @NonNull
  public final TextView idGenderTransition;

  @NonNull
  public final TextView idHair;

  @NonNull
  public final TextView idMagicFilter;

  @NonNull
  public final TextView idPhotoSinging;

  @NonNull
  public final TextView idPortrait;

  @NonNull
  public final ImageView idToolVip;

  @NonNull
  public final ConstraintLayout idToolVipCl;

  /**
   * The parameter order is alphabetical by field name and differs from the layout order, so a
   * subclass must pass each view in the matching position; swapping two TextView arguments
   * compiles but wires the wrong views.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAge, ConstraintLayout clArticle, ConstraintLayout clCharacter,
      ConstraintLayout clOld, TextView idCartoonAvatar, TextView idCleaning, TextView idColoring,
      TextView idDescribe, TextView idDetails, TextView idDetailsLeft, TextView idDetailsRigth,
      TextView idGenderTransition, TextView idHair, TextView idMagicFilter, TextView idPhotoSinging,
      TextView idPortrait, ImageView idToolVip, ConstraintLayout idToolVipCl) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks;
    // FragmentToolBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAge = clAge;
    this.clArticle = clArticle;
    this.clCharacter = clCharacter;
    this.clOld = clOld;
    this.idCartoonAvatar = idCartoonAvatar;
    this.idCleaning = idCleaning;
    this.idColoring = idColoring;
    this.idDescribe = idDescribe;
    this.idDetails = idDetails;
    this.idDetailsLeft = idDetailsLeft;
    this.idDetailsRigth = idDetailsRigth;
    this.idGenderTransition = idGenderTransition;
    this.idHair = idHair;
    this.idMagicFilter = idMagicFilter;
    this.idPhotoSinging = idPhotoSinging;
    this.idPortrait = idPortrait;
    this.idToolVip = idToolVip;
    this.idToolVipCl = idToolVipCl;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tool and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores its layout_ attributes.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  /**
   * Binds an existing fragment_tool view.
   */
  public static FragmentToolBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from fragment_tool, such as by a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tool; binding a view from another layout gives
    // a binding of another type.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
