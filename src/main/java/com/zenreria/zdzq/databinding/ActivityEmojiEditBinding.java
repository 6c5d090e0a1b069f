/*
 * Holds typed references to the views of the emoji edit layout, plus a nested binding for its top
 * bar. inflate builds the layout, attaches it only when asked and hands the root to bind. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first one not
 * found. Otherwise it builds the binding, so every field is non-null and getRoot returns the root
 * LinearLayout.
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
 * Binds R.layout.activity_emoji_edit: the picture with its sticker overlay, the text controls and
 * the included top bar.
 */
public final class ActivityEmojiEditBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final Button btnAddText;

  @NonNull
  public final Button btnTemplate;

  @NonNull
  public final LinearLayout colorLayout;

  /**
   * colorPicker and colorShadePicker are two separate ColorPickerView instances under different
   * ids.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ColorPickerView colorShadePicker;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivImage;

  /**
   * The three RadioButtons are held separately from rgTextMode. The group enforces a single choice
   * among them only if they are its direct children in the layout.
   */
  @NonNull
  public final RadioButton rbTxt1;

  @NonNull
  public final RadioButton rbTxt2;

  @NonNull
  public final RadioButton rbTxt3;

  @NonNull
  public final RadioGroup rgTextMode;

  @NonNull
  public final RecyclerView rvTypeface;

  @NonNull
  public final SeekBar sbTextSize;

  /**
   * The StickerView class must sit under this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * A binding, not a view: the top bar's views are reached through its fields, and its root
   * through topBar.getRoot().
   */
  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so a binding only comes from bind once every lookup has succeeded.
   */
  private ActivityEmojiEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout bannerView2, @NonNull Button btnAddText, @NonNull Button btnTemplate,
      @NonNull LinearLayout colorLayout, @NonNull ColorPickerView colorPicker,
      @NonNull ColorPickerView colorShadePicker, @NonNull FrameLayout imageContainer,
      @NonNull ImageView ivImage, @NonNull RadioButton rbTxt1, @NonNull RadioButton rbTxt2,
      @NonNull RadioButton rbTxt3, @NonNull RadioGroup rgTextMode, @NonNull RecyclerView rvTypeface,
      @NonNull SeekBar sbTextSize, @NonNull StickerView stickerView,
      @NonNull LayTopbarBinding topBar, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.btnAddText = btnAddText;
    this.btnTemplate = btnTemplate;
    this.colorLayout = colorLayout;
    this.colorPicker = colorPicker;
    this.colorShadePicker = colorShadePicker;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.rbTxt1 = rbTxt1;
    this.rbTxt2 = rbTxt2;
    this.rbTxt3 = rbTxt3;
    this.rgTextMode = rgTextMode;
    this.rvTypeface = rvTypeface;
    this.sbTextSize = sbTextSize;
    this.stickerView = stickerView;
    this.topBar = topBar;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_emoji_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiEditBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still names the failed id after a break.
    int id;
    // Each break skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.bannerView;
      // Null when nothing below the root has this id. The result is cast to FrameLayout, so a view
      // of another class with this id throws ClassCastException instead.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      // Ids keep the layout's snake_case names while fields use camelCase; for example,
      // btn_add_text becomes btnAddText.
      id = R.id.btn_add_text;
      Button btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_template;
      Button btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_shade_picker;
      ColorPickerView colorShadePicker = ViewBindings.findChildViewById(rootView, id);
      if (colorShadePicker == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.rg_text_mode;
      RadioGroup rgTextMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTextMode == null) {
        break missingId;
      }

      id = R.id.rv_typeface;
      RecyclerView rvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeface == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View. For an include, the include tag's id replaces the included root's
      // own id, which is why R.id.topBar finds it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_text_size is looked up, so any failure while binding the top bar's views
      // surfaces first.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind directly on a root of another class
      // throws ClassCastException.
      return new ActivityEmojiEditBinding((LinearLayout) rootView, bannerView, bannerView2,
          btnAddText, btnTemplate, colorLayout, colorPicker, colorShadePicker, imageContainer,
          ivImage, rbTxt1, rbTxt2, rbTxt3, rgTextMode, rvTypeface, sbTextSize, stickerView,
          binding_topBar, tvTextSize);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/sticker_view
    // when the sticker view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that loses one of these ids therefore fails on its first inflate with this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
