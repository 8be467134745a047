/*
 * Deprecated host interface: set the title or baf text by string or resource id, hide baf, go up,
 * back or to a named level, and report resumed fragments.
 */
package com.lorrelix.checklist;

import android.content.Context;

@Deprecated
public interface WI {
    void setTitle(String text);
    void setTitle(int res);
    void setTitleWithoutSubtitle(String text);

    void setBaf(String text);
    void setBaf(int res);
    void hideBaf();

    void goUp();
    void goBack();

    void goToLevel(String level);
    void onResumeFragment(Class fragmentClass);

    Context getApplicationContext();
}
