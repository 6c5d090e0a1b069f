/*
 * Gives typed access to the views of R.layout.activity_ps_save: a banner frame, an image, a save
 * button and the included top bar. bind finds the four children under the root in order and wraps
 * the top bar's view in its own LayTopbarBinding. It returns a binding whose fields are all
 * non-null, and any missing id ends in a NullPointerException that names it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ActivityPsSaveBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPsSaveBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageView imageView, @NonNull Button saveButton,
      @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params; when the caller
    // asks to attach, the root is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ps_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsSaveBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id holding its own id; for example,
    // a missing save_button skips the topBar lookup and reaches the throw with R.id.save_button.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      return new ActivityPsSaveBinding((QMUIWindowInsetLayout2) rootView, bannerView, imageView,
          saveButton, binding_topBar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
