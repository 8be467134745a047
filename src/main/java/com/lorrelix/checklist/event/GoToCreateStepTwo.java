/*
 * Request for the second create step. It carries a day, month and year as separate ints, plus
 * whether to go back afterwards.
 */
package com.lorrelix.checklist.event;

public class GoToCreateStepTwo {

    public int saveDay;
    public int saveMon;
    public int saveYear;
    public boolean shouldGoBackAfter;

    public GoToCreateStepTwo(int saveDay, int saveMon, int saveYear, boolean shouldGoBackAfter) {
        this.saveDay = saveDay;
        this.saveMon = saveMon;
        this.saveYear = saveYear;
        this.shouldGoBackAfter = shouldGoBackAfter;
    }


}
