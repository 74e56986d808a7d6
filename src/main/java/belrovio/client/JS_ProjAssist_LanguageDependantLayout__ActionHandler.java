/*
 * Drives a Swing frame for editing the layout values of records that are listed with type "L", and
 * previews the chosen fonts and colors on sample components. Every method is static and works on
 * the frame passed in, mainly through three containers. The Set container fills the selection
 * table; a 1-based position from that table, typed into the selection field, picks the record for
 * Get and Delete. The Read container holds the values last loaded or stored, and the Processed
 * container holds the values being edited. After each successful load, store or copy, one
 * container is copied into the other, so checkForUnstoredChanges prompts only after real edits.
 * processAfterConstruction loads the list and fills the combo boxes, and the event paths and
 * start-parameter handling depend on that.
 */
package belrovio.client;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.border.EtchedBorder;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;
import js_base.utilities.JSBS_SystemServices;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;

/**
 * Handles GUI events for this class.<br>
 * <br>
 */
public class JS_ProjAssist_LanguageDependantLayout__ActionHandler
{

	/**
	 * Passed as the first argument of every handleErrorEvent call in this class, identifying the
	 * class to the frame's error handler.
	 */
	private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantLayout__ActionHandler";
	
	
//...<Method>........................................................................................

	protected static void handleEvent ( JS_ProjAssist_LanguageDependantLayout parmTF, ActionEvent parmActionEvent )
	{		
		// The command is trimmed before comparing, so a command with surrounding blanks still
		// matches one of the button names below.
		String 	cmd = parmActionEvent.getActionCommand().trim();

		// These are independent ifs, not an else chain; the command strings all differ, so at most
		// one branch runs, and an unknown command does nothing.
		if ( cmd.equals( "btn_Store")     ) store( parmTF );		
		if ( cmd.equals( "btn_Copy")      ) copy( parmTF );
		if ( cmd.equals( "btn_Next")      ) getNext( parmTF );
		if ( cmd.equals( "btn_Previous")  ) getPrevious( parmTF );
		if ( cmd.equals( "btn_Get") 	  ) getForUpdate( parmTF );		
		if ( cmd.equals( "btn_Delete") 	  ) processDeactivate( parmTF );
		// Listing runs the criteria step first and then reloads the list, so anything gathered
		// there is in place before the query runs.
		if ( cmd.equals( "btn_ListBO")	  ) {
			getSelectionCriteria( parmTF );
			redisplayBOList( parmTF );			
		}	
	}

	protected static void getSelectionCriteria( JS_ProjAssist_LanguageDependantLayout parmTF ) {
	}

