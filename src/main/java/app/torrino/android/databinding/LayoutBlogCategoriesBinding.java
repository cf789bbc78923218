/*
 * Binds layout_blog_categories: a RelativeLayout root with a compose background, the shared header
 * and a RecyclerView. It follows the same shape as the blog banner binding, with the header bound
 * through LayoutHomeCommonHeaderBinding.bind so the header's four children are verified too.
 * Checks run in the order background, header, recycler, and the first null ends the search with an
 * exception naming that id.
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

public final class LayoutBlogCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmsComposeView acvBlogBackground;

  @NonNull
  public final LayoutHomeCommonHeaderBinding header;

  @NonNull
  public final RelativeLayout rlBlogCategoryParent;

  @NonNull
  public final RecyclerView rvBlogCategories;

  private LayoutBlogCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AmsComposeView acvBlogBackground, @NonNull LayoutHomeCommonHeaderBinding header,
      @NonNull RelativeLayout rlBlogCategoryParent, @NonNull RecyclerView rvBlogCategories) {
    this.rootView = rootView;
    this.acvBlogBackground = acvBlogBackground;
    this.header = header;
    this.rlBlogCategoryParent = rlBlogCategoryParent;
    this.rvBlogCategories = rvBlogCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching is left to the check below so
    // bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.layout_blog_categories, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlogCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acv_blog_background;
      AmsComposeView acvBlogBackground = ViewBindings.findChildViewById(rootView, id);
      if (acvBlogBackground == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before rv_blog_categories is checked, so a broken header is reported even if the
      // recycler is also missing.
      LayoutHomeCommonHeaderBinding binding_header = LayoutHomeCommonHeaderBinding.bind(header);

      // The root reused under another name; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rlBlogCategoryParent = (RelativeLayout) rootView;

      id = R.id.rv_blog_categories;
      RecyclerView rvBlogCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogCategories == null) {
        break missingId;
      }

      return new LayoutBlogCategoriesBinding((RelativeLayout) rootView, acvBlogBackground,
          binding_header, rlBlogCategoryParent, rvBlogCategories);
    }
    // Converts the failed id to its resource name so the exception reads as a layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
