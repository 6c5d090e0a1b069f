/*
 * Gives typed access to one named, app-private SharedPreferences file. Each put saves through
 * apply, which updates memory at once and writes to disk in the background. Each get returns the
 * given default when the key is absent.
 */
package app.utils

import android.content.Context

/** The SharedPreferences of the given name. */
class SpUtils(context: Context, name: String) {
    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    fun getLong(key: String, default: Long) = sp.getLong(key, default)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getInt(key: String, default: Int) = sp.getInt(key, default)
}
