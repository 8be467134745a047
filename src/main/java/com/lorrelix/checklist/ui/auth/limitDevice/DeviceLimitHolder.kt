/*
 * Binds one authorized device to a list row and turns taps on its check area into select or
 * unselect callbacks. bind fills the row from the item and shows the check mark from isSelect.
 * After that, the mark's visibility, not the item, decides which listener a tap calls. create
 * inflates the row layout and passes both listeners into a new holder.
 */
package com.lorrelix.checklist.ui.auth.limitDevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.exception.auth.AuthorizedDevices
import com.lorrelix.checklist.databinding.ItemDeviceBinding
import java.util.Locale

class DeviceLimitHolder(
    private val selectListener: (AuthorizedDevices) -> Unit,
    private val unSelectedListener: (AuthorizedDevices) -> Unit,
    private val binding: ItemDeviceBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AuthorizedDevices) {
        binding.IVDevice.setImageResource(item.deviceModelImage)
        // The active badge shows only for the current device, and the check area is its opposite,
        // so the current device's row has no check area to tap.
        binding.isActive.isVisible = if (!item.isThisDevice) false else true
        binding.tvLocation.text = item.location
        binding.tvEntryTime.text = item.creationDatetime
        binding.iwChecking.isVisible = if (!item.isSelect) false else true
        binding.tvNameDevice.text = item.deviceModel
        binding.isActiveCheck.isVisible = if (item.isThisDevice) false else true

        val layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        // In right-to-left locales the check mark is mirrored horizontally.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) binding.iwChecking.rotationY = 180F

        binding.isActiveCheck.setOnClickListener {
            // Taps do nothing on non-clickable items; mapper marks every item non-clickable when
            // the limit is 1.
            if (item.isClickable) {
                val isChecking = binding.iwChecking.isVisible
                if (isChecking) {
                    binding.iwChecking.isVisible = false
                    unSelectedListener.invoke(item)
                } else if (!isChecking) {
                    binding.iwChecking.isVisible = true
                    selectListener.invoke(item)
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            selectListener: (AuthorizedDevices) -> Unit,
            unSelectedListener: (AuthorizedDevices) -> Unit,
        ): DeviceLimitHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDeviceBinding.inflate(inflater, parent, false)
            return DeviceLimitHolder(selectListener, unSelectedListener, binding)
        }
    }
}
