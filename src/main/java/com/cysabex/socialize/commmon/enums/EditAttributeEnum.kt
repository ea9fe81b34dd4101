/*
 * Maps each editable profile attribute to the key string it is identified by and a display label.
 * Being Serializable lets a value be passed through serialization-based channels such as intent
 * extras or bundles. The key and the constant name are separate, so lookups should use
 * attributeKey.
 */
package com.cysabex.socialize.commmon.enums

import java.io.Serializable

enum class EditAttributeEnum(val attributeKey: String, val label: String) : Serializable {
    BIRTHDAY("birthday","生日"),
    MOTO("motto","交友宣言"),
    NICKNAME("nickname","昵称"),
    WEIGHT("weight","体重"),
    CONSTELLATION("constellation","星座"),
    HABITATION("habitation","居住地"),
    HOMETOWN("hometown","家乡"),
    EDUCATION("education","学历"),
    EMOTION("emotion","情感"),
    ANNUAL_INCOME("annualIncome","年收入"),
    CHARM_PART("charmPart","魅力部位"),
    PHYSIQUE("physique","体型"),
    PREMARITAL_ENGAGEMENT("premaritalEngagement","婚前约会"),
    PREMARITAL_COHABIT("premaritalCohabit","婚前同居"),
    TIPPLE("tipple","是否饮酒"),
    COOKING_SKILL("cookingSkill","厨艺水平"),
    HEIGHT("height","身高"),
    CAREER("career","职业"),
    VOICEINTRODUCTION("voiceIntroduction","语音简介"),
    ;

}
