/*
 * Names three permission groups that the dialog helpers branch on.
 */
package com.cysabex.socialize.commmon.permission

import java.io.Serializable

enum class CZYPermissionEnum : Serializable{
    RTC_VIDEO,RTC_AUDIO,LOAD_MEDIA_IMAGES
}
