/*
 * Shows a full-screen map dialog with the user's position, a circle for the acceptable range and a
 * labelled shop marker, and lets the user confirm their location or refresh it. The view model
 * does the location work and reports back through LiveData: events ask this fragment to request
 * permissions, open settings, show a GPS prompt or launch a location-resolution intent, and
 * locationData drives the title, the buttons and the map drawing. A location refresh is requested
 * on start, when the map becomes ready, after permissions are granted, after a successful
 * resolution and from the refresh button. On confirm, the coordinates go back to the target
 * fragment through its onActivityResult and the dialog dismisses. On cancel, RESULT_CANCELED goes
 * back instead.
 */
package com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.locationConfirmation.R
import com.lorrelix.checklist.locationConfirmation.databinding.FragmentConfirmLocationWithActionBinding
import com.lorrelix.checklist.locationConfirmation.domain.models.ConfirmShop
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto
import kotlin.math.max
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Build it through newInstance so that the arguments and target fragment are set. With no
 * arguments, the shop fields are null and the mode falls back to blocking.
 */
class ConfirmLocationWithActionFragment : DialogFragment(), OnMapReadyCallback {

    private lateinit var mapFragment: SupportMapFragment

    private var _binding: FragmentConfirmLocationWithActionBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is set and cleared. Reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val localizationManager: LocalizationManager by inject()

