/*
 * Shows a bottom sheet warning before a shift starts, with a map of the shop and user positions.
 * newInstance packs both locations, the geo rule and the range into arguments, and lazy properties
 * read them back on first use. The view model is keyed on the geo rule and publishes the sheet's
 * texts through dataScreen, which onViewCreated renders. onViewCreated also wires the buttons and
 * requests the map, whose asynchronous onMapReady draws the markers and circles and then fits the
 * camera to them.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.startShift

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentShiftStartBinding
import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.TimerGeoRule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.lorrelix.checklist.locationConfirmation.R as LocationR

/**
 * Both callbacks default to null, so Kotlin also generates a no-argument constructor, which lets
 * the framework re-create the sheet.
 */
class StartShiftFragment(
    private val clickStartListener: (() -> Unit)? = null,
    private val clickOpenMap: (() -> Unit)? = null,
) :
    BottomSheetDialogFragment(), OnMapReadyCallback {

    private val localizationManager: LocalizationManager by inject()

    /**
     * The non-null cast throws on first access if arguments or this key is missing, so newInstance
     * is the required way to build the sheet.
     */
    private val shopLocation by lazy {
        arguments?.getSerializable(SHOP_LOCATION) as LocationDataSerializable
    }

    /**
     * Kept as a plain Serializable; it is only compared with TimerGeoRule.ERROR and handed to the
     * view model.
     */
    private val stateStart by lazy {
        arguments?.getSerializable(STATE_START)
    }


    /**
     * The geo rule is passed as a Koin parameter, so the view model's texts depend on which rule
     * started the sheet.
     */
    private val viewModel by viewModel<StartShiftViewModel> { parametersOf(stateStart) }

    private val userLocation by lazy {
        arguments?.getSerializable(USER_LOCATION) as LocationDataSerializable
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so 200 is used only when arguments itself is
     * null; an absent RANGE in a present bundle gives 0.
     */
    private val range by lazy {
        (arguments?.getLong(RANGE) ?: 200).toLong()
    }

    companion object {
        const val TAG = "StartShiftWarningDialog"
        private const val SHOP_LOCATION = "SHOP_LOCATION"
        private const val USER_LOCATION = "USER_LOCATION"
        private const val RANGE = "RANGE"
        private const val STATE_START = "STATE_START"
        /**
         * With 0.5 for both axes, each icon is centred on its coordinate instead of standing on
         * it.
         */
        private const val ANCHOR_POSITION = .5f

        @JvmStatic
        fun newInstance(
            shopLocation: LocationDataSerializable,
            userLocation: LocationDataSerializable,
            range: Long,
            stateStart: TimerGeoRule,
            clickStartListener: () -> Unit,
            clickOpenMap: () -> Unit,
        ) =
            StartShiftFragment(clickStartListener, clickOpenMap).apply {
                // Both locations, the geo rule and the range travel in arguments. The two click
                // callbacks are held only as constructor fields, which a recreated sheet lacks.
                arguments = Bundle().apply {
                    putSerializable(SHOP_LOCATION, shopLocation)
                    putSerializable(USER_LOCATION, userLocation)
                    putSerializable(STATE_START, stateStart)
                    putLong(RANGE, range)
                }
            }
    }

    /**
     * These map objects stay null until onMapReady runs; the update methods keep them so they can
     * remove the previous drawing before adding a new one.
     */
    private var googleMap: GoogleMap? = null
    private var userMarker: Marker? = null
    private var shopMarker: Marker? = null
    private var userCircle: Circle? = null
    private var shopCircle: Circle? = null
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var binding: FragmentShiftStartBinding

    /**
     * Opening expanded shows the map and buttons without the user dragging the sheet up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShiftStartBinding.inflate(inflater)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AddDocBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore) the sheet has no callbacks, so it
        // closes.
        if (clickStartListener == null) dismiss()
        mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The map arrives later in onMapReady; nothing here may touch googleMap yet.
        mapFragment.getMapAsync(
            this
        )


        // Each action button runs its callback first and then closes the sheet, so the callback
        // still sees the sheet attached.
        binding.startBtn.setOnClickListener {
            clickStartListener?.invoke()
            dismiss()
        }


        binding.openMapIbtn.setOnClickListener {
            clickOpenMap?.invoke()
            dismiss()
        }


        binding.notStartTv.setOnClickListener {
            dismiss()
        }

        // Bound to the view lifecycle so updates stop once the view is destroyed. Under the ERROR
        // rule the start button is hidden, leaving only the decline and open-map actions.
        viewModel.dataScreen.observe(viewLifecycleOwner) { data ->
            if (stateStart == TimerGeoRule.ERROR) binding.startBtn.visibility = View.GONE

            binding.notStartTv.text = requireContext().getString(data.textButton)
            binding.warningTv.text =
                localizationManager.getString(data.warning)
            // The range fills the format argument, so for range 200 the distance warning shows
            // 200.
            binding.warningDistanceTv.text =
                localizationManager.getString(data.warningDistance, range)
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Stored first because both update methods add shapes through googleMap and would do
        // nothing while it is null.
        this.googleMap = googleMap

        // The range becomes the circle radius in metres, so 200 draws a 200 m zone around the
        // shop.
        updateShopMarker(
            LatLng(
                shopLocation.lat,
                shopLocation.lon
            ), range.toInt()
        )
        updateUserMarker(
            LatLng(
                userLocation.lat,
                userLocation.lon
            )
        )
        // Runs last because it needs both markers to exist.
        zoomToMarkers()
    }

    private fun updateShopMarker(shopLatLng: LatLng, shopRange: Int) {

        // Removing the old marker and circle before adding new ones keeps repeated calls from
        // stacking duplicate shapes.
        shopMarker?.remove()
        shopMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(shopLatLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_shop_location))
                .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        )

        shopCircle?.remove()
        shopCircle = googleMap?.addCircle(
            CircleOptions()
                .center(shopLatLng)
                .radius(shopRange.toDouble())
                .fillColor(
                    ContextCompat.getColor(
                        requireContext(),
                        LocationR.color.checklist_location_dialog_blue_light
                    )
                )
                .strokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        LocationR.color.checklist_location_dialog_blue
                    )
                )
                .strokeWidth(2f)
        )
    }

    /**
     * Map markers take bitmaps, so the vector drawable is rasterised at its intrinsic size;
     * returns null when the drawable cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? =
    ContextCompat.getDrawable(context, vectorResId)?.run {
        // Without bounds the drawable has a zero-size area and would draw nothing onto the bitmap.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    private fun updateUserMarker(userLatLng: LatLng) {
        userMarker?.remove()
        userMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(userLatLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_user_location))
                .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        )

        userCircle?.remove()
        userCircle = googleMap?.addCircle(
            CircleOptions()
                .center(userLatLng)
                .fillColor(
                    ContextCompat.getColor(
                        requireContext(),
                        LocationR.color.checklist_location_dialog_blue_light
                    )
                )
                .strokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        LocationR.color.checklist_location_dialog_blue
                    )
                )
                .strokeWidth(2f)
        )
    }


    private fun zoomToMarkers() {
        // Either marker is null when the map was unavailable, and then the camera is left where it
        // is.
        if (userMarker != null && shopMarker != null) {
            val builder = LatLngBounds.Builder()
            builder.include(userMarker!!.position)
            builder.include(shopMarker!!.position)
            val bounds = builder.build()
            // The margin is 20% of the larger screen side in pixels, for example 2340 × 0.2 = 468
            // on a 1080 × 2340 screen.
            val padding = 0.2
            val marginInDp = Math.max(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            ) * padding
            val margin = marginInDp.toInt()

            // The margin is passed as the width and height of the area to fit, with zero padding,
            // so both markers are framed inside a margin-by-margin square.
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, margin, margin, 0))
        }
    }

}
