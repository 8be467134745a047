/*
 * Backs the screen that runs a quick survey, checklist form or task form. On creation it loads the
 * questions into data, either from local temporary tables or from the server depending on
 * info.isLocal. It also publishes a date-time pattern and whether the add button is visible. Later
 * UI calls save answers, attach or remove files, check the signature flag, fetch promo DTO details
 * with stock levels for the selected shop, finish the survey or move to the next one. Results
 * reach the UI only through LiveData, and one-shot navigation values are wrapped in Event.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.model.CatalogInfo
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.QuickSurveyTemplate
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull
import com.lorrelix.checklist.core.net.model.dto.PromoDtoRequest
import com.lorrelix.checklist.core.net.model.dto.PromoDtoResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.net.model.dto.StocksResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyResponse
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.model.dto.StocksItemUi
import com.lorrelix.checklist.model.dto.SurveyDtoItemUi
import com.lorrelix.checklist.repository.dto.PromoDtoRepository
import com.lorrelix.checklist.ui.survey.GradesInfo
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.Result

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorrelix.checklist.ui.quickSurvey.execute.saveTempAnswers as saveTempAnswersSuspend

/**
 * Every load and lookup is keyed by info: isLocal picks the loader, type picks the add-button
 * rule, and applicationInstanceId, templateId, applicationId and tempQuickSurveyId are passed to
 * the DAOs and repositories.
 */
