/*
 * Declares the local EJB view of the background-job administration activity, on top of the
 * FndActivityLocal contract. Each operation comes as a pair of overloads. One overload takes a
 * typed view or query record plus an FndContext, returns a result wrapper and throws IfsException.
 * The other takes the same call as two byte arrays, parameters and context data, and returns an
 * FndInvocationResult without declaring a checked exception. Operations that yield many rows
 * return FndArrayResultWrapper, while those on a single job or value return
 * FndRecordResultWrapper.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.remote.j2ee.FndArrayResultWrapper;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.remote.j2ee.FndRecordResultWrapper;
import ifs.fnd.sf.j2ee.FndActivityLocal;

import javax.ejb.Local;

@Local
public interface BackgroundJobAdminHandlerLocal extends FndActivityLocal
{
   /**
    * Takes a ConnectEnumView as its filter, a shape shared by every other enum operation here
    * except enumLogicalPrinters.
    */
   public FndArrayResultWrapper  enumBatchQueues( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   /**
    * Byte-array twin of the call above: the caller passes parameters and context already
    * serialized and gets back an FndInvocationResult, with no checked exception in the signature.
    */
   public FndInvocationResult    enumBatchQueues( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumInterfaces( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumInterfaces( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumJobTypes( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumJobTypes( byte[] parameters_, byte[] contextData_ );
   /**
    * Unlike the other enum operations it takes no filter view, only the context, as do
    * listAllLocales and listLocales below.
    */
   public FndArrayResultWrapper  enumLogicalPrinters( FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumLogicalPrinters( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumOperations( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumOperations( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumOutboundConnectivityBizApi( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumOutboundConnectivityBizApi( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumQueues( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumQueues( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  enumSubSystems( ConnectEnumView filter_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    enumSubSystems( byte[] parameters_, byte[] contextData_ );
   /**
    * exportJob, getLogicalPrinterDesc, getPrinterDescription, importJob and logicalPrinterEnum
    * take ConnectAdministrationViews.V4 through V8 as their parameterView_ argument, and each
    * returns an FndRecordResultWrapper.
    */
   public FndRecordResultWrapper exportJob( ConnectAdministrationViews.V4 parameterView_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    exportJob( byte[] parameters_, byte[] contextData_ );
   /**
    * getBackgroundJob, prepareBackgroundJob, saveBackgroundJob, startJob and stopJob all take a
    * BackgroundJob record directly rather than a parameter view.
    */
   public FndRecordResultWrapper getBackgroundJob( BackgroundJob backgroundJob_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    getBackgroundJob( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper getLogicalPrinterDesc( ConnectAdministrationViews.V5 parameterView_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    getLogicalPrinterDesc( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper getPrinterDescription( ConnectAdministrationViews.V6 parameterView_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    getPrinterDescription( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper importJob( ConnectAdministrationViews.V7 parameterView_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    importJob( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  listAllLocales( FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    listAllLocales( byte[] parameters_, byte[] contextData_ );
   public FndArrayResultWrapper  listLocales( FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    listLocales( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper logicalPrinterEnum( ConnectAdministrationViews.V8 parameterView_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    logicalPrinterEnum( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper prepareBackgroundJob( BackgroundJob backgroundJob_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    prepareBackgroundJob( byte[] parameters_, byte[] contextData_ );
   /**
    * The only operation here that takes an FndQueryRecord, and it returns its result as an array
    * wrapper.
    */
   public FndArrayResultWrapper  queryBackgroundJob( FndQueryRecord record_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    queryBackgroundJob( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper saveBackgroundJob( BackgroundJob backgroundJob_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    saveBackgroundJob( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper startJob( BackgroundJob backgroundJob_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    startJob( byte[] parameters_, byte[] contextData_ );
   public FndRecordResultWrapper stopJob( BackgroundJob backgroundJob_, FndContext ctx_ ) throws IfsException;
   public FndInvocationResult    stopJob( byte[] parameters_, byte[] contextData_ );
}
