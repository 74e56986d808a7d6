// Stand-in for the base framework: position of a task frame and the column widths of its list,
// kept for as long as the frame is open.
package js_base.boc;

public class JSBS_FramePosition_BOC {
  public String[] ColumnWidthArray01 = new String[0];
}
