/*
 * Holds typed references to sixteen child views of the dialog_buy_vip layout plus its
 * ConstraintLayout root. The children include a RecyclerView, an AppCompatCheckBox, nested
 * ConstraintLayouts and LinearLayouts, ImageViews and TextViews. The inflate overloads only create
 * the view tree; bind then looks up all sixteen children by id, fails on the first one absent, and
 * passes the found views to the private constructor. The fields are final and set once, so a
 * binding always refers to the tree it was built from. Nothing here sets content, listeners or an
 * adapter.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.up.mine.R;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView idAgreementTv;

  @NonNull
  public final ConstraintLayout idAilCl;

  @NonNull
  public final ImageView idAliIv;

  @NonNull
  public final AppCompatCheckBox idCheckBox;

  @NonNull
  public final LinearLayout idCheckBoxll;

  @NonNull
  public final ConstraintLayout idPriceCl;

  @NonNull
  public final TextView idPriceTv;

  @NonNull
  public final ImageView idVipClose;

  @NonNull
  public final RecyclerView idVipRv;

  @NonNull
  public final ConstraintLayout idWxCl;

  @NonNull
  public final ImageView idWxIv;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Arguments are positional, and many share a type: four ConstraintLayouts, three ImageViews,
   * three LinearLayouts and four TextViews. A reordered list would still compile and silently bind
   * the wrong views, so this order must match the constructor call in bind.
   */
  private DialogBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull TextView idAgreementTv, @NonNull ConstraintLayout idAilCl,
      @NonNull ImageView idAliIv, @NonNull AppCompatCheckBox idCheckBox,
      @NonNull LinearLayout idCheckBoxll, @NonNull ConstraintLayout idPriceCl,
      @NonNull TextView idPriceTv, @NonNull ImageView idVipClose, @NonNull RecyclerView idVipRv,
      @NonNull ConstraintLayout idWxCl, @NonNull ImageView idWxIv, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.idAgreementTv = idAgreementTv;
    this.idAilCl = idAilCl;
    this.idAliIv = idAliIv;
    this.idCheckBox = idCheckBox;
    this.idCheckBoxll = idCheckBoxll;
    this.idPriceCl = idPriceCl;
    this.idPriceTv = idPriceTv;
    this.idVipClose = idVipClose;
    this.idVipRv = idVipRv;
    this.idWxCl = idWxCl;
    this.idWxIv = idWxIv;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container; the
    // caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater.inflate would return the
    // parent instead of the new root, and bind would look in the wrong tree. Passing the parent
    // still lets it supply layout params.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // Lookups run in a fixed order from cl1 to tv2, and only the first missing id is reported.
    // When several views are absent, each run names just one of them.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.idAgreementTv;
      TextView idAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (idAgreementTv == null) {
        break missingId;
      }

      id = R.id.idAilCl;
      ConstraintLayout idAilCl = ViewBindings.findChildViewById(rootView, id);
      if (idAilCl == null) {
        break missingId;
      }

      id = R.id.idAliIv;
      ImageView idAliIv = ViewBindings.findChildViewById(rootView, id);
      if (idAliIv == null) {
        break missingId;
      }

      id = R.id.idCheckBox;
      AppCompatCheckBox idCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckBox == null) {
        break missingId;
      }

      id = R.id.idCheckBoxll;
      LinearLayout idCheckBoxll = ViewBindings.findChildViewById(rootView, id);
      if (idCheckBoxll == null) {
        break missingId;
      }

      id = R.id.idPriceCl;
      ConstraintLayout idPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (idPriceCl == null) {
        break missingId;
      }

      id = R.id.idPriceTv;
      TextView idPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (idPriceTv == null) {
        break missingId;
      }

      id = R.id.idVipClose;
      ImageView idVipClose = ViewBindings.findChildViewById(rootView, id);
      if (idVipClose == null) {
        break missingId;
      }

      id = R.id.idVipRv;
      RecyclerView idVipRv = ViewBindings.findChildViewById(rootView, id);
      if (idVipRv == null) {
        break missingId;
      }

      id = R.id.idWxCl;
      ConstraintLayout idWxCl = ViewBindings.findChildViewById(rootView, id);
      if (idWxCl == null) {
        break missingId;
      }

      id = R.id.idWxIv;
      ImageView idWxIv = ViewBindings.findChildViewById(rootView, id);
      if (idWxIv == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException before any binding is returned.
      return new DialogBuyVipBinding((ConstraintLayout) rootView, cl1, idAgreementTv, idAilCl,
          idAliIv, idCheckBox, idCheckBoxll, idPriceCl, idPriceTv, idVipClose, idVipRv, idWxCl,
          idWxIv, ll1, ll2, tv1, tv2);
    }
    // id holds the id of the failed lookup, for example idPriceCl when the six lookups before it
    // succeeded. getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
