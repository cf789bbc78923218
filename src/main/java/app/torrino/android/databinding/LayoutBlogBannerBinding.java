/*
 * Binds layout_blog_banner, whose RelativeLayout root contains a compose background, a header, a
 * TabLayout and a ViewPager2. The header is not kept as a plain View: bind finds it by the header
 * id and passes it to LayoutHomeCommonHeaderBinding.bind, so that binding's own checks run as part
 * of this one. A caller therefore gets a fully checked nested header binding in the header field,
 * next to the tab and pager views.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.torrino.android.R;

import com.obvomex.baselibrary.composeview.AmsComposeView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBlogBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmsComposeView acvBlogBannerBackground;

  /**
   * A nested binding, not a view; its getRoot is the view found under the header id.
   */
  @NonNull
  public final LayoutHomeCommonHeaderBinding header;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutBlogBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AmsComposeView acvBlogBannerBackground,
      @NonNull LayoutHomeCommonHeaderBinding header, @NonNull RelativeLayout rlParent,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.acvBlogBannerBackground = acvBlogBannerBackground;
    this.header = header;
    this.rlParent = rlParent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_blog_banner, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlogBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acv_blog_banner_background;
      AmsComposeView acvBlogBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (acvBlogBannerBackground == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header lacks one of its own children, the nested bind throws with that child's id,
      // not one of this layout's ids, and it does so before tab_layout and view_pager are checked.
      LayoutHomeCommonHeaderBinding binding_header = LayoutHomeCommonHeaderBinding.bind(header);

      // Cast from the root rather than looked up, so rlParent and getRoot are one object; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutBlogBannerBinding((RelativeLayout) rootView, acvBlogBannerBackground,
          binding_header, rlParent, tabLayout, viewPager);
    }
    // Only the id of the first failed lookup in this method is reported; failures inside the
    // header are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
