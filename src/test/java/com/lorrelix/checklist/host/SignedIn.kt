package com.lorrelix.checklist.host

import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The app as a signed-in user meets it, for tests run with
 * `@Config(shadows = [SignedPackageManager::class, HostApplication::class])`: WrsApp started from
 * the manifest, the stand-in server in-process, and a login through the app's AuthRepository with
 * one of the server's seeded accounts.
 */
class SignedIn(private val login: String = "director", private val password: String = "dir123") : ExternalResource() {
    lateinit var server: StubServer
    val app: WrsApp get() = ApplicationProvider.getApplicationContext()
    val koin: Koin get() = GlobalContext.get()

    override fun before() {
        app
        server = StubServer.start(0)
        NetworkUtils.isConnectionAvailable = true
        runBlocking { koin.get<AuthRepository>().authWithServerUrl(login, password, server.url, null, null) {} }
        RetrofitNet.init(server.url, null)
    }

    override fun after() {
        server.stop()
        clearWorkManager()
        stopKoin()
        DbsHolder.wrsDb.close()
    }
}
