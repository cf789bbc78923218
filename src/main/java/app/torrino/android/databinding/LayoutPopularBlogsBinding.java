/*
 * Gives typed access to the popular blogs section layout: two AmsComposeView instances, a
 * CardView, a header, the RelativeLayout root and a RecyclerView. inflate builds
 * layout_popular_blogs and passes the root to bind. bind checks each child in order. The header is
 * the one child not stored as a raw view: bind wraps it by calling
 * LayoutHomeCommonHeaderBinding.bind. The first required ID that is absent ends bind with a
 * NullPointerException naming it.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;

public final class LayoutPopularBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmsComposeView acvPopularBlogItemBackground;

  @NonNull
  public final AmsComposeView acvPopularBlogsBackground;

  @NonNull
  public final CardView cvBlogs;

  /**
   * This holds a nested binding object, not a View. The header's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutHomeCommonHeaderBinding header;

  /**
   * This holds the root, cast by bind, and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvPopularBlogs;

  private LayoutPopularBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull AmsComposeView acvPopularBlogItemBackground,
      @NonNull AmsComposeView acvPopularBlogsBackground, @NonNull CardView cvBlogs,
      @NonNull LayoutHomeCommonHeaderBinding header, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView rvPopularBlogs) {
    this.rootView = rootView;
    this.acvPopularBlogItemBackground = acvPopularBlogItemBackground;
    this.acvPopularBlogsBackground = acvPopularBlogsBackground;
    this.cvBlogs = cvBlogs;
    this.header = header;
    this.rlParent = rlParent;
    this.rvPopularBlogs = rvPopularBlogs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_popular_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularBlogsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.acv_popular_blog_item_background;
      AmsComposeView acvPopularBlogItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (acvPopularBlogItemBackground == null) {
        break missingId;
      }

      id = R.id.acv_popular_blogs_background;
      AmsComposeView acvPopularBlogsBackground = ViewBindings.findChildViewById(rootView, id);
      if (acvPopularBlogsBackground == null) {
        break missingId;
      }

      id = R.id.cv_blogs;
      CardView cvBlogs = ViewBindings.findChildViewById(rootView, id);
      if (cvBlogs == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and null-checked before being wrapped. A missing
      // header is therefore reported under R.id.header here, rather than inside the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before rv_popular_blogs is looked up. Any exception it raises ends
      // this bind before the RecyclerView check.
      LayoutHomeCommonHeaderBinding binding_header = LayoutHomeCommonHeaderBinding.bind(header);

      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rv_popular_blogs;
      RecyclerView rvPopularBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularBlogs == null) {
        break missingId;
      }

      // binding_header is passed in place of the raw header view, so the header field holds the
      // wrapper.
      return new LayoutPopularBlogsBinding((RelativeLayout) rootView, acvPopularBlogItemBackground,
          acvPopularBlogsBackground, cvBlogs, binding_header, rlParent, rvPopularBlogs);
    }
    // For example, if the three background and card lookups succeed but header is absent, id
    // equals R.id.header and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
