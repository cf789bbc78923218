/*
 * Gives typed access to fragment_home: a title bar, a LinearLayout container, a swipe-refresh
 * layout and a shimmer placeholder, all under a LinearLayout root. inflate inflates unattached,
 * attaches on request and calls bind. bind finds each child by id and wraps the placeholder's view
 * in its own LayoutShimmerPlaceholderBinding. It throws a NullPointerException naming the first
 * missing id.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.titlebar.AMSTitleBar;

/**
 * Binds fragment_home: the sections container, its pull to refresh and the loading placeholder.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMSTitleBar amsTitleBar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the placeholder's binding rather than its view; the view is reached through that
   * binding.
   */
  @NonNull
  public final LayoutShimmerPlaceholderBinding shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AMSTitleBar amsTitleBar,
      @NonNull LinearLayout llContainer,
      @NonNull LayoutShimmerPlaceholderBinding shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.amsTitleBar = amsTitleBar;
    this.llContainer = llContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ams_title_bar;
      AMSTitleBar amsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (amsTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Found as a plain View. The next line binds it with LayoutShimmerPlaceholderBinding, and
      // any exception from that call propagates as is rather than through the missingId path.
      View shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      LayoutShimmerPlaceholderBinding binding_shimmerViewContainer = LayoutShimmerPlaceholderBinding.bind(shimmerViewContainer);

      // Looked up after the placeholder, so a missing swipe_refresh is only reported once the
      // placeholder has bound.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, amsTitleBar, llContainer,
          binding_shimmerViewContainer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
