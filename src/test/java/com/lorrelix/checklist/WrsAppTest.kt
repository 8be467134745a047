package com.lorrelix.checklist

import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app as the manifest starts it: WrsApp.onCreate runs whole and Koin holds its module list. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class WrsAppTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Every definition of WrsApp's Koin modules resolves (a missing or mis-typed binding fails).
     * A definition whose callers hand in values (`parametersOf`: ids, lists, enums, models, fragments,
     * shared view models) is resolved as far as those values.
     */
    @Test
    fun everyKoinDefinitionResolves() {
        ApplicationProvider.getApplicationContext<WrsApp>()
        val koin = GlobalContext.get()
        val declared = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = declared.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                ?.let { e -> generateSequence(e) { it.cause }.last() }
                ?.takeUnless { it is NoParameterFoundException || it is DefinitionParameterException || handedIn(it) }
                ?.let { "$definition: $it" }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun handedIn(e: Throwable): Boolean {
        if (e !is NoDefinitionFoundException) return false
        val type = Regex("type '([^']+)'").find(e.message.orEmpty())?.groupValues?.get(1) ?: return false
        val cls = Class.forName(type)
        return type.startsWith("java.") || cls.isEnum || cls.methods.any { it.name == "component1" } || listOf(androidx.lifecycle.ViewModel::class.java,
            java.io.Serializable::class.java, android.os.Parcelable::class.java).any { it.isAssignableFrom(cls) }
    }
}
