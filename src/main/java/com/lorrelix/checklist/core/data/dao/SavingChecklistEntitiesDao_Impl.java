/*
 * Writes a checklist and its child rows into a local SQLite database through Room. The constructor
 * builds one insertion adapter per table. Each adapter pairs an INSERT OR REPLACE statement with a
 * bind method that copies an entity's getters into positional parameters. Null values become SQL
 * NULL, booleans become 1 or 0, and enums or state objects become strings through the converter
 * fields. Each suspending _insert method runs one adapter inside its own transaction, and
 * saveAllChecklistEntities runs the interface's default body inside one outer transaction that any
 * _insert transactions started during it nest into.
 */
package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.CatalogAttributes;
import com.lorrelix.checklist.core.model.Category;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion;
import com.lorrelix.checklist.core.model.ChecklistCriterion;
import com.lorrelix.checklist.core.model.PhotoHint;
import com.lorrelix.checklist.core.model.Question;
import com.lorrelix.checklist.core.model.QuestionApplicationLabel;
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer;
import com.lorrelix.checklist.core.model.network.SourceAttachment;
import com.lorrelix.checklist.core.net.ChecklistStateTypeConverter;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.model.GeoCheckConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavingChecklistEntitiesDao_Impl implements SavingChecklistEntitiesDao {
  // Every adapter is bound to this database, and its transaction calls bracket each insert. It is
  // also passed to CoroutinesRoom and withTransaction so the work runs on Room's executors.
  private final RoomDatabase __db;

  // Acquires a compiled statement from the database and rebinds its parameters for each entity it
  // is given, so a list insert does not build new SQL for each row.
  private final EntityInsertionAdapter<Checklist> __insertionAdapterOfChecklist;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  private final EntityInsertionAdapter<PhotoHint> __insertionAdapterOfPhotoHint;

  private final EntityInsertionAdapter<QuestionApplicationLabel> __insertionAdapterOfQuestionApplicationLabel;

  private final EntityInsertionAdapter<QuestionPossibleCustomAnswer> __insertionAdapterOfQuestionPossibleCustomAnswer;

  private final EntityInsertionAdapter<ChecklistCriterion> __insertionAdapterOfChecklistCriterion;

  private final EntityInsertionAdapter<ChecklistCategoryCriterion> __insertionAdapterOfChecklistCategoryCriterion;

  private final EntityInsertionAdapter<CatalogAttributes> __insertionAdapterOfCatalogAttributes;

  // Turns the State values of statusName and mappedStatus into strings for parameters 29 and 30.
  // It is created here by the DAO itself rather than supplied by the database builder.
  private final ChecklistStateTypeConverter checklistStateTypeConverter = new ChecklistStateTypeConverter();

  // A shared singleton used for both geoCheckStart and geoCheckFinish. It is called even when the
  // value is null, so its output alone decides whether NULL is bound.
  private final GeoCheckConverter __geoCheckConverter = GeoCheckConverter.INSTANCE;

  // Used only by the question adapter, for its supervisorCommentNecessityExtended column. The
  // checklist table's column with the same name is bound as a plain string with no conversion.
  private final SupervisorCommentNecessityConverter supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  // Builds all nine adapters up front against the given database. Nothing is written until one of
  // the suspending methods runs an adapter's insert.
  public SavingChecklistEntitiesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Checklist rows have 41 columns. Each bind index must equal the column's position in the
    // createQuery list, so adding or reordering a column means changing the list and every later
    // index.
    this.__insertionAdapterOfChecklist = new EntityInsertionAdapter<Checklist>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any existing row that clashes on a key or unique
        // constraint and then writes the new one. Saving a checklist with an existing id therefore
        // overwrites every column, and a getter that now returns null turns a stored value into
        // NULL.
        return "INSERT OR REPLACE INTO `checklist` (`id`,`templateId`,`shopId`,`displayStatusName`,`templateName`,`shopName`,`resolveDay`,`resolveMon`,`resolveYear`,`resolveDate`,`resolverFio`,`grade`,`newGrade`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`finishDate`,`lastModifiedAt`,`syncStatus`,`searchString`,`errorCode`,`errorMessage`,`needRefresh`,`comment`,`shopLatitude`,`shopLongitude`,`startDate`,`statusName`,`mappedStatus`,`geoCheckStart`,`geoCheckFinish`,`isLoadPhotoInFixedProhibited`,`isLoadPhotoInCheckProhibited`,`countAnswerIsNo`,`countAnswerNoSave`,`loadPhotoFromGalleryMobile`,`gradeProcessor`,`supervisorCommentNecessityExtended`,`viewMode`,`naModeForProcess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Checklist value) {
        // Non-null getters such as the id and the resolve day, month, year and date are bound
        // directly. Each nullable one gets a null check, so a missing value becomes SQL NULL
        // instead of throwing a NullPointerException on unboxing.
        statement.bindLong(1, value.getId());
        if (value.getTemplateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getTemplateId());
        }
        if (value.getShopId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getShopId());
        }
        if (value.getDisplayStatusName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDisplayStatusName());
        }
        if (value.getTemplateName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTemplateName());
        }
        if (value.getShopName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getShopName());
        }
        statement.bindLong(7, value.getResolveDay());
        statement.bindLong(8, value.getResolveMon());
        statement.bindLong(9, value.getResolveYear());
        statement.bindLong(10, value.getResolveDate());
        if (value.getResolverFio() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getResolverFio());
        }
        // Grade and coordinates are nullable Doubles stored as REAL. A checklist whose
        // startLatitude and startLongitude are null gets NULL in parameters 14 and 15. Each is
        // checked separately, so one can be NULL while the other holds a number.
        if (value.getGrade() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getGrade());
        }
        if (value.getNewGrade() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getNewGrade());
        }
        if (value.getStartLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, value.getStartLatitude());
        }
        if (value.getStartLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getStartLongitude());
        }
        if (value.getEndLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, value.getEndLatitude());
        }
        if (value.getEndLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, value.getEndLongitude());
        }
        if (value.getFinishDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getFinishDate());
        }
        if (value.getLastModifiedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getLastModifiedAt());
        }
        // syncStatus is a primitive value, so it is always bound as an integer and never as NULL.
        statement.bindLong(20, value.getSyncStatus());
        if (value.getSearchString() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSearchString());
        }
        if (value.getErrorCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getErrorCode());
        }
        if (value.getErrorMessage() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getErrorMessage());
        }
        // SQLite has no boolean type, so primitive booleans become 1 or 0. For example,
        // needRefresh true binds 1 to parameter 24.
        final int _tmp;
        _tmp = value.getNeedRefresh() ? 1 : 0;
        statement.bindLong(24, _tmp);
        if (value.getComment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getComment());
        }
        if (value.getShopLatitude() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, value.getShopLatitude());
        }
        if (value.getShopLongitude() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, value.getShopLongitude());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getStartDate());
        }
        // A null State skips the converter and leads to NULL. A non-null State is converted, and
        // if the converter itself returns null the second check still binds NULL, so both paths
        // are covered.
        final String _tmp_1;
        final State _tmp_2 = value.getStatusName();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = checklistStateTypeConverter.fromState(value.getStatusName());
        }
        if (_tmp_1 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_1);
        }
        // mappedStatus gets the same two-stage handling into parameter 30, using the same
        // converter instance as statusName.
        final String _tmp_3;
        final State _tmp_4 = value.getMappedStatus();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = checklistStateTypeConverter.fromState(value.getMappedStatus());
        }
        if (_tmp_3 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_3);
        }
        // Unlike the State fields, the geo-check value goes to the converter without a null check.
        // The converter receives the value even when it is null, and whatever string or null it
        // returns is what gets bound.
        final String _tmp_5 = __geoCheckConverter.fromGeoCheck(value.getGeoCheckStart());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __geoCheckConverter.fromGeoCheck(value.getGeoCheckFinish());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        // The two prohibition flags are primitive booleans, so they are never NULL: true binds 1
        // and false binds 0.
        final int _tmp_7;
        _tmp_7 = value.isLoadPhotoInFixedProhibited() ? 1 : 0;
        statement.bindLong(33, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isLoadPhotoInCheckProhibited() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        statement.bindLong(35, value.getCountAnswerIsNo());
        statement.bindLong(36, value.getCountAnswerNoSave());
        // A nullable Boolean has three outcomes: null binds NULL, true binds 1 and false binds 0.
        // This keeps an unset value distinct from false in the table.
        final Integer _tmp_9;
        if (value.getLoadPhotoFromGalleryMobile() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getLoadPhotoFromGalleryMobile() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_9);
        }
        if (value.getGradeProcessor() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getGradeProcessor());
        }
        // Stored as the raw string with no converter, unlike the question table's column of the
        // same name.
        if (value.getSupervisorCommentNecessityExtended() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getSupervisorCommentNecessityExtended());
        }
        if (value.getViewMode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getViewMode());
        }
        // naModeForProcess uses the same three-way mapping. For example, Boolean.FALSE binds 0 to
        // parameter 41 and null binds NULL.
        final Integer _tmp_10;
        if (value.getNaModeForProcess() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getNaModeForProcess() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_10);
        }
      }
    };
    // Category rows: every getter is bound without a null check, so the name must be non-null when
    // a category is inserted.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Re-inserting a category with an existing id replaces its checklistId, name and order
        // together in one row.
        return "INSERT OR REPLACE INTO `category` (`id`,`checklistId`,`name`,`orderInTemplate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Category value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getChecklistId());
        statement.bindString(3, value.getName());
        statement.bindLong(4, value.getOrderInTemplate());
      }
    };
    // Question rows have 35 parameters in the order of the column list. As with the checklist
    // adapter, each bind index is positional and must track that list.
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `question` (`id`,`checklistId`,`categoryId`,`name`,`controlType`,`required`,`blockChecklist`,`blockCategory`,`acceptedByDirector`,`change`,`daysForAction`,`daysForActionEditable`,`answer`,`commentsSupervisor`,`commentsDirector`,`orderInCategory`,`hint`,`weight`,`numberOfIncidents`,`hasPhotos`,`attachmentRequired`,`needPhotoIfAnswerNo`,`noCreateTask`,`supervisorCommentNecessityExtended`,`netiCategoryId`,`netiQtyToCheck`,`isNotActual`,`isNaAllowed`,`minutesForAction`,`deadlineTimeEnabled`,`questionAnswerId`,`applicationInstanceId`,`possibleAnswerId`,`clickScroll`,`orderInZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Question value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getChecklistId());
        statement.bindLong(3, value.getCategoryId());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getControlType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getControlType());
        }
        // The nullable Booleans map null to NULL, true to 1 and false to 0. For example, required
        // null, blockChecklist true and blockCategory false give NULL, 1 and 0 in parameters 6 to
        // 8.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getBlockChecklist() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBlockChecklist() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getBlockCategory() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBlockCategory() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // acceptedByDirector is a nullable integral value bound with bindLong, not through the
        // boolean mapping.
        if (value.getAcceptedByDirector() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getAcceptedByDirector());
        }
        final Integer _tmp_3;
        if (value.getChange() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getChange() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        if (value.getDaysForAction() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getDaysForAction());
        }
        final Integer _tmp_4;
        if (value.getDaysForActionEditable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDaysForActionEditable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // The answer is stored as REAL. A null answer stores NULL rather than 0, so zero and
        // missing stay distinct in the table.
        if (value.getAnswer() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getAnswer());
        }
        if (value.getCommentsSupervisor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCommentsSupervisor());
        }
        if (value.getCommentsDirector() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getCommentsDirector());
        }
        if (value.getOrderInCategory() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getOrderInCategory());
        }
        if (value.getHint() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getHint());
        }
        if (value.getWeight() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getWeight());
        }
        if (value.getNumberOfIncidents() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getNumberOfIncidents());
        }
        final Integer _tmp_5;
        if (value.getHasPhotos() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasPhotos() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getAttachmentRequired() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAttachmentRequired() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_6);
        }
        // needPhotoIfAnswerNo and noCreateTask are primitive booleans, always stored as 1 or 0 and
        // never as NULL.
        final int _tmp_7;
        _tmp_7 = value.getNeedPhotoIfAnswerNo() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getNoCreateTask() ? 1 : 0;
        statement.bindLong(23, _tmp_8);
        // The converter's output is bound with bindString and has no null branch, so fromType must
        // return a non-null string for every value it receives.
        final String _tmp_9 = supervisorCommentNecessityConverter.fromType(value.getSupervisorCommentNecessityExtended());
        statement.bindString(24, _tmp_9);
        if (value.getNetiCategoryId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getNetiCategoryId());
        }
        if (value.getNetiQtyToCheck() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getNetiQtyToCheck());
        }
        // isNotActual and isNaAllowed are likewise primitive and always stored as 1 or 0.
        final int _tmp_10;
        _tmp_10 = value.isNotActual() ? 1 : 0;
        statement.bindLong(27, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNaAllowed() ? 1 : 0;
        statement.bindLong(28, _tmp_11);
        if (value.getMinutesForAction() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getMinutesForAction());
        }
        final Integer _tmp_12;
        if (value.getDeadlineTimeEnabled() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getDeadlineTimeEnabled() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_12);
        }
        if (value.getQuestionAnswerId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, value.getQuestionAnswerId());
        }
        if (value.getApplicationInstanceId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getApplicationInstanceId());
        }
        if (value.getPossibleAnswerId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getPossibleAnswerId());
        }
        final Integer _tmp_13;
        if (value.getClickScroll() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getClickScroll() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_13);
        }
        if (value.getOrderInZone() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getOrderInZone());
        }
      }
    };
    // Photo hint rows have no id column of their own; they carry checklist, category and question
    // ids. The url is bound without a null check, so it must be non-null.
    this.__insertionAdapterOfPhotoHint = new EntityInsertionAdapter<PhotoHint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `photoHints` (`checklistId`,`categoryId`,`questionId`,`url`,`localUrl`,`source`,`uploadDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoHint value) {
        statement.bindLong(1, value.getChecklistId());
        statement.bindLong(2, value.getCategoryId());
        statement.bindLong(3, value.getQuestionId());
        statement.bindString(4, value.getUrl());
        if (value.getLocalUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLocalUrl());
        }
        // localUrl is checked separately from the source, so a hint can have a url with no local
        // copy and no source, and both optional columns stay NULL.
        if (value.getSource() == null) {
          statement.bindNull(6);
        } else {
          // The SourceAttachment enum is stored by name through the private helper below. A value
          // outside CAMERA and GALLERY makes the helper throw, which aborts the whole insert.
          statement.bindString(6, __SourceAttachment_enumToString(value.getSource()));
        }
        if (value.getUploadDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUploadDate());
        }
      }
    };
    // Label rows: all five columns are bound without null checks, so the answer must be a non-null
    // string.
    this.__insertionAdapterOfQuestionApplicationLabel = new EntityInsertionAdapter<QuestionApplicationLabel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `questionApplicationLabels` (`applicationId`,`answer`,`questionId`,`categoryId`,`checklistId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionApplicationLabel value) {
        statement.bindLong(1, value.getApplicationId());
        statement.bindString(2, value.getAnswer());
        statement.bindLong(3, value.getQuestionId());
        statement.bindLong(4, value.getCategoryId());
        statement.bindLong(5, value.getChecklistId());
      }
    };
    // Custom answer rows: active and isNegative are primitive booleans stored as 1 or 0,
    // applicationId is the only nullable column, and coefficient is stored as REAL.
    this.__insertionAdapterOfQuestionPossibleCustomAnswer = new EntityInsertionAdapter<QuestionPossibleCustomAnswer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `questionPossibleCustomAnswers` (`id`,`active`,`applicationId`,`coefficient`,`isNegative`,`orderNum`,`questionId`,`name`,`categoryId`,`checklistId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionPossibleCustomAnswer value) {
        statement.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.getApplicationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getApplicationId());
        }
        statement.bindDouble(4, value.getCoefficient());
        final int _tmp_1;
        _tmp_1 = value.isNegative() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, value.getOrderNum());
        statement.bindLong(7, value.getQuestionId());
        statement.bindString(8, value.getName());
        statement.bindLong(9, value.getCategoryId());
        statement.bindLong(10, value.getChecklistId());
      }
    };
    // Criterion rows hold a grade range. gradeFrom and gradeTo are bound with bindLong, so they
    // are stored as integers.
    this.__insertionAdapterOfChecklistCriterion = new EntityInsertionAdapter<ChecklistCriterion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `checklistCriteria` (`id`,`gradeFrom`,`gradeTo`,`resultText`,`checklistId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChecklistCriterion value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getGradeFrom());
        statement.bindLong(3, value.getGradeTo());
        statement.bindString(4, value.getResultText());
        statement.bindLong(5, value.getChecklistId());
      }
    };
    // Same layout as the checklist criteria plus a categoryId column at parameter 5, which moves
    // checklistId to parameter 6.
    this.__insertionAdapterOfChecklistCategoryCriterion = new EntityInsertionAdapter<ChecklistCategoryCriterion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `checklistCategoryCriteria` (`id`,`gradeFrom`,`gradeTo`,`resultText`,`categoryId`,`checklistId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChecklistCategoryCriterion value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getGradeFrom());
        statement.bindLong(3, value.getGradeTo());
        statement.bindString(4, value.getResultText());
        statement.bindLong(5, value.getCategoryId());
        statement.bindLong(6, value.getChecklistId());
      }
    };
    // Catalog attribute rows: required is a primitive boolean stored as 1 or 0. The selected
    // value's id and name are nullable and bind NULL when nothing is selected.
    this.__insertionAdapterOfCatalogAttributes = new EntityInsertionAdapter<CatalogAttributes>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalogAttributesCheckList` (`id`,`checklistId`,`schemaId`,`attributeName`,`orderNum`,`required`,`selectValueId`,`selectValueName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogAttributes value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getChecklistId());
        statement.bindLong(3, value.getSchemaId());
        statement.bindString(4, value.getAttributeName());
        statement.bindLong(5, value.getOrderNum());
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getSelectValueId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSelectValueId());
        }
        if (value.getSelectValueName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSelectValueName());
        }
      }
    };
  }

  // Suspends the caller. CoroutinesRoom.execute with true runs the callable on Room's transaction
  // executor, and the Unit returned by call is delivered through $completion.
  @Override
  public Object _insertChecklist(final Checklist checklist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the single insert atomic. When this method runs inside
        // saveAllChecklistEntities, this begin nests inside the outer transaction.
        __db.beginTransaction();
        try {
          // Because the adapter uses INSERT OR REPLACE, this replaces any existing row with the
          // same key.
          __insertionAdapterOfChecklist.insert(checklist);
          // Reached only if insert returned normally. If insert throws, the success mark is
          // skipped.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction always ends here. Without the success mark it rolls back, and for a
          // nested transaction an unmarked end also makes the outer transaction roll back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern as _insertChecklist, applied to a list. Every category is inserted in one
  // transaction, so a failure on any element rolls back the ones before it. An empty list commits
  // a transaction with no writes.
  @Override
  public Object _insertCategories(final List<Category> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list in order and rebinds its statement for each element. When
          // two elements share a key, REPLACE leaves the later one in the table.
          __insertionAdapterOfCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all questions atomically. Each row goes through the question bind above, so the
  // supervisor-comment converter runs once per question.
  @Override
  public Object _insertQuestions(final List<Question> question,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestion.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional list insert for photo hints. One hint with an unmapped source enum throws
  // and rolls back every hint in the call.
  @Override
  public Object _insertPhotoHints(final List<PhotoHint> photoHints,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhotoHint.insert(photoHints);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for application labels; all labels in the list commit or roll back together.
  @Override
  public Object _insertLabels(final List<QuestionApplicationLabel> labels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionApplicationLabel.insert(labels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for custom answers; all answers in the list commit or roll back together.
  @Override
  public Object _insertCustomAnswers(final List<QuestionPossibleCustomAnswer> customAnswers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionPossibleCustomAnswer.insert(customAnswers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for checklist-level criteria, written to the checklistCriteria table.
  @Override
  public Object _insertChecklistCriteria(final List<ChecklistCriterion> criteria,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChecklistCriterion.insert(criteria);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for per-category criteria. The parameter is named criteria like in the method
  // above, but this adapter writes to checklistCategoryCriteria.
  @Override
  public Object _insertChecklistCategoryCriteria(final List<ChecklistCategoryCriterion> criteria,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChecklistCategoryCriterion.insert(criteria);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for catalog attributes, written to the catalogAttributesCheckList table.
  @Override
  public Object _insertCatalogAttributes(final List<CatalogAttributes> attributes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogAttributes.insert(attributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Takes one checklist and eight lists of related rows, and runs them through the interface's
  // default body inside a single database transaction.
  @Override
  public Object saveAllChecklistEntities(final Checklist checklist, final List<Category> categories,
      final List<Question> questionList, final List<PhotoHint> photoHints,
      final List<QuestionApplicationLabel> labels,
      final List<QuestionPossibleCustomAnswer> customAnswers,
      final List<ChecklistCriterion> checklistCriteria,
      final List<ChecklistCategoryCriterion> checklistCategoryCriteria,
      final List<CatalogAttributes> catalogAttributes,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens a transaction for the suspending block and commits only if the block
    // completes normally. The block calls the interface's default body in DefaultImpls, passing
    // this instance so any DAO calls it makes reach the methods above. Their own transactions nest
    // inside this one, so a throw anywhere in the block rolls back everything written during it.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SavingChecklistEntitiesDao.DefaultImpls.saveAllChecklistEntities(SavingChecklistEntitiesDao_Impl.this, checklist, categories, questionList, photoHints, labels, customAnswers, checklistCriteria, checklistCategoryCriteria, catalogAttributes, __cont), $completion);
  }

  // Writes each constant as literal text, so the stored values for the source column are the
  // strings CAMERA and GALLERY.
  private String __SourceAttachment_enumToString(@NonNull final SourceAttachment _value) {
    switch (_value) {
      case CAMERA: return "CAMERA";
      case GALLERY: return "GALLERY";
      // Any other constant throws IllegalArgumentException. The exception propagates out of bind,
      // so the enclosing transaction ends without its success mark and rolls back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Returns an empty list because this DAO needs no converter instances from the database builder;
  // it creates its converters itself or uses the geo-check singleton.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
