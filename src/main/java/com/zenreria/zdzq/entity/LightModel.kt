/*
 * Holds three resource ids for one frame: a small icon, a selected small icon and a full-size raw
 * resource. getFrameModel fills the list by looking each id up by name.
 */
package com.zenreria.zdzq.entity

import com.zenreria.zdzq.App

class LightModel(val icon: Int, val checkIcon: Int, val bigIcon: Int) {
    companion object {
        @JvmStatic
        fun getFrameModel(): ArrayList<LightModel> {
            val models = ArrayList<LightModel>()
            // The loop covers 1 through 25 without 14, giving 24 models; for i = 3 it looks up
            // wxxkxiao03, xzxkxiao03 and xkda03. getIdentifier yields 0 for a name that has no
            // resource.
            for (i in 1 until 26) {
                // index 14 has no frame resources
                if (i == 14) continue
                val iconId: Int = App.getContext().resources.getIdentifier(String.format("wxxkxiao%02d", i), "mipmap", App.getContext().packageName)
                val checkIconId: Int = App.getContext().resources.getIdentifier(String.format("xzxkxiao%02d", i), "mipmap", App.getContext().packageName)
                val bigIconId: Int = App.getContext().resources.getIdentifier(String.format("xkda%02d", i), "raw", App.getContext().packageName)
                models.add(LightModel(iconId, checkIconId, bigIconId))
            }
            return models

        }
    }
}
