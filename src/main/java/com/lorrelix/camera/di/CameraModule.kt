/*
 * Registers a Koin module that gives the nest, photo and video view models one shared session
 * content storage, building a new view model on every request.
 */
package com.lorrelix.camera.di

import com.lorrelix.camera.CameraSessionContentStorage
import com.lorrelix.camera.nest.CameraNestViewModel
import com.lorrelix.camera.photo.PhotoCameraViewModel
import com.lorrelix.camera.video.VideoCameraViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val cameraModule: Module =
    module(createdAtStart = false) {
        // Created lazily on first request and then reused, so all three view models share one
        // storage.
        single {
            CameraSessionContentStorage()
        }

        factory {
            CameraNestViewModel(storage = get())
        }

        // The photo and video view models also receive the application context.
        factory {
            PhotoCameraViewModel(
                storage = get(),
                context = androidApplication(),
            )
        }

        factory {
            VideoCameraViewModel(
                storage = get(),
                context = androidApplication(),
            )
        }
    }
