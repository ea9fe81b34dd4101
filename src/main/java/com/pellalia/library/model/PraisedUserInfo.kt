/*
 * Carries an avatar, dynamic id and user id, writing them to a Parcel and rebuilding them through
 * CREATOR.
 */
package com.pellalia.library.model

import android.os.Parcel
import android.os.Parcelable

data class PraisedUserInfo(
    val avatar: String,
    val dynamicId: Int,
    val userId: Int
) : Parcelable {

    /**
     * Order must match createFromParcel: string, dynamicId, userId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeInt(dynamicId)
        out.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PraisedUserInfo> {
        override fun createFromParcel(parcel: Parcel): PraisedUserInfo {
            // Reads in write order; a null avatar throws via !!.
            return PraisedUserInfo(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PraisedUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the static CREATOR field when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PraisedUserInfo> = Creator()
    }
}
