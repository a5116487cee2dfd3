/*
 * Reads the CHANNEL meta-data from this package's manifest on every call, with no caching, and
 * compares it with fixed market names; a missing meta-data bundle or key gives "", which matches
 * none of them.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

/**
 * The market channel, read from the manifest's CHANNEL meta-data.
 */
object ChannelUtils {

    fun getChannel(): String {
        val context = BaseApp.context
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun isMarketHuaWei() = getChannel() == "huawei"
    fun isMarketHonor() = getChannel() == "honor"
    fun isMarketXiaomi() = getChannel() == "xiaomi"
    fun isMarketOppo() = getChannel() == "oppo"
    fun isMarketViVo() = getChannel() == "vivo"
}
