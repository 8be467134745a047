/*
 * Declares the clock-in feature's Koin singletons: a TimerRepo with its five constructor
 * dependencies resolved by type, the Retrofit API service, and the public interface, which
 * receives that same repository.
 */
package com.lorrelix.clockIn.di

import com.lorrelix.clockIn.ClockInPublicInterface
import com.lorrelix.clockIn.ClockInPublicInterfaceImpl
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.retrofit.TimerModuleApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val apiDeclaration: Module.() -> Unit = {
    single {
        TimerRepo(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single {
        // Needs a Retrofit bound elsewhere under this exact qualifier.
        get<Retrofit>(named("defaultRetrofit"))
            .create(TimerModuleApi::class.java)
    }

    single<ClockInPublicInterface> {
        ClockInPublicInterfaceImpl(
            get(),
            get()
        )
    }
}
