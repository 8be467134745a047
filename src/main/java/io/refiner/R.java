package io.refiner;

public final class R {
  private R() {
  }

  public static final class id {
    public static int web_view = 2131363996;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_survey_refiner = 2131558430;

    public static int fragment_survey_refiner = 2131558613;

    private layout() {
    }
  }

  public static final class style {
    public static int Theme_Refiner_Transparent = 2132083456;

    private style() {
    }
  }
}
