/*
 * Holds the email and push flags for one role and task type. Only the flags can change, since role
 * and type are fixed at construction. The object is parceled as two ints followed by two enum
 * names, and Creator reads them back in that order.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrelix.checklist.manualTasks.RoleE

data class TaskNotification(
    var isEmail: Boolean,
    var isPush: Boolean,
    val role: RoleE,
    val type: TaskType,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and Creator treats any nonzero value as true.
        parcel.writeInt(isEmail.takeIf { it }?.let { 1 } ?: 0)
        parcel.writeInt(isPush.takeIf { it }?.let { 1 } ?: 0)
        // Enums travel by name. enumValueOf in Creator throws if a name is unknown to RoleE or
        // TaskType.
        parcel.writeString(role.name)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskNotification> {
        override fun createFromParcel(parcel: Parcel): TaskNotification {
            return TaskNotification(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                enumValueOf(parcel.readString()!!),
                enumValueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<TaskNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskNotification> = Creator()
    }
}
