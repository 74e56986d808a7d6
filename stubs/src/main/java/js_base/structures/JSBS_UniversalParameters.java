// Stand-in for the base framework: settings that hold for the whole application.
package js_base.structures;

import java.awt.Color;
import java.io.File;

public class JSBS_UniversalParameters {
  public String strDirectorySeparator = File.separator;
  public Color clrNormalBackground = Color.white;
  public Color clrErrorBackground = new Color(255, 200, 200);
}
