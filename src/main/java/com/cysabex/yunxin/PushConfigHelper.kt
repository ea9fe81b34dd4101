package com.cysabex.yunxin

import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.mixpush.MixPushConfig

/**
 * The vendor push set-up of the IM SDK. Ids and certificate names are placeholders.
 */
object PushConfigHelper {
    fun mixPushConfig(): MixPushConfig = MixPushConfig().apply {
        hwAppId = "YOUR_HUAWEI_APP_ID"
        hwCertificateName = "YOUR_HUAWEI_CERTIFICATE"
        honorCertificateName = "YOUR_HONOR_CERTIFICATE"
        vivoCertificateName = "YOUR_VIVO_CERTIFICATE"
        oppoAppId = "YOUR_OPPO_APP_ID"
        oppoAppKey = "YOUR_OPPO_APP_KEY"
        oppoAppSercet = "YOUR_OPPO_APP_SECRET"
        oppoCertificateName = "YOUR_OPPO_CERTIFICATE"
        xmAppId = "YOUR_XIAOMI_APP_ID"
        xmAppKey = "YOUR_XIAOMI_APP_KEY"
        xmCertificateName = "YOUR_XIAOMI_CERTIFICATE"
    }

    /** The SDK picks the push channel of the device's brand. */
    fun configure(options: SDKOptions) {
        options.mixPushConfig?.autoSelectPushType = true
    }
}
