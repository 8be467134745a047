/*
 * Holds the display state of one manual task and its linked child task. The long constructor
 * builds it in one step, and setters adjust it afterwards. The constructor turns raw strings into
 * TaskState, RoleE and TaskTypeE values, replaces null inputs with defaults and derives the
 * attachment rules, so getters see normalised values. Setters only store what they receive:
 * changing status, aggregateStatus, childStatus or role leaves the derived enum fields as they
 * were until setTaskState, setChildTaskState, setRoleE or setTemplateTaskId is called. Equality
 * and hashing depend only on serverId and childTaskId.
 */
package com.lorrelix.checklist.manualTasks;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lorrelix.checklist.tasks.TaskState;

import java.util.Date;

import org.json.JSONObject;

@Deprecated
public class ManualTaskViewModel extends BaseObservable
{

    public Long _id = null;
    private Integer version = null;
    public Integer serverId = null;
    private String name = "";
    private String status = ""; // если задача шаблон - берем исключительно статус
    private String description = "";
    private Integer authorId = null;
    private String authorName = "";
    private String executorName = "";
    private String observerName = "";
    private String escalation = "";
    private String role = "";        //роль пользователя: автор, исполнитель, наблюдатель
    /**
     * When non-empty at construction, this takes precedence over status in deriving taskState.
     */
    private String aggregateStatus = "";
    public String qComment = "";
    private String region = "";
    private String division = "";
    private Long templateTaskCloseDate = null;
    private boolean isExemplar = false;
    public int executorTotalAttachmentsCounter = 0;
    public Long childTaskId = null;
    private Integer childVersion = null;
    public String childComment = "";
    private String childStatus = null;
    /**
     * Defaults to true, and the constructor also keeps true when it receives null for this flag.
     */
    private boolean executorCommentRequired = true;
    /**
     * The constructor never leaves this at 0 while attachments are flagged as required; it raises
     * it to 1 in that case.
     */
    private Integer minExAttachmentsCount = null;
    private boolean periodic = false;
    private boolean urgent = false;
    private JSONObject periodicTaskSchedule = null;
    private Integer position = null;
    /**
     * Snapshot of the resolved child comment taken at construction, "" rather than null; later
     * changes to childComment do not alter it.
     */
    private String initialComment = "";
    private boolean hasQueuedChanges = false;
    public boolean wasAttemptToCLose = false;
    private String result = "";
    private boolean actualFileDate = true;
    private boolean isFormInQueue = false;
    private boolean wasClosedBySystem = false;
    private boolean isGalleryProhibited = false;

    private Boolean grouped;
    private Long createDate;
    private Long closeDate;
    private Long childCloseDate;
    private Long deadlineDate;
    private Integer totalCount;
    private Integer closedCount;
    private int attachmentsCount;
    /**
     * Derived at construction, or by setTemplateTaskId, from aggregateStatus or status; setStatus
     * and setAggregateStatus do not refresh it.
     */
    private TaskState taskState;
    private TaskState childTaskState;
    /**
     * Null when the role string was null or matched no RoleE key.
     */
    private RoleE roleE;
    /**
     * COMMON for a null or empty type string, null for an unrecognised one.
     */
    public TaskTypeE taskTypeE;
    private String shopName;
    private long shopId;
    private int templateId;
    private int childTemplateId;
    private Long parentManualTaskId;
    private String linkedTaskName;
    private Long childManualTaskId;
    private boolean isChildTask;
    private String supervisorComment;

    private Date integrationFileDate;
    private Boolean isAnsweredAllRequiredQuestions;

    private boolean executorAttachments;

    /**
     * Derived at construction as the passed flag OR a positive minimum attachment count.
     */
    private boolean attachmentsRequired;
    private boolean isOverdue;
    private boolean canClose;
    private boolean canReturnToExecution;
    //FORM
    private String formInstanceId;


    public ManualTaskViewModel() {
    }

