/*
 * Holds the views of R.layout.activity_ps_sticker as final fields, set once in the private
 * constructor, which only bind calls. inflate produces the tree and hands it to bind, which checks
 * seven ids in order and returns the binding only when all are found. The first missing id ends
 * the search with a NullPointerException that names it. Unlike the bindings with an included top
 * bar, topBar here is looked up directly as a QMUITopBarLayout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.vhcni.zxgdtjywgqi.usbu.R;

import sticker.StickerView;

/**
 * Binds R.layout.activity_ps_sticker: the banners bannerView and bannerView2, the picture frame
 * imageContainer with its image imageView and sticker overlay stickerView, the sticker grid
 * stickerList and the top bar.
 */
public final class ActivityPsStickerBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityPsStickerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout bannerView2, @NonNull FrameLayout imageContainer,
      @NonNull ImageView imageView, @NonNull RecyclerView stickerList,
      @NonNull StickerView stickerView, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.stickerList = stickerList;
    this.stickerView = stickerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_ps_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsStickerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report the right view: if stickerList is absent,
    // stickerView and topBar are never searched and the message names stickerList.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stickerList;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.stickerView;
      // findChildViewById searches the views under rootView, so the overlay must be a descendant
      // of the root, not the root itself.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityPsStickerBinding((LinearLayout) rootView, bannerView, bannerView2,
          imageContainer, imageView, stickerList, stickerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
