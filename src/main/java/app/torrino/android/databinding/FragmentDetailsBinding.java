/*
 * Binds the fragment_details layout to typed fields for a custom page view, a timeout image and a
 * progress bar. inflate creates the tree and hands it to bind, which checks the three ids in
 * order. bind builds the instance only when all of them are present, and otherwise throws with the
 * name of the first missing id.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.custompages.AMSCustomPageView;

/**
 * Each public field is non-null and final, because instances come only from bind after every
 * lookup succeeds.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSCustomPageView amsPageView;

  @NonNull
  public final ImageView ivTimeout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AMSCustomPageView amsPageView, @NonNull ImageView ivTimeout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.amsPageView = amsPageView;
    this.ivTimeout = ivTimeout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach false the inflater returns the layout
    // root for bind.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The lookups run ams_page_view, iv_timeout, then progress_bar, and stop at the first null,
      // so if two are missing, only the earlier one is reported.
      id = R.id.ams_page_view;
      AMSCustomPageView amsPageView = ViewBindings.findChildViewById(rootView, id);
      if (amsPageView == null) {
        break missingId;
      }

      id = R.id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Searched only under this root, so a progress_bar id reused by other layouts resolves to
      // this layout's bar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after all three views are found; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentDetailsBinding((FrameLayout) rootView, amsPageView, ivTimeout,
          progressBar);
    }
    // Maps the failed numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
