/*
 * Stores strings in the account_pref preferences file, with both the key name and the value
 * AES-encrypted and Base64-encoded. The key is derived with PBKDF2 from the package name and a
 * constant salt, and it is rebuilt on every cipher request. getString and removeTouchUid find an
 * entry by encrypting the enum name again, so they depend on the same input always giving the same
 * ciphertext. Encryption or decryption errors fall back to the input string unchanged.
 */
package com.lorrelix.checklist

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

@Deprecated("use AppSettings")
object SecurePreferences {

    /**
     * This runs once, the first time the object is accessed.
     */
    init {
        // A missing native library is tolerated
        try {
            System.loadLibrary("keys")
        } catch (e: UnsatisfiedLinkError) {
        }
    }

    private val preferences: SharedPreferences =
        WrsApp.appContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    private const val AES = "AES"
    private const val prefName = "account_pref"
    private const val securePassword = "ebfff5341935cc062e70a34e671bf342"
    private const val iterations = 1024
    private const val keySize = 128

    private fun generateKey(): SecretKey? {
        val factory = SecretKeyFactory.getInstance("PBKDF2withHmacSHA1")
        // The package name is the password and the constant gives the salt bytes, with 1024
        // iterations and a 128-bit key.
        val spec: KeySpec = PBEKeySpec(
            WrsApp.appContext.packageName.toCharArray(),
            securePassword.toByteArray(),
            iterations,
            keySize
        )
        return factory.generateSecret(spec)
    }

    /**
     * Each call creates a new Cipher and derives the key again, so every encrypt or decrypt pays
     * the PBKDF2 cost.
     */
    fun getCipher(mode: Int): Cipher {
        val c = Cipher.getInstance(AES)
        val key: SecretKey? = generateKey()
        c.init(mode, key)
        return c
    }

    private fun decryptString(string: String): String {
        return try {
            val cipher = getCipher(Cipher.DECRYPT_MODE)
            cipher.doFinal(Base64.decode(string, Base64.NO_CLOSE))?.let {
                String(it)
            } ?: string
        } catch (e: Exception) {
            // Values that fail to decrypt, such as ones stored unencrypted, are returned as
            // stored.
            string
        }
    }

    private fun encryptString(string: String): String {
        return try {
            val cipher = getCipher(Cipher.ENCRYPT_MODE)
            cipher.doFinal(string.toByteArray(Charset.defaultCharset()))?.let {
                Base64.encodeToString(it, Base64.NO_CLOSE)
            } ?: string
        } catch (e: Exception) {
            string
        }
    }

    private fun setString(key: Key, value: String) {
        preferences.edit()
            .putString(encryptString(key.toString()), encryptString(value))
            .apply()
    }

    private fun getString(key: Key): String {
        // A missing entry yields an empty string, which is returned without decrypting.
        return preferences.getString(encryptString(key.toString()), "")?.let {
            if (it.isEmpty()) {
                return it
            } else {
                return decryptString(it)
            }
        } ?: ""
    }

    fun saveChatApplicationId(chatApplicationId: String?) {
        // A null id is stored as an empty string, so reading it back looks the same as never
        // having saved one.
        setString(Key.CHAT_APP_ID, chatApplicationId ?: "")
    }

    fun getChatApplicationId(): String {
        return getString(Key.CHAT_APP_ID)
    }

    fun saveTouchUid(uid: String) {
        setString(Key.TOUCH_UID, uid)
    }

    fun removeTouchUid() {
        // The key name must be encrypted exactly as setString encrypted it, or the remove misses
        // the stored entry.
        preferences.edit().remove(encryptString(Key.TOUCH_UID.toString())).apply()
    }

    fun getTouchUid(): String {
        return getString(Key.TOUCH_UID)
    }

    fun saveIv(iv: ByteArray) {
        setString(Key.IV, String(iv, StandardCharsets.ISO_8859_1))
    }

    fun getIv(): ByteArray {
        return getString(Key.IV).toByteArray(StandardCharsets.ISO_8859_1)
    }

    enum class Key {
        PASSWORD, CHAT_APP_ID, TOUCH_UID, IV
    }
}
