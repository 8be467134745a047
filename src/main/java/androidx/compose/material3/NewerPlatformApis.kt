/*
 * Each method forwards its arguments unchanged to a single platform constructor or setter and
 * returns its result, keeping no state between calls, so callers reach these newer platform types
 * only through these static entry points.
 */
package androidx.compose.material3

import android.graphics.RenderNode
import android.hardware.camera2.params.OutputConfiguration
import android.os.LocaleList
import android.util.Size
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.EditorInfo
import java.util.Locale

// Outlined calls to platform APIs that exist only on newer API levels.
public object NewerPlatformApis {
    @JvmStatic
    public fun newRenderNode(value: String?): RenderNode {
        return RenderNode(value)
    }

    @JvmStatic
    public fun newOutputConfiguration(size: Size, type: Class<*>): OutputConfiguration {
        return OutputConfiguration(size, type)
    }

    @JvmStatic
    public fun newLocaleList(value: Array<Locale>): LocaleList {
        // The spread operator passes the array's elements to the varargs constructor in their
        // existing order.
        return LocaleList(*value)
    }

    @JvmStatic
    public fun newEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
        return EditorBoundsInfo.Builder()
    }

    @JvmStatic
    public fun setHintLocales(info: EditorInfo, hintLocales: LocaleList?) {
        // Assigns the field directly, so a null list is stored as given.
        info.hintLocales = hintLocales
    }
}
