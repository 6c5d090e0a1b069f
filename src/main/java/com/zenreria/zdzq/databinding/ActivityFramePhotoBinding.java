/*
 * Wraps the inflated activity_frame_photo layout as a typed set of view references. Either inflate
 * overload creates the view tree and hands its root to bind. bind looks up eleven required
 * children by id and only then runs the private constructor, so a built instance holds every field
 * non-null. If any child is absent, bind throws a NullPointerException naming the first missing id
 * in lookup order, and no partial binding is returned. getRoot hands back the outer
 * QMUIWindowInsetLayout2 that bind was given.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ActivityFramePhotoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerFramePhoto;

  @NonNull
  public final SeekBar sbPosition;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View vMask;

  private ActivityFramePhotoBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull ImageView frame, @NonNull ImageView image,
      @NonNull ImageView ivBg, @NonNull RecyclerView recyclerFramePhoto,
      @NonNull SeekBar sbPosition, @NonNull QMUITopBarLayout topBar, @NonNull TextView tvPosition,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPicture = flPicture;
    this.frame = frame;
    this.image = image;
    this.ivBg = ivBg;
    this.recyclerFramePhoto = recyclerFramePhoto;
    this.sbPosition = sbPosition;
    this.topBar = topBar;
    this.tvPosition = tvPosition;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFramePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // searches the new tree. Attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_frame_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the constructor; falling off the end of the block is impossible because its last statement
    // returns.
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

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_frame_photo;
      RecyclerView recyclerFramePhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFramePhoto == null) {
        break missingId;
      }

      id = R.id.sb_position;
      SeekBar sbPosition = ViewBindings.findChildViewById(rootView, id);
      if (sbPosition == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root type
      // passed to bind fails here with ClassCastException.
      return new ActivityFramePhotoBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, flPicture, frame, image, ivBg, recyclerFramePhoto, sbPosition, topBar,
          tvPosition, vMask);
    }
    // Reached only by a break, with id still holding the lookup that failed; the numeric id is
    // turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
