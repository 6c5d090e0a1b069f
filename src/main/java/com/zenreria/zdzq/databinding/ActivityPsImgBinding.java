/*
 * Gives typed access to the views of R.layout.activity_ps_img: two seek bars, a MagicImageView
 * inside two frames, a banner frame and the included top bar. inflate creates the tree and passes
 * it to bind, which resolves the children in a fixed order and builds the binding only after all
 * of them are found. The top bar is not kept as a plain view; its root is wrapped in its own
 * LayTopbarBinding, so its children are reached through topBar.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;
import com.zero.magicshow.core.widget.MagicImageView;

public final class ActivityPsImgBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout containerParent;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final MagicImageView imageView;

  @NonNull
  public final SeekBar smoothSeekBar;

  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final SeekBar whiteSeekBar;

  private ActivityPsImgBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout containerParent,
      @NonNull FrameLayout imageContainer, @NonNull MagicImageView imageView,
      @NonNull SeekBar smoothSeekBar, @NonNull LayTopbarBinding topBar,
      @NonNull SeekBar whiteSeekBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.containerParent = containerParent;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.smoothSeekBar = smoothSeekBar;
    this.topBar = topBar;
    this.whiteSeekBar = whiteSeekBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root gets its layout params from parent
    // without being added to it; the explicit addView below does the attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_ps_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsImgBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was being looked up, and the code after the block
    // turns it into a resource name for the exception message.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.container_parent;
      FrameLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      MagicImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.smooth_seek_bar;
      SeekBar smoothSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (smoothSeekBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the included layout at once, before the remaining lookups, so white_seek_bar is only
      // searched after the top bar's binding is built.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      id = R.id.white_seek_bar;
      SeekBar whiteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whiteSeekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIWindowInsetLayout2; any other root type throws
      // ClassCastException here.
      return new ActivityPsImgBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          containerParent, imageContainer, imageView, smoothSeekBar, binding_topBar, whiteSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
