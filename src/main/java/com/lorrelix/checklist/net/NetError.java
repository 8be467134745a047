/*
 * Models the outcome of a network call as an exception that carries a string code, an optional
 * message and an ok flag, and turns that outcome into text for the user. Static factories build
 * instances for the known codes. The localizedMessages table maps codes to string resources.
 * getLocalizedMessage chooses between a mapped resource, the raw message and a fallback resource
 * given by the caller. Strings are resolved through a LocalizationManager taken from Koin, which
 * is fetched only when a message is first needed.
 */
package com.lorrelix.checklist.net;

import android.content.Context;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.LocalizationManager;

import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The constructors call Exception's no-argument constructor, so the text lives only in the public
 * message field and Throwable.getMessage() returns null.
 */
public class NetError extends Exception {
    /**
     * OK_CODE is used only by ok(), the one factory that passes isOk as true.
     */
    public static final String OK_CODE = "ok";
    public static final String DEFAULT_ERROR_CODE = "unknown";

    /**
     * These header names are only declared here; nothing in this class reads them.
     */
    public static final String HEADER_ERROR_CODE = "x-error";
    public static final String HEADER_ERROR_MESSAGE = "x-error-text";

    public static final String ERROR_DESYNCRONIZATION_CODE = "desyncronization";
    public static final String ERROR_AUTH_CODE = "auth";
    public static final String ERROR_AUTH_ERROR_CODE = "auth_error";
    public static final String ERROR_REAUTH_CODE = "reauth";
    public static final String ERROR_PLANNING_CODE = "planning_summary";
    public static final String ERROR_DUE_RULES = "delete_error";
    public static final String ERROR_WRONG_DATA = "wrong_data";
    public static final String ERROR_NETWORK_ERROR = "network";
    public static final String ERROR_CHECKLIST_MISSED = "checklist_missed";
    public static final String ERROR_UNKNOWN_ERROR = "unknown_error";
    public static final String ERROR_NO_CONNECTION = "no_connection";
    public static final String ERROR_NO_DIVISION = "no_division";
    public static final String ERROR_NO_CLUSTER = "no_cluster";
    public static final String ERROR_NO_SUCH_SHOP = "no_such_shop";
    public static final String ERROR_SERVER_NOT_FOUND = "server_not_found";

    /**
     * An empty message lets getLocalizedMessage skip the message step and reach the fallback
     * resource when the code has no table entry.
     */
    public static final String DEFAULT_MESSAGE = "";

    public static NetError ok() {
        return new NetError(OK_CODE, DEFAULT_MESSAGE, true);
    }

    /**
     * Code "unknown" is caught before the table lookup, so defaultError() always shows the
     * caller's default resource.
     */
    public static NetError defaultError() {
        return new NetError(DEFAULT_ERROR_CODE);
    }

    public static NetError errorAuthError() {
        return new NetError(ERROR_AUTH_ERROR_CODE);
    }

    public static NetError errorAuth() {
        return new NetError(ERROR_AUTH_CODE);
    }

    public static NetError errorReauthRequired() {
        return new NetError(ERROR_REAUTH_CODE);
    }

    public static NetError errorDesyncronization() {
        return new NetError(ERROR_DESYNCRONIZATION_CODE);
    }

    public static NetError errorServerNotFound() {
        return new NetError(ERROR_SERVER_NOT_FOUND);
    }

    public static NetError errorWrongData() {
        return new NetError(ERROR_WRONG_DATA);
    }

    public static NetError errorNetwork() {
        return new NetError(ERROR_NETWORK_ERROR);
    }

    public static NetError errorDueRules() {
        return new NetError(ERROR_DUE_RULES);
    }

    public static NetError errorNoDivision() {
        return new NetError(ERROR_NO_DIVISION);
    }

    public static NetError errorNoCluster() {
        return new NetError(ERROR_NO_CLUSTER);
    }

    public static NetError errorNoConnection() {
        return new NetError(ERROR_NO_CONNECTION);
    }

    public static NetError errorNoSuchShop() {
        return new NetError(ERROR_NO_SUCH_SHOP);
    }

    public final String code;
    public final String message;
    public final boolean isOk;

