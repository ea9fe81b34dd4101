/*
 * Two orientation values, horizontal and vertical, with no extra data.
 */
package com.cysabex.socialize.commmon.enums

enum class ImageOrientation {
    HORIZONTAL,//水平方向
    VERTICAL;//竖直方向
}
