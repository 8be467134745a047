/*
 * Shows a map with a shop marker surrounded by a circle whose radius is the given range, plus a
 * user marker, then moves the camera to fit both. The two locations and the range reach the
 * fragment only through the arguments bundle built by newInstance. onViewCreated requests the map
 * asynchronously and also runs the marker and zoom steps at once; while googleMap is still null
 * those calls add nothing and the zoom is skipped. onMapReady repeats the same steps once the map
 * exists. Each marker and circle is kept in a field so the next update removes it before adding a
 * replacement.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentMapBinding
import com.lorrelix.clockIn.model.LocationDataSerializable
import kotlin.math.max

class MapFragment : FragmentWithoutActivityToolbar(R.layout.fragment_map), OnMapReadyCallback {

    private val binding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)
    /**
     * Read lazily on first use; if the argument is absent, casting null to this non-null type
     * throws at that point.
     */
    private val shopLocation: LocationDataSerializable by lazy {
        arguments?.getSerializable(SHOP_LOCATION) as LocationDataSerializable
    }
    private val userLocation: LocationDataSerializable by lazy {
        arguments?.getSerializable(USER_LOCATION) as LocationDataSerializable
    }
    private val range: Long by lazy {
        // Bundle.getLong returns 0 for a missing key, so the 200 fallback applies only when there
        // are no arguments at all.
        arguments?.getLong(RANGE) ?: 200L
    }
    /**
     * Null until onMapReady, so every addMarker and addCircle call made through it before then
     * does nothing and returns null.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    private var userMarker: Marker? = null
    private var shopMarker: Marker? = null
    private var userCircle: Circle? = null
    private var shopCircle: Circle? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The Long range is narrowed to Int here and widened to Double for the circle radius,
        // which the maps library treats as metres; values above Int.MAX_VALUE wrap when narrowed.
        updateShopMarker(LatLng(shopLocation.lat, shopLocation.lon), range.toInt())
        updateUserMarker(LatLng(userLocation.lat, userLocation.lon))
        zoomToMarkers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment = (childFragmentManager.findFragmentById(R.id.mapF) as SupportMapFragment)
        mapFragment.getMapAsync(this)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        updateShopMarker(LatLng(shopLocation.lat, shopLocation.lon), range.toInt())
        updateUserMarker(LatLng(userLocation.lat, userLocation.lon))
        zoomToMarkers()
    }

    private fun updateShopMarker(shopLatLng: LatLng, range: Int) {
        // Removing the old marker first keeps repeated calls, such as the one from onViewCreated
        // followed by the one from onMapReady, from leaving duplicate markers.
        shopMarker?.remove()
        val markerOptions = MarkerOptions()
            .position(shopLatLng)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_shop_location))
            .anchor(
                ANCHOR_POSITION,
                ANCHOR_POSITION
            )
        shopMarker = googleMap?.addMarker(markerOptions)

        // Remove previous circle
        shopCircle?.remove()
        val circleOptions = CircleOptions()
            .center(shopLatLng)
            .radius(range.toDouble())
            .fillColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue_light
                )
            )
            .strokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue
                )
            )
            .strokeWidth(2f)
        shopCircle = googleMap?.addCircle(circleOptions)
    }

    /**
     * Rasterizes a drawable resource into a bitmap at its intrinsic size so it can serve as a
     * marker icon; returns null when the resource yields no drawable.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId)
        return drawable?.let {
            // Bounds must be set before drawing, otherwise the drawable has an empty area and
            // paints nothing onto the bitmap.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    private fun updateUserMarker(userLatLng: LatLng) {
        userMarker?.remove()
        val markerOptions = MarkerOptions()
            .position(userLatLng)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_user_location))
            .anchor(
                ANCHOR_POSITION,
                ANCHOR_POSITION
            )
        userMarker = googleMap?.addMarker(markerOptions)

        // Remove previous circle
        userCircle?.remove()
        val circleOptions = CircleOptions()
            .center(userLatLng)
            .fillColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue_light
                )
            )
            .strokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue
                )
            )
            .strokeWidth(2f)
        userCircle = googleMap?.addCircle(circleOptions)
    }

    private fun zoomToMarkers() {
        // Copying the mutable fields into locals lets the null check below smart-cast them.
        val currentUserMarker = userMarker
        val currentShopMarker = shopMarker

        // Both markers are non-null only after they were added to an existing map, which is why
        // the non-null assertion on googleMap below holds.
        if (currentUserMarker != null && currentShopMarker != null) {
            val builder = LatLngBounds.Builder()
            builder.include(currentUserMarker.position)
            builder.include(currentShopMarker.position)
            val bounds = builder.build()

            // The larger screen dimension is used whichever way the device is held.
            val screenSize = max(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            // For a 1080 by 2340 screen this gives 2340 times 0.6, so 1404 pixels.
            val padding = (screenSize * 0.6).toInt()

            // This overload takes width, height and padding, so the computed value is passed as
            // the width and height of the area the bounds must fit, with zero padding.
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding, padding, 0))
        }
    }

    companion object {
        private const val SHOP_LOCATION = "SHOP_LOCATION"
        private const val USER_LOCATION = "USER_LOCATION"
        private const val CONTAINER_ID = "CONTAINER_ID"
        private const val RANGE = "RANGE"
        /**
         * A value of 0.5 on both axes centres the icon on the marker position rather than
         * anchoring it at the bottom edge.
         */
        private const val ANCHOR_POSITION = 0.5F

        /**
         * The plain class name, for use as a tag.
         */
        val TAG_FRAGMENT = MapFragment::class.simpleName.toString()

        /**
         * Packs both locations, the container id and the range into the arguments bundle, the only
         * source the lazy properties above read from.
         */
        @JvmStatic
        fun newInstance(
            shopLocation: LocationDataSerializable,
            userLocation: LocationDataSerializable,
            range: Long,
            @IdRes
            fragmentContainer: Int,
        ): MapFragment {
            val mapFragment = MapFragment()
            val bundle = Bundle()
            bundle.putSerializable(SHOP_LOCATION, shopLocation)
            bundle.putSerializable(USER_LOCATION, userLocation)
            bundle.putInt(CONTAINER_ID, fragmentContainer)
            // Stored as a Long to match the getLong read in the range property.
            bundle.putLong(RANGE, range)
            mapFragment.arguments = bundle
            return mapFragment
        }
    }

}
