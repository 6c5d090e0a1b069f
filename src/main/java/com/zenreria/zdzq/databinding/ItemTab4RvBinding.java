/*
 * Binds item_tab4_rv: a RelativeLayout root holding a QMUIRadiusImageView2 at iv_icon and a plain
 * View at view_bg. inflate passes the new root to bind, which looks up iv_icon before view_bg and
 * throws on the first one missing. A built binding therefore has both children.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ItemTab4RvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  /**
   * The field is typed as View, so any view class under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ItemTab4RvBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab4_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4RvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This lookup runs only if iv_icon was found. If view_bg is then absent, id still names
      // view_bg for the message.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemTab4RvBinding((RelativeLayout) rootView, ivIcon, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
