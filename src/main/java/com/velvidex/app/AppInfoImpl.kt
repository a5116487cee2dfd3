/*
 * Supplies the app-wide IAppInfo values. Identity, version and build flags come from BuildConfig
 * constants. Device ids, login and lock state, channel and the customer-service id are read from
 * MDevice, AppCache and ChannelUtils on every call. No field holds state, so each getter reflects
 * the current store contents. The guest-login decision reads the shell JSON, which ShellConfig
 * rebuilds on each request.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun product(): String {
        return BuildConfig.PRODUCT
    }

    override fun appName(): String {
        return BuildConfig.APP_NAME
    }

    override fun isDebug(): Boolean {
        return BuildConfig.DEBUG
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun applicationId(): String {
        return BuildConfig.APPLICATION_ID
    }

    override fun appId(): String {
        return BuildConfig.APP_ID
    }

    override fun pkgId(): String {
        return BuildConfig.PKG_ID
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName(): String {
        return "Example Company"
    }

    override fun appVersion(): String {
        // A string saved under the debug key replaces the build's version name, and the
        // BuildConfig value is only the default passed to the store.
        return MStore.getString("key_debug_app_version_name", BuildConfig.VERSION_NAME)
    }

    override fun appVersionCode(): Int {
        // Same override rule as appVersion, so a stored debug code changes the reported code
        // without a rebuild.
        return MStore.getInt("key_debug_app_version_code", BuildConfig.VERSION_CODE)
    }

    override fun adSdkVersion(): String {
        return BuildConfig.AD_SDK_VERSION_NAME
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        // Returns the same OAID as oaid(), so the two ids are equal here.
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    //判断是否锁定
    override fun isLockOne(): Boolean {
        return AppCache.Lock.getLockOne()
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.getLockTwo()
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return BuildConfig.FLAVOR
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return BuildConfig.PROJECT_GROUP
    }

    override fun keFuId(): String {
        // A non-blank customerId from the cached group data takes priority. A blank or
        // whitespace-only id falls through to the fixed id below.
        if (AppCache.Group.getData().customerId.isNotBlank()) {
            return AppCache.Group.getData().customerId
        }
        return "YOUR_KEFU_ID"
    }

    override fun marketChannelUi(): String {
        return BuildConfig.MARKET_CHANNEL_UI
    }

    override fun showGuestLoginButton(): Boolean {
        // The button is forced on for debug builds, for the ShenHe flavor, and for the clip flavor
        // in the G5 group. For example, a release G5 build that is neither of those flavors falls
        // to the else branch.
        return if (BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp())) {
            true
        } else {
            // When BaseApp.getAppInfo() is this class, this goes through ShellConfig.shellInfo(),
            // which builds a new JSON object per call. A missing showGuestBtn key yields false.
            BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
        }
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        // Creates a new parameter object filled with the default entries on every call, so callers
        // never share one instance.
        return MParams.with()
            .putDefault()
            .getParams()
    }

    override fun getOppoKey() = BuildConfig.OPPO_APP_KEY
    override fun getOppoSecret() = BuildConfig.OPPO_APP_SECRET

    override fun containA() = BuildConfig.CONTAIN_A

    override fun showPrivacyConfirm() = BuildConfig.UI_SHOW_PRIVACY_CONFIRM
}
