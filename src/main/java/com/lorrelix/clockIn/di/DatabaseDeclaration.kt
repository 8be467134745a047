/*
 * Registers one shared Room database and its DAO as Koin singletons.
 */
package com.lorrelix.clockIn.di

import androidx.room.Room
import com.lorrelix.clockIn.room.ClockInDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

val databaseDeclaration: Module.() -> Unit = {
    single {
        // With no matching migration, a schema version change makes Room drop and recreate the
        // tables, losing stored data.
        Room.databaseBuilder(androidApplication(), ClockInDatabase::class.java, "clockInDb.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    single {
        get<ClockInDatabase>().clockInDao()
    }
}
