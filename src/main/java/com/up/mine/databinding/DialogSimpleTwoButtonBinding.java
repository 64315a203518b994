/*
 * Binds the dialog_simple_two_button layout, a LinearLayout root with a title TextView, a text
 * TextView, and the TextViews btnCanel and btnConfirm. Inflation and binding are separate steps:
 * inflate builds the tree, then bind finds the four children by id. The private constructor stores
 * them in final fields.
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

public final class DialogSimpleTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView idTvText;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The four TextView parameters share one type, so their order must match the call in bind.
   * Otherwise the fields would point at the wrong views without any compile error.
   */
  private DialogSimpleTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCanel,
      @NonNull TextView btnConfirm, @NonNull TextView idTvText, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; attaching is done
    // below, so bind still gets the root.
    View root = inflater.inflate(R.layout.dialog_simple_two_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleTwoButtonBinding bind(@NonNull View rootView) {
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

      id = R.id.id_tv_text;
      TextView idTvText = ViewBindings.findChildViewById(rootView, id);
      if (idTvText == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new DialogSimpleTwoButtonBinding((LinearLayout) rootView, btnCanel, btnConfirm,
          idTvText, idTvTitle);
    }
    // id is the first id not found, for example id_tv_title when the other three exist, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
