// Stand-in for the base framework: file and directory helpers.
package js_base.utilities;

import java.io.File;

public class JSBS_FileAndDirectoryServices {
  /** The extension in lower case, without the dot; "" when there is none. */
  public static String getFileType(String parmFileName) {
    String strName = getFileOrLastDirectory(parmFileName);
    int intDot = strName.lastIndexOf('.');
    return (intDot < 0) ? "" : strName.substring(intDot + 1).toLowerCase();
  }
  public static boolean isDirectoryExisting(String parmPath) { return new File(parmPath).isDirectory(); }
  public static boolean isFileExisting(String parmPath) { return new File(parmPath).isFile(); }
  public static String getFileOrLastDirectory(String parmPath) { return new File(parmPath).getName(); }
  /** The path without its last segment; "" when nothing remains. */
  public static String removeFileOrLastDirectory(String parmPath) {
    String strParent = new File(parmPath).getParent();
    return (strParent == null) ? "" : strParent;
  }
}
