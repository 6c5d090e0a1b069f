/*
 * Holds typed references to every view of the camera layout. inflate builds the layout, attaches
 * it to a parent only when asked, and hands the root to bind. bind looks each id up under the root
 * in a fixed order; at the first id not found, it leaves the labelled block and throws a
 * NullPointerException naming that id. The constructor runs only after every lookup succeeds, so
 * every public field is non-null and getRoot returns the root as a ConstraintLayout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhcni.zxgdtjywgqi.usbu.R;
import com.zenreria.zdzq.view.CountDownView;
import com.zenreria.zdzq.view.FocusView;

/** Binds R.layout.activity_camera. */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type fixes the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerView and bannerView2 are separate views with separate ids, and bind fails if either one
   * is missing even when the other is present.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FrameLayout previewFrame;

  /**
   * moreButton, countDownButton, filterButton, switchButton and originalButton are TextViews,
   * while backButton, flashButton, sizeButton and shutterButton are ImageViews. The layout must
   * use a matching class under each id.
   */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countDownButton;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView sizeButton;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final TextView originalButton;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View originalMark;

  @NonNull
  public final RecyclerView filterList;

  /**
   * Private, so a binding only comes from bind after every lookup has succeeded.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout bannerView2, @NonNull FocusView focusView,
      @NonNull LinearLayout filterPanel, @NonNull CountDownView countDownView,
      @NonNull FrameLayout cameraContainer, @NonNull FrameLayout previewFrame,
      @NonNull TextView moreButton, @NonNull LinearLayout menuBar, @NonNull ImageView backButton,
      @NonNull TextView countDownButton, @NonNull TextView filterButton,
      @NonNull ImageView flashButton, @NonNull ImageView sizeButton, @NonNull TextView switchButton,
      @NonNull ImageView shutterButton, @NonNull TextView originalButton,
      @NonNull View originalMark, @NonNull RecyclerView filterList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.focusView = focusView;
    this.filterPanel = filterPanel;
    this.countDownView = countDownView;
    this.cameraContainer = cameraContainer;
    this.previewFrame = previewFrame;
    this.moreButton = moreButton;
    this.menuBar = menuBar;
    this.backButton = backButton;
    this.countDownButton = countDownButton;
    this.filterButton = filterButton;
    this.flashButton = flashButton;
    this.sizeButton = sizeButton;
    this.switchButton = switchButton;
    this.shutterButton = shutterButton;
    this.originalButton = originalButton;
    this.originalMark = originalMark;
    this.filterList = filterList;
  }

  /**
   * Returns the same root on each call; BaseActivity passes it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The root takes whatever
    // params the view it is later added to gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is left to the next step
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that was not found.
    int id;
    // Each break jumps over the constructor call straight to the throw below.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById returns null when no view below the root has the id. The result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // instead of the missing-view error.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Order matters only for the error: when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.focusView;
      // The layout must hold a FocusView, or a subclass of it, under this id for the cast to
      // succeed.
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.menuBar;
      LinearLayout menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countDownButton;
      TextView countDownButton = ViewBindings.findChildViewById(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.sizeButton;
      ImageView sizeButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      ImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.originalButton;
      TextView originalButton = ViewBindings.findChildViewById(rootView, id);
      if (originalButton == null) {
        break missingId;
      }

      id = R.id.originalMark;
      View originalMark = ViewBindings.findChildViewById(rootView, id);
      if (originalMark == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind directly with a root of another
      // class throws ClassCastException here.
      return new ActivityCameraBinding((ConstraintLayout) rootView, bannerView, bannerView2,
          focusView, filterPanel, countDownView, cameraContainer, previewFrame, moreButton, menuBar,
          backButton, countDownButton, filterButton, flashButton, sizeButton, switchButton,
          shutterButton, originalButton, originalMark, filterList);
    }
    // getResourceName gives the package:type/entry form. For example, a missing shutter button is
    // reported as <package>:id/shutterButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that loses or renames one of these ids therefore crashes with this
    // NullPointerException on its first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
