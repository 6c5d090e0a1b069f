/*
 * Shows an image in a preview with ImageTransformation(10) applied and saves what the preview
 * displays. With type 1, the default, the image comes from the path extra, and with type 2 from
 * ImageHolder.resultBitmap; any other type leaves the preview empty. Saving waits for the storage
 * permission, then writes the file, records it as a RecordModel and closes the screen.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityPixcelImportBinding;
import com.zenreria.zdzq.entity.RecordModel;

import app.utils.ImageHolder;
import app.utils.ImageSaver;
import app.utils.ImageTransformation;
import app.utils.PermissionHelper;

public class PixelImportActivity extends AdActivity<ActivityPixcelImportBinding> {
    @Override
    protected void initViews() {
        loadBanner(mBinding.frameContainer);
        mBinding.topBar.tvTitle.setText("保存");
        mBinding.topBar.qibBack.setOnClickListener(this::onBackClick);
        mBinding.topBar.qibNext.setOnClickListener(this::onSaveClick);

        if (getIntent().getIntExtra("type", 1) == 1) {
            Glide.with(this)
                    .load(getIntent().getStringExtra("path"))
                    .transform(new ImageTransformation(10))
                    .into(mBinding.mainImage);
        } else if (getIntent().getIntExtra("type", 1) == 2) {
            Glide.with(this)
                    .load(ImageHolder.resultBitmap)
                    .transform(new ImageTransformation(10))
                    .into(mBinding.mainImage);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveBitmapToFile();
    }

    private void saveBitmapToFile() {
        // Nothing below runs unless onGranted is called, so the file, the record and the tip all
        // depend on the permission.
        PermissionHelper.request(this, "用于文件保存", new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                mBinding.mainImage.setDrawingCacheEnabled(true); //设置图片缓存
                mBinding.mainImage.buildDrawingCache(); //创建图片缓存
                // The copy comes from the view's drawing cache, so the saved file holds the
                // transformed image at the view's on-screen size; it is taken before the cache is
                // switched off.
                Bitmap bitmap = Bitmap.createBitmap(mBinding.mainImage.getDrawingCache());
                String path = ImageSaver.saveBitmap(PixelImportActivity.this, bitmap, App.getContext().getSavePath());
                RecordModel recordModel = new RecordModel(path, "1");
                recordModel.save();
                mBinding.mainImage.setDrawingCacheEnabled(false);//关闭图片缓存
                showTip("保存成功");
                finish();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
