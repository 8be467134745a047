package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps rows of a caller-built query over manualWithExecutableTasksView into
 * ManualWithExecutableTasksView items and exposes them as a Flow that queries again on changes.
 * Every field of the item is nullable, and a field is null whenever its column is missing from the
 * query or holds NULL. The annotation silences unchecked and deprecation warnings for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualWithExecutableTaskDao_Impl implements ManualWithExecutableTaskDao {
  private final RoomDatabase __db;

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
}
