/*
 * Loads the frames recorded for one project and language and turns them into a header-plus-rows
 * vector for display. selectByProjectCodeLanguageCode chooses by frmTask.frmCC.RunVersion. With 1
 * it runs a BOS query on a read-only connection reserved through getDatabaseConnection; with 2 it
 * calls the remote standard bean. It then copies the result into the inherited record set and
 * calls buildRawDataVector. Failures set StatusCode and StatusMsg instead of throwing.
 */
package belrovio.boc;

import java.sql.Connection;
import java.util.Vector;

import js_base.frame.JSBS_TaskFrame;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO_Set;
import belrovio.bos.JS_ProjAssist_LanguageDependantFrame_BOS_Set;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side set of frames: selects locally or remotely depending on RunVersion and builds
 * the header-plus-rows vector for display.
 */
public class JS_ProjAssist_LanguageDependantFrame_BOC_Set extends JS_ProjAssist_LanguageDependantFrame_BO_Set
{
	private JSBS_TaskFrame frmTask = null;
	private JS_ProjAssist_CommandCenter frmCC = null;
	private Connection structDBCon = null;
	/**
	 * Manager reference of the current reservation; a negative value marks a failed reservation.
	 */
	private int intDBConReference = 0;

	public JS_ProjAssist_LanguageDependantFrame_BOC_Set( JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask)
	{
		frmCC = parmfrmCC;
		frmTask = parmfrmTask;
	}

	/**
	 * Reserves a connection for this object. A negative reference sets StatusCode 9 with the
	 * manager's message and returns false without fetching a connection.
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

	/**
	 * Rebuilds vecRawDisplayData from vecRecordSet; element 0 is the header row.
	 */
	public void buildRawDataVector()
	{
		// Element 0 is the three-column header. For two frames the vector holds three elements,
		// with rows numbered 1 and 2; an empty record set gives the header alone.
		vecRawDisplayData.removeAllElements();

		Vector vecHeader = new Vector();
		vecHeader.addElement("Row-Number");
		vecHeader.addElement("FrameClass");
		vecHeader.addElement("FrameTitle");
		vecRawDisplayData.addElement(vecHeader);

		int locintVectorSize = vecRecordSet.size();
		for (int locintVectorIndex = 0; locintVectorIndex < locintVectorSize; locintVectorIndex++)
		{
			JS_ProjAssist_LanguageDependantFrame_BO locbo = (JS_ProjAssist_LanguageDependantFrame_BO) vecRecordSet.elementAt( locintVectorIndex );
			Vector vecData = new Vector();
			vecData.addElement(JSBS_Formatter.toFormattedString(locintVectorIndex + 1));
			vecData.addElement(locbo.FrameClass);
			vecData.addElement(locbo.FrameTitle);
			vecRawDisplayData.addElement(vecData);
		}
	}

	// The frames of the project and language, ordered by FrameClass.
	public void selectByProjectCodeLanguageCode( String parmProjectCode, String parmLanguageCode )
	{
		// Any RunVersion other than 1 or 2 runs no query, but the display is still rebuilt from
		// the current record set.
		switch (frmTask.frmCC.RunVersion)
		{
			case 1:
			{
				getDatabaseConnection( true );
				// On a failed reservation the method returns before rebuilding, leaving the
				// display vector unchanged.
				if (intDBConReference < 0)
				{
					this.StatusCode = 9;
					this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
					return;
				}

				JS_ProjAssist_LanguageDependantFrame_BOS_Set bos_BO_Set;
				bos_BO_Set = new JS_ProjAssist_LanguageDependantFrame_BOS_Set( frmTask.structMinParm, structDBCon, true );

				bos_BO_Set.selectByProjectCodeLanguageCode( parmProjectCode, parmLanguageCode );

				copyFromJS_ProjAssist_LanguageDependantFrame_BO_Set( bos_BO_Set );

				// The connection goes back to the manager only after the records have been copied
				// out of the BOS.
				frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
				break;
			}

			case 2:
			{
				JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
				JS_ProjAssist_LanguageDependantFrame_BO_Set bo_BO_Set;
				try
				{
					// An exception from the lookup or the call skips the copy, sets StatusCode 999
					// with the exception message, and the display is still rebuilt.
					instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

					bo_BO_Set = instanceStandardEJB.JS_ProjAssist_LanguageDependantFrame_BO_Set__selectByProjectCodeLanguageCode( frmTask.structMinParm, parmProjectCode, parmLanguageCode );

					copyFromJS_ProjAssist_LanguageDependantFrame_BO_Set( bo_BO_Set );
				}
				catch (Exception e)
				{
					StatusCode = 999;
					StatusMsg = e.getMessage();
				}
				break;
			}
		}
		buildRawDataVector();
	}
}
