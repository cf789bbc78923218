/*
 * Gives typed access to the page item layout: its LinearLayout root, a TextView and a separator
 * view. inflate builds the tree from layout_item_page and passes it to bind. bind casts the root
 * first, then requires tv_page_name and view_seperator in that order. If either is missing, bind
 * throws a NullPointerException that names it.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutItemPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPageParent;

  @NonNull
  public final TextView tvPageName;

  /**
   * This is typed as a plain View, so a child of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewSeperator;

  private LayoutItemPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPageParent,
      @NonNull TextView tvPageName, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.llPageParent = llPageParent;
    this.tvPageName = tvPageName;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated without attaching. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException, and no ID is reported.
      LinearLayout llPageParent = (LinearLayout) rootView;

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new LayoutItemPageBinding((LinearLayout) rootView, llPageParent, tvPageName,
          viewSeperator);
    }
    // Both breaks come after an assignment to id, so it names the child that failed, for example
    // view_seperator when only tv_page_name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
