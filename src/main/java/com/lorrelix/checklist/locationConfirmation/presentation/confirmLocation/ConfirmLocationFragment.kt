/*
 * Shows a full-screen dialog with a map that confirms the user is near a shop, and reports success
 * to the fragment that opened it. newInstance stores the shop coordinates, name, address and title
 * in the arguments, and the view model is built from those same arguments. The dialog asks the
 * view model for a location on start, when the map is ready, on refresh, after permissions are
 * granted and after a resolved location-settings prompt. Each locationData update redraws the user
 * and shop markers and fits the camera to both. When the user is in range, it schedules a delayed
 * RESULT_OK and dismissal on resultHandler.
 */
package com.lorrelix.checklist.locationConfirmation.presentation.confirmLocation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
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
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.locationConfirmation.R
import com.lorrelix.checklist.locationConfirmation.databinding.FragmentConfirmLocationBinding
import com.lorrelix.checklist.locationConfirmation.domain.models.ConfirmShop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Диалог с картой для подтверждения нахождения пользователя рядом с магазином.
 */
class ConfirmLocationFragment : DialogFragment(), OnMapReadyCallback {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult;
         * results with any other code are ignored.
         */
        private const val LOCATION_PERMISSION_CODE = 778
        val TAG_FRAGMENT: String = ConfirmLocationFragment::class.java.simpleName

        /**
         * Milliseconds between an in-range location update and reporting the result, while the
         * user still sees both markers.
         */
        private const val RESULT_DELAY = 1500L

        /**
         * Centre anchor (0.5, 0.5) used for both markers, so the centre of the icon sits on the
         * coordinate.
         */
        private const val ANCHOR_POSITION = 0.5f

        // Координаты дефолтной точки - центр Москвы.
        private const val DEFAULT_LAT = 55.753056
        private const val DEFAULT_LNG = 37.621077

        /**
         * Argument keys written by newInstance and read back by the view model factory and
         * onViewCreated; both sides must use the same keys.
         */
        private const val SHOP_LAT = "SHOP_LAT"
        private const val SHOP_LNG = "SHOP_LNG"
        private const val SHOP_NAME = "SHOP_NAME"
        private const val SHOP_ADDRESS = "SHOP_ADDRESS"
        private const val PAGE_TITLE = "PAGE_TITLE"

