/*
 * Gives typed, non-null access to the views in the fragment_custom_search layout. It has the same
 * set and order of views as the blog list binding, except that there is no timeout image. Both
 * inflate overloads funnel into bind. bind checks twelve ids one after another and constructs the
 * instance only when every view exists; otherwise it throws, naming the first id that was not
 * found. The root must be a FrameLayout.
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
 * Only bind can create an instance, so holding one guarantees that all twelve public views exist
 * and stay fixed.
 */
public final class FragmentCustomSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so the twelve views passed in have always come through bind's null checks.
   */
  private FragmentCustomSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout adViewBottom,
      @NonNull AMSTitleBar amsPostTitleBar, @NonNull ImageView ivFilter, @NonNull ImageView ivGrid,
      @NonNull ImageView ivList, @NonNull ImageView ivNoBlog, @NonNull ImageView ivSort,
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
    this.progressBar = progressBar;
    this.relativeTop = relativeTop;
    this.rvPosts = rvPosts;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The narrowed FrameLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and carries no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent; attaching
    // happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_custom_search, parent, false);
    // When true, parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    // The success path returns inside this block, so falling out of it always means a lookup
    // failed.
    missingId: {
      // Ids are checked from adView through swipe_refresh; if, say, iv_sort and rv_posts are both
      // absent, iv_sort is the one reported.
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

      // Scoped to rootView, so a progress_bar in another inflated layout is never picked up here.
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

      // Reached only after all twelve lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentCustomSearchBinding((FrameLayout) rootView, adView, adViewBottom,
          amsPostTitleBar, ivFilter, ivGrid, ivList, ivNoBlog, ivSort, progressBar, relativeTop,
          rvPosts, swipeRefresh);
    }
    // Turns the failed id into its full resource name, so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
