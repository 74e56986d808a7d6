/*
 * Starts the project assistant window: reads ProjAssist.properties, builds display strings,
 * function keys, the database connection manager and the application server connection, then lays
 * out the task code field, three parameters, the task list and the open task list. Start or Enter
 * takes the code from the field, trimmed and upper-cased, and openTaskFrame constructs the
 * matching task frame with this frame as its owner. Picking a line in the task list only fills the
 * code field.
 */
package belrovio.client;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import js_base.connections.JSBS_DB_ConnectionManager;
import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_StartFrame;
import js_base.xml.JSBS_XML_DisplayStrings;
import js_base.xml.JSBS_XML_FunctionKeys;

/**
 * Start frame of the project assistant: a task code entered (or picked from the list of tasks)
 * opens that task's frame with the three parameters; the open tasks are listed below.
 */
public class JS_ProjAssist_CommandCenter extends JSBS_StartFrame implements ActionListener
{
  /** The task codes this program offers; their names are supplementary texts "TaskCode_<code>". */
  public static final String[] arrayTaskCodes = {"P", "SD", "SP", "MI", "DIC", "DIS", "DIL", "DL", "DW", "DKC", "DKIC", "DKI", "DKII", "WS", "WSD", "WCD", "WX"};
  /**
   * Built in the constructor from the settings; it looks up the server bean on first request and
   * keeps it.
   */
  public JS_ProjAssist_CommandCenter__JASConnections structJS_ProjAssist_CommandCenter__JASConnections;
  /** The settings file; the system property projassist.jdbc.url overrides its JDBC URL. */
  protected Properties structSettings = new Properties();

