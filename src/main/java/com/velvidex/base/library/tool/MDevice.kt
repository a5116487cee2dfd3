/*
 * Reads device ids through BaseApp's context; a missing ANDROID_ID gives "", and getOaid returns
 * whatever OaidService computes.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import oaid.OaidService

object MDevice {

    fun getAndroidId(): String {
        return Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getOaid(): String {
        return OaidService.getOaid(BaseApp.context)
    }
}
