/*
 * Holds the editable state of one checklist question for the category screen: identifiers, the
 * numeric answer, comments, photo and task flags, deadline settings, labels and the list of
 * possible custom answers. The constructor copies every argument into a public field, except name,
 * which stays private behind getName. The answer* methods test the double answer against the fixed
 * values 0.0, 2.5, 5.0 and 100.0 through DoubleCompare.dc, and isAnswered combines four of them.
 * The weighted checks also take the isNotActual and change flags into account, and the
 * custom-answer methods look up possibleAnswerId in possibleCustomAnswers.
 */
package com.lorrelix.checklist.ui.category;

import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer;
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity;
import com.lorrelix.checklist.util.DoubleCompare;

import java.util.List;

public class BufferQuestion{

    /**
     * Private, unlike the other fields, and read only through getName.
     */
    private String name;
    public String hint;
    public long id;
    public long serverId;
    public long templateId;
    /**
     * Numeric answer; the methods below treat 0.0, 2.5, 5.0 and 100.0 as distinct cases.
     */
    public double answer;
    public String controlType;
    public int daysForAction;
    public boolean daysForActionEditable;
    public String commentSupervisor;
    public String commentDirector;
    public int acceptedByDirector;
    public int numberOfIncidents;
    public boolean required;
    public String questionRightImage;
    public String questionWrongImage;
    public int photosCount;
    public boolean serverHasPhotos;
    public boolean change;
    public int orderInCategory;
    public boolean attachmentRequired;
    public boolean isLoadPhotoInCheckProhibited;
    public boolean isLoadPhotoInFixedProhibited;
    public boolean needPhotoIfAnswerNo;
    public boolean noCreateTask;
    public SupervisorCommentNecessity supervisorCommentNecessityExtended;
    public long categoryId;
    public String netiCategoryId;
    public Integer netiQtyToCheck;
    public boolean isNotActual;
    public boolean isNaAllowed;
    public long minutesForAction;
    public boolean deadlineTimeEnabled;
    public List<ApplicationLabelWithName> applicationLabels;
    public List<PossibleCustomAnswerWithAppName> possibleCustomAnswers;
    public Long questionAnswerId;
    /**
     * Id of the chosen custom answer, or null when none is chosen; null is also one of the
     * conditions in answerIsNoAnswer.
     */
    public Long possibleAnswerId;

    public final static int ACCEPTED_BY_DIRECTOR = 5;

    /**
     * Assigns the arguments one-to-one; the two lists are stored by reference, so later changes
     * made by the caller show up in this object.
     */
    public BufferQuestion(long id, long serverId, String name, String controlType, String question,
                          double answer, int daysForAction, boolean daysForActionEditable,
                          String commentSupervisor, String commentDirector,
                          int acceptedByDirector, boolean required, int photosCount,
                          int numberOfIncidents,
                          long templateId, boolean serverHasPhotos,
                          boolean change, int orderInCategory, boolean attachmentRequired,
                          boolean isLoadPhotoInCheckProhibited, boolean isLoadPhotoInFixedProhibited,
                          boolean needPhotoIfAnswerNo, boolean noCreateTask,
                          SupervisorCommentNecessity supervisorCommentNecessityExtended,
                          long categoryId, String netiCategoryId, Integer netiQtyToCheck,
                          boolean isNotActual, boolean isNaAllowed, long minutesForAction,
                          boolean deadlineTimeEnabled, List<ApplicationLabelWithName> applicationLabels,
                          List<PossibleCustomAnswerWithAppName> possibleCustomAnswers,
                          Long questionAnswerId, Long possibleAnswerId) {
        super();
        this.name = name;
        // The question parameter is stored in hint, not in a field of its own.
        this.hint = question;
        this.id = id;
        this.serverId = serverId;
        this.answer = answer;
        this.daysForAction = daysForAction;
        this.daysForActionEditable = daysForActionEditable;
        this.commentSupervisor = commentSupervisor;
        this.commentDirector = commentDirector;
        this.required = required;
        // Both image fields start as empty strings whatever the arguments are, so toString prints
        // them as ''.
        this.questionRightImage = "";
        this.questionWrongImage = "";
        this.acceptedByDirector = acceptedByDirector;
        this.photosCount = photosCount;
        this.numberOfIncidents=numberOfIncidents;
        this.templateId = templateId;
        this.controlType = controlType;
        this.serverHasPhotos = serverHasPhotos;
        this.change=change;
        this.orderInCategory=orderInCategory;
        this.attachmentRequired = attachmentRequired;
        this.isLoadPhotoInCheckProhibited = isLoadPhotoInCheckProhibited;
        this.isLoadPhotoInFixedProhibited = isLoadPhotoInFixedProhibited;
        this.needPhotoIfAnswerNo = needPhotoIfAnswerNo;
        this.noCreateTask = noCreateTask;
        this.supervisorCommentNecessityExtended = supervisorCommentNecessityExtended;
        this.categoryId = categoryId;
        this.netiCategoryId = netiCategoryId;
        this.netiQtyToCheck = netiQtyToCheck;
        this.isNotActual = isNotActual;
        this.isNaAllowed = isNaAllowed;
        this.minutesForAction = minutesForAction;
        this.deadlineTimeEnabled = deadlineTimeEnabled;
        this.applicationLabels = applicationLabels;
        this.possibleCustomAnswers = possibleCustomAnswers;
        this.questionAnswerId = questionAnswerId;
        this.possibleAnswerId = possibleAnswerId;
    }