        fun newInstance(
            shopLat: Double,
            shopLng: Double,
            shopName: String,
            shopAddress: String,
            pageTitle: String,
            targetFragment: Fragment,
            requestCode: Int,
        ) = ConfirmLocationFragment().apply {
            // The target fragment and request code are what the delayed result callback later
            // reports to, through targetFragment and targetRequestCode.
            setTargetFragment(targetFragment, requestCode)
            arguments = Bundle().apply {
                putDouble(SHOP_LAT, shopLat)
                putDouble(SHOP_LNG, shopLng)
                putString(SHOP_NAME, shopName)
                putString(SHOP_ADDRESS, shopAddress)
                putString(PAGE_TITLE, pageTitle)
            }
        }
    }

    private val localizationManager: LocalizationManager by inject()
    private val appSettings: AppSettings by inject()

    private var _binding: FragmentConfirmLocationBinding? = null
    /**
     * Non-null accessor that is valid only from onCreateView until _binding is cleared in
     * onDestroy; reading it outside that window throws.
     */
    private val binding: FragmentConfirmLocationBinding get() = _binding!!

    /**
     * The ConfirmShop is built lazily from the arguments on first access. getDouble returns 0.0
     * for a missing key, so the coordinates are null only when arguments itself is null.
     */
    private val viewModel: ConfirmLocationViewModel by viewModel {
        parametersOf(
            ConfirmShop(
                shopLat = arguments?.getDouble(SHOP_LAT),
                shopLng = arguments?.getDouble(SHOP_LNG),
                shopName = arguments?.getString(SHOP_NAME),
                shopAddress = arguments?.getString(SHOP_ADDRESS),
            )
        )
    }

    /**
     * Null until onMapReady; while it is null, the locationData observer skips drawing markers.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Current map objects are kept so each update removes the previous marker or circle before
     * adding a new one, leaving at most one of each.
     */
    private var userMarker: Marker? = null
    private var userCircle: Circle? = null
    private var shopMarker: Marker? = null
    /**
     * Cached icons. The shop icon is rendered once and reused, even if a later update carries a
     * different shop name.
     */
    private var userMarkerDescriptor: BitmapDescriptor? = null
    private var shopMarkerDescriptor: BitmapDescriptor? = null
    /**
     * Created lazily on the first permission-denied event and then reused, so repeated events
     * refer to one dialog.
     */
    private val settingsDialog by lazy { PermissionUtils.createSettingsDialog(requireContext()) }
    private var servicesSettingsDialog: AlertDialog? = null
    /**
     * Posts the delayed result. Its callbacks are cleared in onDismiss, in onDestroy and before
     * each new post.
     */
    private val resultHandler = Handler()
    /**
     * Backing bitmap of the shop icon, kept so that onDestroy can recycle it.
     */
    private var shopMarkerBitmap: Bitmap? = null

    /**
     * Launched from resolveLocationExceptionEvent. Only RESULT_OK retries the location request;
     * any other result leaves the screen as it is.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.updateLocation()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfirmLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the whole screen; this runs in onStart because the window
        // exists only once the dialog is being shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.updateLocation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Looks up the map by id in the activity's fragment manager and removes it, if found,
        // before the dialog goes away.
        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragment = supportFragmentManager.findFragmentById(R.id.map)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        // Cancels any pending result, so a manual close does not also report RESULT_OK later.
        resultHandler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationContentDescription(R.string.close)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Falls back to an empty title when no PAGE_TITLE argument is present.
        binding.tvToolbarTitle.text = arguments?.getString(PAGE_TITLE) ?: ""

        binding.btnRefresh.setOnClickListener {
            viewModel.updateLocation()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The map fragment is found in the child fragment manager, and the cast throws if R.id.map
        // is not a SupportMapFragment. getMapAsync calls onMapReady later.
        val mapFragmentTmp = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment = mapFragmentTmp
        mapFragment.getMapAsync(this)

        // Обработка ивента запрашивания разрешения у пользователя.
        viewModel.requestPermissionEvent.observe(
            viewLifecycleOwner,
            EventObserver { permissions -> requestPermissions(permissions, LOCATION_PERMISSION_CODE) }
        )

        // Обработка ивента отклонения выданных разрешений пользователем, или если пользователь
        // не дал разрешение.
        viewModel.permissionsNotGrantedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Prevents showing the same dialog again while it is already open and the event
                // fires once more.
                if (!settingsDialog.isShowing) {
                    settingsDialog.show()
                }
            }
        )

        // Обработка ивента для открытия настроек сервиса.
        viewModel.showServicesSettingsEvent.observe(
            viewLifecycleOwner,
            EventObserver { (servicesPackageName, message) -> showServicesSettingsDialog(servicesPackageName, message) }
        )

        // Обработка получения данных о магазине.
        viewModel.shop.observe(viewLifecycleOwner) { shop ->
            // Обновляем данные о местоположении магазина.
            binding.tvShopName.text = shop.shopName
            binding.tvShopAddress.text = shop.shopAddress
        }

        // Обработка ивента GPS exception с resolution
        viewModel.resolveLocationExceptionEvent.observe(
            viewLifecycleOwner,
            EventObserver { resolvableException -> resolutionForResult.launch(resolvableException.getIntentSenderRequest()) }
        )

        // Обработка получения данных о текущем местоположении пользователя.
        viewModel.locationData.observe(viewLifecycleOwner) { dto ->
            binding.tvOutOfRange.text = localizationManager.getString(R.string.out_of_shop_range)
            // The banner is visible only while the user is outside the acceptable range.
            binding.cvOutOfRange.visibility = if (dto.isOutOfRange) View.VISIBLE else View.GONE

            // Обновляем данные о местоположении пользователя (once the map is there).
            if (googleMap != null) dto.userLatLng?.let {
                // acceptableRange becomes the radius of the circle drawn around the user.
                updateUserMarker(LatLng(it.first, it.second), dto.acceptableRange)
            }

            // Обновляем данные о местоположении магазина.
            if (googleMap != null) dto.shopLatLng?.let { shopLatLng ->
                updateShopMarker(LatLng(shopLatLng.first, shopLatLng.second), dto.shopName ?: "")
            }

            // Does nothing until both markers exist, so the first update after the map is ready is
            // the first that can move the camera.
            zoomToMarkers()

            // Each in-range update replaces any pending delayed callback. After RESULT_DELAY (1500 ms)
            // it reports RESULT_OK to the target fragment with the request code given to
            // newInstance, then closes the dialog.
            if (!dto.isOutOfRange) {
                resultHandler.removeCallbacksAndMessages(null)
                resultHandler.postDelayed({
                    // The Intent carries no extras; the target learns the outcome only from the
                    // request code and RESULT_OK.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                    dismiss()
                }, RESULT_DELAY)
            }
        }
    }

    // Отображение имплементруемого диалога с рекомендацией открыть настройки сервиса,
    // необходимого для корректной работы текущей страницы.
    @Suppress("DEPRECATION")
    private fun showServicesSettingsDialog(servicesPackageName: String, message: Int) {
        // The dialog is built once with the first package name and message, and later calls reuse
        // it even if their arguments differ.
        if (servicesSettingsDialog == null) {
            servicesSettingsDialog =
                PermissionUtils.createSettingsDialog(requireContext(), false, message, servicesPackageName)
        }

        servicesSettingsDialog?.show()
    }

    // При выдаче всех разрешений обновляем местоположение, иначе сообщаем об отказе.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_CODE -> {
                // Any denied permission, or an empty result array, counts as not granted and is
                // passed on to the view model.
                if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    viewModel.updateLocation()
                } else {
                    viewModel.permissionsNotGranted()
                }
                return
            }
        }
    }

    /**
     * Redraws the user marker and its range circle at the new position. For example, a range of
     * 150 gives a circle of radius 150.0 around userLatLng, with a stroke width of 2.
     */
    private fun updateUserMarker(userLatLng: LatLng, range: Int) {
        // Обновляем данные о местоположении пользователя.
        userMarker?.remove()
        userMarker =
            googleMap?.addMarker(
                MarkerOptions()
                    .position(userLatLng)
                    .icon(getUserMarkerIcon())
                    .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
            )

        // Обновляем круг допустимого расстояния вокруг пользователя.
        userCircle?.remove()
        userCircle = googleMap?.addCircle(
            CircleOptions()
                .center(userLatLng)
                .radius(range.toDouble())
                .fillColor(ContextCompat.getColor(requireContext(), R.color.checklist_location_dialog_blue_light))
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.checklist_location_dialog_blue))
                .strokeWidth(2f)
        )
    }

    // Конвертирование изображения-маркера пользователя в BitmapDescriptor.
    private fun getUserMarkerIcon(): BitmapDescriptor {
        // Reads the field into a local, so the null check and the return see the same value.
        val tempMarkerDescriptor = userMarkerDescriptor
        if (tempMarkerDescriptor != null) {
            return tempMarkerDescriptor
        }

        return BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_user).apply {
            userMarkerDescriptor = this
        }
    }

    // Добавляем маркер магазина для отображения на карте.
    private fun updateShopMarker(shopLatLng: LatLng, shopName: String) {
        shopMarker?.remove()
        shopMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(shopLatLng)
                .icon(getShopMarkerIcon(shopName))
                .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        )
    }

    // Отрисовка пользовательского маркера магазина с его названием.
    private fun getShopMarkerIcon(shopName: String): BitmapDescriptor {
        val tempMarkerDescriptor = shopMarkerDescriptor
        if (tempMarkerDescriptor != null) {
            return tempMarkerDescriptor
        }

        // Renders the marker layout off screen: inflate it, set the name, measure it with
        // UNSPECIFIED so the view takes its natural size, and lay it out at that size.
        val view = View.inflate(requireContext(), R.layout.marker_checklist_shop, null)
        view.findViewById<TextView>(R.id.shop_name_text_view).text = shopName

        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)

        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        view.layout(0, 0, measuredWidth, measuredHeight)
        // The bitmap has exactly the measured size and is cleared to transparent, so only the
        // drawn view is visible on the map.
        val r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        r.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(r)
        view.draw(canvas)

        // Caches both the descriptor and its bitmap, so later calls return early and onDestroy can
        // free the bitmap.
        return BitmapDescriptorFactory.fromBitmap(r).apply {
            shopMarkerDescriptor = this
            shopMarkerBitmap = r
        }
    }

    // Берем координаты двух маркеров и анимируем камеру к их границам.
    private fun zoomToMarkers() {
        // The double-bang reads below rely on this check, which makes both markers non-null.
        if (userMarker != null && shopMarker != null) {
            val builder = LatLngBounds.Builder()
                .include(userMarker?.position!!)
                .include(shopMarker?.position!!)

            val res = requireContext().resources
            // Padding in pixels, taken from a dimension resource, that keeps both markers away
            // from the edges of the map.
            val padding = res.getDimension(R.dimen.marker_padding).toInt()

            val cu = CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                padding
            )
            googleMap?.animateCamera(cu)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding and any pending result, and releases the cached shop icon together
        // with its bitmap.
        _binding = null
        resultHandler.removeCallbacksAndMessages(null)
        shopMarkerDescriptor = null
        shopMarkerBitmap?.recycle()
        shopMarkerBitmap = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map so that locationData updates can draw on it, then requests a fresh
        // location, because updates before this point skipped drawing.
        this@ConfirmLocationFragment.googleMap = googleMap
        viewModel.updateLocation()
    }
}
