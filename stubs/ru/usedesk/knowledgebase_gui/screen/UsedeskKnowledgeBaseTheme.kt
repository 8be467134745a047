/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the look of the knowledge-base screen. Its strings are in the app's resource table
 * (res/values/usedesk_strings.xml), its icons are the platform's.
 */
package ru.usedesk.knowledgebase_gui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.usedesk.chat_gui.R

class UsedeskKnowledgeBaseTheme(
    val strings: Strings = Strings(),
    val colors: Colors = Colors(),
    val dimensions: Dimensions = Dimensions(),
    val drawables: Drawables = Drawables(),
    val textStyles: TextStyles = TextStyles(colors),
    private val animationMillis: Int = 300,
) {
    class Strings(
        @StringRes val articleReviewTitle: Int = R.string.usedesk_kb_review_title,
        @StringRes val sectionsTitle: Int = R.string.usedesk_kb_sections_title,
        @StringRes val searchPlaceholder: Int = R.string.usedesk_kb_search_placeholder,
        @StringRes val searchCancel: Int = R.string.usedesk_kb_search_cancel,
        @StringRes val nothingFound: Int = R.string.usedesk_kb_nothing_found,
        @StringRes val loadFailed: Int = R.string.usedesk_kb_load_failed,
        @StringRes val tryAgain: Int = R.string.usedesk_kb_try_again,
        @StringRes val incorrect: Int = R.string.usedesk_kb_incorrect,
        @StringRes val reviewHint: Int = R.string.usedesk_kb_review_hint,
        @StringRes val send: Int = R.string.usedesk_chat_send,
    )

    class Colors(
        val rootBackground: Color = Color.White,
        val searchBarBackground: Color = Color(0xFFEDEDF0),
        val text: Color = Color(0xFF1C1C1E),
        val hint: Color = Color(0xFF8E8E93),
        val accent: Color = Color(0xFF1E6FD9),
    )

    class Padding(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp)

    class Dimensions(
        val toolbarBottomPadding: Dp = 8.dp,
        val rootPadding: Padding = Padding(start = 16.dp, end = 16.dp),
        val searchBarBottomPadding: Dp = 8.dp,
        val searchBarCornerRadius: Dp = 10.dp,
        val searchBarInnerPadding: Padding = Padding(8.dp, 6.dp, 8.dp, 6.dp),
        val searchBarIconSize: Dp = 20.dp,
        val searchBarQueryPadding: Padding = Padding(start = 8.dp, end = 8.dp),
        val searchBarCancelInterval: Dp = 12.dp,
        val itemPadding: Dp = 12.dp,
    )

    class Drawables(
        @DrawableRes val iconSearch: Int = android.R.drawable.ic_menu_search,
        @DrawableRes val iconSearchCancel: Int = android.R.drawable.ic_menu_close_clear_cancel,
        @DrawableRes val iconSupport: Int = android.R.drawable.sym_action_chat,
    )

    class TextStyles(colors: Colors) {
        val searchText = TextStyle(color = colors.text, fontSize = 16.sp)
        val searchPlaceholder = TextStyle(color = colors.hint, fontSize = 16.sp)
        val searchCancel = TextStyle(color = colors.accent, fontSize = 16.sp)
        val title = TextStyle(color = colors.text, fontSize = 20.sp, fontWeight = FontWeight.Medium)
        val item = TextStyle(color = colors.text, fontSize = 16.sp)
        val body = TextStyle(color = colors.text, fontSize = 15.sp)
        val link = TextStyle(color = colors.accent, fontSize = 15.sp)
    }

    fun <T> animationSpec(): FiniteAnimationSpec<T> = tween(animationMillis)

    companion object {
        fun provider() = UsedeskKnowledgeBaseTheme()
    }
}