    public boolean answerIsNo() {
        return (DoubleCompare.dc(answer, 0.0));
    }

    /**
     * True only for 100.0 when isNotActual is false and no custom answer is chosen;
     * answerIsNotActual tests the same 100.0 without these two conditions.
     */
    public boolean answerIsNoAnswer() {
        return (DoubleCompare.dc(answer, 100.0) && !isNotActual && possibleAnswerId == null);
    }

    public boolean answerIsYes() {
        return (DoubleCompare.dc(answer, 5.0));
    }

    public boolean answerIsMiddle() {
        return (DoubleCompare.dc(answer, 2.5));
    }

    /**
     * Searches possibleCustomAnswers in order for the entry whose id equals possibleAnswerId and
     * returns the first match, or null when possibleAnswerId is null or nothing matches. The list
     * is read only when possibleAnswerId is set, so it must be non-null in that case.
     */
    public QuestionPossibleCustomAnswer getSelectedCustomAnswer() {
        QuestionPossibleCustomAnswer answer = null;
        if (possibleAnswerId != null) {
            for (PossibleCustomAnswerWithAppName p : possibleCustomAnswers) {
                if (p.getPossibleAnswer().getId() == possibleAnswerId) {
                    answer = p.getPossibleAnswer();
                    break;
                }
            }
        }
        return answer;
    }
    /**
     * Falls back to false when no custom answer is selected, so an unset possibleAnswerId never
     * counts as negative.
     */
    public boolean isSelectedCustomAnswerNegative() {
        boolean isNegative = false;
        QuestionPossibleCustomAnswer possibleCustomAnswer = getSelectedCustomAnswer();
        if (possibleCustomAnswer != null) {
            isNegative = possibleCustomAnswer.isNegative();
        }
        return isNegative;
    }

    public boolean answerIsNotActual() {
        return (DoubleCompare.dc(answer, 100.0));
    }

    /**
     * Covers answers of 0.0, 5.0 and 100.0; 2.5 matches none of the four tests, so a question with
     * that answer reports false here. Because answerIsNotActual accepts 100.0 with no further
     * condition, the flags checked in answerIsNoAnswer do not change the result.
     */
    public boolean isAnswered() {
        return answerIsNo() || answerIsYes() || answerIsNoAnswer() || answerIsNotActual();
    }

    public String getName() {
        return name;
    }

    /**
     * False when the answer is weighted negative, when it equals 100.0 by plain == rather than
     * DoubleCompare.dc, or when isNotActual is set; every other answer counts as positive.
     */
    public boolean isWeightedAnswerPositive(){
        if (isWeightedAnswerNegative() || answer==100.0 || isNotActual){
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Reduces to !isNotActual && (DoubleCompare.isWeightedNegative(answer) || change). For
     * example, with change true and isNotActual false the result is true for any answer, while
     * isNotActual true always gives false.
     */
    public boolean isWeightedAnswerNegative(){
        if ((DoubleCompare.isWeightedNegative(answer)&&!isNotActual)||
                (!DoubleCompare.isWeightedNegative(answer)&&!isNotActual && change)){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Prints every field; string fields are wrapped in single quotes, and the lists and the enum
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "BufferQuestion{" +
                "name='" + name + '\'' +
                ", hint='" + hint + '\'' +
                ", id=" + id +
                ", serverId=" + serverId +
                ", controlType='" + controlType + '\'' +
                ", answer=" + answer +
                ", daysForAction=" + daysForAction +
                ", daysForActionEditable=" + daysForActionEditable +
                ", commentSupervisor='" + commentSupervisor + '\'' +
                ", commentDirector='" + commentDirector + '\'' +
                ", acceptedByDirector=" + acceptedByDirector +
                ", numberOfIncidents=" + numberOfIncidents +
                ", required=" + required +
                ", photosCount=" + photosCount +
                ", questionRightImage='" + questionRightImage + '\'' +
                ", questionWrongImage='" + questionWrongImage + '\'' +
                ", templateId=" + templateId +
                ", serverHasPhotos=" + serverHasPhotos +
                ", change=" + change +
                ", orderInCategory=" + orderInCategory +
                ", attachmentRequired=" + attachmentRequired +
                ", isLoadPhotoInCheckProhibited=" + isLoadPhotoInCheckProhibited +
                ", isLoadPhotoInFixedProhibited=" + isLoadPhotoInFixedProhibited +
                ", needPhotoIfAnswerNo=" + needPhotoIfAnswerNo +
                ", noCreateTask=" + noCreateTask +
                ", supervisorCommentNecessityExtended=" + supervisorCommentNecessityExtended +
                ", categoryId=" + categoryId +
                ", netiCategoryId='" + netiCategoryId + '\'' +
                ", netiQtyToCheck=" + netiQtyToCheck +
                ", isNotActual=" + isNotActual +
                ", isNaAllowed=" + isNaAllowed +
                ", minutesForAction=" + minutesForAction +
                ", deadlineTimeEnabled=" + deadlineTimeEnabled +
                ", applicationLabels=" + applicationLabels +
                ", possibleCustomAnswers=" + possibleCustomAnswers +
                ", questionAnswerId=" + questionAnswerId +
                ", possibleAnswerId=" + possibleAnswerId +
                '}';
    }

    public enum CurrentAppState{

        NO_SURVEYS,
        ALL_FINISHED,
        DRAFT_EXISTS,
    }
}
