/*
 * Gives typed access to fragment_forgot_password under a RelativeLayout root. Its children are an
 * email field with its TextInputLayout, a continue button, a cancel card view and cancel image,
 * two text views, a progress bar, a background image, a plain View and a LinearLayout container.
 * inflate inflates unattached, adds the root to parent on request and passes it to bind. bind
 * looks up eleven children in alphabetical id order and throws a NullPointerException naming the
 * first absent one, so a constructed binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.torrino.android.R;

import com.obvomex.baselibrary.button.AMSButtonView;

/**
 * Binds fragment_forgot_password: the email field and its continue button.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMSButtonView btnContinue;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View rlBackgroundOpacity;

  /**
   * Declared as LinearLayout, so the view with id rl_main_container must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMainContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvForgotLabel;

  @NonNull
  public final TextView tvForgotMessage;

  /**
   * Private, so instances come only from bind, which passes non-null views for all twelve
   * parameters.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AMSButtonView btnContinue, @NonNull CardView cvCancel,
      @NonNull TextInputEditText etEmail, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCancel, @NonNull ProgressBar progressBar1,
      @NonNull View rlBackgroundOpacity, @NonNull LinearLayout rlMainContainer,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvForgotLabel,
      @NonNull TextView tvForgotMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCancel = cvCancel;
    this.etEmail = etEmail;
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.progressBar1 = progressBar1;
    this.rlBackgroundOpacity = rlBackgroundOpacity;
    this.rlMainContainer = rlMainContainer;
    this.tilEmail = tilEmail;
    this.tvForgotLabel = tvForgotLabel;
    this.tvForgotMessage = tvForgotMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if iv_cancel and til_email are both missing, the break at iv_cancel is reached
    // first, id holds R.id.iv_cancel, and the message names it.
    missingId: {
      id = R.id.btn_continue;
      AMSButtonView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.tv_forgot_label;
      TextView tvForgotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotLabel == null) {
        break missingId;
      }

      id = R.id.tv_forgot_message;
      TextView tvForgotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnContinue, cvCancel,
          etEmail, ivBackground, ivCancel, progressBar1, rlBackgroundOpacity, rlMainContainer,
          tilEmail, tvForgotLabel, tvForgotMessage);
    }
    // getResourceName gives the full package:type/name form of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
