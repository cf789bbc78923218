/*
 * Holds typed references to the views of the fragment_login layout, filled once by bind and never
 * reassigned. inflate creates the tree from R.layout.fragment_login and passes it to bind. bind
 * looks up twenty-seven child views by id in a fixed order and stops at the first one that is
 * missing. The root itself fills two fields, rootView for getRoot and llLoginParent, so both refer
 * to the same RelativeLayout.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.torrino.android.R;

import com.obvomex.baselibrary.button.AMSButtonView;

/**
 * Binds fragment_login: the email steps, the social buttons and the terms line.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as llLoginParent. bind casts the inflated root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMSButtonView btnContinue;

  @NonNull
  public final MaterialCardView cvCancel;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A ConstraintLayout Group holds no children of its own; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupOr;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llLoginParent;

  @NonNull
  public final LinearLayout llSocialLogins;

  @NonNull
  public final MaterialCardView mcvFacebook;

  @NonNull
  public final MaterialCardView mcvGoogle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlBackgroundOpacity;

  /**
   * Typed as LinearLayout, so the view with id rl_main_container must be a LinearLayout or bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout rlMainContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewOrLeft;

  @NonNull
  public final View viewOrRight;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull AMSButtonView btnContinue,
      @NonNull MaterialCardView cvCancel, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull Group groupEmail, @NonNull Group groupOr,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCancel, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llGoogle,
      @NonNull RelativeLayout llLoginParent, @NonNull LinearLayout llSocialLogins,
      @NonNull MaterialCardView mcvFacebook, @NonNull MaterialCardView mcvGoogle,
      @NonNull ProgressBar progressBar, @NonNull View rlBackgroundOpacity,
      @NonNull LinearLayout rlMainContainer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvFacebook,
      @NonNull TextView tvForgot, @NonNull TextView tvGoogle, @NonNull TextView tvOr,
      @NonNull TextView tvTnc, @NonNull TextView tvWelcome, @NonNull View viewOrLeft,
      @NonNull View viewOrRight) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCancel = cvCancel;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.groupEmail = groupEmail;
    this.groupOr = groupOr;
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.ivLogo = ivLogo;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llLoginParent = llLoginParent;
    this.llSocialLogins = llSocialLogins;
    this.mcvFacebook = mcvFacebook;
    this.mcvGoogle = mcvGoogle;
    this.progressBar = progressBar;
    this.rlBackgroundOpacity = rlBackgroundOpacity;
    this.rlMainContainer = rlMainContainer;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvFacebook = tvFacebook;
    this.tvForgot = tvForgot;
    this.tvGoogle = tvGoogle;
    this.tvOr = tvOr;
    this.tvTnc = tvTnc;
    this.tvWelcome = tvWelcome;
    this.viewOrLeft = viewOrLeft;
    this.viewOrRight = viewOrRight;
  }

  /**
   * The root that holds every looked-up view below it; llLoginParent is this same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, but the inflater still uses parent to build layout params for
    // the root. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated and does no inflating itself, so it can also
   * take a root obtained some other way.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null breaks out with id still naming it. If both
    // et_email and tv_tnc were missing, only et_email would be reported.
    missingId: {
      id = R.id.btn_continue;
      AMSButtonView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      MaterialCardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_or;
      Group groupOr = ViewBindings.findChildViewById(rootView, id);
      if (groupOr == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id keeps the ll_google value and no null
      // check is needed. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout llLoginParent = (RelativeLayout) rootView;

      id = R.id.ll_social_logins;
      LinearLayout llSocialLogins = ViewBindings.findChildViewById(rootView, id);
      if (llSocialLogins == null) {
        break missingId;
      }

      id = R.id.mcv_facebook;
      MaterialCardView mcvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (mcvFacebook == null) {
        break missingId;
      }

      id = R.id.mcv_google;
      MaterialCardView mcvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mcvGoogle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_background_opacity;
      View rlBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      LinearLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_or_left;
      View viewOrLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewOrLeft == null) {
        break missingId;
      }

      id = R.id.view_or_right;
      View viewOrRight = ViewBindings.findChildViewById(rootView, id);
      if (viewOrRight == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null, so each @NonNull field holds
      // a real view.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnContinue, cvCancel, etEmail,
          etPassword, groupEmail, groupOr, ivBackground, ivCancel, ivLogo, llFacebook, llGoogle,
          llLoginParent, llSocialLogins, mcvFacebook, mcvGoogle, progressBar, rlBackgroundOpacity,
          rlMainContainer, tilEmail, tilPassword, tvFacebook, tvForgot, tvGoogle, tvOr, tvTnc,
          tvWelcome, viewOrLeft, viewOrRight);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_forgot
    // gives a name ending in id/tv_forgot.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with a NullPointerException instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
