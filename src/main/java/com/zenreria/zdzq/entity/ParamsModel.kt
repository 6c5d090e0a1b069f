/*
 * Carries one set of editing parameters (ratio, padding, background, mask color, frame and mask
 * choices) between Android components through a Parcel. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so a new field must go at the same place in both.
 */
package com.zenreria.zdzq.entity

import android.os.Parcel
import android.os.Parcelable

class ParamsModel(): Parcelable {
    var ratio: String = "1:1"
    var paddingV: Int = 0
    var paddingH: Int = 0
    var paddingPercentage = 100
    var bg: String? = null
    var maskColor: Int = -1
    var frame: Int = -1
    var framePosition: Int = -1
    var mask: Int = -1
    var maskPosition: Int = -1

    constructor(parcel: Parcel) : this() {
        // A null string read back falls back to the default ratio.
        ratio = parcel.readString() ?: "1:1"
        paddingV = parcel.readInt()
        paddingH = parcel.readInt()
        paddingPercentage = parcel.readInt()
        // bg may be null, and writeString and readString carry null through unchanged.
        bg = parcel.readString()
        maskColor = parcel.readInt()
        frame = parcel.readInt()
        framePosition = parcel.readInt()
        mask = parcel.readInt()
        maskPosition = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratio)
        parcel.writeInt(paddingV)
        parcel.writeInt(paddingH)
        parcel.writeInt(paddingPercentage)
        parcel.writeString(bg)
        parcel.writeInt(maskColor)
        parcel.writeInt(frame)
        parcel.writeInt(framePosition)
        parcel.writeInt(mask)
        parcel.writeInt(maskPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name when unparceling, and it builds each object through the
     * parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ParamsModel> {
        override fun createFromParcel(parcel: Parcel): ParamsModel = ParamsModel(parcel)

        override fun newArray(size: Int): Array<ParamsModel?> = arrayOfNulls(size)
    }


}
