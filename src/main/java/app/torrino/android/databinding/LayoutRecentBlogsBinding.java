/*
 * Wraps the recent-blogs layout so callers reach its background compose view, nested header
 * binding, root RelativeLayout and recycler view through typed fields. Both inflate overloads end
 * in bind, which looks up each required child by id and either builds the binding or throws an
 * exception naming the first id it could not find. The header view is handed on to
 * LayoutHomeCommonHeaderBinding.bind, so its inner views are bound by that class.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;

public final class LayoutRecentBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmsComposeView acvRecentBlogBackground;

  @NonNull
  public final LayoutHomeCommonHeaderBinding header;

  /**
   * Same object as the root view: bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvRecentBlogs;

  private LayoutRecentBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull AmsComposeView acvRecentBlogBackground,
      @NonNull LayoutHomeCommonHeaderBinding header, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView rvRecentBlogs) {
    this.rootView = rootView;
    this.acvRecentBlogBackground = acvRecentBlogBackground;
    this.header = header;
    this.rlParent = rlParent;
    this.rvRecentBlogs = rvRecentBlogs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds manually; when attachToParent is true the parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_recent_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentBlogsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that was missing.
    missingId: {
      id = R.id.acv_recent_blog_background;
      AmsComposeView acvRecentBlogBackground = ViewBindings.findChildViewById(rootView, id);
      if (acvRecentBlogBackground == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHomeCommonHeaderBinding headerBinding = LayoutHomeCommonHeaderBinding.bind(header);

      // Assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rv_recent_blogs;
      RecyclerView rvRecentBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentBlogs == null) {
        break missingId;
      }

      return new LayoutRecentBlogsBinding((RelativeLayout) rootView, acvRecentBlogBackground,
          headerBinding, rlParent, rvRecentBlogs);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
