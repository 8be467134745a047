package com.lorrelix.checklist

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.lorrelix.checklist.host.SignedPackageManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app as the manifest starts it: WrsApp.onCreate runs whole and Koin holds its module list. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class WrsAppTest {

    /** Every definition of WrsApp's Koin modules resolves (a missing or mis-typed binding fails). */
    @Test
    fun everyKoinDefinitionResolves() {
        ApplicationProvider.getApplicationContext<WrsApp>()
        val koin = GlobalContext.get()
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .mapNotNull { definition ->
                runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()?.let { "$definition: $it" }
            }
        assertEquals("", failures.joinToString("\n"))
    }
}
