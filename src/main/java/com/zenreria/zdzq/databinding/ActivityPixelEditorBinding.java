/*
 * Binds the activity_pixel_editor layout, whose root is a ConstraintLayout. bind locates a
 * QMUIAlphaTextView, a PixelCanvasView, a RecyclerView and the top bar, wrapping the last in a
 * LayTopbarBinding. inflate builds the tree and delegates to bind, and the private constructor is
 * reached only when every lookup succeeded, so each public field is non-null. The first absent id
 * stops the lookups and is reported in a NullPointerException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.PixelCanvasView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ActivityPixelEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView fillAllButton;

  @NonNull
  public final PixelCanvasView pixelCanvas;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPixelEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView fillAllButton, @NonNull PixelCanvasView pixelCanvas,
      @NonNull RecyclerView colorList, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.fillAllButton = fillAllButton;
    this.pixelCanvas = pixelCanvas;
    this.colorList = colorList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's top view, which bind
    // then searches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pixel_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go by layout id, not field name: btnFillAll fills fillAllButton, pixelView fills
      // pixelCanvas and rvColors fills colorList.
      id = R.id.btnFillAll;
      QMUIAlphaTextView fillAllButton = ViewBindings.findChildViewById(rootView, id);
      if (fillAllButton == null) {
        break missingId;
      }

      id = R.id.pixelView;
      PixelCanvasView pixelCanvas = ViewBindings.findChildViewById(rootView, id);
      if (pixelCanvas == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built only after the null check above; whatever LayTopbarBinding.bind throws leaves this
      // binding unbuilt.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // Casting to ConstraintLayout requires the root passed to bind to be one; other roots throw
      // ClassCastException before any binding exists.
      return new ActivityPixelEditorBinding((ConstraintLayout) rootView, fillAllButton, pixelCanvas,
          colorList, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
