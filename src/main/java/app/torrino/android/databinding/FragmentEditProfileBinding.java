/*
 * Binds the fragment_edit_profile layout, whose root is a ConstraintLayout, to typed fields for a
 * title bar, a save button, three text inputs with their wrapping layouts, and a progress bar. The
 * inflate overloads build the view tree and hand it to bind. bind checks nine ids in a fixed order
 * and builds the instance only when each one is found; otherwise it throws, naming the first
 * missing id.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.titlebar.AMSTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Because the constructor is private and called only from bind, an instance always holds all nine
 * views, and they never change.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Returned as a ConstraintLayout by getRoot, unlike the FrameLayout roots of most sibling
   * bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AMSTitleBar amsTitleBar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilEmailName;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * The nine views arrive here only after bind's null checks, so no field is ever left unset.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AMSTitleBar amsTitleBar, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilEmailName, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName) {
    this.rootView = rootView;
    this.amsTitleBar = amsTitleBar;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.progressBar = progressBar;
    this.tilEmailName = tilEmailName;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false yields parent-based layout params while still returning
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Calling addView on a null parent would throw, so a true attachToParent needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    // Leaving this block by break means one lookup failed; a successful run returns before
    // reaching the throw below.
    missingId: {
      id = R.id.ams_title_bar;
      AMSTitleBar amsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (amsTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups search all descendants of the root, so each edit field is found no matter how
      // deeply it is nested.
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up separately from its edit field, and a missing wrapper
      // fails the bind even when the field exists.
      id = R.id.til_email_name;
      TextInputLayout tilEmailName = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailName == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      // Reached only with all nine views present; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, amsTitleBar, btnSave,
          etEmail, etFirstName, etLastName, progressBar, tilEmailName, tilFirstName, tilLastName);
    }
    // Resolves the failed id into its resource name; for example, a missing save button is
    // reported by the name of btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
