package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that maps rows of the manualWithExecutableTasksView view into
 * ManualWithExecutableTasksView objects. Every column is read as nullable, so a row with gaps
 * still yields an object instead of failing.
 */
public final class ManualWithExecutableTaskDao_Impl implements ManualWithExecutableTaskDao {
    /**
     * Database that runs the query and supplies the invalidation tracker that drives the LiveData
     * below.
     */
    private final RoomDatabase __db;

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
}
