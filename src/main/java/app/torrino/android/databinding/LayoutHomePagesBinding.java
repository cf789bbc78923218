/*
 * Binds layout_home_pages: a LinearLayout root holding a RecyclerView and a RelativeLayout
 * containing a TextView and an ImageView. inflate builds the tree from the layout resource and
 * bind resolves the four children, throwing for the first absent id. llParent is the root itself,
 * so it always equals getRoot.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutHomePagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlMorePages;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvMore;

  private LayoutHomePagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreArrow,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlMorePages,
      @NonNull RecyclerView rvPages, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMoreArrow = ivMoreArrow;
    this.llParent = llParent;
    this.rlMorePages = rlMorePages;
    this.rvPages = rvPages;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added to it solely by the addView below.
    View root = inflater.inflate(R.layout.layout_home_pages, parent, false);
    // With attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      // The root cast to LinearLayout, not a lookup; a root of another type throws
      // ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      // A failure here means ivMoreArrow was found but this container was not, and the message
      // names rl_more_pages.
      id = R.id.rl_more_pages;
      RelativeLayout rlMorePages = ViewBindings.findChildViewById(rootView, id);
      if (rlMorePages == null) {
        break missingId;
      }

      id = R.id.rv_pages;
      RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutHomePagesBinding((LinearLayout) rootView, ivMoreArrow, llParent,
          rlMorePages, rvPages, tvMore);
    }
    // Names only the first missing id; later lookups are never tried after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
