/*
 * Binds item_tab1_rv, whose root is itself a QMUIRadiusImageView2, so no child ids are looked up.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ItemTab1RvBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView2 rootView;

  /**
   * This field refers to the same object as rootView, because bind stores the root in both.
   */
  @NonNull
  public final QMUIRadiusImageView2 image;

  private ItemTab1RvBinding(@NonNull QMUIRadiusImageView2 rootView,
      @NonNull QMUIRadiusImageView2 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tab1_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1RvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here. The root is cast once for image and again for rootView, and
    // either cast throws ClassCastException if the layout root has another type.
    QMUIRadiusImageView2 image = (QMUIRadiusImageView2) rootView;

    return new ItemTab1RvBinding((QMUIRadiusImageView2) rootView, image);
  }
}
