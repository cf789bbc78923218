/*
 * Holds typed references to the views of the fragment_settings layout: a FrameLayout root with an
 * AMSSettingsView, an ImageView and a ProgressBar. Both inflate overloads build the layout and
 * pass its root to bind. bind checks the three ids in order (settings view, image, progress bar)
 * and throws on the first one absent, so a returned binding never holds a null view. Callers then
 * reach the views through the public final fields.
 */
package app.torrino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torrino.android.R;

import com.obvomex.baselibrary.settings.AMSSettingsView;

/**
 * Binds fragment_settings: the settings view and its empty-state image.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AMSSettingsView amsSettingView;

  @NonNull
  public final ImageView imgEmptySettings;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AMSSettingsView amsSettingView, @NonNull ImageView imgEmptySettings,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.amsSettingView = amsSettingView;
    this.imgEmptySettings = imgEmptySettings;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; passing true here would return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ams_setting_view;
      AMSSettingsView amsSettingView = ViewBindings.findChildViewById(rootView, id);
      if (amsSettingView == null) {
        break missingId;
      }

      id = R.id.img_empty_settings;
      ImageView imgEmptySettings = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptySettings == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((FrameLayout) rootView, amsSettingView, imgEmptySettings,
          progressBar);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
