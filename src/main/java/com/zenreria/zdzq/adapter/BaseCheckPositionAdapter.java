package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row; -1 checks none.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int checkPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /** Checks the row and redraws the old and the new checked rows. */
    public void setCheckPosition(int position) {
        int old = checkPosition;
        checkPosition = position;
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /** Checks the row (-1 checks none); false when it was checked already. */
    public boolean checkPosition(int position) {
        if (position == checkPosition) return false;
        setCheckPosition(position);
        return true;
    }
}
