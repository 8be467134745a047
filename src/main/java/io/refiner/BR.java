/*
 * Gives each name a distinct int from 0 to 12 in alphabetical order of the names, with _all taking
 * 0.
 */
package io.refiner;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int canDeleteShops = 2;

  public static final int checked = 3;

  public static final int displayName = 4;

  public static final int dummy = 5;

  public static final int enabled = 6;

  public static final int gradeColor = 7;

  public static final int message = 8;

  public static final int planned = 9;

  public static final int value = 10;

  public static final int view = 11;

  public static final int viewModel = 12;
}
