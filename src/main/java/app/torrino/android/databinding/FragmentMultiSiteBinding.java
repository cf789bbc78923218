/*
 * Binds the fragment_multi_site layout into three typed views under a LinearLayout root: inflate
 * creates the tree, bind finds each child by id and the private constructor stores them. titleBar
 * and tvHeading are both required, so bind fails if either id is absent from the tree.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.mergeapp.AMSMergeApp;
import com.obvomex.baselibrary.titlebar.AMSTitleBar;

/**
 * Binds fragment_multi_site: the store list under a title bar or a heading.
 */
public final class FragmentMultiSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts it, the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMSMergeApp amsMergeApp;

  @NonNull
  public final AMSTitleBar titleBar;

  @NonNull
  public final TextView tvHeading;

  private FragmentMultiSiteBinding(@NonNull LinearLayout rootView, @NonNull AMSMergeApp amsMergeApp,
      @NonNull AMSTitleBar titleBar, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.amsMergeApp = amsMergeApp;
    this.titleBar = titleBar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_site, parent, false);
    // attachToParent true with a null parent throws at addView. The inflater call above never
    // attaches the tree by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The three ids are checked in the order ams_merge_app, title_bar, tv_heading. The first
    // absent one ends the block with id pointing at it.
    missingId: {
      id = R.id.ams_merge_app;
      AMSMergeApp amsMergeApp = ViewBindings.findChildViewById(rootView, id);
      if (amsMergeApp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AMSTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new FragmentMultiSiteBinding((LinearLayout) rootView, amsMergeApp, titleBar,
          tvHeading);
    }
    // For a missing tv_heading, getResourceName yields a name ending in id/tv_heading, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
