/*
 * Binds the activity_ps_adjust layout. bind resolves fourteen required children under a
 * QMUIWindowInsetLayout2 root, among them a MagicImageView, a RadioGroup, six RadioButtons, a
 * TextView, a TwoLineSeekBar and a top bar exposed through a nested LayTopbarBinding. Both inflate
 * overloads funnel into bind, and the private constructor runs only once every lookup has returned
 * non-null. On the first missing id the lookups stop and a NullPointerException carrying that id's
 * resource name is thrown, so callers never see a partly filled binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.vhcni.zxgdtjywgqi.usbu.R;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.core.widget.TwoLineSeekBar;

public final class ActivityPsAdjustBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final MagicImageView magicImage;

  /**
   * Each radio button is a separate required field found by its own id from the root, not through
   * rgAdjust, so a button missing from the layout fails bind even if the group exists.
   */
  @NonNull
  public final RadioButton rbAdjustBrightness;

  @NonNull
  public final RadioButton rbAdjustContrast;

  @NonNull
  public final RadioButton rbAdjustExposure;

  @NonNull
  public final RadioButton rbAdjustHue;

  @NonNull
  public final RadioButton rbAdjustSaturation;

  @NonNull
  public final RadioButton rbAdjustSharpening;

  @NonNull
  public final RadioGroup rgAdjust;

  /**
   * Held as a LayTopbarBinding rather than a view; its root is the view found under R.id.topBar.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TwoLineSeekBar twoLineSeekBar;

  private ActivityPsAdjustBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull MagicImageView magicImage,
      @NonNull RadioButton rbAdjustBrightness, @NonNull RadioButton rbAdjustContrast,
      @NonNull RadioButton rbAdjustExposure, @NonNull RadioButton rbAdjustHue,
      @NonNull RadioButton rbAdjustSaturation, @NonNull RadioButton rbAdjustSharpening,
      @NonNull RadioGroup rgAdjust, @NonNull LayTopbarBinding topBar, @NonNull TextView tvAdjust,
      @NonNull TwoLineSeekBar twoLineSeekBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPicture = flPicture;
    this.magicImage = magicImage;
    this.rbAdjustBrightness = rbAdjustBrightness;
    this.rbAdjustContrast = rbAdjustContrast;
    this.rbAdjustExposure = rbAdjustExposure;
    this.rbAdjustHue = rbAdjustHue;
    this.rbAdjustSaturation = rbAdjustSaturation;
    this.rbAdjustSharpening = rbAdjustSharpening;
    this.rgAdjust = rgAdjust;
    this.topBar = topBar;
    this.tvAdjust = tvAdjust;
    this.twoLineSeekBar = twoLineSeekBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, and attaching separately
    // afterwards keeps that root for bind. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_ps_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsAdjustBinding bind(@NonNull View rootView) {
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

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.magic_image;
      MagicImageView magicImage = ViewBindings.findChildViewById(rootView, id);
      if (magicImage == null) {
        break missingId;
      }

      // The six buttons are checked one after another in a fixed order. With two missing, say hue
      // and sharpening, only rb_adjust_hue is reported, because the break fires on the first
      // failure.
      id = R.id.rb_adjust_brightness;
      RadioButton rbAdjustBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustBrightness == null) {
        break missingId;
      }

      id = R.id.rb_adjust_contrast;
      RadioButton rbAdjustContrast = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustContrast == null) {
        break missingId;
      }

      id = R.id.rb_adjust_exposure;
      RadioButton rbAdjustExposure = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustExposure == null) {
        break missingId;
      }

      id = R.id.rb_adjust_hue;
      RadioButton rbAdjustHue = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustHue == null) {
        break missingId;
      }

      id = R.id.rb_adjust_saturation;
      RadioButton rbAdjustSaturation = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustSaturation == null) {
        break missingId;
      }

      id = R.id.rb_adjust_sharpening;
      RadioButton rbAdjustSharpening = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustSharpening == null) {
        break missingId;
      }

      id = R.id.rg_adjust;
      RadioGroup rgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rgAdjust == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built here, before tv_adjust and two_line_seek_bar are looked up, so
      // anything LayTopbarBinding.bind throws propagates before those two lookups run.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.two_line_seek_bar;
      TwoLineSeekBar twoLineSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (twoLineSeekBar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a QMUIWindowInsetLayout2; another root type
      // fails with ClassCastException.
      return new ActivityPsAdjustBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          flPicture, magicImage, rbAdjustBrightness, rbAdjustContrast, rbAdjustExposure, rbAdjustHue,
          rbAdjustSaturation, rbAdjustSharpening, rgAdjust, binding_topBar, tvAdjust,
          twoLineSeekBar);
    }
    // Only reached through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
