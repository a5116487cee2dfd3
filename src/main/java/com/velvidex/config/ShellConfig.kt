/*
 * Builds the shell configuration JSON from scratch on every call. It adds a G5 group flag, then
 * privacy and agreement document URLs for the first market channel that matches. Two branches
 * derive their URLs from a base path plus the product name used as both folder and file stem,
 * followed by a market suffix. Channels with no matching branch get no document keys.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils
import org.json.JSONObject

object ShellConfig {

    fun shellInfo(): JSONObject {
        val shell = JSONObject()
        val baseHttpsUrl = "https://privacy.example/app/privacy/"
        // For a product named demo, the prefix ends in demo/demo, and a branch then appends a
        // suffix such as -vivo-a-privacy.html.
        val protocolUrl = baseHttpsUrl + BaseApp.getAppInfo().product() + "/" + BaseApp.getAppInfo()
            .product()

        if (GroupUtils.isG5()) {
            shell.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }

        if (ChannelUtils.isMarketHuaWei()) {//华为
            shell.put("custom_privacy", "")
            shell.put("custom_agreement", "")
        } else if (ChannelUtils.isMarketHonor()) {//荣耀商店
            shell.put("custom_privacy", "https://docs.example/doc/honor-privacy")
            shell.put("custom_agreement", "https://docs.example/doc/honor-agreement")
        } else if (ChannelUtils.isMarketXiaomi()) {//小米
            shell.put("custom_privacy", "https://docs.example/doc/xiaomi-privacy")
            shell.put("custom_agreement", "https://docs.example/doc/xiaomi-agreement")
        } else if (ChannelUtils.isMarketOppo()) {//oppo 启用A包
            shell.put("custom_privacy", "$protocolUrl-oppo-a-privacy.html")
            shell.put("custom_agreement", "$protocolUrl-oppo-a-agreement.html")
            // Only this branch sets the A-package entry flag.
            shell.put("OPPO_ENTER_A", true)
            // The lock state is read only in this branch. When the app is unlocked,
            // FORCE_USE_GAME_BG is left out entirely rather than set to true.
            if (AppCache.Lock.isLock()) {
                shell.put("FORCE_USE_GAME_BG", false)
            }
        } else if (ChannelUtils.isMarketViVo()) {//vivo
            shell.put("custom_privacy", "$protocolUrl-vivo-a-privacy.html")
            shell.put("custom_agreement", "$protocolUrl-vivo-a-agreement.html")
        }
        return shell
    }
}
