package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.lorrelix.checklist.core.model.db.tasks.ExtendedPhotoreportsShopInfo;
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


/**
 * Room implementation of {@link ManualWithExecutableTaskDao}. The lookup of a manual task with its
 * executable tasks by server id runs a live query and maps the matching cursor row to the view.
 */
public final class ManualWithExecutableTaskDao_Impl implements ManualWithExecutableTaskDao {
    private final RoomDatabase __db;

    public ManualWithExecutableTaskDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns an observable that holds the manual task whose serverId equals id. The query does
     * not run here. It runs later, off the caller's thread, when the LiveData gets an active
     * observer, and again each time the observed tables change. An unknown id yields a null value
     * rather than an error or an empty observable.
     */
    @Override
    public LiveData<ManualWithExecutableTasksView> getTaskById(final long id) {
        // The match is on serverId, not on the local _id column. A task with no server id yet
        // (serverId NULL) can never be found here, because "NULL = ?" is never true in SQL.
        final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE serverId = ?";
        // The argument count 1 must equal the number of "?" placeholders in _sql. The statement
        // comes from a shared pool and is held for the life of the LiveData, so every re-run
        // reuses the binding made below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indices are 1-based, so the single placeholder is index 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The observed name must be the view queried above, so that writes to the data behind the
        // view trigger a re-run. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<ManualWithExecutableTasksView>() {
            // This runs once per emission, on each first activation and on each invalidation. Each
            // run opens and closes its own cursor but shares the one bound statement.
            @Override
            public ManualWithExecutableTasksView call() throws Exception {
                // The false flag asks for the live cursor rather than a copied one. The null
                // leaves the query without a cancellation signal, so once started it runs to the
                // end.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of columns in the view does not
                    // matter. A column that is renamed or dropped makes this throw
                    // IllegalArgumentException on every emission, before any row is read. All 68
                    // lookups below follow the same rule.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    // serverId is read back even though it was the filter, because the view object
                    // carries it as a field like any other.
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
                    final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
                    final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
                    final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
                    final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
                    final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
                    final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
                    final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
                    final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
                    final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
                    final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
                    final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
                    final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
                    final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
                    final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
                    final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
                    final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
                    final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
                    final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
                    final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
                    final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
                    final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
                    final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
                    final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
                    final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
                    final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
                    final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
                    final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
                    final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
                    final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
                    final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
                    final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
                    final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
                    final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
                    final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
                    final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
                    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
                    final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
                    final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
                    final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
                    final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
                    final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
                    final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
                    final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
                    final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
                    final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
                    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
                    final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
                    final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
                    // This stays null when the cursor has no rows, which the LiveData passes on as
                    // a null value.
                    final ManualWithExecutableTasksView _result;
                    // Only the first row is mapped. If more than one row in the view shares this
                    // serverId, the rest are skipped, and which one comes first is not fixed
                    // because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        // Every column is read through an isNull check into a boxed type, so SQL
                        // NULL reaches the view as Java null. Reading a NULL with getLong would
                        // give 0 instead, and a missing value could not be told apart from a real
                        // zero.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        }
                        final Long _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        }
                        // grouped is kept as a raw Long, not turned into a Boolean. The same goes
                        // for periodic, urgent, wasClosedBySystem, isGalleryProhibited,
                        // signatureRequired, delegationEnabled, canReturnToExecution, canClose and
                        // exCommentRequired. Callers get the stored number as is.
                        final Long _tmpGrouped;
                        if (_cursor.isNull(_cursorIndexOfGrouped)) {
                            _tmpGrouped = null;
                        } else {
                            _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpExecutorName;
                        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                            _tmpExecutorName = null;
                        } else {
                            _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
                        }
                        final String _tmpObserverName;
                        if (_cursor.isNull(_cursorIndexOfObserverName)) {
                            _tmpObserverName = null;
                        } else {
                            _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
                        }
                        final String _tmpEscalation;
                        if (_cursor.isNull(_cursorIndexOfEscalation)) {
                            _tmpEscalation = null;
                        } else {
                            _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
                        }
                        // Dates are passed through as raw Long values with no conversion here. Any
                        // unit or epoch is whatever the writer stored.
                        final Long _tmpCreateDate;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                        }
                        final Long _tmpDeadlineDate;
                        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
                            _tmpDeadlineDate = null;
                        } else {
                            _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
                        }
                        final Long _tmpTotalCount;
                        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
                            _tmpTotalCount = null;
                        } else {
                            _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
                        }
                        final Long _tmpClosedCount;
                        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
                            _tmpClosedCount = null;
                        } else {
                            _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
                        }
                        final Long _tmpAttachmentsRequired;
                        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
                            _tmpAttachmentsRequired = null;
                        } else {
                            _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final Long _tmpAttachmentsCount;
                        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
                            _tmpAttachmentsCount = null;
                        } else {
                            _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
                        }
                        final String _tmpTaskType;
                        if (_cursor.isNull(_cursorIndexOfTaskType)) {
                            _tmpTaskType = null;
                        } else {
                            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
                        }
                        final Long _tmpPeriodic;
                        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
                            _tmpPeriodic = null;
                        } else {
                            _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
                        }
                        final Long _tmpUrgent;
                        if (_cursor.isNull(_cursorIndexOfUrgent)) {
                            _tmpUrgent = null;
                        } else {
                            _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
                        }
                        final String _tmpPeriodicTaskSchedule;
                        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
                            _tmpPeriodicTaskSchedule = null;
                        } else {
                            _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
                        }
                        final Long _tmpCloseDate;
                        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                            _tmpCloseDate = null;
                        } else {
                            _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
                        }
                        final Long _tmpTemplateInstanceId;
                        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
                            _tmpTemplateInstanceId = null;
                        } else {
                            _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
                        }
                        final Long _tmpParentLinkedTaskId;
                        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
                            _tmpParentLinkedTaskId = null;
                        } else {
                            _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
                        }
                        final Long _tmpChildLinkedTaskId;
                        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
                            _tmpChildLinkedTaskId = null;
                        } else {
                            _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
                        }
                        final Long _tmpWasClosedBySystem;
                        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
                            _tmpWasClosedBySystem = null;
                        } else {
                            _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
                        }
                        final Long _tmpIsGalleryProhibited;
                        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
                            _tmpIsGalleryProhibited = null;
                        } else {
                            _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
                        }
                        final Long _tmpSignatureRequired;
                        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
                            _tmpSignatureRequired = null;
                        } else {
                            _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
                        }
                        // newVersion is read as Integer, not Long, to match the type the view's
                        // constructor takes for it. The same applies to priorityId,
                        // approvedResponses, claimCount and claimDoneCount.
                        final Integer _tmpNewVersion;
                        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
                            _tmpNewVersion = null;
                        } else {
                            _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
                        }
                        final Long _tmpDelegationEnabled;
                        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
                            _tmpDelegationEnabled = null;
                        } else {
                            _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
                        }
                        // needApproval becomes a three-state Boolean. SQL NULL gives null, 0 gives
                        // false, and any other integer gives true, so a stored 2 or -1 also reads
                        // as true.
                        final Boolean _tmpNeedApproval;
                        // The Integer is kept as an intermediate so that NULL can be carried
                        // through before the comparison. Applying "!= 0" straight to getInt would
                        // turn NULL into false.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
                        }
                        if (_tmp == null) {
                            _tmpNeedApproval = null;
                        } else {
                            _tmpNeedApproval = _tmp != 0;
                        }
                        // This follows the same NULL/0/non-zero mapping as needApproval.
                        // canApproveObserver, withManyExecutors and startBeforePlannedStartDate
                        // below map the same way.
                        final Boolean _tmpApproved;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfApproved)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
                        }
                        if (_tmp_1 == null) {
                            _tmpApproved = null;
                        } else {
                            _tmpApproved = _tmp_1 != 0;
                        }
                        final Integer _tmpPriorityId;
                        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
                            _tmpPriorityId = null;
                        } else {
                            _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
                        }
                        final Integer _tmpApprovedResponses;
                        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
                            _tmpApprovedResponses = null;
                        } else {
                            _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
                        }
                        final String _tmpChecklistTemplateName;
                        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
                            _tmpChecklistTemplateName = null;
                        } else {
                            _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
                        }
                        final Boolean _tmpCanApproveObserver;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
                        }
                        if (_tmp_2 == null) {
                            _tmpCanApproveObserver = null;
                        } else {
                            _tmpCanApproveObserver = _tmp_2 != 0;
                        }
                        final Integer _tmpClaimCount;
                        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
                            _tmpClaimCount = null;
                        } else {
                            _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
                        }
                        final Integer _tmpClaimDoneCount;
                        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
                            _tmpClaimDoneCount = null;
                        } else {
                            _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
                        }
                        final Boolean _tmpWithManyExecutors;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
                        }
                        if (_tmp_3 == null) {
                            _tmpWithManyExecutors = null;
                        } else {
                            _tmpWithManyExecutors = _tmp_3 != 0;
                        }
                        final Long _tmpPlannedStartDate;
                        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
                            _tmpPlannedStartDate = null;
                        } else {
                            _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
                        }
                        // The Boolean comes out null when the column is NULL. Code that unboxes it
                        // without a check would throw NullPointerException.
                        final Boolean _tmpStartBeforePlannedStartDate;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
                        }
                        if (_tmp_4 == null) {
                            _tmpStartBeforePlannedStartDate = null;
                        } else {
                            _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
                        }
                        final Long _tmpChildTaskId;
                        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
                            _tmpChildTaskId = null;
                        } else {
                            _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
                        }
                        final String _tmpQComment;
                        if (_cursor.isNull(_cursorIndexOfQComment)) {
                            _tmpQComment = null;
                        } else {
                            _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
                        }
                        final Long _tmpChildVersion;
                        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
                            _tmpChildVersion = null;
                        } else {
                            _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
                        }
                        final String _tmpChildComment;
                        if (_cursor.isNull(_cursorIndexOfChildComment)) {
                            _tmpChildComment = null;
                        } else {
                            _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
                        }
                        final String _tmpChildStatus;
                        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
                            _tmpChildStatus = null;
                        } else {
                            _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
                        }
                        // statusType is read as a Long, apart from the text status and childStatus
                        // columns. Both kinds are passed on unchanged.
                        final Long _tmpStatusType;
                        if (_cursor.isNull(_cursorIndexOfStatusType)) {
                            _tmpStatusType = null;
                        } else {
                            _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
                        }
                        final Long _tmpChildAttsCount;
                        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
                            _tmpChildAttsCount = null;
                        } else {
                            _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
                        }
                        final Long _tmpQueuedAttsCount;
                        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
                            _tmpQueuedAttsCount = null;
                        } else {
                            _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
                        }
                        final String _tmpRegion;
                        if (_cursor.isNull(_cursorIndexOfRegion)) {
                            _tmpRegion = null;
                        } else {
                            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                        }
                        final String _tmpDivision;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmpDivision = null;
                        } else {
                            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
                        }
                        final Long _tmpCanReturnToExecution;
                        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
                            _tmpCanReturnToExecution = null;
                        } else {
                            _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
                        }
                        final Long _tmpCanClose;
                        if (_cursor.isNull(_cursorIndexOfCanClose)) {
                            _tmpCanClose = null;
                        } else {
                            _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
                        }
                        final Long _tmpExCommentRequired;
                        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
                            _tmpExCommentRequired = null;
                        } else {
                            _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
                        }
                        final Long _tmpMinAttsCount;
                        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
                            _tmpMinAttsCount = null;
                        } else {
                            _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
                        }
                        // applicationInstanceId is read as text, unlike the numeric id columns
                        // around it. It is the last argument to the constructor below.
                        final String _tmpApplicationInstanceId;
                        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                            _tmpApplicationInstanceId = null;
                        } else {
                            _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
                        }
                        final String _tmpAggregateStatus;
                        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
                            _tmpAggregateStatus = null;
                        } else {
                            _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
                        }
                        final Long _tmpOverdueSum;
                        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
                            _tmpOverdueSum = null;
                        } else {
                            _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
                        }
                        final Long _tmpChildCloseDate;
                        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
                            _tmpChildCloseDate = null;
                        } else {
                            _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
                        }
                        final Long _tmpChildTemplateInstanceId;
                        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
                            _tmpChildTemplateInstanceId = null;
                        } else {
                            _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
                        }
                        final String _tmpShopName;
                        if (_cursor.isNull(_cursorIndexOfShopName)) {
                            _tmpShopName = null;
                        } else {
                            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                        }
                        final Long _tmpShopId;
                        if (_cursor.isNull(_cursorIndexOfShopId)) {
                            _tmpShopId = null;
                        } else {
                            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                        }
                        final String _tmpResult;
                        if (_cursor.isNull(_cursorIndexOfResult)) {
                            _tmpResult = null;
                        } else {
                            _tmpResult = _cursor.getString(_cursorIndexOfResult);
                        }
                        final String _tmpSupervisorComment;
                        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
                            _tmpSupervisorComment = null;
                        } else {
                            _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
                        }
                        final Long _tmpClaimFromCategoryId;
                        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
                            _tmpClaimFromCategoryId = null;
                        } else {
                            _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
                        }
                        // formInstanceId is also text, unlike templateInstanceId and
                        // childTemplateInstanceId, which are read as Long.
                        final String _tmpFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                            _tmpFormInstanceId = null;
                        } else {
                            _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
                        }
                        // The arguments are passed by position, and their order is not the order
                        // the columns are read above. For example, _tmpChildTaskId follows
                        // _tmpIsGalleryProhibited, the signature, approval and claim fields come
                        // after _tmpFormInstanceId, and _tmpApplicationInstanceId comes last.
                        // Swapping two neighbours of the same type, such as two Long ids, still
                        // compiles but fills the wrong fields. Any change to the view's fields
                        // must keep this list in line with the constructor's parameter order.
                        _result = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
                    } else {
                        // An empty result is not an error. Observers must handle a null view, for
                        // example when a task has not been stored yet or was removed.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws or the
                    // mapping fails. Without it, each failed emission would leave a cursor open.
                    _cursor.close();
                }
            }

            // The pooled statement is given back only when this callable is garbage collected, not
            // after each call. Releasing it at the end of call() would hand it back while later
            // re-runs still need it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Suspending lookup of one task by its serverId. It completes with the mapped view row, or with
   * null when no row matches. Exceptions from the query, including a missing column, reach the
   * caller through the continuation.
   */
  @Override
  public Object getTask(final long parentTaskId,
      final Continuation<? super ManualWithExecutableTasksView> $completion) {
    // The value passed as parentTaskId is matched against the view's serverId column, not its _id
    // column. Only the serverId column is compared.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE serverId = ?";
    // The query is taken from Room's shared statement pool and declares exactly one bind argument.
    // It must be handed back with release() once the cursor is finished, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1, so the single argument goes in slot 1, not slot 0.
    _statement.bindLong(_argIndex, parentTaskId);
    // Cancelling the calling coroutine triggers this signal so that the pending read can be
    // abandoned rather than run to completion.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument, false, means the read does not run inside a transaction. It is a single
    // SELECT against one view, so it needs no atomicity across statements. The Callable runs on
    // Room's query dispatcher, not on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<ManualWithExecutableTasksView>() {
      @Override
      public ManualWithExecutableTasksView call() throws Exception {
        // The cursor is opened without copying into memory (maybeCopy is false). It is read at
        // most one row deep and closed before the Callable returns, so no cursor escapes this
        // method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved before the row is inspected, and getColumnIndexOrThrow
          // throws IllegalArgumentException when the view lacks a name. A column renamed or
          // dropped in manualWithExecutableTasksView therefore makes every call fail at run time,
          // even when no row matches. The string literals here must match the view's column names
          // exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // Stays unassigned until the branch below picks either a mapped row or null, so every
          // path sets it exactly once.
          final ManualWithExecutableTasksView _result;
          // Only the first row is read. Any further rows matching the same serverId are ignored,
          // and an empty result returns null instead of throwing. Callers must handle null.
          if (_cursor.moveToFirst()) {
            // Each column is checked with isNull before it is read. This keeps SQL NULL as a Java
            // null rather than the 0 or empty value a primitive getter would produce. Every field
            // of the view object can therefore be null, and callers must not assume any field is
            // set.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion, priorityId, approvedResponses, claimCount and claimDoneCount are read
            // with getInt, so only 32-bit values survive. The columns around them are read with
            // getLong.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            // Flag-like columns such as periodic, urgent, wasClosedBySystem, delegationEnabled,
            // canClose and canReturnToExecution are passed on as raw Long values, not converted to
            // Boolean. Their meaning is decided by whoever reads the view object.
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // SQLite has no boolean type, so this flag is read as an integer and then mapped to
            // Boolean. NULL stays null, 0 becomes false, and any other value becomes true, so a
            // stored 2 or -1 also reads as true. The same three-way mapping is used for approved,
            // canApproveObserver, withManyExecutors and startBeforePlannedStartDate.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            // The null check on the intermediate Integer has to come before the comparison with 0.
            // Comparing a null Integer would unbox it and throw NullPointerException.
            final Boolean _tmpNeedApproval;
            if (_tmp == null) {
              _tmpNeedApproval = null;
            } else {
              _tmpNeedApproval = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            final Boolean _tmpApproved;
            if (_tmp_1 == null) {
              _tmpApproved = null;
            } else {
              _tmpApproved = _tmp_1 != 0;
            }
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            final Boolean _tmpCanApproveObserver;
            if (_tmp_2 == null) {
              _tmpCanApproveObserver = null;
            } else {
              _tmpCanApproveObserver = _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            final Boolean _tmpWithManyExecutors;
            if (_tmp_3 == null) {
              _tmpWithManyExecutors = null;
            } else {
              _tmpWithManyExecutors = _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            if (_tmp_4 == null) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
            }
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // Arguments follow the parameter order of the ManualWithExecutableTasksView
            // constructor, not the order the columns are read above. For example, _tmpChildTaskId
            // comes right after _tmpIsGalleryProhibited, while _tmpSignatureRequired through
            // _tmpApplicationInstanceId are moved to the end. Many neighbouring arguments share a
            // type (Long, String, Boolean), so swapping two of them still compiles and quietly
            // puts a value in the wrong field. Check each position against the constructor
            // whenever a column is added or the view class changes.
            _result = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
          } else {
            _result = null;
          }
          // Returned after the row has been fully copied into plain objects, so the result no
          // longer depends on the cursor that the finally block closes.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen in finally, so both run even
          // when a column lookup or a read throws. The statement is released only after the cursor
          // is closed, so it is not reused while the cursor may still depend on it. Neither may be
          // touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    },$completion);
  }

  /**
   * Reads the manual task view row whose serverId matches the given id and maps its columns
   * onto the view model; returns null when no row matches.
   */
  @Override
  public ManualWithExecutableTasksView getTaskStatus(long parentTaskId) {
    // SELECT * means each column looked up below must exist in the view under exactly this name. A
    // row whose serverId is NULL never matches, because NULL = ? is never true in SQL.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE serverId = ?";
    // Takes a pooled statement sized for one bind argument. The count must equal the number of ?
    // placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // The caller's parentTaskId is compared against the view's serverId column.
    _statement.bindLong(_argIndex, parentTaskId);
    // Room check that throws if a blocking query is made on this thread while a suspending
    // (coroutine) transaction is open there, which could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    // false: the result is not copied into a fully buffered cursor; rows are read straight from
    // the query cursor. null: no cancellation signal is passed, so the query cannot be cancelled
    // from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before any row is read. A column missing from the
      // view throws IllegalArgumentException here instead of silently reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
      final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
      final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
      final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
      final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
      final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
      final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
      final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
      final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      final ManualWithExecutableTasksView _result;
      // Only the first row is read. If several rows share the same serverId, the rest are ignored,
      // and because the query has no ORDER BY, which row comes first is not fixed. When no row
      // matches, the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // The isNull check comes first because getLong returns 0 for a SQL NULL. Without it, a
        // missing _id could not be told apart from an _id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        // Text columns keep NULL as null. An empty string stays an empty string, so the two remain
        // distinct.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        // wasClosedBySystem is kept as a nullable Long holding the raw stored integer, not turned
        // into a Boolean like needApproval below. Any non-zero meaning is left to whoever reads
        // the view model.
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        // isGalleryProhibited is handed on as the raw stored integer, the same way as
        // wasClosedBySystem.
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        // newVersion is read with getInt into an Integer, unlike version and childVersion, which
        // are read as Long.
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        // A SQLite integer is turned into a three-state Boolean. NULL gives null, 0 gives false,
        // and any other value gives true; a stored 2 or -1 also gives true.
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        // The null check keeps "no value stored" apart from false. Treating null as false here
        // would hide rows where approval is unset.
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        // Same three-state mapping as needApproval: NULL gives null, 0 gives false, anything else
        // gives true.
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        // priorityId and approvedResponses are read as int-sized values with getInt, while the
        // other id columns use getLong.
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        // canApproveObserver uses the same three-state mapping: NULL gives null, 0 gives false,
        // anything else gives true.
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmp_2 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_2 != 0;
        }
        // claimCount and claimDoneCount are both read as Integer and may each be null
        // independently. Nothing here checks how claimDoneCount compares with claimCount.
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        // withManyExecutors uses the same three-state mapping: NULL gives null, 0 gives false,
        // anything else gives true.
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmp_3 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_3 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        // startBeforePlannedStartDate uses the same three-state mapping. It is read independently
        // of plannedStartDate, so either one may be null while the other is set.
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmp_4 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
        }
        final Long _tmpChildTaskId;
        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
          _tmpChildTaskId = null;
        } else {
          _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
        }
        final String _tmpQComment;
        if (_cursor.isNull(_cursorIndexOfQComment)) {
          _tmpQComment = null;
        } else {
          _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
        }
        final Long _tmpChildVersion;
        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
          _tmpChildVersion = null;
        } else {
          _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
        }
        final String _tmpChildComment;
        if (_cursor.isNull(_cursorIndexOfChildComment)) {
          _tmpChildComment = null;
        } else {
          _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
        }
        final String _tmpChildStatus;
        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
          _tmpChildStatus = null;
        } else {
          _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
        }
        final Long _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
        }
        final Long _tmpChildAttsCount;
        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
          _tmpChildAttsCount = null;
        } else {
          _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
        }
        final Long _tmpQueuedAttsCount;
        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
          _tmpQueuedAttsCount = null;
        } else {
          _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        // canReturnToExecution, canClose and exCommentRequired are passed on as raw stored
        // integers, not as Booleans.
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpExCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
          _tmpExCommentRequired = null;
        } else {
          _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
        }
        final Long _tmpMinAttsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
          _tmpMinAttsCount = null;
        } else {
          _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
        }
        // applicationInstanceId is read as text here, while templateInstanceId and
        // childTemplateInstanceId are read as Long.
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        final String _tmpAggregateStatus;
        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
          _tmpAggregateStatus = null;
        } else {
          _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
        }
        final Long _tmpOverdueSum;
        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
          _tmpOverdueSum = null;
        } else {
          _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
        }
        final Long _tmpChildCloseDate;
        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
          _tmpChildCloseDate = null;
        } else {
          _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
        }
        final Long _tmpChildTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
          _tmpChildTemplateInstanceId = null;
        } else {
          _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        // formInstanceId is also read as text, unlike the Long template instance ids.
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        // Arguments follow the constructor's parameter order, not the order the columns were read
        // in. For example, _tmpChildTaskId comes right after _tmpIsGalleryProhibited. The group
        // from _tmpSignatureRequired to _tmpStartBeforePlannedStartDate comes after
        // _tmpFormInstanceId, and _tmpApplicationInstanceId comes last. Many neighbouring
        // arguments share a type (Long, String, Boolean), so putting two of them in the wrong
        // order still compiles but puts values into the wrong fields.
        _result = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
      } else {
        // No matching row. This null is the method's "not found" result, separate from a row whose
        // columns are all NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool for reuse. The query itself no longer needs it once
      // the cursor is closed on the line above.
      _statement.release();
    }
  }

  @Override
  public LiveData<ExtendedPhotoreportsShopInfo> getTaskByChildId(final long childTaskId) {
    final String _sql = "SELECT shopId, shopName FROM manualWithExecutableTasksView WHERE childTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    // Re-runs the query whenever manualWithExecutableTasksView is invalidated; false means not
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<ExtendedPhotoreportsShopInfo>() {
      @Override
      public ExtendedPhotoreportsShopInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ExtendedPhotoreportsShopInfo _result;
          // Only the first matching row is read; no match emits null.
          if(_cursor.moveToFirst()) {
            final Long _tmpShopId;
            // Boxed Long keeps a NULL shopId as null instead of 0.
            if (_cursor.isNull(0)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(0);
            }
            final String _tmpShopName;
            if (_cursor.isNull(1)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(1);
            }
            _result = new ExtendedPhotoreportsShopInfo(_tmpShopId,_tmpShopName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-query, so it is released only when this callable is
        // garbage-collected, not after each call.
        _statement.release();
      }
    });
  }

    /*
     * Live list of tasks of the given type whose server id, name, author or observer
     * matches the search pattern (all tasks of the type when the pattern is null),
     * newest first.
     */
    @Override
    public LiveData<List<ManualWithExecutableTasksView>> getTasksBySearch(final String search,
            final String type) {
        // The first placeholder makes the search optional. When it is NULL, "? IS NULL" is true
        // and the LIKE terms no longer matter, so every row of the given type passes. The pattern
        // is used exactly as given, so the caller must add wildcards: "%12%" matches any name
        // containing "12", while "12" alone matches only a whole value. serverId is numeric, but
        // SQLite compares its text form, so "%12%" also matches server id 3125. By default
        // SQLite's LIKE ignores case only for ASCII letters. Rows with a NULL createDate sort
        // last, because SQLite treats NULL as smaller than any value.
        final String _sql = "SELECT * FROM manualWithExecutableTasksView\n        WHERE (? IS NULL \n        OR serverId LIKE ? \n        OR name LIKE ? \n        OR authorName LIKE ? \n        OR observerName LIKE ?)\n        AND taskType = ?\n        ORDER BY createDate DESC";
        // The count of 6 must equal the number of placeholders in the SQL. Adding a searched
        // column means raising it and binding one more index.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 6);
        // Bind indices start at 1 and follow the placeholder order in the SQL text.
        int _argIndex = 1;
        // Binding NULL is what turns the search filter off, through the "? IS NULL" term.
        if (search == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, search);
        }
        // Indices 2 to 5 take the same value for the four LIKE terms. Each placeholder needs its
        // own binding even though they share one value.
        _argIndex = 2;
        if (search == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, search);
        }
        // The type filter is ANDed with the whole search group, so the optional search can only
        // narrow the result, never widen it past this type.
        _argIndex = 6;
        statement.bindString(_argIndex, type);
        // The LiveData re-runs call each time the tracker reports a change to the listed name. If
        // this name ever differed from the one in FROM, the list would stop refreshing. The false
        // argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<List<ManualWithExecutableTasksView>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<ManualWithExecutableTasksView> call() throws Exception {
                // Runs the bound query again for each emission, and each run rereads the full
                // result.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column indices are looked up by name once per run. If a view column is
                    // renamed or dropped, this throws before any row is read, instead of silently
                    // reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
                    final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
                    final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
                    final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
                    final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
                    final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
                    final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
                    final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
                    final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
                    final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
                    final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
                    final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
                    final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
                    final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
                    final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
                    final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
                    final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
                    final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
                    final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
                    final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
                    final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
                    final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
                    final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
                    final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
                    final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
                    final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
                    final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
                    final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
                    final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
                    final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
                    final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
                    final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
                    final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
                    final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
                    final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
                    final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
                    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
                    final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
                    final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
                    final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
                    final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
                    final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
                    final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
                    final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
                    final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
                    final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
                    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
                    final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
                    final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
                    // Sized to the row count so the list does not regrow while filling.
                    final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
                    // The cursor starts before the first row, so each row is visited once and an
                    // empty result skips the loop.
                    while (_cursor.moveToNext()) {
                        final ManualWithExecutableTasksView _item;
                        // Each column is checked for NULL first, because getLong and getInt return
                        // primitives and cannot report NULL. The check keeps a missing value
                        // distinct from 0.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        }
                        final Long _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        }
                        final Long _tmpGrouped;
                        if (_cursor.isNull(_cursorIndexOfGrouped)) {
                            _tmpGrouped = null;
                        } else {
                            _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpExecutorName;
                        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                            _tmpExecutorName = null;
                        } else {
                            _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
                        }
                        final String _tmpObserverName;
                        if (_cursor.isNull(_cursorIndexOfObserverName)) {
                            _tmpObserverName = null;
                        } else {
                            _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
                        }
                        final String _tmpEscalation;
                        if (_cursor.isNull(_cursorIndexOfEscalation)) {
                            _tmpEscalation = null;
                        } else {
                            _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
                        }
                        final Long _tmpCreateDate;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                        }
                        final Long _tmpDeadlineDate;
                        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
                            _tmpDeadlineDate = null;
                        } else {
                            _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
                        }
                        final Long _tmpTotalCount;
                        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
                            _tmpTotalCount = null;
                        } else {
                            _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
                        }
                        final Long _tmpClosedCount;
                        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
                            _tmpClosedCount = null;
                        } else {
                            _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
                        }
                        final Long _tmpAttachmentsRequired;
                        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
                            _tmpAttachmentsRequired = null;
                        } else {
                            _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final Long _tmpAttachmentsCount;
                        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
                            _tmpAttachmentsCount = null;
                        } else {
                            _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
                        }
                        final String _tmpTaskType;
                        if (_cursor.isNull(_cursorIndexOfTaskType)) {
                            _tmpTaskType = null;
                        } else {
                            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
                        }
                        final Long _tmpPeriodic;
                        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
                            _tmpPeriodic = null;
                        } else {
                            _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
                        }
                        final Long _tmpUrgent;
                        if (_cursor.isNull(_cursorIndexOfUrgent)) {
                            _tmpUrgent = null;
                        } else {
                            _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
                        }
                        final String _tmpPeriodicTaskSchedule;
                        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
                            _tmpPeriodicTaskSchedule = null;
                        } else {
                            _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
                        }
                        final Long _tmpCloseDate;
                        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                            _tmpCloseDate = null;
                        } else {
                            _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
                        }
                        final Long _tmpTemplateInstanceId;
                        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
                            _tmpTemplateInstanceId = null;
                        } else {
                            _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
                        }
                        final Long _tmpParentLinkedTaskId;
                        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
                            _tmpParentLinkedTaskId = null;
                        } else {
                            _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
                        }
                        final Long _tmpChildLinkedTaskId;
                        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
                            _tmpChildLinkedTaskId = null;
                        } else {
                            _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
                        }
                        final Long _tmpWasClosedBySystem;
                        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
                            _tmpWasClosedBySystem = null;
                        } else {
                            _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
                        }
                        final Long _tmpIsGalleryProhibited;
                        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
                            _tmpIsGalleryProhibited = null;
                        } else {
                            _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
                        }
                        final Long _tmpSignatureRequired;
                        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
                            _tmpSignatureRequired = null;
                        } else {
                            _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
                        }
                        // newVersion, priorityId and the counts read with getInt become Integer,
                        // while flags such as periodic and urgent stay Long. Each Java type must
                        // match the constructor parameter it feeds.
                        final Integer _tmpNewVersion;
                        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
                            _tmpNewVersion = null;
                        } else {
                            _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
                        }
                        final Long _tmpDelegationEnabled;
                        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
                            _tmpDelegationEnabled = null;
                        } else {
                            _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
                        }
                        // Stored as an integer and mapped to a three-state Boolean: NULL stays
                        // null, 0 becomes false, and any other value, such as 1 or 2, becomes
                        // true. approved, canApproveObserver, withManyExecutors and
                        // startBeforePlannedStartDate follow the same rule.
                        final Boolean _tmpNeedApproval;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
                        }
                        if (_tmp == null) {
                            _tmpNeedApproval = null;
                        } else {
                            _tmpNeedApproval = _tmp != 0;
                        }
                        final Boolean _tmpApproved;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfApproved)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
                        }
                        if (_tmp_1 == null) {
                            _tmpApproved = null;
                        } else {
                            _tmpApproved = _tmp_1 != 0;
                        }
                        final Integer _tmpPriorityId;
                        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
                            _tmpPriorityId = null;
                        } else {
                            _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
                        }
                        final Integer _tmpApprovedResponses;
                        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
                            _tmpApprovedResponses = null;
                        } else {
                            _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
                        }
                        final String _tmpChecklistTemplateName;
                        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
                            _tmpChecklistTemplateName = null;
                        } else {
                            _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
                        }
                        final Boolean _tmpCanApproveObserver;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
                        }
                        if (_tmp_2 == null) {
                            _tmpCanApproveObserver = null;
                        } else {
                            _tmpCanApproveObserver = _tmp_2 != 0;
                        }
                        final Integer _tmpClaimCount;
                        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
                            _tmpClaimCount = null;
                        } else {
                            _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
                        }
                        final Integer _tmpClaimDoneCount;
                        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
                            _tmpClaimDoneCount = null;
                        } else {
                            _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
                        }
                        final Boolean _tmpWithManyExecutors;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
                        }
                        if (_tmp_3 == null) {
                            _tmpWithManyExecutors = null;
                        } else {
                            _tmpWithManyExecutors = _tmp_3 != 0;
                        }
                        final Long _tmpPlannedStartDate;
                        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
                            _tmpPlannedStartDate = null;
                        } else {
                            _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
                        }
                        final Boolean _tmpStartBeforePlannedStartDate;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
                        }
                        if (_tmp_4 == null) {
                            _tmpStartBeforePlannedStartDate = null;
                        } else {
                            _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
                        }
                        final Long _tmpChildTaskId;
                        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
                            _tmpChildTaskId = null;
                        } else {
                            _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
                        }
                        final String _tmpQComment;
                        if (_cursor.isNull(_cursorIndexOfQComment)) {
                            _tmpQComment = null;
                        } else {
                            _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
                        }
                        final Long _tmpChildVersion;
                        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
                            _tmpChildVersion = null;
                        } else {
                            _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
                        }
                        final String _tmpChildComment;
                        if (_cursor.isNull(_cursorIndexOfChildComment)) {
                            _tmpChildComment = null;
                        } else {
                            _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
                        }
                        final String _tmpChildStatus;
                        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
                            _tmpChildStatus = null;
                        } else {
                            _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
                        }
                        final Long _tmpStatusType;
                        if (_cursor.isNull(_cursorIndexOfStatusType)) {
                            _tmpStatusType = null;
                        } else {
                            _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
                        }
                        final Long _tmpChildAttsCount;
                        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
                            _tmpChildAttsCount = null;
                        } else {
                            _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
                        }
                        final Long _tmpQueuedAttsCount;
                        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
                            _tmpQueuedAttsCount = null;
                        } else {
                            _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
                        }
                        final String _tmpRegion;
                        if (_cursor.isNull(_cursorIndexOfRegion)) {
                            _tmpRegion = null;
                        } else {
                            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                        }
                        final String _tmpDivision;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmpDivision = null;
                        } else {
                            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
                        }
                        final Long _tmpCanReturnToExecution;
                        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
                            _tmpCanReturnToExecution = null;
                        } else {
                            _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
                        }
                        final Long _tmpCanClose;
                        if (_cursor.isNull(_cursorIndexOfCanClose)) {
                            _tmpCanClose = null;
                        } else {
                            _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
                        }
                        final Long _tmpExCommentRequired;
                        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
                            _tmpExCommentRequired = null;
                        } else {
                            _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
                        }
                        final Long _tmpMinAttsCount;
                        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
                            _tmpMinAttsCount = null;
                        } else {
                            _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
                        }
                        final String _tmpApplicationInstanceId;
                        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                            _tmpApplicationInstanceId = null;
                        } else {
                            _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
                        }
                        final String _tmpAggregateStatus;
                        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
                            _tmpAggregateStatus = null;
                        } else {
                            _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
                        }
                        final Long _tmpOverdueSum;
                        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
                            _tmpOverdueSum = null;
                        } else {
                            _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
                        }
                        final Long _tmpChildCloseDate;
                        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
                            _tmpChildCloseDate = null;
                        } else {
                            _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
                        }
                        final Long _tmpChildTemplateInstanceId;
                        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
                            _tmpChildTemplateInstanceId = null;
                        } else {
                            _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
                        }
                        final String _tmpShopName;
                        if (_cursor.isNull(_cursorIndexOfShopName)) {
                            _tmpShopName = null;
                        } else {
                            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                        }
                        final Long _tmpShopId;
                        if (_cursor.isNull(_cursorIndexOfShopId)) {
                            _tmpShopId = null;
                        } else {
                            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                        }
                        final String _tmpResult;
                        if (_cursor.isNull(_cursorIndexOfResult)) {
                            _tmpResult = null;
                        } else {
                            _tmpResult = _cursor.getString(_cursorIndexOfResult);
                        }
                        final String _tmpSupervisorComment;
                        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
                            _tmpSupervisorComment = null;
                        } else {
                            _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
                        }
                        final Long _tmpClaimFromCategoryId;
                        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
                            _tmpClaimFromCategoryId = null;
                        } else {
                            _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
                        }
                        final String _tmpFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                            _tmpFormInstanceId = null;
                        } else {
                            _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
                        }
                        // Arguments are positional and follow the constructor's parameter order,
                        // not the column order above. For example, signatureRequired through
                        // applicationInstanceId come after formInstanceId. Many neighbours share a
                        // type (Long or String), so a swapped pair would still compile and put
                        // values in the wrong fields.
                        _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
                        _result.add(_item);
                    }
                    // An empty result gives an empty list, never null.
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or the
                    // constructor throws.
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Reads all rows of the view synchronously on the calling thread and returns them in cursor
   * order, one object per row. The result holds no reference to the cursor, so it stays valid
   * after the method returns.
   */
  @Override
  public List<ManualWithExecutableTasksView> getAll() {
    // SELECT * returns whatever columns the view defines. Every name looked up below must exist in
    // the view, while extra view columns are simply ignored. A renamed or dropped view column
    // breaks this method even if no code reads that field.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView";
    // The query has no bind arguments, so the count is 0. The statement comes from Room's shared
    // pool and must be released in the finally block, whether the read succeeds or fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is active. A blocking read would run outside
    // that transaction instead of joining it.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, so rows are read from
    // the database as the loop advances. That is why the cursor stays open until the finally
    // block. The null argument means the query cannot be cancelled. Room rejects this call on the
    // main thread unless the database was built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, from the cursor's metadata, before any row is read. A
      // missing column throws IllegalArgumentException here even when the view returns no rows,
      // and nothing is returned in that case.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
      final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
      final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
      final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
      final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
      final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
      final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
      final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
      final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      // getCount only sizes the list. With no rows the loop never runs and an empty list is
      // returned, never null.
      final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
      // Each pass builds one view object from the current row. Nothing is cached between calls, so
      // every call re-runs the view's query.
      while (_cursor.moveToNext()) {
        final ManualWithExecutableTasksView _item;
        final Long _tmpId;
        // Every column is checked for SQL NULL before it is read. The primitive getters cannot
        // return null, and without the check a NULL would not stay distinct from 0 or from an
        // empty value in the boxed fields.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        // Flags such as wasClosedBySystem, isGalleryProhibited, signatureRequired and
        // delegationEnabled are read as Long numbers, not as Boolean. Callers see the raw stored
        // number or null, not a converted true/false.
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        // This column and the other Integer fields are read with getInt, so their values must fit
        // in 32 bits. Columns mapped to Long are read with getLong instead.
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        // The Boolean columns are stored as integers and keep three states. NULL maps to null, 0
        // maps to false, and any other value maps to true, so 1, 2 and -1 all read as true.
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        // This null check is separate from the cursor read above because the conversion to Boolean
        // happens only after the Integer is known. It matches how the other Boolean fields below
        // are handled.
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmp_2 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_2 != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmp_3 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_3 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmp_4 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
        }
        final Long _tmpChildTaskId;
        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
          _tmpChildTaskId = null;
        } else {
          _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
        }
        final String _tmpQComment;
        if (_cursor.isNull(_cursorIndexOfQComment)) {
          _tmpQComment = null;
        } else {
          _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
        }
        final Long _tmpChildVersion;
        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
          _tmpChildVersion = null;
        } else {
          _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
        }
        final String _tmpChildComment;
        if (_cursor.isNull(_cursorIndexOfChildComment)) {
          _tmpChildComment = null;
        } else {
          _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
        }
        final String _tmpChildStatus;
        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
          _tmpChildStatus = null;
        } else {
          _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
        }
        final Long _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
        }
        final Long _tmpChildAttsCount;
        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
          _tmpChildAttsCount = null;
        } else {
          _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
        }
        final Long _tmpQueuedAttsCount;
        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
          _tmpQueuedAttsCount = null;
        } else {
          _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        // canReturnToExecution, canClose and exCommentRequired are also read as raw Long values.
        // Only the columns given an Integer temporary followed by a != 0 test become Boolean.
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpExCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
          _tmpExCommentRequired = null;
        } else {
          _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
        }
        final Long _tmpMinAttsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
          _tmpMinAttsCount = null;
        } else {
          _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        final String _tmpAggregateStatus;
        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
          _tmpAggregateStatus = null;
        } else {
          _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
        }
        final Long _tmpOverdueSum;
        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
          _tmpOverdueSum = null;
        } else {
          _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
        }
        final Long _tmpChildCloseDate;
        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
          _tmpChildCloseDate = null;
        } else {
          _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
        }
        final Long _tmpChildTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
          _tmpChildTemplateInstanceId = null;
        } else {
          _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        // The arguments follow the parameter order of the ManualWithExecutableTasksView
        // constructor, not the column order read above. For example, _tmpChildTaskId comes
        // straight after _tmpIsGalleryProhibited, while _tmpSignatureRequired, _tmpNewVersion and
        // the other late columns are passed near the end. Many neighbouring parameters share a
        // type (Long, String, Integer, Boolean), so two swapped arguments still compile and only
        // put values into the wrong fields. Any change to the constructor signature must be
        // matched here position by position.
        _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its statement is released because the cursor was produced from
      // that statement.
      _cursor.close();
      // Releasing the statement returns it to Room's pool for reuse. It must not be touched after
      // this line.
      _statement.release();
    }
  }

  // Reads every row of the manualWithExecutableTasksView table into a list of view objects.
  @Override
  public Object getAllSuspend(final Continuation<? super List<ManualWithExecutableTasksView>> $completion) {
    // SELECT * ties this code to the view's current column set. Every column below is looked up by
    // name, so renaming or dropping one in the view makes the lookup throw on the first call, even
    // when the table is empty. Extra columns are ignored.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView";
    // The query has no bind arguments, so the count is 0. Acquired statements come from Room's
    // shared pool and must be handed back with release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument, false, means the read is not wrapped in a transaction. A single SELECT
    // on one view is already a consistent snapshot. The Callable runs through Room's coroutine
    // support, and its result is returned via $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the live cursor rather than from an
        // in-memory copy. The cursor must stay open until the loop ends and is closed only in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop, and then reused for every row.
          // getColumnIndexOrThrow throws IllegalArgumentException for a missing name instead of
          // returning -1, so a schema mismatch fails loudly instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // The list is sized from getCount so it does not need to grow while rows are added. An
          // empty view gives an empty list, never null.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances it and ends the
          // loop after the last row. No separate moveToFirst call is needed.
          while (_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            final Long _tmpId;
            // Each column is tested with isNull before it is read. A SQLite cursor returns 0 from
            // getLong or getInt for a NULL value, so without this check an absent value would turn
            // into 0 and could no longer be told apart from a real zero. Every field of the view
            // object is therefore nullable.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            // Date columns (createDate, deadlineDate, closeDate, plannedStartDate, childCloseDate)
            // are kept as raw Long values with no conversion here. Any interpretation of their
            // unit happens outside this method.
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            // Unlike needApproval, approved and the other Boolean fields, flag-like columns such
            // as wasClosedBySystem, isGalleryProhibited, signatureRequired, delegationEnabled,
            // canReturnToExecution, canClose and exCommentRequired are passed through as raw Long
            // values. Callers compare numbers for these, and NULL arrives as null.
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion is read with getInt into an Integer while most numeric columns use
            // getLong. A stored value outside the int range would not come through intact.
            // Changing the field to Long requires changing this read and the constructor parameter
            // together.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // Boolean columns are read as an int first and then mapped in two steps so that NULL
            // stays null rather than becoming false. The mapping is 0 gives false, any other value
            // gives true, and NULL gives null. So a stored 2 or -1 also counts as true.
            final Boolean _tmpNeedApproval;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            // This second step converts the nullable Integer to a nullable Boolean. Removing the
            // null branch would make unboxing _tmp throw a NullPointerException on a NULL row.
            if (_tmp == null) {
              _tmpNeedApproval = null;
            } else {
              _tmpNeedApproval = _tmp != 0;
            }
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            if (_tmp_1 == null) {
              _tmpApproved = null;
            } else {
              _tmpApproved = _tmp_1 != 0;
            }
            // priorityId, approvedResponses, claimCount and claimDoneCount are also read as
            // Integer. The same int-range limit applies to them as to newVersion.
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            if (_tmp_2 == null) {
              _tmpCanApproveObserver = null;
            } else {
              _tmpCanApproveObserver = _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            if (_tmp_3 == null) {
              _tmpWithManyExecutors = null;
            } else {
              _tmpWithManyExecutors = _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            if (_tmp_4 == null) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
            }
            // The child-prefixed columns (childTaskId, childVersion, childComment, childStatus,
            // childAttsCount, childCloseDate, childTemplateInstanceId) are read independently of
            // the parent's values. A row may carry parent data with all child fields null.
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            // applicationInstanceId and formInstanceId are text columns, read as String, while the
            // other identifiers are Long. A type change in the view must be matched by the read
            // method used here.
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // Arguments are positional and do not follow the column order. For example,
            // _tmpSignatureRequired comes after _tmpFormInstanceId, and _tmpApplicationInstanceId
            // is last. Many neighbours share a type (Long, String, Boolean), so swapping two of
            // them still compiles but silently puts values in the wrong fields. Any change must
            // match the constructor's parameter list exactly.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before its statement is returned to the pool, so the statement is
          // never reused while a cursor over it is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /*
   * Live query of the manual tasks linked under the given parent task; each row
   * of the view is mapped into a view object.
   */
  @Override
  public LiveData<List<ManualWithExecutableTasksView>> getClaimsByParentIdLiveData(
      final long parentTaskId) {
    final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE parentLinkedTaskId =?";
    // The argument count of 1 must match the single placeholder in the SQL. The statement comes
    // from a shared pool and is returned by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite arguments are numbered from 1. The column is compared with "=", so rows whose
    // parentLinkedTaskId is NULL never match any id.
    _statement.bindLong(_argIndex, parentTaskId);
    // Any write that invalidates this name makes the LiveData re-run the callable and post a new
    // list. The callable runs once per active refresh, not once per call to this method. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // The false argument asks for the live cursor without copying it first, and no
        // cancellation signal is passed. The cursor must therefore be fully read before the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, not once per row. A missing column
          // throws IllegalArgumentException at query time, so renaming a column in the view breaks
          // here and not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // The list is sized to the row count. A parent with no linked tasks yields an empty
          // list, never null.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and returns false straight away on an empty result.
          while(_cursor.moveToNext()) {
            final Long _tmpId;
            // Cursor.getLong returns 0 for a NULL column, so the NULL check must come first.
            // Without it, "absent" could not be told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            // wasClosedBySystem, isGalleryProhibited and signatureRequired look like flags but are
            // passed on as raw Long values, unlike needApproval, which becomes a Boolean. Callers
            // have to interpret the number themselves.
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion is read as a 32-bit int, unlike most numeric columns here, so it cannot
            // carry values outside the int range.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            // delegationEnabled is also passed on as a raw Long, not as a Boolean.
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            final Boolean _tmpNeedApproval;
            // needApproval is stored as an integer and mapped to a three-state Boolean. NULL stays
            // null, 0 becomes false, and any other value becomes true, so a stored 2 also reads as
            // true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            // The null test must come before the comparison. Unboxing a null _tmp for "!= 0" would
            // throw NullPointerException.
            _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            // Same three-state mapping as needApproval. NULL stays null, so an unknown approval
            // state is kept apart from "not approved".
            _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            // Same three-state mapping. A NULL canApproveObserver is neither true nor false.
            _tmpCanApproveObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            // Same three-state mapping for withManyExecutors.
            _tmpWithManyExecutors = _tmp_3 == null ? null : _tmp_3 != 0;
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            // Same three-state mapping. A stored 1 becomes true, 0 becomes false and NULL stays
            // null.
            _tmpStartBeforePlannedStartDate = _tmp_4 == null ? null : _tmp_4 != 0;
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            // canReturnToExecution, canClose and exCommentRequired are kept as raw Long values,
            // not Booleans.
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // The constructor takes its values by position, in an order that differs from the
            // column order. signatureRequired through startBeforePlannedStartDate come after
            // formInstanceId, and applicationInstanceId comes last. Many neighbouring arguments
            // share the type Long, so reordering the constructor's parameters without updating
            // this call silently swaps values. It still compiles.
            _result.add(new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId));
          }
          // A fresh list is built on each refresh. Observers get a new instance every time, not an
          // update to the previous one.
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws, for example on a missing column.
          // Otherwise a failed refresh would leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is collected, not after each
        // run. Every refresh reuses the same statement and its bound parent id, so releasing it
        // inside call() would break the next re-run.
        _statement.release();
      }
    });
  }

  // Returns the rows of manualWithExecutableTasksView whose parentLinkedTaskId equals
  // parentTaskId, filtered by shop as described in the SQL. Each row becomes one
  // ManualWithExecutableTasksView with nullable fields.
  @Override
  public Object getClaimsByParentId(final long parentTaskId, final Long shopId,
      final Continuation<? super List<ManualWithExecutableTasksView>> $completion) {
    // The leading and trailing newlines and spaces are only whitespace, and SQLite ignores them.
    final String _sql = "\n"
            + "        SELECT * FROM manualWithExecutableTasksView\n"
            + "        WHERE parentLinkedTaskId = ? AND\n"
            + "            (shopId IS NULL OR shopId = ?)\n"
            + "        ";
    // The argument count of 2 must equal the number of "?" placeholders in the SQL. Adding a
    // filter means raising it and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the placeholder order in the SQL: parentLinkedTaskId is
    // 1, shopId is 2.
    int _argIndex = 1;
    // parentTaskId is a primitive long and can never be null. Rows whose parentLinkedTaskId is
    // NULL therefore never match.
    _statement.bindLong(_argIndex, parentTaskId);
    _argIndex = 2;
    // A null shop is bound as SQL NULL, not as 0. Binding 0 would match rows whose shopId is
    // literally 0 instead of narrowing the result to shop-less rows.
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shopId);
    }
    // The signal lets cancellation of the calling coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction, as the second argument is false. The Object return
    // follows the Kotlin suspend convention: the caller gets either the finished list or a
    // suspension marker, and the list is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // The cursor is read here and closed in the finally block below, so it never escapes this
        // call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the row loop, so each row reads by index.
          // If the view lacks any of these names, the lookup throws before any row is read, rather
          // than returning partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // The list is sized from the row count. With no matching rows, the loop never runs and
          // an empty list is returned, never null.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row one and the
          // loop ends once it returns false.
          while (_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            final Long _tmpId;
            // The null check must come before getLong. getLong on a NULL column returns 0, which
            // would make an absent value look like a real 0. Every nullable column below follows
            // the same pattern for that reason.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            // Unlike needApproval and the other Boolean fields, this flag is handed over as the
            // raw Long, so callers see the stored number rather than true or false.
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion is read with getInt, so a stored value beyond the int range would be
            // truncated, unlike the Long columns around it.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // The flag is stored as an integer and mapped to a three-state Boolean. NULL stays
            // null, 0 becomes false, and any other value, such as 1 or 2, becomes true.
            final Boolean _tmpNeedApproval;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            if (_tmp == null) {
              _tmpNeedApproval = null;
            } else {
              _tmpNeedApproval = _tmp != 0;
            }
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            if (_tmp_1 == null) {
              _tmpApproved = null;
            } else {
              _tmpApproved = _tmp_1 != 0;
            }
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            if (_tmp_2 == null) {
              _tmpCanApproveObserver = null;
            } else {
              _tmpCanApproveObserver = _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            if (_tmp_3 == null) {
              _tmpWithManyExecutors = null;
            } else {
              _tmpWithManyExecutors = _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            if (_tmp_4 == null) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
            }
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // Arguments are passed by position, and their order follows the constructor rather
            // than the column order. For example, signatureRequired, newVersion and the approval
            // fields come after formInstanceId here. Many neighbours share a type (Long or
            // String), so a misplaced argument would still compile but silently put one column's
            // value into another field.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          // Rows keep the order SQLite returns them in, since the SQL has no ORDER BY.
          return _result;
        } finally {
          // Closing and releasing happen in finally, so they occur even when a column lookup or a
          // read throws. After release the statement goes back to Room's pool and must not be
          // bound or queried again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending query that returns every row of manualWithExecutableTasksView whose
  // parentLinkedTaskId equals parentTaskId. If nothing matches, the result is an empty list, never
  // null. Rows whose parentLinkedTaskId is NULL are never returned, because SQL equality with NULL
  // is not true.
  @Override
  public Object getClaimsByParentId(final long parentTaskId,
      final Continuation<? super List<ManualWithExecutableTasksView>> $completion) {
    // SELECT * ties this method to the current column set of the view. Every column listed below
    // must exist in the view, and the view must not contain two columns with the same name, or a
    // lookup could resolve to the wrong one.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE parentLinkedTaskId =?";
    // The second argument to acquire is the number of bind arguments. It must equal the count of
    // '?' placeholders in _sql, which is one here, or binding index 1 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0. parentTaskId is a primitive long, so the placeholder is
    // never bound to NULL.
    _statement.bindLong(_argIndex, parentTaskId);
    // The signal ties the running SQLite query to the calling coroutine, so cancelling the
    // coroutine can interrupt a query that is still in progress instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run inside a transaction, which is enough for a single
    // SELECT. The Callable runs on Room's query executor, and the list it returns resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // The third argument, false, lets the cursor stay a live database cursor instead of being
        // copied into memory. For that reason every row is fully read into objects before the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, before the loop, and reused for every row.
          // Because the query is SELECT *, the column order in the view does not matter. If the
          // view drops or renames any of these columns, getColumnIndexOrThrow throws on the first
          // call instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // The list is sized to the row count so it does not grow while being filled. A count of
          // 0 gives an empty list, and the loop below does not run.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // A new cursor is positioned before the first row, so moveToNext both advances and
          // reports whether a row exists. The loop ends when the rows run out.
          while (_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            final Long _tmpId;
            // The isNull check is needed on every column because getLong and getInt return 0 for
            // SQL NULL. Without it a missing id, date or count would reach the model as 0 and
            // could not be told apart from a stored zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            // periodic, urgent, wasClosedBySystem, isGalleryProhibited, signatureRequired,
            // delegationEnabled, canReturnToExecution, canClose and exCommentRequired are passed
            // on as raw Long values. Unlike needApproval or approved, they are not converted to
            // Boolean, so any comparison against 0 or 1 is left to the code that uses the view.
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion, priorityId, approvedResponses, claimCount and claimDoneCount are read
            // with getInt into Integer rather than Long. The model must keep these fields as
            // Integer, or the constructor call below will not compile.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // A nullable integer column becomes a three-state Boolean. NULL stays null, 0 becomes
            // false, and any other value (1, 2, -1) becomes true. The value is read into a boxed
            // Integer first so that NULL is not lost. Calling getInt directly would return 0 and
            // turn "unknown" into false.
            final Boolean _tmpNeedApproval;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            if (_tmp == null) {
              _tmpNeedApproval = null;
            } else {
              _tmpNeedApproval = _tmp != 0;
            }
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            if (_tmp_1 == null) {
              _tmpApproved = null;
            } else {
              _tmpApproved = _tmp_1 != 0;
            }
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            if (_tmp_2 == null) {
              _tmpCanApproveObserver = null;
            } else {
              _tmpCanApproveObserver = _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            if (_tmp_3 == null) {
              _tmpWithManyExecutors = null;
            } else {
              _tmpWithManyExecutors = _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            if (_tmp_4 == null) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
            }
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            // qComment, childComment, childStatus, region, division, shopName, result and
            // supervisorComment are read as text, so an empty string stays empty and only SQL NULL
            // becomes null.
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            // applicationInstanceId and formInstanceId are read as String, not Long, even though
            // most other ids here are numeric. The model fields must stay String to match.
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // Arguments are passed by position, and their order differs from the order the columns
            // are read above. Fields such as signatureRequired, newVersion and the approval flags
            // come after formInstanceId, and applicationInstanceId comes last. Many neighbouring
            // arguments are Long or String, so swapping two of them still compiles and silently
            // puts one column's value into another field. Any change to the constructor of
            // ManualWithExecutableTasksView must be matched here argument by argument.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so both happen even when a
          // column lookup throws. Closing the cursor comes first, while the statement it came from
          // is still held.
          _cursor.close();
          // release hands the statement back to RoomSQLiteQuery's shared pool, and it must not be
          // used afterwards. It is released inside call, so the statement serves exactly one run
          // of this query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rows linked to the given parent task; a null shopId binds NULL, which matches only rows without a shop.
  @Override
  public List<ManualWithExecutableTasksView> getClaims(final long parentTaskId, final Long shopId) {
    // Rows with a NULL shopId pass the filter whatever shopId argument is given. A non-null
    // argument such as 7 therefore returns the shop-less rows plus the rows for shop 7, not shop 7
    // alone.
    final String _sql = "\n"
            + "        SELECT * FROM manualWithExecutableTasksView\n"
            + "        WHERE parentLinkedTaskId = ? AND\n"
            + "            (shopId IS NULL OR shopId = ?)\n"
            + "        ";
    // The argument count must equal the number of placeholders in the SQL, which is 2 here. The
    // statement comes from a shared pool and has to be released once, which happens in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indices start at 1 and follow the placeholder order. Index 1 is parentLinkedTaskId and
    // index 2 is the shopId comparison.
    _statement.bindLong(_argIndex, parentTaskId);
    _argIndex = 2;
    // The boxed shopId cannot be passed to bindLong when null, so it is bound as SQL NULL instead.
    // The shopId = NULL comparison is then never true.
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shopId);
    }
    // Fails fast if this blocking query is run while a suspending (coroutine) transaction is open.
    // Such a call could otherwise run outside that transaction or wait on it.
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor rather than a copied one. The null cancellation signal
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of columns produced by SELECT * does not matter.
      // Every name below must exist in the view, though: one missing or renamed column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
      final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
      final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
      final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
      final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
      // Region, division and shopName are read as text, while shopId is read as a number. Only
      // shopId takes part in the filter above.
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
      final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
      final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
      final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
      final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      // The initial capacity comes from the row count. When no rows match, the method returns an
      // empty list, never null.
      final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
      // The cursor starts before the first row, so the loop body runs exactly once per row and not
      // at all for an empty result.
      while (_cursor.moveToNext()) {
        final ManualWithExecutableTasksView _item;
        final Long _tmpId;
        // The isNull check is needed because getLong returns 0 for a NULL column. Without it, a
        // missing id would be indistinguishable from a real 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          // Only SQL NULL maps to null here. An empty stored string is returned as an empty
          // string.
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        // This and other flag-like columns, such as wasClosedBySystem, isGalleryProhibited,
        // signatureRequired, delegationEnabled, canReturnToExecution, canClose and
        // exCommentRequired, stay as Long. Callers get the raw number, not a true/false value.
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          // This column is read with getInt, so the stored value is narrowed to 32 bits. A value
          // outside the int range would not come back unchanged. The same applies to priorityId,
          // approvedResponses, claimCount and claimDoneCount.
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        final Boolean _tmpNeedApproval;
        // The intermediate Integer keeps NULL apart from 0 before the value is turned into a
        // Boolean.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        // Stored integers become Boolean only for this flag and four others. NULL stays null, 0
        // becomes false, and any other value, for example 2 or -1, becomes true.
        _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        // The same conversion applies here: NULL stays null, 0 becomes false and any other value
        // becomes true.
        _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        _tmpCanApproveObserver = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        _tmpWithManyExecutors = _tmp_3 == null ? null : _tmp_3 != 0;
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        _tmpStartBeforePlannedStartDate = _tmp_4 == null ? null : _tmp_4 != 0;
        final Long _tmpChildTaskId;
        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
          _tmpChildTaskId = null;
        } else {
          _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
        }
        final String _tmpQComment;
        if (_cursor.isNull(_cursorIndexOfQComment)) {
          _tmpQComment = null;
        } else {
          _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
        }
        final Long _tmpChildVersion;
        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
          _tmpChildVersion = null;
        } else {
          _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
        }
        final String _tmpChildComment;
        if (_cursor.isNull(_cursorIndexOfChildComment)) {
          _tmpChildComment = null;
        } else {
          _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
        }
        final String _tmpChildStatus;
        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
          _tmpChildStatus = null;
        } else {
          _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
        }
        final Long _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
        }
        final Long _tmpChildAttsCount;
        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
          _tmpChildAttsCount = null;
        } else {
          _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
        }
        final Long _tmpQueuedAttsCount;
        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
          _tmpQueuedAttsCount = null;
        } else {
          _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpExCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
          _tmpExCommentRequired = null;
        } else {
          _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
        }
        final Long _tmpMinAttsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
          _tmpMinAttsCount = null;
        } else {
          _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        final String _tmpAggregateStatus;
        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
          _tmpAggregateStatus = null;
        } else {
          _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
        }
        final Long _tmpOverdueSum;
        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
          _tmpOverdueSum = null;
        } else {
          _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
        }
        final Long _tmpChildCloseDate;
        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
          _tmpChildCloseDate = null;
        } else {
          _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
        }
        final Long _tmpChildTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
          _tmpChildTemplateInstanceId = null;
        } else {
          _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        // Arguments are matched by position, not in the order the columns were read. After the
        // isGalleryProhibited value the list continues with childTaskId, and signatureRequired,
        // newVersion, delegationEnabled, priorityId and the five converted flags come near the
        // end, with applicationInstanceId last. Many neighbours are Long or String, so a swapped
        // pair would still compile and silently put one column's value into another field.
        _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws. The cursor is closed first, then the statement goes
      // back to the pool, so neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of manualWithExecutableTasksView whose parentLinkedTaskId equals
  // parentTaskId, as one model per row. The query blocks on the calling thread and returns an
  // empty list, never null, when nothing matches. Rows with a NULL parentLinkedTaskId never match,
  // since SQL equality with NULL is not true.
  @Override
  public List<ManualWithExecutableTasksView> getClaims(long parentTaskId) {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields for the
    // view and should not be relied on.
    final String _sql = "SELECT * FROM manualWithExecutableTasksView WHERE parentLinkedTaskId =?";
    // The statement comes from a shared pool sized for one bound argument. It must be handed back
    // with release() once the cursor is done, which the finally block guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    // Throws if this blocking call is made while a suspending transaction is active, so the query
    // cannot silently run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so rows are read lazily while the
    // cursor stays open. null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the view lacks that column. Because the
      // query uses SELECT *, renaming or dropping a view column fails here at run time, not at
      // compile time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
      final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
      final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
      final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
      final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
      final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
      final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
      final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
      final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      // getCount sizes the list to the exact row count, so it never grows while filling. With zero
      // rows the loop below does not run and the empty list is returned.
      final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final ManualWithExecutableTasksView _item;
        final Long _tmpId;
        // isNull is checked first because Cursor.getLong returns 0 for a NULL column. Without this
        // check an absent id would be indistinguishable from an id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        // Text columns follow the same null check as numbers, so an empty string and NULL stay
        // distinct in the model.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        // Date columns are read as raw Long values with no conversion. Whatever unit the view
        // stores reaches the model unchanged, and NULL stays null.
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        // parentLinkedTaskId is read back even though the WHERE clause fixed it. Every returned
        // row therefore holds parentTaskId here, and the null branch is not reached for rows this
        // query returns.
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        // These flag-like columns stay as raw Long values instead of being turned into Boolean. A
        // caller sees NULL as null and 0 as 0, and any interpretation of other values is left to
        // the model.
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        // newVersion, priorityId, approvedResponses, claimCount and claimDoneCount are read with
        // getInt into Integer. A stored value outside the int range will not come back intact, so
        // widening these fields also means changing the read call.
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        // Flags of Boolean type are stored as integers. A NULL column gives null, 0 gives false,
        // and any other value gives true, so 2 or -1 also read as true. The view can therefore
        // report three states, and callers must handle null separately from false.
        final Boolean _tmpNeedApproval;
        final Integer _tmpNeedApprovalInt;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmpNeedApprovalInt = null;
        } else {
          _tmpNeedApprovalInt = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        if (_tmpNeedApprovalInt == null) {
          _tmpNeedApproval = null;
        } else {
          // The test is non-zero rather than equal to 1, so any stored integer other than 0 counts
          // as true.
          _tmpNeedApproval = _tmpNeedApprovalInt != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmpApprovedInt;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmpApprovedInt = null;
        } else {
          _tmpApprovedInt = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmpApprovedInt == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmpApprovedInt != 0;
        }
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmpCanApproveObserverInt;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmpCanApproveObserverInt = null;
        } else {
          _tmpCanApproveObserverInt = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmpCanApproveObserverInt == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmpCanApproveObserverInt != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmpWithManyExecutorsInt;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmpWithManyExecutorsInt = null;
        } else {
          _tmpWithManyExecutorsInt = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmpWithManyExecutorsInt == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmpWithManyExecutorsInt != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmpStartBeforePlannedStartDateInt;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmpStartBeforePlannedStartDateInt = null;
        } else {
          _tmpStartBeforePlannedStartDateInt = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmpStartBeforePlannedStartDateInt == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmpStartBeforePlannedStartDateInt != 0;
        }
        final Long _tmpChildTaskId;
        if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
          _tmpChildTaskId = null;
        } else {
          _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
        }
        final String _tmpQComment;
        if (_cursor.isNull(_cursorIndexOfQComment)) {
          _tmpQComment = null;
        } else {
          _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
        }
        final Long _tmpChildVersion;
        if (_cursor.isNull(_cursorIndexOfChildVersion)) {
          _tmpChildVersion = null;
        } else {
          _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
        }
        final String _tmpChildComment;
        if (_cursor.isNull(_cursorIndexOfChildComment)) {
          _tmpChildComment = null;
        } else {
          _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
        }
        final String _tmpChildStatus;
        if (_cursor.isNull(_cursorIndexOfChildStatus)) {
          _tmpChildStatus = null;
        } else {
          _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
        }
        final Long _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
        }
        final Long _tmpChildAttsCount;
        if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
          _tmpChildAttsCount = null;
        } else {
          _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
        }
        final Long _tmpQueuedAttsCount;
        if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
          _tmpQueuedAttsCount = null;
        } else {
          _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpExCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
          _tmpExCommentRequired = null;
        } else {
          _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
        }
        final Long _tmpMinAttsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
          _tmpMinAttsCount = null;
        } else {
          _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        final String _tmpAggregateStatus;
        if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
          _tmpAggregateStatus = null;
        } else {
          _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
        }
        final Long _tmpOverdueSum;
        if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
          _tmpOverdueSum = null;
        } else {
          _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
        }
        final Long _tmpChildCloseDate;
        if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
          _tmpChildCloseDate = null;
        } else {
          _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
        }
        final Long _tmpChildTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
          _tmpChildTemplateInstanceId = null;
        } else {
          _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        // Arguments follow the constructor's parameter order, not the column order above.
        // signatureRequired through applicationInstanceId are read mid-row but passed after
        // formInstanceId. Many neighbours share a type; swapping two Long arguments such as
        // _tmpCanReturnToExecution and _tmpCanClose still compiles but silently puts each value in
        // the other field.
        _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement is not returned to
      // the pool while the cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the view rows linked to parentTaskId, filtered by shop. The result is Object because
   * this is the Java form of a suspend function: it either holds the list or signals that the
   * coroutine suspended and will resume through continuation. An empty result is an empty list,
   * never null.
   */
  @Override
  public Object getClaimsSuspend(final long parentTaskId, final Long shopId,
      Continuation<? super List<ManualWithExecutableTasksView>> continuation) {
    // The shop filter treats a row without a shop as matching every shop. If shopId is null, it is
    // bound as SQL NULL. "shopId = NULL" is never true, so only rows whose own shopId IS NULL are
    // returned. If shopId is 7, rows with shopId 7 and rows with no shop are returned together.
    final String _sql = "\n"
            + "        SELECT * FROM manualWithExecutableTasksView\n"
            + "        WHERE parentLinkedTaskId = ? AND\n"
            + "            (shopId IS NULL OR shopId = ?)\n"
            + "        ";
    // The 2 must equal the number of ? placeholders in the SQL. The statement comes from a shared
    // pool, so it must be released exactly once. The finally block below does this after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders: parentTaskId first, then
    // shopId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    _argIndex = 2;
    // A boxed Long cannot be passed to bindLong when null, so null is bound explicitly as SQL
    // NULL. The query above relies on this to select only shop-less rows.
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shopId);
    }
    // CoroutinesRoom.execute takes this signal and cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false means no transaction is opened. The query sees whatever is committed when it runs,
    // and the row set is read as a single statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // With false the cursor is not copied into memory first. Rows are read straight from the
        // open cursor inside the try below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. If the view lacks any of these columns, this throws IllegalArgumentException
          // before any row is read. Renaming a view column therefore breaks this method at
          // runtime, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // The list is sized to the row count up front, which makes the cursor count its rows
          // once. A count of 0 gives an empty list and the loop body never runs.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited exactly once in the
          // order SQLite returns them. The query has no ORDER BY, so that order is not fixed.
          while(_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            final Long _tmpId;
            // Each column is checked for SQL NULL before it is read. A plain getLong or getString
            // would turn NULL into 0 or null inconsistently, and the entity expects null for a
            // missing value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // These columns are read with getInt into Integer, not Long. Their stored values must
            // fit in a 32-bit int to come back unchanged.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // Boolean fields are stored as integers. The value is first read as a nullable Integer
            // so that SQL NULL stays null instead of becoming false.
            final Boolean _tmpNeedApproval;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            if (_tmp == null) {
              _tmpNeedApproval = null;
            } else {
              // Any non-zero integer counts as true, not just 1. For example, 0 gives false, while
              // 1, 2 and -1 all give true.
              _tmpNeedApproval = _tmp != 0;
            }
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            if (_tmp_1 == null) {
              _tmpApproved = null;
            } else {
              _tmpApproved = _tmp_1 != 0;
            }
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            if (_tmp_2 == null) {
              _tmpCanApproveObserver = null;
            } else {
              _tmpCanApproveObserver = _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            if (_tmp_3 == null) {
              _tmpWithManyExecutors = null;
            } else {
              _tmpWithManyExecutors = _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            if (_tmp_4 == null) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
            }
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // Arguments are passed in the constructor's parameter order, which differs from the
            // column order above. signatureRequired through startBeforePlannedStartDate come after
            // formInstanceId, and applicationInstanceId is last. Many neighbouring parameters
            // share a type such as Long or String. A change to the entity's constructor must be
            // matched here position by position, or values land in the wrong fields without a
            // compile error.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          // The list is built in full before it is returned, so callers never see a half-read
          // cursor.
          return _result;
        } finally {
          // The cursor is closed first, on success and on exception, because it still reads
          // through the statement.
          _cursor.close();
          // The statement goes back to the pool only after the cursor is closed. It must not be
          // used again after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the serverId of every row in the view, in no fixed order, possibly with duplicates. It
   * runs without a transaction, suspends like the method above, and gives an empty list when the
   * view is empty.
   */
  @Override
  public Object getServerIds(Continuation<? super List<Long>> continuation) {
    // There is no WHERE clause, so every row in the view is read regardless of parent task or
    // shop.
    final String _sql = "SELECT serverId FROM manualWithExecutableTasksView";
    // The 0 matches the SQL, which has no placeholders, so nothing is bound before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity comes from the row count. An empty view yields an empty list.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The single selected column is at index 0. There is no isNull check, unlike
            // getClaimsSuspend, so a NULL serverId is read by getLong as 0 rather than null.
            final Long _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, matching the order in
          // getClaimsSuspend.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns rows of the view linked to parentTaskId, limited to the shop of the row whose
   * childTaskId equals responseId. Rows with no shop are always included. An empty match gives an
   * empty list, not null.
   */
  @Override
  public LiveData<List<ManualWithExecutableTasksView>> getClaimsByParentIdResponseIdLiveData(
      final long parentTaskId, final long responseId) {
    // The scalar subquery takes the shopId of the first matching childTaskId row. If no row has
    // that childTaskId, or that row's shopId is NULL, the comparison is never true and only rows
    // with a NULL shopId come back. For example, parent 5 with children in shop 3, in shop 4 and
    // with no shop, queried with a child in shop 3, returns the shop 3 row and the row with no
    // shop.
    final String _sql = "\n        SELECT * FROM manualWithExecutableTasksView \n        WHERE parentLinkedTaskId = ? AND\n            (shopId IS NULL OR\n                shopId = (SELECT shopId FROM manualWithExecutableTasksView WHERE childTaskId = ?))";
    // The argument count of 2 must match the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are 1-based and bound by position. The first one is the parentLinkedTaskId
    // filter; the second one, for responseId, feeds the subquery's childTaskId filter. Swapping
    // them still compiles but filters on the wrong ids.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, responseId);
    // Arguments are bound once, outside the callable, because the same statement is re-executed
    // each time the LiveData refreshes after an invalidation. The false flag runs the read outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // Runs on each refresh, including the first emission once the LiveData becomes active.
        // Nothing is cached between runs, so every call reads the current view contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, because SELECT * leaves the column order to the view
          // definition. Renaming or dropping any of these columns in the view makes every refresh
          // throw instead of returning partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndexOrThrow(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndexOrThrow(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttsCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          // Sized from the row count so the list does not grow while rows are added.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // Each row becomes one view object. Every column is nullable, so each value is tested
          // with isNull before it is read.
          while (_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            final Long _tmpId;
            // The isNull test comes first because getLong and getInt return 0 for a SQL NULL.
            // Without it a missing id would turn into id 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            final Long _tmpWasClosedBySystem;
            if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // newVersion is read as a 32-bit int, unlike most numeric columns here. Stored values
            // must fit that range.
            final Integer _tmpNewVersion;
            if (_cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            // SQLite has no boolean type. The flag is read as an integer and any nonzero value
            // means true, so 2 gives true and 0 gives false. NULL stays null rather than becoming
            // false.
            final Boolean _tmpNeedApproval;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
            // priorityId and approvedResponses are read as 32-bit ints, so stored values must fit
            // that range.
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final String _tmpChecklistTemplateName;
            if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            // claimCount and claimDoneCount are also read as 32-bit ints.
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
            }
            _tmpWithManyExecutors = _tmp_3 == null ? null : _tmp_3 != 0;
            final Long _tmpPlannedStartDate;
            if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
            }
            _tmpStartBeforePlannedStartDate = _tmp_4 == null ? null : _tmp_4 != 0;
            final Long _tmpChildTaskId;
            if (_cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final String _tmpAggregateStatus;
            if (_cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            // The constructor arguments are positional and follow the constructor's parameter
            // order, not the column order above. For example, childTaskId comes right after
            // isGalleryProhibited, while signatureRequired comes much later. Many neighbours share
            // the type Long or String, so swapping two of them compiles and silently mixes up
            // fields.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a row mapping throws. The statement
          // stays open for the next refresh.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized. Releasing it at the end of
      // call() would break later refreshes of the same LiveData, which reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the long found in the first column of the first row of a query supplied by the caller,
   * for example the result of SELECT COUNT(*). It emits again whenever the view is invalidated.
   */
  @Override
  public Flow<Long> observeByQuerySize(final SupportSQLiteQuery query) {
    // The watched table list is fixed to this view, whatever the supplied query reads. A query
    // over other tables still runs, but it emits again only when this view's tables change.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"manualWithExecutableTasksView"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The caller's query is run exactly as given, with whatever arguments it already carries.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Long _result;
          // Only column 0 of the first row is read, so the count must be the first selected
          // column. Any other rows or columns are ignored. A NULL in that cell reads as 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Nothing is read until the flow is collected, and every emission is a new list from a fresh run
  // of the query. The same SupportSQLiteQuery object is executed on every run, so its SQL and
  // bound arguments must stay valid for as long as anyone collects the flow.
  @Override
  public Flow<List<ManualWithExecutableTasksView>> observeByQuery(final SupportSQLiteQuery query) {
    // The flow runs the callable again and emits a fresh list each time Room reports a change to
    // the name listed here. A caller's query that also reads other tables will not re-emit when
    // only those tables change, so queries passed in should select from
    // manualWithExecutableTasksView. The false argument means each read runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"manualWithExecutableTasksView"}, new Callable<List<ManualWithExecutableTasksView>>() {
      @Override
      public List<ManualWithExecutableTasksView> call() throws Exception {
        // The cursor is opened directly on the caller's query, without copying it into memory
        // first and without a cancellation signal, so the whole result is walked inside this one
        // call.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The query comes from the caller, so any of these columns may be absent from its
          // result. When a column is absent, getColumnIndex returns -1 instead of throwing, and
          // every read below checks for -1, so the missing column becomes null in the item. A
          // query that selects only a few columns therefore still maps, with the rest null. A name
          // spelled differently here from the view's column falls into the same path and yields
          // null with no error, so a typo shows up only as an always-null field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndex(_cursor, "grouped");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "authorId");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "authorName");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndex(_cursor, "executorName");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndex(_cursor, "observerName");
          final int _cursorIndexOfEscalation = CursorUtil.getColumnIndex(_cursor, "escalation");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndex(_cursor, "deadlineDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(_cursor, "totalCount");
          final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndex(_cursor, "closedCount");
          final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndex(_cursor, "attachmentsRequired");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndex(_cursor, "attachmentsCount");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndex(_cursor, "taskType");
          final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndex(_cursor, "periodic");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndex(_cursor, "urgent");
          final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndex(_cursor, "periodicTaskSchedule");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndex(_cursor, "templateInstanceId");
          final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndex(_cursor, "parentLinkedTaskId");
          final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndex(_cursor, "childLinkedTaskId");
          final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndex(_cursor, "wasClosedBySystem");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndex(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndex(_cursor, "childTaskId");
          final int _cursorIndexOfQComment = CursorUtil.getColumnIndex(_cursor, "qComment");
          final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndex(_cursor, "childVersion");
          final int _cursorIndexOfChildComment = CursorUtil.getColumnIndex(_cursor, "childComment");
          final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndex(_cursor, "childStatus");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndex(_cursor, "statusType");
          final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndex(_cursor, "childAttsCount");
          final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndex(_cursor, "queuedAttsCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(_cursor, "division");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndex(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndex(_cursor, "canClose");
          final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndex(_cursor, "exCommentRequired");
          final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndex(_cursor, "minAttsCount");
          final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndex(_cursor, "aggregateStatus");
          final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndex(_cursor, "overdueSum");
          final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndex(_cursor, "childCloseDate");
          final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndex(_cursor, "childTemplateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shopId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndex(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndex(_cursor, "supervisorComment");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndex(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndex(_cursor, "formInstanceId");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndex(_cursor, "signatureRequired");
          final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndex(_cursor, "newVersion");
          final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndex(_cursor, "delegationEnabled");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndex(_cursor, "priorityId");
          final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndex(_cursor, "approvedResponses");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndex(_cursor, "needApproval");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(_cursor, "approved");
          final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndex(_cursor, "checklistTemplateName");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndex(_cursor, "canApproveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndex(_cursor, "claimCount");
          final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndex(_cursor, "claimDoneCount");
          final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndex(_cursor, "withManyExecutors");
          final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndex(_cursor, "plannedStartDate");
          // Index lookups happen once per query run, before the loop. This keeps the per-row work
          // to reads only, however many rows the result holds.
          final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndex(_cursor, "startBeforePlannedStartDate");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndex(_cursor, "applicationInstanceId");
          // The list is presized to the cursor's row count. An empty result never enters the loop
          // and returns an empty list, never null.
          final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether another row exists. Each pass builds exactly one item from the current row.
          while (_cursor.moveToNext()) {
            final ManualWithExecutableTasksView _item;
            // This and the other fields declared Long are passed on as the raw stored number. Only
            // the fields declared Boolean get the zero/nonzero conversion further down, so any
            // interpretation of these numbers is left to the view class.
            final Long _tmpId;
            // The -1 test must come before isNull. The short-circuit keeps isNull from being
            // called with a column index that does not exist in the cursor. A NULL cell and a
            // missing column both end up as null, so the item cannot tell them apart.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpServerId;
            if (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Long _tmpVersion;
            if (_cursorIndexOfVersion == -1 || _cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final Long _tmpGrouped;
            if (_cursorIndexOfGrouped == -1 || _cursor.isNull(_cursorIndexOfGrouped)) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
            }
            // Text columns are read with getString. As with the numbers, an empty result for a
            // missing column or a NULL cell is null, not an empty string.
            final String _tmpName;
            // Each block follows the same shape: look up once per query, test per row. Copying
            // this shape for a new column keeps the missing-column and NULL handling consistent
            // with the rest.
            if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpAuthorId;
            if (_cursorIndexOfAuthorId == -1 || _cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursorIndexOfAuthorName == -1 || _cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpExecutorName;
            if (_cursorIndexOfExecutorName == -1 || _cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpObserverName;
            if (_cursorIndexOfObserverName == -1 || _cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final String _tmpEscalation;
            if (_cursorIndexOfEscalation == -1 || _cursor.isNull(_cursorIndexOfEscalation)) {
              _tmpEscalation = null;
            } else {
              _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
            }
            final Long _tmpCreateDate;
            if (_cursorIndexOfCreateDate == -1 || _cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpDeadlineDate;
            if (_cursorIndexOfDeadlineDate == -1 || _cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Long _tmpTotalCount;
            if (_cursorIndexOfTotalCount == -1 || _cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
            final Long _tmpClosedCount;
            if (_cursorIndexOfClosedCount == -1 || _cursor.isNull(_cursorIndexOfClosedCount)) {
              _tmpClosedCount = null;
            } else {
              _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
            }
            final Long _tmpAttachmentsRequired;
            if (_cursorIndexOfAttachmentsRequired == -1 || _cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
              _tmpAttachmentsRequired = null;
            } else {
              _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
            }
            final String _tmpRole;
            if (_cursorIndexOfRole == -1 || _cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Long _tmpAttachmentsCount;
            if (_cursorIndexOfAttachmentsCount == -1 || _cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpTaskType;
            if (_cursorIndexOfTaskType == -1 || _cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final Long _tmpPeriodic;
            if (_cursorIndexOfPeriodic == -1 || _cursor.isNull(_cursorIndexOfPeriodic)) {
              _tmpPeriodic = null;
            } else {
              _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
            }
            final Long _tmpUrgent;
            if (_cursorIndexOfUrgent == -1 || _cursor.isNull(_cursorIndexOfUrgent)) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
            }
            final String _tmpPeriodicTaskSchedule;
            if (_cursorIndexOfPeriodicTaskSchedule == -1 || _cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
              _tmpPeriodicTaskSchedule = null;
            } else {
              _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
            }
            final Long _tmpCloseDate;
            if (_cursorIndexOfCloseDate == -1 || _cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursorIndexOfTemplateInstanceId == -1 || _cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final Long _tmpParentLinkedTaskId;
            if (_cursorIndexOfParentLinkedTaskId == -1 || _cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
              _tmpParentLinkedTaskId = null;
            } else {
              _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
            }
            final Long _tmpChildLinkedTaskId;
            if (_cursorIndexOfChildLinkedTaskId == -1 || _cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
              _tmpChildLinkedTaskId = null;
            } else {
              _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
            }
            final Long _tmpWasClosedBySystem;
            if (_cursorIndexOfWasClosedBySystem == -1 || _cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
              _tmpWasClosedBySystem = null;
            } else {
              _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
            }
            final Long _tmpIsGalleryProhibited;
            if (_cursorIndexOfIsGalleryProhibited == -1 || _cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
              _tmpIsGalleryProhibited = null;
            } else {
              _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
            }
            final Long _tmpChildTaskId;
            if (_cursorIndexOfChildTaskId == -1 || _cursor.isNull(_cursorIndexOfChildTaskId)) {
              _tmpChildTaskId = null;
            } else {
              _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
            }
            final String _tmpQComment;
            if (_cursorIndexOfQComment == -1 || _cursor.isNull(_cursorIndexOfQComment)) {
              _tmpQComment = null;
            } else {
              _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
            }
            final Long _tmpChildVersion;
            if (_cursorIndexOfChildVersion == -1 || _cursor.isNull(_cursorIndexOfChildVersion)) {
              _tmpChildVersion = null;
            } else {
              _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
            }
            final String _tmpChildComment;
            if (_cursorIndexOfChildComment == -1 || _cursor.isNull(_cursorIndexOfChildComment)) {
              _tmpChildComment = null;
            } else {
              _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
            }
            final String _tmpChildStatus;
            if (_cursorIndexOfChildStatus == -1 || _cursor.isNull(_cursorIndexOfChildStatus)) {
              _tmpChildStatus = null;
            } else {
              _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
            }
            final Long _tmpStatusType;
            if (_cursorIndexOfStatusType == -1 || _cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
            }
            final Long _tmpChildAttsCount;
            if (_cursorIndexOfChildAttsCount == -1 || _cursor.isNull(_cursorIndexOfChildAttsCount)) {
              _tmpChildAttsCount = null;
            } else {
              _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
            }
            final Long _tmpQueuedAttsCount;
            if (_cursorIndexOfQueuedAttsCount == -1 || _cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
              _tmpQueuedAttsCount = null;
            } else {
              _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
            }
            final String _tmpRegion;
            if (_cursorIndexOfRegion == -1 || _cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursorIndexOfDivision == -1 || _cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursorIndexOfCanReturnToExecution == -1 || _cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursorIndexOfCanClose == -1 || _cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpExCommentRequired;
            if (_cursorIndexOfExCommentRequired == -1 || _cursor.isNull(_cursorIndexOfExCommentRequired)) {
              _tmpExCommentRequired = null;
            } else {
              _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
            }
            final Long _tmpMinAttsCount;
            if (_cursorIndexOfMinAttsCount == -1 || _cursor.isNull(_cursorIndexOfMinAttsCount)) {
              _tmpMinAttsCount = null;
            } else {
              _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
            }
            final String _tmpAggregateStatus;
            if (_cursorIndexOfAggregateStatus == -1 || _cursor.isNull(_cursorIndexOfAggregateStatus)) {
              _tmpAggregateStatus = null;
            } else {
              _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
            }
            final Long _tmpOverdueSum;
            if (_cursorIndexOfOverdueSum == -1 || _cursor.isNull(_cursorIndexOfOverdueSum)) {
              _tmpOverdueSum = null;
            } else {
              _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
            }
            final Long _tmpChildCloseDate;
            if (_cursorIndexOfChildCloseDate == -1 || _cursor.isNull(_cursorIndexOfChildCloseDate)) {
              _tmpChildCloseDate = null;
            } else {
              _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
            }
            final Long _tmpChildTemplateInstanceId;
            if (_cursorIndexOfChildTemplateInstanceId == -1 || _cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
              _tmpChildTemplateInstanceId = null;
            } else {
              _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursorIndexOfShopName == -1 || _cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursorIndexOfShopId == -1 || _cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpResult;
            if (_cursorIndexOfResult == -1 || _cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursorIndexOfSupervisorComment == -1 || _cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursorIndexOfClaimFromCategoryId == -1 || _cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            // This id is read as text, unlike most other ids in the row, which are read as Long.
            // Changing its type means changing both this read and the matching constructor
            // parameter.
            final String _tmpFormInstanceId;
            if (_cursorIndexOfFormInstanceId == -1 || _cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            final Long _tmpSignatureRequired;
            if (_cursorIndexOfSignatureRequired == -1 || _cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
            }
            // Read with getInt, so the stored value is expected to fit in 32 bits. The same holds
            // for priorityId, approvedResponses, claimCount and claimDoneCount, and no range check
            // is made here. The other numeric columns use getLong into Long.
            final Integer _tmpNewVersion;
            if (_cursorIndexOfNewVersion == -1 || _cursor.isNull(_cursorIndexOfNewVersion)) {
              _tmpNewVersion = null;
            } else {
              _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
            }
            final Long _tmpDelegationEnabled;
            if (_cursorIndexOfDelegationEnabled == -1 || _cursor.isNull(_cursorIndexOfDelegationEnabled)) {
              _tmpDelegationEnabled = null;
            } else {
              _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
            }
            final Integer _tmpPriorityId;
            if (_cursorIndexOfPriorityId == -1 || _cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpApprovedResponses;
            if (_cursorIndexOfApprovedResponses == -1 || _cursor.isNull(_cursorIndexOfApprovedResponses)) {
              _tmpApprovedResponses = null;
            } else {
              _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
            }
            final Boolean _tmpNeedApproval;
            // Flag columns are stored as integers and turned into Boolean in two steps. A missing
            // column or a NULL cell gives null; otherwise any nonzero value is true. For example,
            // 0 gives false, while 1, -1 and 2 all give true. The same pattern repeats for
            // approved, canApproveObserver, withManyExecutors and startBeforePlannedStartDate.
            if (_cursorIndexOfNeedApproval == -1) {
              _tmpNeedApproval = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
              }
              // Comparing with != 0 rather than == 1 is what makes every nonzero stored value read
              // as true. The null check comes first so that a NULL cell stays null instead of
              // being unboxed.
              _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
            }
            final Boolean _tmpApproved;
            if (_cursorIndexOfApproved == -1) {
              _tmpApproved = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfApproved)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
              }
              _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            final String _tmpChecklistTemplateName;
            if (_cursorIndexOfChecklistTemplateName == -1 || _cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
              _tmpChecklistTemplateName = null;
            } else {
              _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
            }
            final Boolean _tmpCanApproveObserver;
            if (_cursorIndexOfCanApproveObserver == -1) {
              _tmpCanApproveObserver = null;
            } else {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
              }
              _tmpCanApproveObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            }
            final Integer _tmpClaimCount;
            if (_cursorIndexOfClaimCount == -1 || _cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClaimDoneCount;
            if (_cursorIndexOfClaimDoneCount == -1 || _cursor.isNull(_cursorIndexOfClaimDoneCount)) {
              _tmpClaimDoneCount = null;
            } else {
              _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
            }
            final Boolean _tmpWithManyExecutors;
            if (_cursorIndexOfWithManyExecutors == -1) {
              _tmpWithManyExecutors = null;
            } else {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
              }
              _tmpWithManyExecutors = _tmp_3 == null ? null : _tmp_3 != 0;
            }
            final Long _tmpPlannedStartDate;
            if (_cursorIndexOfPlannedStartDate == -1 || _cursor.isNull(_cursorIndexOfPlannedStartDate)) {
              _tmpPlannedStartDate = null;
            } else {
              _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
            }
            final Boolean _tmpStartBeforePlannedStartDate;
            // The column index is checked once for -1 before isNull. This keeps the missing-column
            // case separate from the NULL-cell case, though both lead to null.
            if (_cursorIndexOfStartBeforePlannedStartDate == -1) {
              _tmpStartBeforePlannedStartDate = null;
            } else {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
              }
              _tmpStartBeforePlannedStartDate = _tmp_4 == null ? null : _tmp_4 != 0;
            }
            // Also read as text. This is the last field, and it must stay the last constructor
            // argument for as long as the order here matches the view class.
            final String _tmpApplicationInstanceId;
            if (_cursorIndexOfApplicationInstanceId == -1 || _cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            // Arguments are passed by position, so this list must follow the parameter order of
            // the ManualWithExecutableTasksView constructor exactly. Swapping two neighbouring
            // Long or String values still compiles but silently puts one column's value into
            // another field. A column added to the view needs three matching changes: an index
            // lookup above, a read block in the loop, and an argument at the right place here.
            _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
            // Rows are added in cursor order, so an ORDER BY in the caller's query decides the
            // list order. Without one, the order is whatever SQLite returns and may change between
            // emissions.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a getter or the
          // constructor throws. In that case the exception ends this run of the flow instead of
          // emitting a partial list. The returned list holds plain values and does not depend on
          // the cursor once built.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ManualWithExecutableTasksView> observeByQueryTMP(SupportSQLiteQuery _query) {
    // Room rejects this blocking read when it is made from inside a suspending transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means no cancellation signal is
    // passed, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    // Everything after the query, including the index lookups, runs inside try. That way the
    // cursor is closed even if a read or the view constructor throws.
    try {
      // Column indexes are resolved once per query, not once per row. A value of -1 means the
      // query has no such column. Every read below tests for -1 first, since reading at index -1
      // would throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndex(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndex(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndex(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndex(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndex(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndex(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndex(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndex(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndex(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndex(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndex(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndex(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndex(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndex(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndex(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndex(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndex(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfChildTaskId = CursorUtil.getColumnIndex(_cursor, "childTaskId");
      final int _cursorIndexOfQComment = CursorUtil.getColumnIndex(_cursor, "qComment");
      final int _cursorIndexOfChildVersion = CursorUtil.getColumnIndex(_cursor, "childVersion");
      final int _cursorIndexOfChildComment = CursorUtil.getColumnIndex(_cursor, "childComment");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndex(_cursor, "childStatus");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndex(_cursor, "statusType");
      final int _cursorIndexOfChildAttsCount = CursorUtil.getColumnIndex(_cursor, "childAttsCount");
      final int _cursorIndexOfQueuedAttsCount = CursorUtil.getColumnIndex(_cursor, "queuedAttsCount");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(_cursor, "division");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndex(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndex(_cursor, "canClose");
      final int _cursorIndexOfExCommentRequired = CursorUtil.getColumnIndex(_cursor, "exCommentRequired");
      final int _cursorIndexOfMinAttsCount = CursorUtil.getColumnIndex(_cursor, "minAttsCount");
      final int _cursorIndexOfAggregateStatus = CursorUtil.getColumnIndex(_cursor, "aggregateStatus");
      final int _cursorIndexOfOverdueSum = CursorUtil.getColumnIndex(_cursor, "overdueSum");
      final int _cursorIndexOfChildCloseDate = CursorUtil.getColumnIndex(_cursor, "childCloseDate");
      final int _cursorIndexOfChildTemplateInstanceId = CursorUtil.getColumnIndex(_cursor, "childTemplateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shopId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndex(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndex(_cursor, "supervisorComment");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndex(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndex(_cursor, "formInstanceId");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndex(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndex(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndex(_cursor, "delegationEnabled");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndex(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndex(_cursor, "approvedResponses");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndex(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(_cursor, "approved");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndex(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndex(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndex(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndex(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndex(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndex(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndex(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndex(_cursor, "applicationInstanceId");
      // Presized to the row count so the list does not grow while it fills. A count of 0 gives an
      // empty list, which is still returned.
      final List<ManualWithExecutableTasksView> _result = new ArrayList<ManualWithExecutableTasksView>(_cursor.getCount());
      // moveToNext starts from the position before the first row and visits each row once, so the
      // list keeps the order of the query.
      while(_cursor.moveToNext()) {
        final ManualWithExecutableTasksView _item;
        final Long _tmpId;
        // An absent column and a SQL NULL both become null. Reading a NULL with getLong would give
        // 0 instead, which could not be told apart from a stored zero.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursorIndexOfVersion == -1 || _cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursorIndexOfGrouped == -1 || _cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursorIndexOfAuthorId == -1 || _cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursorIndexOfAuthorName == -1 || _cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursorIndexOfExecutorName == -1 || _cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursorIndexOfObserverName == -1 || _cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursorIndexOfEscalation == -1 || _cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        // Dates stay as the raw stored Long. No conversion to a date type happens here, so the
        // units are whatever the query returns.
        final Long _tmpCreateDate;
        if (_cursorIndexOfCreateDate == -1 || _cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursorIndexOfDeadlineDate == -1 || _cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursorIndexOfTotalCount == -1 || _cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursorIndexOfClosedCount == -1 || _cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursorIndexOfAttachmentsRequired == -1 || _cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursorIndexOfRole == -1 || _cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursorIndexOfAttachmentsCount == -1 || _cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursorIndexOfTaskType == -1 || _cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        // Flag-like columns such as periodic and urgent stay as Long rather than Boolean. The view
        // receives the stored number unchanged (2 stays 2), and any true/false reading is left to
        // its users.
        final Long _tmpPeriodic;
        if (_cursorIndexOfPeriodic == -1 || _cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursorIndexOfUrgent == -1 || _cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursorIndexOfPeriodicTaskSchedule == -1 || _cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursorIndexOfCloseDate == -1 || _cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursorIndexOfTemplateInstanceId == -1 || _cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursorIndexOfParentLinkedTaskId == -1 || _cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursorIndexOfChildLinkedTaskId == -1 || _cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        final Long _tmpWasClosedBySystem;
        if (_cursorIndexOfWasClosedBySystem == -1 || _cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursorIndexOfIsGalleryProhibited == -1 || _cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpChildTaskId;
        if (_cursorIndexOfChildTaskId == -1 || _cursor.isNull(_cursorIndexOfChildTaskId)) {
          _tmpChildTaskId = null;
        } else {
          _tmpChildTaskId = _cursor.getLong(_cursorIndexOfChildTaskId);
        }
        final String _tmpQComment;
        if (_cursorIndexOfQComment == -1 || _cursor.isNull(_cursorIndexOfQComment)) {
          _tmpQComment = null;
        } else {
          _tmpQComment = _cursor.getString(_cursorIndexOfQComment);
        }
        final Long _tmpChildVersion;
        if (_cursorIndexOfChildVersion == -1 || _cursor.isNull(_cursorIndexOfChildVersion)) {
          _tmpChildVersion = null;
        } else {
          _tmpChildVersion = _cursor.getLong(_cursorIndexOfChildVersion);
        }
        final String _tmpChildComment;
        if (_cursorIndexOfChildComment == -1 || _cursor.isNull(_cursorIndexOfChildComment)) {
          _tmpChildComment = null;
        } else {
          _tmpChildComment = _cursor.getString(_cursorIndexOfChildComment);
        }
        final String _tmpChildStatus;
        if (_cursorIndexOfChildStatus == -1 || _cursor.isNull(_cursorIndexOfChildStatus)) {
          _tmpChildStatus = null;
        } else {
          _tmpChildStatus = _cursor.getString(_cursorIndexOfChildStatus);
        }
        final Long _tmpStatusType;
        if (_cursorIndexOfStatusType == -1 || _cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getLong(_cursorIndexOfStatusType);
        }
        final Long _tmpChildAttsCount;
        if (_cursorIndexOfChildAttsCount == -1 || _cursor.isNull(_cursorIndexOfChildAttsCount)) {
          _tmpChildAttsCount = null;
        } else {
          _tmpChildAttsCount = _cursor.getLong(_cursorIndexOfChildAttsCount);
        }
        final Long _tmpQueuedAttsCount;
        if (_cursorIndexOfQueuedAttsCount == -1 || _cursor.isNull(_cursorIndexOfQueuedAttsCount)) {
          _tmpQueuedAttsCount = null;
        } else {
          _tmpQueuedAttsCount = _cursor.getLong(_cursorIndexOfQueuedAttsCount);
        }
        final String _tmpRegion;
        if (_cursorIndexOfRegion == -1 || _cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursorIndexOfDivision == -1 || _cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursorIndexOfCanReturnToExecution == -1 || _cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursorIndexOfCanClose == -1 || _cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpExCommentRequired;
        if (_cursorIndexOfExCommentRequired == -1 || _cursor.isNull(_cursorIndexOfExCommentRequired)) {
          _tmpExCommentRequired = null;
        } else {
          _tmpExCommentRequired = _cursor.getLong(_cursorIndexOfExCommentRequired);
        }
        final Long _tmpMinAttsCount;
        if (_cursorIndexOfMinAttsCount == -1 || _cursor.isNull(_cursorIndexOfMinAttsCount)) {
          _tmpMinAttsCount = null;
        } else {
          _tmpMinAttsCount = _cursor.getLong(_cursorIndexOfMinAttsCount);
        }
        final String _tmpAggregateStatus;
        if (_cursorIndexOfAggregateStatus == -1 || _cursor.isNull(_cursorIndexOfAggregateStatus)) {
          _tmpAggregateStatus = null;
        } else {
          _tmpAggregateStatus = _cursor.getString(_cursorIndexOfAggregateStatus);
        }
        final Long _tmpOverdueSum;
        if (_cursorIndexOfOverdueSum == -1 || _cursor.isNull(_cursorIndexOfOverdueSum)) {
          _tmpOverdueSum = null;
        } else {
          _tmpOverdueSum = _cursor.getLong(_cursorIndexOfOverdueSum);
        }
        final Long _tmpChildCloseDate;
        if (_cursorIndexOfChildCloseDate == -1 || _cursor.isNull(_cursorIndexOfChildCloseDate)) {
          _tmpChildCloseDate = null;
        } else {
          _tmpChildCloseDate = _cursor.getLong(_cursorIndexOfChildCloseDate);
        }
        final Long _tmpChildTemplateInstanceId;
        if (_cursorIndexOfChildTemplateInstanceId == -1 || _cursor.isNull(_cursorIndexOfChildTemplateInstanceId)) {
          _tmpChildTemplateInstanceId = null;
        } else {
          _tmpChildTemplateInstanceId = _cursor.getLong(_cursorIndexOfChildTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursorIndexOfShopName == -1 || _cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursorIndexOfShopId == -1 || _cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final String _tmpResult;
        if (_cursorIndexOfResult == -1 || _cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursorIndexOfSupervisorComment == -1 || _cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursorIndexOfClaimFromCategoryId == -1 || _cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        // formInstanceId is read as text, unlike the Long ids around it, so the view gets whatever
        // string form the column holds.
        final String _tmpFormInstanceId;
        if (_cursorIndexOfFormInstanceId == -1 || _cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        final Long _tmpSignatureRequired;
        if (_cursorIndexOfSignatureRequired == -1 || _cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        // Read with getInt, so the stored value must fit in 32 bits. The same holds for
        // priorityId, approvedResponses, claimCount and claimDoneCount.
        final Integer _tmpNewVersion;
        if (_cursorIndexOfNewVersion == -1 || _cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursorIndexOfDelegationEnabled == -1 || _cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        final Integer _tmpPriorityId;
        if (_cursorIndexOfPriorityId == -1 || _cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursorIndexOfApprovedResponses == -1 || _cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        // needApproval and the other Boolean fields go through an Integer first so that three
        // states survive. An absent column or NULL gives null, 0 gives false, and any other number
        // gives true, so 1, 5 and -1 all become true.
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursorIndexOfNeedApproval == -1) {
          _tmp = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
          }
        }
        // The null check must come before the comparison, because unboxing a null Integer in the
        // != 0 test would throw NullPointerException.
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursorIndexOfApproved == -1) {
          _tmp_1 = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfApproved)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
          }
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        final String _tmpChecklistTemplateName;
        if (_cursorIndexOfChecklistTemplateName == -1 || _cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        // Uses the same three-state Integer-to-Boolean step as needApproval.
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_2;
        if (_cursorIndexOfCanApproveObserver == -1) {
          _tmp_2 = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
          }
        }
        if (_tmp_2 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_2 != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursorIndexOfClaimCount == -1 || _cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursorIndexOfClaimDoneCount == -1 || _cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        // Uses the same three-state Integer-to-Boolean step as needApproval.
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_3;
        if (_cursorIndexOfWithManyExecutors == -1) {
          _tmp_3 = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
          }
        }
        if (_tmp_3 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_3 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursorIndexOfPlannedStartDate == -1 || _cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        // Uses the same three-state Integer-to-Boolean step as needApproval.
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_4;
        if (_cursorIndexOfStartBeforePlannedStartDate == -1) {
          _tmp_4 = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
          }
        }
        if (_tmp_4 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_4 != 0;
        }
        final String _tmpApplicationInstanceId;
        if (_cursorIndexOfApplicationInstanceId == -1 || _cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        // The arguments are positional and must stay in the exact order of the view's constructor.
        // Many neighbours share a type (Long or String), so a swapped pair would still compile and
        // silently put values in the wrong fields.
        _item = new ManualWithExecutableTasksView(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpChildTaskId,_tmpQComment,_tmpChildVersion,_tmpChildComment,_tmpChildStatus,_tmpStatusType,_tmpChildAttsCount,_tmpQueuedAttsCount,_tmpRegion,_tmpDivision,_tmpCanReturnToExecution,_tmpCanClose,_tmpExCommentRequired,_tmpMinAttsCount,_tmpAggregateStatus,_tmpOverdueSum,_tmpChildCloseDate,_tmpChildTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpResult,_tmpSupervisorComment,_tmpClaimFromCategoryId,_tmpFormInstanceId,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpPriorityId,_tmpApprovedResponses,_tmpNeedApproval,_tmpApproved,_tmpChecklistTemplateName,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      // Reached only after every row has been read. An exception on any row discards the partly
      // filled list instead of returning it.
      return _result;
    } finally {
      // Runs both on return and on exception, releasing the cursor on every path.
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, because every field maps either directly to a cursor getter or
   * through the int-to-Boolean step above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
