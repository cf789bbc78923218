/*
 * Binds the fragment_custom_page_list layout, whose root is a ConstraintLayout, to typed fields
 * for a page list view and a progress bar. inflate builds the tree and passes it to bind. bind
 * returns an instance only if both views are found under the root, and throws naming the first
 * missing id otherwise.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.custompages.AMSCustomPageListView;

public final class FragmentCustomPageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AMSCustomPageListView amsPageListView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCustomPageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AMSCustomPageListView amsPageListView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.amsPageListView = amsPageListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent without attaching gives correct layout params while still returning the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_custom_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPageListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    // The check order is ams_page_list_view, then progress_bar; a break on the first skips the
    // second lookup entirely.
    missingId: {
      id = R.id.ams_page_list_view;
      AMSCustomPageListView amsPageListView = ViewBindings.findChildViewById(rootView, id);
      if (amsPageListView == null) {
        break missingId;
      }

      // This progress_bar id is looked up only under this root, so views with the same id in other
      // layouts cannot be matched.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike most sibling bindings, the root here is cast to ConstraintLayout, so a layout with
      // a different root type would throw ClassCastException.
      return new FragmentCustomPageListBinding((ConstraintLayout) rootView, amsPageListView,
          progressBar);
    }
    // Converts the failed numeric id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
