/*
 * Builds a meme by placing text stickers over a background image that is shared through
 * ImageHolder.sourceBitmap. initViews quits at once when no image is there. Otherwise it sizes the
 * preview to the image on a later layout pass and wires up the typeface, color and size controls.
 * Those controls both restyle the selected TextSticker and set the style of text added later. The
 * template button opens EmojiListActivity for a result, and result code 10086 reloads the preview
 * from the replaced sourceBitmap. When onReady fires, the sticker layer is locked and merged with
 * the image into ImageHolder.resultBitmap, and PsSaveActivity opens through the same launcher, so
 * any result from it other than 10086 closes this screen.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.TypefaceAdapter;
import com.zenreria.zdzq.databinding.ActivityEmojiEditBinding;
import com.zenreria.zdzq.view.ColorPickerView;
import com.vhcni.zxgdtjywgqi.usbu.R;

import java.io.IOException;
import java.util.ArrayList;

import app.utils.ImageHolder;
import app.utils.ImageSaver;

import sticker.Sticker;
import sticker.StickerUtils;
import sticker.TextInputDialog;
import sticker.TextSticker;

/**
 * 可以添加文字
 */
public class EmojiEditActivity extends AdActivity<ActivityEmojiEditBinding> {
    /**
     * Current text color, starting at cyan; both color pickers overwrite it, and newly added text
     * stickers take it.
     */
    private int textColor = Color.rgb(0, 255, 255);
    private TypefaceAdapter typefaceAdapter;