    /**
     * Koin's inject returns a Kotlin Lazy, so the LocalizationManager is looked up on the first
     * getValue() call, not when the error is built.
     */
    private Lazy<LocalizationManager> localizationManager = KoinJavaComponent.inject(LocalizationManager.class);

    /**
     * isOk is true only when passed explicitly; the shorter constructors fix it to false and the
     * message to an empty string.
     */
    public NetError(String code, String message, boolean isOk) {
        this.code = code;
        this.message = message;
        this.isOk = isOk;
    }

    public NetError(String code, String message) {
        this(code, message, false);
    }

    public NetError(String code) {
        this(code, DEFAULT_MESSAGE);
    }

    /**
     * Maps error codes to string resource ids and is filled once, in the static block, when the
     * class is initialized; several keys are literal codes with no matching constant, and
     * DEFAULT_ERROR_CODE has no entry.
     */
    public static final HashMap<String, Integer> localizedMessages = new HashMap<>();
    static {
        localizedMessages.put("ECUC4", R.string.error_ECUC4);
        localizedMessages.put("ECCC1", R.string.error_ECCC1);
        localizedMessages.put("ECUC3", R.string.error_ECUC3);
        localizedMessages.put("EXA3", R.string.error_EXA3);
        localizedMessages.put(ERROR_DESYNCRONIZATION_CODE, R.string.error_DESYNCRONIZATION);
        localizedMessages.put(ERROR_AUTH_ERROR_CODE, R.string.error_AUTH_ERROR);
        localizedMessages.put(ERROR_AUTH_CODE, R.string.error_AUTH);
        localizedMessages.put(ERROR_REAUTH_CODE, R.string.error_REAUTH);
        localizedMessages.put(ERROR_NETWORK_ERROR, R.string.error_NETWORK);
        localizedMessages.put(ERROR_WRONG_DATA, R.string.error_WRONG_DATA);
        localizedMessages.put(ERROR_CHECKLIST_MISSED, R.string.error_CHECKLIST_MISSED);
        localizedMessages.put(ERROR_UNKNOWN_ERROR, R.string.error_UNKNOWN);
        localizedMessages.put(ERROR_DUE_RULES, R.string.error_DUE_RULES);
        localizedMessages.put(ERROR_NO_CONNECTION, R.string.no_connection);
        localizedMessages.put(ERROR_NO_SUCH_SHOP, R.string.no_such_shop);
        localizedMessages.put(ERROR_NO_DIVISION, R.string.error_NO_DIVISION);
        localizedMessages.put(ERROR_NO_CLUSTER, R.string.error_NO_CLUSTER);
        localizedMessages.put("ECP1", R.string.error_ECP1);
        localizedMessages.put(ERROR_SERVER_NOT_FOUND, R.string.error_NOT_FOUND_SERVER);
    }

    /**
     * Resolves text in a fixed order and the first match wins: a null context gives an empty
     * string, "unknown" gives defaultStringId, then a table entry, then a non-empty message, and
     * finally defaultStringId. The context is only null-checked. This overloads, and does not
     * override, Throwable.getLocalizedMessage().
     */
    public String getLocalizedMessage(Context context, int defaultStringId) {
        if (context == null) {
            return "";
        }

        if (code != null && DEFAULT_ERROR_CODE.equals(code)) {
            return localizationManager.getValue().getString(defaultStringId);
        }

        // A mapped code wins over any message, so new NetError("auth", "x") yields the
        // R.string.error_AUTH text, not "x".
        if (code != null && !code.isEmpty() && localizedMessages.containsKey(code)) {
            return localizationManager.getValue().getString(localizedMessages.get(code));
        }

        // Only codes absent from the table reach this step, so new NetError("other", "Shop
        // closed") returns "Shop closed" unchanged.
        if (message != null && !message.isEmpty()) {
            return message;
        }

        return localizationManager.getValue().getString(defaultStringId);
    }

    @Override
    public String toString() {
        // errorAuth() prints as "NetError ERROR code auth message " because the message is empty.
        return "NetError " + (isOk ? "OK" : "ERROR") + " code " + code + " message " + message;
    }
}
