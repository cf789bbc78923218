/*
 * Wraps the language_confirmation_dialog layout so callers get typed references to its continue
 * text, close icon, description, heading and inner dialog container instead of looking each one
 * up. Both inflate overloads end in bind, and bind is also the entry point when the view tree
 * already exists. Every path either returns a binding whose fields are all non-null or throws. The
 * root must be a ConstraintLayout and is exposed both through getRoot and as languageRoot, so the
 * two always refer to the same object.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LanguageConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout languageRoot;

  @NonNull
  public final ConstraintLayout layoutDialogMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txtLanguageDialogHead;

  private LanguageConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout languageRoot, @NonNull ConstraintLayout layoutDialogMain,
      @NonNull TextView tvDescription, @NonNull TextView txtLanguageDialogHead) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.languageRoot = languageRoot;
    this.layoutDialogMain = layoutDialogMain;
    this.tvDescription = tvDescription;
    this.txtLanguageDialogHead = txtLanguageDialogHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; attaching is done separately below so bind always sees the same
    // detached-or-attached tree.
    View root = inflater.inflate(R.layout.language_confirmation_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because this field is the root itself; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout languageRoot = (ConstraintLayout) rootView;

      id = R.id.layout_dialog_main;
      ConstraintLayout layoutDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt_language_dialog_head;
      TextView txtLanguageDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageDialogHead == null) {
        break missingId;
      }

      return new LanguageConfirmationDialogBinding((ConstraintLayout) rootView, btnContinue,
          ivClose, languageRoot, layoutDialogMain, tvDescription, txtLanguageDialogHead);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
