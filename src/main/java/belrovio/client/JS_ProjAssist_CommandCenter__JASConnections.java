package belrovio.client;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Connection to the application server (RunVersion 2): the standard bean is looked up by JNDI
 * with the name, context factory and provider URL of the settings, once, and then kept.
 */
public class JS_ProjAssist_CommandCenter__JASConnections
{
  private Properties structSettings;
  private JS_ProjAssist_StandardBeanRemote structJS_ProjAssist_StandardBeanRemote = null;

  public JS_ProjAssist_CommandCenter__JASConnections(Properties parmSettings)
  {
    structSettings = parmSettings;
  }

  public JS_ProjAssist_StandardBeanRemote get_JS_ProjAssist_StandardBeanRemote() throws Exception
  {
    if (structJS_ProjAssist_StandardBeanRemote == null)
    {
      Hashtable<String, String> tableEnvironment = new Hashtable<String, String>();
      tableEnvironment.put(Context.INITIAL_CONTEXT_FACTORY, structSettings.getProperty("JNDIInitialContextFactory", ""));
      tableEnvironment.put(Context.PROVIDER_URL, structSettings.getProperty("JNDIProviderURL", ""));
      structJS_ProjAssist_StandardBeanRemote = (JS_ProjAssist_StandardBeanRemote)
          new InitialContext(tableEnvironment).lookup(structSettings.getProperty("JNDIName", ""));
    }
    return structJS_ProjAssist_StandardBeanRemote;
  }
}
