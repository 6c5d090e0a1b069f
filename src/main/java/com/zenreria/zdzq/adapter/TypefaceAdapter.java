package com.zenreria.zdzq.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vhcni.zxgdtjywgqi.usbu.R;

/** The typefaces, each row showing a sample in its typeface; one row is checked, row 0 at first. */
public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface, null);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface item) {
        TextView tv = holder.getView(R.id.tv_item);
        boolean checked = getItemPosition(item) == checkPosition;
        tv.setTypeface(item);
        tv.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
        tv.setBackgroundColor(checked ? 0xFF3949AB : 0xFFEEEEEE);
    }

    /** Checks the row; false when it was checked already. */
    public boolean setCheckedPosition(int position) {
        return checkPosition(position);
    }

    public Typeface getCheckedItem() {
        return checkPosition >= 0 && checkPosition < getItemCount() ? getItem(checkPosition) : null;
    }

    /** Checks the row holding the typeface, if any. */
    public void setCheckedItem(Typeface typeface) {
        int position = getItemPosition(typeface);
        if (position >= 0) setCheckPosition(position);
    }
}
