/*
 * Lists built-in Template entries in a two-column grid and picks the set from the intent's type.
 * Type 2, the default, uses getDataType2, 3 uses getDataType3, and any other value leaves the grid
 * empty. A tap stores the template in selectedTemplate and calls goNext. onReady opens
 * PixelEditorActivity with selectedTemplate's URL in the image extra. The layout binding is the
 * same one EmojiListActivity uses.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityEmojiListBinding;
import com.zenreria.zdzq.entity.Template;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.vhcni.zxgdtjywgqi.usbu.R;

import java.util.List;

import density.DensityUtils;

public class TemplateListActivity extends AdActivity<ActivityEmojiListBinding> {
    /**
     * Starts empty and is filled by initTemplateList.
     */
    MyAdapter adapter = new MyAdapter(null);
    /**
     * This is set on click, before the ad is shown. It stays null if onReady runs before any
     * item is picked.
     */
    Template selectedTemplate;

    @Override
    protected void initViews() {
        loadBanner(mBinding.bannerView);
        mBinding.topBar.setTitle(getIntent().getStringExtra("title"));
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initTemplateList();
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Only the template URL is passed, under the key image, not the template object.
        startActivity(new Intent(mActivity, PixelEditorActivity.class)
                .putExtra("image", selectedTemplate.getUrl()));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initTemplateList() {
        if (getIntent().getIntExtra("type", 2) == 2) {
            adapter.setList(Template.getDataType2());
        } else if (getIntent().getIntExtra("type", 2) == 3) {
            adapter.setList(Template.getDataType3());
        }
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Equal 11dp spacing for both values, for the two columns set above.
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(mContext, 11f), DensityUtils.dp2px(mContext, 11f)));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTemplateItemClick(quickAdapter, view, position));
    }

    private void onTemplateItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // getItem reads from the adapter field, which is the same adapter that fired this click.
        selectedTemplate = adapter.getItem(position);
        // The selection must be stored before the ad, because onReady reads it afterwards.
        goNext();
    }

    public class MyAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {

        public MyAdapter(List<Template> data) {
            super(R.layout.item_tab1_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Template item) {

            // Thumbnails load directly from each template's URL.
            Glide.with(TemplateListActivity.this.mContext).load(item.getUrl())
                    .into(((QMUIRadiusImageView2) holder.getView(R.id.iv_icon)));
        }


    }
}
