package com.netease.nimlib.sdk.mixpush;

/** Stand-in for the NetEase NIM SDK (not served; native):  the vendor push settings (certificate names and app ids). */
public class MixPushConfig {
    public String hwAppId;
    public String hwCertificateName;
    public String honorCertificateName;
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public boolean autoSelectPushType;
}
