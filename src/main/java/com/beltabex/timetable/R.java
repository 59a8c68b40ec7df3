package com.beltabex.timetable;

/** Wrapper class for accessing resource IDs in the default Java style */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;
    public static int white = 2131034701;
  }

  public static final class drawable {
    private drawable() {}

    public static int background = 2131165272;
    public static int ic_launcher_background = 2131165288;
    public static int ic_launcher_foreground = 2131165289;
  }

  public static final class id {
    private id() {}

    public static int KEY = 2131230725;
    public static int autoClearSwitch = 2131230805;
    public static int cancel = 2131230823;
    public static int classCode = 2131230841;
    public static int clearTextView = 2131230842;
    public static int configSchool = 2131230850;
    public static int dateText = 2131230865;
    public static int findSchool = 2131230913;
    public static int grade = 2131230924;
    public static int head = 2131230931;
    public static int logview = 2131230967;
    public static int logview_id = 2131230968;
    public static int save = 2131231075;
    public static int schoolAdministrationCode = 2131231080;
    public static int schoolCode = 2131231081;
    public static int schoolName = 2131231082;
    public static int specificDayQuery = 2131231119;
    public static int todayQuery = 2131231179;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131427356;
    public static int activity_school_config = 2131427357;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;
    public static int ic_launcher_round = 2131558401;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;
    public static int hello_blank_fragment = 2131755049;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_대덕중학교시간표 = 2131820659;
    public static int Theme_대덕중학교시간표 = 2131821118;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;
    public static int data_extraction_rules = 2131951617;
  }
}
