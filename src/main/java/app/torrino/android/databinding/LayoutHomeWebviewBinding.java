/*
 * Binds layout_home_webview, a ConstraintLayout root whose only required child is an AMSWebView.
 * bind performs a single lookup, so home_webview is the only id that can appear in its exception.
 * webParent and getRoot are the same root object.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.webview.AMSWebView;

public final class LayoutHomeWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AMSWebView homeWebview;

  @NonNull
  public final ConstraintLayout webParent;

  private LayoutHomeWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AMSWebView homeWebview, @NonNull ConstraintLayout webParent) {
    this.rootView = rootView;
    this.homeWebview = homeWebview;
    this.webParent = webParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the real attach happens below so bind sees the view
    // whether or not it was added.
    View root = inflater.inflate(R.layout.layout_home_webview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_webview;
      AMSWebView homeWebview = ViewBindings.findChildViewById(rootView, id);
      if (homeWebview == null) {
        break missingId;
      }

      // The root reused as webParent; if the root is not a ConstraintLayout this cast throws
      // ClassCastException.
      ConstraintLayout webParent = (ConstraintLayout) rootView;

      return new LayoutHomeWebviewBinding((ConstraintLayout) rootView, homeWebview, webParent);
    }
    // Reached only when home_webview was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
