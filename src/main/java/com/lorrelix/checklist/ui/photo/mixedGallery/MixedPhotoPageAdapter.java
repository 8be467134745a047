/*
 * Supplies the two pages of the gallery pager for one checklist and question: position 0 is a
 * PhotoFragment created with the flag true, and every other position is a MixedAttachmentFragment.
 * The page count and titles both come from labels, which is built once in the constructor. getItem
 * and the labels must therefore stay in step, and any added label becomes a page that falls into
 * the else branch.
 */
package com.lorrelix.checklist.ui.photo.mixedGallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.photo.PhotoFragment;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import java.util.ArrayList;

public class MixedPhotoPageAdapter extends FragmentStatePagerAdapter {

    ArrayList<String> labels = new ArrayList<>();

    long checklistId;
    long questionId;

    public MixedPhotoPageAdapter(FragmentManager fm, long checklistId, long questionId) {
        super(fm);
        this.checklistId = checklistId;
        this.questionId = questionId;
        makeLabelsForHistory();
    }

    private void makeLabelsForHistory() {
        labels = new ArrayList<>();
        // The order of the labels must match the positions used in getItem: the first title
        // belongs to the PhotoFragment page.
        labels.add(LocalizationUtil.getLocalizedString(R.string.auditors_photo));
        labels.add(LocalizationUtil.getLocalizedString(R.string.photo_sm));
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return PhotoFragment.getInstance(checklistId, questionId, true);
        } else {
            return MixedAttachmentFragment.getInstance(checklistId, questionId);
        }

    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position);
    }
}
