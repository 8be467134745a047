package com.lorrelix.checklist.ui.settings

import android.view.View
import android.widget.CompoundButton
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.repository.LanguageRepository.Companion.AvailableLocale
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.ui.languages.LanguageBottomSheetDialogFragment
import com.lorrelix.checklist.ui.languages.LanguageUI
import com.lorrelix.checklist.ui.languages.LanguageViewModel
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings sheet and the language sheet it opens (P02 jobs 27, 28). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SettingsJobsTest {

    @get:Rule
    val user = SignedIn()

    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun job28_switchesStoreTheCameraAndAutoScrollChoice_languageRowOpensTheLanguageSheet() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = SettingsBottomSheetDialog.newInstance()
        sheet.show(host.supportFragmentManager, null)
        HostActivity.idle()
        val view = sheet.requireView()
        val settings = AppSettings.getInstance()
        val camera = view.findViewById<CompoundButton>(R.id.swSystemCameraEnabled)
        val autoScroll = view.findViewById<CompoundButton>(R.id.swAutoScrollEnabled)
        val cameraBefore = settings.systemCameraEnabled
        val autoScrollBefore = settings.isAutoScrollEnabled

        camera.performClick()
        autoScroll.performClick()
        HostActivity.idle()

        assertEquals(!cameraBefore, settings.systemCameraEnabled)
        assertEquals(!cameraBefore, camera.isChecked)
        assertEquals(!autoScrollBefore, settings.isAutoScrollEnabled)
        assertEquals(!autoScrollBefore, autoScroll.isChecked)

        view.findViewById<View>(R.id.tvLanguage).performClick()
        HostActivity.idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is LanguageBottomSheetDialogFragment })
        assertFalse(sheet.isAdded)
    }

    @Test
    fun job27_pickedLanguageIsStoredAndAskedForARestart_arabicHidesHebrew() {
        val languages = user.koin.get<LanguageViewModel>()
        HostActivity.idle()
        val listed = languages.languages.value!!
        assertEquals(listOf(AvailableLocale.EN.code), listed.filter { it.selected }.map { it.code })
        val russian: LanguageUI = listed.single { it.code == AvailableLocale.RU.code }

        languages.selectLocale(russian)

        assertEquals("ru", AppSettings.getInstance().locale)
        assertEquals("ru", Locale.getDefault().language)
        assertTrue(languages.changeLocaleEvent.value != null)

        languages.selectLocale(listed.single { it.code == AvailableLocale.AR.code })
        val inArabic = user.koin.get<LanguageViewModel>()
        HostActivity.idle()
        assertFalse(inArabic.languages.value!!.any { it.code == AvailableLocale.IW.code })
    }
}
