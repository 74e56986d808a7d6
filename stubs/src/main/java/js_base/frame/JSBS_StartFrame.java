// Stand-in for the base framework: the start frame (command center) that opens the task frames.
package js_base.frame;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;

import js_base.connections.JSBS_DB_ConnectionManager;
import js_base.structures.JSBS_UniversalParameters;
import js_base.xml.JSBS_XML_DisplayStrings;
import js_base.xml.JSBS_XML_FunctionKeys;

/**
 * Keeps the open task frames in a vector and in the list model of list_OpenTaskFrames side by
 * side, so that the same index names the same frame in both. addOpenTaskFrame hands out rising
 * IDs, but update and remove find a frame by its dblCC_TaskID, so the caller has to store the
 * returned ID there.
 */
public class JSBS_StartFrame extends JFrame {
  /** 1: direct database access; 2: the remote standard bean. */
  public int RunVersion;
  public JSBS_UniversalParameters structJSBS_UniversalParameters = new JSBS_UniversalParameters();
  public JSBS_XML_DisplayStrings structJSBS_XML_DisplayStrings;
  public JSBS_XML_FunctionKeys structJSBS_XML_FunctionKeys;
  public JSBS_DB_ConnectionManager structJSBS_DB_ConnectionManager;
  /** The open task frames, in the order of list_OpenTaskFrames. */
  protected java.util.Vector<JSBS_TaskFrame> vecOpenTaskFrames = new java.util.Vector<JSBS_TaskFrame>();
  private DefaultListModel listmodel_OpenTaskFrames = new DefaultListModel();
  private double dblLastTaskID = 0;

  private JTextField txt_Parameter1 = null, txt_Parameter2 = null, txt_Parameter3 = null;
  private JList list_OpenTaskFrames = null;
  private JTextField buildTextField(String parmName) {
    JTextField txtField = new JTextField();
    txtField.setName(parmName);
    return txtField;
  }
  public JTextField get_txt_Parameter1() {
    if (txt_Parameter1 == null) txt_Parameter1 = buildTextField("txt_Parameter1");
    return txt_Parameter1;
  }
  public JTextField get_txt_Parameter2() {
    if (txt_Parameter2 == null) txt_Parameter2 = buildTextField("txt_Parameter2");
    return txt_Parameter2;
  }
  public JTextField get_txt_Parameter3() {
    if (txt_Parameter3 == null) txt_Parameter3 = buildTextField("txt_Parameter3");
    return txt_Parameter3;
  }
  public JList get_list_OpenTaskFrames() {
    if (list_OpenTaskFrames == null) {
      list_OpenTaskFrames = new JList(listmodel_OpenTaskFrames);
      list_OpenTaskFrames.setName("list_OpenTaskFrames");
    }
    return list_OpenTaskFrames;
  }

  /** Lists the task frame among the open tasks and returns its ID. */
  public double addOpenTaskFrame(JSBS_TaskFrame parmTF, String parmTaskCode, String parmInfo) {
    parmTF.strTaskCode = parmTaskCode;
    vecOpenTaskFrames.addElement(parmTF);
    listmodel_OpenTaskFrames.addElement(parmTaskCode + " - " + parmTF.getTitle() + " " + parmInfo);
    dblLastTaskID++;
    return dblLastTaskID;
  }
  public void updateOpenTaskFrame(double parmTaskID, String parmInfo) {
    for (int intIndex = 0; intIndex < vecOpenTaskFrames.size(); intIndex++) {
      JSBS_TaskFrame frmTF = vecOpenTaskFrames.elementAt(intIndex);
      if (frmTF.dblCC_TaskID == parmTaskID)
        listmodel_OpenTaskFrames.setElementAt(frmTF.strTaskCode + " - " + frmTF.getTitle() + " " + parmInfo, intIndex);
    }
  }
  public void removeOpenTaskFrame(double parmTaskID) {
    for (int intIndex = vecOpenTaskFrames.size() - 1; intIndex >= 0; intIndex--) {
      if (vecOpenTaskFrames.elementAt(intIndex).dblCC_TaskID == parmTaskID) {
        vecOpenTaskFrames.removeElementAt(intIndex);
        listmodel_OpenTaskFrames.removeElementAt(intIndex);
      }
    }
  }
}