    /**
     * The factory block runs on first access to viewModel, so the arguments are read then. The
     * mode defaults to MODE_BLOCKING when newInstance was given no mode, because that key is then
     * never written.
     */
    private val viewModel by viewModel<ConfirmLocationWithActionViewModel> {
        val shop = ConfirmShop(
            shopLat = arguments?.getDouble(SHOP_LAT),
            shopLng = arguments?.getDouble(SHOP_LNG),
            shopName = arguments?.getString(SHOP_NAME)
        )
        val mode = arguments?.getSerializable(MODE) as? LocationDto.Mode
        parametersOf(shop, mode ?: LocationDto.Mode.MODE_BLOCKING)
    }

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires. Only RESULT_OK triggers a new location fetch; a cancelled resolution does
     * nothing.
     */
    private val resolutionForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) viewModel.updateLocation()
    }

    /**
     * Built lazily on the first gpsIsOffEvent and reused afterwards. That reuse is what lets the
     * isShowing check stop duplicate dialogs from stacking.
     */
    private val gpsDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.turn_on_gps_to_start_session))
            .setPositiveButton(getString(R.string.location_alert_action)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .create()
    }

    private val settingsDialog by lazy {
        PermissionUtils.createSettingsDialog(requireContext())
    }

    /**
     * Created on the first services-settings event and reused on every later one.
     */
    private var servicesSettingsDialog: AlertDialog? = null
    /**
     * Stays null until onMapReady. The locationData observer skips marker drawing until it is set.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The current map objects are kept so each update can remove the previous marker and circle
     * before adding new ones.
     */
    private var userMarker: Marker? = null
    private var userCircle: Circle? = null
    private var shopMarker: Marker? = null
    /**
     * Caches the rendered shop label, so the bitmap is built only once.
     */
    private var shopMarkerDescriptor: BitmapDescriptor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConfirmLocationWithActionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map fragment comes from the child fragment manager of this dialog's layout. The cast
        // throws if that view is missing or has another type. onMapReady below receives the map.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

        with(binding) {
            // Shows the blocking title until the first locationData update replaces it. getInt
            // returns 0 when the key is absent.
            arguments?.getInt(TITLE_BLOCKING)?.run {
                title.text = localizationManager.getString(this)
            }
            arguments?.getInt(ACTION_BUTTON_TEXT)?.run {
                // The button text comes from the fragment's own resources, while the titles go
                // through localizationManager.
                btnAction.text = getString(this)
            }

            btnActualLocation.setOnClickListener { viewModel.updateLocation() }
            btnAction.setOnClickListener { viewModel.confirmLocation() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the full-screen style applies.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it is stretched to full screen here. Each start
        // then asks for a fresh location.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        viewModel.updateLocation()
    }

    /**
     * The observers are bound to viewLifecycleOwner. This callback runs after onViewCreated, so
     * binding is already usable inside them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {
            // The same request code is matched in onRequestPermissionsResult.
            requestPermissionEvent.observe(viewLifecycleOwner, EventObserver { permission ->
                requestPermissions(permission, LOCATION_PERMISSION_CODE)
            })

            permissionsNotGrantedEvent.observe(viewLifecycleOwner, EventObserver {
                if (!settingsDialog.isShowing) {
                    settingsDialog.show()
                }
            })

            showServicesSettingsEvent.observe(viewLifecycleOwner, EventObserver {
                showServicesSettingsDialog(it.first, it.second)
            })

            gpsIsOffEvent.observe(viewLifecycleOwner, EventObserver {
                if (!gpsDialog.isShowing) {
                    gpsDialog.show()
                }
            })

            resolveLocationExceptionEvent.observe(viewLifecycleOwner, EventObserver {
                resolutionForResult.launch(it.getIntentSenderRequest())
            })

            locationData.observe(viewLifecycleOwner) { locationDto ->
                if (locationDto.isOutOfRange) {
                    binding.apply {
                        title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTitleBackground))
                        btnActualLocation.visibility = View.VISIBLE
                        when (locationDto.mode) {
                            LocationDto.Mode.MODE_BLOCKING -> {
                                arguments?.getInt(TITLE_BLOCKING)?.run {
                                    title.text = localizationManager.getString(this)
                                }
                                btnAction.visibility = View.GONE
                            }

                            LocationDto.Mode.MODE_WARNING -> {
                                arguments?.getInt(TITLE_WARNING)?.run {
                                    title.text = localizationManager.getString(this)
                                }
                                btnAction.visibility = View.VISIBLE
                            }

                            else -> {}
                        }
                    }
                } else {
                    // In range: the title shows the shop name, refreshing is hidden and confirming
                    // is allowed.
                    binding.apply {
                        title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorActionButtonBackground))
                        title.text = localizationManager.getString(R.string.checklist_start_shop, locationDto.shopName.orEmpty())
                        btnActualLocation.visibility = View.GONE
                        btnAction.visibility = View.VISIBLE
                    }
                }

                // The markers are built once the map is there (onMapReady fetches the location again).
                if (googleMap != null) locationDto.run {
                    userLatLng?.apply { updateUserMarker(LatLng(first, second), acceptableRange) }
                    shopLatLng?.apply { updateShopMarker(LatLng(first, second), shopName.orEmpty()) }
                }

                // Runs on every update but does nothing until both the user and shop markers
                // exist.
                zoomToMarkers()
            }

            confirmLocationEvent.observe(viewLifecycleOwner, EventObserver {
                // These are the extra names the caller passed to newInstance. The pair values from
                // the event go under them as latitude and longitude.
                val lat = arguments?.getString(RESPONSE_LAT_KEY)
                val lng = arguments?.getString(RESPONSE_LNG_KEY)
                // The result is handed straight to the target's onActivityResult with the request
                // code from setTargetFragment. With no target, nothing is delivered, yet the
                // dialog still dismisses.
                targetFragment?.apply {
                    val intent = Intent()
                    intent.putExtra(lat, it.first)
                    intent.putExtra(lng, it.second)
                    this.onActivityResult(this@ConfirmLocationWithActionFragment.targetRequestCode, Activity.RESULT_OK, intent)
                }
                dismiss()
            })
        }
    }

    private fun showServicesSettingsDialog(servicesPackageName: String, message: Int) {
        // Only the first event's package and message shape the dialog. Later calls just show it
        // again.
        if (servicesSettingsDialog == null) {
            servicesSettingsDialog = PermissionUtils.createSettingsDialog(
                context = requireContext(),
                permissionSettings = false,
                exceptionMessage = message,
                servicesPackage = servicesPackageName
            )
        }

        servicesSettingsDialog?.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Granted only when results exist and none is a denial. An empty array counts as not
            // granted.
            LOCATION_PERMISSION_CODE ->
                if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    viewModel.updateLocation()
                } else {
                    viewModel.permissionsNotGranted()
                }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Fetches again now that googleMap is set, so the next locationData update draws the
        // markers the observer skipped earlier.
        viewModel.updateLocation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Looks up the map id in the activity's fragment manager and removes any fragment found
        // there before the normal dismiss handling runs.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mapView)

        if (fragment != null) {
            requireActivity().supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for back presses or touches outside the dialog, not for the dismiss() in the
        // confirm path. The caller therefore gets RESULT_CANCELED with an empty intent only here.
        targetFragment?.apply {
            this.onActivityResult(this@ConfirmLocationWithActionFragment.targetRequestCode, Activity.RESULT_CANCELED, Intent())
        }
    }

    /**
     * Replaces the user marker and range circle on each update. The circle radius is in metres, so
     * a range of 100 draws a circle 100 m across from the centre.
     */
    private fun updateUserMarker(userLatLng: LatLng, range: Int) {
        if (userMarker != null) {
            userMarker?.remove()
        }

        val marker = MarkerOptions()
            .position(userLatLng)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_marker_user))
            .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        userMarker = googleMap?.addMarker(marker)

        if (userCircle != null) {
            userCircle?.remove()
        }

        val circle = CircleOptions()
            .center(userLatLng)
            .radius(range.toDouble())
            .fillColor(ContextCompat.getColor(requireContext(), R.color.checklist_location_dialog_blue_light))
            .strokeColor(ContextCompat.getColor(requireContext(), R.color.checklist_location_dialog_blue))
            .strokeWidth(2f)
        userCircle = googleMap?.addCircle(circle)
    }

    private fun updateShopMarker(shopLatLng: LatLng, shopName: String) {
        if (shopMarker != null) {
            shopMarker?.remove()
        }

        val marker = MarkerOptions()
            .position(shopLatLng)
            .icon(getShopMarkerIcon(shopName))
            .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        shopMarker = googleMap?.addMarker(marker)
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB bitmap for the map. It returns null
     * when the drawable cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    private fun getShopMarkerIcon(shopName: String): BitmapDescriptor? {
        // Once cached, the first shop name stays in the icon even if later updates carry a
        // different name.
        shopMarkerDescriptor?.let { return it }

        val marker = View.inflate(requireContext(), R.layout.marker_checklist_shop, null)
        marker.findViewById<TextView>(R.id.shop_name_text_view).text = shopName

        // An UNSPECIFIED measure spec lets the inflated label take its natural size. It then has
        // to be laid out at that size before it can draw.
        val size = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        marker.measure(size, size)

        val width = marker.measuredWidth
        val height = marker.measuredHeight
        marker.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        marker.draw(canvas)

        // An immutable copy backs the descriptor, so the working bitmap can be recycled right
        // away.
        shopMarkerDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false))
        bitmap.recycle()

        return shopMarkerDescriptor
    }

    private fun zoomToMarkers() {
        if (userMarker != null && shopMarker != null) {
            val builder = LatLngBounds.Builder()
            builder.include(userMarker!!.position)
            builder.include(shopMarker!!.position)
            val bounds = builder.build()
            // The value is 20% of the larger screen side; for example, a 1080×2340 display gives
            // 468. It is passed as the width and height arguments of newLatLngBounds, with padding
            // 0, so both markers are fitted into a 468×468 px area.
            val padding = max(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels) * 0.2
            // The !! is safe here in practice: both markers exist only after addMarker returned
            // them, which needs googleMap to be set.
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt(), padding.toInt(), 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        /**
         * The simple class name, for use as the fragment tag when showing the dialog.
         */
        val TAG_FRAGMENT: String = ConfirmLocationWithActionFragment::class.java.simpleName

        private const val SHOP_LAT = "SHOP_LAT"
        private const val SHOP_LNG = "SHOP_LNG"
        private const val SHOP_NAME = "SHOP_NAME"
        private const val ACTION_BUTTON_TEXT = "ACTION_BUTTON_TEXT"
        private const val TITLE_WARNING = "TITLE_WARNING"
        private const val TITLE_BLOCKING = "TITLE_BLOCKING"
        private const val MODE = "MODE"
        private const val RESPONSE_LAT_KEY = "RESPONSE_LAT_KEY"
        private const val RESPONSE_LNG_KEY = "RESPONSE_LNG_KEY"

        private const val LOCATION_PERMISSION_CODE = 779
        private const val ANCHOR_POSITION = 0.5f

        /**
         * The mode and both response keys are stored only when they are non-null. Everything else
         * is always written, so the getInt and getDouble reads above find real values.
         */
        fun newInstance(
            shopLat: Double,
            shopLng: Double,
            shopName: String,
            mode: LocationDto.Mode? = null,
            @StringRes actionButtonText: Int,
            @StringRes titleWarning: Int,
            @StringRes titleBlocking: Int,
            targetFragment: Fragment,
            requestCode: Int,
            responseLatKey: String? = null,
            responseLngKey: String? = null
        ): ConfirmLocationWithActionFragment {
            val fragment = ConfirmLocationWithActionFragment()
            fragment.setTargetFragment(targetFragment, requestCode)

            val args = Bundle()
            args.apply {
                putDouble(SHOP_LAT, shopLat)
                putDouble(SHOP_LNG, shopLng)
                putString(SHOP_NAME, shopName)
                mode?.apply { putSerializable(MODE, mode) }
                putInt(ACTION_BUTTON_TEXT, actionButtonText)
                putInt(TITLE_WARNING, titleWarning)
                putInt(TITLE_BLOCKING, titleBlocking)
                responseLatKey?.apply { putString(RESPONSE_LAT_KEY, responseLatKey) }
                responseLngKey?.apply { putString(RESPONSE_LNG_KEY, responseLngKey) }
            }
            fragment.arguments = args

            return fragment
        }
    }
}
