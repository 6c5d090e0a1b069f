/*
 * Binds the activity_pixcel_import layout. bind finds a FrameLayout, a QMUIRadiusImageView and a
 * top bar under the given root, wraps the top bar in a nested LayTopbarBinding, and builds the
 * instance only when all three are present. The two inflate overloads create the tree and pass its
 * root to bind. A missing child ends in a NullPointerException naming its id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ActivityPixcelImportBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final QMUIRadiusImageView mainImage;

  /**
   * Not a raw view: the top bar is exposed through its own binding, built by LayTopbarBinding.bind
   * on the view found under R.id.topBar.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPixcelImportBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout frameContainer, @NonNull QMUIRadiusImageView mainImage,
      @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.mainImage = mainImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixcelImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's top view for bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pixcel_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixcelImportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Field names differ from the ids: frameContainer comes from R.id.fl and mainImage from
      // R.id.main_iv, so renaming an id in the layout means changing the lookup here, not the
      // field.
      id = R.id.fl;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.main_iv;
      QMUIRadiusImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is made only after the null check, so LayTopbarBinding.bind never
      // receives null; anything it throws propagates out of this bind.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      return new ActivityPixcelImportBinding((QMUIWindowInsetLayout2) rootView, frameContainer,
          mainImage, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
