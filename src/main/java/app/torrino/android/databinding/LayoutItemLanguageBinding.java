/*
 * Gives typed access to the views of the language item layout: a RadioButton, two TextViews and
 * the ConstraintLayout root. Either inflate overload inflates layout_item_language and calls bind.
 * bind looks up btn_radio, tv_language and tv_translation in turn, and throws a
 * NullPointerException naming the first one it cannot find. getRoot and clParent return the same
 * view.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  /**
   * This holds the root, cast by bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTranslation;

  private LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnRadio, @NonNull ConstraintLayout clParent,
      @NonNull TextView tvLanguage, @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.clParent = clParent;
    this.tvLanguage = tvLanguage;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and attach set to false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. Attaching happens only through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      // btn_radio is checked first, so when several children are absent it is the one reported.
      id = R.id.btn_radio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // instead of the missing-ID exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      return new LayoutItemLanguageBinding((ConstraintLayout) rootView, btnRadio, clParent,
          tvLanguage, tvTranslation);
    }
    // For example, if btn_radio and tv_language are found but tv_translation is not, id equals
    // R.id.tv_translation and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
