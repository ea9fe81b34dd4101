/*
 * Lists the web pages the app opens, each with its display title. Each constant stores a page
 * address. On every read, webUrl swaps that address's scheme and host (http or https) for the base
 * address in the running application's apiKey, so only the path of each stored address matters.
 * Trailing slashes on apiKey are trimmed and one slash is added back, so a base given with or
 * without a final slash joins the path the same way.
 */
package com.cysabex.socialize.commmon.ui

import com.cysabex.socialize.commmon.BaseApplication
import java.io.Serializable

/**
 * pageUrl is private, so callers can only reach the rewritten address through webUrl.
 */
enum class WebUrlEnum( private val pageUrl: String,  val webTitle: String) :
    Serializable {
    // 公共信息类型
    AGREEMENT_USER("http://www.heartapp.example/app/agreement/user-agreement.html", "用户协议"),
    AGREEMENT_PRIVACY("http://www.heartapp.example/app/agreement/privacy-agreement.html", "隐私协议"),
    AGREEMENT_RECHARGE("http://www.heartapp.example/app/agreement/recharge-agreement.html", "充值协议"),
    /**
     * Points at the same page as AGREEMENT_CONVENTION_2; only the titles differ.
     */
    AGREEMENT_SPECIFICATION(
        "http://www.heartapp.example/app/agreement/user-specification.html",
        "heartapp平台用户文明规范"
    ),
    AGREEMENT_INFORMATION_USERINFO(
        "http://www.heartapp.example/app/checklist/personal-information-collection-checklist.html",
        "个人信息收集清单"
    ),
    AGREEMENT_INFORMATION_SHARING(
        "http://www.heartapp.example/app/checklist/third-party-information-sharing-checklist.html",
        "第三方信息共享清单"
    ),
    AGREEMENT_NOTICE(
        "http://www.heartapp.example/app/announcement/anti-fraud-announcement.html",
        "平台防诈骗公告"
    ),
    AGREEMENT_CONVENTION(
        "http://www.heartapp.example/app/announcement/civilization-announcement.html",
        "文明公约"
    ),
    AGREEMENT_CONVENTION_2(
        "http://www.heartapp.example/app/agreement/user-specification.html",
        "平台行为规范"
    ),
    /**
     * The stored address has no path, so webUrl gives just the apiKey base followed by a single
     * slash.
     */
    AGREEMENT_DEFALUT("http://app.heartapp.example", "heartapp"),
    //公共信息类型
    
    //女神广告类型
    AGREEMENT_LADY_AD_RECRUIT("http://www.heartapp.example/app/zhaomu/nvshen-zhaomu.html", "女神招募"),
    AGREEMENT_LADY_AD_WEEKVIDO(
        "http://www.heartapp.example/app/activity/zhoushipin/zhoushipin-xc.html",
        "挑战启动宣传"
    ),
    AGREEMENT_LADY_AD_WEEKVIDODDES(
        "http://www.heartapp.example/app/activity/zhoushipin/zhoushipin-gz.html",
        "挑战规则"
    ),
    //女神广告类型

    //权限提示
    AGREEMENT_SETTINGS_HUAWEI(
        "http://www.heartapp.example/app/permission/quanxian_huawei.html",
        "权限设置"
    ),
    /**
     * The four settings entries share one title and differ only in the page they open.
     */
    AGREEMENT_SETTINGS_OPPO("http://www.heartapp.example/app/permission/quanxian_oppo.html", "权限设置"),
    AGREEMENT_SETTINGS_VIVO("http://www.heartapp.example/app/permission/quanxian_vivo.html", "权限设置"),
    AGREEMENT_SETTINGS_OTHER("http://www.heartapp.example/app/permission/quanxian_ty.html", "权限设置");
    //权限提示

    /** The page on the host of the API URL setting (the pages' own host is a placeholder). */
    val webUrl: String
        get() = pageUrl.replace(Regex("^https?://[^/]+/?"), BaseApplication.requireInstance().apiKey.trimEnd('/') + "/")

}
