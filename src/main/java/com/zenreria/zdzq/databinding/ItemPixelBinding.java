/*
 * Wraps item_pixel, a FrameLayout with no bound children, so the binding gives access only to its
 * root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ItemPixelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPixelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent manually, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPixelBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this null check is the only validation before the
    // FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPixelBinding((FrameLayout) rootView);
  }
}
