/*
 * Declares the service operations for background jobs: fetch, prepare, save and query of
 * BackgroundJob records; lists of locales; enumeration lists for interfaces, queues and printers;
 * start and stop; and import and export of a job as bytes. Callers get an implementation through
 * BackgroundJobAdminHandlerFactory.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndText;

public interface BackgroundJobAdminHandler
{
   public BackgroundJob getBackgroundJob( BackgroundJob job ) throws IfsException;

   public void prepareBackgroundJob( BackgroundJob job ) throws IfsException;

   public void saveBackgroundJob( BackgroundJob job ) throws IfsException;

   public BackgroundJobArray queryBackgroundJob( FndQueryRecord job ) throws IfsException;

   public LocaleArray listAllLocales(  ) throws IfsException;

   public LocaleArray listLocales(  ) throws IfsException;

   public ConnectEnumViewArray enumInterfaces( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumOperations( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumQueues( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumSubSystems( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumJobTypes( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumOutboundConnectivityBizApi( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumBatchQueues( ConnectEnumView view ) throws IfsException;

   public ConnectEnumViewArray enumLogicalPrinters(  ) throws IfsException;

   public String getPrinterDescription( String name ) throws IfsException;

   public void startJob( BackgroundJob jobs ) throws IfsException;

   public void stopJob( BackgroundJob jobs ) throws IfsException;

   /**
    * A job is imported from raw bytes, and exportJob gives a job back as bytes.
    */
   public BackgroundJob importJob( byte[] file ) throws IfsException;

   public byte[] exportJob( BackgroundJob view ) throws IfsException;

   public String getLogicalPrinterDesc( String printerId ) throws IfsException;

   /**
    * Returns nothing, so any result has to come back through the FndText argument.
    */
   public void logicalPrinterEnum( FndText list ) throws IfsException;

}
