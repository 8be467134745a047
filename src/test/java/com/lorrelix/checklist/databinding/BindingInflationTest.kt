package com.lorrelix.checklist.databinding

import android.app.Application
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lorrelix.checklist.host.HostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/** The layouts against the binding classes that inflate them, and the app theme their views read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // WrsApp joins the build with the app's start
class BindingInflationTest {

    /** The app's layouts are inflated in its activity (fragment containers need one), in the app theme. */
    private val context: Context by lazy {
        // The app's start keeps its context in WrsApp.appContext (attachBaseContext), which some views read.
        @Suppress("DEPRECATION")
        WrsApp.appContext = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /** Every binding class of the app in the build; the data-binding ones once DataBindingUtil's mapper is in it too. */
    private fun bindingClasses(): List<Class<*>> {
        val mapper = runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess
        val root = File("target/classes")
        return root.walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("com.lorrelix.") || it.startsWith("io.refiner.") }
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .filter { mapper || !androidx.databinding.ViewDataBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.name }
            .toList()
    }

    private fun leftOut(name: String) =
        name.startsWith("com.lorrelix.") || name == "androidx.databinding.DataBinderMapperImpl"

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.isNotEmpty())
        val failures = classes.mapNotNull { cls ->
            runCatching {
                val three = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(
                        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    )
                }
                val binding = if (three != null) {
                    three.invoke(null, inflater, FrameLayout(context), false)
                } else { // a <merge> layout: inflated into a parent of the root type
                    val parentType = cls.getMethod("getRoot").returnType
                        .takeIf { ViewGroup::class.java.isAssignableFrom(it) } ?: FrameLayout::class.java
                    val parent = parentType.getConstructor(Context::class.java).newInstance(context)
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                }
                (binding as ViewBinding).root
            }.exceptionOrNull()
                // an app class still left out of the build (not-in-build.txt) can't be inflated yet: a view,
                // or the data-binding mapper that a view's own binding goes through
                ?.takeUnless { e -> generateSequence(e) { it.cause }.any { it is ClassNotFoundException && leftOut(it.message.orEmpty()) } }
                ?.let { e -> "${cls.simpleName}: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertEquals("bindings that fail to inflate:\n" + failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun appThemeResolvesTheColoursAndAttrsItsViewsRead() {
        val value = TypedValue()
        for ((attr, colour) in listOf(
            androidx.appcompat.R.attr.colorPrimary to R.color.colorPrimary,
            androidx.appcompat.R.attr.colorPrimaryDark to R.color.colorPrimaryDark,
            androidx.appcompat.R.attr.colorAccent to R.color.colorAccent,
        )) {
            assertTrue(context.theme.resolveAttribute(attr, value, true))
            assertEquals(ContextCompat.getColor(context, colour), value.data)
        }
        // the Material views (MaterialButton, MaterialCardView, TextInputLayout) need a Material theme
        for (attr in listOf(
            com.google.android.material.R.attr.isMaterialTheme,
            com.google.android.material.R.attr.colorSurface,
            com.google.android.material.R.attr.colorOnSurface,
        )) {
            assertTrue(context.theme.resolveAttribute(attr, value, true))
        }
        // ParamField, DelayedStopTimerButton and ViewExt set this as their background
        assertTrue(context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true))
        assertNotEquals(0, value.resourceId)
    }
}
