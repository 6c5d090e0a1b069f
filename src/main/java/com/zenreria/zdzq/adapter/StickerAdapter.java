/*
 * Shows ten fixed sticker images, one per row, in resource order.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vhcni.zxgdtjywgqi.usbu.R;

import java.util.Arrays;

/** The picture stickers: drawable resource ids. */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        // Each item is the drawable resource id itself, so getItem(position) gives the id to draw
        // or to hand on.
        super(R.layout.item_sticker, Arrays.asList(R.mipmap.sticker_01, R.mipmap.sticker_02, R.mipmap.sticker_03,
                R.mipmap.sticker_04, R.mipmap.sticker_05, R.mipmap.sticker_06, R.mipmap.sticker_07,
                R.mipmap.sticker_08, R.mipmap.sticker_09, R.mipmap.sticker_10));
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Loads the drawable straight from the id on each bind.
        holder.setImageResource(R.id.iv_item, item);
    }
}
