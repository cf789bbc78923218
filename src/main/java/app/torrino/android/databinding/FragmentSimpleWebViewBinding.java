/*
 * Holds a typed reference to the one AMSSimpleWebView in the fragment_simple_web_view layout,
 * whose root is a FrameLayout. inflate builds the layout and passes its root to bind, which either
 * returns a binding with the web view found or throws naming its id. getRoot gives the FrameLayout
 * back for the fragment to show.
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

import com.obvomex.baselibrary.webview.AMSSimpleWebView;

/**
 * Binds fragment_simple_web_view: the titled web page.
 */
public final class FragmentSimpleWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSSimpleWebView simpleWebview;

  private FragmentSimpleWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull AMSSimpleWebView simpleWebview) {
    this.rootView = rootView;
    this.simpleWebview = simpleWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_web_view, parent, false);
    // Adding by hand after inflating with false keeps the inflated view, not the parent, as the
    // root that bind searches; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.simple_webview;
      AMSSimpleWebView simpleWebview = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebview == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout.
      return new FragmentSimpleWebViewBinding((FrameLayout) rootView, simpleWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
