/*
 * Three image loading cases, with no fields or behavior attached.
 */
package com.cysabex.socialize.commmon.enums

enum class ImageLoad{
    LOGINHEAD,
    UPDATEHEAD,
    ADDIMAGE
    ;
}
