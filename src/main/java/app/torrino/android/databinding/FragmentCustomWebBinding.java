/*
 * Binds the fragment_custom_web layout to a typed web view field and to its FrameLayout root.
 * inflate passes the new tree to bind, which looks up only custom_webview. The root itself fills
 * frameParent, and a missing web view causes a throw that names its id.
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

import com.obvomex.baselibrary.webview.AMSWebView;

public final class FragmentCustomWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSWebView customWebview;

  @NonNull
  public final FrameLayout frameParent;

  private FragmentCustomWebBinding(@NonNull FrameLayout rootView,
      @NonNull AMSWebView customWebview, @NonNull FrameLayout frameParent) {
    this.rootView = rootView;
    this.customWebview = customWebview;
    this.frameParent = frameParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_custom_web, parent, false);
    // A true attachToParent with a null parent fails here, so attaching needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      // This is the only lookup, so custom_webview is the only id the exception can ever name.
      id = R.id.custom_webview;
      AMSWebView customWebview = ViewBindings.findChildViewById(rootView, id);
      if (customWebview == null) {
        break missingId;
      }

      // frameParent is the root view itself rather than a child lookup, so it is the same object
      // that getRoot returns.
      FrameLayout frameParent = (FrameLayout) rootView;

      // Casts the root twice to the same type; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentCustomWebBinding((FrameLayout) rootView, customWebview, frameParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
