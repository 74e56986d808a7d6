// Stand-in for the application server: the data source it hands the standard bean, from the program's JDBC settings.
package appserver;

import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.sql.DataSource;

public class JAS_DataSource implements DataSource {
  private Properties structSettings = new Properties();
  private String strJDBCURL;

  /** Reads the program's settings file; the system property projassist.jdbc.url overrides its JDBC URL. */
  public JAS_DataSource() throws NamingException {
    try (InputStream streamSettings = getClass().getResourceAsStream("/ProjAssist.properties")) {
      structSettings.load(streamSettings);
    } catch (Exception Exc) {
      throw new NamingException("Settings file ProjAssist.properties not read: " + Exc.getMessage());
    }
    strJDBCURL = System.getProperty("projassist.jdbc.url", structSettings.getProperty("JDBCURL"));
  }

  public Connection getConnection() throws SQLException {
    return DriverManager.getConnection(strJDBCURL, structSettings.getProperty("JDBCUser"), structSettings.getProperty("JDBCPassword"));
  }

  // Not called by the bean.
  public Connection getConnection(String parmUser, String parmPassword) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * These throw in this stub, whereas a JDBC data source answers them: getLoginTimeout gives 0 by
   * default, and isWrapperFor gives true or false.
   */
  public PrintWriter getLogWriter() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setLogWriter(PrintWriter parmWriter) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setLoginTimeout(int parmSeconds) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getLoginTimeout() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
  public <T> T unwrap(Class<T> parmClass) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isWrapperFor(Class<?> parmClass) throws SQLException { throw new SQLFeatureNotSupportedException(); }
}
