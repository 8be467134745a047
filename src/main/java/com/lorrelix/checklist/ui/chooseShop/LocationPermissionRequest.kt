package com.lorrelix.checklist.ui.chooseShop

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Asks for the location permissions that [chooseShopViewModel] requests and hands it the answer.
 * Made while [fragment] is constructed, as the Activity Result API requires; [observe] runs while
 * its view lives.
 */
class LocationPermissionRequest(
    fragment: Fragment,
    private val chooseShopViewModel: () -> ChooseShopViewModel
) {

    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        // An empty result map means the request was cancelled, so it counts as not granted, as
        // does a single denial.
        if (it.isNotEmpty() && it.values.all { isGranted -> isGranted }) {
            chooseShopViewModel().permissionsGranted()
        } else {
            chooseShopViewModel().permissionsNotGranted()
        }
    }

    fun observe(owner: LifecycleOwner) {
        // getContentIfNotHandled makes each request launch the permission prompt once, even if the
        // event is delivered again.
        chooseShopViewModel().requestLocationPermissions.observe(owner) { event ->
            event?.getContentIfNotHandled()?.let { permissions ->
                launcher.launch(arrayOf(*permissions))
            }
        }
    }
}
