/*
 * Declares the data-binding class for layout_item_app: eight typed view fields covering a list
 * arrangement and a grid arrangement of logo and name, plus two further text views. It is
 * abstract; LayoutItemAppBindingImpl in this document extends it and supplies the views from its
 * mapped view array. Every static entry point funnels into ViewDataBinding, either inflateInternal
 * with this layout's id or bind with an existing view. Each uses DataBindingUtil's default
 * component unless one is passed explicitly.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torrino.android.R;

public abstract class LayoutItemAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGridView;

  @NonNull
  public final ConstraintLayout clListView;

  @NonNull
  public final ImageView ivGridLogo;

  @NonNull
  public final ImageView ivListLogo;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvAppNameGrid;

  @NonNull
  public final TextView tvAppNameList;

  @NonNull
  public final TextView tvTechnology;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the view arguments are stored
   * as-is, in this parameter order, which the subclass must match.
   */
  protected LayoutItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGridView, ConstraintLayout clListView, ImageView ivGridLogo,
      ImageView ivListLogo, TextView tvAppId, TextView tvAppNameGrid, TextView tvAppNameList,
      TextView tvTechnology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGridView = clGridView;
    this.clListView = clListView;
    this.ivGridLogo = ivGridLogo;
    this.ivListLogo = ivListLogo;
    this.tvAppId = tvAppId;
    this.tvAppNameGrid = tvAppNameGrid;
    this.tvAppNameList = tvAppNameList;
    this.tvTechnology = tvTechnology;
  }

  @NonNull
  public static LayoutItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need the deprecated overload that takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding returned always belongs to layout_item_app; root
    // and attachToRoot are passed through unchanged.
    return ViewDataBinding.<LayoutItemAppBinding>inflateInternal(inflater, R.layout.layout_item_app, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<LayoutItemAppBinding>inflateInternal(inflater, R.layout.layout_item_app, null, false, component);
  }

  public static LayoutItemAppBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_item_app; the layout id tells
    // ViewDataBinding which binding to build.
    return (LayoutItemAppBinding)bind(component, view, R.layout.layout_item_app);
  }
}
