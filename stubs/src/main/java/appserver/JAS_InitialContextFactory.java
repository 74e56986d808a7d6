// Stand-in for the application server: its JNDI context hands out the standard bean under its name.
package appserver;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import belrovio.ejb.JS_ProjAssist_StandardBean;

public class JAS_InitialContextFactory implements InitialContextFactory {
  public static final String CONST_BeanName = "JS_ProjAssist_StandardBean";

  /**
   * Ignores the environment; each lookup builds a new bean with a new data source.
   */
  public Context getInitialContext(Hashtable<?, ?> parmEnvironment) throws NamingException {
    return new InitialContext(true) {
      @Override
      public Object lookup(String parmName) throws NamingException {
        if (!CONST_BeanName.equals(parmName)) throw new NameNotFoundException(parmName);
        return new JS_ProjAssist_StandardBean(new JAS_DataSource());
      }
    };
  }
}
