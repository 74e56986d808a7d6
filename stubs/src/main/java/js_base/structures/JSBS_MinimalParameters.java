// Stand-in for the base framework: the minimal parameters handed to every BOS and remote call.
package js_base.structures;

import java.io.Serializable;

public class JSBS_MinimalParameters implements Serializable {
  /** Name of the user working at this workstation; written to ChangedBy of every stored record. */
  public String strUserName = System.getProperty("user.name", "");
}
