/*
 * Holds typed references to the views of the fragment_search layout: a LinearLayout root with a
 * RecyclerView and an AMSTitleBar. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each child by id and either returns a binding holding all of them or throws,
 * naming the first id not found. The fields are final and set only in the private constructor, so
 * a binding can only come from bind.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.titlebar.AMSTitleBar;

/**
 * Binds fragment_search: the search title bar and the recent searches.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AMSTitleBar titleBarPosts;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSearch,
      @NonNull AMSTitleBar titleBarPosts) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.titleBarPosts = titleBarPosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while root stays
    // the inflated layout; attaching here would return the parent instead. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_posts;
      AMSTitleBar titleBarPosts = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPosts == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast.
      return new FragmentSearchBinding((LinearLayout) rootView, rvSearch, titleBarPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