	//--<Bootstrap>-----------------------------------------------------------------------
	protected static void processAfterConstruction ( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		//.. displays list of ProjAssist_LanguageDependantLayouts  ..
		redisplayBOList( parmTF );					
		// Project codes are loaded before processCCParameter runs at the end of this method,
		// because that method selects the first parameter's value in this box.
		fillProjectCodes( parmTF, parmTF.get_combo_ProjectCode() );
		
		//.. Fills font name, size, etc. into Combo boxes ..
		JSBS_SystemServices.fillFontNamesIntoJComboBox( parmTF.get_combo_LabelFontName() );
		JSBS_SystemServices.fillFontStyleIntoJComboBox( parmTF.get_combo_LabelFontStyle(), parmTF );
		JSBS_SystemServices.fillFontSizeIntoJComboBox( parmTF.get_combo_LabelFontSize(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_LabelFontColor(), parmTF );

		JSBS_SystemServices.fillFontNamesIntoJComboBox( parmTF.get_combo_TextFontName() );
		JSBS_SystemServices.fillFontStyleIntoJComboBox( parmTF.get_combo_TextFontStyle(), parmTF );
		JSBS_SystemServices.fillFontSizeIntoJComboBox( parmTF.get_combo_TextFontSize(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_TextFontColor(), parmTF );
		
		// Each border color box gets the same color list as the font color boxes; setToGUI later
		// selects stored values in these boxes, so they must be filled before any record is shown.
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_PanelBorderColor1(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_PanelBorderColor2(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_OptionalBorderHighlightColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_OptionalBorderShadowColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_MandatoryBorderHighlightColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_MandatoryBorderShadowColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_SelectedBorderHighlightColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_SelectedBorderShadowColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_EnterTriggeredButtonBorderHighlightColor(), parmTF );
		JSBS_SystemServices.fillColorIntoJComboBox( parmTF.get_combo_EnterTriggeredButtonBorderShadowColor(), parmTF );

		//.. set "read" = "processed" ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed);

		// sets status of all buttons...
		parmTF.structJS_ProjAssist_LanguageDependantLayout__DocumentListener.setButtonStatus();

		// Focus goes to the selection field and Enter is bound to Get, so a user can type a list
		// position and press Enter to load that record.
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton( parmTF.get_btn_Get() );
		
		//.. No print button in LanguageDependantElement's
		parmTF.get_btn_Print().setEnabled( false );
		
		//.. use CC-parameters if they are set ..
		processCCParameter( parmTF );
	}

	/**
	 * Uses the frame's two start parameters. When both are non-empty, it looks for the list record
	 * whose ProjectCode and LanguageCode equal them (only the parameters are trimmed) and loads it
	 * through the Get button. If no record matches, or only one parameter is set, it preselects
	 * each given code in its combo box and moves the focus onward. It relies on the list and the
	 * project code box being filled, which is why processAfterConstruction calls it last.
	 */
	private static void processCCParameter( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		int intIndex;

		//.. are the parameters set ?..	
		if ( parmTF.strCCParameter1.length() > 0 && parmTF.strCCParameter2.length() > 0 ) 
		{		
			//.. select record on list ..
			for ( intIndex = 0; intIndex < parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size(); intIndex++ )
			{
				JS_ProjAssist_LanguageDependantElement_BO locstructJS_ProjAssist_LanguageDependantElement_BO;
				locstructJS_ProjAssist_LanguageDependantElement_BO = ( JS_ProjAssist_LanguageDependantElement_BO ) parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt( intIndex );
				
				//.. is this is the record to be shown ?..
				if ( locstructJS_ProjAssist_LanguageDependantElement_BO.ProjectCode.equals( parmTF.strCCParameter1.trim() ) &&
				         locstructJS_ProjAssist_LanguageDependantElement_BO.LanguageCode.equals( parmTF.strCCParameter2.trim() ) )
				{
					// The selection field takes 1-based positions, so a match at vector index 4
					// writes "5", which getForUpdate turns back into index 4.
					parmTF.get_txt_Selection().setText( new Integer( intIndex + 1 ).toString() );
					// doClick fires the button's action, so loading goes through handleEvent and
					// getForUpdate just as a user click would, including the unstored-changes
					// check.
					parmTF.get_btn_Get().doClick();
					// Returning skips the combo preselection below; that part runs only when no
					// record matched or a parameter is empty.
					return;
				}
			}
		}
		
		//.. if first parameter is present, set first parameter on display ..
		if ( parmTF.strCCParameter1.length() > 0 )
		{
			JSBS_GUIServices.setJComboBoxItem( parmTF.get_combo_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true );
			// Focus moves to the language box, the other key field.
			parmTF.get_combo_LanguageCode().requestFocusInWindow();
		}
		
		//.. if second parameter is present, set second parameter on display ..
		if ( parmTF.strCCParameter2.length() > 0 )
		{
			JSBS_GUIServices.setJComboBoxItem( parmTF.get_combo_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true );
			// If both parameters were given but no list record matched, both blocks run and this
			// later focus request wins, leaving the focus on the label font name box.
			parmTF.get_combo_LabelFontName().requestFocusInWindow();
		}		
	}	

//...<Method>........................................................................................

	private static void setToGUI ( JS_ProjAssist_LanguageDependantLayout parmTF )
	{

		// Displays the Read container, not Processed, in all twenty combo boxes; every caller has
		// made Read and Processed equal, or replaced Read, just before this call.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.setToGUI_Layout(
			parmTF.get_combo_ProjectCode(),
			parmTF.get_combo_LanguageCode(),
			parmTF.get_combo_LabelFontName(),
			parmTF.get_combo_LabelFontSize(),
			parmTF.get_combo_LabelFontColor(),
			parmTF.get_combo_LabelFontStyle(),
	
			parmTF.get_combo_TextFontName(),
			parmTF.get_combo_TextFontSize(),
			parmTF.get_combo_TextFontColor(),
			parmTF.get_combo_TextFontStyle(),
	
			parmTF.get_combo_PanelBorderColor1(),
			parmTF.get_combo_PanelBorderColor2(),
			parmTF.get_combo_OptionalBorderHighlightColor(),
			parmTF.get_combo_OptionalBorderShadowColor(),
			parmTF.get_combo_MandatoryBorderHighlightColor(),
			parmTF.get_combo_MandatoryBorderShadowColor(),
			parmTF.get_combo_SelectedBorderHighlightColor(),
			parmTF.get_combo_SelectedBorderShadowColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderHighlightColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderShadowColor()
		 );

		//.. Define language dependant colour ..
		JSBS_GUIServices.setDefinedForegroundColor( parmTF.get_combo_ProjectCode(), parmTF );
		JSBS_GUIServices.setDefinedForegroundColor( parmTF.get_combo_LanguageCode(), parmTF );		
		
		//.. Set as non-editable ..
		JSBS_GUIServices.processDisableGUIElement( parmTF, parmTF.get_combo_ProjectCode() );
		// The key boxes are disabled after every display, so ProjectCode and LanguageCode of a
		// shown record cannot be edited; copy and processDeactivate enable them again when a new
		// key must be entered.
		JSBS_GUIServices.processDisableGUIElement( parmTF, parmTF.get_combo_LanguageCode() );						

		//.. update CC record ..
		parmTF.frmCC.updateOpenTaskFrame( parmTF.dblCC_TaskID, parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.ProjectCode + " / " + parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.LanguageCode  );
	}

//...<Method>........................................................................................

	protected static void redisplayBOList ( JS_ProjAssist_LanguageDependantLayout parmTF  )
	{
		// The whole list is queried again on every call, so store, deactivate and the list button
		// all rebuild it completely rather than patching single rows.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByType( "L" );
		switch ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode )
		{
		// Status 0 and 2 both count as success here; elsewhere the code pairs 2 with "not found"
		// messages, so an empty result is shown without an error.
		case 0 :
		case 2 :
		{
			break;
		}
		default:
		{
			// On any other status the error is reported, but the method goes on and shows whatever
			// the Set container holds.
			parmTF.handleErrorEvent( CONST_ClassName, "redisplay_DBError", Integer.toString( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode ), parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg );
			break;
		}
		} 

		// The flag is true only while the table is rebuilt from the Set with the saved column
		// widths, and it is reset right after; code that synchronizes on the frame cannot run in
		// between and see it set.
		synchronized ( parmTF )
		{
			parmTF.bolInhibitColumnMarginChangeStore = true;		
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.setToGUI( parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01 );	
			parmTF.bolInhibitColumnMarginChangeStore = false;		
		}

		//.. set entry rules & availible values ..
		int intListSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size(); 
		// The selection field gets an allowed range from 1 to the list size, for example 1 to 7
		// for seven records; an empty list gives 1 to 0.
		parmTF.structJSBS_EntryRules.setEntryRuleValues(
			parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null
		);
		//.. set value to first list entry, if only one entry is available ..
		if ( intListSize == 1 )
		{
			// With exactly one record the position is prefilled as "1", so pressing Enter, bound
			// to Get, loads it directly.
			parmTF.get_txt_Selection().setText( "1" );
		}
		else
		{
			// Writing back the unchanged text replaces the field's document content, which in
			// Swing fires document events, so listeners can recheck the existing entry against the
			// new range.
			parmTF.get_txt_Selection().setText( parmTF.get_txt_Selection().getText() );
		}
		parmTF.get_txt_Selection().requestFocusInWindow();
	}
	

//...<Method>........................................................................................

	protected static void store ( JS_ProjAssist_LanguageDependantLayout parmTF  )
	{
		//.. adds changes to storage object ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.getFromGUI_Layout(
			parmTF.get_combo_ProjectCode(),
			parmTF.get_combo_LanguageCode(),
			parmTF.get_combo_LabelFontName(),
			parmTF.get_combo_LabelFontSize(),
			parmTF.get_combo_LabelFontColor(),
			parmTF.get_combo_LabelFontStyle(),	
			parmTF.get_combo_TextFontName(),
			parmTF.get_combo_TextFontSize(),
			parmTF.get_combo_TextFontColor(),
			parmTF.get_combo_TextFontStyle(),
			parmTF.get_combo_PanelBorderColor1(),
			parmTF.get_combo_PanelBorderColor2(),
			parmTF.get_combo_OptionalBorderHighlightColor(),
			parmTF.get_combo_OptionalBorderShadowColor(),
			parmTF.get_combo_MandatoryBorderHighlightColor(),
			parmTF.get_combo_MandatoryBorderShadowColor(),
			parmTF.get_combo_SelectedBorderHighlightColor(),
			parmTF.get_combo_SelectedBorderShadowColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderHighlightColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderShadowColor()
		 );

		//.. store changes ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.store();

		//.. error handling ..
		switch ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode )
		{
		// On success the Processed values are copied into Read so the containers match and no
		// unstored change is seen; setToGUI then redisplays them and locks the key fields.
		case 0 :
		{
			//.. set "read" = "processed" ..
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed );
			setToGUI( parmTF );
			break;
		}
		// Statuses 2, 3 and 4 use the keys store_NotFound, DupKey and store_ChangedInbetween with
		// the key fields or ChangedBy as detail; Read keeps its earlier values in these cases, so
		// the edits still count as unstored.
		case 2 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "store_NotFound", parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.LanguageCode, parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ElementName );
			break;
		}
		case 3 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "DupKey", parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.LanguageCode );
			break;
		}
		case 4 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ChangedBy );
			break;
		}
		default:
		{
			parmTF.handleErrorEvent( CONST_ClassName, "store_DBError", Integer.toString( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode ), parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusMsg );
		}
		}
		// The list is rebuilt after every store, whether it failed or not, which also resets the
		// selection field's allowed range.
		redisplayBOList( parmTF ); 
		
		//.. sets status of buttons if text has been changed ..
		parmTF.structJS_ProjAssist_LanguageDependantLayout__DocumentListener.setButtonStatus();			
		// Whatever the outcome, focus and the Enter binding return to the selection field and the
		// Get button.
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton( parmTF.get_btn_Get() );

		
	}

