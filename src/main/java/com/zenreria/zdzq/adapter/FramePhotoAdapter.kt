/*
 * Shows the frame thumbnails built by LightModel.getFrameModel. The row whose position equals
 * checkPosition gets its checked icon, and every other row gets its plain icon.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.LightModel
import com.vhcni.zxgdtjywgqi.usbu.R

class FramePhotoAdapter : BaseCheckPositionAdapter<LightModel, BaseViewHolder>(R.layout.item_frame_photo, LightModel.getFrameModel()) {

    init {
        // No position equals -1, so no row starts out checked.
        checkPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: LightModel) {
        holder.setImageResource(R.id.iv_item, if (getItemPosition(item) == checkPosition) item.checkIcon else item.icon)
    }
}
