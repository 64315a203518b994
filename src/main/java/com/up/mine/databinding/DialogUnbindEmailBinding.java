/*
 * Binds the dialog_unbind_email layout, a LinearLayout root with five TextViews: a title, idEmail,
 * idUserId, btnCanel and btnConfirm. inflate builds the view tree and passes the root to bind,
 * which finds each child by id and stops at the first missing one. Otherwise it hands all five to
 * the private constructor, which stores them in final fields.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.up.mine.R;

public final class DialogUnbindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView idEmail;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five children are TextViews, so swapped arguments still compile and would bind, for
   * instance, idEmail to the user id view. Keep this order in step with the call in bind.
   */
  private DialogUnbindEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCanel,
      @NonNull TextView btnConfirm, @NonNull TextView idEmail, @NonNull TextView idUserId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idEmail = idEmail;
    this.idUserId = idUserId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of the parent, which bind
    // relies on; the parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_unbind_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindEmailBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btnCanel;
      TextView btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.idEmail;
      TextView idEmail = ViewBindings.findChildViewById(rootView, id);
      if (idEmail == null) {
        break missingId;
      }

      id = R.id.idUserId;
      TextView idUserId = ViewBindings.findChildViewById(rootView, id);
      if (idUserId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another type throws ClassCastException.
      return new DialogUnbindEmailBinding((LinearLayout) rootView, btnCanel, btnConfirm, idEmail,
          idUserId, tvTitle);
    }
    // id names the failed lookup: if only tv_title is missing, the four earlier checks pass and
    // the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