    /**
     * Arguments are positional and serverId precedes version here, the reverse of the field order;
     * both are Integer, so swapping them still compiles. minExAttachmentsCount is unboxed inside,
     * so it needs a non-null value.
     */
    public ManualTaskViewModel(
            Long _id,
            Integer serverId,
            Integer version,
            Boolean grouped,
            String name,
            String status,
            String description,
            Integer authorId,
            String authorName,
            String executorName,
            String observerName,
            String escalation,
            Long createDate,
            Long closeDate,
            Long childCloseDate,
            Long deadlineDate,
            Integer totalCount,
            Integer closedCount,
            boolean attachmentsRequired,
            String currentRole,
            Long childTaskId,
            Integer childVersion,
            String childComment,
            String childStatus,
            String aggregateStatus,
            String currentChildComment,
            int attachmentsCount,
            String region,
            String division,
            String taskType,
            Boolean executorCommentRequired,
            Integer minExAttachmentsCount,
            Boolean periodic,
            Boolean urgent,
            boolean isOverdue,
            boolean canClose,
            boolean canReturnToExecution,
            boolean isGalleryProhibited,
            String formInstanceId
    ) {
        this._id = _id;
        this.serverId = serverId;
        this.version = version;
        this.grouped = grouped;
        this.name = name;
        this.status = status;
        this.description = description;
        this.authorId = authorId;
        this.authorName = authorName;
        this.executorName = executorName;
        this.observerName = observerName;
        this.escalation = escalation;
        this.createDate = createDate;
        this.closeDate = closeDate;
        this.childCloseDate = childCloseDate;
        this.deadlineDate = deadlineDate;
        this.totalCount = totalCount;
        this.closedCount = closedCount;
        this.role = currentRole;
        this.attachmentsCount = attachmentsCount;
        // A null region or division becomes "", so rows built here return no null from those
        // getters unless a setter later stores null.
        this.region = (region != null) ? region : "";
        this.division = (division != null) ? division : "";
        this.childTaskId = childTaskId;
        this.childVersion = childVersion;
        // Only a null currentChildComment falls back to childComment: current "" with stored
        // "done" gives "", while current null with stored "done" gives "done".
        this.childComment = (currentChildComment != null) ? currentChildComment : childComment;
        this.childStatus = childStatus;
        this.aggregateStatus = aggregateStatus;
        // Example: aggregateStatus "" with status "X" parses "X"; a non-empty aggregateStatus is
        // parsed instead, and status is then ignored.
        this.taskState = !TextUtils.isEmpty(aggregateStatus) ? TaskState.fromString(aggregateStatus) : TaskState.fromString(status);
        this.childTaskState = TaskState.fromString(childStatus);
        this.roleE = RoleE.fromString(currentRole);
        this.executorCommentRequired = (executorCommentRequired != null) ? executorCommentRequired : true;
        this.taskTypeE = TaskTypeE.fromString(taskType);
        // Comparing with 0 unboxes the count, so a null count throws here. Example: 0 with
        // attachmentsRequired true becomes 1; 0 with false stays 0; 2 stays 2 either way.
        this.minExAttachmentsCount = (minExAttachmentsCount == 0 && attachmentsRequired) ? 1 : minExAttachmentsCount;
        this.periodic = (periodic == null) ? false : periodic;
        this.urgent = (urgent == null) ? false : urgent;
        // Must run after the previous line because it reads the adjusted count: flag false with
        // count 3 gives true, and flag false with count 0 gives false.
        this.attachmentsRequired = attachmentsRequired || this.minExAttachmentsCount > 0;
        // Reads the already resolved childComment, so initialComment equals it, or "" when both
        // comment arguments were null.
        this.initialComment = this.childComment == null ? "" : this.childComment;
        this.isOverdue = isOverdue;
        this.canClose = canClose;
        this.canReturnToExecution = canReturnToExecution;
        this.isGalleryProhibited = isGalleryProhibited;
        this.formInstanceId = formInstanceId;
    }

