/*
 * Gives typed access to the views of the blog banner item layout so callers need no repeated ID
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required child once and keeps it in a final field. Callers that already hold an inflated
 * root can call bind directly. When every child is found, the wrapper is returned and getRoot
 * gives back the same LinearLayout that was bound.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutItemBlogBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlog;

  /**
   * This is not a separate child: bind fills it with the root itself, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final LinearLayout llBlogBannerItem;

  @NonNull
  public final TextView tvBlogDate;

  @NonNull
  public final TextView tvBlogTitle;

  private LayoutItemBlogBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlog,
      @NonNull LinearLayout llBlogBannerItem, @NonNull TextView tvBlogDate,
      @NonNull TextView tvBlogTitle) {
    this.rootView = rootView;
    this.ivBlog = ivBlog;
    this.llBlogBannerItem = llBlogBannerItem;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that. So parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_blog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlogBannerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_blog;
      ImageView ivBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlog == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_blog was already found.
      LinearLayout llBlogBannerItem = (LinearLayout) rootView;

      id = R.id.tv_blog_date;
      TextView tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      TextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      return new LayoutItemBlogBannerBinding((LinearLayout) rootView, ivBlog, llBlogBannerItem,
          tvBlogDate, tvBlogTitle);
    }
    // id still holds the last ID tried. For example, if iv_blog is found but tv_blog_date is not,
    // the message carries tv_blog_date's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
