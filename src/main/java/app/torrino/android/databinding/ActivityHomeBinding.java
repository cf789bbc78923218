/*
 * Gives typed access to the views of activity_home. inflate creates the layout without attaching
 * it, optionally adds it to the parent, and hands it to bind. bind looks up each required child by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The root view is exposed twice, as getRoot() and as rootMain.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.bottombar.AMSBottomBar;
import com.obvomex.baselibrary.viewFragment.AMSViewFragmentView;

/**
 * Binds activity_home: the home container, the bottom bar and the all-apps button.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMSBottomBar amsBottomBar;

  @NonNull
  public final AMSViewFragmentView homeContainer;

  @NonNull
  public final ImageView ivAllApps;

  @NonNull
  public final RelativeLayout rootMain;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull AMSBottomBar amsBottomBar,
      @NonNull AMSViewFragmentView homeContainer, @NonNull ImageView ivAllApps,
      @NonNull RelativeLayout rootMain) {
    this.rootView = rootView;
    this.amsBottomBar = amsBottomBar;
    this.homeContainer = homeContainer;
    this.ivAllApps = ivAllApps;
    this.rootMain = rootMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.ams_bottom_bar;
      AMSBottomBar amsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (amsBottomBar == null) {
        break missingId;
      }

      id = R.id.home_container;
      AMSViewFragmentView homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.iv_all_apps;
      ImageView ivAllApps = ViewBindings.findChildViewById(rootView, id);
      if (ivAllApps == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root fails this cast with ClassCastException.
      RelativeLayout rootMain = (RelativeLayout) rootView;

      return new ActivityHomeBinding((RelativeLayout) rootView, amsBottomBar, homeContainer,
          ivAllApps, rootMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