//...<Method>........................................................................................

	protected static void copy ( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		//.. set copied data as unstored --> logically unlock fields ..
		JSBS_GUIServices.processEnableGUIElement( parmTF, parmTF.get_combo_ProjectCode() );
		JSBS_GUIServices.processEnableGUIElement( parmTF, parmTF.get_combo_LanguageCode() );		
		// Reversed colors mark the unlocked key boxes, so the user sees that a new key must be
		// chosen for the copy.
		JSBS_GUIServices.reverseColors( parmTF.get_combo_ProjectCode() );
		JSBS_GUIServices.reverseColors( parmTF.get_combo_LanguageCode() );
		parmTF.get_combo_LanguageCode().requestFocusInWindow();

		//.. adds changes to storage object ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.getFromGUI_Layout(
			parmTF.get_combo_ProjectCode(),
			parmTF.get_combo_LanguageCode(),
			parmTF.get_combo_LabelFontName(),
			parmTF.get_combo_LabelFontSize(),
			parmTF.get_combo_LabelFontColor(),
			parmTF.get_combo_LabelFontStyle(),	
			parmTF.get_combo_TextFontName(),
			parmTF.get_combo_TextFontSize(),
			parmTF.get_combo_TextFontColor(),
			parmTF.get_combo_TextFontStyle(),
			parmTF.get_combo_PanelBorderColor1(),
			parmTF.get_combo_PanelBorderColor2(),
			parmTF.get_combo_OptionalBorderHighlightColor(),
			parmTF.get_combo_OptionalBorderShadowColor(),
			parmTF.get_combo_MandatoryBorderHighlightColor(),
			parmTF.get_combo_MandatoryBorderShadowColor(),
			parmTF.get_combo_SelectedBorderHighlightColor(),
			parmTF.get_combo_SelectedBorderShadowColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderHighlightColor(),
			parmTF.get_combo_EnterTriggeredButtonBorderShadowColor()
		 );
		// Both identifiers are reset to 0 on the edited values before they are also copied into
		// Read, so the copy carries neither identifier of the record it came from.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.DataSetID = 0;
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ObjectID = 0;		
		// Because Read now equals Processed, isDifferent reports no change right after copying;
		// moving to another record before editing therefore drops the copy without a prompt.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed );
		
		//.. sets status of buttons ..
		parmTF.structJS_ProjAssist_LanguageDependantLayout__DocumentListener.setButtonStatus();						
		// Enter is bound to Store so the copied record can be saved once a new key is entered.
		parmTF.setEnterTriggeredButton( parmTF.get_btn_Store() );
	}
	
