/*
 * Shows a bottom sheet that warns about, or blocks, stopping a shift when the user's position is
 * away from the shop, with both positions drawn on a map. newInstance puts the settings in the
 * arguments bundle. The lazy fields read them back, and the view model receives the stop state and
 * the comment flag. Each screenState emission sets the texts and hides widgets. getMapAsync leads
 * to onMapReady, which draws the shop marker with its range circle and the user marker, then fits
 * the camera to both. Every button and a cancel end in dismiss, and the finish and open-map
 * buttons first invoke their callback.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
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
import com.lorrelix.clockIn.databinding.FragmentStopWarnErrorShiftBinding
import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.TimerGeoRule
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Settings go through the arguments bundle, but the two callbacks are held only as constructor
 * fields and are not stored in the bundle. A sheet that the system recreates (rotation, process
 * restore) has none, so it closes.
 */
class StopShiftWarnErrorFragment(
    private val clickStopListener: ((String) -> Unit)? = null,
    private val clickOpenMap: (() -> Unit)? = null,
) : BottomSheetDialogFragment(), OnMapReadyCallback {

    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onwards.
     */
    private lateinit var binding: FragmentStopWarnErrorShiftBinding

    private val  localizationManager by inject<LocalizationManager>()

    /**
     * Read first in onMapReady, and the cast to a non-null type expects the value newInstance
     * stored under this key.
     */
    private val shopLocation: LocationDataSerializable by lazy {
        arguments?.getSerializable(SHOP_LOCATION) as LocationDataSerializable
    }

    private val userLocation: LocationDataSerializable by lazy {
        arguments?.getSerializable(USER_LOCATION) as LocationDataSerializable
    }

    /**
     * The 200 default applies only when there is no bundle at all; a bundle without the key gives
     * 0 from getLong. The value serves as the circle radius in metres and as the format argument
     * of the distance warning.
     */
    private val range: Long by lazy { arguments?.getLong(RANGE) ?: 200L }

    /**
     * True only without a bundle; a bundle lacking the key gives false. When true, finishBtn
     * refuses an empty comment.
     */
    private val finishComment: Boolean by lazy { arguments?.getBoolean(FINISH_COMMENT) ?: true }

    /**
     * Compared against TimerGeoRule.ERROR in the screenState observer.
     */
    private val stateStop by lazy {
        arguments?.getSerializable(STATE_STOP)
    }


    /**
     * Parameters go in this order, the stop state first and then the comment flag, and are read
     * from the bundle when the view model is first created.
     */
    private val viewModel by viewModel<StopWarnErrorShiftViewModel> {
        parametersOf(
            arguments?.getSerializable(STATE_STOP),
            finishComment
        )
    }

    /**
     * Map objects are kept so that each update method can remove the previous marker or circle
     * before it adds a new one.
     */
    private var googleMap: GoogleMap? = null
    private var userMarker: Marker? = null
    private var shopMarker: Marker? = null
    private var shopCircle: Circle? = null
    private var userCircle: Circle? = null

    /**
     * Set in onViewCreated; zoomToMarkers waits for the layout of this fragment's view.
     */
    private lateinit var mapFragment: SupportMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the stop callback the sheet cannot finish a shift, so it closes at once.
        if (clickStopListener == null) dismiss()
    }

    /**
     * Also used by onCreateDialog as the BottomSheetDialog theme.
     */
    override fun getTheme(): Int = R.style.AddDocBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Открываем диалог сразу в развёрнутом состоянии
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentStopWarnErrorShiftBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    // Инициализация и настройка карты
        mapFragment = childFragmentManager.findFragmentById(R.id.mapMv) as SupportMapFragment
        // The map arrives later, in onMapReady; nothing is drawn until then.
        mapFragment.getMapAsync(this)

        // Closes without invoking either callback, so the shift keeps running.
        binding.notFinishTv.setOnClickListener {
            dismiss()
        }

        // Runs again on each emission, so the texts follow the latest state.
        viewModel.screenState.observe(viewLifecycleOwner) {


            // In the ERROR state the finish button and comment widgets are hidden, which leaves
            // only the dismiss button and the map button. Nothing in this observer shows them
            // again.
            if (stateStop == TimerGeoRule.ERROR) {
                binding.finishBtn.isVisible = false
                binding.commentEt.isVisible = false
                binding.textComment.isVisible = false
                binding.textWarnComment.isVisible = false

            }

            // The button text is a resource id resolved through the context, while the two
            // warnings go through localizationManager.
            binding.notFinishTv.text = requireContext().getString(it.textButton)
            binding.warningTv.text =localizationManager.getString(it.warning)
            // range is passed as the format argument, so a range of 200 puts 200 into the distance
            // warning.
            binding.warningDistanceTv.text =localizationManager.getString(it.warningDistance, range)

            // When a comment is required, the "not necessarily" hint is hidden. Otherwise it is
            // shown in parentheses and lowercased.
            if (it.messageComment) {
                binding.textWarnComment.isVisible = false
            } else {
                binding.textWarnComment.text = String.format("(${getText(R.string.wfm_not_necessarily_hint)})").lowercase()
            }


        }

        binding.finishBtn.setOnClickListener {
            val commentDoc = binding.commentEt.text.toString()

            // Only an exactly empty string is refused, so a comment of spaces passes.
            if (commentDoc == "" && finishComment == true) {
                ToastCompat.makeText(
                    requireContext(),
                    R.string.wfm_enter_your_comment_placeholder, Toast.LENGTH_SHORT
                ).show()
            } else {
                // The comment is handed over before the sheet closes.
                clickStopListener?.invoke(commentDoc)
                dismiss()
            }
        }

        binding.openMapIbtn.setOnClickListener {
            clickOpenMap?.invoke()
            dismiss()
        }




    }

    /**
     * Cancelling by back press or an outside tap also dismisses the fragment.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onMapReady(map: GoogleMap) {



        // Stored first because both update methods add their shapes through googleMap.
        googleMap = map
        // The Long range becomes the circle radius in whole metres; for example, 200 gives a 200 m
        // circle around the shop.
        updateShopMarker(LatLng(shopLocation.lat, shopLocation.lon), range.toInt())
        updateUserMarker(LatLng(userLocation.lat, userLocation.lon))
        // Called last, because it needs both markers to exist.
        zoomToMarkers()
    }

    private fun updateShopMarker(latLng: LatLng, radius: Int) {
        // Удаляем предыдущий маркер, если он есть
        shopMarker?.remove()

        // Добавляем маркер точки магазина
        val shopMarkerOptions = MarkerOptions()
            .position(latLng)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_shop_location))
            .anchor(ANCHOR_POSITION, ANCHOR_POSITION)
        shopMarker = googleMap?.addMarker(shopMarkerOptions)

        // Удаляем предыдущий круг, если есть
        shopCircle?.remove()

        // Добавляем круг с радиусом
        val circleOptions = CircleOptions()
            .center(latLng)
            .radius(radius.toDouble()) // Радиус в метрах
            .fillColor(ContextCompat.getColor(requireContext(), com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue_light)) // Цвет заливки
            .strokeColor(ContextCompat.getColor(requireContext(), com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue)) // Цвет контура круга
            .strokeWidth(2f) // Ширина контура

        shopCircle = googleMap?.addCircle(circleOptions)
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap and wraps it for the map.
     * Returns null when getDrawable finds nothing.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    /**
     * Same remove-then-add order as updateShopMarker, but this circle gets no radius.
     */
    private fun updateUserMarker(latLng: LatLng) {
        // Удаляем предыдущий маркер, если он существует
        userMarker?.remove()

        // Добавляем новый маркер
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_user_location))
            .anchor(ANCHOR_POSITION, ANCHOR_POSITION)

        userMarker = googleMap?.addMarker(markerOptions)

        // Удаляем предыдущий круг, если он существует
        userCircle?.remove()

        // Добавляем круг
        val circleOptions = CircleOptions()
            .center(latLng)
            .fillColor(ContextCompat.getColor(requireContext(), com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue_light)) // Цвет заливки
            .strokeColor(ContextCompat.getColor(requireContext(), com.lorrelix.checklist.locationConfirmation.R.color.checklist_location_dialog_blue)) // Цвет контура
            .strokeWidth(2f) // Ширина контура

        userCircle = googleMap?.addCircle(circleOptions)
    }

    private fun zoomToMarkers() {
        // Local copies let Kotlin smart-cast the nullable properties inside the check.
        val userMarker = userMarker
        val shopMarker = shopMarker

        // If either addMarker returned null, the camera is left unchanged.
        if (userMarker != null && shopMarker != null) {
            val boundsBuilder = LatLngBounds.Builder()
            boundsBuilder.include(userMarker.position)
            boundsBuilder.include(shopMarker.position)

            val bounds = boundsBuilder.build()

            // The four-argument overload takes width, height and padding, so the map view's size
            // is passed once it has been laid out. The padding is 20% of its shorter side: a
            // padding from the screen's size would not fit in the 200dp map, and the map throws
            // when no room is left after padding.
            mapFragment.requireView().doOnLayout { mapView ->
                val padding = minOf(mapView.width, mapView.height) * 0.2
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, mapView.width, mapView.height, padding.toInt())

                // googleMap was set in onMapReady before this chain ran, so it is non-null here.
                googleMap!!.animateCamera(cameraUpdate)
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the lazy readers; the two sides must use the same
         * key.
         */
        private const val SHOP_LOCATION = "SHOP_LOCATION"
        private const val USER_LOCATION = "USER_LOCATION"
        private const val RANGE = "RANGE"
        private const val FINISH_COMMENT = "FINISH_COMMENT"

        private const val STATE_STOP = "STATE_STOP"

        /**
         * Half of width and height centres each icon on its coordinate.
         */
        private const val ANCHOR_POSITION = 0.5f

        /**
         * Tag for showing this sheet through a fragment manager.
         */
        const val TAG = "StopShiftWarningDialog"

        @JvmStatic
        fun newInstance(
            shopLocation: LocationDataSerializable,
            userLocation: LocationDataSerializable,
            finishComment: Boolean,
            range: Long,
            state: TimerGeoRule, clickStopListener: (String) -> Unit, clickOpenMap: () -> Unit
        ): StopShiftWarnErrorFragment {
            // The callbacks go only to the constructor, and everything else goes into the bundle.
            val args = StopShiftWarnErrorFragment(clickStopListener, clickOpenMap)
            val bundle = Bundle()
            bundle.putSerializable(SHOP_LOCATION, shopLocation)
            bundle.putSerializable(USER_LOCATION, userLocation)
            bundle.putLong(RANGE, range)
            // The TimerGeoRule is stored serialized and is later compared with ERROR and passed to
            // the view model.
            bundle.putSerializable(STATE_STOP, state)
            bundle.putBoolean(FINISH_COMMENT, finishComment)
            args.arguments = bundle

            return args
        }
    }

}
