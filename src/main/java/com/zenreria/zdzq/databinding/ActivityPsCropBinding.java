/*
 * Binds the activity_ps_crop layout. bind looks up twelve required children under a
 * QMUIWindowInsetLayout2 root: three FrameLayouts, a CropImageView, a RadioGroup, six RadioButtons
 * and a top bar wrapped in LayTopbarBinding. It calls the private constructor only if all of them
 * are found. The inflate overloads create the tree and pass its root to bind. A missing child
 * stops the sequence and produces a NullPointerException with that child's resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;
import com.zero.magicshow.crop.CropImageView;

public final class ActivityPsCropBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final FrameLayout flPicture;

  /**
   * The six radio buttons are bound by their own ids, rb_crop1 through rb_crop6, independently of
   * rgCrop, and the field numbers match the id numbers.
   */
  @NonNull
  public final RadioButton rbCrop1;

  @NonNull
  public final RadioButton rbCrop2;

  @NonNull
  public final RadioButton rbCrop3;

  @NonNull
  public final RadioButton rbCrop4;

  @NonNull
  public final RadioButton rbCrop5;

  @NonNull
  public final RadioButton rbCrop6;

  @NonNull
  public final RadioGroup rgCrop;

  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPsCropBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull CropImageView cropImage, @NonNull FrameLayout flPicture,
      @NonNull RadioButton rbCrop1, @NonNull RadioButton rbCrop2, @NonNull RadioButton rbCrop3,
      @NonNull RadioButton rbCrop4, @NonNull RadioButton rbCrop5, @NonNull RadioButton rbCrop6,
      @NonNull RadioGroup rgCrop, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.cropImage = cropImage;
    this.flPicture = flPicture;
    this.rbCrop1 = rbCrop1;
    this.rbCrop2 = rbCrop2;
    this.rbCrop3 = rbCrop3;
    this.rbCrop4 = rbCrop4;
    this.rbCrop5 = rbCrop5;
    this.rbCrop6 = rbCrop6;
    this.rgCrop = rgCrop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, since attaching would make it return the parent and bind would
    // search the wrong view. addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ps_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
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

      // crop_image is checked before fl_picture, so if both are missing the error names
      // crop_image.
      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.rb_crop1;
      RadioButton rbCrop1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop1 == null) {
        break missingId;
      }

      id = R.id.rb_crop2;
      RadioButton rbCrop2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop2 == null) {
        break missingId;
      }

      id = R.id.rb_crop3;
      RadioButton rbCrop3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop3 == null) {
        break missingId;
      }

      id = R.id.rb_crop4;
      RadioButton rbCrop4 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop4 == null) {
        break missingId;
      }

      id = R.id.rb_crop5;
      RadioButton rbCrop5 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop5 == null) {
        break missingId;
      }

      id = R.id.rb_crop6;
      RadioButton rbCrop6 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop6 == null) {
        break missingId;
      }

      id = R.id.rg_crop;
      RadioGroup rgCrop = ViewBindings.findChildViewById(rootView, id);
      if (rgCrop == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built last, after the null check, so LayTopbarBinding.bind always gets a found view;
      // whatever it throws leaves this binding unbuilt.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      return new ActivityPsCropBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          cropImage, flPicture, rbCrop1, rbCrop2, rbCrop3, rbCrop4, rbCrop5, rbCrop6, rgCrop,
          binding_topBar);
    }
    // id is the lookup that broke the block; its resource name, not the raw integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