//...<Method>........................................................................................

	private static void getNext ( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		// Moving away is allowed only when there are no unstored edits or the user stored them
		// successfully or discarded them in the dialog.
		if ( checkForUnstoredChanges( parmTF ) == false )
		{
			return;
		}

		//.. Select ProjAssist_LanguageDependantLayout according code ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.selectNext(
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.ProjectCode,
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.LanguageCode,
			"L",
			0,
			"",
			"",
			(short ) 0
		);
		// The next record is searched from Read's ProjectCode and LanguageCode with type "L" and
		// the other key parts set to 0 or empty; on status 0 Read holds that record, which is
		// copied into Processed before display.
		switch ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode )
		{
		case 0 :
		{
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read );
			setToGUI( parmTF );
			break;
		}
		case 2 :
		{
			// Status 2 is reported with the key NoNext; any other status is reported as a database
			// error with its code and message.
			parmTF.handleErrorEvent( CONST_ClassName, "NoNext" );
			break;
		}
		default :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "selectNext_DBError", Integer.toString( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode ), parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusMsg );
		}
		}
	}

//...<Method>........................................................................................

	private static void getPrevious ( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		if ( checkForUnstoredChanges( parmTF ) == false )
		{
			return;
		}

		//.. Select ProjAssist_LanguageDependantLayout according code ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.selectPrevious(
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.ProjectCode,
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.LanguageCode,
			"L",
			0,
			"",
			"",
			(short ) 0
		);
		// Mirrors getNext, but calls selectPrevious and reports status 2 with the key NoPrevious.
		switch ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode )
		{
		case 0 :
		{
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read );
			setToGUI( parmTF );
			break;
		}
		case 2 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "NoPrevious" );
			break;
		}
		default :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "selectPrevious_DBError", Integer.toString( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode ), parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusMsg );
		}
		}
	}

