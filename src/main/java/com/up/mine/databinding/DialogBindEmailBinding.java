/*
 * Keeps typed references to the views of the dialog_bind_email layout. The root is a LinearLayout
 * holding two EditTexts for email and code, a CountdownView, a title TextView, and the TextViews
 * btnCanel and btnConfirm. Both inflate overloads end in bind, which finds each required child by
 * id and hands them to the private constructor. The fields are final and set once, so an instance
 * always points into the one view tree it was built from.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenor.weiget.CountdownView;
import com.up.mine.R;

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final CountdownView sentCode;

  @NonNull
  public final TextView tvTitle;

  private DialogBindEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCanel,
      @NonNull TextView btnConfirm, @NonNull EditText etCode, @NonNull EditText etEmail,
      @NonNull CountdownView sentCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.sentCode = sentCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the new root, and bind would then search the wrong view. The parent is
    // still given so that it supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.sent_code;
      CountdownView sentCode = ViewBindings.findChildViewById(rootView, id);
      if (sentCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBindEmailBinding((LinearLayout) rootView, btnCanel, btnConfirm, etCode,
          etEmail, sentCode, tvTitle);
    }
    // id still holds the last id tried, which is the first missing one: if btnCanel and btnConfirm
    // are found but et_code is not, the message names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
