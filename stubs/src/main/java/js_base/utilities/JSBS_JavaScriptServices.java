// Stand-in for the base framework: generation of JavaScript code.
package js_base.utilities;

import java.util.Vector;

public class JSBS_JavaScriptServices {
  /**
   * Declares the array and a function that loads it, one element per line; nested Vectors become
   * nested array literals, other values quoted strings.
   */
  public static String codeJavaScriptArray(String parmArrayName, String parmLoadFunctionName, Vector parmValues) {
    String strNewLine = System.getProperty("line.separator");
    StringBuilder strCode = new StringBuilder("var " + parmArrayName + " = new Array();" + strNewLine
        + "function " + parmLoadFunctionName + "() {" + strNewLine);
    for (int intIndex = 0; intIndex < parmValues.size(); intIndex++)
      strCode.append("  " + parmArrayName + "[" + intIndex + "] = " + literal(parmValues.elementAt(intIndex)) + ";" + strNewLine);
    return strCode.append("}" + strNewLine).toString();
  }

  private static String literal(Object parmValue) {
    if (!(parmValue instanceof Vector)) return "'" + String.valueOf(parmValue).replace("\\", "\\\\").replace("'", "\\'")
        .replace("\r", "\\r").replace("\n", "\\n") + "'";
    StringBuilder strArray = new StringBuilder("[");
    for (Object objElement : (Vector) parmValue) strArray.append((strArray.length() > 1 ? ", " : "") + literal(objElement));
    return strArray.append("]").toString();
  }
}
