/*
 * Binds fragment_my_apps, whose one bound view is the root itself. bind therefore does no id
 * lookup; it only checks and casts the view it is given.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.torrino.android.R;

import com.obvomex.baselibrary.myapp.AMSMyAppView;

/**
 * Binds fragment_my_apps, whose root is the app list view.
 */
public final class FragmentMyAppsBinding implements ViewBinding {
  @NonNull
  private final AMSMyAppView rootView;

  /**
   * The same object as rootView; both fields are filled from one cast in bind.
   */
  @NonNull
  public final AMSMyAppView amsMyApp;

  private FragmentMyAppsBinding(@NonNull AMSMyAppView rootView, @NonNull AMSMyAppView amsMyApp) {
    this.rootView = rootView;
    this.amsMyApp = amsMyApp;
  }

  @Override
  @NonNull
  public AMSMyAppView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppsBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an AMSMyAppView throws ClassCastException here.
    return new FragmentMyAppsBinding((AMSMyAppView) rootView, (AMSMyAppView) rootView);
  }
}
