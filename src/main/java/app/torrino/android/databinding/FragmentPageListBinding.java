/*
 * Binds fragment_page_list: inflate builds the tree from that layout, and bind finds the page list
 * view and the progress bar under a FrameLayout root and keeps them in final public fields. A
 * missing id ends binding with a NullPointerException naming that id.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.custompages.AMSCustomPageListView;

/**
 * Binds fragment_page_list: the page list view and its progress bar.
 */
public final class FragmentPageListBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSCustomPageListView amsPageListView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPageListBinding(@NonNull FrameLayout rootView,
      @NonNull AMSCustomPageListView amsPageListView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.amsPageListView = amsPageListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // ams_page_list_view is checked before progress_bar, so if both are absent the message names
    // only ams_page_list_view.
    missingId: {
      id = R.id.ams_page_list_view;
      AMSCustomPageListView amsPageListView = ViewBindings.findChildViewById(rootView, id);
      if (amsPageListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPageListBinding((FrameLayout) rootView, amsPageListView, progressBar);
    }
    // Converts the int id back to its package:type/entry name, so the message ends in
    // id/progress_bar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
