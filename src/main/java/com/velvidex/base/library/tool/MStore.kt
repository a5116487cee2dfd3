package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

/**
 * The app's persisted key/value store; a stored value wins over the default.
 */
object MStore {

    private fun prefs() = BaseApp.context.getSharedPreferences("MStore", Context.MODE_PRIVATE)

    fun getString(key: String, default: String): String {
        return prefs().getString(key, default) ?: default
    }

    fun getInt(key: String, default: Int): Int {
        return prefs().getInt(key, default)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs().getBoolean(key, default)
    }
}
