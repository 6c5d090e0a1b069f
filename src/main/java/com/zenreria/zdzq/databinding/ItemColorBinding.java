/*
 * Binds the item_color layout: a ConstraintLayout root with two TextViews and a plain View, found
 * by the ids tvHex, tvLabel and vColor. inflate builds the view tree, and bind checks each child
 * in that order and throws on the first one absent. Callers therefore get either a complete
 * binding or an exception.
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

import com.vhcni.zxgdtjywgqi.usbu.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHex,
      @NonNull TextView tvLabel, @NonNull View vColor) {
    this.rootView = rootView;
    this.tvHex = tvHex;
    this.tvLabel = tvLabel;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the returned view is the layout root itself. Attaching happens
    // by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvHex;
      TextView tvHex = ViewBindings.findChildViewById(rootView, id);
      if (tvHex == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vColor;
      // vColor is kept as a plain View, so any view type under that id passes the lookup.
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, tvHex, tvLabel, vColor);
    }
    // This line is reached only through a break, when id holds the first missing view. For
    // example, it holds tvLabel when tvHex exists but tvLabel does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
