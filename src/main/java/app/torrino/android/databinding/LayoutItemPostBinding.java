/*
 * Gives typed access to the post item layout, which holds two parallel groups of views, one grid
 * and one list. Each group has a card, an image, a RelativeLayout, a date and a description. Both
 * groups must be present. inflate builds layout_item_post and passes the root to bind. bind checks
 * ten IDs in a fixed order and throws on the first one absent. Unlike the root-cast fields in
 * sibling bindings, the RelativeLayout root is held only in rootView.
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

public final class LayoutItemPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The grid group is made up of this card, ivGridPost, rlGrid, tvGridDate and
   * tvGridPostDescription.
   */
  @NonNull
  public final CardView cvGridPost;

  @NonNull
  public final CardView cvListPost;

  @NonNull
  public final ImageView ivGridPost;

  @NonNull
  public final ImageView ivListPost;

  @NonNull
  public final RelativeLayout rlGrid;

  /**
   * This is a child found by ID, not the root. The root is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView tvGridDate;

  @NonNull
  public final TextView tvGridPostDescription;

  @NonNull
  public final TextView tvListDate;

  @NonNull
  public final TextView tvListPostDescription;

  private LayoutItemPostBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGridPost,
      @NonNull CardView cvListPost, @NonNull ImageView ivGridPost, @NonNull ImageView ivListPost,
      @NonNull RelativeLayout rlGrid, @NonNull RelativeLayout rlList, @NonNull TextView tvGridDate,
      @NonNull TextView tvGridPostDescription, @NonNull TextView tvListDate,
      @NonNull TextView tvListPostDescription) {
    this.rootView = rootView;
    this.cvGridPost = cvGridPost;
    this.cvListPost = cvListPost;
    this.ivGridPost = ivGridPost;
    this.ivListPost = ivListPost;
    this.rlGrid = rlGrid;
    this.rlList = rlList;
    this.tvGridDate = tvGridDate;
    this.tvGridPostDescription = tvGridPostDescription;
    this.tvListDate = tvListDate;
    this.tvListPostDescription = tvListPostDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPostBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first failure stops bind. When several IDs are
      // absent, only the earliest in this sequence is reported.
      id = R.id.cv_grid_post;
      CardView cvGridPost = ViewBindings.findChildViewById(rootView, id);
      if (cvGridPost == null) {
        break missingId;
      }

      id = R.id.cv_list_post;
      CardView cvListPost = ViewBindings.findChildViewById(rootView, id);
      if (cvListPost == null) {
        break missingId;
      }

      id = R.id.iv_grid_post;
      ImageView ivGridPost = ViewBindings.findChildViewById(rootView, id);
      if (ivGridPost == null) {
        break missingId;
      }

      id = R.id.iv_list_post;
      ImageView ivListPost = ViewBindings.findChildViewById(rootView, id);
      if (ivListPost == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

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

      id = R.id.tv_list_date;
      TextView tvListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListDate == null) {
        break missingId;
      }

      id = R.id.tv_list_post_description;
      TextView tvListPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListPostDescription == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as cvGridPost and cvListPost, so swapping them would still compile and quietly
      // bind the wrong view.
      return new LayoutItemPostBinding((RelativeLayout) rootView, cvGridPost, cvListPost, ivGridPost,
          ivListPost, rlGrid, rlList, tvGridDate, tvGridPostDescription, tvListDate,
          tvListPostDescription);
    }
    // For example, if the layout held only the grid views, cv_list_post is the second lookup and
    // the first to fail. The message names cv_list_post, even though the other list views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
