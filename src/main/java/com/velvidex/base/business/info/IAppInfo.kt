/*
 * Declares the identity, keys, channel and runtime state that the shared base reads through
 * BaseApp.getAppInfo(); App returns its implementation from createAppInfo(). MParams reads nine of
 * these members for request params, and FlavorUtils and GroupUtils compare flavor() and group()
 * with fixed strings.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 * The app's identity and runtime state, supplied by each app to the shared base.
 */
interface IAppInfo {
    fun product(): String
    fun appName(): String
    fun isDebug(): Boolean
    fun wxAppId(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun companyName(): String
    fun appVersion(): String
    /**
     * An Int, unlike appVersion(), so MParams puts it into the JSON as a number.
     */
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String
    fun os(): String
    fun oaid(): String
    fun deviceId(): String
    fun androidId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun flavor(): String
    fun gameType(): String
    fun group(): String
    fun keFuId(): String
    fun marketChannelUi(): String
    fun showGuestLoginButton(): Boolean
    fun getAppShellConfig(): JSONObject
    fun getJsPrams(): JSONObject
    fun getOppoKey(): String
    fun getOppoSecret(): String
    fun containA(): Boolean
    fun showPrivacyConfirm(): Boolean
}
