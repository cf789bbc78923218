/*
 * Gives typed access to fragment_category, whose FrameLayout root holds a page list view and a
 * timeout image. inflate always inflates unattached, adds the root to parent only on request, then
 * calls bind. bind checks both children by id, ams_page_list_view first, and builds the binding
 * only if both exist.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.custompages.AMSCustomPageListView;

/**
 * Binds fragment_category: the term list view and its timeout image.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSCustomPageListView amsPageListView;

  @NonNull
  public final ImageView ivTimeout;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AMSCustomPageListView amsPageListView, @NonNull ImageView ivTimeout) {
    this.rootView = rootView;
    this.amsPageListView = amsPageListView;
    this.ivTimeout = ivTimeout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // it; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ams_page_list_view;
      AMSCustomPageListView amsPageListView = ViewBindings.findChildViewById(rootView, id);
      if (amsPageListView == null) {
        break missingId;
      }

      id = R.id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      // Reached only once the list view is found, so if both views are missing the error names
      // ams_page_list_view.
      if (ivTimeout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new FragmentCategoryBinding((FrameLayout) rootView, amsPageListView, ivTimeout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