    /**
     * Rows are equal only when both have non-null serverId and childTaskId and both pairs match. A
     * row with either id null is not equal even to itself. hashCode is derived from the same two ids.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ManualTaskViewModel)) {
            return false;
        }

        ManualTaskViewModel otherRow = (ManualTaskViewModel) o;
        if (this.serverId != null && otherRow.serverId != null) {
            if (this.serverId.intValue() != otherRow.serverId.intValue()) {
                return false;
            }
            if (this.childTaskId != null && otherRow.childTaskId != null) {
                if (!this.childTaskId.equals(otherRow.childTaskId)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Uses the same two ids as equals, so equal rows always hash alike.
     */
    @Override
    public int hashCode() {
        // Example: serverId 5 and childTaskId 7 give 31*5 + 7 = 162, since Long.hashCode(7) is 7;
        // a null id contributes 0.
        int h = (serverId != null) ? serverId.intValue() : 0;
        h = 31 * h + ((childTaskId != null) ? childTaskId.hashCode() : 0);
        return h;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    /**
     * Does not reparse taskState; the state derived at construction stays until setTaskState or
     * setTemplateTaskId is called.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves roleE unchanged; update it with setRoleE whenever the role string changes.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    /**
     * serverId is part of equals and hashCode, so changing it on a row already held in a hashed
     * collection makes that entry unreachable by lookup.
     */
    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public Integer getChildVersion() {
        return childVersion;
    }

    /**
     * This primitive overload always stores a value; the Integer overload below can also store
     * null.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Marks the row as an exemplar and reparses taskState from status alone, dropping any
     * aggregateStatus the constructor preferred; call it after setStatus so the new status is
     * used.
     */
    public void setTemplateTaskId(long id) {
        this.isExemplar = true;
        this.taskState = TaskState.fromString(status);
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setChildTemplateId(int childTemplateId) {
        this.childTemplateId = childTemplateId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getChildCloseDate() {
        return childCloseDate;
    }

    public void setChildCloseDate(Long childCloseDate) {
        this.childCloseDate = childCloseDate;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isAttachmentsRequired() {
        return attachmentsRequired;
    }

    /**
     * Overwrites the value the constructor derived from minExAttachmentsCount;
     * setMinExAttachmentsCount does not update this flag.
     */
    public void setAttachmentsRequired(boolean attachmentsRequired) {
        this.attachmentsRequired = attachmentsRequired;
    }

    public String getAggregateStatus() {
        return aggregateStatus;
    }

    /**
     * Does not recompute taskState, even though the constructor preferred aggregateStatus when
     * deriving it.
     */
    public void setAggregateStatus(String aggregateStatus) {
        this.aggregateStatus = aggregateStatus;
    }

    public String getqComment() {
        return qComment;
    }

    public void setqComment(String qComment) {
        this.qComment = qComment;
    }

    public int getAttachmentsCount() {
        return attachmentsCount;
    }

    public void setAttachmentsCount(int attachmentsCount) {
        this.attachmentsCount = attachmentsCount;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public boolean isExecutorAttachments() {
        return executorAttachments;
    }

    public void setExecutorAttachments(boolean executorAttachments) {
        this.executorAttachments = executorAttachments;
    }

    public Long getTemplateTaskCloseDate() {
        return templateTaskCloseDate;
    }

    public void setTemplateTaskCloseDate(Long templateTaskCloseDate) {
        this.templateTaskCloseDate = templateTaskCloseDate;
    }

    public int getExecutorTotalAttachmentsCounter() {
        return executorTotalAttachmentsCounter;
    }

    public void setExecutorTotalAttachmentsCounter(int executorTotalAttachmentsCounter) {
        this.executorTotalAttachmentsCounter = executorTotalAttachmentsCounter;
    }

    public Long getChildTaskId() {
        return childTaskId;
    }

    /**
     * childTaskId is part of equals and hashCode, so changing it on a row already held in a hashed
     * collection makes that entry unreachable by lookup.
     */
    public void setChildTaskId(Long childTaskId) {
        this.childTaskId = childTaskId;
    }

    public String getChildStatus() {
        return childStatus;
    }

    /**
     * Leaves childTaskState as it was derived at construction; set it separately with
     * setChildTaskState.
     */
    public void setChildStatus(String childStatus) {
        this.childStatus = childStatus;
    }

    public TaskState getTaskState() {
        return taskState;
    }

    public void setTaskState(TaskState taskState) {
        this.taskState = taskState;
    }

    public TaskState getChildTaskState() {
        return childTaskState;
    }

    public void setChildTaskState(TaskState childTaskState) {
        this.childTaskState = childTaskState;
    }

    public RoleE getRoleE() {
        return roleE;
    }

    public void setRoleE(RoleE roleE) {
        this.roleE = roleE;
    }

    public TaskTypeE getTaskTypeE() {
        return taskTypeE;
    }

    public void setTaskTypeE(TaskTypeE taskTypeE) {
        this.taskTypeE = taskTypeE;
    }

    public boolean isExecutorCommentRequired() {
        return executorCommentRequired;
    }

    public void setExecutorCommentRequired(boolean executorCommentRequired) {
        this.executorCommentRequired = executorCommentRequired;
    }

    public Integer getMinExAttachmentsCount() {
        return minExAttachmentsCount;
    }

    /**
     * Stores the value as given, null included, without the raise to 1 that the constructor
     * applies, and does not recompute attachmentsRequired.
     */
    public void setMinExAttachmentsCount(Integer minExAttachmentsCount) {
        this.minExAttachmentsCount = minExAttachmentsCount;
    }

    public JSONObject getPeriodicTaskSchedule() {
        return periodicTaskSchedule;
    }

    public void setPeriodicTaskSchedule(JSONObject periodicTaskSchedule) {
        this.periodicTaskSchedule = periodicTaskSchedule;
    }

    public boolean isOverdue() {
        return isOverdue;
    }

    public void setOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    public String getInitialComment() {
        return initialComment;
    }

    public void setInitialComment(String initialComment) {
        this.initialComment = initialComment;
    }

    public boolean isHasQueuedChanges() {
        return hasQueuedChanges;
    }

    public void setHasQueuedChanges(boolean hasQueuedChanges) {
        this.hasQueuedChanges = hasQueuedChanges;
    }

    public boolean isWasAttemptToCLose() {
        return wasAttemptToCLose;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Null is stored as "", so result is never null after this call.
     */
    public void setResult(String result) {
        this.result = (result == null) ? "" : result;
    }

    public Long getParentManualTaskId() {
        return parentManualTaskId;
    }

    public void setParentManualTaskId(Long parentManualTaskId) {
        this.parentManualTaskId = parentManualTaskId;
    }

    public Long getChildManualTaskId() {
        return childManualTaskId;
    }

    public void setChildManualTaskId(Long childManualTaskId) {
        this.childManualTaskId = childManualTaskId;
    }

    public void setLinkedTaskName(String linkedTaskName) {
        this.linkedTaskName = linkedTaskName;
    }

    public boolean isChildTask() {
        return isChildTask;
    }

    public void setChildTask(boolean isChildTask) {
        this.isChildTask = isChildTask;
    }

    public void setSupervisorComment(String supervisorComment) {
        this.supervisorComment = supervisorComment;
    }

    public void setFormInQueue(boolean formInQueue) {
        isFormInQueue = formInQueue;
    }

    public boolean isWasClosedBySystem() {
        return wasClosedBySystem;
    }

    public void setWasClosedBySystem(boolean wasClosedBySystem) {
        this.wasClosedBySystem = wasClosedBySystem;
    }
}
