/*
 * Carries one class's id, name and title through a Parcel. The secondary constructor reads fields
 * back in the same order writeToParcel writes them: an int, then two strings.
 */
package com.weldanex.pto.custom.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A class (grade) inside a Sekolah group; Parcelable because ExpandableGroup children must be.
 */
class Kelas(val id: Int, val name: String, val title: String) : Parcelable {

    /**
     * The !! throws if either string was written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Kelas> {
        override fun createFromParcel(parcel: Parcel) = Kelas(parcel)

        override fun newArray(size: Int): Array<Kelas?> = arrayOfNulls(size)
    }
}
