/*
 * Collects the app's shared identity into a JSONObject for requests: with() makes a fresh builder,
 * putDefault() fills it from BaseApp's app info, and getParams() hands back the live object rather
 * than a copy.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/**
 * Builds a set of request params: MParams.with().putDefault().getParams().
 */
class MParams private constructor() {

    private val params = JSONObject()

    // The app's common identity, read now from the app info.
    fun putDefault(): MParams {
        // Throws if called before BaseApp.onCreate has set the lateinit app info.
        val info = BaseApp.getAppInfo()
        params.put("product", info.product())
        params.put("appId", info.appId())
        params.put("pkgId", info.pkgId())
        params.put("appVersion", info.appVersion())
        params.put("appVersionCode", info.appVersionCode())
        params.put("channel", info.channel())
        params.put("os", info.os())
        params.put("oaid", info.oaid())
        params.put("androidId", info.androidId())
        return this
    }

    fun getParams(): JSONObject {
        return params
    }

    companion object {
        fun with(): MParams {
            return MParams()
        }
    }
}
