/*
 * Wraps the inflated empty_tab4 layout in a ViewBinding that exposes only its root, which must be
 * a LinearLayout. Both inflate overloads pass the new root to bind, which checks it and does the
 * cast.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vhcni.zxgdtjywgqi.usbu.R;

public final class EmptyTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTab4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // params. The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTab4Binding bind(@NonNull View rootView) {
    // A null root is rejected here. A non-null root that is not a LinearLayout fails instead with
    // a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTab4Binding((LinearLayout) rootView);
  }
}
