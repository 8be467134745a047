/*
 * Exposes one Shop to data binding, with a null shop treated as a dummy row whose getters return
 * empty text and false. Planning combines the shop's own flag with a system property, and enabling
 * depends on planning; deleting depends only on role checks, not on the shop. Click handlers
 * update the selection, show a hint snack, or post ShopAssigned(shop, false).
 */
package com.lorrelix.checklist.ui.plan;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.data.SystemPropertyRepo;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.properties.app.AppDefaults;
import com.lorrelix.checklist.uc.RoleRules;
import com.lorrelix.checklist.ui.plan.event.ShopAssigned;

import de.greenrobot.event.EventBus;

public class ShopViewModel extends BaseObservable {

    Shop shop = null;

    public void setShop(Shop shop) {
        this.shop = shop;
        notifyPropertyChanged(1);
        notifyPropertyChanged(4);
        notifyPropertyChanged(3);
        notifyPropertyChanged(5);
        notifyPropertyChanged(9);
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getDisplayName() {
        if(shop==null) {
            return "";
        } else {
            return shop.getLocality() + " " + shop.getSap();
        }
    }

    @Bindable
    public boolean isChecked() {
        if(shop==null) return false;

        return shop.getSelected();
    }

    @Bindable
    public boolean isPlanned() {
        if(shop==null) return false;

        // When the property is true no shop counts as planned; a missing property (null) or false
        // falls through to the shop's own flag.
        Boolean allowEnable = SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.allowMultipleCreationPerDay");
        if(allowEnable!=null && allowEnable) return false;

        return shop.getPlanned();
    }

    @Bindable
    public boolean isEnabled() {
        // Example: an enabled shop that is also planned is still disabled; a null shop is never
        // enabled.
        return shop!=null && shop.getEnabled() && !isPlanned();
    }

    @Bindable
    public boolean isCanDeleteShops() {
        // All three must hold: the defaults allow adding shops by role, the current roles can add
        // shops, and those roles are not supervisor-only.
        boolean canDelete = false;
        if (AppDefaults.getInstance().isAllowShopsAddingByRoles()) {
            if (RoleRules.canAddShops(AppSettings.getInstance().getRoles())) {
                canDelete = !RoleRules.isSupervisorOnly(AppSettings.getInstance().getRoles());
            }
        }
        return canDelete;
    }

    @Bindable
    public String getAddress() {
        if(shop==null) {
            return "";
        } else {
            return shop.getAddress();
        }
    }

    @Bindable
    public boolean isDummy() {
        return shop==null;
    }

    public void itemClick(View view) {
        if(shop==null) return;

        boolean selected = ((ToggleButton) view).isChecked();
        shop.setSelected(selected);
        notifyPropertyChanged(3);
    }

    public void cardClick(View view) {
        // The snack shows only for a shop that is neither enabled nor planned, which includes a
        // dummy row with no shop.
        if(!isEnabled() && !isPlanned()) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_select_template_required));
        }
    }

    public void shopUnassign(View view) {
        if(shop==null) return;

        EventBus.getDefault().post(new ShopAssigned(shop, false));
    }

    public boolean dummyStub = false;
}
