/*
 * Describes another user as seen by the viewer: profile data, follow and fan flags, a linked
 * dynamic id and a praise time. Equality compares all fourteen fields, and the hash folds them in
 * declaration order.
 */
package com.pellalia.library.model

data class UserRelationsInfo(
    val age: Int,
    val avatar: String,
    val createTime: String,
    val fans: Boolean,
    var follow: Boolean,
    val friendPurpose: String,
    val id: Int,
    val magicNo: String,
    val dynamicId: Int,
    val nickname: String,
    val praiseTimeStr: String,
    val sex: Int,
    var userFollow: Boolean,
    val userId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRelationsInfo) return false

        if (age != other.age) return false
        if (avatar != other.avatar) return false
        if (createTime != other.createTime) return false
        if (fans != other.fans) return false
        if (follow != other.follow) return false
        if (friendPurpose != other.friendPurpose) return false
        if (id != other.id) return false
        if (magicNo != other.magicNo) return false
        if (dynamicId != other.dynamicId) return false
        if (nickname != other.nickname) return false
        if (praiseTimeStr != other.praiseTimeStr) return false
        if (sex != other.sex) return false
        if (userFollow != other.userFollow) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from age, then for each later field multiplies by 31 and adds that field's hash.
        // Int fields are added as their plain value.
        var result = age
        result = 31 * result + avatar.hashCode()
        result = 31 * result + createTime.hashCode()
        // Booleans add 1 for true and 0 for false. For example, age 20, avatar hash a, time hash t
        // and fans true give 31*(31*(31*20+a)+t)+1.
        result = 31 * result + if (fans) 1 else 0
        // follow and userFollow are var, so toggling either changes the equality and hash of an
        // instance already stored in a hash set or map.
        result = 31 * result + if (follow) 1 else 0
        result = 31 * result + friendPurpose.hashCode()
        result = 31 * result + id
        result = 31 * result + magicNo.hashCode()
        result = 31 * result + dynamicId
        result = 31 * result + nickname.hashCode()
        result = 31 * result + praiseTimeStr.hashCode()
        result = 31 * result + sex
        result = 31 * result + if (userFollow) 1 else 0
        result = 31 * result + userId
        return result
    }
}
