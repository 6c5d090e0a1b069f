/*
 * Shows four fixed camera filters as labelled colour tiles and frames the chosen one.
 */
package com.zenreria.zdzq.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vhcni.zxgdtjywgqi.usbu.R
import filter.FilterType

/** The camera's colour filters, each with a label and a colour tile; the checked one is framed. */
class CameraFilterAdapter(selected: Int) : BaseCheckPositionAdapter<FilterType, BaseViewHolder>(
    R.layout.item_camera_filter, mutableListOf(FilterType.WARM, FilterType.COOL, FilterType.GRAY, FilterType.SEPIA)
) {
    /**
     * names and tiles are read by the item's list index, so their order must match the FilterType
     * list. For example, index 2 is GRAY, with the third label and the third tile.
     */
    private val names = arrayOf("暖色", "冷色", "黑白", "怀旧")
    private val tiles = intArrayOf(0xFFFFB74D.toInt(), 0xFF64B5F6.toInt(), 0xFF9E9E9E.toInt(), 0xFFA1887F.toInt())

    init {
        // Set directly without notifying, because no rows are bound yet. A value of -1 frames
        // none.
        checkPosition = selected
    }

    override fun convert(holder: BaseViewHolder, item: FilterType) {
        val pos = getItemPosition(item)
        holder.getView<ImageView>(R.id.iv_item1).setImageDrawable(ColorDrawable(tiles[pos]))
        holder.getView<View>(R.id.iv_item2).visibility = if (pos == checkPosition) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_item).text = names[pos]
    }
}