//...<Method>........................................................................................

	protected static void getForUpdate ( JS_ProjAssist_LanguageDependantLayout parmTF  )
	{
		// Same unstored-changes guard as getNext, so typing a position and pressing Enter cannot
		// drop edits without asking.
		if ( checkForUnstoredChanges( parmTF ) == false )
		{
			return;
		}

		//.. determine internal index number from display ..
		Integer intSelectedRow;
		// A null result from getInteger ends the method without loading anything.
		if ( ( intSelectedRow = JSBS_GUIServices.getInteger( parmTF.get_txt_Selection(), parmTF ) ) == null )
		{
			return;
		}
		// Example: the user enters 3, giving vector index 2, the third row of the table.
		int intListIndex = intSelectedRow.intValue() - 1;
		JS_ProjAssist_LanguageDependantElement_BO structJS_ProjAssist_LanguageDependantElement_BO;
		// The list entry supplies only the key values; the full record is read again below by its
		// six key parts, and that result is what gets displayed.
		structJS_ProjAssist_LanguageDependantElement_BO = ( JS_ProjAssist_LanguageDependantElement_BO ) parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt( intListIndex );

		//.. get record with layout data for display ..
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.selectByUserKnownKey(
			structJS_ProjAssist_LanguageDependantElement_BO.ProjectCode,
			structJS_ProjAssist_LanguageDependantElement_BO.LanguageCode,
			structJS_ProjAssist_LanguageDependantElement_BO.Type,
			structJS_ProjAssist_LanguageDependantElement_BO.FrameClassObjectID,
			structJS_ProjAssist_LanguageDependantElement_BO.ElementName,
			structJS_ProjAssist_LanguageDependantElement_BO.ColumnName
		);
		switch ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode )
		{
		// Processed is set from Read here, the reverse direction of store(), so both hold the
		// loaded record.
		case 0 :
		{
			//.. set "processed" = "read" ..
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read );
			setToGUI( parmTF );
			break;
		}
		case 2 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "getForUpdate_NotFound" );
			break;
		}
		default :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "getForUpdate_DBError", Integer.toString( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusCode ), parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.StatusMsg );
		}
		}

		// Focus and the Enter binding are reset after any outcome, ready for the next position.
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton( parmTF.get_btn_Get() );
	}


