package com.pellalia.library.model

/**
 * Every field is required and non-null; equals and hashCode compare all fifteen fields, timestamps
 * included.
 */
data class DynamicCommentInfo(
        val age: Int,  //年龄
        val area: String,  //地域
        val avatar: String,  // 头像
        val content: String,  // 内容
        val commentTimeStr: String,  // 评论时间
        val createTime: String,  // 创建时间
        val id: Int,  // id
        val magicNo: String,  // magicNo
        val dynamicId: Int,  // 动态id
        val nickname: String,  //昵称
        val sensitive: Boolean,  //是否敏感
        val sex: Int,  //性别
        val status: Int,  // 状态
        val url: String,
        val userId: Int  // 用户id

)