class QuickSurveyViewModel(
    shopAllDao: ShopAllDao,
    val context: Context,
    val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val accountDao: AccountDao,
    val inAppReviewRepository: InAppReviewRepository,
    private val applicationsDao: ApplicationsDao,
    private val catalogRepo: CatalogRepository,
    val info: InfoQuickSurvey,
    private val formsSubtaskDao: FormsInstanceDao,
    private val applicationChecklistFormsDao: ApplicationChecklistFormsDao,
    private val applicationChecklistsFormsCommonDao: ApplicationChecklistsFormsCommonDao,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val dtoRepo: PromoDtoRepository,
) : ViewModel() {

    /**
     * Obtained once at construction and only collected when loadDtoInfo is called.
     */
    private val shopSelectedStateFlow = shopAllDao.getSelectedStoreAsync()
    /**
     * Set by whichever loader runs and read by checkSignatureRequired, so it stays false until
     * loading has finished.
     */
    private var signatureRequired = false
    /**
     * Lateinit, so reading it or photoFileQuestionId before the UI assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoFile: File
    lateinit var photoFileQuestionId: String
    /**
     * Stays null until a loader finishes, and also stays null when no template was found.
     */
    var isGalleryProhibited: Boolean? = null
        private set
    var selectedShopId: Long? = null

    private val _data = MutableLiveData<Result<QuestionsWithGrades>>()
    val data: LiveData<Result<QuestionsWithGrades>> = _data

    private val _nextSurvey = MutableLiveData<Event<TempQuickSurvey>>()
    val nextSurvey: LiveData<Event<TempQuickSurvey>> = _nextSurvey

    private val _nextSurveyNull = MutableLiveData<Event<Boolean>>()
    val nextSurveyNull: LiveData<Event<Boolean>> = _nextSurveyNull

    /**
     * These backing fields are public and mutable, so code outside the view model can post to them
     * directly.
     */
    val _finishQuickSurveyEvent = MutableLiveData<Event<Result<Unit>>>()
    val finishQuickSurveyEvent: LiveData<Event<Result<Unit>>> = _finishQuickSurveyEvent

    val _saveTempAnswersResult = MutableLiveData<Result<Unit>>()
    val saveTempAnswersResult: LiveData<Result<Unit>> = _saveTempAnswersResult

    val _goBackEvent = MutableLiveData<Event<Unit>>()
    val goBackEvent: LiveData<Event<Unit>>
        get() = _goBackEvent

    val _goToSurveyResultInfo = MutableLiveData<Event<SurveyResultInfo>>()
    val goToSurveyResultInfo: LiveData<Event<SurveyResultInfo>> = _goToSurveyResultInfo

    val _addAttachmentAdapter = MutableLiveData<Event<FilesWithQuestionId>>()
    val addAttachmentAdapter: LiveData<Event<FilesWithQuestionId>> = _addAttachmentAdapter

    private val _isSignatureRequired = MutableLiveData<Event<Boolean>>()
    val isSignatureRequired: LiveData<Event<Boolean>> = _isSignatureRequired

    /**
     * Starts as null, so observers get null until playVideo posts an intent.
     */
    private val _videoIntentLiveData = MutableLiveData<Intent?>(null)
    val videoIntentLiveData: LiveData<Intent?> = _videoIntentLiveData

    /**
     * Read once at construction, so later changes in the repository do not reach this instance.
     */
    val systemCameraEnabled: Boolean = tempQuickSurveyRepo.systemCameraEnabled
    val _progressDialogResult = MutableLiveData<ProgressDialogStatus>()
    val progressDialogResult: LiveData<ProgressDialogStatus> = _progressDialogResult

    private val _isVisibleAddButton = MutableLiveData<Boolean>()
    val isVisibleAddButton: LiveData<Boolean> = _isVisibleAddButton

    private val _dateTimeFormat = MutableLiveData<String>()
    val dateTimeFormat: LiveData<String> = _dateTimeFormat

    init {
        // Runs on the main dispatcher. initQuickSurvey starts its own IO job and is not joined, so
        // the format and button work below runs alongside the question load and does not wait for
        // it.
        viewModelScope.launch {
            initQuickSurvey()
            val dateTimeFormat = systemPropertyRepo.getBooleanPropertyString("system.dateTimeFormat")
            // The property value is compared literally. A null value or exactly "dd.mm.yyyy" gives
            // the dotted day-first pattern, and any other value gives the month-first slash
            // pattern.
            val format = if (dateTimeFormat != "dd.mm.yyyy" && dateTimeFormat != null) {
                "MM/dd/yyyy HH:mm:ss"
            } else {
                "dd.MM.yyyy HH:mm:ss"
            }
            _dateTimeFormat.postValue(format)

            // Устанавливаем видимость кнопки
            if (info.type == "TASK") {
                // TASK forms read the limit and the instance count from the form subtask. A
                // missing row counts as zero instances and no limit.
                val formsEntity = formsSubtaskDao.getFormsSubtaskSuspend(info.applicationInstanceId, info.templateId)
                val totalInstanceCount = formsEntity?.totalInstanceCount ?: 0L
                // isNull makes a limit of 0 the same as no limit, so only positive limits reach
                // the first branch.
                val maxInstanceCount = isNull(formsEntity?.maxInstanceCount?.toInt())
                if (maxInstanceCount != null) {
                    _isVisibleAddButton.postValue(
                        totalInstanceCount != 1L || totalInstanceCount > maxInstanceCount - 1
                    )
                } else if (totalInstanceCount <= 1) {
                    _isVisibleAddButton.postValue(true)
                } else {
                    _isVisibleAddButton.postValue(false)
                }
            } else if (info.type == "CHECKLIST") {
                // CHECKLIST forms count the stored answers for this checklist. The limit comes
                // from the per-application row and falls back to the common settings when that row
                // or its value is null.
                val subtask = applicationChecklistFormsDao.getApplicationSuspend(
                    info.templateId,
                    info.applicationInstanceId
                )
                val checklistAllAnswers = tempQuickSurveyRepo.quickSurveysForSurveyChecklistCount(
                    info.applicationInstanceId,
                    info.templateId,
                    info.questionAnswerId,
                    info.applicationId
                )
                val commonSettings = applicationChecklistsFormsCommonDao
                    .getApplicationChecklistsFormsCommon(
                        info.applicationId,
                        info.templateId
                    )
                val maxAnswersCount = subtask?.maxInstanceCount
                    ?: commonSettings?.maxInstanceCount?.toInt()
                val maxInstanceCount = isNull(maxAnswersCount)
                val currentCount = checklistAllAnswers.size
                if (maxInstanceCount != null) {
                    _isVisibleAddButton.postValue(
                        currentCount > maxInstanceCount - 1
                    )
                } else if (currentCount <= 1) {
                    _isVisibleAddButton.postValue(true)
                } else {
                    _isVisibleAddButton.postValue(false)
                }
            }
        }
    }

    /**
     * Carries a batch of files with the question they belong to, through addAttachmentAdapter.
     */
    data class FilesWithQuestionId(
        val files: List<File>,
        val photoFileQuestionId: String
    )

    /**
     * Turns both null and 0 into null, so callers only need a null check to mean no limit.
     */
    private fun isNull(instanceCount: Int?): Int? {
        if (instanceCount == null || instanceCount == 0) return null
        return instanceCount
    }

    /**
     * Posts Loading and then the loader result. postValue is needed because this runs on an IO
     * thread.
     */
    private fun initQuickSurvey() = viewModelScope.launch(Dispatchers.IO) {
        _data.postValue(Result.Loading)
        val result = loadQuickSurvey(info.isLocal)
        _data.postValue(result)
    }

    private suspend fun loadQuickSurvey(isLocal: Boolean): Result<QuestionsWithGrades> =
        if (isLocal) loadLocalQuickSurvey() else loadRemoteQuickSurvey()

    private suspend fun loadLocalQuickSurvey(): Result<QuestionsWithGrades> {
        try {
            // The !! throws when no temporary survey matches. The catch below turns that into
            // Result.Error, like any other failure.
            val tempQuickSurvey =
                tempQuickSurveyRepo.getTempQuickSurveyById(
                    tempQuickSurveyId = info.tempQuickSurveyId,
                    type = info.applicationType.toAppType(),
                )!!
            val quickSurveyTemplate =
                if (info.applicationInstanceId != "") {
                    tempQuickSurveyRepo.getQuickSurveyTemplateByIdSurvey(
                        tempQuickSurvey.templateId,
                    )
                } else {
                    tempQuickSurveyRepo.getQuickSurveyTemplateById(tempQuickSurvey.templateId)
                }
            val questions = tempQuickSurveyRepo.getQuestions(info.tempQuickSurveyId)
            signatureRequired = tempQuickSurvey.signatureRequired == 1
            isGalleryProhibited = quickSurveyTemplate?.isGalleryProhibited
            // Header rows are numbered from 1 in comparator order, and the number is the map key.
            // CATALOG_VALUE_ATTRIBUTE headers use up a number even when no attribute name is
            // found, so keys can skip. For example, a value header, an unmatched attribute and a
            // matched attribute give keys 1 and 3. Headers of other source types use no number.
            var numberAdditionalInfo: Long = 1
            val mapAdditionalInfo: HashMap<Long, CatalogInfo> = hashMapOf()
            val headersList = applicationsDao
                .getApplicationViewSettingsById(tempQuickSurvey.templateId, info.applicationId)
                .filter { it.ruleType == "HEADER" }
                .sortedWith(RowNumberComparator())
            // -1 stands in when the survey, the catalog value or its schema has no id, so each
            // lookup still gets a number.
            val catalogValues = QuestionRepo
                .getCatalogValues(tempQuickSurvey.catalogValues ?: -1)
            val catalogAttributesValues = catalogRepo
                .getCatalogAttributeValue(catalogValues?.id ?: -1)
            val catalogAttributes = catalogRepo
                .getCatalogAttributeBySchemaId(catalogValues?.schemaId ?: -1)

            headersList.forEach { header ->
                when (header.sourceType) {
                    "CATALOG_VALUE" -> {
                        mapAdditionalInfo[numberAdditionalInfo] = CatalogInfo(
                            key = catalogValues?.name ?: "",
                            value = "",
                            font = header.fontStyle
                        )
                        numberAdditionalInfo++
                    }

                    "CATALOG_VALUE_ATTRIBUTE" -> {
                        // Header sourceId is a string, so the attribute id is turned into a string
                        // before comparing.
                        val catalogAttributesValue = catalogAttributesValues
                            .find { it.attributeId.toString() == header.sourceId }
                        val catalogAttributeName =
                            catalogAttributes.find { it.id == catalogAttributesValue?.attributeId }
                        catalogAttributeName?.name?.let { name ->
                            mapAdditionalInfo[numberAdditionalInfo] = CatalogInfo(
                                key = "$name: ",
                                value = catalogAttributesValue?.attributeValue ?: "",
                                font = header.fontStyle
                            )
                        }
                        numberAdditionalInfo++
                    }
                }
            }

            // toSortedMap orders the entries by header number, so the display order follows the
            // sorted headers and not the hash order.
            return Result.Success(
                TempQuickSurveyQuestionFull.Mapper.mapListToQuestionsWithGrades(
                    list = questions,
                    withGrades = tempQuickSurvey.withGrades,
                    showGrades = tempQuickSurvey.showGrades,
                    catalogValue = mapAdditionalInfo.toSortedMap(),
                    detMirDTOId = tempQuickSurvey.detMirDTOId,
                ),
            )
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            return Result.Error(e)
        }
    }

    private suspend fun loadRemoteQuickSurvey(): Result<QuestionsWithGrades> {
        try {
            val questions = tempQuickSurveyRepo.getRemoteQuestions(info.tempQuickSurveyId)
            val quickSurvey = tempQuickSurveyRepo.getQuickSurvey(info.tempQuickSurveyId)
            val quickSurveyTemplate =
                tempQuickSurveyRepo.getQuickSurveyTemplateById(quickSurvey.templateId)
            signatureRequired = quickSurvey.signatureRequired
            isGalleryProhibited = quickSurveyTemplate?.isGalleryProhibited
            // Grade visibility depends on whether the current account executes this survey; see
            // createGradesInfo.
            val gradesInfo = createGradesInfo(quickSurvey, quickSurveyTemplate)
            // Passed positionally after the named arguments: the survey id and null, where the
            // local loader passes the catalog header map.
            return Result.Success(
                QuestionsWithGrades(
                    questions = questions.map { QuickSurveyRemoteMapper.mapResponseQuestion(it) },
                    withGrades = gradesInfo.withGrades,
                    showGrades = gradesInfo.showGrades,
                    info.tempQuickSurveyId,
                    null,
                )
            )
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            return Result.Error(e)
        }
    }

    private val _dtoList = MutableLiveData<SurveyDtoItemUi>()
    val dtoList: LiveData<SurveyDtoItemUi> = _dtoList

    fun loadDtoInfo(detMirDtoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each value the selected-shop flow emits goes to DtoInfoCollector along with the DTO
            // id. The collecting coroutine lives in viewModelScope, so it ends no later than the
            // view model.
            shopSelectedStateFlow.collect(DtoInfoCollector(this@QuickSurveyViewModel, detMirDtoId))
        }
    }

    /**
     * runCatching turns any thrown exception into null. The chain also gives null for a
     * non-successful response, a null body or an empty list; otherwise it returns the first DTO.
     */
    suspend fun fetchPromoDto(
        shopId: Long,
        detMirDtoId: String
    ) = runCatching {
        dtoRepo.getPromoDto(PromoDtoRequest(shopId, ids = listOf(detMirDtoId)))
    }.getOrNull()
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.firstOrNull()

    /**
     * The first good supplies the summary fields. Quantity, stocks and cachedAt stay null here and
     * are filled in by updateDtoList.
     */
    fun createSurveyDto(dtoResponse: PromoDtoResponse): SurveyDtoItemUi {
        val firstGood = dtoResponse.goods?.firstOrNull()
        return SurveyDtoItemUi(
            dtoId = dtoResponse.id,
            dtoTitle = dtoResponse.name,
            materialId = firstGood?.materialId,
            cachedAt = null,
            images = dtoResponse.attachments?.map { it.url },
            code = firstGood?.code,
            productTitle = firstGood?.name,
            quantity = null,
            priority = firstGood?.priority,
            goods = dtoResponse.goods,
            stocks = null,
            validFrom = dtoResponse.validFrom,
            validTo = dtoResponse.validTo
        )
    }

    /**
     * Gives null for an exception, an unsuccessful response or a missing body, the same way
     * fetchPromoDto does.
     */
    suspend fun fetchDtoStocks(
        shopId: Long,
        dtoId: String
    ) = runCatching {
        dtoRepo.getStocks(StocksRequest(shopId, dtoId))
    }.getOrNull()
        ?.takeIf { it.isSuccessful }
        ?.body()

    /**
     * Posts nothing when the stock data is null, when it is empty, or when the DTO has no goods,
     * so the previous dtoList value stays in place.
     */
    fun updateDtoList(surveyDto: SurveyDtoItemUi, dtoStocks: StocksResponse) {
        val stockItems = dtoStocks.data ?: return
        if (stockItems.isNotEmpty() && !surveyDto.goods.isNullOrEmpty()) {
            // associateBy keeps the last stock item for a repeated materialId.
            val stocksMap = stockItems.associateBy { it.materialId }
            // Top-level quantity comes from the first stock item, whatever good it belongs to.
            _dtoList.postValue(
                surveyDto.copy(
                    cachedAt = dtoStocks.cachedAt,
                    quantity = stockItems.firstOrNull()?.quantity,
                    stocks = surveyDto.goods?.mapNotNull {
                        // Goods with no stock entry are dropped. For example, goods A and B with
                        // stock only for B give a stocks list holding only B.
                        val stock = stocksMap[it.materialId] ?: return@mapNotNull null
                        StocksItemUi(
                            materialId = it.materialId,
                            code = it.code,
                            title = it.name,
                            quantity = stock.quantity,
                            priority = it.priority
                        )
                    }
                )
            )
        }
    }

    private suspend fun createGradesInfo(
        quickSurvey: QuickSurveyResponse,
        quickSurveyTemplate: QuickSurveyTemplate?,
    ): GradesInfo {
        // isExecuted is true only when a current account exists and its id equals the survey's
        // executorId.
        val myAccount = accountDao.getCurrentAccount()?.id
        val isExecuted = myAccount?.toLong() == quickSurvey.executorId

        // The executor sees grades only when the template says so, and a missing template or flag
        // counts as false. Anyone else always gets showGrades true.
        return GradesInfo(
            withGrades = quickSurvey.withGrades,
            showGrades = (if (isExecuted) quickSurveyTemplate?.showGrades else true) ?: false,
        )
    }

    fun checkSignatureRequired() {
        viewModelScope.launch {
            // Waits one second and then sets the value on the main thread. The value is whatever
            // flag the loader has stored by then.
            delay(1000)
            _isSignatureRequired.value = signatureRequired.toEvent()
        }
    }

    fun writeSignatureToFile(signature: Bitmap): File {
        val bytes = ByteArrayOutputStream().apply {
            // Quality 0 is the strongest JPEG compression. The whole image is held in memory
            // before it is written.
            signature.compress(Bitmap.CompressFormat.JPEG, 0, this)
        }
        // createTempFile makes a unique name in the app's private files directory, so repeated
        // signatures do not overwrite each other. This runs on the caller's thread.
        return File.createTempFile(
            "signature",
            ".jpeg",
            context.filesDir,
        ).apply {
            writeBytes(bytes.toByteArray())
        }
    }

    fun saveTempAnswers(
        answers: Map<String, UserAnswer>,
        onComplete: () -> Unit = {},
    ) {
        // The suspend form posts the save result itself and then calls onComplete.
        viewModelScope.launch(Dispatchers.IO) {
            saveTempAnswersSuspend(answers, onComplete)
        }
    }

    fun addAnswerFromCatalog(questionId: Long, id: Long, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The custom answer is deleted before the catalog id and text are stored as the label,
            // all in one coroutine, so the two steps run in order.
            tempQuickSurveyRepo.deleteCustomAnswerByQuestionId(questionId)
            tempQuickSurveyRepo.addLabelWithDeleteAll(questionId, id.toString(), text)
        }
    }

    fun deleteLabelsByQuestionId(questionId: Long) {
        // Clears only the labels. Unlike removeAnswerFromCatalog, it leaves any custom answer in
        // place.
        viewModelScope.launch(Dispatchers.Default) {
            tempQuickSurveyRepo.deleteLabelsByQuestionId(questionId)
        }
    }

    fun removeAnswerFromCatalog(questionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            tempQuickSurveyRepo.deleteCustomAnswerByQuestionId(questionId)
            tempQuickSurveyRepo.deleteLabelsByQuestionId(questionId)
        }
    }

    fun addFileToQuestion(questionId: String, vararg photoFiles: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies the vararg into an array for addFilesToQuestion.
            addFilesToQuestion(arrayOf(*photoFiles), questionId)
        }
    }

    fun removeAttachment(pathToFile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored attachment record is removed first, and then the file on disk is deleted.
            tempQuickSurveyRepo.removeAttachment(pathToFile)
            val file = File(pathToFile)
            PhotoUtil.deleteFile(file)
        }
    }

    fun completeSurvey(
        it: Map<String, UserAnswer>,
        infoLocal: SurveyResultInfo?,
        signature: Bitmap?
    ) {
        // The analytics event is sent only for quick surveys, not for checklists or surveys.
        if (info.applicationType == ApplicationTypeParcelable.QUICK_SURVEY) {
            Analytics.log(
                Analytics.Event.quickSurveyInProgress_finish_click,
                mapOf(
                    Analytics.Attribute.quickSurveyId to info.tempQuickSurveyId
                )
            )
        }
        // finishSurvey starts only from the completion callback, so the answers are saved before
        // the survey is finished, in a new IO coroutine.
        saveTempAnswers(it) {
            viewModelScope.launch(Dispatchers.IO) {
                finishSurvey(signature, infoLocal)
            }
        }
    }

    fun addImagesFromGallery(images: Array<String>, photoFileQuestionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            addGalleryImages(images, photoFileQuestionId)
        }
    }

    fun playVideo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // setDataAndType replaces the data set by the constructor and adds the video/mp4 MIME
        // type. The intent is only posted; the UI has to start it.
        intent.setDataAndType(Uri.parse(url), "video/mp4")
        _videoIntentLiveData.postValue(intent)
    }

    fun downloadFile(url: String) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The file name is the last path part of the URL, so "a/b/report.pdf" is saved as
        // report.pdf in the app's external Downloads folder. A notification is shown during and
        // after the download.
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS, File(url).name
            ).setTitle(File(url).name).setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
        downloadManager.enqueue(request)
    }

    /**
     * Maps each parcelable type to the core ApplicationType with the same name. The when covers
     * every value, so adding a value means adding a branch here.
     */
    fun ApplicationTypeParcelable.toAppType() = when (this) {
        ApplicationTypeParcelable.QUICK_SURVEY ->
            com.lorrelix.checklist.core.model.ApplicationType.QUICK_SURVEY

        ApplicationTypeParcelable.CHECKLIST -> com.lorrelix.checklist.core.model.ApplicationType.CHECKLIST
        ApplicationTypeParcelable.SURVEY -> com.lorrelix.checklist.core.model.ApplicationType.SURVEY
    }

    fun nextSurvey() {
        viewModelScope.launch {
            // Looks up the next survey for this task instance. A found survey and a missing one
            // are sent through separate LiveData.
            tempQuickSurveyRepo.getNextQuickSurveysForSurveyTask(
                info.applicationInstanceId,
                info.templateId,
                info.tempQuickSurveyId
            )?.let {
                _nextSurvey.postValue(it.toEvent())
            } ?: _nextSurveyNull.postValue(true.toEvent())
        }
    }

    fun nextSurveyChecklist() {
        viewModelScope.launch {
            // Uses another argument set of the same repository method (template, survey and
            // application ids) for checklists. It reports through the same two LiveData as
            // nextSurvey.
            tempQuickSurveyRepo.getNextQuickSurveysForSurveyTask(
                info.templateId,
                info.tempQuickSurveyId,
                info.applicationId
            )?.let {
                _nextSurvey.postValue(it.toEvent())
            } ?: _nextSurveyNull.postValue(true.toEvent())
        }
    }

    /**
     * Values carried by progressDialogResult.
     */
    enum class ProgressDialogStatus { ERROR, SUCCESS }
}