//...<Method>........................................................................................

	protected static void processDeactivate ( JS_ProjAssist_LanguageDependantLayout parmTF  )
	{
		//.. determine internal index number from display ..
		Integer intSelectedRow; 
		// The record is chosen by the list position in the selection field, not by what is
		// displayed; entering 2 deactivates the second list row even while another record is
		// shown.
		if ( ( intSelectedRow = JSBS_GUIServices.getInteger( parmTF.get_txt_Selection(), parmTF ) ) == null )
		{
			return;
		}
		int intListIndex = intSelectedRow.intValue() - 1;
		JS_ProjAssist_LanguageDependantElement_BO structJS_ProjAssist_LanguageDependantElement_BO;
		structJS_ProjAssist_LanguageDependantElement_BO = ( JS_ProjAssist_LanguageDependantElement_BO ) parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt( intListIndex );
		
		// A separate container is used, so Read and Processed, which hold the displayed record,
		// are not overwritten by the deactivation.
		JS_ProjAssist_LanguageDependantElement_BOC structJS_ProjAssist_LanguageDependantElement_BOC = new JS_ProjAssist_LanguageDependantElement_BOC ( parmTF.frmCC, parmTF );
		structJS_ProjAssist_LanguageDependantElement_BOC.copyFromJS_ProjAssist_LanguageDependantElement_BO( structJS_ProjAssist_LanguageDependantElement_BO );
		structJS_ProjAssist_LanguageDependantElement_BOC.deactivate();

		switch ( structJS_ProjAssist_LanguageDependantElement_BOC.StatusCode )
		{
		case 0 :
		{
			// The list is rebuilt first, so the table and the selection field's range reflect the
			// deactivation.
			redisplayBOList( parmTF );

			//.. if record deleted = current record on display --> copy empty BO-Container to current and display it..	
			if ( structJS_ProjAssist_LanguageDependantElement_BOC.ObjectID == parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.ObjectID )
			{
				// When the deactivated record is the one displayed, Read is replaced by a new
				// container and copied into Processed, so the form shows the new container's
				// values and no unstored change remains.
				parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read = new JS_ProjAssist_LanguageDependantElement_BOC( parmTF.frmCC, parmTF );
				parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantElement_BO(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read );
				setToGUI( parmTF );

				//.. make key fields editable again ..
				parmTF.get_combo_ProjectCode().setEnabled( true );
				// setToGUI has just disabled both key boxes, so they are enabled again here to let
				// a new key be entered.
				parmTF.get_combo_LanguageCode().setEnabled( true );
			}
			break;
		}
		case 2 :
		{
			parmTF.handleErrorEvent( CONST_ClassName, "processDeactivate_NotFound" );
			break;
		}
		case 4 :
		{
			// Status 4 has its own key, matching the store case of the same name.
			parmTF.handleErrorEvent( CONST_ClassName, "processDeactivate_ChangedInbetween" );
			break;
		}
		default:
		{
			parmTF.handleErrorEvent( CONST_ClassName, "processDeactivate_DBError", Integer.toString( structJS_ProjAssist_LanguageDependantElement_BOC.StatusCode ), structJS_ProjAssist_LanguageDependantElement_BOC.StatusMsg );
		}
		}
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton( parmTF.get_btn_Get() );
		
	}

