// Stand-in for the base framework: numbers as plain digits, "" for a missing value.
package js_base.utilities;

public class JSBS_Formatter {
  public static String toFormattedString(int parmValue) { return Integer.toString(parmValue); }
  public static String toFormattedString(short parmValue) { return Short.toString(parmValue); }
  public static String toFormattedString(Integer parmValue) { return (parmValue == null) ? "" : parmValue.toString(); }
  public static String toFormattedString(Short parmValue) { return (parmValue == null) ? "" : parmValue.toString(); }
}
