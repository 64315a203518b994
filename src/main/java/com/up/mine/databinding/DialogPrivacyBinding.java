/*
 * Gives typed access to the dialog_privacy layout: a LinearLayout root holding twelve TextViews.
 * These are a title, nine numbered views id_tv1 to id_tv9, and btnCanel and btnConfirm. The
 * inflate overloads build the view tree and then call bind, which looks up each child by id in a
 * fixed order and throws on the first one missing. Only when all twelve are found does the private
 * constructor store them. The binding sets no text or listeners itself; callers work through the
 * public final fields.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView idDialogTitle;

  @NonNull
  public final TextView idTv1;

  @NonNull
  public final TextView idTv2;

  @NonNull
  public final TextView idTv3;

  @NonNull
  public final TextView idTv4;

  @NonNull
  public final TextView idTv5;

  @NonNull
  public final TextView idTv6;

  @NonNull
  public final TextView idTv7;

  @NonNull
  public final TextView idTv8;

  @NonNull
  public final TextView idTv9;

  /**
   * All twelve parameters are TextViews, so the compiler cannot catch a reordered argument list. A
   * swap would quietly point, say, idTv3 at the view of id_tv4, so the order must stay the same as
   * in the constructor call inside bind.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCanel,
      @NonNull TextView btnConfirm, @NonNull TextView idDialogTitle, @NonNull TextView idTv1,
      @NonNull TextView idTv2, @NonNull TextView idTv3, @NonNull TextView idTv4,
      @NonNull TextView idTv5, @NonNull TextView idTv6, @NonNull TextView idTv7,
      @NonNull TextView idTv8, @NonNull TextView idTv9) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idDialogTitle = idDialogTitle;
    this.idTv1 = idTv1;
    this.idTv2 = idTv2;
    this.idTv3 = idTv3;
    this.idTv4 = idTv4;
    this.idTv5 = idTv5;
    this.idTv6 = idTv6;
    this.idTv7 = idTv7;
    this.idTv8 = idTv8;
    this.idTv9 = idTv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater.inflate returns the parent when it is
    // true, and bind must receive the inflated root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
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

      id = R.id.id_dialog_title;
      TextView idDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_tv1;
      TextView idTv1 = ViewBindings.findChildViewById(rootView, id);
      if (idTv1 == null) {
        break missingId;
      }

      id = R.id.id_tv2;
      TextView idTv2 = ViewBindings.findChildViewById(rootView, id);
      if (idTv2 == null) {
        break missingId;
      }

      id = R.id.id_tv3;
      TextView idTv3 = ViewBindings.findChildViewById(rootView, id);
      if (idTv3 == null) {
        break missingId;
      }

      id = R.id.id_tv4;
      TextView idTv4 = ViewBindings.findChildViewById(rootView, id);
      if (idTv4 == null) {
        break missingId;
      }

      id = R.id.id_tv5;
      TextView idTv5 = ViewBindings.findChildViewById(rootView, id);
      if (idTv5 == null) {
        break missingId;
      }

      id = R.id.id_tv6;
      TextView idTv6 = ViewBindings.findChildViewById(rootView, id);
      if (idTv6 == null) {
        break missingId;
      }

      id = R.id.id_tv7;
      TextView idTv7 = ViewBindings.findChildViewById(rootView, id);
      if (idTv7 == null) {
        break missingId;
      }

      id = R.id.id_tv8;
      TextView idTv8 = ViewBindings.findChildViewById(rootView, id);
      if (idTv8 == null) {
        break missingId;
      }

      id = R.id.id_tv9;
      TextView idTv9 = ViewBindings.findChildViewById(rootView, id);
      if (idTv9 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnCanel, btnConfirm,
          idDialogTitle, idTv1, idTv2, idTv3, idTv4, idTv5, idTv6, idTv7, idTv8, idTv9);
    }
    // Because id is overwritten before each lookup, it names the first missing view: with id_tv1
    // to id_tv4 present and id_tv5 absent, the message ends in id_tv5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