    /**
     * Shared by the template chooser and the save screen. 10086 is the code EmojiListActivity sets
     * after storing a picked template, and every other result code, including a cancelled
     * chooser's, finishes this activity.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == 10086) {
                                //选择了图片，刷新预览
                                // The new image is read from ImageHolder.sourceBitmap, not from
                                // the returned intent.
                                refreshPreview();
                            } else {
                                //关闭
                                finish();
                            }
                        }
                    });

    @Override
    protected void initViews() {
        mBinding.topBar.tvTitle.setText("表情包制作");
        mBinding.topBar.qibBack.setOnClickListener(this::onBackClick);
        mBinding.topBar.qibNext.setOnClickListener(this::onConfirmClick);
        mBinding.btnTemplate.setOnClickListener(this::openTemplateChooser);
        // Nothing below can run without a source image, because adjustPreviewSize and the later
        // merge both read sourceBitmap.
        if (ImageHolder.sourceBitmap == null) {
            //启动失败
            finish();
            return;
        }
        refreshPreview();
        initTextControls();
        loadBanner(mBinding.bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    public void onReady() {
        super.onReady();
        // Posting moves the merge to a later message on the UI thread instead of running it inside
        // onReady.
        mBinding.topBar.tvTitle.post(this::saveEmojiBitmap);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openTemplateChooser(View view) {
        Intent intent = new Intent(this, EmojiListActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("title", "选择模板");
        resultLauncher.launch(intent);
    }

    private void onConfirmClick(View view) {
        // Confirming while isNoneSticker reports true only shows a tip; goNext is reached only
        // otherwise.
        if (mBinding.stickerView.isNoneSticker()) {
            showTip("您未添加");
        } else
            goNext();
    }

    private void saveEmojiBitmap() {
        // The layer is locked before it is rendered, and the merge of that rendering with
        // sourceBitmap goes into ImageHolder.resultBitmap, where other screens read it.
        mBinding.stickerView.setLocked(true);
        ImageHolder.resultBitmap = ImageSaver.mergeBitmaps(ImageHolder.sourceBitmap, mBinding.stickerView.createBitmap());
        runOnUiThread(this::openSaveActivity);
    }

    private void openSaveActivity() {
        Intent i = new Intent(this, PsSaveActivity.class);
        // Launched through resultLauncher, so whatever result this screen returns goes through the
        // 10086 check.
        resultLauncher.launch(i);
    }

    private void initTextControls() {
        //字体列表
        typefaceAdapter = new TypefaceAdapter();
        typefaceAdapter.setOnItemClickListener(this::onTypefaceItemClick);
        // A horizontal strip whose change animations are switched off, so changed items redraw
        // without the default cross-fade.
        mBinding.rvTypeface.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) mBinding.rvTypeface.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvTypeface.setAdapter(typefaceAdapter);

        //颜色
        mBinding.colorPicker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                // The shade picker is rebuilt as a black-to-color-to-white ramp, and textColor is
                // then read from its getColor rather than taken from color itself.
                mBinding.colorShadePicker.setColors(Color.BLACK, color, Color.WHITE);
                textColor = mBinding.colorShadePicker.getColor();
                // Only a selected TextSticker is restyled; with no selection or a non-text
                // sticker, the color just waits for the next added text.
                Sticker sticker = mBinding.stickerView.getCurrentSticker();
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(textColor);
                    mBinding.stickerView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView colorPickerView) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView colorPickerView) {

            }
        });

        // Seeds the ramp with the starting cyan so the shade picker works before the main picker
        // is touched.
        mBinding.colorShadePicker.setColors(Color.BLACK, textColor, Color.WHITE);
        mBinding.colorShadePicker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                //颜色
                textColor = color;
                Sticker sticker = mBinding.stickerView.getCurrentSticker();
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(textColor);
                    mBinding.stickerView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView colorPickerView) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView colorPickerView) {

            }
        });

        //滑动条，用于修改字体大小
        mBinding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows raw progress; the font size is only derived when the touch ends.
                mBinding.tvTextSize.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止触摸，更新字体
                Sticker sticker = mBinding.stickerView.getCurrentSticker();
                // Size is progress * 2 + 55, so progress 0 gives 55 and progress 10 gives 75;
                // showTextInputDialog uses the same formula and onStickerChecked inverts it.
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextSize(mBinding.sbTextSize.getProgress() * 2 + 55);
                    mBinding.stickerView.invalidate();
                }
            }
        });

        //贴纸选中
        mBinding.stickerView.setOnCheckStickerListener(this::onStickerChecked);
        //增加文字
        mBinding.btnAddText.setOnClickListener(this::onAddTextClick);
        //切换字体、颜色、大小面板
        mBinding.rgTextMode.setOnCheckedChangeListener(this::onTextTypeChanged);
        //加载字体列表
        loadTypefaceData();
    }

    /**
     * Fits the image inside imageContainer while keeping its aspect ratio. An 800x400 bitmap
     * (ratio 2.0) in a 600x600 container (ratio 1.0) takes the wider-bitmap branch and gets
     * 600x300. A 400x800 bitmap (ratio 0.5) takes the other branch and gets 300x600. It needs a
     * measured container, which is why refreshPreview posts it.
     */
    private void adjustPreviewSize() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.ivImage.getLayoutParams();
        float rateBitmap = (float) ImageHolder.sourceBitmap.getWidth() / (float) ImageHolder.sourceBitmap.getHeight();
        float rateView = (float) mBinding.imageContainer.getWidth() / (float) mBinding.imageContainer.getHeight();
        if (rateBitmap > rateView) {
            layoutParams.width = mBinding.imageContainer.getWidth();
            layoutParams.height = Math.round((float) mBinding.imageContainer.getWidth() / rateBitmap);
        } else {
            layoutParams.width = Math.round(rateBitmap * mBinding.imageContainer.getHeight());
            layoutParams.height = mBinding.imageContainer.getHeight();
        }
        mBinding.ivImage.setLayoutParams(layoutParams);
        mBinding.ivImage.setImageBitmap(ImageHolder.sourceBitmap);
        //耦合处理，将叠加层大小设置到图片大小一样
        FrameLayout.LayoutParams overlay = (FrameLayout.LayoutParams) mBinding.stickerView.getLayoutParams();
        // The sticker layer gets the same size as the image view, so the overlay covers exactly
        // the displayed image area.
        overlay.width = layoutParams.width;
        overlay.height = layoutParams.height;
        mBinding.stickerView.setLayoutParams(overlay);
    }

    //更新预览图图片。
    private void refreshPreview() {
        // Posting defers the sizing until imageContainer has been laid out and has a real width
        // and height.
        mBinding.imageContainer.post(this::adjustPreviewSize);
    }

    /**
     * rb_txt1 shows the typeface list and rb_txt2 the color controls, and both fall through to
     * hide the size controls. rb_txt3 hides both panels, shows the size controls and returns
     * before that hide. Any other id changes nothing.
     */
    private void onTextTypeChanged(RadioGroup radioGroup, int i) {
        //文字模式
        switch (i) {
            case R.id.rb_txt1:
                mBinding.rvTypeface.setVisibility(View.VISIBLE);
                mBinding.colorLayout.setVisibility(View.GONE);
                break;
            case R.id.rb_txt2:
                mBinding.rvTypeface.setVisibility(View.GONE);
                mBinding.colorLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_txt3:
                mBinding.rvTypeface.setVisibility(View.GONE);
                mBinding.colorLayout.setVisibility(View.GONE);
                //显示大小调节
                mBinding.tvTextSize.setVisibility(View.VISIBLE);
                mBinding.sbTextSize.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        mBinding.sbTextSize.setVisibility(View.GONE);
        mBinding.tvTextSize.setVisibility(View.GONE);
    }

    private void onAddTextClick(View view) {
        //增加文字
        showTextInputDialog();
    }

    //弹出文字输入框
    private void showTextInputDialog() {
        TextInputDialog textInputDialog = new TextInputDialog(EmojiEditActivity.this);
        textInputDialog.setOnConfirmListener(new TextInputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(TextInputDialog dialog) {
                String text = dialog.getText();
                // A null or empty entry keeps the dialog open with a tip. Only non-empty text
                // dismisses it and adds a sticker styled from the current color, the checked
                // typeface and the size progress * 2 + 55.
                if (text != null && !text.isEmpty()) {
                    dialog.dismiss();
                    //输入不为空，则添加文字贴纸
                    StickerUtils.addTextSticker(mBinding.stickerView, text, textColor, typefaceAdapter.getCheckedItem(), mBinding.sbTextSize.getProgress() * 2 + 55);
                } else {
                    showTip("请输入文字！");
                }
            }
        }).show();
    }

    /**
     * Called on the UI thread from loadTypefaces; it ends the loading indicator that
     * loadTypefaceData started.
     */
    private void setTypefaceList(ArrayList list) {
        hideLoading();
        typefaceAdapter.setList(list);
    }

    /**
     * Runs on a background thread. Typeface.DEFAULT is always first, followed by one face per file
     * under the typeface assets folder, so a folder with three fonts yields four entries. An
     * IOException from listing is rethrown unchecked on this thread.
     */
    private void loadTypefaces() {
        ArrayList list = new ArrayList();
        list.add(Typeface.DEFAULT);
        String[] fs;
        try {
            fs = getAssets().list("typeface");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (fs != null) {
            for (String s : fs) {
                list.add(Typeface.createFromAsset(getAssets(), "typeface" + "/" + s));
            }
        }
        // The adapter is only touched back on the UI thread.
        runOnUiThread(() ->
                setTypefaceList(list));
    }

    //加载字体
    private void loadTypefaceData() {
        //加载字体
        showLoading("");
        // Font files are read off the UI thread, and the finished list is posted back.
        new Thread(this::loadTypefaces).start();
    }

    private void onStickerChecked(Sticker sticker) {
        //更换了选中的 sticker
        if (sticker instanceof TextSticker) {
            typefaceAdapter.setCheckedItem(((TextSticker) sticker).getTypeface());
            // Inverts the size formula: a size of 75 gives (75 - 55) >> 1 = 10, and an odd size
            // such as 76 rounds down to the same 10.
            mBinding.sbTextSize.setProgress((((TextSticker) sticker).getTextSize() - 55) >> 1);
        }
    }

    private void onTypefaceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sticker changes only when setCheckedPosition returns true. resizeText runs after
        // setTypeface, so it works with the new face.
        if (typefaceAdapter.setCheckedPosition(position)) {
            //变更字体
            Sticker sticker = mBinding.stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setTypeface(typefaceAdapter.getItem(position));
                ((TextSticker) sticker).resizeText();
                mBinding.stickerView.invalidate();
            }
        }
    }
}
