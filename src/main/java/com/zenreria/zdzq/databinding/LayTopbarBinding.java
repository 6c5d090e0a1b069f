/*
 * Binds lay_topbar, a ConstraintLayout holding a background ImageView, two QMUIAlphaImageButton
 * controls, two QMUIAlphaTextView controls and a title TextView. Both inflate overloads inflate
 * the layout and hand its root to bind. bind resolves the six children in a fixed order and
 * returns a binding only when every one is present. A missing child stops the search and raises a
 * NullPointerException naming that id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.vhcni.zxgdtjywgqi.usbu.R;

public final class LayTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final QMUIAlphaImageButton qibBack;

  /**
   * This field is a QMUIAlphaTextView, as is qibTip, while qibBack and qibSave are image buttons.
   * The lookups in bind use the same types.
   */
  @NonNull
  public final QMUIAlphaTextView qibNext;

  @NonNull
  public final QMUIAlphaImageButton qibSave;

  @NonNull
  public final QMUIAlphaTextView qibTip;

  @NonNull
  public final TextView tvTitle;

  private LayTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull QMUIAlphaImageButton qibBack, @NonNull QMUIAlphaTextView qibNext,
      @NonNull QMUIAlphaImageButton qibSave, @NonNull QMUIAlphaTextView qibTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.qibBack = qibBack;
    this.qibNext = qibNext;
    this.qibSave = qibSave;
    this.qibTip = qibTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root. Attaching is done
    // manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTopbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order bg, qibback, qibnext, qibsave, qibtip, tv_title. For example, if
    // the first three exist but qibsave does not, id is left at qibsave and the message names it,
    // and qibtip and tv_title are never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.qibback;
      QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.qibnext;
      QMUIAlphaTextView qibNext = ViewBindings.findChildViewById(rootView, id);
      if (qibNext == null) {
        break missingId;
      }

      id = R.id.qibsave;
      QMUIAlphaImageButton qibSave = ViewBindings.findChildViewById(rootView, id);
      if (qibSave == null) {
        break missingId;
      }

      id = R.id.qibtip;
      QMUIAlphaTextView qibTip = ViewBindings.findChildViewById(rootView, id);
      if (qibTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new LayTopbarBinding((ConstraintLayout) rootView, bg, qibBack, qibNext, qibSave, qibTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
