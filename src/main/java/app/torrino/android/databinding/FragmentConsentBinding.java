/*
 * Gives typed access to fragment_consent, whose RelativeLayout root holds the consent view, a
 * background image and a plain View with id rl_background_opacity. inflate inflates unattached,
 * attaches on request and calls bind. bind finds the three children by id in the order
 * consentView, iv_background, rl_background_opacity and throws a NullPointerException naming the
 * first missing one.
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

import com.obvomex.baselibrary.consentview.AMSConsent;

/**
 * Binds fragment_consent: the consent form over its background image and dimming layer.
 */
public final class FragmentConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMSConsent consentView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Typed as View, not a layout, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlBackgroundOpacity;

  private FragmentConsentBinding(@NonNull RelativeLayout rootView, @NonNull AMSConsent consentView,
      @NonNull ImageView ivBackground, @NonNull View rlBackgroundOpacity) {
    this.rootView = rootView;
    this.consentView = consentView;
    this.ivBackground = ivBackground;
    this.rlBackgroundOpacity = rlBackgroundOpacity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is never attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is camelCase, unlike the others, and is referenced exactly as written.
      id = R.id.consentView;
      AMSConsent consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rl_background_opacity;
      View rlBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundOpacity == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to RelativeLayout; a different root
      // type throws ClassCastException.
      return new FragmentConsentBinding((RelativeLayout) rootView, consentView, ivBackground,
          rlBackgroundOpacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
