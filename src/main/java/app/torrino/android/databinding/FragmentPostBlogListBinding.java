/*
 * Binds the fragment_post_blog_list layout: inflate creates the tree under a FrameLayout root,
 * bind finds thirteen child views by id in a fixed order, and the private constructor stores them
 * in final public fields. All thirteen are required, including the two RelativeLayouts adView and
 * adViewBottom, the six image views and the SwipeRefreshLayout. Removing any of them from the
 * layout makes bind throw a NullPointerException naming the first one missing.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.titlebar.AMSTitleBar;

/**
 * Binds fragment_post_blog_list: the posts list with its grid and list switches.
 */
public final class FragmentPostBlogListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a RelativeLayout, so the layout's adView element must be a RelativeLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final AMSTitleBar amsPostTitleBar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNoBlog;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTimeout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RecyclerView rvPosts;

  /**
   * Looked up separately from rvPosts; bind checks only that both ids exist, not how they are
   * nested.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes the root followed by the thirteen views in the order bind finds them. Argument order
   * matters because several parameters share a type: six ImageViews and three RelativeLayouts
   * could be swapped without any compile error.
   */
  private FragmentPostBlogListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewBottom, @NonNull AMSTitleBar amsPostTitleBar,
      @NonNull ImageView ivFilter, @NonNull ImageView ivGrid, @NonNull ImageView ivList,
      @NonNull ImageView ivNoBlog, @NonNull ImageView ivSort, @NonNull ImageView ivTimeout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeTop,
      @NonNull RecyclerView rvPosts, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewBottom = adViewBottom;
    this.amsPostTitleBar = amsPostTitleBar;
    this.ivFilter = ivFilter;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.ivNoBlog = ivNoBlog;
    this.ivSort = ivSort;
    this.ivTimeout = ivTimeout;
    this.progressBar = progressBar;
    this.relativeTop = relativeTop;
    this.rvPosts = rvPosts;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to parent by the explicit addView when
    // that is asked for.
    View root = inflater.inflate(R.layout.fragment_post_blog_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null. Because bind
      // runs afterwards, a failing bind still leaves the root added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBlogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first missing id is the one reported. For example, if
    // both iv_grid and rv_posts are absent, the message names iv_grid.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.ams_post_title_bar;
      AMSTitleBar amsPostTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (amsPostTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_no_blog;
      ImageView ivNoBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBlog == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed.
      return new FragmentPostBlogListBinding((FrameLayout) rootView, adView, adViewBottom,
          amsPostTitleBar, ivFilter, ivGrid, ivList, ivNoBlog, ivSort, ivTimeout, progressBar,
          relativeTop, rvPosts, swipeRefresh);
    }
    // Builds the readable resource name for the id left by the failed lookup, so a missing
    // swipe_refresh is reported as a name ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
