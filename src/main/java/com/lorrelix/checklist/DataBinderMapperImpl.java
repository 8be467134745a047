/*
 * Maps this module's 39 data-binding layouts, by resource id and by the tag on an inflated root
 * view, to the binding class that wraps them, and maps binding property indexes to names. A static
 * table turns an R.layout id into a dense local number from 1 to 39, and getDataBinder switches on
 * that number. It then compares the root view's tag with an exact expected string before it
 * constructs the matching binding. getLayoutId runs the other way, from tag string back to
 * resource id, and convertBrIdToString turns a property index into a name. collectDependencies
 * returns further mappers that the data binding library consults alongside this one. Every table
 * is filled in a static initializer and only read afterwards.
 */
package com.lorrelix.checklist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelix.checklist.databinding.ChecklistTabPhotoGalleryBindingImpl;
import com.lorrelix.checklist.databinding.DialogSignatureBindingImpl;
import com.lorrelix.checklist.databinding.FragmentCategoryBindingImpl;
import com.lorrelix.checklist.databinding.FragmentCreateBindingImpl;
import com.lorrelix.checklist.databinding.FragmentHistoryAttachmentBindingImpl;
import com.lorrelix.checklist.databinding.FragmentMtAttachmentsBindingImpl;
import com.lorrelix.checklist.databinding.FragmentOneHistoryPhotoBindingImpl;
import com.lorrelix.checklist.databinding.FragmentOnePhotoBindingImpl;
import com.lorrelix.checklist.databinding.FragmentOneWeekBindingImpl;
import com.lorrelix.checklist.databinding.FragmentPhotoBindingImpl;
import com.lorrelix.checklist.databinding.FragmentShopListBindingImpl;
import com.lorrelix.checklist.databinding.FragmentShopListSearchBindingImpl;
import com.lorrelix.checklist.databinding.FragmentTabPhotoMixedGalleryBindingImpl;
import com.lorrelix.checklist.databinding.ItemAttachmentGridBindingImpl;
import com.lorrelix.checklist.databinding.ItemCategoryExecutorAttachmentBindingImpl;
import com.lorrelix.checklist.databinding.ItemCategorySheetSelectBindingImpl;
import com.lorrelix.checklist.databinding.ItemClaimsListBindingImpl;
import com.lorrelix.checklist.databinding.ItemDayOfWeekBindingImpl;
import com.lorrelix.checklist.databinding.ItemExtendedFilterBindingImpl;
import com.lorrelix.checklist.databinding.ItemGalleryTitleBindingImpl;
import com.lorrelix.checklist.databinding.ItemGonextBindingImpl;
import com.lorrelix.checklist.databinding.ItemHistoryGalleryBindingImpl;
import com.lorrelix.checklist.databinding.ItemParticipantBindingImpl;
import com.lorrelix.checklist.databinding.ItemPhotoBindingImpl;
import com.lorrelix.checklist.databinding.ItemPhotoReportChildTaskBindingImpl;
import com.lorrelix.checklist.databinding.ItemProcessNameBindingImpl;
import com.lorrelix.checklist.databinding.ItemQuestionCardBindingImpl;
import com.lorrelix.checklist.databinding.ItemQuestionHistoryBindingImpl;
import com.lorrelix.checklist.databinding.ItemShop2BindingImpl;
import com.lorrelix.checklist.databinding.ItemShop3BindingImpl;
import com.lorrelix.checklist.databinding.ItemSyncButtonBindingImpl;
import com.lorrelix.checklist.databinding.ItemTailBindingImpl;
import com.lorrelix.checklist.databinding.ViewAttachmentsCompletableProgressBarBindingImpl;
import com.lorrelix.checklist.databinding.ViewExpandableChecklistBindingImpl;
import com.lorrelix.checklist.databinding.ViewExpandableDescriptionBindingImpl;
import com.lorrelix.checklist.databinding.ViewExpandableParticipantsBindingImpl;
import com.lorrelix.checklist.databinding.ViewExtendedPhotoReportCommentBindingImpl;
import com.lorrelix.checklist.databinding.ViewExtendedPhotoReportDatesBindingImpl;
import com.lorrelix.checklist.databinding.ViewGridAttachmentsWithProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. Each override here is a table lookup or a
 * constructor call, and the class has no instance fields, so every answer depends only on the
 * arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, and both getDataBinder overloads read 0 as "not a layout of this
   * module". The numbers run without gaps in the alphabetical order of the layout names.
   */
  private static final int LAYOUT_CHECKLISTTABPHOTOGALLERY = 1;

  private static final int LAYOUT_DIALOGSIGNATURE = 2;

  private static final int LAYOUT_FRAGMENTCATEGORY = 3;

  private static final int LAYOUT_FRAGMENTCREATE = 4;

  private static final int LAYOUT_FRAGMENTHISTORYATTACHMENT = 5;

  private static final int LAYOUT_FRAGMENTMTATTACHMENTS = 6;

  private static final int LAYOUT_FRAGMENTONEHISTORYPHOTO = 7;

  private static final int LAYOUT_FRAGMENTONEPHOTO = 8;

  private static final int LAYOUT_FRAGMENTONEWEEK = 9;

  private static final int LAYOUT_FRAGMENTPHOTO = 10;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 11;

  private static final int LAYOUT_FRAGMENTSHOPLISTSEARCH = 12;

  private static final int LAYOUT_FRAGMENTTABPHOTOMIXEDGALLERY = 13;

  private static final int LAYOUT_ITEMATTACHMENTGRID = 14;

  private static final int LAYOUT_ITEMCATEGORYEXECUTORATTACHMENT = 15;

  private static final int LAYOUT_ITEMCATEGORYSHEETSELECT = 16;

  private static final int LAYOUT_ITEMCLAIMSLIST = 17;

  private static final int LAYOUT_ITEMDAYOFWEEK = 18;

  private static final int LAYOUT_ITEMEXTENDEDFILTER = 19;

  private static final int LAYOUT_ITEMGALLERYTITLE = 20;

  private static final int LAYOUT_ITEMGONEXT = 21;

  private static final int LAYOUT_ITEMHISTORYGALLERY = 22;

  private static final int LAYOUT_ITEMPARTICIPANT = 23;

  private static final int LAYOUT_ITEMPHOTO = 24;

  private static final int LAYOUT_ITEMPHOTOREPORTCHILDTASK = 25;

  private static final int LAYOUT_ITEMPROCESSNAME = 26;

  private static final int LAYOUT_ITEMQUESTIONCARD = 27;

  private static final int LAYOUT_ITEMQUESTIONHISTORY = 28;

  private static final int LAYOUT_ITEMSHOP2 = 29;

  private static final int LAYOUT_ITEMSHOP3 = 30;

  private static final int LAYOUT_ITEMSYNCBUTTON = 31;

  private static final int LAYOUT_ITEMTAIL = 32;

  private static final int LAYOUT_VIEWATTACHMENTSCOMPLETABLEPROGRESSBAR = 33;

  private static final int LAYOUT_VIEWEXPANDABLECHECKLIST = 34;

  private static final int LAYOUT_VIEWEXPANDABLEDESCRIPTION = 35;

  private static final int LAYOUT_VIEWEXPANDABLEPARTICIPANTS = 36;

  private static final int LAYOUT_VIEWEXTENDEDPHOTOREPORTCOMMENT = 37;

  private static final int LAYOUT_VIEWEXTENDEDPHOTOREPORTDATES = 38;

  /**
   * This is the highest local number, and it equals the capacity given to both layout tables
   * below. Adding a layout means adding a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put in
   * InnerLayoutIdLookup and a case in getDataBinder.
   */
  private static final int LAYOUT_VIEWGRIDATTACHMENTSWITHPROGRESS = 39;

  /**
   * Keyed by the R.layout integer, with the local number as the value. SparseIntArray stores
   * primitive ints, and its get(key) returns 0 for a missing key, which is the "unknown layout"
   * signal tested below. It is sized for exactly the 39 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one resource id with one local number. A put on a key already present
    // replaces the old value, so two layouts sharing an id would leave only the later one
    // reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_tab_photo_gallery, LAYOUT_CHECKLISTTABPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_attachment, LAYOUT_FRAGMENTHISTORYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mt_attachments, LAYOUT_FRAGMENTMTATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_history_photo, LAYOUT_FRAGMENTONEHISTORYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_photo, LAYOUT_FRAGMENTONEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_week, LAYOUT_FRAGMENTONEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list_search, LAYOUT_FRAGMENTSHOPLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_photo_mixed_gallery, LAYOUT_FRAGMENTTABPHOTOMIXEDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_grid, LAYOUT_ITEMATTACHMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_executor_attachment, LAYOUT_ITEMCATEGORYEXECUTORATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_sheet_select, LAYOUT_ITEMCATEGORYSHEETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claims_list, LAYOUT_ITEMCLAIMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_of_week, LAYOUT_ITEMDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extended_filter, LAYOUT_ITEMEXTENDEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_title, LAYOUT_ITEMGALLERYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gonext, LAYOUT_ITEMGONEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_gallery, LAYOUT_ITEMHISTORYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant, LAYOUT_ITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_report_child_task, LAYOUT_ITEMPHOTOREPORTCHILDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_name, LAYOUT_ITEMPROCESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card, LAYOUT_ITEMQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_history, LAYOUT_ITEMQUESTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_2, LAYOUT_ITEMSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_3, LAYOUT_ITEMSHOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sync_button, LAYOUT_ITEMSYNCBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tail, LAYOUT_ITEMTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachments_completable_progress_bar, LAYOUT_VIEWATTACHMENTSCOMPLETABLEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_checklist, LAYOUT_VIEWEXPANDABLECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_description, LAYOUT_VIEWEXPANDABLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_participants, LAYOUT_VIEWEXPANDABLEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extended_photo_report_comment, LAYOUT_VIEWEXTENDEDPHOTOREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extended_photo_report_dates, LAYOUT_VIEWEXTENDEDPHOTOREPORTDATES);
    // This is the last entry. Any layout put here but given no case in getDataBinder falls out of
    // the switch, because it has no default branch, and gets null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_attachments_with_progress, LAYOUT_VIEWGRIDATTACHMENTSWITHPROGRESS);
  }

  /**
   * Single-root variant. It looks up the local number, requires a non-null tag on the view, then
   * lets the switch pick the binding class. For example, R.layout.item_tail maps to 32; with the
   * tag "layout/item_tail_0" the result is a new ItemTailBindingImpl, and with any other tag it
   * throws IllegalArgumentException. A resource id outside the table skips the whole block and
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 when the id is not in the table, and at least 1 for every real entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here, before any case runs, instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a local number without a case leaves the switch and reaches
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKLISTTABPHOTOGALLERY: {
          // The tag must equal the whole string, including the "layout/" prefix and the trailing
          // "_0". Because equals is called on the literal, a tag that is not a String, such as an
          // Integer, fails the match and leads to the exception below rather than a
          // ClassCastException.
          if ("layout/checklist_tab_photo_gallery_0".equals(tag)) {
            return new ChecklistTabPhotoGalleryBindingImpl(component, view);
          }
          // A mismatched tag throws with the received value in the message. A view paired with the
          // wrong layout id therefore fails at once instead of being bound with the wrong class.
          throw new IllegalArgumentException("The tag for checklist_tab_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYATTACHMENT: {
          if ("layout/fragment_history_attachment_0".equals(tag)) {
            return new FragmentHistoryAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTATTACHMENTS: {
          if ("layout/fragment_mt_attachments_0".equals(tag)) {
            return new FragmentMtAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_attachments is invalid. Received: " + tag);
        }
        // fragment_one_history_photo and fragment_one_photo (local numbers 7 and 8) have different
        // tag strings. Because the comparison is on the full string, a view tagged for one never
        // passes the check for the other.
        case  LAYOUT_FRAGMENTONEHISTORYPHOTO: {
          if ("layout/fragment_one_history_photo_0".equals(tag)) {
            return new FragmentOneHistoryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_history_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPHOTO: {
          if ("layout/fragment_one_photo_0".equals(tag)) {
            return new FragmentOnePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEWEEK: {
          if ("layout/fragment_one_week_0".equals(tag)) {
            return new FragmentOneWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        // fragment_shop_list and fragment_shop_list_search (11 and 12) share a prefix. Since
        // equals compares whole strings, "layout/fragment_shop_list_0" can match only this case
        // and never the search case below.
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLISTSEARCH: {
          if ("layout/fragment_shop_list_search_0".equals(tag)) {
            return new FragmentShopListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPHOTOMIXEDGALLERY: {
          if ("layout/fragment_tab_photo_mixed_gallery_0".equals(tag)) {
            return new FragmentTabPhotoMixedGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_photo_mixed_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTGRID: {
          if ("layout/item_attachment_grid_0".equals(tag)) {
            return new ItemAttachmentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYEXECUTORATTACHMENT: {
          if ("layout/item_category_executor_attachment_0".equals(tag)) {
            return new ItemCategoryExecutorAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_executor_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSHEETSELECT: {
          if ("layout/item_category_sheet_select_0".equals(tag)) {
            return new ItemCategorySheetSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_sheet_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMSLIST: {
          if ("layout/item_claims_list_0".equals(tag)) {
            return new ItemClaimsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claims_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYOFWEEK: {
          if ("layout/item_day_of_week_0".equals(tag)) {
            return new ItemDayOfWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_of_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENDEDFILTER: {
          if ("layout/item_extended_filter_0".equals(tag)) {
            return new ItemExtendedFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extended_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYTITLE: {
          if ("layout/item_gallery_title_0".equals(tag)) {
            return new ItemGalleryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_title is invalid. Received: " + tag);
        }
        // The tag text and the message use the layout name exactly as it is spelled in the
        // resources, item_gonext, so the two stay in step when the layout is renamed.
        case  LAYOUT_ITEMGONEXT: {
          if ("layout/item_gonext_0".equals(tag)) {
            return new ItemGonextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gonext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYGALLERY: {
          if ("layout/item_history_gallery_0".equals(tag)) {
            return new ItemHistoryGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANT: {
          if ("layout/item_participant_0".equals(tag)) {
            return new ItemParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOREPORTCHILDTASK: {
          if ("layout/item_photo_report_child_task_0".equals(tag)) {
            return new ItemPhotoReportChildTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_report_child_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSNAME: {
          if ("layout/item_process_name_0".equals(tag)) {
            return new ItemProcessNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCARD: {
          if ("layout/item_question_card_0".equals(tag)) {
            return new ItemQuestionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONHISTORY: {
          if ("layout/item_question_history_0".equals(tag)) {
            return new ItemQuestionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_history is invalid. Received: " + tag);
        }
        // item_shop_2 and item_shop_3 are separate layouts with separate binding classes. Their
        // tags differ only in the digit before "_0", so a view tagged for one of them throws if it
        // is passed with the other's id.
        case  LAYOUT_ITEMSHOP2: {
          if ("layout/item_shop_2_0".equals(tag)) {
            return new ItemShop2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP3: {
          if ("layout/item_shop_3_0".equals(tag)) {
            return new ItemShop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYNCBUTTON: {
          if ("layout/item_sync_button_0".equals(tag)) {
            return new ItemSyncButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sync_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAIL: {
          if ("layout/item_tail_0".equals(tag)) {
            return new ItemTailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWATTACHMENTSCOMPLETABLEPROGRESSBAR: {
          if ("layout/view_attachments_completable_progress_bar_0".equals(tag)) {
            return new ViewAttachmentsCompletableProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attachments_completable_progress_bar is invalid. Received: " + tag);
        }
        // The three view_expandable layouts (local numbers 34 to 36) each get their own binding
        // class. None of the three cases shares code with another, so changing one tag leaves the
        // other two untouched.
        case  LAYOUT_VIEWEXPANDABLECHECKLIST: {
          if ("layout/view_expandable_checklist_0".equals(tag)) {
            return new ViewExpandableChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEDESCRIPTION: {
          if ("layout/view_expandable_description_0".equals(tag)) {
            return new ViewExpandableDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEPARTICIPANTS: {
          if ("layout/view_expandable_participants_0".equals(tag)) {
            return new ViewExpandableParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTENDEDPHOTOREPORTCOMMENT: {
          if ("layout/view_extended_photo_report_comment_0".equals(tag)) {
            return new ViewExtendedPhotoReportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_extended_photo_report_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTENDEDPHOTOREPORTDATES: {
          if ("layout/view_extended_photo_report_dates_0".equals(tag)) {
            return new ViewExtendedPhotoReportDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_extended_photo_report_dates is invalid. Received: " + tag);
        }
        // Final case. Like every case above, an exact tag match returns a new binding built from
        // the component and the view, and anything else throws.
        case  LAYOUT_VIEWGRIDATTACHMENTSWITHPROGRESS: {
          if ("layout/view_grid_attachments_with_progress_0".equals(tag)) {
            return new ViewGridAttachmentsWithProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_attachments_with_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the table, because every local number from
    // 1 to 39 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * the table is touched; otherwise, for a known id, only views[0] must carry a tag. No case here
   * handles several roots, so each call returns null unless the tag check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks come first so that views[0] below can throw neither a NullPointerException nor
    // an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup. Given a root tag string, it returns the R.layout id, or 0
   * when the tag is null or is not one of the 39 listed, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses. For example, "layout/item_photo_0" yields R.layout.item_photo.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The boxed Integer is checked before unboxing,
    // since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the index up in InnerBrLookup. SparseArray.get returns null for any index outside 0 to
   * 12, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and two new mapper instances on every call; nothing is cached. The capacity
   * of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies are written with fully qualified names because each class is also called
    // DataBinderMapperImpl, the same simple name as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.refiner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs on the first access to sKeys,
   * from convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Thirteen entries with indexes 0 to 12. Index 0 comes first, and the names from index 1
     * onward follow alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Index 0 holds "_all", placed ahead of the alphabetical names that begin at index 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "canDeleteShops");
      sKeys.put(3, "checked");
      sKeys.put(4, "displayName");
      sKeys.put(5, "dummy");
      sKeys.put(6, "enabled");
      sKeys.put(7, "gradeColor");
      sKeys.put(8, "message");
      sKeys.put(9, "planned");
      sKeys.put(10, "value");
      sKeys.put(11, "view");
      // This is the last index. A put on an index already present replaces its name, so each index
      // must be used only once.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Tag-string to resource-id table, read only by getLayoutId. Like InnerBrLookup, it is filled on
   * its first access. Its keys are the same strings that getDataBinder compares against, so the
   * two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Integer values let getLayoutId tell a missing key (null) from a stored id. The requested
     * capacity of 39 rounds up to a table of 64 with a threshold of 48 at the default 0.75 load
     * factor, so the 39 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // The key is the exact tag string and the value is the R.layout id. The tag here and the one
      // in getDataBinder's case must be spelled identically, or the two methods would disagree
      // about which layout a tag names.
      sKeys.put("layout/checklist_tab_photo_gallery_0", R.layout.checklist_tab_photo_gallery);
      sKeys.put("layout/dialog_signature_0", R.layout.dialog_signature);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
      sKeys.put("layout/fragment_history_attachment_0", R.layout.fragment_history_attachment);
      sKeys.put("layout/fragment_mt_attachments_0", R.layout.fragment_mt_attachments);
      sKeys.put("layout/fragment_one_history_photo_0", R.layout.fragment_one_history_photo);
      sKeys.put("layout/fragment_one_photo_0", R.layout.fragment_one_photo);
      sKeys.put("layout/fragment_one_week_0", R.layout.fragment_one_week);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_list_search_0", R.layout.fragment_shop_list_search);
      sKeys.put("layout/fragment_tab_photo_mixed_gallery_0", R.layout.fragment_tab_photo_mixed_gallery);
      sKeys.put("layout/item_attachment_grid_0", R.layout.item_attachment_grid);
      sKeys.put("layout/item_category_executor_attachment_0", R.layout.item_category_executor_attachment);
      sKeys.put("layout/item_category_sheet_select_0", R.layout.item_category_sheet_select);
      sKeys.put("layout/item_claims_list_0", R.layout.item_claims_list);
      sKeys.put("layout/item_day_of_week_0", R.layout.item_day_of_week);
      sKeys.put("layout/item_extended_filter_0", R.layout.item_extended_filter);
      sKeys.put("layout/item_gallery_title_0", R.layout.item_gallery_title);
      sKeys.put("layout/item_gonext_0", R.layout.item_gonext);
      sKeys.put("layout/item_history_gallery_0", R.layout.item_history_gallery);
      sKeys.put("layout/item_participant_0", R.layout.item_participant);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_report_child_task_0", R.layout.item_photo_report_child_task);
      sKeys.put("layout/item_process_name_0", R.layout.item_process_name);
      sKeys.put("layout/item_question_card_0", R.layout.item_question_card);
      sKeys.put("layout/item_question_history_0", R.layout.item_question_history);
      sKeys.put("layout/item_shop_2_0", R.layout.item_shop_2);
      sKeys.put("layout/item_shop_3_0", R.layout.item_shop_3);
      sKeys.put("layout/item_sync_button_0", R.layout.item_sync_button);
      sKeys.put("layout/item_tail_0", R.layout.item_tail);
      sKeys.put("layout/view_attachments_completable_progress_bar_0", R.layout.view_attachments_completable_progress_bar);
      sKeys.put("layout/view_expandable_checklist_0", R.layout.view_expandable_checklist);
      sKeys.put("layout/view_expandable_description_0", R.layout.view_expandable_description);
      sKeys.put("layout/view_expandable_participants_0", R.layout.view_expandable_participants);
      sKeys.put("layout/view_extended_photo_report_comment_0", R.layout.view_extended_photo_report_comment);
      sKeys.put("layout/view_extended_photo_report_dates_0", R.layout.view_extended_photo_report_dates);
      // This is the final put. Every tag listed here maps to a resource id that is also a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, so an id returned by getLayoutId is one that getDataBinder
      // recognises.
      sKeys.put("layout/view_grid_attachments_with_progress_0", R.layout.view_grid_attachments_with_progress);
    }
  }
}
