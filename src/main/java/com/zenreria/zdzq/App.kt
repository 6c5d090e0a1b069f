/*
 * Exposes the running Application through a static getter and chooses the folder where saved
 * pictures go.
 */
package com.zenreria.zdzq

import android.app.Application
import android.os.Environment

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, getContext throws, because instance is lateinit.
        instance = this
    }

    /** The folder pictures are saved in. */
    fun getSavePath(): String =
        (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir).absolutePath

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getContext(): App = instance
    }
}
