/*
 * Gives typed access to the views of the popular blog item layout. inflate builds
 * layout_item_popular_blog and hands the root to bind. bind checks cv_grid_post, iv_grid_post,
 * rl_grid, tv_grid_date and tv_grid_post_description in that order, and casts the root between the
 * third and fourth lookup. When all are found, the views go into final fields. The first absent ID
 * ends bind with a NullPointerException naming it.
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

public final class LayoutItemPopularBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGridPost;

  @NonNull
  public final ImageView ivGridPost;

  /**
   * rl_grid is found by lookup, so it is a distinct view from rlPopularBlogParent, which is the
   * root.
   */
  @NonNull
  public final RelativeLayout rlGrid;

  /**
   * This holds the root, cast by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPopularBlogParent;

  @NonNull
  public final TextView tvGridDate;

  @NonNull
  public final TextView tvGridPostDescription;

  private LayoutItemPopularBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvGridPost, @NonNull ImageView ivGridPost, @NonNull RelativeLayout rlGrid,
      @NonNull RelativeLayout rlPopularBlogParent, @NonNull TextView tvGridDate,
      @NonNull TextView tvGridPostDescription) {
    this.rootView = rootView;
    this.cvGridPost = cvGridPost;
    this.ivGridPost = ivGridPost;
    this.rlGrid = rlGrid;
    this.rlPopularBlogParent = rlPopularBlogParent;
    this.tvGridDate = tvGridDate;
    this.tvGridPostDescription = tvGridPostDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPopularBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPopularBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.layout_item_popular_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPopularBlogBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.cv_grid_post;
      CardView cvGridPost = ViewBindings.findChildViewById(rootView, id);
      if (cvGridPost == null) {
        break missingId;
      }

      id = R.id.iv_grid_post;
      ImageView ivGridPost = ViewBindings.findChildViewById(rootView, id);
      if (ivGridPost == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlGrid == null) {
        break missingId;
      }

      // The cast comes after three lookups. A missing cv_grid_post, iv_grid_post or rl_grid is
      // therefore reported before a root of the wrong type is caught.
      RelativeLayout rlPopularBlogParent = (RelativeLayout) rootView;

      id = R.id.tv_grid_date;
      TextView tvGridDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGridDate == null) {
        break missingId;
      }

      id = R.id.tv_grid_post_description;
      TextView tvGridPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPostDescription == null) {
        break missingId;
      }

      return new LayoutItemPopularBlogBinding((RelativeLayout) rootView, cvGridPost, ivGridPost,
          rlGrid, rlPopularBlogParent, tvGridDate, tvGridPostDescription);
    }
    // For example, with cv_grid_post present but iv_grid_post absent, the second lookup breaks
    // out, id equals R.id.iv_grid_post, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
