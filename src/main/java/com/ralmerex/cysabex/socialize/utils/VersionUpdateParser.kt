/*
 * Turns the version check's JSON into XUpdate's UpdateEntity.
 */
package com.ralmerex.cysabex.socialize.utils

import com.cysabex.socialize.commmon.util.JsonUtil
import com.ralmerex.cysabex.socialize.network.model.VersionModel
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser

/** Reads the version check's answer (VersionModel) for XUpdate. */
class VersionUpdateParser : IUpdateParser {
    override fun parseJson(json: String): UpdateEntity {
        // The !! throws if the JSON yields no model. The version name gets a V prefix, so 1.2.0
        // becomes V1.2.0, and a null content or URL becomes an empty string.
        val model = JsonUtil.fromJson(json, VersionModel::class.java)!!
        return UpdateEntity().setHasUpdate(model.hasUpdate).setForce(model.force)
            .setVersionName("V" + model.data.versionName).setUpdateContent(model.data.modifyContent ?: "")
            .setDownloadUrl(model.data.downloadUrl ?: "")
    }
}
