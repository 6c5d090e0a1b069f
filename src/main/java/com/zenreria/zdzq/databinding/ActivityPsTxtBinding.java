/*
 * Gives typed, non-null access to the seventeen child views of R.layout.activity_ps_txt plus the
 * root. Both inflate overloads route the new tree through bind, which looks the children up by id
 * in a fixed order and builds the binding only when every lookup succeeds. The three radio
 * buttons, two ColorPickerViews, the seek bar and the text view each become a field of their own.
 * The top bar is kept as a LayTopbarBinding built from the view found under R.id.topBar.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhcni.zxgdtjywgqi.usbu.R;
import com.zenreria.zdzq.view.ColorPickerView;

import sticker.StickerView;

/**
 * Binds R.layout.activity_ps_txt: the picture with its sticker overlay, the text controls and the
 * included top bar.
 */
public final class ActivityPsTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTextButton;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final LinearLayout colorPanel;

  @NonNull
  public final ColorPickerView huePicker;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RadioButton rbTxt1;

  @NonNull
  public final RadioButton rbTxt2;

  @NonNull
  public final RadioButton rbTxt3;

  @NonNull
  public final ColorPickerView shadePicker;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final StickerView stickerView;

  /**
   * tabGroup and rbTxt1 to rbTxt3 are separate fields, so a caller can read the group's checked id
   * or reach each button directly.
   */
  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Holds the included bar's own binding rather than a View, so its children are reached as fields
   * of topBar.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final RecyclerView typefaceList;

  private ActivityPsTxtBinding(@NonNull LinearLayout rootView, @NonNull Button addTextButton,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerView2,
      @NonNull LinearLayout colorPanel, @NonNull ColorPickerView huePicker,
      @NonNull FrameLayout previewContainer, @NonNull ImageView previewImage,
      @NonNull RadioButton rbTxt1, @NonNull RadioButton rbTxt2, @NonNull RadioButton rbTxt3,
      @NonNull ColorPickerView shadePicker, @NonNull SeekBar sizeSeekBar,
      @NonNull TextView sizeText, @NonNull StickerView stickerView, @NonNull RadioGroup tabGroup,
      @NonNull LayTopbarBinding topBar, @NonNull RecyclerView typefaceList) {
    this.rootView = rootView;
    this.addTextButton = addTextButton;
    this.bannerContainer = bannerContainer;
    this.bannerView2 = bannerView2;
    this.colorPanel = colorPanel;
    this.huePicker = huePicker;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.rbTxt1 = rbTxt1;
    this.rbTxt2 = rbTxt2;
    this.rbTxt3 = rbTxt3;
    this.shadePicker = shadePicker;
    this.sizeSeekBar = sizeSeekBar;
    this.sizeText = sizeText;
    this.stickerView = stickerView;
    this.tabGroup = tabGroup;
    this.topBar = topBar;
    this.typefaceList = typefaceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent supplies layout params only; the root is added
    // afterwards when requested, which needs a non-null parent, and is then bound either way.
    View root = inflater.inflate(R.layout.activity_ps_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsTxtBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs: each failed lookup breaks straight to
    // the throw below, with id still set to the view being searched.
    missingId: {
      id = R.id.add_text_button;
      Button addTextButton = ViewBindings.findChildViewById(rootView, id);
      if (addTextButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.color_panel;
      LinearLayout colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.hue_picker;
      ColorPickerView huePicker = ViewBindings.findChildViewById(rootView, id);
      if (huePicker == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rb_txt1;
      RadioButton rbTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt1 == null) {
        break missingId;
      }

      id = R.id.rb_txt2;
      RadioButton rbTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt2 == null) {
        break missingId;
      }

      id = R.id.rb_txt3;
      RadioButton rbTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt3 == null) {
        break missingId;
      }

      id = R.id.shade_picker;
      ColorPickerView shadePicker = ViewBindings.findChildViewById(rootView, id);
      if (shadePicker == null) {
        break missingId;
      }

      id = R.id.size_seek_bar;
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tab_group;
      // The group is searched from the root like every other view, so finding rbTxt1 to rbTxt3
      // earlier does not depend on tabGroup being their parent.
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because only its id is needed here; LayTopbarBinding.bind then
      // wraps it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // Searched only after the top bar's binding is built, so a missing typeface_list is reported
      // after LayTopbarBinding.bind has run.
      id = R.id.typeface_list;
      RecyclerView typefaceList = ViewBindings.findChildViewById(rootView, id);
      if (typefaceList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // the children have been found.
      return new ActivityPsTxtBinding((LinearLayout) rootView, addTextButton, bannerContainer,
          bannerView2, colorPanel, huePicker, previewContainer, previewImage, rbTxt1, rbTxt2,
          rbTxt3, shadePicker, sizeSeekBar, sizeText, stickerView, tabGroup, binding_topBar,
          typefaceList);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // size_text is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
