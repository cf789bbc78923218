/*
 * Gives typed access to the views of the recent blogs item layout, whose root is a CardView.
 * inflate builds layout_item_recent_blogs and calls bind. bind requires comp_view, iv_recent_blog,
 * tv_recent_blog_date and tv_recent_blog_title, casting the root after the first lookup. On
 * success every view is stored in a final field. The first absent ID is reported in a
 * NullPointerException.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;

public final class LayoutItemRecentBlogsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AmsComposeView compView;

  /**
   * This is the root CardView, cast by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivRecentBlog;

  @NonNull
  public final TextView tvRecentBlogDate;

  @NonNull
  public final TextView tvRecentBlogTitle;

  private LayoutItemRecentBlogsBinding(@NonNull CardView rootView,
      @NonNull AmsComposeView compView, @NonNull CardView cvParent,
      @NonNull ImageView ivRecentBlog, @NonNull TextView tvRecentBlogDate,
      @NonNull TextView tvRecentBlogTitle) {
    this.rootView = rootView;
    this.compView = compView;
    this.cvParent = cvParent;
    this.ivRecentBlog = ivRecentBlog;
    this.tvRecentBlogDate = tvRecentBlogDate;
    this.tvRecentBlogTitle = tvRecentBlogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_item_recent_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentBlogsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      // comp_view is checked first. If it is absent, bind reports it without trying the other IDs.
      id = R.id.comp_view;
      AmsComposeView compView = ViewBindings.findChildViewById(rootView, id);
      if (compView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after comp_view has been
      // found.
      CardView cvParent = (CardView) rootView;

      id = R.id.iv_recent_blog;
      ImageView ivRecentBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentBlog == null) {
        break missingId;
      }

      id = R.id.tv_recent_blog_date;
      TextView tvRecentBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_recent_blog_title;
      TextView tvRecentBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBlogTitle == null) {
        break missingId;
      }

      return new LayoutItemRecentBlogsBinding((CardView) rootView, compView, cvParent, ivRecentBlog,
          tvRecentBlogDate, tvRecentBlogTitle);
    }
    // For example, with comp_view and iv_recent_blog present but tv_recent_blog_date absent, id
    // equals R.id.tv_recent_blog_date and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
