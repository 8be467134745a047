/*
 * Registers a Koin module that wires up the location-confirmation screens. Two factory bindings
 * implement the route interfaces as anonymous objects. Each object forwards its arguments to a
 * fragment's newInstance and exposes that fragment's tag. One ConfirmLocationInteractor, built
 * from the application context, the system property repository and the location manager, is shared
 * by both view models. Each view model receives its screen data as injection parameters that the
 * caller supplies when the view model is requested.
 */
package com.lorrelix.checklist.locationConfirmation.di

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.locationConfirmation.domain.interactors.ConfirmLocationInteractor
import com.lorrelix.checklist.locationConfirmation.domain.models.ConfirmShop
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocation.ConfirmLocationFragment
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocation.ConfirmLocationViewModel
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction.ConfirmLocationWithActionFragment
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction.ConfirmLocationWithActionViewModel
import com.lorrelix.checklist.routeprovider.ConfirmLocationRoute
import com.lorrelix.checklist.routeprovider.ConfirmLocationWithActionRoute
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * With createdAtStart set to false, the single interactor below is not built eagerly when Koin
 * starts, only on its first lookup.
 */
val confirmLocationWithActionModule = module(createdAtStart = false) {

    // A factory gives every injection a fresh route object, which is cheap because the object
    // holds no state and only passes its arguments through.
    factory<ConfirmLocationRoute> {
        object : ConfirmLocationRoute {
            override fun get(
                shopLat: Double,
                shopLng: Double,
                shopName: String,
                shopAddress: String,
                pageTitle: String,
                targetFragment: Fragment,
                requestCode: Int
            ): DialogFragment {
                return ConfirmLocationFragment.newInstance(
                    shopLat,
                    shopLng,
                    shopName,
                    shopAddress,
                    pageTitle,
                    targetFragment,
                    requestCode
                )
            }

            /**
             * The getter returns the fragment's own constant, so the route and the fragment report
             * the same tag.
             */
            override val tag: String get() {
                return ConfirmLocationFragment.TAG_FRAGMENT
            }
        }
    }

    factory<ConfirmLocationWithActionRoute> {
        object : ConfirmLocationWithActionRoute {
            /**
             * The return type is the concrete fragment class rather than DialogFragment, as the
             * route interface for this screen declares it.
             */
            override fun get(
                shopLat: Double,
                shopLng: Double,
                shopName: String?,
                mode: Int?,
                actionButtonText: Int,
                titleWarning: Int,
                titleBlocking: Int,
                targetFragment: Fragment,
                requestCode: Int,
                responseLatKey: String?,
                responseLngKey: String?
            ): ConfirmLocationWithActionFragment {
                // Missing or unknown mode falls back to blocking
                val dialogMode = mode?.let { LocationDto.Mode.from(it) } ?: LocationDto.Mode.MODE_BLOCKING
                // A null shopName is replaced by an empty string, so the fragment always receives
                // a non-null name.
                return ConfirmLocationWithActionFragment.newInstance(
                    shopLat,
                    shopLng,
                    shopName ?: "",
                    dialogMode,
                    actionButtonText,
                    titleWarning,
                    titleBlocking,
                    targetFragment,
                    requestCode,
                    responseLatKey,
                    responseLngKey
                )
            }

            override val tag: String get() {
                return ConfirmLocationWithActionFragment.TAG_FRAGMENT
            }
        }
    }

    // A single binding means both view models share one interactor for the lifetime of the Koin
    // container.
    single {
        ConfirmLocationInteractor(
            context = androidApplication(),
            systemPropertyRepo = get<SystemPropertyRepo>(),
            locationManager = get<LocationManager>()
        )
    }

    // The ConfirmShop comes from the parameters the caller passes at injection time, so the view
    // model cannot be requested without it.
    viewModel { (confirmShop: ConfirmShop) ->
        ConfirmLocationViewModel(
            confirmShop = confirmShop,
            interactor = get()
        )
    }

    // The parameters are destructured by position, so the caller must pass the ConfirmShop first
    // and the Mode second, or the typed lookup fails.
    viewModel { (confirmShop: ConfirmShop, mode: LocationDto.Mode) ->
        ConfirmLocationWithActionViewModel(
            confirmShop = confirmShop,
            mode = mode,
            interactor = get()
        )
    }

}
