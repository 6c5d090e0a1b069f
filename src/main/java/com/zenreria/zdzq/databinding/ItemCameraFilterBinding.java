/*
 * Turns the item_camera_filter layout into a binding that holds its ConstraintLayout root, two
 * QMUIRadiusImageView2 children and a TextView. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves every child by id before it builds anything, so a returned
 * instance never holds a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ItemCameraFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivItem1;

  @NonNull
  public final QMUIRadiusImageView2 ivItem2;

  @NonNull
  public final TextView tvItem;

  private ItemCameraFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 ivItem1, @NonNull QMUIRadiusImageView2 ivItem2,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true the root is added
    // manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and leaves the block on the first miss. For example, if iv_item1
    // is found but iv_item2 is not, id still holds iv_item2 and the exception names that view, and
    // tv_item is never searched.
    missingId: {
      id = R.id.iv_item1;
      QMUIRadiusImageView2 ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      QMUIRadiusImageView2 ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemCameraFilterBinding((ConstraintLayout) rootView, ivItem1, ivItem2, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
