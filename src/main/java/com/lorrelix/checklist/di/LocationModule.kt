/*
 * Registers one shared LocationManager and one CoroutineLocationManager that wraps the application
 * context and that same LocationManager instance.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.location.CoroutineLocationManager
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.core.utils.location.LocationManagerImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val locationModule = module {
    // Creation fails on first use unless some loaded module defines SystemPropertyRepo.
    single<LocationManager> { LocationManagerImpl(get<SystemPropertyRepo>()) }
    single {
        CoroutineLocationManager(
            androidApplication(), get<LocationManager>()
        )
    }
}