//...<Method>........................................................................................

	protected static boolean checkForUnstoredChanges( JS_ProjAssist_LanguageDependantLayout parmTF )
	{
		// Returns true at once when Processed and Read match; otherwise it asks the user with
		// JSBS_UnstoredChangesDialog and returns whether the caller may go on.
		if ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.isDifferent( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read ) )
		{
			// The document listener's completeness flag is passed to the dialog, telling it
			// whether the current entry is complete enough to be stored.
			boolean bolSaveable = parmTF.structJS_ProjAssist_LanguageDependantLayout__DocumentListener.bolCompleteEntryOK;
			boolean bolContinue = false;
			String strProcessIndicator = "";
			
			//.. if changes are storable = entry is complete according to defined rules ..			
			JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog( parmTF, bolSaveable );
			// The choice is read as soon as the constructor returns, and the dialog is disposed
			// only afterwards.
			strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
		
			//.. remove JSBS_UnstoredChangesDialog from screen ..
			dlgJSBS_UnstoredChangesDialog.dispose();
				
			if ( strProcessIndicator.compareTo ( JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE ) == 0 )
			{
				// Choosing store runs the full store(), including its error messages, the list
				// refresh and the focus reset.
				store( parmTF );
				// The caller continues only when store() succeeded. store() reports its own errors.
				bolContinue = ( parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode == 0 );
			}

			if ( strProcessIndicator.compareTo ( JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD ) == 0 )
			{
				bolContinue = true;
			}

			// Back leaves bolContinue false; an indicator that matches none of the three constants
			// also returns false, so the caller stays on the current record.
			if ( strProcessIndicator.compareTo ( JSBS_UnstoredChangesDialog.CONST_PROCESS_BACK ) == 0 )
			{
				bolContinue = false;
			}
			return bolContinue;
		}
		//.. no unstored changes ..
		else
		{
			return true;
		}
	}
	
	/**
	 * Loads all project codes into the Project set container and lists them in the given box,
	 * arranged by the single column "ProjectCode".
	 */
	protected static void fillProjectCodes( JS_ProjAssist_LanguageDependantLayout parmTF, JComboBox parmJComboBox ) {
	//.. read complete list of ProjectCodes ..

		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
		// As with the record list, status 2 is not reported; any other non-zero status is
		// reported, and the box is still filled from whatever vecRawDisplayData holds.
		if ( ( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 0 ) && ( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 2 ) )
		{
			parmTF.handleErrorEvent( CONST_ClassName, "fillProjectCodes_DBError", Integer.toString( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode ), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg );
		}
	
		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[ 0 ] = "ProjectCode";
		JSBS_GUIServices.setListToJComboBox( parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections  );
	
	}
	
	/**
	 * Same pattern as fillProjectCodes, but the query is limited to the given project code and the
	 * box is arranged by "LanguageCode"; it uses the same Project set container.
	 */
	protected static void fillLanguageCodes ( JS_ProjAssist_LanguageDependantLayout parmTF, JComboBox parmJComboBox, String parmProjectCode) {
	//.. read list of LanguageCodes for the given ProjectCode ..

		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode( parmProjectCode );
		if ( ( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 0 ) && ( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 2 ) )
		{
			parmTF.handleErrorEvent( CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString( parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode ), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg );
		}
	
		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[ 0 ] = "LanguageCode";
		JSBS_GUIServices.setListToJComboBox( parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections  );
	}
	
	/**
	 * Applies the chosen text font name, style, size and color to the sample text field as a
	 * preview; nothing is stored.
	 */
	protected static void setTextFont ( JS_ProjAssist_LanguageDependantLayout parmTF ) {
	//.. Shows selected font on sample textfield ..
	
		//.. Gets selected options ..
		String  strFontName      = JSBS_GUIServices.getSelectedTextFromJComboBox( parmTF.get_combo_TextFontName() );
		// The code checks each of these results for null; the font is rebuilt only when name,
		// style and size are all present, while the color is applied on its own.
		Integer intFontStyle     = JSBS_SystemServices.getFontStyleFromJComboBox( parmTF.get_combo_TextFontStyle(), parmTF );
		Short   intFontSize      = JSBS_SystemServices.getFontSizeFromJComboBox( parmTF.get_combo_TextFontSize(), parmTF );
		Integer intFontColor     = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_TextFontColor(), parmTF );
	
		//.. if options are not null --> create new, modified font for textfield ..
		if ( ( strFontName != null ) && ( intFontStyle != null ) && ( intFontSize != null ) )
		{
			// Font takes the style as an int built from Font.PLAIN, BOLD and ITALIC and the size
			// in points; the Short size is widened to int.
			Font tmpFont = new Font ( strFontName, intFontStyle.intValue(), intFontSize.intValue() );
			parmTF.get_txt_SampleTextField().setFont( tmpFont );
		}
	
		//.. if color is not nul ..
		if ( intFontColor != null )
		{
			// Color(int) reads the low 24 bits as RGB with full opacity, so 0xFF0000 gives pure
			// red.
			parmTF.get_txt_SampleTextField().setForeground( new Color( intFontColor.intValue() ) );
		}
	}
		
	/**
	 * Same steps as setTextFont, using the label settings and previewing them on the sample
	 * button.
	 */
	protected static void setLabelFont ( JS_ProjAssist_LanguageDependantLayout parmTF ) {
	//.. Shows selected font on sample button ..
		
		//.. Gets selected options ..
		String  strFontName      = JSBS_GUIServices.getSelectedTextFromJComboBox( parmTF.get_combo_LabelFontName() );
		Integer intFontStyle     = JSBS_SystemServices.getFontStyleFromJComboBox( parmTF.get_combo_LabelFontStyle(), parmTF );
		Short   intFontSize      = JSBS_SystemServices.getFontSizeFromJComboBox( parmTF.get_combo_LabelFontSize(), parmTF );
		Integer intFontColor     = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_LabelFontColor(), parmTF );
	
		//.. if options are not null --> create new, modified font for button ..
		if ( ( strFontName != null ) && ( intFontStyle != null ) && ( intFontSize != null ) )
		{
			Font tmpFont = new Font ( strFontName, intFontStyle.intValue(), intFontSize.intValue() );
			parmTF.get_btn_SampleButton().setFont( tmpFont );
		}
	
		//.. if color is not nul ..
		if ( intFontColor != null )
		{
			parmTF.get_btn_SampleButton().setForeground( new Color( intFontColor.intValue() ) );
		}
	}

	/**
	 * Uses the first panel border color as both the highlight and the shadow of an etched border
	 * on the sample panel.
	 */
	protected static void setPanelBorder1( JS_ProjAssist_LanguageDependantLayout parmTF ) {
		//.. shows selected border 1 in panel ..
		
		//.. Get selected color ..
		Integer intColorCode = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_PanelBorderColor1(), parmTF );
		
		//..if color not null --> set etched border ..
		if ( intColorCode != null ) {
			parmTF.get_pnl_SamplePanel().setBorder( new EtchedBorder( new Color( intColorCode.intValue() ), new Color( intColorCode.intValue() ) ) );
		}
	}

	/**
	 * Same as setPanelBorder1 with the second color; both set the same panel's border, so the
	 * preview shows whichever ran last.
	 */
	protected static void setPanelBorder2( JS_ProjAssist_LanguageDependantLayout parmTF ) {
		//.. shows selected border 2 in panel ..
		
		//.. Get selected color ..
		Integer intColorCode = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_PanelBorderColor2(), parmTF );
		
		//..if color not null --> set etched border ..
		if ( intColorCode != null ) {
			parmTF.get_pnl_SamplePanel().setBorder( new EtchedBorder( new Color( intColorCode.intValue() ), new Color( intColorCode.intValue() ) ) );
		}
	}

	/**
	 * The mandatory, optional and selected previews all set the sample text field's border, so
	 * each call replaces the previous preview; nothing changes unless both colors are non-null.
	 */
	protected static void setMandatoryBorder( JS_ProjAssist_LanguageDependantLayout parmTF  ) {
		//.. shows selected mandatory border in textfiled ..
		
		//.. Get selected colors ..
		Integer intColorCodeHigh = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_MandatoryBorderHighlightColor(), parmTF );
		Integer intColorCodeshad = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_MandatoryBorderShadowColor(), parmTF );
		
		//..if colors not null --> set etched border ..
		if ( ( intColorCodeHigh != null ) && ( intColorCodeshad != null ) ) {
			// EtchedBorder with two colors uses the default lowered etch, with the highlight color
			// first and the shadow color second.
			parmTF.get_txt_SampleTextField().setBorder( new EtchedBorder( new Color( intColorCodeHigh.intValue() ), new Color( intColorCodeshad.intValue() ) ) );
		}
	}

	/**
	 * Unlike the other previews, the optional border is applied to both the sample text field and
	 * the sample button.
	 */
	protected static void setOptionalBorder( JS_ProjAssist_LanguageDependantLayout parmTF  ) {
		//.. shows selected optional border on textfiled and button ..
		
		//.. Get selected colors ..
		Integer intColorCodeHigh = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_OptionalBorderHighlightColor(), parmTF );
		Integer intColorCodeshad = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_OptionalBorderShadowColor(), parmTF );
		
		//..if colors not null --> set etched border ..
		if ( ( intColorCodeHigh != null ) && ( intColorCodeshad != null ) ) {
			parmTF.get_txt_SampleTextField().setBorder( new EtchedBorder( new Color( intColorCodeHigh.intValue() ), new Color( intColorCodeshad.intValue() ) ) );
			parmTF.get_btn_SampleButton().setBorder( new EtchedBorder( new Color( intColorCodeHigh.intValue() ), new Color( intColorCodeshad.intValue() ) ) );
		}
	}

	protected static void setSelectedBorder( JS_ProjAssist_LanguageDependantLayout parmTF  ) {
		//.. shows selected border on textfiled ..
		
		//.. Get selected colors ..
		Integer intColorCodeHigh = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_SelectedBorderHighlightColor(), parmTF );
		Integer intColorCodeshad = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_SelectedBorderShadowColor(), parmTF );
		
		//..if colors not null --> set etched border ..
		if ( ( intColorCodeHigh != null ) && ( intColorCodeshad != null ) ) {
			parmTF.get_txt_SampleTextField().setBorder( new EtchedBorder( new Color( intColorCodeHigh.intValue() ), new Color( intColorCodeshad.intValue() ) ) );
		}
	}

	/**
	 * This button preview shares the sample button with setOptionalBorder, so the two replace each
	 * other's border there.
	 */
	protected static void setEnterTriggeredButtonBorder( JS_ProjAssist_LanguageDependantLayout parmTF  ) {
		//.. shows selected border on button ..
		
		//.. Get selected colors ..
		Integer intColorCodeHigh = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_EnterTriggeredButtonBorderHighlightColor(), parmTF );
		Integer intColorCodeshad = JSBS_SystemServices.getColorFromJComboBox( parmTF.get_combo_EnterTriggeredButtonBorderShadowColor(), parmTF );
		
		//..if colors not null --> set etched border ..
		if ( ( intColorCodeHigh != null ) && ( intColorCodeshad != null ) ) {
			parmTF.get_btn_SampleButton().setBorder( new EtchedBorder( new Color( intColorCodeHigh.intValue() ), new Color( intColorCodeshad.intValue() ) ) );
		}
	}
	
}
