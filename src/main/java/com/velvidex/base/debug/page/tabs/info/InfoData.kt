/*
 * One key/value row for InfoAdapter; the adapter never reads type.
 */
package com.velvidex.base.debug.page.tabs.info

data class InfoData(val key: String, val value: String, val type: Int)
