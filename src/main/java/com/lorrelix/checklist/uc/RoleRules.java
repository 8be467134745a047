/*
 * Role-based permission checks over role strings, role lists and system properties. The string
 * checks mostly match by substring, while the list checks and isSupervisorOnly split on '|' and
 * compare whole names. canSeeAnalytics and needManualTasks also read system properties, and
 * canSeeAnalytics also reads the roles in AppSettings.
 */
package com.lorrelix.checklist.uc;

import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.data.SystemPropertyRepo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class RoleRules {

    public static final String ROLE_SUPER_SUPERVISOR = "ROLE_SUPER_SUPERVISOR";
    public static final String ROLE_SUPERVISOR = "ROLE_SUPERVISOR";
    public static final String ROLE_CURATOR = "ROLE_CURATOR";
    public static final String ROLE_DIRECTOR = "ROLE_DIRECTOR";
    public static final String ROLE_TASK_MANAGER = "ROLE_TASK_MANAGER";
    public static final String ROLE_DIRECTOR_CLUSTER = "ROLE_DIRECTOR_CLUSTER";
    public static final String ROLE_OPERATION_DIRECTOR= "ROLE_OPERATION_DIRECTOR";
    public static final String ROLE_SHOPDIR = "ROLE_SHOPDIR";

    public static final String MIND_AND_MACHINE_ENABLED = "MIND_AND_MACHINE_ENABLED";
    public static final String ROLE_REPORT_MBI = "REPORT_MBI";
    public static final String ORTEKA_SELLER = "ORTEKA_SELLER";
    public static final String ROLE_CALL_ENABLED = "CALL_ENABLED";
    public static final String ROLE_CALL_CENTER_OPERATOR = "CALL_CENTER_OPERATOR";

    /**
     * Matching is by substring: any text containing ROLE_DIRECTOR passes, so ROLE_DIRECTOR_CLUSTER
     * does too. ROLE_SUPER_SUPERVISOR does not contain ROLE_SUPERVISOR and does not pass on its
     * own.
     */
    public static boolean canSeeChecklists(String roleList) {
        if (roleList == null || roleList.isEmpty()) return false;
        return (roleList.contains(ROLE_SUPERVISOR) || roleList.contains(ROLE_CURATOR) || roleList.contains(ROLE_DIRECTOR));
    }

    public static boolean canPlanChecklists(String role) {
        if (role == null || role.isEmpty()) return false;
        return (role.contains(ROLE_SUPERVISOR) || role.contains(ROLE_CURATOR));
    }

    /**
     * Exact, case-sensitive match: true only if some entry equals ROLE_SUPERVISOR.
     */
    public static boolean willBeReviewByDirector(List<String> roleList) {
        if (roleList == null || roleList.isEmpty()) return false;
        for (String role: roleList) {
            if (ROLE_SUPERVISOR.equals(role)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact match against ROLE_SUPER_SUPERVISOR or ROLE_CURATOR; a plain ROLE_SUPERVISOR entry
     * does not qualify.
     */
    public static boolean canAddShops(List<String> roleList) {
        if (roleList == null || roleList.isEmpty()) return false;
        for (String role: roleList) {
            if (ROLE_SUPER_SUPERVISOR.equals(role) || ROLE_CURATOR.equals(role)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits on a literal '|', escaped because split takes a regex. Null goes through the
     * empty-list path and returns false, as does an empty string.
     */
    public static boolean canAddShops(String roles) {
        if (roles == null) return canAddShops(new ArrayList<>());
        return canAddShops(Arrays.asList(roles.split("\\|")));
    }

    /**
     * The URL property must be non-empty and the AppSettings roles must contain REPORT_MBI.
     * Because && short-circuits, the roles are read only after the URL check passes.
     */
    public static boolean canSeeAnalytics() {
        AppSettings appSettings = AppSettings.getInstance();
        return !SystemPropertyRepo.INSTANCE.getStringProperty("mobile.bi.url").isEmpty() &&
                appSettings.getRoles() != null &&
                appSettings.getRoles().contains(ROLE_REPORT_MBI);
    }

    public static boolean isSuperSuperVisor(String roles) {
        if (roles == null) {
            return false;
        } else {
            return roles.contains(ROLE_SUPER_SUPERVISOR);
        }
    }

    /**
     * Drops every '|'-separated entry containing REPORT, then requires exactly one remaining entry
     * equal to ROLE_SUPERVISOR. So "ROLE_SUPERVISOR|REPORT_MBI" gives true, while
     * "ROLE_SUPERVISOR|ROLE_CURATOR" and a string of only report roles give false.
     */
    public static boolean isSupervisorOnly(String roles) {
        if (roles == null) {
            return false;
        } else {
            String[] strRoles = roles.split("\\|");
            List<String> roleList = new ArrayList<>();
            for (String role: strRoles) {
                if (role.contains("REPORT")) {
                    continue;
                }
                roleList.add(role);
            }
            if (roleList.isEmpty()) return false;
            return roleList.size() == 1 && roleList.get(0).equals(ROLE_SUPERVISOR);

        }
    }

    /**
     * True if any of these six role names appears as a substring of roles.
     */
    public static boolean canSeeManualTasks(String roles) {
        if (roles == null) return false;
        String[] roleList = new String[] {
                ROLE_DIRECTOR,
                ROLE_CURATOR,
                ROLE_DIRECTOR_CLUSTER,
                ROLE_OPERATION_DIRECTOR,
                ROLE_TASK_MANAGER,
                ROLE_SUPERVISOR
        };
        for (String role : roleList) {
            if (roles.contains(role)) return true;
        }
        return false;
    }

    /**
     * Only an explicit true enables manual tasks; a missing property means false.
     */
    public static boolean needManualTasks() {
        Boolean showManualTasks = SystemPropertyRepo.INSTANCE.getBooleanProperty("tasks.manual.show");
        return showManualTasks != null && showManualTasks ;
    }
}
