/*
 * Robolectric tests that drive the checklist screens as a signed-in supervisor would, by tapping
 * views found by their text and then polling until the local database and the server copy agree
 * with what was tapped. The helpers build the path through the app: openChecklist goes from the
 * board's In progress page to the checklist screen, category goes on to one category's question
 * list, and question picks a question's card inside that list. Every check reads the one checklist
 * in EDITING status through editing. Local answers and photos come from the DbsHolder DAOs, and
 * server state comes from user.server.
 */
package com.lorrelix.checklist.ui.checklist

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.core.utils.DateUtil
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.host.DeviceCamera
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionPrevCheckFragment
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListFragment
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment
import com.lorrelix.checklist.ui.checklists.hints.HintFragment
import com.lorrelix.checklist.host.grantRequestedPermissions
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.systemCameraTakesPhoto
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.photo.PhotoFragment
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import com.lorrelix.checklist.core.net.State
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap

/** Filling a checklist in progress (jobs 50-62), opened from the board's In progress page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.camera.core"], shadows = [SignedPackageManager::class, HostApplication::class, DeviceCamera::class], qualifiers = "w411dp-h891dp")
class FillChecklistJobsTest {
    /**
     * Rule that signs in the supervisor account before each test and supplies the app, the
     * activity, the koin container and the test server that the tests use.
     */
    @get:Rule val user = SignedIn("supervisor", "super123")

    /**
     * Read again from the server on every use, and single throws unless exactly one checklist is
     * in EDITING status. That is why job62 keeps the id before it finishes the checklist.
     */
    private val editing get() = user.server.checklists.all().single { it.get("statusName").asString == "EDITING" }.get("id").asLong

    /** The board's In progress page, then the checklist's row: the checklist screen. */
    private fun openChecklist(): View {
        // Page 1 of the board is In progress. The checklist's row is found by its title text and
        // tapped.
        user.boardPage(1).tap("Store opening audit")
        // screen waits for the fragment to be resumed with a view, so the view is returned only
        // once the navigation has finished.
        return user.activity.screen<ChecklistFragment>().requireView()
    }

    /** The category's questions, from the checklist screen shown. */
    private fun category(name: String): View {
        // This only works while a ChecklistFragment is resumed, so call openChecklist first or go
        // back to that screen.
        user.activity.screen<ChecklistFragment>().requireView().tap(name)
        return user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
    }

    /**
     * Both steps from the board: the checklist, then the named category's question list.
     */
    private fun openCategory(name: String): View {
        openChecklist()
        return category(name)
    }

    /**
     * Maps each question id of the editing checklist to its locally stored answer. It is built
     * again on each call, so every poll sees fresh values.
     */
    private fun answers() = DbsHolder.questionDao.getChecklistQuestions(editing).associate { it.id to it.answer }

    /**
     * Both category names must appear on the checklist screen, and the comment field must save
     * through the keyboard's Done action.
     */
    @Test
    fun job50_theChecklistShowsItsCategoriesAndTakesAComment() {
        val screen = openChecklist()
        screen.text("Entrance")
        screen.text("Sales floor")
        val comment = screen.findViewById<TextView>(R.id.comment_tv)
        comment.text = "Checked at opening"
        // The Done action is what triggers saving. The wait below then checks the server copy, so
        // the comment has to travel all the way to the server.
        comment.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // The first block only describes the state for the wait, and the second is the condition
        // that is polled.
        waitUntil({ user.server.checklists.get(editing) }) { user.server.checklists.get(editing).get("comment")?.asString == "Checked at opening" }
    }

    @Test
    fun job52_answersOfACategoryAreKept() {
        // A Yes and a Partly answer are stored as weights. No then needs a fix, and N/A for all
        // needs a confirmation.
        val category = openCategory("Entrance")
        category.row("Entrance is clean", R.id.card).findViewById<View>(R.id.btnAnswerYes).tap()
        category.row("Opening hours are displayed", R.id.card).findViewById<View>(R.id.btnAnswerPartly).tap()
        // Ids 111 and 112 are the two Entrance questions: Yes is stored as 5.0 and Partly as 2.5.
        waitUntil({ answers() }) { answers()[111] == 5.0 && answers()[112] == 2.5 }
        // The row is looked up again on every call, so a row redrawn after an answer is still
        // found rather than a view held from before.
        val hours = { id: Int -> category.row("Opening hours are displayed", R.id.card).findViewById<View>(id) }
        waitUntil({ "partly selected" }) { hours(R.id.btnAnswerPartly).isSelected }
        // The chosen answer is drawn filled (its text turns white over it).
        assertEquals(ContextCompat.getColor(user.app, R.color.inspection_question_neutral),
            (hours(R.id.btnAnswerPartly).background.current as GradientDrawable).color!!.defaultColor)
        // "No" needs a fix: the row offers the days, and the user gives it three.
        hours(R.id.btnAnswerNo).tap()
        // Tapping No alone must select it and also check the needs-repair switch. The switch
        // itself is never tapped here.
        waitUntil({ "no selected, needs fix: ${stored(112).answer} ${stored(112).change}" }) {
            hours(R.id.btnAnswerNo).isSelected && (hours(R.id.switchNeedRepair) as Checkable).isChecked
        }
        // A No answer is stored as 0.0.
        assertEquals(0.0, stored(112).answer!!, 0.0)
        val days = { hours(R.id.btn3DaysToFix) }
        // The days-to-fix buttons appear only after No has been chosen, so the test waits for them
        // before tapping.
        waitUntil({ "the days to fix shown" }) { days().isShown }
        days().tap()
        waitUntil({ stored(112) }) { stored(112).daysForAction == 3 }
        waitUntil({ "three days selected" }) { days().isSelected }
        // N/A for all: answers are given, so the app asks first.
        val all = category.findViewById<SwitchCompat>(R.id.switchNotActual)
        waitUntil({ "the N/A for all switch" }) { all.isShown }
        all.tap()
        // The confirmation is whichever dialog Robolectric recorded last. Its positive button
        // accepts N/A for every question.
        waitUntil({ "the N/A confirmation" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Both questions must become not actual, and question 112's needs-change flag must no
        // longer be true, whether it is null or false.
        waitUntil({ "${stored(111)} ${stored(112)}" }) { stored(111).isNotActual && stored(112).isNotActual && stored(112).change != true }
        waitUntil({ "the switch on" }) { all.isChecked && hours(R.id.btnAnswerNonActual).isSelected }
    }

    /**
     * The single stored question with this id in the editing checklist; single throws if it is
     * missing.
     */
    private fun stored(id: Long) = DbsHolder.questionDao.getChecklistQuestions(editing).single { it.id == id }

    /**
     * The card that holds the question's text, found by walking up from the text view to the view
     * with the card id.
     */
    private fun question(category: View, name: String) = category.row(name, R.id.card)

    @Test
    fun job53_aCustomAnswerIsChosen() {
        val category = openCategory("Sales floor")
        // The answer is tapped by its label, and tap climbs to the nearest clickable parent.
        question(category, "Price tags are in place").tap("All in place")
        // The description lists every question's chosen answer id. The condition expects answer
        // 1211 on question 121.
        waitUntil({ DbsHolder.questionDao.getChecklistQuestions(editing).map { it.possibleAnswerId } }) {
            DbsHolder.questionDao.getChecklistQuestions(editing).single { it.id == 121L }.possibleAnswerId == 1211L
        }
    }

    @Test
    fun job54_theHintShowsItsText() {
        // The hint icon on the question's card opens the hint screen.
        question(openCategory("Entrance"), "Entrance is clean").findViewById<View>(R.id.hint).tap()
        user.activity.screen<HintFragment>().requireView().text("Look at the doors and the mat")
    }

    @Test
    fun job55_thePreviousResultOfAQuestionShows() {
        // The previous-inspection area on the card opens that question's previous check.
        question(openCategory("Entrance"), "Entrance is clean").findViewById<View>(R.id.previousInspectionLayout).tap()
        val previous = user.activity.screen<QuestionPrevCheckFragment>().requireView()
        previous.text("Entrance is clean")
        // The previous check, the seed's finished one at Riverside, shows the day it was finished.
        val finished = user.server.checklists.all().single { it.get("shopId").asLong == 101L && it.get("statusName").asString == "FIXED" }.get("finishDate").asLong
        val day = { previous.all().filterIsInstance<TextView>().firstOrNull { it.id == R.id.dateTv && it.isShown }?.text?.toString() }
        // Both sides go through DateUtil.getOnlyDayAndMonth, so the test does not depend on the
        // date format.
        waitUntil({ day() }) { day() == DateUtil.getOnlyDayAndMonth(finished) }
        val photo = { previous.all().filterIsInstance<ImageView>().firstOrNull { it.id == R.id.image && it.isShown } }
        // The image counts only once it shows a photo of the SEED_PHOTO colour loaded from the
        // server's answer-files path.
        waitUntil({ "its photo drawn from the server, now ${photo()?.drawable}" }) { photo()?.showsCameraPhotoFrom(user.server.url + "/api/survey/answers/files/", SEED_PHOTO) == true }
    }

    @Test
    fun job56_theQuestionsAreSearched() {
        // The toolbar's search item is run through its menu id instead of being tapped on screen.
        openChecklist().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.itemSearch, 0)
        val search = user.activity.screen<QuestionsListFragment>().requireView()
        search.text("Price tags are in place")
    }

    @Test
    fun job62_finishingIsConfirmedOnceTheRequiredAnswersAreGiven_atTheStoreItIsSent() {
        // Kept before finishing, because editing throws once no checklist is left in EDITING
        // status.
        val finished = editing
        // The device is at the Riverside store; the Store tab, shown first, asks for the location and the user grants it.
        deviceAt(user.app, 55.77, 37.65)
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        // Video attachments on (the administrator's setting, reached with a sync): the entrance's "No", with its comment, is shown by a video from the gallery.
        galleryHoldsAPhoto(user.app)
        // The server's state is locked while the property changes, since the server reads it from
        // its own thread.
        synchronized(user.server.state) { user.server.state.setSystemProperty("system.videoAttachments.enabled", "true") }
        user.boardSyncButton().tap()
        // The sync must have brought the property into the local SystemPropertyRepo before any
        // category opens.
        waitUntil({ "video attachments on" }) { user.koin.get<SystemPropertyRepo>().getBooleanProperty("system.videoAttachments.enabled") == true }
        val entrance = openCategory("Entrance")
        val clean = { question(entrance, "Entrance is clean") }
        clean().findViewById<View>(R.id.btnAnswerNo).tap()
        val comment = { clean().findViewById<TextView>(R.id.etComment) }
        waitUntil({ "the comment field" }) { comment().isShown }
        comment().text = "Mud at the door"
        clean().tap()
        clean().findViewById<View>(R.id.btnAddImageFromGallery).tap()
        // The gallery picker is switched to videos before its first tile is picked.
        galleryPickerPicksItsFirstTile(user.activity, switchTo = R.id.switchVideo)
        // On mobile data the app asks before it sends a video; the user allows it, each time it asks (a yes holds for a
        // second: AppSettings.isVideoUploadAllowedOnMobileNetwork).
        val ask = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.questionTV)?.text == user.app.getString(R.string.allow_upload_video_on_mobile_network) } }
        waitUntil({ "the mobile-data question" }) { ask() != null }
        // Once on the server, the row counts the video.
        val counter = { clean().findViewById<TextView>(R.id.tvAttachmentsCounter).text.toString() }
        // Each poll taps OK on any mobile-data question that is showing, so every repeated
        // question is answered. When none shows, the safe call skips the tap.
        waitUntil({ "the video counted: ${counter()}; on the server ${user.server.checklists.photos(finished, 111, "photos", true)}" }) {
            ask()?.findViewById<View>(R.id.okTV)?.tap()
            // The counter reads 1 once the single video has been counted.
            counter() == "1"
        }
        question(entrance, "Opening hours are displayed").findViewById<View>(R.id.btnAnswerPartly).tap()
        user.activity.onBackPressed()
        val checklist = user.activity.screen<ChecklistFragment>().requireView()
        // The checklist screen must show 2/2 once both Entrance questions have answers.
        checklist.text("2/2")
        // A required answer missing: the finish opens the category that lacks it.
        checklist.findViewById<View>(R.id.btnFinish).tap()
        val sales = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        sales.text("Sales floor")
        question(sales, "Price tags are in place").tap("All in place")
        user.activity.onBackPressed()
        val finish = user.activity.screen<ChecklistFragment>().requireView().findViewById<View>(R.id.btnFinish)
        // The button turns red once every required answer is given.
        waitUntil({ "the finish button active; answers ${answers()}" }) { (finish.background as? ColorDrawable)?.color == user.app.getColor(R.color.qvalon_red) }
        finish.tap()
        waitUntil({ "the finish's confirmation" }) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.okTV) != null } }
        // The newest showing dialog that has an OK view is the finish confirmation. Its text is
        // checked before OK is tapped.
        val confirmation = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.okTV) != null }
        confirmation.window!!.decorView.text(user.activity.getString(R.string.question_finish_checklist))
        confirmation.findViewById<View>(R.id.okTV).tap()
        // The template has no criteria: the checklist closes, finished where the device stands.
        waitUntil({ "back on the board: ${user.activity.supportFragmentManager.fragments}, ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { d -> d.window!!.decorView.all().filterIsInstance<TextView>().map { it.text }.toList() }}, ${DbsHolder.checklistsDao.getChecklist(finished)?.statusName}" }) { user.activity.supportFragmentManager.findFragmentById(R.id.nest) is BottomNavigationFragment }
        // The local copy must now be in REVIEW status and hold the device's latitude as where it
        // ended.
        val closed = DbsHolder.checklistsDao.getChecklist(finished)!!
        assertEquals(State.REVIEW, closed.statusName)
        assertEquals(55.77, closed.endLatitude!!, 0.0001)

        // The server copy must reach REVIEW status as well.
        waitUntil({ user.server.checklists.get(finished) }) { user.server.checklists.get(finished).get("statusName").asString == "REVIEW" }
        // Once sent, the Finished page (the tab opened again) shows the grade the server gave it (half of the hours' weight, none of the entrance's), and its report the answers.
        user.tab(R.id.navOther)
        // The finished row is found by its grade text. With the default locale, 50.0 becomes
        // "50.00", or "50,00" where a decimal comma is used.
        user.boardPage(2).row(String.format(Locale.getDefault(), "%1.2f", 50.0), R.id.cardChecklist).tap()
        val report = user.activity.screen<ReportChecklistInfoFragment>().requireView()
        val answer = { report.row("Entrance is clean", R.id.clHeader).findViewById<TextView>(R.id.tvCurrentGrade).text.toString() }
        // The report's current grade for the entrance question shows the app's word for No.
        waitUntil({ answer() }) { answer() == user.app.getString(R.string.word_no) }
    }

    /** Settings' system camera on, then a photo of "Entrance is clean" taken with it. */
    private fun photoOfTheEntrance(photos: Int = 1) {
        // Must be called from the board, because it opens the Other tab and then goes to the
        // Entrance category from the board.
        user.systemCameraOn()

        val camera = question(openCategory("Entrance"), "Entrance is clean").findViewById<View>(R.id.btnAddPhotoFromCamera)
        // The first tap asks for the camera permission. After it is granted, the second tap opens
        // the camera.
        camera.tap()
        grantRequestedPermissions(user.activity)
        camera.tap()
        systemCameraTakesPhoto(user.activity)
        // Runs the services the app started. The wait then counts the stored photos of question
        // 111 until they reach the photos argument.
        startedServicesRun(user.app)
        waitUntil({ "the question's photos" }) { DbsHolder.photoDao.getQuestionPhotos(editing, 111).size == photos }
    }

    @Test
    fun job57_aPhotoFromTheBuiltInCameraAndOneFromTheSystemCameraJoinTheQuestion() {
        // The built-in camera (the default): one photo, then Done.
        val camera = question(openCategory("Entrance"), "Entrance is clean").findViewById<View>(R.id.btnAddPhotoFromCamera)
        camera.tap()
        grantRequestedPermissions(user.activity)
        camera.tap()
        // The camera fragment is looked up through Class.forName and cast, then found like the
        // other screens.
        val nest = user.activity.screen(Class.forName("com.lorrelix.camera.nest.CameraNestFragment") as Class<Fragment>).requireView()
        waitUntil({ "the capture button" }) { nest.findViewById<View>(R.id.capture_image)?.isShown == true }
        nest.findViewById<View>(R.id.capture_image).tap()
        waitUntil({ "Done after the capture" }) { nest.findViewById<View>(R.id.ivDone).isShown }
        nest.findViewById<View>(R.id.ivDone).tap()
        user.activity.screen<InspectionCategoryQuestionsFragment>()
        // The started services are run again on each poll until the captured photo is stored.
        waitUntil({ "the question's photos" }) { startedServicesRun(user.app); DbsHolder.photoDao.getQuestionPhotos(editing, 111).size == 1 }
        // Two backs return to the board, where photoOfTheEntrance has to begin.
        user.activity.onBackPressed()
        user.activity.screen<ChecklistFragment>()
        user.activity.onBackPressed()
        user.activity.screen<BottomNavigationFragment>()
        // One photo already exists from the built-in camera, so two are expected.
        photoOfTheEntrance(photos = 2)
        // Answered, then synced by hand on the board before the finish: the answers and photos reach the server and stay on the device.
        val entrance = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        question(entrance, "Entrance is clean").findViewById<View>(R.id.btnAnswerYes).tap()
        question(entrance, "Opening hours are displayed").findViewById<View>(R.id.btnAnswerNo).tap()
        waitUntil({ answers() }) { answers()[111] == 5.0 && answers()[112] == 0.0 }
        user.activity.onBackPressed()
        user.activity.screen<ChecklistFragment>()
        user.activity.onBackPressed()
        val sync = user.boardSyncButton()
        // The modification time before the sync. It must change once the server's copy has been
        // downloaded over the local one.
        val answered = DbsHolder.checklistsDao.getChecklist(editing)!!.lastModifiedAt
        sync.tap()
        // Maps each server question id to a list of its answer, or null when the JSON answer is
        // null, and its photo count.
        val onServer = { user.server.checklists.get(editing).getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("questions") }.map { it.asJsonObject }
            .associate { it.get("id").asLong to listOf(it.get("answer")?.takeIf { a -> !a.isJsonNull }?.asDouble, it.getAsJsonArray("photos")?.size()) } }
        // Question 111 must hold 5.0 and two photos, and question 112 must hold 0.0.
        waitUntil({ "${onServer()} on the server" }) { onServer()[111L] == listOf(5.0, 2) && onServer()[112L]?.first() == 0.0 }
        // The sync then downloads the server's copy over the local one (stamped with the server's time): the answers and photos stay.
        val photos = { DbsHolder.photoDao.getQuestionPhotos(editing, 111).size }
        waitUntil({ "${answers()}, ${photos()} photos" }) {
            // The new timestamp proves the download replaced the local copy, while the answers and
            // both photos stay the same.
            DbsHolder.checklistsDao.getChecklist(editing)!!.lastModifiedAt != answered && answers()[111] == 5.0 && answers()[112] == 0.0 && photos() == 2
        }
    }

    @Test
    fun job64_theGalleryShowsTheQuestionsPhotos() {
        photoOfTheEntrance()
        user.activity.onBackPressed()
        // The photos screen is opened from the checklist toolbar's menu item.
        user.activity.screen<ChecklistFragment>().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionGoPhoto, 0)
        val gallery = user.activity.screen<PhotoFragment>().requireView()
        gallery.text("Entrance is clean")
        // Each photo shows one source mark, not both.
        val shown = { id: Int -> gallery.all().count { it.isShown && it.id == id } }
        waitUntil({ "marks ${shown(R.id.photoCamera)} + ${shown(R.id.photoGallery)}" }) {
            // At least one photo must be shown, and the camera and gallery marks together must
            // equal the photo count. For example, three photos need three marks in total.
            shown(R.id.country_photo) > 0 && shown(R.id.photoCamera) + shown(R.id.photoGallery) == shown(R.id.country_photo)
        }
    }
}
