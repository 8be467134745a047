/*
 * Keeps one AES/GCM key per key name in the Android key store and hands out ciphers bound to it.
 * To store a secret, a caller gets a cipher from getInitializedCipherForEncryption, passes it to
 * encryptData and keeps both parts of the returned CiphertextWrapper. To read the secret back, the
 * saved initialization vector goes into getInitializedCipherForDecryption and that cipher into
 * decryptData. Either cipher getter creates the key on first use, and after deleteKey the next
 * request makes a new one.
 */
package com.lorrelix.checklist.core.utils.cryptography

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The biometric unlock's ciphers: an AES/GCM key in the Android key store, usable only after the
 * user authenticates, encrypts the server's fingerprint uid and decrypts it again.
 */
class CryptographyManager {

    /** Opened on first use, so only the biometric steps need the Android key store. */
    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) } }

    /**
     * Init in encrypt mode lets the cipher pick a fresh random IV, which encryptData then reads
     * back from cipher.iv and returns beside the ciphertext.
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher =
        getCipher().apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }

    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
        getCipher().apply {
            // 128 is the GCM tag length in bits. A wrong IV, another key or altered ciphertext
            // makes doFinal in decryptData throw instead of returning text.
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        }

    /**
     * The key was created with setUserAuthenticationRequired(true), so the user must have
     * authorized the cipher before doFinal runs here or in decryptData.
     */
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper =
        CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)

    /**
     * Anything encrypted under the deleted key can no longer be decrypted, because a later call
     * creates a different key under the same name.
     */
    fun deleteKey(keyName: String) {
        keyStore.deleteEntry(keyName)
    }

    private fun getCipher(): Cipher = Cipher.getInstance(
        "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
    )

    /**
     * Returns the stored key if there is one, otherwise generates a 256-bit key. The block mode
     * and padding set here must match the transformation in getCipher, or init rejects the key.
     */
    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            .apply { init(spec) }
            .generateKey()
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }
}

class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
