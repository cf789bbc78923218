/*
 * Binds the layout_banner layout: a RelativeLayout root holding a compose view, an image view and
 * a text view, gathered into one object with typed fields. inflate creates the tree and passes it
 * to bind. bind checks the three child ids in a fixed order and stops at the first one missing, so
 * the exception names only that first gap. llBanner and getRoot are the same root view.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmsComposeView amsComposeView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final TextView tvBanner;

  private LayoutBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AmsComposeView amsComposeView, @NonNull ImageView ivBanner,
      @NonNull RelativeLayout llBanner, @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.amsComposeView = amsComposeView;
    this.ivBanner = ivBanner;
    this.llBanner = llBanner;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view joins it is decided by the check
    // below.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both this view and tv_banner are absent the message names
      // ams_compose_view.
      id = R.id.ams_compose_view;
      AmsComposeView amsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (amsComposeView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root itself, obtained by cast; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llBanner = (RelativeLayout) rootView;

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      return new LayoutBannerBinding((RelativeLayout) rootView, amsComposeView, ivBanner, llBanner,
          tvBanner);
    }
    // id is whatever lookup failed last before the break, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
