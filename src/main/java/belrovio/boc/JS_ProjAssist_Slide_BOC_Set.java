/*
 * Loads sets of slide records and turns them into a row vector for a JTable. Each select method
 * switches on the command center's RunVersion. Case 1 reserves a read-only JDBC connection and
 * queries through a JS_ProjAssist_Slide_BOS_Set, and case 2 calls the remote standard bean. Both
 * copy the result into this set with copyFromJS_ProjAssist_Slide_BO_Set, after which
 * buildRawDataVector rebuilds vecRawDisplayData from vecRecordSet. setToGUI shows whatever that
 * last rebuild produced, so it belongs after a select; StatusCode 9 marks a failed connection
 * reservation and 999 a remote failure.
 */
package belrovio.boc;

import java.sql.Connection;
import java.util.Vector;

import javax.swing.JTable;

import js_base.connections.JSBS_DB_ConnectionManager;
import js_base.frame.JSBS_TaskFrame;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.bo.JS_ProjAssist_Slide_BO_Set;
import belrovio.bos.JS_ProjAssist_Slide_BOS_Set;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the slide set that holds the frame references needed to choose between
 * the local database and the remote bean, and to fill a table.
 */
public class JS_ProjAssist_Slide_BOC_Set extends JS_ProjAssist_Slide_BO_Set
{
	/**
	 * Column identifiers for the slide table, matching the header texts written in
	 * buildRawDataVector; the leading "Row-Number" column has no constant here.
	 */
	public static final String CONST_ColumnName_ProjectCode										= "ProjectCode";
	public static final String CONST_ColumnName_LanguageCode									= "LanguageCode";
	public static final String CONST_ColumnName_Sequence										= "Sequence";
	public static final String CONST_ColumnName_DisplayTime										= "DisplayTime";
	public static final String CONST_ColumnName_SlideHeadline									= "SlideHeadline";
	public static final String CONST_ColumnName_SlideDescription								= "SlideDescription";
	public static final String CONST_ColumnName_ImageOriginalFileName_or_Reference				= "ImageOriginalFileName_or_Reference";
	public static final String CONST_ColumnName_Sound1OriginalFileName							= "Sound1OriginalFileName";
	public static final String CONST_ColumnName_Sound2OriginalFileName							= "Sound2OriginalFileName";

	/**
	 * Task frame that supplies structMinParm for every query, its own class name for setToGUI, and
	 * through its frmCC the RunVersion and the display-string processor.
	 */
	private JSBS_TaskFrame frmTask = null;

	/**
	 * Command center whose connection manager reserves and returns connections and whose
	 * remote-connection holder hands out the standard bean.
	 */
	private JS_ProjAssist_CommandCenter frmCC = null;
	private JSBS_DB_ConnectionManager structJSBS_DB_ConnectionManager = null;
	/**
	 * Connection obtained by getDatabaseConnection and passed to the JS_ProjAssist_Slide_BOS_Set
	 * in every case-1 branch.
	 */
	private Connection structDBCon = null;
	/**
	 * Reference number of the reserved connection; a negative value means the reservation failed,
	 * and the same number must be handed back to returnReservedConnection.
	 */
	private int intDBConReference = 0;


	public JS_ProjAssist_Slide_BOC_Set( JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask)
	{
		frmCC = parmfrmCC;
		frmTask = parmfrmTask;
	}

	/**
	 * Reserves a connection with this object as owner and keeps both the reference number and the
	 * connection in fields. It returns false and sets StatusCode 9 with the manager's message when
	 * the reference is negative. The select methods ignore the return value and test
	 * intDBConReference instead.
	 */
	private boolean getDatabaseConnection(boolean parmReadOnly) 
	{
		// gets a Standard DB-Connection if function is called with readOnly == false
        intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection( this, parmReadOnly );
        if (intDBConReference < 0)                                    // no connection could be reserved
        {
           this.StatusCode = 9;
           this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
           return false;
        }
        else
        {
            structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection( this, intDBConReference );
        }
        return true;
	}


