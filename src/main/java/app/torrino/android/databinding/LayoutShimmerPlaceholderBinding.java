/*
 * Wraps the shimmer placeholder layout, whose root is a ScrollView, and exposes fourteen named
 * children as typed fields. The inflate overloads funnel into bind, which finds every child by id
 * in a fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the id of the first child not found. Fields are final and set once
 * in the private constructor, so a binding always refers to the views it was created with.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

public final class LayoutShimmerPlaceholderBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; bind casts the passed view to it instead of looking it up
   * by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout averageRatingLay;

  @NonNull
  public final TextView blck1;

  @NonNull
  public final TextView blck2;

  @NonNull
  public final TextView blck3;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Declared as a TextView and found under the id view, so the layout must use a TextView or
   * subclass for that id.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final LinearLayout viewpgr;

  private LayoutShimmerPlaceholderBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout averageRatingLay, @NonNull TextView blck1, @NonNull TextView blck2,
      @NonNull TextView blck3, @NonNull LinearLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull LinearLayout lay4, @NonNull LinearLayout lay5, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView view, @NonNull LinearLayout viewpgr) {
    this.rootView = rootView;
    this.averageRatingLay = averageRatingLay;
    this.blck1 = blck1;
    this.blck2 = blck2;
    this.blck3 = blck3;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.view = view;
    this.viewpgr = viewpgr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets inflation use the parent for layout parameters while the
    // explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.layout_shimmer_placeholder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is reported, for example averageRatingLay before blck_1.
      id = R.id.averageRatingLay;
      LinearLayout averageRatingLay = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingLay == null) {
        break missingId;
      }

      id = R.id.blck_1;
      TextView blck1 = ViewBindings.findChildViewById(rootView, id);
      if (blck1 == null) {
        break missingId;
      }

      id = R.id.blck_2;
      TextView blck2 = ViewBindings.findChildViewById(rootView, id);
      if (blck2 == null) {
        break missingId;
      }

      id = R.id.blck_3;
      TextView blck3 = ViewBindings.findChildViewById(rootView, id);
      if (blck3 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      LinearLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpgr;
      LinearLayout viewpgr = ViewBindings.findChildViewById(rootView, id);
      if (viewpgr == null) {
        break missingId;
      }

      // Cast assumes the root view is a ScrollView; any other root type fails with
      // ClassCastException.
      return new LayoutShimmerPlaceholderBinding((ScrollView) rootView, averageRatingLay, blck1,
          blck2, blck3, lay2, lay3, lay4, lay5, txt1, txt2, txt3, txt4, view, viewpgr);
    }
    // Converts the failing id to its resource name so the message reads as a name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
