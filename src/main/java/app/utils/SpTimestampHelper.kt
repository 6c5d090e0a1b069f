/*
 * Stores a flag and a timestamp under preference keys built from spStr, and later checks whether
 * less than two days have passed since that save, but only for one build channel.
 */
package app.utils

import android.content.Context
import android.util.Log
import com.vhcni.zxgdtjywgqi.usbu.R

object SpTimestampHelper {

    fun saveTimestamp(mContext: Context, spStr: String) {
        val sharedPreferencesUtils = SpUtils(mContext, spStr)
        sharedPreferencesUtils.putBoolean(spStr, true)
        val currentTime = System.currentTimeMillis()
        sharedPreferencesUtils.putLong(spStr + "time", currentTime)
        Log.i("8989","setSp: "+currentTime)
    }

    fun isWithinTwoDays(mContext: Context, spStr: String): Boolean {
        // Any other channel value makes this return false at once.
        if (mContext.getString(R.string.channel) != "xiaomi") return false

        val sharedPreferencesUtils = SpUtils(mContext, spStr)
        // The flag is read but its value is not used
        sharedPreferencesUtils.getBoolean(spStr, false)
        val currentTime = System.currentTimeMillis()

        // When no time is stored, this defaults to the current time, so diff is 0 and the method
        // returns false.
        val time = sharedPreferencesUtils.getLong(spStr + "time", currentTime)
        Log.i("8989","getSP: "+time)
        val diff = currentTime - time
        // The limit is 172,800,000 ms. For example, a save made one day ago gives diff 86,400,000,
        // so the method returns true.
        return diff < 24 * 60 * 60 * 1000 * 2 && diff != 0L
    }

}
