/*
 * Gives typed access to fragment_getting_started: under a LinearLayout root, an app-icons image,
 * two text views, a skip text view and a continue button. inflate inflates unattached, adds the
 * root to parent on request and calls bind. bind looks up the five children in alphabetical id
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

/**
 * Binds fragment_getting_started: the introduction, its start button and skip.
 */
public final class FragmentGettingStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatButton here, while the forgot-password layout's btn_continue is an AMSButtonView;
   * the same id name maps to different types in each layout's binding.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imgAppIcons;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView txtWebsitesToApps;

  @NonNull
  public final TextView websiteToAppDesc;

  private FragmentGettingStartedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imgAppIcons,
      @NonNull TextView tvSkip, @NonNull TextView txtWebsitesToApps,
      @NonNull TextView websiteToAppDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgAppIcons = imgAppIcons;
    this.tvSkip = tvSkip;
    this.txtWebsitesToApps = txtWebsitesToApps;
    this.websiteToAppDesc = websiteToAppDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_getting_started, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGettingStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_app_icons;
      ImageView imgAppIcons = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcons == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txt_websites_to_apps;
      TextView txtWebsitesToApps = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsitesToApps == null) {
        break missingId;
      }

      id = R.id.website_to_app_desc;
      TextView websiteToAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (websiteToAppDesc == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new FragmentGettingStartedBinding((LinearLayout) rootView, btnContinue, imgAppIcons,
          tvSkip, txtWebsitesToApps, websiteToAppDesc);
    }
    // id holds the failed lookup's id, for example R.id.tv_skip when btn_continue and
    // img_app_icons were found but tv_skip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
