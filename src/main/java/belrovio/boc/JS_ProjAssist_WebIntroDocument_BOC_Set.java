/*
 * Loads the intro documents of one project into this set. With RunVersion 1 it uses a read-only
 * reserved connection and the server-side set class; with RunVersion 2 it uses the remote standard
 * bean. Results are copied into the inherited record set, and errors show only in StatusCode and
 * StatusMsg.
 */
package belrovio.boc;

import java.sql.Connection;

import js_base.frame.JSBS_TaskFrame;

import belrovio.bo.JS_ProjAssist_WebIntroDocument_BO_Set;
import belrovio.bos.JS_ProjAssist_WebIntroDocument_BOS_Set;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side set of intro documents: selects locally or remotely depending on RunVersion.
 */
public class JS_ProjAssist_WebIntroDocument_BOC_Set extends JS_ProjAssist_WebIntroDocument_BO_Set
{
	private JSBS_TaskFrame frmTask = null;
	private JS_ProjAssist_CommandCenter frmCC = null;
	private Connection structDBCon = null;
	private int intDBConReference = 0;

	public JS_ProjAssist_WebIntroDocument_BOC_Set( JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask)
	{
		frmCC = parmfrmCC;
		frmTask = parmfrmTask;
	}

	/**
	 * Reserves a connection and fetches it by reservation number. A negative number sets
	 * StatusCode 9 with the manager's message and leaves structDBCon unchanged.
	 */
	private boolean getDatabaseConnection(boolean parmReadOnly)
	{
		intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection( this, parmReadOnly );
		if (intDBConReference < 0)
		{
			this.StatusCode = 9;
			this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return false;
		}
		structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection( this, intDBConReference );
		return true;
	}

	public void selectByProjectCode( String parmProjectCode )
	{
		switch (frmTask.frmCC.RunVersion)
		{
			case 1:
			{
				// The boolean result is not read; the check below tests intDBConReference, which
				// this call has just set.
				getDatabaseConnection( true );
				if (intDBConReference < 0)
				{
					this.StatusCode = 9;
					this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
					return;
				}

				JS_ProjAssist_WebIntroDocument_BOS_Set bos_BO_Set;
				bos_BO_Set = new JS_ProjAssist_WebIntroDocument_BOS_Set( frmTask.structMinParm, structDBCon, true );

				bos_BO_Set.selectByProjectCode( parmProjectCode );

				copyFromJS_ProjAssist_WebIntroDocument_BO_Set( bos_BO_Set );

				// The reservation number taken above is handed back once the rows have been copied
				// out of the server-side set.
				frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
				break;
			}

			case 2:
			{
				JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
				JS_ProjAssist_WebIntroDocument_BO_Set bo_BO_Set;
				try
				{
					instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

					bo_BO_Set = instanceStandardEJB.JS_ProjAssist_WebIntroDocument_BO_Set__selectByProjectCode( frmTask.structMinParm, parmProjectCode );

					copyFromJS_ProjAssist_WebIntroDocument_BO_Set( bo_BO_Set );
				}
				catch (Exception e)
				{
					// StatusMsg takes the exception's message, which can be null, and the record
					// set keeps its earlier contents.
					StatusCode = 999;
					StatusMsg = e.getMessage();
				}
				break;
			}
		}
	}
}
