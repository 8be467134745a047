/*
 * Jackson model of one subtask. RetrofitInterface returns it from getExecutableTasks,
 * startExecutableTaskSync, returnExecutableTaskSync and updateCommentInExecutableTaskSync, and it
 * forms the page items of ExecutableTaskListResponse. Each field is bound to the JSON key named in
 * its JsonProperty, so Jackson fills even the fields that have no setter. Accessors are plain
 * reads and writes, except for the two permission getters, which collapse the nested
 * RoutedTaskPermissions into non-null booleans. The nested Labels class carries form-result values
 * under upper-case keys that are declared for both Jackson and Gson.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.lorrelix.checklist.core.net.FormsSubtask;
import com.lorrelix.checklist.core.net.model.tasks.SimpleTask;

import java.util.List;

public class ExecutableTask {

    /**
     * Fields without an initializer, like this one, start null in the same way as the explicit
     * null initializers further down.
     */
    @JsonProperty("attachmentsCount")
    private Integer attachmentsCount;

    @JsonProperty("claimCount")
    private Integer claimCount;

    @JsonProperty("closedClaimCount")
    private Integer closedClaimCount;

    /**
     * Like executors, forms and taskCategories, this list stays null when its key is absent, so
     * check it before iterating.
     */
    @JsonProperty("customObservers")
    private List<ObserverParticipant> customObservers;

    @JsonProperty("executorRole")
    private String executorRole;

    /**
     * A Boolean wrapper that holds true, false or null when the response omits the key, and
     * unboxing a null here throws NullPointerException.
     */
    @JsonProperty("executorsCommentRequired")
    private Boolean executorsCommentRequired;

    /**
     * This count, like attachmentsCount, claimCount and closedClaimCount, may be null, so compare
     * these values only after a null check.
     */
    @JsonProperty("minAttachmentsCount")
    private Integer minAttachmentsCount;

    @JsonProperty("observerPermissions")
    private ObserverPermissions observerPermissions;

    @JsonProperty("overdue")
    private Boolean overdue;

    /**
     * It has a getter but no setter, so only Jackson fills it, from the returnerId key, through
     * the annotated private field.
     */
    @JsonProperty("returnerId")
    private Long returnerId;

    @JsonProperty("shopName")
    private String shopName;

    /**
     * Stored as an Integer, whereas taskId, shopId and returnerId are Long, so moving a value
     * between them needs an explicit conversion.
     */
    @JsonProperty("id")
    private Integer id = null;

    @JsonProperty("taskId")
    private Long taskId = null;

    /**
     * Starts null and is replaced by the response value, and setVersion lets callers overwrite it.
     */
    @JsonProperty("version")
    private Integer version = null;

    /**
     * Raw status text that does not pass through StatusDeserializer. It defaults to an empty
     * string, as do executorName, region, division and userRole, so those getters return "" rather
     * than null when the key is missing.
     */
    @JsonProperty("status")
    private String status = "";

    @JsonProperty("executorId")
    private Integer executorId = null;

    @JsonProperty("executorName")
    private String executorName = "";

    @JsonProperty("region")
    private String region = "";

    @JsonProperty("division")
    private String division = "";

    @JsonProperty("userRole")
    private String userRole = "";

    @JsonProperty("observerId")
    private Integer observerId = null;

    @JsonProperty("observerName")
    private String observerName = null;

    /**
     * Kept as the raw Long received, and closeDate below is handled the same way; no conversion to
     * a date type happens in this class.
     */
    @JsonProperty("startDate")
    private Long startDate = null;

    @JsonProperty("closeDate")
    private Long closeDate = null;

    @JsonProperty("comment")
    private String comment = null;

    @JsonProperty("executors")
    private List<ExecutorsResponse> executors = null;

    /**
     * No getter exposes this object; it is read only through getCanReturnToExecution and
     * getCanClose.
     */
    @JsonProperty("routedTaskPermissions")
    private RoutedTaskPermissions routedTaskPermissions = null;

    @JsonProperty("formId")
    private Integer formId = null;

    @JsonProperty("shopId")
    private Long shopId = null;

    /**
     * Nested SimpleTask decoded from the childTask key, null when absent.
     */
    @JsonProperty("childTask")
    private SimpleTask childTask = null;

    @JsonProperty("supervisorComment")
    private String supervisorComment = null;

    /**
     * Double read from formResult, null when absent, and separate from the grade values held in
     * Labels.
     */
    @JsonProperty("formResult")
    private Double formResult = null;

    @JsonProperty("taskCategories")
    private List<TaskCategory> taskCategories = null;

    /**
     * Decoded into the nested Labels class below from the labels object.
     */
    @JsonProperty("labels")
    private Labels labels = null;

    @JsonProperty("claimFromCategoryId")
    private Long claimFromCategoryId = null;

    /**
     * approved and needApproval have getters only, so they are filled only during deserialization
     * and can be null.
     */
    @JsonProperty("approved")
    private Boolean approved = null;

    @JsonProperty("needApproval")
    private Boolean needApproval = null;

    @JsonProperty("applicationInstanceId")
    private String applicationInstanceId = null;

    @JsonProperty("forms")
    private List<FormsSubtask> forms = null;

    /**
     * Nested TaskListItem from the task key; unlike most read-only fields, it also has a setter.
     */
    @JsonProperty("task")
    private TaskListItem task = null;

    public TaskListItem getTask() {
        return task;
    }

    public String getApplicationInstanceId() {
        return applicationInstanceId;
    }

    public List<FormsSubtask> getForms() {
        return forms;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Boolean getNeedApproval() {
        return needApproval;
    }

    public Long getReturnerId() {
        return returnerId;
    }

    public String getExecutorRole() {
        return executorRole;
    }

    public void setExecutorRole(String executorRole) {
        this.executorRole = executorRole;
    }

    public void setClaimCount(Integer claimCount) {
        this.claimCount = claimCount;
    }

    public Integer getClaimCount() {
        return claimCount;
    }

    public void setClosedClaimCount(Integer closedClaimCount) {
        this.closedClaimCount = closedClaimCount;
    }

    public Integer getClosedClaimCount() {
        return closedClaimCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public Integer getExecutorId() {
        return executorId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getRegion() {
        return region;
    }

    public String getDivision() {
        return division;
    }

    public String getUserRole() {
        return userRole;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public Integer getObserverId() {
        return observerId;
    }

    public String getObserverName() {
        return observerName;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getCloseDate() {
        return closeDate;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getExecutors.
     */
    public void setExecutors(List<ExecutorsResponse> executors) {
        this.executors = executors;
    }

    public List<ExecutorsResponse> getExecutors() {
        return executors;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getAttachmentsCount() {
        return attachmentsCount;
    }

    public Integer getMinAttachmentsCount() {
        return minAttachmentsCount;
    }

    public Boolean getExecutorsCommentRequired() {
        return executorsCommentRequired;
    }

    public void setTask(TaskListItem task) {
        this.task = task;
    }

    /**
     * Returns true only when the permissions object exists and its flag is exactly Boolean.TRUE. A
     * null object, a null flag or false all give false, so the result is never null even though
     * the return type is Boolean.
     */
    public Boolean getCanReturnToExecution() {
        return routedTaskPermissions != null &&
                Boolean.TRUE.equals(routedTaskPermissions.getCanReturnToExecution());
    }

    public Integer getFormId() {
        return formId;
    }

    /**
     * Applies the same rule as getCanReturnToExecution to canClose; for example, permissions with
     * canClose null give false.
     */
    public Boolean getCanClose() {
        return routedTaskPermissions != null &&
                Boolean.TRUE.equals(routedTaskPermissions.getCanClose());
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public void setForms(List<FormsSubtask> forms) {
        this.forms = forms;
    }

    public void setApplicationInstanceId(String applicationInstanceId) {
        this.applicationInstanceId = applicationInstanceId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public SimpleTask getChildTask() {
        return childTask;
    }

    public void setChildTask(SimpleTask childTask) {
        this.childTask = childTask;
    }

    public String getSupervisorComment() {
        return supervisorComment;
    }

    public void setSupervisorComment(String supervisorComment) {
        this.supervisorComment = supervisorComment;
    }

    public Double getFormResult() {
        return formResult;
    }

    public void setFormResult(Double formResult) {
        this.formResult = formResult;
    }

    public Labels getLabels() {
        return labels;
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    /**
     * Lists most fields but leaves out taskId, executorRole, returnerId, claimCount,
     * closedClaimCount, customObservers, observerPermissions, taskCategories, claimFromCategoryId,
     * approved and needApproval, so those values never appear in this text.
     */
    @Override
    public String toString() {
        return "ExecutableTask{" +
                "id=" + id +
                ", version=" + version +
                ", status='" + status + '\'' +
                ", executorId=" + executorId +
                ", executorName='" + executorName + '\'' +
                ", region='" + region + '\'' +
                ", division='" + division + '\'' +
                ", userRole='" + userRole + '\'' +
                ", overdue=" + overdue +
                ", observerId=" + observerId +
                ", observerName='" + observerName + '\'' +
                ", startDate=" + startDate +
                ", closeDate=" + closeDate +
                ", comment='" + comment + '\'' +
                ", attachmentsCount=" + attachmentsCount +
                ", minAttachmentsCount=" + minAttachmentsCount +
                ", executorsCommentRequired=" + executorsCommentRequired +
                ", routedTaskPermissions=" + routedTaskPermissions +
                ", formId=" + formId +
                ", shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", childTask=" + childTask +
                ", supervisorComment='" + supervisorComment + '\'' +
                ", formResult=" + formResult +
                ", labels=" + labels +
                ", forms=" + forms +
                ", applicationInstanceId=" + applicationInstanceId +
                ", task=" + task +
                '}';
    }

    /**
     * Like returnerId, taskId has no setter and is filled only from the JSON.
     */
    public Long getTaskId() {
        return taskId;
    }

    public List<TaskCategory> getTaskCategories() {
        return taskCategories;
    }

    public void setTaskCategories(List<TaskCategory> taskCategories) {
        this.taskCategories = taskCategories;
    }

    public List<ObserverParticipant> getCustomObservers() {
        return customObservers;
    }

    public void setCustomObservers(List<ObserverParticipant> customObservers) {
        this.customObservers = customObservers;
    }

    public ObserverPermissions getObserverPermissions() {
        return observerPermissions;
    }

    public void setObserverPermissions(ObserverPermissions observerPermissions) {
        this.observerPermissions = observerPermissions;
    }

    public Long getClaimFromCategoryId() {
        return claimFromCategoryId;
    }

    public void setClaimFromCategoryId(Long claimFromCategoryId) {
        this.claimFromCategoryId = claimFromCategoryId;
    }

    /**
     * Holds form-result values. Each field is named by both JsonProperty and SerializedName, so
     * Jackson and Gson map the same upper-case keys to it.
     */
    public static class Labels {

        @JsonProperty("FORM_INSTANCE_ID")
        @SerializedName("FORM_INSTANCE_ID")
        private String formInstanceId = null;

        @JsonProperty("INSTANCE_MAX_GRADE")
        @SerializedName("INSTANCE_MAX_GRADE")
        private Integer instanceMaxGrade = null;

        /**
         * Decoded as a Float, while the other grade fields are Integer, and no rounding happens
         * here.
         */
        @JsonProperty("INSTANCE_PERCENT_ANSWERS_GRADE")
        @SerializedName("INSTANCE_PERCENT_ANSWERS_GRADE")
        private Float instancePercentAnswersGrade = null;

        @JsonProperty("INSTANCE_RESULT_TEXT")
        @SerializedName("INSTANCE_RESULT_TEXT")
        private String instanceResultText = null;

        @JsonProperty("INSTANCE_SUM_ANSWERS")
        @SerializedName("INSTANCE_SUM_ANSWERS")
        private Integer instanceSumAnswers = null;

        public String getFormInstanceId() {
            return formInstanceId;
        }

        public void setFormInstanceId(String formInstanceId) {
            this.formInstanceId = formInstanceId;
        }

        public Integer getInstanceMaxGrade() {
            return instanceMaxGrade;
        }

        public void setInstanceMaxGrade(Integer instanceMaxGrade) {
            this.instanceMaxGrade = instanceMaxGrade;
        }

        public Float getInstancePercentAnswersGrade() {
            return instancePercentAnswersGrade;
        }

        public void setInstancePercentAnswersGrade(Float instancePercentAnswersGrade) {
            this.instancePercentAnswersGrade = instancePercentAnswersGrade;
        }

        public String getInstanceResultText() {
            return instanceResultText;
        }

        public void setInstanceResultText(String instanceResultText) {
            this.instanceResultText = instanceResultText;
        }

        public Integer getInstanceSumAnswers() {
            return instanceSumAnswers;
        }

        public void setInstanceSumAnswers(Integer instanceSumAnswers) {
            this.instanceSumAnswers = instanceSumAnswers;
        }

        /**
         * Puts each label on its own line using newline characters, unlike the single-line
         * toString of the outer class.
         */
        @Override
        public String toString() {
            return "ExecutableTask.Labels{" +
                    "FORM_INSTANCE_ID=" + formInstanceId + "\n" +
                    "INSTANCE_MAX_GRADE=" + instanceMaxGrade + "\n" +
                    "INSTANCE_PERCENT_ANSWERS_GRADE=" + instancePercentAnswersGrade + "\n" +
                    "INSTANCE_RESULT_TEXT=" + instanceResultText + "\n" +
                    "INSTANCE_SUM_ANSWERS=" + instanceSumAnswers +
                    "}";
        }
    }
}
