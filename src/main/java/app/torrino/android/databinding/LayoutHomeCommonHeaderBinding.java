/*
 * Binds layout_home_common_header, the header that both blog bindings in this document bind
 * through their header field. Unlike those, every field here except the root comes from a child
 * lookup: rlHeader is a RelativeLayout found by id beneath the root, so it is a separate view from
 * getRoot. bind requires all four children and a RelativeLayout root; when called from a parent
 * binding, its exception surfaces through that parent's bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutHomeCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMoreInfo;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeaderLabel;

  private LayoutHomeCommonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMoreInfo, @NonNull ImageView ivMoreInfo,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvHeaderLabel) {
    this.rootView = rootView;
    this.cvMoreInfo = cvMoreInfo;
    this.ivMoreInfo = ivMoreInfo;
    this.rlHeader = rlHeader;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment is handled explicitly below.
    View root = inflater.inflate(R.layout.layout_home_common_header, parent, false);
    // Calling with attachToParent true and no parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCommonHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_more_info;
      CardView cvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      // Found among the root's descendants rather than cast from the root, so rlHeader is a nested
      // RelativeLayout distinct from getRoot.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_label;
      TextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException at
      // this point, after all four lookups succeeded.
      return new LayoutHomeCommonHeaderBinding((RelativeLayout) rootView, cvMoreInfo, ivMoreInfo,
          rlHeader, tvHeaderLabel);
    }
    // id holds the first of the four lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
