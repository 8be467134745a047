/*
 * A bottom sheet that edits a checklist filter made of a date range, a chosen shop, a "today"
 * shortcut and a grouping toggle, and hands a copy back to the listener when the sheet is
 * dismissed. The fragment keeps one mutable Filter, loaded in onCreate from saved state, then from
 * the launch argument, then from a default, and each widget callback writes into it. The two date
 * pickers bound each other through min and max dates, while the today switch is resynced with its
 * listener detached so that the dates and the switch stay consistent. Picking a shop swaps a store
 * list into R.id.nest and sets dontApply, so a dismiss before the sheet resumes delivers nothing.
 * Filter and Shop are hand-written Parcelables that write a presence flag before each nullable
 * value.
 */
package com.lorrelix.checklist.ui.filterChecklist

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.databinding.FragmentFilterChecklistBinding
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment
import com.lorrelix.checklist.ui.assignedstorelist.model.AssignedStoreListFragmentMode
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * The listener is a plain field, so an instance the system recreates starts with it null until the
 * caller sets it again.
 */
class FilterChecklistBottomSheetFragment() : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG_FRAGMENT: String = FilterChecklistBottomSheetFragment::class.java.simpleName

        private const val ARG_FILTER = "ARG_FILTER"

        private const val KEY_FILTER = "KEY_FILTER"

        fun newInstance(
            filter: Filter? = null,
        ) = FilterChecklistBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // A copy is stored so later edits inside the sheet never mutate the caller's
                // Filter; a null filter stores null, and onCreate then falls back to a default.
                putParcelable(ARG_FILTER, filter?.copy())
            }
        }
    }

    private val binding by viewBinding(FragmentFilterChecklistBinding::bind)

    private lateinit var filterConfiguration: Filter

    /**
     * True while the shop picker is open; onDismiss skips delivering a result while it is set, and
     * onResume resets it.
     */
    private var dontApply =
        false

    /**
     * Receives the filter copy in onDismiss; it is cleared in onDetach so a detached fragment
     * keeps no reference to it.
     */
    var listener: OnFilterChecklistListener? =
        null

    private val localizationManager: LocalizationManager by inject()

    override fun onResume() {
        super.onResume()
        dontApply =
            false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state, which holds in-sheet edits after recreation, wins over the launch argument,
        // which wins over a fresh Filter whose grouping flag mirrors AppSettings; the as? casts
        // turn a wrong type into null, which also lands on the default.
        filterConfiguration =
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FILTER)) {
                savedInstanceState.getParcelable<Parcelable>(KEY_FILTER) as? Filter
            } else {
                requireArguments().getParcelable<Parcelable>(ARG_FILTER) as? Filter

            } ?: Filter(isGroupCategory = AppSettings.getInstance().isGroupChecklists())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_filter_checklist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The store list's result writes the shop into the live filter and refreshes the label; it
        // listens on the activity's fragment manager because the store list is committed there.
        AssignedStoreListFragment.setAssignedShopResultListener(
            this,
            requireActivity().supportFragmentManager
        ) { id, name ->
            filterConfiguration.apply {
                shop = Shop(id = id, name = name)
            }
            updateSelectedStore()
        }

        // TYPE_NULL keeps the keyboard closed, so this field changes only through the date picker.
        binding.dateFromEt.inputType =
            InputType.TYPE_NULL

        binding.dateFromEt.setOnClickListener {
            // The picker opens on the current from-date, or on today if none is set.
            val instance = Calendar.getInstance()
            filterConfiguration.dateFrom?.let {
                instance.timeInMillis = it
            }

            val datePickerDialog = DatePickerDialog(
                requireContext(), dateFromListener,
                instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH),
                instance.get(Calendar.DAY_OF_MONTH)
            )

            // Capping at dateTo stops a start after the end; since dateTo is 23:59:59.999 of its
            // day, that same day is still selectable.
            filterConfiguration.dateTo?.let {
                datePickerDialog.datePicker.maxDate = it
            }
            datePickerDialog.show()
        }

        binding.dateToEt.inputType =
            InputType.TYPE_NULL

        binding.dateToEt.setOnClickListener {
            val instance = Calendar.getInstance()

            filterConfiguration.dateTo?.let {
                instance.timeInMillis = it
            }

            val datePickerDialog = DatePickerDialog(
                requireContext(), dateToListener,
                instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH),
                instance.get(Calendar.DAY_OF_MONTH)
            )

            // The end cannot precede the start; dateFrom is midnight, so the start day itself
            // remains selectable.
            filterConfiguration.dateFrom?.let {
                datePickerDialog.datePicker.minDate = it
            }

            datePickerDialog.show()
        }

        // This is the default label; updateSelectedStore below overwrites it when a shop is
        // already set.
        binding.chooseShopTv.text = localizationManager.getString(R.string.choose_shop)
        binding.chooseShopTv.setOnClickListener {
            // This is set before the transaction so opening the store list is not treated as the
            // user finishing the filter.
            dontApply = true
            requireActivity().supportFragmentManager
                .beginTransaction().replace(
                    R.id.nest, AssignedStoreListFragment.newInstance(
                        AssignedStoreListFragmentMode.SELECT_STORE_FOR_MODULE
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        filterConfiguration.dateFrom?.let {
            binding.dateFromEt.setText(DateUtil.getDateByPattern(it, DateUtil.DATE_MONTH_SHORTYEAR_PATTERN))
        }

        filterConfiguration.dateTo?.let {
            binding.dateToEt.setText(DateUtil.getDateByPattern(it, DateUtil.DATE_MONTH_SHORTYEAR_PATTERN))
        }

        updateSelectedStore()

        // The state is set before the listener is attached, so restoring it does not run setToday
        // or clearToday.
        binding.todaySwitch.isChecked = filterConfiguration.isToday

        binding.todaySwitch.setOnCheckedChangeListener(checkedListener)

        // The grouping switch is hidden unless the property is exactly true; a null or false value
        // hides it.
        val grouppingEnabled = SystemPropertyRepo.getBooleanProperty("modules.checks_grouping.enable") == true
        binding.sSortCategory.visibility = if (grouppingEnabled) View.VISIBLE else View.GONE
        binding.sSortCategory.isChecked = filterConfiguration.isGroupCategory
        binding.sSortCategory.setOnCheckedChangeListener { _, checked ->
            filterConfiguration.isGroupCategory = checked
            // Persisted at once, so it is also the default grouping flag for the next Filter built
            // in onCreate.
            AppSettings.getInstance().isGroupChecklists = checked
        }
    }

    private fun updateSelectedStore() {
        // With no shop, the label keeps the text set earlier.
        filterConfiguration.shop?.let {
            binding.chooseShopTv.text = it.name
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current edits, which onCreate prefers over the launch argument.
        outState.putParcelable(KEY_FILTER, filterConfiguration)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With grouping on, sync status becomes changed and the user is told to sync, unless the
        // status is already changed, awaiting first sync, or in progress.
        if (filterConfiguration.isGroupCategory) {
            when (AppSettings.getInstance().syncStatus) {
                AppSettings.SyncStatus.changed,
                AppSettings.SyncStatus.needfirstsync,
                AppSettings.SyncStatus.progress -> {
                    // do nothing
                }
                else -> {
                    AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.changed
                    ToastCompat.makeText(requireContext(), R.string.after_group_categories_need_sync, Toast.LENGTH_LONG).show()
                }
            }
        }

        // A copy is sent, so the receiver and this sheet never share the mutable object.
        if (!dontApply) {
            listener?.onResult(
                filterConfiguration.copy()
            )
        }
    }

    private val dateFromListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Sets the start of the chosen day, 00:00:00.000 local time; month is zero-based, as
            // Calendar expects.
            calendar.set(year, month, dayOfMonth, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            filterConfiguration.dateFrom = calendar.timeInMillis
            binding.dateFromEt.setText(
                DateUtil.getDateByPattern(
                    calendar.timeInMillis,
                    DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
                )
            )
            // The listener is removed while syncing the switch, so this programmatic change does
            // not run clearToday and wipe the date just picked.
            binding.todaySwitch.setOnCheckedChangeListener(null)
            binding.todaySwitch.isChecked = filterConfiguration.isToday
            binding.todaySwitch.setOnCheckedChangeListener(checkedListener)
        }

    private val dateToListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Sets the inclusive end of the day, so a one-day range spans 86,399,999 ms from
            // midnight.
            calendar.set(year, month, dayOfMonth, 23, 59, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            filterConfiguration.dateTo = calendar.timeInMillis
            binding.dateToEt.setText(
                DateUtil.getDateByPattern(
                    calendar.timeInMillis,
                    DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
                )
            )
            binding.todaySwitch.setOnCheckedChangeListener(null)
            binding.todaySwitch.isChecked = filterConfiguration.isToday
            binding.todaySwitch.setOnCheckedChangeListener(checkedListener)
        }

    /**
     * Turning on fills in today's bounds; turning off clears both dates, even ones that were
     * picked by hand.
     */
    private val checkedListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setToday()
            } else {
                clearToday()
            }
        }

    private fun setToday() {
        // Calendar.getInstance starts at now, and only the time fields are reset, so both bounds
        // fall on the current local date.
        val calendarMorn = Calendar.getInstance()
        calendarMorn.set(Calendar.HOUR_OF_DAY, 0)
        calendarMorn.set(Calendar.MINUTE, 0)
        calendarMorn.set(Calendar.SECOND, 0)
        calendarMorn.set(Calendar.MILLISECOND, 0)
        val from = calendarMorn.timeInMillis

        val calendarEven = Calendar.getInstance()
        calendarEven.set(Calendar.HOUR_OF_DAY, 23)
        calendarEven.set(Calendar.MINUTE, 59)
        calendarEven.set(Calendar.SECOND, 59)
        calendarEven.set(Calendar.MILLISECOND, 999)
        val to = calendarEven.timeInMillis

        filterConfiguration.dateFrom = from
        filterConfiguration.dateTo = to
        binding.dateFromEt.setText(
            DateUtil.getDateByPattern(
                from,
                DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
            )
        )
        binding.dateToEt.setText(
            DateUtil.getDateByPattern(
                to,
                DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
            )
        )
    }

    /**
     * Shop and the grouping flag are left untouched.
     */
    private fun clearToday() {
        filterConfiguration.dateFrom = null
        filterConfiguration.dateTo = null
        binding.dateFromEt.text = null
        binding.dateToEt.text = null
    }

    data class Filter(
        var dateFrom: Long? = null,
        var dateTo: Long? = null,
        var shop: Shop? = null,
        var isGroupCategory: Boolean = false,
    ) : Parcelable {

        /**
         * True only when both bounds are set, now lies between them, and the span is at most one
         * day minus 1 ms. For example, from 00:00:00.000 to 23:59:59.999 on the same day gives a
         * difference of 86,399,999 and passes, while a two-day range that contains today is false.
         */
        val isToday: Boolean
            get() {
                if (dateFrom == null || dateTo == null) {
                    return false
                }

                val today = Calendar.getInstance().timeInMillis
                if (today < dateFrom!!) {
                    return false
                }

                if (today > dateTo!!) {
                    return false
                }

                val differance = dateTo!! - dateFrom!!
                return differance <= 86399999
            }

        /**
         * The grouping flag is ignored; only the dates and the shop count as content.
         */
        val isEmpty: Boolean
            get() = when {
                dateFrom != null -> false
                dateTo != null -> false
                shop != null -> false
                else -> true
            }

        override fun describeContents() = 0

        /**
         * Reads must mirror writeToParcel's order: a presence int, then the value, for each
         * nullable field, and the grouping flag last as an int.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else Shop.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (dateFrom == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(dateFrom!!)
            }

            if (dateTo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(dateTo!!)
            }

            if (shop == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Shop is written inline with no header of its own; the constructor reads it
                // through Shop.CREATOR right after this presence flag.
                shop!!.writeToParcel(parcel, flags)
            }

            parcel.writeInt(if (isGroupCategory) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(parcel)
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Shop(
        val id: Long,
        val name: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                // readString()!! relies on name being non-null, which holds because writeToParcel
                // writes a non-null String.
                return Shop(parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implemented by whoever opens the sheet and assigned to listener; onResult gets a copy each
     * time the sheet is dismissed, unless dontApply is set.
     */
    interface OnFilterChecklistListener {
        fun onResult(filter: Filter)
    }
}
