package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps rows of a caller-supplied raw query onto ManualWithExecutableTasksView. Every column is
 * optional. If a query leaves a column out or returns NULL in it, the matching field is null, so
 * one mapper serves projections of any width.
 */
public final class ManualWithExecutableTaskDao_Impl implements ManualWithExecutableTaskDao {
  private final RoomDatabase __db;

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
