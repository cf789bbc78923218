/*
 * Declares the data-binding base for the menu search list layout, holding its root RelativeLayout,
 * two image views and a text view as final fields that a generated subclass fills in. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, the shorter forms supplying DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torrino.android.R;

public abstract class MenuSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gridViewItems;

  @NonNull
  public final ImageView ivSearchEnd;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view fields are only stored here.
   */
  protected MenuSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gridViewItems, ImageView ivSearchEnd, ImageView ivSearchLeft,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewItems = gridViewItems;
    this.ivSearchEnd = ivSearchEnd;
    this.ivSearchLeft = ivSearchLeft;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSearchListBinding>inflateInternal(inflater, R.layout.menu_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached to anything.
    return ViewDataBinding.<MenuSearchListBinding>inflateInternal(inflater, R.layout.menu_search_list, null, false, component);
  }

  public static MenuSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind producing the binding registered for this layout id.
    return (MenuSearchListBinding)bind(component, view, R.layout.menu_search_list);
  }
}
