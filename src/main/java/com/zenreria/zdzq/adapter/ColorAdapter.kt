/*
 * Binds a list of color ints to rows, each showing a swatch, the color's hex code and an integer
 * label looked up in a replaceable map. Calling setLabelMap swaps in a new map and rebinds every
 * row, so labels follow the latest map.
 */
package com.zenreria.zdzq.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vhcni.zxgdtjywgqi.usbu.R

class ColorAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color, data) {

    private var labelMap: LinkedHashMap<Int, Int> = linkedMapOf()
    private var labelsChanged: Boolean = true

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.bindColor(item)
    }

    private fun BaseViewHolder.bindColor(color: Int) {
        val vPreview: View = getView(R.id.vColor)
        val tvHex: TextView = getView(R.id.tvHex)
        val tvLabel: TextView = getView(R.id.tvLabel)

        vPreview.setBackgroundColor(color)
        // Masking drops the alpha byte, so 0xFF336699 prints as #336699.
        val hex = String.format("#%06X", 0xFFFFFF and color)
        tvHex.text = hex
        // Colors without an entry in the map show a dash
        val label = labelMap[color]?.toString() ?: "-"
        tvLabel.text = label
    }

    fun setLabelMap(map: LinkedHashMap<Int, Int>){
        labelsChanged = true
        labelMap = map
        notifyDataSetChanged()
    }
}
