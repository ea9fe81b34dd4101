/*
 * Immutable pair of group and name strings that implements Parcelable, so it can be written to an
 * Android Parcel and rebuilt from one.
 */
package com.pellalia.library.model

import android.os.Parcel
import android.os.Parcelable

data class TagInfo(val group: String, val name: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes group before name; createFromParcel reads them in that same order, so the two must
     * change together.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(group)
        out.writeString(name)
    }


    class Creator : Parcelable.Creator<TagInfo> {

        override fun createFromParcel(parcel: Parcel): TagInfo {
            // The !! turns a null string read from the parcel into a NullPointerException, because
            // both properties are non-null.
            return TagInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<TagInfo?> {
            return arrayOfNulls(i)
        }
    }
}
