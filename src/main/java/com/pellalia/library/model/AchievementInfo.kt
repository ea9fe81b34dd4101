/*
 * Lets achievement counts travel through Android Parcels; writeToParcel and createFromParcel must
 * write and read the same four ints in the same order.
 */
package com.pellalia.library.model

import android.os.Parcel
import android.os.Parcelable

data class AchievementInfo(
    val answerCount: Int,
    val correctCount: Int,
    val pass: Boolean,
    val questionCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(answerCount)
        out.writeInt(correctCount)
        // Encodes pass as an int: 1 for true, 0 for false.
        out.writeInt(if (pass) 1 else 0)
        out.writeInt(questionCount)
    }

    companion object CREATOR : Parcelable.Creator<AchievementInfo> {
        override fun createFromParcel(parcel: Parcel): AchievementInfo {
            // Any nonzero third int restores pass as true.
            return AchievementInfo(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<AchievementInfo?> {
            return arrayOfNulls(size)
        }
    }


}
