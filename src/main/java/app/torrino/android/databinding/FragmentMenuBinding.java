/*
 * Wraps the fragment_menu layout: inflate builds the tree, and bind finds the side menu and the
 * progress bar under a FrameLayout root and stores both in final public fields. Lookups stop at
 * the first missing id, and that id's resource name goes into the thrown NullPointerException.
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

import com.obvomex.baselibrary.sidemenu.AMSSideMenu;

/**
 * Binds fragment_menu: the side menu and its progress bar.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout must have a FrameLayout as its top
   * element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSSideMenu amsSideMenu;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull AMSSideMenu amsSideMenu,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.amsSideMenu = amsSideMenu;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params, but the inflater never attaches
    // it. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If ams_side_menu is absent, the block exits with that id, so progress_bar is never checked
    // and the message names ams_side_menu.
    missingId: {
      id = R.id.ams_side_menu;
      AMSSideMenu amsSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (amsSideMenu == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentMenuBinding((FrameLayout) rootView, amsSideMenu, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