  public static void main(String[] args)
  {
    // Builds the frame on the event dispatch thread; the exit-on-close setting is applied after
    // the constructor has already shown the window.
    SwingUtilities.invokeLater(() -> new JS_ProjAssist_CommandCenter().setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE));
  }

  public JS_ProjAssist_CommandCenter()
  {
    // A missing resource gives a null stream, so load throws and the catch prints a note; the
    // frame then runs with the defaults given below.
    try (InputStream streamSettings = getClass().getResourceAsStream("/ProjAssist.properties"))
    {
      structSettings.load(streamSettings);
    }
    catch (Exception Exc)
    {
      System.out.println("Settings file ProjAssist.properties not read: " + Exc.getMessage());
    }
    // Without a RunVersion entry the value is 1; a non-numeric entry throws NumberFormatException
    // out of the constructor.
    RunVersion = Integer.parseInt(structSettings.getProperty("RunVersion", "1").trim());
    // Must exist before get_pnl_Main, because get_list_TaskCodes reads the task names from these
    // display strings.
    structJSBS_XML_DisplayStrings = new JSBS_XML_DisplayStrings(getClass().getResource("/DisplayStrings.xml").toExternalForm());
    structJSBS_XML_FunctionKeys = new JSBS_XML_FunctionKeys(structSettings.getProperty("FunctionKeysFile", ""));
    // The system property, when set, takes precedence over JDBCURL from the settings file.
    structJSBS_DB_ConnectionManager = new JSBS_DB_ConnectionManager(
        System.getProperty("projassist.jdbc.url", structSettings.getProperty("JDBCURL")),
        structSettings.getProperty("JDBCUser"), structSettings.getProperty("JDBCPassword"));
    structJS_ProjAssist_CommandCenter__JASConnections = new JS_ProjAssist_CommandCenter__JASConnections(structSettings);
    setSize(600, 500);
    // The components are created inside get_pnl_Main; the language texts are applied only
    // afterwards, so that processLanguageDependantElements finds the named components.
    setContentPane(get_pnl_Main());
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Pressing Enter in the frame presses Start.
    getRootPane().setDefaultButton(get_btn_Start());
    setVisible(true);
  }

  private JLabel buildLabel(String parmName)
  {
    JLabel lbl = new JLabel(parmName);
    lbl.setName(parmName);
    return lbl;
  }
  /**
   * Only column 1 has horizontal weight, so fields and lists take the spare width while labels and
   * the Start button keep their size; rows 4 and 5 get weighty 1 and split the spare height
   * evenly.
   */
  private void addToGrid(JPanel parmPanel, JComponent parmComponent, int parmX, int parmY, double parmWeightY)
  {
    GridBagConstraints gbc_Constraint = new GridBagConstraints();
    gbc_Constraint.gridx = parmX;
    gbc_Constraint.gridy = parmY;
    gbc_Constraint.weightx = (parmX == 1) ? 1D : 0D;
    gbc_Constraint.weighty = parmWeightY;
    gbc_Constraint.fill = GridBagConstraints.BOTH;
    gbc_Constraint.insets = new Insets(3, 3, 3, 3);
    parmPanel.add(parmComponent, gbc_Constraint);
  }

  private JPanel pnl_Main = null;
  protected JPanel get_pnl_Main()
  {
    if (pnl_Main == null)
    {
      // Rows 0 to 5: code with Start, three parameters, then the two lists in scroll panes.
      pnl_Main = new JPanel(new GridBagLayout());
      pnl_Main.setName("pnl_Main");
      addToGrid(pnl_Main, buildLabel("lbl_Code"), 0, 0, 0D);
      addToGrid(pnl_Main, get_txt_Code(), 1, 0, 0D);
      addToGrid(pnl_Main, get_btn_Start(), 2, 0, 0D);
      addToGrid(pnl_Main, buildLabel("lbl_Parameter1"), 0, 1, 0D);
      addToGrid(pnl_Main, get_txt_Parameter1(), 1, 1, 0D);
      addToGrid(pnl_Main, buildLabel("lbl_Parameter2"), 0, 2, 0D);
      addToGrid(pnl_Main, get_txt_Parameter2(), 1, 2, 0D);
      addToGrid(pnl_Main, buildLabel("lbl_Parameter3"), 0, 3, 0D);
      addToGrid(pnl_Main, get_txt_Parameter3(), 1, 3, 0D);
      addToGrid(pnl_Main, buildLabel("lbl_TaskCodes"), 0, 4, 0D);
      addToGrid(pnl_Main, new JScrollPane(get_list_TaskCodes()), 1, 4, 1D);
      addToGrid(pnl_Main, buildLabel("lbl_OpenTaskFrames"), 0, 5, 0D);
      addToGrid(pnl_Main, new JScrollPane(get_list_OpenTaskFrames()), 1, 5, 1D);
    }
    return pnl_Main;
  }
  private JTextField txt_Code = null;
  public JTextField get_txt_Code()
  {
    if (txt_Code == null)
    {
      txt_Code = new JTextField();
      txt_Code.setName("txt_Code");
    }
    return txt_Code;
  }
  private JButton btn_Start = null;
  public JButton get_btn_Start()
  {
    if (btn_Start == null)
    {
      btn_Start = new JButton("btn_Start");
      btn_Start.setName("btn_Start");
      btn_Start.setActionCommand("btn_Start");
      btn_Start.addActionListener(this);
    }
    return btn_Start;
  }
  private JList list_TaskCodes = null;
  /** Each task as "code - name"; choosing one puts its code into txt_Code. */
  public JList get_list_TaskCodes()
  {
    if (list_TaskCodes == null)
    {
      // Entries keep the index of arrayTaskCodes, so the selected index maps straight back to its
      // code: index 1 gives "SD - " plus the text of TaskCode_SD.
      String[] arrayTasks = new String[arrayTaskCodes.length];
      for (int intIndex = 0; intIndex < arrayTaskCodes.length; intIndex++)
        arrayTasks[intIndex] = arrayTaskCodes[intIndex] + " - "
            + structJSBS_XML_DisplayStrings.getSupplementaryText("TaskCode_" + arrayTaskCodes[intIndex]);
      list_TaskCodes = new JList(arrayTasks);
      list_TaskCodes.setName("list_TaskCodes");
      list_TaskCodes.addListSelectionListener(e -> {
        // A cleared selection reports index -1, which is skipped.
        if (list_TaskCodes.getSelectedIndex() >= 0) get_txt_Code().setText(arrayTaskCodes[list_TaskCodes.getSelectedIndex()]);
      });
    }
    return list_TaskCodes;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Input " sd " becomes "SD"; an empty field reaches the default branch with an empty code.
    if (e.getActionCommand().equals("btn_Start")) openTaskFrame(get_txt_Code().getText().trim().toUpperCase());
  }
  /** Opens the task frame of the code; an unknown code is answered with a message. */
  protected void openTaskFrame(String parmTaskCode)
  {
    // Each code of arrayTaskCodes has a case here; adding a task needs an entry in both places and
    // a TaskCode_ text.
    switch (parmTaskCode)
    {
    case "P":
      new JS_ProjAssist_Project(this);
      break;
    case "SD":
      new JS_ProjAssist_SlideDefinition(this);
      break;
    case "SP":
      new JS_ProjAssist_SlidePreview(this);
      break;
    case "MI":
      new JS_ProjAssist_MessageImport(this);
      break;
    case "DIC":
      new JS_ProjAssist_LanguageDependantCommonImport(this);
      break;
    case "DIS":
      new JS_ProjAssist_LanguageDependantSupplementaryImport(this);
      break;
    case "DIL":
      new JS_ProjAssist_LanguageDependantLayoutImport(this);
      break;
    case "DL":
      new JS_ProjAssist_LanguageDependantLayout(this);
      break;
    case "DW":
      new JS_ProjAssist_LanguageDependantXMLWrite(this);
      break;
    case "DKC":
      new JS_ProjAssist_LanguageDependantFunctionKeyCommon(this);
      break;
    case "DKIC":
      new JS_ProjAssist_LanguageDependantFunctionKeyCommonImport(this);
      break;
    case "DKI":
      new JS_ProjAssist_LanguageDependantFunctionKeyIndividual(this);
      break;
    case "DKII":
      new JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport(this);
      break;
    case "WS":
      new JS_ProjAssist_WebSectionDefinition(this);
      break;
    case "WSD":
      new JS_ProjAssist_WebSurroundingDocumentDefinition(this);
      break;
    case "WCD":
      new JS_ProjAssist_WebContentDocumentDefinition(this);
      break;
    case "WX":
      new JS_ProjAssist_WebExportJavaScriptFiles(this);
      break;
    default:
      // Warns with the UnknownTaskCode text followed by the code, titled like this frame.
      JOptionPane.showMessageDialog(this,
          structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_CommandCenter*UnknownTaskCode") + " " + parmTaskCode,
          getTitle(), JOptionPane.WARNING_MESSAGE);
    }
  }
}
