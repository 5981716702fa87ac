/*
 * Subclasses BackgroundJobAdminHandlerImpl and brackets each inherited administration operation
 * with framework bookkeeping. The constructor names the activity once. After that, each override
 * passes its own method name to beforeCall, hands the unchanged arguments to the superclass, and
 * runs afterCall in a finally block. As a result, afterCall follows a completed beforeCall whether
 * the delegate returns a value, returns void or throws. The wrapper adds no logic of its own and
 * passes results and exceptions through as they are. Because beforeCall sits before the try, an
 * exception thrown by beforeCall itself skips both the delegate and afterCall.
 */
package ifs.application.connectadministration;

import ifs.application.connectadministration.impl.BackgroundJobAdminHandlerImpl;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndText;

/**
 * Package-private, so instances can only be created from within this package.
 */
class BackgroundJobAdminHandlerWrapper extends BackgroundJobAdminHandlerImpl
{
   protected BackgroundJobAdminHandlerWrapper()
   {
      // Sets the activity name once, in the constructor, before any wrapped method can run.
      setActivityName( "BackgroundJobAdmin" );
   }

   public ConnectEnumViewArray enumBatchQueues( ConnectEnumView filter_ ) throws IfsException
   {
      // Each override passes its own method name as a string literal, so renaming a method leaves
      // the old name here unless the literal is edited too.
      beforeCall( "enumBatchQueues" );
      try
      {
         return super.enumBatchQueues( filter_ );
      }
      finally
      {
         // Runs on normal return and on any exception from the delegate, keeping each completed
         // beforeCall paired with exactly one afterCall.
         afterCall();
      }
   }

   public ConnectEnumViewArray enumInterfaces( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumInterfaces" );
      try
      {
         return super.enumInterfaces( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumJobTypes( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumJobTypes" );
      try
      {
         return super.enumJobTypes( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumLogicalPrinters() throws IfsException
   {
      beforeCall( "enumLogicalPrinters" );
      try
      {
         return super.enumLogicalPrinters();
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumOperations( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumOperations" );
      try
      {
         return super.enumOperations( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumOutboundConnectivityBizApi( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumOutboundConnectivityBizApi" );
      try
      {
         return super.enumOutboundConnectivityBizApi( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumQueues( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumQueues" );
      try
      {
         return super.enumQueues( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   public ConnectEnumViewArray enumSubSystems( ConnectEnumView filter_ ) throws IfsException
   {
      beforeCall( "enumSubSystems" );
      try
      {
         return super.enumSubSystems( filter_ );
      }
      finally
      {
         afterCall();
      }
   }

   /**
    * Returns the superclass's byte array as it is. importJob below takes a byte array and returns
    * a BackgroundJob under the same bracketing.
    */
   public byte[] exportJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "exportJob" );
      try
      {
         return super.exportJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }

   public BackgroundJob getBackgroundJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "getBackgroundJob" );
      try
      {
         return super.getBackgroundJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }

   /**
    * getLogicalPrinterDesc and getPrinterDescription share the same String-in, String-out shape
    * and differ only in the name given to beforeCall and the super method called.
    */
   public String getLogicalPrinterDesc( String printerId_ ) throws IfsException
   {
      beforeCall( "getLogicalPrinterDesc" );
      try
      {
         return super.getLogicalPrinterDesc( printerId_ );
      }
      finally
      {
         afterCall();
      }
   }

   public String getPrinterDescription( String printerId_ ) throws IfsException
   {
      beforeCall( "getPrinterDescription" );
      try
      {
         return super.getPrinterDescription( printerId_ );
      }
      finally
      {
         afterCall();
      }
   }

   public BackgroundJob importJob( byte[] job_ ) throws IfsException
   {
      beforeCall( "importJob" );
      try
      {
         return super.importJob( job_ );
      }
      finally
      {
         afterCall();
      }
   }

   public LocaleArray listAllLocales() throws IfsException
   {
      beforeCall( "listAllLocales" );
      try
      {
         return super.listAllLocales();
      }
      finally
      {
         afterCall();
      }
   }

   public LocaleArray listLocales() throws IfsException
   {
      beforeCall( "listLocales" );
      try
      {
         return super.listLocales();
      }
      finally
      {
         afterCall();
      }
   }

   /**
    * Void operations such as this one still reach afterCall through finally, and nothing is
    * returned to the caller from here.
    */
   public void logicalPrinterEnum( FndText printerIdList_ ) throws IfsException
   {
      beforeCall( "logicalPrinterEnum" );
      try
      {
         super.logicalPrinterEnum( printerIdList_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void prepareBackgroundJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "prepareBackgroundJob" );
      try
      {
         super.prepareBackgroundJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }

   /**
    * Passes the query condition through unchanged, and the returned BackgroundJobArray comes
    * straight from the superclass.
    */
   public BackgroundJobArray queryBackgroundJob( FndQueryRecord condition_ ) throws IfsException
   {
      beforeCall( "queryBackgroundJob" );
      try
      {
         return super.queryBackgroundJob( condition_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void saveBackgroundJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "saveBackgroundJob" );
      try
      {
         super.saveBackgroundJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void startJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "startJob" );
      try
      {
         super.startJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void stopJob( BackgroundJob backgroundJob_ ) throws IfsException
   {
      beforeCall( "stopJob" );
      try
      {
         super.stopJob( backgroundJob_ );
      }
      finally
      {
         afterCall();
      }
   }
}
