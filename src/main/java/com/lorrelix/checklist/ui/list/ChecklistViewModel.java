/*
 * Wraps one Checklist for data-bound display in the checklist list. The constructor copies the
 * checklist's fields and replaces a missing template or shop name with the text "NULL". It then
 * loads the grade map and grade processor from the question and template repositories, keyed by
 * the checklist id and template id, and resolves two colors from the application context. The
 * nested Status enum turns a network State into a pair of label and color resources.
 */
package com.lorrelix.checklist.ui.list;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.WrsApp;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.StateKt;
import com.lorrelix.checklist.core.net.model.GeoCheck;
import com.lorrelix.checklist.data.QuestionRepo;
import com.lorrelix.checklist.data.TemplateRepo;

import java.util.HashMap;

public class ChecklistViewModel extends BaseObservable {
	private final int successColor;
	private final int middleColor;
	/**
	 * Both id and serverId come from the checklist id; serverId is that value narrowed to int.
	 */
	public long id;
	public Long templateId;
	public String templateName;
	public String shopName;
	public Double shopLatitude;
	public Double shopLongitude;
	public int serverId;
	public int day, month, year;
	private String gradeProcessor;
	public boolean onClickEnabled = true;
	public State state;
	/**
	 * Grades loaded once at construction from QuestionRepo for this checklist and template pair.
	 */
	public HashMap<String, Float> mapGrade;
	private String packageName;
	public String errorCode;
	public String errorMessage;
	public long shopId;
	public String comment;
	private Long finishDate;
	private GeoCheck geoCheckStart;
	private GeoCheck geoCheckFinish;

	/**
	 * Copied from the checklist's sync status at construction.
	 */
	private int syncStatus = 0;

	public ChecklistViewModel(Checklist checklist) {
		id = checklist.getId();
		serverId = (int) checklist.getId();
		syncStatus = checklist.getSyncStatus();
		state = checklist.getStatusName();
		templateId = checklist.getTemplateId();

		templateName = checklist.getTemplateName();
		// Placeholder text, so bound views and toString never receive a null name.
		if (templateName == null)
			templateName = "NULL";

		shopName = checklist.getShopName();
		if (shopName == null)
			shopName = "NULL";

		day = checklist.getResolveDay();
		month = checklist.getResolveMon();
		year = checklist.getResolveYear();

		packageName = WrsApp.appContext.getPackageName();

		// Both repository lookups use templateId.
		mapGrade = QuestionRepo.INSTANCE.getChecklistGrade(id, templateId);
		gradeProcessor = TemplateRepo.INSTANCE.getGradeProcessor(templateId);
		if (gradeProcessor == null)
			gradeProcessor = "";

		finishDate = checklist.getFinishDate();

		// Colors are resolved once here rather than on each bind.
		successColor = ContextCompat.getColor(WrsApp.appContext, R.color.question_positive);
		middleColor = ContextCompat.getColor(WrsApp.appContext, R.color.status_send);

		errorCode = checklist.getErrorCode();
		errorMessage = checklist.getErrorMessage();

		shopLatitude = checklist.getShopLatitude();
		shopLongitude = checklist.getShopLongitude();
		// A checklist without a shop gets shopId 0.
		shopId = (checklist.getShopId() != null) ? checklist.getShopId() : 0;

		comment = checklist.getComment();

		geoCheckStart = checklist.getGeoCheckStart();
		geoCheckFinish = checklist.getGeoCheckFinish();
	}

	public long getId() {
		return id;
	}

	public long getTemplateId() {
		return templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getComment() {return comment;}

	/**
	 * False for both a null comment and an empty one, true otherwise.
	 */
	public boolean isComment(){
		return !TextUtils.isEmpty(comment);
	}

	public boolean isFinished() {
		return StateKt.isFinished(state);
	}

	@Override
	public String toString() {
		// For example, id 7 with template "Audit" gives "7 7 Audit".
		return id + " " + serverId + " " + templateName;
	}

	public String getServerId() {
		// Display form of the number, e.g. serverId 42 gives "№42".
		return "№" + serverId;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	private String getString(int id) {
		return WrsApp.appContext.getString(id);
	}

	private int getColor(int id) {
		return ContextCompat.getColor(WrsApp.appContext, id);
	}

	/**
	 * Each constant pairs a string resource for the label with a color resource, and every
	 * constant uses the same color.
	 */
	public enum Status {
		EDITING(R.string.checklist_status_editing, R.color.wrs_status_without_comments),
		REVIEW(R.string.checklist_status_review, R.color.wrs_status_without_comments),
		ACCEPTED_BY_SYSTEM(R.string.checklist_status_accepted, R.color.wrs_status_without_comments),
		MISSED(R.string.checklist_status_missed, R.color.wrs_status_without_comments),
		FIXED(R.string.checklist_status_fixed, R.color.wrs_status_without_comments),
		PLANNING(R.string.checklist_status_planned, R.color.wrs_status_without_comments),
		UNKNOWN(R.string.checklist_status_default, R.color.wrs_status_without_comments);

		int stringId;
		int colorId;
		public String name;

		Status(int stringId, int colorId) {
			this.stringId = stringId;
			this.colorId = colorId;
		}

		/**
		 * PLANNING, EDITING, REVIEW and MISSED map to their namesakes, State FIXED maps to
		 * ACCEPTED_BY_SYSTEM, and every other state maps to UNKNOWN. The FIXED constant of this
		 * enum is never returned. The name is written onto the shared enum constant, so it holds
		 * the State text from the latest call for that constant.
		 */
		public static Status get(State state) {
			Status status;

			switch (state) {
				case PLANNING:
					status = PLANNING;
					break;
				case EDITING:
					status = EDITING;
					break;
				case REVIEW:
					status = REVIEW;
					break;
				case FIXED:
					status = ACCEPTED_BY_SYSTEM;
					break;
				case MISSED:
					status = MISSED;
					break;
				default:
					status = UNKNOWN;
			}

			status.name = state.toString();
			return status;
		}
	}

	public GeoCheck getGeoCheckStart() {
		return geoCheckStart;
	}

	public GeoCheck getGeoCheckFinish() {
		return geoCheckFinish;
	}
}
