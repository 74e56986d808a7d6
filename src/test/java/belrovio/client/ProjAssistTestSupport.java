package belrovio.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Starts the program as main does, on a fresh database, and drives its windows like a user. */
public class ProjAssistTestSupport
{
  public static JS_ProjAssist_CommandCenter startCommandCenter() throws Exception
  {
    String strDB = Files.createTempDirectory("projassist").resolve("db").toString();
    System.setProperty("projassist.jdbc.url", "jdbc:h2:" + strDB + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
    java.util.List<Frame> listFramesBefore = java.util.Arrays.asList(Frame.getFrames());
    JS_ProjAssist_CommandCenter.main(new String[0]);
    return waitFor(() -> (JS_ProjAssist_CommandCenter) newFrame(listFramesBefore, JS_ProjAssist_CommandCenter.class));
  }

  /** Enters the task code in the command center and returns the task frame it opens. */
  @SuppressWarnings("unchecked")
  public static <T> T openTask(JS_ProjAssist_CommandCenter parmCC, String parmCode) throws Exception
  {
    java.util.List<Frame> listFramesBefore = java.util.Arrays.asList(Frame.getFrames());
    onEDT(() -> { parmCC.get_txt_Code().setText(parmCode); parmCC.get_btn_Start().doClick(); return null; });
    return (T) waitFor(() -> newFrame(listFramesBefore, Frame.class));
  }
  /** A showing frame of the class that was not there before (counting frames fails when old ones are collected). */
  private static Frame newFrame(java.util.List<Frame> parmFramesBefore, Class<?> parmClass)
  {
    for (Frame frm : Frame.getFrames())
      if (!parmFramesBefore.contains(frm) && parmClass.isInstance(frm) && frm.isShowing()) return frm;
    return null;
  }

  public static <T> T onEDT(Callable<T> parmAction) throws Exception
  {
    AtomicReference<T> refResult = new AtomicReference<T>();
    AtomicReference<Exception> refError = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try { refResult.set(parmAction.call()); } catch (Exception Exc) { refError.set(Exc); }
    });
    if (refError.get() != null) throw refError.get();
    return refResult.get();
  }

  /** Clicks the button later on the event thread, for clicks that open a modal dialog. */
  public static void clickLater(AbstractButton parmButton)
  {
    SwingUtilities.invokeLater(() -> parmButton.doClick());
  }

  /** Clicks the button and answers the file dialog it opens with the given file. */
  public static void chooseFile(AbstractButton parmButton, java.io.File parmFile) throws Exception
  {
    clickLater(parmButton);
    FileDialog fd = waitFor(() -> {
      for (Window wnd : Window.getWindows())
        if (wnd instanceof FileDialog && wnd.isShowing()) return (FileDialog) wnd;
      return null;
    });
    // The GTK dialog is built natively after it counts as showing; touching it before that crashes the VM.
    Thread.sleep(1000);
    onEDT(() -> {
      fd.setDirectory(parmFile.getParent() + java.io.File.separator);
      fd.setFile(parmFile.getName());
      fd.setVisible(false);
      return null;
    });
    onEDT(() -> null);
  }

  public static <T> T waitFor(Callable<T> parmCondition) throws Exception
  {
    for (int intTry = 0; intTry < 300; intTry++)
    {
      T result = parmCondition.call();
      if (result != null) return result;
      Thread.sleep(100);
    }
    throw new AssertionError("timed out");
  }

  /** Waits for a modal dialog, returns all its texts and closes it by the named button, or disposes it. */
  public static String answerDialog(String parmButtonName) throws Exception
  {
    JDialog dlg = waitFor(() -> {
      for (Window wnd : Window.getWindows())
        if (wnd instanceof JDialog && wnd.isShowing()) return (JDialog) wnd;
      return null;
    });
    StringBuilder strTexts = new StringBuilder(dlg.getTitle());
    collectTexts(dlg, strTexts);
    onEDT(() -> {
      Component btn = (parmButtonName == null) ? null : find(dlg, parmButtonName);
      if (btn != null) ((AbstractButton) btn).doClick(); else dlg.dispose();
      return null;
    });
    return strTexts.toString();
  }
  private static void collectTexts(Container parmContainer, StringBuilder parmTexts)
  {
    for (Component comp : parmContainer.getComponents())
    {
      if (comp instanceof JLabel) parmTexts.append("\n" + ((JLabel) comp).getText());
      if (comp instanceof Container) collectTexts((Container) comp, parmTexts);
    }
  }

  /** Closes the frame, answers Store when asked about unstored changes and returns the texts of the message that follows. */
  public static String storeOnClosing(Window parmFrame) throws Exception
  {
    SwingUtilities.invokeLater(() -> parmFrame.dispatchEvent(new java.awt.event.WindowEvent(parmFrame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
    answerDialog("btn_Store");
    String strTexts = answerDialog(null);
    onEDT(() -> null);
    return strTexts;
  }

  public static Component find(Container parmContainer, String parmName)
  {
    for (Component comp : parmContainer.getComponents())
    {
      if (parmName.equals(comp.getName())) return comp;
      if (comp instanceof Container)
      {
        Component compFound = find((Container) comp, parmName);
        if (compFound != null) return compFound;
      }
    }
    return null;
  }
}
