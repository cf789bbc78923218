/*
 * Binds the fragment_profile layout: inflate creates the tree under a FrameLayout root, and bind
 * looks up twenty child views by id, stopping at the first one missing. Besides a compose view, a
 * title bar and three TextViews, the fields come in five parallel sets, each a ConstraintLayout
 * cl*, an ImageView iv* and a View vw*, for login, logout, password, profile and settings. All
 * fields are final and set once through the private constructor, so a binding never changes which
 * views it points to.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;
import com.obvomex.baselibrary.titlebar.AMSTitleBar;

/**
 * Binds fragment_profile: the greeting and the account rows with their dividers.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up and stored like the plain views; bind checks only that the id exists in the tree.
   */
  @NonNull
  public final AmsComposeView amsComposeView;

  @NonNull
  public final AMSTitleBar amsTitleBar;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The five vw* fields are typed as plain View, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View vwLogin;

  @NonNull
  public final View vwLogout;

  @NonNull
  public final View vwPassword;

  @NonNull
  public final View vwProfile;

  @NonNull
  public final View vwSettings;

  /**
   * Takes twenty-one parameters: the root plus twenty views. Many share a type (five
   * ConstraintLayouts, five ImageViews, five Views, three TextViews), so swapping two would still
   * compile and store the wrong view in a field.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AmsComposeView amsComposeView, @NonNull AMSTitleBar amsTitleBar,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clLogout,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clSettings, @NonNull ImageView ivLogin, @NonNull ImageView ivLogout,
      @NonNull ImageView ivPassword, @NonNull ImageView ivProfile, @NonNull ImageView ivSettings,
      @NonNull TextView tvEmail, @NonNull TextView tvUsername, @NonNull TextView tvVersionName,
      @NonNull View vwLogin, @NonNull View vwLogout, @NonNull View vwPassword,
      @NonNull View vwProfile, @NonNull View vwSettings) {
    this.rootView = rootView;
    this.amsComposeView = amsComposeView;
    this.amsTitleBar = amsTitleBar;
    this.clLogin = clLogin;
    this.clLogout = clLogout;
    this.clPassword = clPassword;
    this.clProfile = clProfile;
    this.clSettings = clSettings;
    this.ivLogin = ivLogin;
    this.ivLogout = ivLogout;
    this.ivPassword = ivPassword;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
    this.vwLogin = vwLogin;
    this.vwLogout = vwLogout;
    this.vwPassword = vwPassword;
    this.vwProfile = vwProfile;
    this.vwSettings = vwSettings;
  }

  /**
   * Returns the FrameLayout that all twenty bound views sit under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no parent-based layout params and no
   * attaching.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null when attachToParent is true. If bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view tree that holds these ids. The lookups search the whole subtree, so the cl*,
   * iv* and vw* views may be nested at any depth.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order follows field order: compose view, title bar, then the cl*, iv*, tv* and vw*
    // groups. If iv_password and vw_login are both missing, the message names iv_password.
    missingId: {
      id = R.id.ams_compose_view;
      AmsComposeView amsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (amsComposeView == null) {
        break missingId;
      }

      id = R.id.ams_title_bar;
      AMSTitleBar amsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (amsTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.vw_login;
      View vwLogin = ViewBindings.findChildViewById(rootView, id);
      if (vwLogin == null) {
        break missingId;
      }

      id = R.id.vw_logout;
      View vwLogout = ViewBindings.findChildViewById(rootView, id);
      if (vwLogout == null) {
        break missingId;
      }

      id = R.id.vw_password;
      View vwPassword = ViewBindings.findChildViewById(rootView, id);
      if (vwPassword == null) {
        break missingId;
      }

      id = R.id.vw_profile;
      View vwProfile = ViewBindings.findChildViewById(rootView, id);
      if (vwProfile == null) {
        break missingId;
      }

      id = R.id.vw_settings;
      View vwSettings = ViewBindings.findChildViewById(rootView, id);
      if (vwSettings == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded. The argument order here must match
      // the constructor's parameter order.
      return new FragmentProfileBinding((FrameLayout) rootView, amsComposeView, amsTitleBar,
          clLogin, clLogout, clPassword, clProfile, clSettings, ivLogin, ivLogout, ivPassword,
          ivProfile, ivSettings, tvEmail, tvUsername, tvVersionName, vwLogin, vwLogout, vwPassword,
          vwProfile, vwSettings);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a name such as
    // one ending in id/vw_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