	/**
	 * Rebuilds vecRawDisplayData as a vector of row vectors: one header row first, then one row
	 * per record in vecRecordSet. With 3 records the result holds 4 vectors, numbered "1" to "3"
	 * after the header. An empty set leaves only the header.
	 */
	public void buildRawDataVector()
	{
		// Cleared first so that repeated selects do not append rows to an earlier result.
		vecRawDisplayData.removeAllElements();

		Vector vecHeader = new Vector();

		vecHeader.addElement("Row-Number");
		vecHeader.addElement("ProjectCode");
		vecHeader.addElement("LanguageCode");
		vecHeader.addElement("Sequence");
		vecHeader.addElement("DisplayTime");
		vecHeader.addElement("SlideHeadline");
		vecHeader.addElement("SlideDescription");
		vecHeader.addElement("ImageOriginalFileName_or_Reference");
		vecHeader.addElement("Sound1OriginalFileName");
		vecHeader.addElement("Sound2OriginalFileName");

		vecRawDisplayData.addElement(vecHeader);

		// The record count is read once, so the loop covers exactly the records present at this
		// point.
		int locintVectorSize = vecRecordSet.size();

		for (int locintVectorIndex = 0; locintVectorIndex < locintVectorSize; locintVectorIndex++)
		{
			Vector vecData = new Vector( );
			// Row numbers are 1-based, so index 0 is shown as the formatted value of 1.
			String locstrRowNumber = JSBS_Formatter.toFormattedString(locintVectorIndex + 1);
			vecData.addElement(locstrRowNumber);
			
			JS_ProjAssist_Slide_BO tmpJS_ProjAssist_Slide_BO = new JS_ProjAssist_Slide_BO();
			// Each element of vecRecordSet must be a JS_ProjAssist_Slide_BO, or the cast fails.
			// Values are read from a fresh object filled by copyFromJS_ProjAssist_Slide_BO.
			tmpJS_ProjAssist_Slide_BO.copyFromJS_ProjAssist_Slide_BO( (JS_ProjAssist_Slide_BO)vecRecordSet.elementAt( locintVectorIndex ) );
			
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.ProjectCode);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.LanguageCode);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.Sequence);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.DisplayTime);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.SlideHeadline);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.SlideDescription);
			
			// ImageOrigin must not be null, since equals is called on it. Only "O" shows the image
			// file name; every other value shows the referenced slide instead.
			if (tmpJS_ProjAssist_Slide_BO.ImageOrigin.equals( "O" ))
			{			
				vecData.addElement(tmpJS_ProjAssist_Slide_BO.ImageOriginalFileName);
			}
			else
			{
				// Builds a text such as "Ref: en / " followed by the formatted ReferencedSequence.
				// For language code "en" and sequence 5, the cell shows "Ref: en / " plus the
				// formatter's text for 5.
				String strDisplayed =  "Ref: " + tmpJS_ProjAssist_Slide_BO.ReferencedLanguageCode + " / " + JSBS_Formatter.toFormattedString(tmpJS_ProjAssist_Slide_BO.ReferencedSequence);
				vecData.addElement(strDisplayed);
			}
			// Both sound file names are added unconditionally, so every data row has the same ten
			// columns as the header.
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.Sound1OriginalFileName);
			vecData.addElement(tmpJS_ProjAssist_Slide_BO.Sound2OriginalFileName);

			vecRawDisplayData.addElement(vecData);
		}

		return;
	} // buildRawDataVector

	
	/**
	 * Passes vecRawDisplayData, the column widths and the task frame's class name to
	 * processJTable. The class name lets the display-string processor pick settings for this
	 * frame; the table shows the vector from the most recent buildRawDataVector.
	 */
	public void setToGUI(JTable parmJTable, String[] parmArrayColumnWidth)
	{
		String strFrameClassName = frmTask.getClass().getName();	
        frmTask.frmCC.structJSBS_XML_DisplayStrings.processJTable(parmJTable, strFrameClassName, vecRawDisplayData, parmArrayColumnWidth);
		
		return;
	}
	
	
	//***********************************************************************************
    //
    public void selectByProjectCode_LanguageCode( String parmProjectCode, String parmLanguageCode )
    //
    //***********************************************************************************
    {
    	// Only versions 1 and 2 load data. For any other value no branch runs, and the display is
    	// rebuilt from the records already in the set.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	// The result of getDatabaseConnection is not used. The reference is checked below,
    	    	// and on failure the method returns before buildRawDataVector, so
    	    	// vecRawDisplayData keeps its previous rows.
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			// The server-side set works directly on the reserved connection with the task
    			// frame's minimal parameters.
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			bos_BO_Set.selectByProjectCode_LanguageCode( parmProjectCode, parmLanguageCode );
    			
    			// The records are copied into this set before the connection is returned, so the
    			// copy happens while the query object still holds its result.
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			// Hands the reservation back under the same owner and reference number that
    			// reserveConnection produced.
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				// The bean is fetched on every call, and any exception from fetching it, from
    				// the remote select or from the copy lands in the catch below.
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode( frmTask.structMinParm, parmProjectCode, parmLanguageCode );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
    			} 
    			catch (Exception e) 
    			{
    				// StatusCode 999 with the exception's message marks a remote failure. The
    				// message may be null, and execution continues to buildRawDataVector with
    				// whatever records the set still holds.
    				StatusCode = 999;
    				StatusMsg = e.getMessage();    				
    			}     				
    			break;
    		}
    	}    	
    	// Runs after both branches, so the table vector matches vecRecordSet whenever no early
    	// return happened.
    	buildRawDataVector();
    	
    	return;
    }


	//***********************************************************************************
    //
    public void selectByProjectCode_LanguageCode_ImageOrigin( String parmProjectCode, String parmLanguageCode, String parmImageOrigin )
    //
    //***********************************************************************************
    {
    	// Same two paths as the other selects, with the image origin code added as a third filter
    	// beside project and language code.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	// A failed reservation sets status 9 and returns without rebuilding the display
    	    	// rows.
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// The filter values are passed unchanged to the server-side set; no validation
    			// happens in this class.
    			bos_BO_Set.selectByProjectCode_LanguageCode_ImageOrigin( parmProjectCode, parmLanguageCode, parmImageOrigin );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				// The remote bean receives the same three filter values together with
    				// structMinParm.
    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode_ImageOrigin( frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmImageOrigin );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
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
    	
    	return;
    }

    
	//***********************************************************************************
    //
    public void selectByProjectCode_ImageOrigin( String parmProjectCode, String parmImageOrigin )
    //
    //***********************************************************************************
    {
    	// Filters by project code and image origin only, so the result can span several language
    	// codes.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// Connection handling is the same as in the other case-1 branches: reserve
    			// read-only, query, copy, then return the reservation.
    			bos_BO_Set.selectByProjectCode_ImageOrigin( parmProjectCode, parmImageOrigin );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				// On any exception the set keeps its earlier records, which buildRawDataVector
    				// then shows again.
    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByProjectCode_ImageOrigin( frmTask.structMinParm, parmProjectCode, parmImageOrigin );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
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
    	
    	return;
    }

    
	//***********************************************************************************
    //
    public void selectByReferencedImageSlideObjectID( Double parmReferencedImageSlideObjectID   )
    //
    //***********************************************************************************
    {
    	// Selects slides by a referenced slide object ID passed as a Double; the same value goes
    	// to both the server-side set and the remote bean.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// The server-side set is called with its selectByReferencedSlideObjectID method,
    			// which is named without "Image".
    			bos_BO_Set.selectByReferencedSlideObjectID( parmReferencedImageSlideObjectID );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				// The remote call also uses the method named selectByReferencedSlideObjectID.
    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByReferencedSlideObjectID( frmTask.structMinParm, parmReferencedImageSlideObjectID );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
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
    	
    	return;
    }

	
	//***********************************************************************************
    //
    public void selectByProjectCode_Sound2Origin( String parmProjectCode, String parmSound2Origin )
    //
    //***********************************************************************************
    {
    	// Filters by project code and the origin code of the second sound, following the same
    	// branch and status rules as the image selects.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// Both filter strings are forwarded as given; nothing here checks them for null.
    			bos_BO_Set.selectByProjectCode_Sound2Origin( parmProjectCode, parmSound2Origin );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByProjectCode_Sound2Origin( frmTask.structMinParm, parmProjectCode, parmSound2Origin );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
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
    	
    	return;
    }


	//***********************************************************************************
    //
    public void selectByProjectCode_LanguageCode_Sound2Origin( String parmProjectCode, String parmLanguageCode, String parmSound2Origin )
    //
    //***********************************************************************************
    {
    	// Adds the language code to the second-sound origin filter, so the result is limited to
    	// one project and language.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// The copy and the connection return follow in the same order as in the other
    			// case-1 branches.
    			bos_BO_Set.selectByProjectCode_LanguageCode_Sound2Origin( parmProjectCode, parmLanguageCode, parmSound2Origin );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode_Sound2Origin( frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmSound2Origin );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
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
    	
    	return;
    }

    
	//***********************************************************************************
    //
    public void selectByReferencedSound2SlideObjectID( Double parmReferencedSound2SlideObjectID )
    //
    //***********************************************************************************
    {
    	// Selects slides whose second sound refers to the given slide object ID, with the same
    	// RunVersion switch and error codes as the other selects.
    	switch (frmTask.frmCC.RunVersion)
    	{
    		case 1:
    		{
    	    	getDatabaseConnection( true );		// makes a selection so obtain an (readOnly!!) connection
    			if (intDBConReference < 0)
    			{
    				this.StatusCode = 9;
    				this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
    				return;
    			}

    			JS_ProjAssist_Slide_BOS_Set bos_BO_Set;
    			bos_BO_Set = new JS_ProjAssist_Slide_BOS_Set( frmTask.structMinParm, structDBCon, true );
    			
    			// The Double ID goes unchanged to the server-side query.
    			bos_BO_Set.selectByReferencedSound2SlideObjectID( parmReferencedSound2SlideObjectID );
    			
    			copyFromJS_ProjAssist_Slide_BO_Set( bos_BO_Set );
    			
    			frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection( this, intDBConReference );
    			break;
    		}
    		
    		case 2:
    		{
    			JS_ProjAssist_StandardBeanRemote instanceStandardEJB;
    			
    			JS_ProjAssist_Slide_BO_Set bo_BO_Set;
    			
    			try
    			{
    				instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();

    				// The remote variant receives structMinParm and the same ID.
    				bo_BO_Set = instanceStandardEJB.JS_ProjAssist_Slide_BO_Set__selectByReferencedSound2SlideObjectID( frmTask.structMinParm, parmReferencedSound2SlideObjectID );
    				
   					copyFromJS_ProjAssist_Slide_BO_Set( bo_BO_Set );
    			} 
    			catch (Exception e) 
    			{
    				StatusCode = 999;
    				StatusMsg = e.getMessage();    				
    			}     				
    			break;
    		}
    	}    	
    	// Rebuilding here keeps the table vector in step with the newly loaded records for
    	// versions 1 and 2.
    	buildRawDataVector();
    	
    	return;
    }

}
