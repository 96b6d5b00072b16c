/*
 * Carries one signature (autograph) record made of nullable IDs, URLs and timestamp strings, and
 * copies it to and from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and width, because a Parcel is read back as an
 * untagged stream. Each nullable number is preceded by an Int flag: 0 means null, 1 means a value
 * follows. Strings are written directly because writeString records null itself. Adding, removing
 * or reordering a field means editing both methods together.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SaveAutographInfo(
    var accountId: Long? = null,
    var autographUrl: String? = null,
    var createTime: String? = null,
    var createUser: Long? = null,
    var deleted: String? = null,
    var fileUrl: String? = null,
    var id: Int? = null,
    var itemId: Int? = null,
    var raceId: Int? = null,
    var statementId: Int? = null,
    var statementType: Int? = null,
    var updateTime: String? = null,
    var updateUser: Long? = null
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Example: accountId = 42 writes Int 1 then Long 42. A null accountId writes only Int
            // 0, so the reader must test the flag before reading any Long.
            if (accountId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is required because a mutable property is not smart-cast after the null
                // check.
                writeLong(accountId!!)
            }
            writeString(autographUrl)
            writeString(createTime)
            if (createUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createUser!!)
            }
            writeString(deleted)
            writeString(fileUrl)
            // id, itemId, raceId, statementId and statementType use writeInt, while the accountId
            // and user fields use writeLong. The read side must use the same width for each field,
            // or every later field is misread.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            if (itemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemId!!)
            }
            if (raceId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(raceId!!)
            }
            if (statementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statementId!!)
            }
            if (statementType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statementType!!)
            }
            writeString(updateTime)
            if (updateUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updateUser!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SaveAutographInfo> {
        /**
         * Named arguments are evaluated in the order they are written, so each flag is read before
         * its value, and the fields come off the parcel in writeToParcel order.
         */
        override fun createFromParcel(`in`: Parcel): SaveAutographInfo {
            return `in`.run {
                SaveAutographInfo(
                    accountId = if (readInt() == 0) null else readLong(),
                    autographUrl = readString(),
                    createTime = readString(),
                    createUser = if (readInt() == 0) null else readLong(),
                    deleted = readString(),
                    fileUrl = readString(),
                    id = if (readInt() == 0) null else readInt(),
                    itemId = if (readInt() == 0) null else readInt(),
                    raceId = if (readInt() == 0) null else readInt(),
                    statementId = if (readInt() == 0) null else readInt(),
                    statementType = if (readInt() == 0) null else readInt(),
                    updateTime = readString(),
                    updateUser = if (readInt() == 0) null else readLong(),
                )
            }
        }

        /**
         * Lets the platform allocate typed arrays when unparcelling lists of this class. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<SaveAutographInfo?> {
            return arrayOfNulls(size)
        }
    }
}
