/*
 * Picks the GeoCheck mode: a non-null argument is returned as given; otherwise directors get
 * IGNORE unless a system property opts them into supervisor treatment, and everyone else gets the
 * GeoCheck value at the index held in a second property.
 */
package com.lorrelix.checklist.util;

import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.net.model.GeoCheck;
import com.lorrelix.checklist.data.SystemPropertyRepo;

public class GeoCheckUtil {
    public static GeoCheck getGeoCheck(GeoCheck geoCheck) {
        if (geoCheck == null) {
            boolean isDirector = AppSettings.getInstance().getIsDirector();
            
            //checklist.supervisingDirector.treatCoordinatesAsSupervisor=<true, false>
            Boolean treatCoordinatesAsSupervisor = SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.supervisingDirector.treatCoordinatesAsSupervisor");
            
            // A missing property counts as false, so directors skip coordinate checks by default.
            if (isDirector && (treatCoordinatesAsSupervisor == null || !treatCoordinatesAsSupervisor)) {
                return GeoCheck.IGNORE;
            }
            else {
                //index into GeoCheck.values()
                Integer index = SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.consideringCoordinates");
                index = index != null ? index : 0;
                // A missing index means 0, the first value; an index at or beyond the number of
                // values gives null.
                return GeoCheck.values().length > index ? GeoCheck.values()[index] : null;
            }
        }
        else {
            return geoCheck;
        }
    }
}
