// Stand-in for the base framework: a small pool of JDBC connections, reserved per requester.
package js_base.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

public class JSBS_DB_ConnectionManager {
  public String StatusMsg = "";
  private String strJDBCURL, strUser, strPassword;
  private Vector<Connection> vecConnections = new Vector<Connection>();
  private Vector<Object> vecRequesters = new Vector<Object>();

  public JSBS_DB_ConnectionManager(String parmJDBCURL, String parmUser, String parmPassword) {
    strJDBCURL = parmJDBCURL;
    strUser = parmUser;
    strPassword = parmPassword;
  }

  /** Returns the index of the reserved connection, or -1 (with StatusMsg) when none can be opened. */
  public synchronized int reserveConnection(Object parmRequester, boolean parmReadOnly) {
    try {
      int intIndex = vecRequesters.indexOf(null);
      if (intIndex < 0) {
        intIndex = vecConnections.size();
        vecConnections.addElement(null);
        vecRequesters.addElement(null);
      }
      Connection structDBCon = vecConnections.elementAt(intIndex);
      if (structDBCon == null || structDBCon.isClosed()) {
        structDBCon = DriverManager.getConnection(strJDBCURL, strUser, strPassword);
        vecConnections.setElementAt(structDBCon, intIndex);
      }
      // Writes are committed or rolled back by the business objects themselves.
      structDBCon.setAutoCommit(parmReadOnly);
      vecRequesters.setElementAt(parmRequester, intIndex);
      return intIndex;
    }
    catch (Exception Exc) {
      StatusMsg = Exc.getMessage();
      return -1;
    }
  }
  public synchronized Connection getReservedConnection(Object parmRequester, int parmReference) {
    if (parmReference < 0 || vecRequesters.elementAt(parmReference) != parmRequester) return null;
    return vecConnections.elementAt(parmReference);
  }
  public synchronized void returnReservedConnection(Object parmRequester, int parmReference) {
    if (parmReference >= 0 && vecRequesters.elementAt(parmReference) == parmRequester)
      vecRequesters.setElementAt(null, parmReference);
  }
}
