/*
 * Room database holding only ShiftEntity rows at schema version 1; registering Converters lets the
 * Date column persist as a Long.
 */
package com.lorrelix.clockIn.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [ShiftEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class ClockInDatabase : RoomDatabase() {
    abstract fun clockInDao(): ShiftsDao
}
