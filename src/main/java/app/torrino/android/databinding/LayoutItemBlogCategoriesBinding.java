/*
 * Wraps the views of the blog category item layout in typed final fields. inflate builds the tree
 * from layout_item_blog_categories and hands the root to bind. bind checks acv_category_bg,
 * cv_image and tv_category in that order, and the first one absent ends the method with an
 * exception. The root ConstraintLayout is held twice: as rootView, returned by getRoot, and as
 * clBlogCategory.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemBlogCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmsComposeView acvCategoryBg;

  /**
   * This is the root view itself, cast by bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clBlogCategory;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextView tvCategory;

  private LayoutItemBlogCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmsComposeView acvCategoryBg, @NonNull ConstraintLayout clBlogCategory,
      @NonNull MaterialCardView cvImage, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.acvCategoryBg = acvCategoryBg;
    this.clBlogCategory = clBlogCategory;
    this.cvImage = cvImage;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the single-argument form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout parameters while
    // the add is done as its own step. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_blog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlogCategoriesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.acv_category_bg;
      AmsComposeView acvCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (acvCategoryBg == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after acv_category_bg has already
      // passed its check.
      ConstraintLayout clBlogCategory = (ConstraintLayout) rootView;

      id = R.id.cv_image;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new LayoutItemBlogCategoriesBinding((ConstraintLayout) rootView, acvCategoryBg,
          clBlogCategory, cvImage, tvCategory);
    }
    // This line is reached only through a break, so id is the first required child that was
    // missing. For example, with cv_image absent, the message ends with the entry name cv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
