/*
 * Stores the app's settings and session state in one private SharedPreferences file named after
 * the package. Each value lives under the name of a Key constant, and typed private set/get
 * helpers do the reads and writes. Writes through the set helpers commit synchronously; clear,
 * delete, setApply and removeRecoverySendingTime use apply. A single instance is built by
 * getInstance(Context), and getInstance() returns null until that has run. Building it also resets
 * a stale progress sync status and the sync checklist. The LiveData getters wrap the same
 * preferences and route each read back through this class's own getters, so their defaults and
 * conversions match direct calls.
 */
package com.lorrelix.checklist.core.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.LiveData;

import com.lorrelix.checklist.core.model.network.auth.AuthType;
import com.lorrelix.checklist.core.net.model.GeoCheck;
import com.lorrelix.checklist.core.utils.livedata.SharedPreferenceLiveData;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public class AppSettings {
    /**
     * The instance holds the Context only through the SharedPreferences it opened, and it lives
     * for the rest of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static AppSettings instance;

    private SharedPreferences preferences;
    /**
     * Kept in a field so it stays reachable, because SharedPreferences holds registered listeners
     * only weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * Each value this LiveData reads through getValueFromPreferences comes from
     * getSystemCameraEnabled(), so it uses that method's default rather than the one passed here.
     */
    public LiveData<Boolean> getSystemCameraEnabledLiveData() {
        return new SharedPreferenceLiveData<Boolean>(preferences, Key.systemCameraEnabledV3.toString(), true) {
            @Override
            public Boolean getValueFromPreferences(String key, Boolean defValue) {
                return getSystemCameraEnabled();
            }
        };
    }

    public LiveData<Boolean> getAutoScrollEnabledLiveData() {
        return new SharedPreferenceLiveData<Boolean>(preferences, Key.autoScrollEnable.toString(), true) {
            @Override
            public Boolean getValueFromPreferences(String key, Boolean defValue) {
                return isAutoScrollEnabled();
            }
        };
    }

    /**
     * Each constant's name is used verbatim as the preference key, so renaming a constant silently
     * orphans the value stored under the old name.
     */
    public enum Key {
        firebaseToken, token, server, oldserver, login, isDirector, userId, roles, permissions, group,
        checklist, category, question, task, uuid1, uuid2, reviewByDirector, syncIndicator,
        syncIndicatorTask, syncIndicatorChecklist, syncChecklist, syncType, rid, tabbedGalleryItemId, tabbedGalleryPage,
        clearCacheTime, startGeoCheck, finishGeoCheck, locale, recoverySendingTime, regexPass,
        regexPassError, lastSynchronization, tokenWasRegistered, chatUserCreated, authType,
        applozicPushRegistered, biometricDialogShown, finishedCount, contactsLastModified,
        businessDirectionLastModified, divisionLastModified, regionLastModified, shopLastModified,
        applicationsLastModified, applicationsTemplatesLastModified, firstName, lastName, isGroupChecklists,
        lastSuccessEnterServer, touchUid,
        initializationVector, isCustomServer,
        isVideoUploadAllowedOnMobileNetwork,
        timeVideoUploadOnMobileNetworkWasGranted,
        systemCameraEnabledV3, autoScrollEnable, lastSavedBootTime, lastSavedBootTimezone,
        checklistAnswerClick, checklistAnswerSave,
        biometrciEnabled,
    }

    /**
     * Requires at least five characters from ASCII letters, digits, underscore and hyphen at the
     * start, and has no end anchor; getDefaultRegexPass returns it.
     */
    public final String REGEX_PASSWORD = "^([a-zA-Z0-9_-]{5,})";

    /**
     * Stored by ordinal, so reordering or inserting constants changes the meaning of saved values.
     * An absent key reads as 0, which is needfirstsync.
     */
    public enum SyncStatus {
        needfirstsync,
        changed,
        syncronized,
        progress
    }

    /**
     * Stored by ordinal like SyncStatus; an absent key reads as checklists.
     */
    public enum SyncType {
        checklists, tasks
    }

    private AppSettings(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        listener = (sharedPreferences, s) -> {
            // no-op
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);

        // A progress status found at construction is downgraded to changed, so isSyncProgress does
        // not report a sync this instance never started, and the data still counts as needing a
        // sync.
        if (getSyncStatus() == SyncStatus.progress) {
            setSyncStatus(SyncStatus.changed);
        }
        // -1 is also the default getSyncChecklist returns when the key is absent.
        setSyncChecklist(-1L);
    }

    /**
     * Lazily creates the instance under the class lock; the Context of the first call is the only
     * one used to open the preferences.
     */
    @kotlin.Deprecated(message = "Inject AppSetting via DI")
    static public synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /**
     * Not synchronized and never creates the instance, so it returns null until
     * getInstance(Context) has run.
     */
    @kotlin.Deprecated(message = "Inject AppSetting via DI")
    public static AppSettings getInstance() {
        return instance;
    }

    /**
     * Removes every key asynchronously; afterwards each getter returns its default, and the sync
     * status reads as needfirstsync.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public void setServer(String server) { set(Key.server, server); }
    public String getServer() { return getString(Key.server); }
    public String getTenant() {
        String url = getString(Key.server);
        return url == null ? null : url.replace("https://","");
    }
    public void setIsCustomServer(Boolean isCustomServer) { set(Key.isCustomServer, isCustomServer); }
    public Boolean getIsCustomServer() { return getBool(Key.isCustomServer); }
    /**
     * Removes every "api" substring, not only a prefix: "api.host/api" becomes ".host/". Throws
     * NullPointerException when no server is stored.
     */
    public String getFullyServer() { return getServer().replace("api", ""); }

    public void setOldServer(String server) { set(Key.oldserver, server); }
    public String getOldServer() { return getString(Key.oldserver); }


    public void setToken(String token) { set(Key.token, token); }
    public String getToken() { return getString(Key.token); }
    @Deprecated
    public boolean isAuthorized() {
        // True only for a non-null, non-empty token.
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public void setLogin(String login) { set(Key.login, login); }
    public String getLogin() { return getString(Key.login); }

    public void setFirstName(String firstName) { set(Key.firstName, firstName); }
    public String getFirstName() { return getString(Key.firstName); }
    public void setLastName(String lastName) { set(Key.lastName, lastName); }
    public String getLastName() { return getString(Key.lastName); }
    /**
     * Joined without a separator, and a missing part appears as the text "null" through string
     * concatenation.
     */
    public String getName() { return getString(Key.firstName) + getString(Key.lastName); }

    @Deprecated
    public void setRoles(String roles) { set(Key.roles, roles); }
    @Deprecated
    public void setPermissions(String permissions) { set(Key.permissions, permissions); }
    @Deprecated
    public String getRoles() { return getString(Key.roles); }
    @Deprecated
    public String getPermissions() { return getString(Key.permissions); }

    public void setGroup(String group) { set(Key.group, group); }
    public String getGroup() { return getString(Key.group); }

    public void setChecklist(Long cl) { set(Key.checklist, cl); }
    /**
     * Returns -1 when no checklist is stored.
     */
    public long getChecklist() { return getLong(Key.checklist, -1); }

    public void setSyncChecklist(Long cl) { set(Key.syncChecklist, cl); }
    public long getSyncChecklist() { return getLong(Key.syncChecklist, -1); }

    /**
     * A null category throws NullPointerException on unboxing.
     */
    public void setCategory(Long category) { set(Key.category, category); }
    public long getCategory() { return getLong(Key.category, -1); }

    /**
     * The UUID is split into its two 64-bit halves under separate keys; each set commits on its
     * own.
     */
    public void setUuid(UUID uuid) {
        set(Key.uuid1, uuid.getMostSignificantBits());
        set(Key.uuid2, uuid.getLeastSignificantBits());
    }
    public UUID getUuid() {
        long mostSignificantBits = getLong(Key.uuid1, -1);
        long leastSignificantBits = getLong(Key.uuid2, -1);
        // -1 in either half means "not stored", so a UUID with either half equal to all one bits
        // also reads back as null.
        if (mostSignificantBits == -1 || leastSignificantBits == -1) return null;
        return new UUID(mostSignificantBits, leastSignificantBits);
    }

    public void setQuestion(long qid) { set(Key.question, qid); }
    public long getQuestion() { return getLong(Key.question, -1); }

    public void setTask(long tid) { set(Key.task, tid); }
    public long getTask() { return getLong(Key.task, -1); }

    public void setUserId(int userId) { set(Key.userId, userId); }
    @SuppressWarnings("TryWithIdenticalCatches")
    public int getUserId() {
        try {
            // SharedPreferences.getInt throws ClassCastException when the key holds a long. The
            // fallback reads it as a long and narrows it to its low 32 bits. An absent key yields
            // 0.
            return getInt(Key.userId);
        } catch (Exception e) {
            return (int) getLong(Key.userId, 0);
        }
    }

    /**
     * A null authType leaves the previously stored value in place.
     */
    public void setAuthType(Integer authType) { if (authType != null) set(Key.authType, authType); }
    /**
     * An absent key reads as 0, so this is false until an auth type of 1 is stored.
     */
    public boolean isLdap() { return getInt(Key.authType) == 1; }

    public boolean getReviewByDirector() { return getBool(Key.reviewByDirector); }
    public void setReviewByDirector(boolean flag) { set(Key.reviewByDirector, flag); }

    public boolean getIsDirector() { return getBool(Key.isDirector); }
    public void setIsDirector(boolean flag) { set(Key.isDirector, flag); }

    public void setSyncStatus(SyncStatus status) { set(Key.syncIndicator, status.ordinal()); }
    public SyncStatus getSyncStatus() {
        // Indexes values() with the stored ordinal; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return SyncStatus.values()[getInt(Key.syncIndicator)];
    }

    public void setSyncStatusTask(SyncStatus status) { set(Key.syncIndicatorTask, status.ordinal()); }
    public SyncStatus getSyncStatusTask() {
        return SyncStatus.values()[getInt(Key.syncIndicatorTask)];
    }

    public void setSyncStatusChecklist(SyncStatus status) { set(Key.syncIndicatorChecklist, status.ordinal()); }
    public SyncStatus getSyncStatusChecklist() {
        return SyncStatus.values()[getInt(Key.syncIndicatorChecklist)];
    }

    public void setSyncType(SyncType type) { set(Key.syncType, type.ordinal()); }
    public SyncType getSyncType() {
        return SyncType.values()[getInt(Key.syncType)];
    }

    /**
     * Only syncronized changes to changed; needfirstsync and progress are kept, so a pending first
     * sync or a running one is not overwritten.
     */
    public void setSyncRequired() {
        if (getSyncStatus() == SyncStatus.syncronized) setSyncStatus(SyncStatus.changed);
    }

    public boolean isSyncProgress() {
        return getSyncStatus() == SyncStatus.progress;
    }

    /**
     * commit() writes to disk on the calling thread before returning; its success flag is ignored
     * by every set helper.
     */
    private void set(Key key, boolean value) {
        preferences.edit().putBoolean(key.toString(), value).commit();
    }

    private void set(Key key, int value) {
        preferences.edit().putInt(key.toString(), value).commit();
    }
    /**
     * The Long is unboxed for putLong, so callers must pass a non-null value.
     */
    private void set(Key key, Long value) {
        preferences.edit().putLong(key.toString(), value).commit();
    }
    private void set(Key key, String value) {
        preferences.edit().putString(key.toString(), value).commit();
    }
    /**
     * apply() updates the in-memory map at once and writes to disk in the background.
     */
    private void delete(Key key) {
        preferences.edit().remove(key.toString()).apply();
    }

    private void setApply(Key key, String value) {
        preferences.edit().putString(key.toString(), value).apply();
    }

    /**
     * The Integer default is unboxed, so it must not be null.
     */
    private int getInt(Key key, Integer defaultValue) { return preferences.getInt(key.toString(), defaultValue); }
    private int getInt(Key key) { return getInt(key, 0); }
    private long getLong(Key key, long defaultValue) { return preferences.getLong(key.toString(), defaultValue); }
    private String getString(Key key) { return preferences.getString(key.toString(), null); }
    private Boolean getBool(Key key) { return preferences.getBoolean(key.toString(), false); }
    private Boolean getBool(Key key, boolean defaultValue) { return preferences.getBoolean(key.toString(), defaultValue); }

    public void setRid(String rid) { set(Key.rid, rid); }
    public String getRid() {
        // Never returns null: an absent rid becomes the empty string.
        String result = getString(Key.rid);
        return result == null ? "" : result;
    }

    public void setTokenWasRegistered(boolean tokenWasRegistered) {
        set(Key.tokenWasRegistered, tokenWasRegistered);
    }
    public boolean tokenWasRegistered() {
        return getBool(Key.tokenWasRegistered, false);
    }

    public void setItemIdForGallery(long id) {
        set(Key.tabbedGalleryItemId, id);
    }
    public long getItemIdForGallery() {
        // -2 when absent, distinct from the -1 used by the other id getters.
        return getLong(Key.tabbedGalleryItemId, -2);
    }

    public void setTabbedGalleryPage(int pageNumber) {
        set(Key.tabbedGalleryPage, pageNumber);
    }
    public int getTabbedGalleryPage() {
        return getInt(Key.tabbedGalleryPage, 0);
    }

    public void setClearCacheTime(long clearCacheTime) {
        set(Key.clearCacheTime, clearCacheTime);
    }

    public boolean isTimeToClearCache() {
        long lastClearingTime = getLong(Key.clearCacheTime, 0);
        // True if never set, or if more than 86,400,000 ms have passed; for example, cleared at T
        // and checked at T plus 25 hours gives true. A clock set back before T makes the
        // difference negative, so the result is false.
        return lastClearingTime == 0 || System.currentTimeMillis() - lastClearingTime > 24 * 60 * 60 * 1000; //24 hours
    }

    /**
     * A null check is ignored and the previous value stays.
     */
    public void setStartGeoCheck(GeoCheck startGeoCheck) {
        if (startGeoCheck != null) {
            set(Key.startGeoCheck, startGeoCheck.toString());
        }
    }

    public GeoCheck getStartGeoCheck() {
        String check = getString(Key.startGeoCheck);
        // Stored via toString and read back upper-cased through valueOf, so the stored text must
        // upper-case to a GeoCheck constant name.
        return check == null ? null : GeoCheck.valueOf(check.toUpperCase());
    }

    public void setFinishGeoCheck(GeoCheck finishGeoCheck) {
        if (finishGeoCheck != null) set(Key.finishGeoCheck, finishGeoCheck.toString());
    }

    public GeoCheck getFinishGeoCheck() {
        String check = getString(Key.finishGeoCheck);
        return check == null ? null : GeoCheck.valueOf(check.toUpperCase());
    }

    public String getLocale() {
        String locale = getString(Key.locale);
        // Without a stored locale, the first system locale is used, such as en_US, and it is
        // re-read on every call rather than saved.
        return locale == null ?
                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).toString() :
                locale;
    }

    public void setLocale(String locale) {
        set(Key.locale, locale);
    }

    public LiveData<String> getLocaleLiveData() {
        // The null default passed here does not reach observers, because getLocale() substitutes
        // the system locale.
        return new SharedPreferenceLiveData<String>(preferences, Key.locale.toString(), null) {
            @Override
            public String getValueFromPreferences(String key, String defValue) {
                return getLocale();
            }
        };
    }

    public void setRecoverySendingTime(Long recoverySendingTime) {
        // A null time is ignored, keeping the previous value; removeRecoverySendingTime deletes it
        // instead, and the getter then returns 0.
        if (recoverySendingTime != null) set(Key.recoverySendingTime, recoverySendingTime);
    }

    public void removeRecoverySendingTime() {
        preferences.edit().remove(Key.recoverySendingTime.toString()).apply();
    }

    public long getRecoverySendingTime() {
        return getLong(Key.recoverySendingTime, 0);
    }

    public void setRegexPass(String regexPass) {
        set(Key.regexPass, regexPass);
    }

    public String getRegexPass() {
        return getString(Key.regexPass);
    }

    public String getDefaultRegexPass() {
        return REGEX_PASSWORD;
    }

    public void setRegexPassError(String regexPassError) {
        set(Key.regexPassError, regexPassError);
    }

    public String getRegexPassError() {
        return getString(Key.regexPassError);
    }

    public void setLastSynchronization(long time) {
        set(Key.lastSynchronization, time);
    }

    /**
     * -1 when no synchronization time has been stored.
     */
    public long getLastSynchronizatoin() {
        return getLong(Key.lastSynchronization, -1);
    }

    public void setChatUserCreated(boolean chatUserCreated) {
        set(Key.chatUserCreated, chatUserCreated);
    }

    public boolean isChatUserCreated() {
        return getBool(Key.chatUserCreated, false);
    }

    public void setApplozicPushRegistered(boolean applozicPushRegistered) {
        set(Key.applozicPushRegistered, applozicPushRegistered);
    }
    public String getFirebaseToken() { return getString(Key.firebaseToken); }
    public void setFirebaseToken(String firebaseToken) { set(Key.firebaseToken, firebaseToken); }

    public boolean isApplozicPushRegistered() {
        return getBool(Key.applozicPushRegistered, false);
    }

    public boolean isBiometricDialogShown() {
        // Defaults to true when the key was never written.
        return getBool(Key.biometricDialogShown, true);
    }

    public boolean isVideoUploadAllowedOnMobileNetwork() {
        long timeWhenPermissionWasGranted = getLong(Key.timeVideoUploadOnMobileNetworkWasGranted, 0);
        // A grant lasts only 1,000 ms after setVideoUploadAllowedOnMobileNetwork. Set to true at
        // T, a read at T+500 gives true and a read at T+1500 gives false. With no timestamp, the
        // time counts from 0, so the result is false.
        if (System.currentTimeMillis() - timeWhenPermissionWasGranted > 1_000) return false;
        return getBool(Key.isVideoUploadAllowedOnMobileNetwork, false);
    }

    /**
     * The timestamp and the flag are committed in two separate writes, timestamp first.
     */
    public void setVideoUploadAllowedOnMobileNetwork(boolean permission) {
        set(Key.timeVideoUploadOnMobileNetworkWasGranted, System.currentTimeMillis());
        set(Key.isVideoUploadAllowedOnMobileNetwork, permission);
    }

    public void setBiometricDialogShown(boolean shown) {
        set(Key.biometricDialogShown, shown);
    }

    /**
     * Writes made directly on the returned object bypass the Key helpers and their commit/apply
     * choice.
     */
    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    /**
     * The last-modified values are stored and returned as opaque strings, with null when absent.
     */
    public void setContactsLastModified(String date) {
        set(Key.contactsLastModified, date);
    }

    public String getContactsLastModified() {
        return getString(Key.contactsLastModified);
    }

    public void setBusinessDirectionLastModified(String date) {
        set(Key.businessDirectionLastModified, date);
    }

    public String getBusinessDirectionLastModified() {
        return getString(Key.businessDirectionLastModified);
    }

    public void setDivisionLastModified(String date) {
        set(Key.divisionLastModified, date);
    }

    public String getDivisionLastModified() {
        return getString(Key.divisionLastModified);
    }

    public void setRegionLastModified(String date) {
        set(Key.regionLastModified, date);
    }

    public String getRegionLastModified() {
        return getString(Key.regionLastModified);
    }

    public void setShopLastModified(String date) {
        set(Key.shopLastModified, date);
    }

    public String getShopLastModified() {
        return getString(Key.shopLastModified);
    }

    public void setApplicationsLastModified(String date) {
        set(Key.applicationsLastModified, date);
    }

    public String getApplicationsLastModified() {
        return getString(Key.applicationsLastModified);
    }

    public void setApplicationsTemplatesLastModified(String date) {
        set(Key.applicationsTemplatesLastModified, date);
    }

    public String getApplicationsTemplatesLastModified() {
        return getString(Key.applicationsTemplatesLastModified);
    }

    public void setGroupChecklists(boolean isGrouped) {
        set(Key.isGroupChecklists, isGrouped);
    }

    public boolean isGroupChecklists() {
        return getBool(Key.isGroupChecklists, false);
    }

    public String getLastSuccessEnterServer() {
        return getString(Key.lastSuccessEnterServer);
    }

    public void setLastSuccessEnterServer(String serverUrl) {
        set(Key.lastSuccessEnterServer, serverUrl);
    }

    public LiveData<byte[]> getTouchUidLiveData() {
        return new SharedPreferenceLiveData<byte[]>(preferences, Key.touchUid.toString(), null) {
            @Override
            public byte[] getValueFromPreferences(String key, byte[] defValue) {
                return getTouchUid();
            }
        };
    }

    public boolean isBiometricEnabled() {
        // Defaults to true when the key was never written.
        return getBool(Key.biometrciEnabled, true);
    }

    /**
     * False only for an AuthType.Sso instance; any other type, including null, stores true because
     * instanceof is false for null.
     */
    public void setBiometricEnabled(AuthType authType) {
        set(Key.biometrciEnabled, !(authType instanceof AuthType.Sso));
    }

    public byte[] getTouchUid() {
        String uid = getString(Key.touchUid);
        // ISO-8859-1 maps each byte 0–255 to one char and back, so arbitrary bytes round-trip
        // through the stored string unchanged.
        return uid != null ? uid.getBytes(StandardCharsets.ISO_8859_1) : null;
    }

    public void setTouchUid(byte[] uid) {
        // A null uid removes the key, so getTouchUid then returns null.
        if (uid == null) delete(Key.touchUid);
        else set(Key.touchUid, new String(uid, StandardCharsets.ISO_8859_1));
    }

    public boolean getSystemCameraEnabled() {
        // Defaults to false when the key was never written.
        return getBool(Key.systemCameraEnabledV3, false);
    }

    /**
     * The Boolean is unboxed for the boolean set overload, so null throws NullPointerException;
     * the same holds for setAutoScrollEnabled and the checklist answer setters.
     */
    public void setSystemCameraEnabled(Boolean enabled) {
        set(Key.systemCameraEnabledV3, enabled);
    }

    public void setAutoScrollEnabled(Boolean enable) {
        set(Key.autoScrollEnable, enable);
    }

    public boolean isAutoScrollEnabled() {
        return getBool(Key.autoScrollEnable, false);
    }

    public void setInitializationVector(byte[] initializationVector) {
        // Encoded with ISO-8859-1 like the touch uid so that every byte value round-trips; null
        // deletes the key, and the getter then returns null.
        if (initializationVector == null) {
            delete(Key.initializationVector);
        } else {
            set(Key.initializationVector, new String(initializationVector, StandardCharsets.ISO_8859_1));
        }
    }

    @Nullable
    public byte[] getInitializationVector() {
        String string = getString(Key.initializationVector);
        return string != null ? string.getBytes(StandardCharsets.ISO_8859_1) : null;
    }

    public long getLastSavedBootTime() {
        // Returns 0 until a boot time has been saved.
        return getLong(Key.lastSavedBootTime, 0L);
    }

    public void setLastSavedBootTime(long bootTime) {
        set(Key.lastSavedBootTime, bootTime);
    }

    public String getLastSavedBootTimezone() {
        return getString(Key.lastSavedBootTimezone);
    }

    public void setLastSavedBootTimezone(String timezoneId) {
        set(Key.lastSavedBootTimezone, timezoneId);
    }

    /**
     * Both checklist answer flags default to false when never written.
     */
    public void setChecklistAnswerClick(Boolean isChecklistAnswerClick) { set(Key.checklistAnswerClick, isChecklistAnswerClick); }
    public boolean getChecklistAnswerClick() { return getBool(Key.checklistAnswerClick, false); }

    public void setChecklistAnswerSave(Boolean isChecklistAnswerSave) { set(Key.checklistAnswerSave, isChecklistAnswerSave); }
    public boolean getChecklistAnswerSave() { return getBool(Key.checklistAnswerSave, false); }
}
