/*
 * Shows meme templates from EmojiTempLoader in a shuffled two-column grid. On a tap it loads the
 * chosen image as a Bitmap into ImageHolder.sourceBitmap. The intent's type decides what follows:
 * 1 hands the image back with result code 10086 and closes, and any other value, 2 by default,
 * opens EmojiEditActivity on it.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityEmojiListBinding;
import com.zenreria.zdzq.entity.EmojiTemp;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.vhcni.zxgdtjywgqi.usbu.R;

import java.util.Collections;
import java.util.List;

import density.DensityUtils;

import app.utils.EmojiTempLoader;
import app.utils.ImageHolder;

public class EmojiListActivity extends AdActivity<ActivityEmojiListBinding> {
    /**
     * Created empty; initEmojiList fills it once the data is loaded.
     */
    MyAdapter adapter = new MyAdapter(null);

    @Override
    protected void initViews() {
        loadBanner(mBinding.bannerView);
        mBinding.topBar.setTitle(getIntent().getStringExtra("title"));
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        initEmojiList();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initEmojiList() {
        // A null result leaves the grid empty; otherwise the order is reshuffled on every visit.
        List<EmojiTemp> data = EmojiTempLoader.load(mContext);
        if (data != null) {
            Collections.shuffle(data);
            adapter.setList(data);
        }
        // Read once here and captured by the click listener.
        int type = getIntent().getIntExtra("type", 2);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns, matching the GridLayoutManager span count.
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(mContext, 28f), DensityUtils.dp2px(mContext, 12f)));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onEmojiItemClick(type, quickAdapter, view, position));
    }

    //打开表情包
    private void onEmojiItemClick(int type, BaseQuickAdapter quickAdapter, View view, int position) {
        // The item is taken from the adapter field, which is the same adapter that fired this
        // click; nothing else happens until Glide delivers the bitmap.
        Glide.with(this).asBitmap().load(adapter.getItem(position).getUrl()).into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is stored before either branch runs, so the editor or the
                        // caller finds the new image in sourceBitmap.
                        ImageHolder.sourceBitmap = resource;
                        if (type == 1) {
                            setResult(10086);
                            finish();
                        } else {
                            // This screen stays open under the editor.
                            startActivity(new Intent(mActivity, EmojiEditActivity.class));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                }
        );
    }

    public class MyAdapter extends BaseQuickAdapter<EmojiTemp, BaseViewHolder> {

        public MyAdapter(List<EmojiTemp> data) {
            super(R.layout.item_tab2_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EmojiTemp item) {

            // Each cell loads its thumbnail directly from the item URL.
            Glide.with(EmojiListActivity.this.mContext).load(item.getUrl())
                    .into(((QMUIRadiusImageView2) holder.getView(R.id.iv_icon)));
        }


    }
}
