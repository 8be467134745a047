/*
 * A FragmentStatePagerAdapter whose page count and tab titles come from a list of Page entries,
 * each pairing a label with a list of paths. Both constructors store the ids and then start from
 * fresh empty lists; questionId stays 0 when only a checklist id is given.
 */
package com.lorrelix.checklist.ui.photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class PageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Page> photos = new ArrayList<>();
    private ArrayList<String> executorPhoto = new ArrayList<>();
    private ArrayList<String> mdPhoto = new ArrayList<>();
    private int checklistId;
    private int questionId;
    public PageAdapter(FragmentManager fm, int checklist) {
        super(fm);
        checklistId =  checklist;
        makeLabelsForChecklist();
    }

    public PageAdapter(FragmentManager fm, int checklist, int question) {
        super(fm);
        checklistId =  checklist;
        questionId = question;
        makeLabelsForChecklist();
    }

    /**
     * Replaces all three lists with new empty ones, discarding any earlier contents.
     */
    private void makeLabelsForChecklist() {
        photos = new ArrayList<>();
        executorPhoto = new ArrayList<>();
        mdPhoto = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        Page page = photos.get(position);
        return null;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return photos.get(position).label;
    }

    /**
     * One pager entry: the label returned by getPageTitle and the paths belonging to it.
     */
    private static class Page {
        public String label;
        public ArrayList<String> paths;

        public Page(String label, ArrayList<String> paths) {
            this.label = label;
            this.paths = paths;
        }
    }
}
