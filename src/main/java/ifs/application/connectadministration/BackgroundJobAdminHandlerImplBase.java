/*
 * Abstract base for background job admin handlers. It supplies two protected helpers that run
 * PL/SQL blocks through plsqlAccess: one returns a logical printer's description and one fills a
 * printer id list. Nineteen interface methods are redeclared abstract here. getLogicalPrinterDesc
 * and logicalPrinterEnum are not redeclared, but concrete subclasses must still provide them and
 * can use the helpers.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndText;
import ifs.fnd.sf.storage.FndAbstractHandler;
import ifs.fnd.sf.storage.FndPlsqlAccess;

public abstract class BackgroundJobAdminHandlerImplBase extends FndAbstractHandler implements BackgroundJobAdminHandler
{

   /**
    * Each handler instance owns one access object, shared by both helper calls.
    */
   protected final FndPlsqlAccess plsqlAccess = new FndPlsqlAccess();

   /**
    * An anonymous PL/SQL block whose bind names, F_RESULT and PRINTER_ID_, must match the names
    * added to the params record.
    */
   private static final String stmt_GETLOGICALPRINTERDESC10 =
         "BEGIN :F_RESULT := &AO.LOGICAL_PRINTER_API.GET_DESCRIPTION (:PRINTER_ID_);" +
         "END;";

   private static final String stmt_LOGICALPRINTERENUM15 =
         "BEGIN &AO.LOGICAL_PRINTER_API.ENUMERATE (:PRINTER_ID_LIST_);" +
         "END;";

   protected FndText plsqlGetLogicalPrinterDesc( FndText printerId ) throws IfsException
   {
      // The params record binds each name with its direction. A null printerId is replaced by an
      // empty FndText, so the IN bind always exists.
      FndRecord params = new FndRecord();
      params.add( "F_RESULT", new FndText(), "OUT" );
      params.add( "PRINTER_ID_", printerId != null ? printerId : new FndText(), "IN" );
      plsqlAccess.executeQueryMethod( stmt_GETLOGICALPRINTERDESC10, params );

      // After execution the OUT value is read from the params record under its bind name.
      return (FndText) params.getAttribute("F_RESULT");
   }
   protected void plsqlLogicalPrinterEnum( FndText printerIdList ) throws IfsException
   {
      FndRecord params = new FndRecord();
      // The caller's object is bound as the OUT parameter. Its value is then set again from the
      // params record after the call.
      params.add( "PRINTER_ID_LIST_", printerIdList != null ? printerIdList : new FndText(), "OUT" );
      plsqlAccess.executeQueryMethod( stmt_LOGICALPRINTERENUM15, params );
      printerIdList.setValue((FndText)params.getAttribute("PRINTER_ID_LIST_"));
   }

   public abstract ConnectEnumViewArray enumBatchQueues( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumInterfaces( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumJobTypes( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumLogicalPrinters(  ) throws IfsException;

   public abstract ConnectEnumViewArray enumOperations( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumOutboundConnectivityBizApi( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumQueues( ConnectEnumView view ) throws IfsException;

   public abstract ConnectEnumViewArray enumSubSystems( ConnectEnumView view ) throws IfsException;

   public abstract byte[] exportJob( BackgroundJob view ) throws IfsException;

   public abstract BackgroundJob getBackgroundJob( BackgroundJob job ) throws IfsException;

   public abstract String getPrinterDescription( String name ) throws IfsException;

   public abstract BackgroundJob importJob( byte[] file ) throws IfsException;

   public abstract LocaleArray listAllLocales(  ) throws IfsException;

   public abstract LocaleArray listLocales(  ) throws IfsException;

   public abstract void prepareBackgroundJob( BackgroundJob job ) throws IfsException;

   public abstract BackgroundJobArray queryBackgroundJob( FndQueryRecord job ) throws IfsException;

   public abstract void saveBackgroundJob( BackgroundJob job ) throws IfsException;

   public abstract void startJob( BackgroundJob jobs ) throws IfsException;

   public abstract void stopJob( BackgroundJob jobs ) throws IfsException;

}
