/*
 * Holds a user's profile data and derives display strings from it: comma-joined hobbies, one
 * chosen area entry, an avatar URL with a fallback, and hometown text. The text getters return
 * "未设置" when their list is null or empty, so callers always get a non-null string.
 */
package com.pellalia.library.model

import com.blankj.utilcode.util.StringUtils
import java.util.ArrayList

data class UserInfo(
    var age: String? ="",
    val albums: List<String>?,
    var area: List<String>?,
    var avatar: String="",
    var avatarInfo: AvatarInfo?,
    var avatarFrame: String="",
    val brokerageEnabled: String="",
    val coin: Int,
    var coverImageUrl: String="",
    val education: String="",
    var emotional: String?="",
    var examinationTime: Long,
    var examPassed: Boolean,
    val experience: Int,
    var fansCount: Int,
    var follow: Boolean,
    var followCount: Int,
    var friendPurpose: String? ="", // 交友宣言
    val groupId: String="",
    var hobbies: ArrayList<String>?,
    val homepageFloat: String="",
    var hometown: List<String>?,
    val id: Int,
    var identity: Boolean,
    val inBlackList: Boolean,
    var inPerson: Boolean,
    var online: Boolean,
    var isVip: Boolean,//是否vip
    val level: LevelInfo?,
    val levelId: String="",//会员等级
    val magicNo: String="",
    val mark: String = "",
    val mobile: String="",
    val myInviteCode: String="",
    val nativePlace: String="",
    val nativePlaceIds: String="",
    var nickname: String,
    var occupation: String? ="", // 职业
    var originNickname: String="",
    val point: Int,
    val realName: String="",
    val remainCount: Int,
    var registerCompleted: Boolean,
    var sex: Int,
    var stature: String? ="", // 身高
    var tags: ArrayList<String>?,
    var vipExpiredTime: Long,//vip到期时间
    var wallet: WalletInfo?,
    var weight: Int
) {
    /**
     * Joins hobbies with commas in list order, so ["a","b"] gives "a,b". A null or empty list
     * gives "未设置".
     */
    fun getHobby(): String {
        hobbies?.let {
            if (it.isNotEmpty()) {
                val hobby: StringBuilder? = StringBuilder()
                it.forEach {
                    // A separator is appended only once the builder already holds text, so the
                    // result never starts with a comma.
                    if ((hobby?.length ?: 0) > 0) {
                        hobby?.append(",")
                    }
                    hobby?.append(it)

                }
                return hobby.toString()
            }
        }
        return "未设置"
    }

    val location: String
        get() {
            area?.let {
                if (it.isNotEmpty()) {
                    // Picks index 1 when the list has two or more entries, otherwise index 0. For
                    // example, ["A","B","C"] gives "B" and ["A"] gives "A".
                    return it[if (it.size > 1) 1 else 0]
                }
            }
            return "未设置"
        }

    val userAvatar: String
        get() {
            // When StringUtils.isEmpty(avatar) holds, the image URL from avatarInfo is used instead, or "" when
            // avatarInfo is null.
            if (StringUtils.isEmpty(avatar)) {
                return avatarInfo?.imageUrl ?: ""
            }
            return avatar
        }

    val areaText: String
        get() {
            area?.let {
                if (it.isNotEmpty()) {
                    // Uses the same selection as location, so for the same list both getters
                    // return the same text.
                    return it[if (it.size > 1) 1 else 0]
                }
                return "未设置"
            }
            return "未设置"
        }
    val hometownText: String
        get() {
            hometown?.let {
                if (it.isNotEmpty()) {
                    // Joins only the first two entries with a space, so ["A","B","C"] gives "A B".
                    // A single entry is returned on its own.
                    return if (it.size > 1) {
                        "${it[0]} ${it[1]}"
                    } else {
                        it[0]
                    }
                }
                return "未设置"
            }
            return "未设置"
        }
}
