package com.lorrelix.checklist.host

import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.request.target.ViewTarget
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.NetworkUtils
import de.greenrobot.event.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part before `Application.onCreate` (`WrsApp.onCreate` calls `super.onCreate()` first):
 * Android has its "AndroidKeyStore" provider (key store, AES key generator), installs the
 * manifest's content providers
 * (FirebaseInitProvider, FileProvider) and names the app's process after its package; Robolectric
 * has neither provider and, once the manifest has application meta-data, leaves the app's own
 * `ApplicationInfo.processName` unset (WorkManager then takes it for a secondary process). A new
 * process also starts without the Koin, WorkManager, Glide and EventBus state of an earlier test's app.
 */
@Implements(Application::class)
class HostApplication : ShadowApplication() {

    @RealObject
    private lateinit var application: Application

    @Implementation
    fun onCreate() {
        stopKoin()
        clearWorkManager()
        NetworkUtils.isConnectionAvailable = false
        // The app's settings are read anew from this process's preferences.
        AppSettings::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppSettings.getInstance(application)
        // EventBus's default bus, whose main-thread poster may still count a delivery that an
        // earlier test's looper dropped (it then never posts to the main thread again).
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        handleUncaught()
        // No fingerprint enrolled: a test enrolls one.
        noFingerprint(application)
        // Glide's ViewTarget keeps "a request was made" in a static, and WrsApp sets its tag id once
        // per process: a new process lets it set it again.
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        application.applicationInfo.processName = application.packageName
        // A device's public folders (Pictures, where a task's camera photo goes) lie under its
        // external storage, the FileProvider's "external" root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        if (Security.getProvider(KEY_STORE) == null) {
            Security.addProvider(object : Provider(KEY_STORE, "1.0", "device key store, in memory") {
                init {
                    put("KeyStore.$KEY_STORE", HostKeyStore::class.java.name)
                    put("KeyGenerator.AES", HostKeyGenerator::class.java.name)
                }
            })
        }
        // Android binds the manifest's Firebase sessions service (the one service the app's code
        // binds) to the client that asks for it; Robolectric hands a null binder unless it is
        // given the service's own.
        val sessions = Intent().setClassName(application, "com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(sessions.component!!.className) as Class<Service>, sessions).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(sessions.component, service.onBind(sessions))
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
            .providers?.sortedByDescending { it.initOrder }?.forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider)
                    .attachInfo(application, info)
            }
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
    }
}

/** The exceptions that no code of the app caught since its process started, on any thread. */
val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

/**
 * Android's handler of an uncaught exception (which ends the app's process on a device): it is
 * logged and kept, so that a test can see it. Set before Firebase starts, since Crashlytics hands
 * on to the handler it finds and ends the JVM where there is none.
 */
fun handleUncaught() {
    uncaught.clear()
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        System.err.println("FATAL EXCEPTION: ${thread.name}")
        error.printStackTrace()
        uncaught += error
    }
}

/**
 * A new process has no WorkManager: clears the one an earlier test's app made in this JVM (the
 * delegate and the default instance, which `WorkManager.initialize` would otherwise reuse).
 */
fun clearWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** The device key store: keys by alias, in memory, one store for the whole device. */
class HostKeyStore : KeyStoreSpi() {
    private val keys get() = KEYS
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw KeyStoreException("protected keys are not kept")
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
        throw KeyStoreException("certificates are not kept")
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = alias in keys
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = alias in keys
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}

    private companion object {
        val KEYS = LinkedHashMap<String, Key>()
    }
}

/** The device key store's AES key generator: the key is kept under the spec's alias. */
class HostKeyGenerator : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null
    override fun engineInit(random: SecureRandom?) = throw InvalidAlgorithmParameterException("KeyGenParameterSpec required")
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw InvalidAlgorithmParameterException("KeyGenParameterSpec required")
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec required")
    }
    override fun engineGenerateKey(): SecretKey {
        val spec = spec ?: throw IllegalStateException("not initialised")
        val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.setKeyEntry(spec.keystoreAlias, key, null, null)
        return key
    }
}
