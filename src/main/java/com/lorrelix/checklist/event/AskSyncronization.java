/*
 * Request to run a synchronization, carrying which part to sync and whether to play a sound after
 * a successful checklist sync. The no-argument and boolean constructors both default to
 * MODE_CHECKLISTS. Only the mode constructor picks another mode, and it leaves the sound off.
 */
package com.lorrelix.checklist.event;

public class AskSyncronization {

    // MODE_FULL - Синхронизируем таски и чеклисты
    // MODE_CHECKLISTS - Синхронизируем только чеклисты
    // MODE_TASKS - Синхронизируем только таски

    public enum SyncMode {
        MODE_FULL, MODE_CHECKLISTS, MODE_TASKS
    }

    public SyncMode mode;
    public boolean playSuccessfulChecklistSyncSound;

    public AskSyncronization(SyncMode mode) {
        this.mode = mode;
        this.playSuccessfulChecklistSyncSound = false;
    }

    public AskSyncronization() {
        this.mode = SyncMode.MODE_CHECKLISTS;
        this.playSuccessfulChecklistSyncSound = false;
    }

    public AskSyncronization(boolean playSuccessfulChecklistSyncSound) {
        this.mode = SyncMode.MODE_CHECKLISTS;
        this.playSuccessfulChecklistSyncSound = playSuccessfulChecklistSyncSound;
    }
}
