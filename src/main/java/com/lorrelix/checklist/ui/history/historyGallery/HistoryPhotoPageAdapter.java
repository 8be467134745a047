/*
 * Pager adapter with two fixed pages of history photos: the first has a literal string as its
 * label and holds the executor list, and the second takes its label from R.string.sm and holds the
 * md list. getItem shows each page in a HistoryAttachmentFragment created from the page's label
 * and paths.
 */
package com.lorrelix.checklist.ui.history.historyGallery;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.WrsApp;

import java.util.ArrayList;
import java.util.List;

public class HistoryPhotoPageAdapter extends FragmentStatePagerAdapter {


    long questionId;
    long taskId;
    long checklistId;


    ArrayList<Page> photos = new ArrayList<>();
    ArrayList<String> executorPhoto = new ArrayList<>();
    ArrayList<String> mdPhoto = new ArrayList<>();

    public HistoryPhotoPageAdapter(FragmentManager fm, List<String> getExecutorPhoto,
                                             List<String> getMdPhoto) {
        super(fm);
        makeLabelsForHistory(getExecutorPhoto, getMdPhoto);
    }

    /**
     * Copies both input lists into the adapter's own lists, so neither may be null; both lists are
     * also written to the log at error level.
     */
    private void makeLabelsForHistory(List<String> getExecutorPhoto,
                                      List<String> getMdPhoto) {
        photos = new ArrayList<>();
        executorPhoto.addAll(getExecutorPhoto);
        mdPhoto.addAll(getMdPhoto);

        Log.e("history Photo md = ",mdPhoto.toString());
        Log.e("history Photo exe = ",executorPhoto.toString());

        photos.add(new Page("Проверяющего", executorPhoto, null));
        photos.add(new Page(WrsApp.appContext.getString(R.string.sm), mdPhoto, null));
    }

    @Override
    public Fragment getItem(int position) {
        Page page = photos.get(position);

        // FragmentStatePagerAdapter may call this again for a position whose fragment was
        // destroyed, so each call builds a new fragment from the stored page.
        return HistoryAttachmentFragment.getInstance(page.label, page.paths);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return photos.get(position).label;
    }

    private static class Page {
        public String label;
        public ArrayList<String> paths;
        public ArrayList<String> queuedPaths;

        public Page(String label, ArrayList<String> paths, ArrayList<String> queuedPaths) {
            this.label = label;
            this.paths = paths;
            this.queuedPaths = queuedPaths;
        }
    }
}
