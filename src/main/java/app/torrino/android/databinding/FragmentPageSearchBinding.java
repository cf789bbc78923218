/*
 * Binds fragment_page_search to a FrameLayout root and one page list view, which bind finds by id
 * after inflate creates the tree. The lookup uses the same ams_page_list_view id as the page list
 * binding, so both layouts expose that view under one id.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.custompages.AMSCustomPageListView;

/**
 * Binds fragment_page_search: the page list view.
 */
public final class FragmentPageSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSCustomPageListView amsPageListView;

  /**
   * Private; bind calls it only after the lookup has returned non-null.
   */
  private FragmentPageSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AMSCustomPageListView amsPageListView) {
    this.rootView = rootView;
    this.amsPageListView = amsPageListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure here reports ams_page_list_view.
    missingId: {
      id = R.id.ams_page_list_view;
      AMSCustomPageListView amsPageListView = ViewBindings.findChildViewById(rootView, id);
      if (amsPageListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentPageSearchBinding((FrameLayout) rootView, amsPageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
