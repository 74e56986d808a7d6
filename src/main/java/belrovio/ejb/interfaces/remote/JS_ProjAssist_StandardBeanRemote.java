package belrovio.ejb.interfaces.remote;

/**
 * Remote interface of the standard bean that serves the business objects when RunVersion is 2.
 * Each method is named <BO class>__<BOC method> and takes the minimal parameters first.
 */
public interface JS_ProjAssist_StandardBeanRemote {
}
