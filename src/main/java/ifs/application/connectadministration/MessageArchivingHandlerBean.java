/*
 * Exposes message archive read operations as a stateless session bean that sends each call through
 * the FndActivityBean call cycle to a MessageArchivingHandlerWrapper. Each operation has two
 * forms. The typed form takes a record and a context; the byte-array form builds the context from
 * a header, parses the body into a record, calls the typed form and serialises the result back.
 * The typed forms wrap the delegated call in beforeCall and afterCall, and roll back before
 * rethrowing an IfsException. A separate static initMetaCache builds handler, operation and
 * parameter metadata for six ConnectAdministration handlers, including this one.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.connectivityservices.ConnectivityUtilHandlerBean;
import ifs.application.connectivityservices.ConnectivityUtilHandlerLocal;
import ifs.application.connectruntimeservices.ApplicationMessagingUtilHandlerBean;
import ifs.application.connectruntimeservices.ApplicationMessagingUtilHandlerLocal;
import ifs.application.connectruntimeservices.ApplicationMonitoringHandlerBean;
import ifs.application.connectruntimeservices.ApplicationMonitoringHandlerLocal;
import ifs.application.messagearchive.MessageArchive;
import ifs.application.messagearchive.MessageArchiveArray;
import ifs.application.messagearchivesearch.MessageArchiveSearch;
import ifs.application.messagequeue.MessageQueue;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routecondition.RouteCondition;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.serialization.FndRecordFormat;
import ifs.fnd.remote.FndSkeletonParameter;
import ifs.fnd.remote.j2ee.FndArrayResultWrapper;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.remote.j2ee.FndRecordResultWrapper;
import ifs.fnd.sf.j2ee.FndActivityBean;
import ifs.fnd.sf.j2ee.meta.FndHandlerMeta;
import ifs.fnd.sf.j2ee.meta.FndOperationMeta;
import ifs.fnd.sf.j2ee.meta.FndParameterMeta;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Registered under the bean name MessageArchivingHandler, the same string that initialize stores
 * in interfaceName.
 */
@Stateless(name = "MessageArchivingHandler")
public class MessageArchivingHandlerBean extends FndActivityBean implements MessageArchivingHandlerLocal
{
   /**
    * Names of the two typed entry points, spelled exactly as the operation strings passed to
    * beforeCall. Every getOperations call returns this same array instance.
    */
   private static final String[] operations = new String[] {"getMessageArchive", "queryMessageArchive"};

   /**
    * Assigned only in initialize, which the container runs after injection and before any business
    * method. The two typed operation methods are its only readers in this class.
    */
   private MessageArchivingHandler implementation;

   /**
    * This reference and the three below are injected by mapped name, and each is then registered
    * with the base class in initialize.
    */
   @EJB(mappedName = "ifsapp/ConnectAdministrationUtil/local")
   private ConnectAdministrationUtilLocal connectAdministrationUtil;

   @EJB(mappedName = "ifsapp/ApplicationMessagingUtilHandler/local")
   private ApplicationMessagingUtilHandlerLocal applicationMessagingUtilHandler;

   @EJB(mappedName = "ifsapp/ApplicationMonitoringHandler/local")
   private ApplicationMonitoringHandlerLocal applicationMonitoringHandler;

   @EJB(mappedName = "ifsapp/ConnectivityUtilHandler/local")
   private ConnectivityUtilHandlerLocal connectivityUtilHandler;

   @PostConstruct
   private void initialize()
   {
      interfaceName = "MessageArchivingHandler";
      isActivity = true;
      // A fresh wrapper for each bean instance; every delegated call of this bean goes to it.
      implementation = new MessageArchivingHandlerWrapper();

      // Each reference is paired with the concrete bean class it stands for, for example
      // ConnectAdministrationUtilBean with the ConnectAdministrationUtil mapped name.
      addReferencedBean(ConnectAdministrationUtilBean.class, connectAdministrationUtil);
      addReferencedBean(ApplicationMessagingUtilHandlerBean.class, applicationMessagingUtilHandler);
      addReferencedBean(ApplicationMonitoringHandlerBean.class, applicationMonitoringHandler);
      addReferencedBean(ConnectivityUtilHandlerBean.class, connectivityUtilHandler);
   }

   /**
    * Returns the static operation name array described above.
    */
   public String[] getOperations()
   {
      return operations;
   }

   /**
    * SUPPORTS joins the caller's transaction when there is one and otherwise runs without one.
    * beforeCall gets the input record, operation name and context; the wrapper computes the
    * archive record; afterCall gets the result. The result is then wrapped with the context
    * current after the call, not with the ctx argument.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper getMessageArchive(MessageArchive inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         // The operation string is spelled as in the operations array, while initMetaCache
         // registers the capitalised GetMessageArchive.
         beforeCall(inRecord, "getMessageArchive", ctx);
         MessageArchive result = implementation.getMessageArchive(inRecord);
         afterCall(result);
         // Fetches the current context again instead of reusing ctx, so the wrapper carries the
         // context as it stands once afterCall has run.
         return new FndRecordResultWrapper(result, FndContext.getCurrentContext());
      }
      catch(IfsException e)
      {
         // rollback runs before the exception is rethrown unchanged. Callers, including the
         // byte-array overload, still receive the original IfsException.
         rollback();
         throw e;
      }
   }

   /**
    * Byte-array entry: the header bytes set up the context, the body bytes are parsed as a REQUEST
    * record, and the RESPONSE-formatted result becomes the out body. The method declares no
    * checked exceptions, so every IfsException in the try, from parsing or from the typed call,
    * ends in abort instead of propagating.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult getMessageArchive(byte[] inHeader, byte[] inBody)
   {
      // Created before the try, so the success path and the abort path both fill and format this
      // same result object.
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         // Runs before anything reads FndContext.getCurrentContext(), which the typed call is
         // handed below.
         initContext(inHeader);
         // Holds the serialised response. It reaches the result only on success, since abort is
         // given the result but not this object.
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         // An empty MessageArchive gives parseRecord the record type to fill from the request
         // body.
         MessageArchive inRecord = new MessageArchive();
         // Any IfsException raised while parsing goes straight to abort, before the typed call, so
         // no rollback runs for it.
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // Calls the typed overload directly on this instance, not through the container, so its
         // transaction attribute is not applied a second time. The cast matches the MessageArchive
         // that overload wraps.
         MessageArchive outRecord = (MessageArchive) getMessageArchive(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatRecord(outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         // abort receives the raw request body together with the error. If the typed call failed,
         // it has already rolled back by this point.
         abort(result, inBody, e);
      }
      // Runs on both the success path and the abort path, so the response is formatted once
      // whatever the outcome. Unchecked exceptions skip it and leave the method.
      formatResponse(result);
      return result;
   }

   /**
    * Query form of the typed entry. The query record carries the search condition, the wrapper
    * returns an array of archive records, and the array is wrapped with the context current after
    * the call. It follows the same rollback-and-rethrow rule as getMessageArchive.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper queryMessageArchive(FndQueryRecord inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "queryMessageArchive", ctx);
         // The array type returned here is what the byte-array overload casts the wrapper result
         // back to.
         MessageArchiveArray result = implementation.queryMessageArchive(inRecord);
         afterCall(result);
         return new FndArrayResultWrapper(result, FndContext.getCurrentContext());
      }
      catch(IfsException e)
      {
         rollback();
         throw e;
      }
   }

   /**
    * Byte-array query entry, built like the single-record one, except that it parses into a query
    * record and builds the response from both the query record and the result array.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult queryMessageArchive(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         // Wrapping an empty MessageArchive gives the query record its template record type before
         // the body is parsed into it.
         FndQueryRecord inRecord = new FndQueryRecord(new MessageArchive());
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         MessageArchiveArray outRecord = (MessageArchiveArray) queryMessageArchive(inRecord, FndContext.getCurrentContext()).getResult();
         // Must stay after the typed call, because the query has to use the parsed condition
         // first. It marks that condition non-existent on the query record that formatQueryRecord
         // then serialises together with the results.
         inRecord.condition.setNonExistent();
         outBody.value = FndRecordFormat.formatQueryRecord(inRecord, outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         abort(result, inBody, e);
      }
      formatResponse(result);
      return result;
   }

   /**
    * Builds metadata objects for six ConnectAdministration handlers in turn, this bean's
    * MessageArchivingHandler among them. Each FndOperationMeta is constructed with the current
    * handler and each FndParameterMeta with the current operation. The locals are overwritten
    * without being read, so each object has effect only through the parent it is constructed with.
    * Order therefore matters: a parameter belongs to the operation built just before it, and an
    * operation to the handler assigned last.
    */
   public static void initMetaCache()
   {
      // BROWSE security and UNSUPPORTED replication. Every operation up to the next handler
      // assignment attaches to this ApplicationQueueAdminHandler object.
      FndHandlerMeta handler = new FndHandlerMeta("ApplicationQueueAdminHandler", 
               "ConnectAdministration", 
               FndHandlerMeta.Type.ACTIVITY,
               null,
               /*security sens*/ "BROWSE", 
               /*replication*/ "UNSUPPORTED",
               /*elementDef*/ null, null);
      // Operations with no return metadata take their data through IN_OUT view parameters, here a
      // single Message of the ApplicationMessage view.
      FndOperationMeta operation = new FndOperationMeta(handler,
               "CancelMessage",
               null, null, null);
      FndParameterMeta param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
               
      operation = new FndOperationMeta(handler,
               "ChangeQueue",
               null, null, null);
      // Unlike the other Message parameters of this handler, ChangeQueue passes true as the first
      // flag after the view metadata.
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, true, false);
         
      // The six-argument form supplies a view from ConnectAdministrationViews and declares no
      // separate parameters. ImportMessage, ExportJob and the routing Import and Test operations
      // have the same shape.
      operation = new FndOperationMeta(handler,
               "ExportMessage",
               null, null, null,
               ConnectAdministrationViews.V1.viewMeta);
      
      // Return metadata is built before its operation, without a parent, and handed to the
      // operation constructor. Its first flag is false here, as on every Get return in this
      // method, and true on every Query, List, Enum and Export return.
      FndParameterMeta returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
                  "GetApplicationMessage",
                  returnParam,
                  /*javaType*/ null, null);
         // Although indented deeper, this is an ordinary statement. The parameter attaches to
         // GetApplicationMessage only because that operation was assigned just before it.
         param = new FndParameterMeta(operation,
                  "ApplicationMessage",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ApplicationMessage.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
            "ImportMessage",
            null, null, null,
            ConnectAdministrationViews.V2.viewMeta);
      
      // setReturnsArray is chained on the new operation and its value is assigned to operation, so
      // it must yield an FndOperationMeta. ImportOldMessages is the only operation in this method
      // marked this way.
      operation = new FndOperationMeta(handler,
            "ImportOldMessages",
            null, null, null,
            ConnectAdministrationViews.V3.viewMeta)
            .setReturnsArray(true);
            
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               MessageQueue.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "ListMessageQueues",
                  returnParam,
                  /*javaType*/ null, null);
         // Every parameter named Condition on a List or Query operation passes a null view and
         // true as the last flag. Record parameters name their view and pass false.
         param = new FndParameterMeta(operation,
                  "Condition",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  null, false, true);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ApplicationMessage.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "QueryApplicationMessage",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "Condition",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  null, false, true);
         
      // RerouteMessage through SuspendMessage repeat the CancelMessage shape: no return metadata
      // and one IN_OUT Message parameter of the ApplicationMessage view.
      operation = new FndOperationMeta(handler,
               "RerouteMessage",
               null, null, null);
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
               "RerunMessage",
               null, null, null);
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
               "RestartMessage",
               null, null, null);
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
               "ResumeMessage",
               null, null, null);
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
               "SuspendMessage",
               null, null, null);
      param = new FndParameterMeta(operation,
               "Message",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               ApplicationMessage.viewMeta, false, false);
         
      // Assigning a new handler ends the queue admin operations. From here on, operations attach
      // to BackgroundJobAdminHandler, which uses EDIT security instead of BROWSE.
      handler = new FndHandlerMeta("BackgroundJobAdminHandler", 
               "ConnectAdministration", 
               FndHandlerMeta.Type.ACTIVITY,
               null,
               /*security sens*/ "EDIT", 
               /*replication*/ "UNSUPPORTED",
               /*elementDef*/ null, null);
      // Enum operations of this handler return ConnectEnumView with the first flag true, and most
      // take one IN ConnectEnumView parameter named EnumView.
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumBatchQueues",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumInterfaces",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);   
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumJobTypes",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      // EnumLogicalPrinters is the only Enum operation of this handler built without an input
      // parameter.
      operation = new FndOperationMeta(handler,
                  "EnumLogicalPrinters",
                  returnParam,
                  /*javaType*/ null, null);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumOperations",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumOutboundConnectivityBizApi",
                  returnParam,
                  /*javaType*/ null, null);
         // The input here is named NewParameter instead of EnumView but keeps the ConnectEnumView
         // metadata.
         param = new FndParameterMeta(operation,
                  "NewParameter",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      // EnumQueues and EnumSubSystems appear again under MessageRoutingAdminHandler. Each pair
      // attaches to a different handler object.
      operation = new FndOperationMeta(handler,
                  "EnumQueues",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
         
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "EnumSubSystems",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
         
      operation = new FndOperationMeta(handler,
               "ExportJob",
               null, null, null,
               ConnectAdministrationViews.V4.viewMeta);

      // GetBackgroundJob follows the Get pattern: a single-record return and an IN parameter of
      // the same BackgroundJob view.
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               BackgroundJob.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
                  "GetBackgroundJob",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "BackgroundJob",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  BackgroundJob.viewMeta, false, false);
      // GetLogicalPrinterDesc, GetPrinterDescription and ImportJob use the view-based form with
      // V5, V6 and V7, so no parameter is built for them.
      operation = new FndOperationMeta(handler,
            "GetLogicalPrinterDesc",
            null, null, null,
            ConnectAdministrationViews.V5.viewMeta);
         
      operation = new FndOperationMeta(handler,
            "GetPrinterDescription",
            null, null, null,
            ConnectAdministrationViews.V6.viewMeta);
      
      operation = new FndOperationMeta(handler,
            "ImportJob",
            null, null, null,
            ConnectAdministrationViews.V7.viewMeta);

      // ListAllLocales and ListLocales each get a fresh Locale return with the first flag true and
      // no input parameter.
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               Locale.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "ListAllLocales",
                  returnParam,
                  /*javaType*/ null, null);
         returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               Locale.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "ListLocales",
                  returnParam,
                  /*javaType*/ null, null);
      operation = new FndOperationMeta(handler,
            "LogicalPrinterEnum",
            null, null, null,
            ConnectAdministrationViews.V8.viewMeta);
         
      // Every Prepare and Save operation in this method has no return metadata and takes its
      // record as one IN_OUT parameter of its view.
      operation = new FndOperationMeta(handler,
               "PrepareBackgroundJob",
               null, null, null);
         param = new FndParameterMeta(operation,
               "BackgroundJob",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               BackgroundJob.viewMeta, false, false);
               
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               BackgroundJob.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "QueryBackgroundJob",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "Condition",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  null, false, true);
                  
      operation = new FndOperationMeta(handler,
               "SaveBackgroundJob",
               null, null, null);
         param = new FndParameterMeta(operation,
               "BackgroundJob",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               BackgroundJob.viewMeta, false, false);

      // StartJob and StopJob name their BackgroundJob parameter Job instead of BackgroundJob.
      operation = new FndOperationMeta(handler, "StartJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW,
         FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "StopJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW,
         FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      // MessageArchiveSearchHandler passes null for replication, where the admin handlers pass
      // UNSUPPORTED. Its four operations cover Get, Prepare, Query and Save of the
      // MessageArchiveSearch view.
      handler = new FndHandlerMeta("MessageArchiveSearchHandler",
         "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, 
         "BROWSE", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         MessageArchiveSearch.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
         "GetMessageArchiveSearch", returnParam,
         null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch",
         FndParameterMeta.Type.VIEW, 
         FndParameterMeta.Direction.IN, 
         MessageArchiveSearch.viewMeta, false, false);

      operation = new FndOperationMeta(handler,
         "PrepareMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch",
         FndParameterMeta.Type.VIEW, 
         FndParameterMeta.Direction.IN_OUT, 
         MessageArchiveSearch.viewMeta, false, false);
                  
      returnParam = new FndParameterMeta(
         FndParameterMeta.Type.VIEW, 
         MessageArchiveSearch.viewMeta, true, false);
      operation = new FndOperationMeta(handler, 
         "QueryMessageArchiveSearch",returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         null, false, true);

      operation = new FndOperationMeta(handler, 
         "SaveMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         MessageArchiveSearch.viewMeta, false, false);                  

      // Metadata for this bean's own two operations. Their names are the capitalised forms of the
      // entries in the operations array.
      handler = new FndHandlerMeta("MessageArchivingHandler",
         "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null,
         /*security sens*/ "BROWSE", /*replication*/ null, /*elementDef*/ null, null);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         MessageArchive.viewMeta, false, false);
      // For example, GetMessageArchive returns MessageArchive.viewMeta with false and takes an IN
      // MessageArchive, which lines up with the typed getMessageArchive(MessageArchive,
      // FndContext) returning one MessageArchive.
      operation = new FndOperationMeta(handler,
         "GetMessageArchive", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "MessageArchive",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         MessageArchive.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         MessageArchive.viewMeta, true, false);
      // QueryMessageArchive returns the same view with true and takes a Condition, which lines up
      // with queryMessageArchive(FndQueryRecord, FndContext) returning a MessageArchiveArray.
      operation = new FndOperationMeta(handler,
         "QueryMessageArchive", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         null, false, true);   

      // EDIT security and UNSUPPORTED replication. All Enum operations of this handler but one
      // take an IN ConnectEnumView parameter named EnumerationView.
      handler = new FndHandlerMeta("MessageRoutingAdminHandler",
         "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null,
         /*security sens*/ "EDIT", /*replication*/ "UNSUPPORTED", /*elementDef*/ null, null);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumBizapiInterfaceOperationAll", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumBizapiInterfaceOperationInbound", returnParam, /*javaType*/ null, null);
      // That one exception is here: the Inbound variant's NewParameter has no view and true as the
      // last flag, the shape the query Condition parameters use.
      param = new FndParameterMeta(operation, "NewParameter",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         null, false, true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumBizapiInterfaceOperationOutbound", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumConnectorSenders", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumContentSearchValues", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumEncodings", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumEnvelopes", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumInboundQueues", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumInboundRouteTypes", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumKeywords", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumLocationSearchValues", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumOutboundQueues", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumOutboundRouteTypes", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumQueues", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumReaderInstances", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumRouteAddresses", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumRouteConditions", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumSenderInstances", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumSubSystems", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
         "EnumTransformers", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "EnumerationView",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ConnectEnumView.viewMeta, false, false);

      // Export operations return a generic FND_RECORD metadata object, built anew for each
      // operation, with the first flag true like the Query returns.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler,
         "ExportAddress", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "Address",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         RouteAddress.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler,
         "ExportCondition", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         RouteCondition.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         RouteAddress.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
         "GetRouteAddress", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "RouteAddress",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         RouteAddress.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         RouteCondition.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
         "GetRouteCondition", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "RouteCondition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         RouteCondition.viewMeta, false, false);

      // ImportAddress, ImportAddressRecord, ImportCondition and ImportConditionRecord use views V9
      // to V12 and build no parameters.
      operation = new FndOperationMeta(handler,
         "ImportAddress", null, null, null, ConnectAdministrationViews.V9.viewMeta);

      operation = new FndOperationMeta(handler,
         "ImportAddressRecord", null, null, null, ConnectAdministrationViews.V10.viewMeta);

      operation = new FndOperationMeta(handler,
         "ImportCondition", null, null, null, ConnectAdministrationViews.V11.viewMeta);

      operation = new FndOperationMeta(handler,
         "ImportConditionRecord", null, null, null, ConnectAdministrationViews.V12.viewMeta);

      operation = new FndOperationMeta(handler,
         "PrepareRouteAddress", null, null, null);
      param = new FndParameterMeta(operation, "RouteAddress",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         RouteAddress.viewMeta, false, false);

      operation = new FndOperationMeta(handler,
         "PrepareRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         RouteCondition.viewMeta, false, false);

      // QueryRouteAddress and QueryRouteCondition return arrays of their record views and take the
      // usual null-view Condition input.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         RouteAddress.viewMeta, true, false);
      operation = new FndOperationMeta(handler, 
         "QueryRouteAddress",returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         null, false, true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         RouteCondition.viewMeta, true, false);
      operation = new FndOperationMeta(handler, 
         "QueryRouteCondition",returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         null, false, true);

      operation = new FndOperationMeta(handler, 
         "SaveRouteAddress", null, null, null);
      param = new FndParameterMeta(operation, "RouteAddress",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         RouteAddress.viewMeta, false, false);

      operation = new FndOperationMeta(handler, 
         "SaveRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         RouteCondition.viewMeta, false, false);                  

      operation = new FndOperationMeta(handler, 
         "SetRunnable", null, null, null);
      // Although named Condition, this parameter is an IN_OUT RouteCondition record, not the
      // null-view query condition shape.
      param = new FndParameterMeta(operation, "Condition",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT,
         RouteCondition.viewMeta, false, false);

      // TestRouteAddress and TestRouteRule use V13 and V14. TestRules instead declares a generic
      // FND_RECORD return and an IN ApplicationMessage parameter named msg.
      operation = new FndOperationMeta(handler,
         "TestRouteAddress", null, null, null, ConnectAdministrationViews.V13.viewMeta);

      operation = new FndOperationMeta(handler,
         "TestRouteRule", null, null, null, ConnectAdministrationViews.V14.viewMeta);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
         new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler,
         "TestRules", returnParam, /*javaType*/ null, null);
      param = new FndParameterMeta(operation, "msg",
         FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN,
         ApplicationMessage.viewMeta, false, false);
         
      // The last handler uses EDIT security and null replication. It has one Enum operation plus
      // Get, Prepare, Query and Save of the RecurrencePattern view.
      handler = new FndHandlerMeta("RecurrenceAgendaDefinitionHandler", 
               "ConnectAdministration", 
               FndHandlerMeta.Type.ACTIVITY,
               null,
               /*security sens*/ "EDIT", 
               /*replication*/ null,
               /*elementDef*/ null, null);

      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               ConnectEnumView.viewMeta, true, false);
      // EnumAgendaIds names its input EnumerationView, as the routing handler does, not EnumView
      // as the background job handler does.
      operation = new FndOperationMeta(handler,
                  "EnumAgendaIds",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "EnumerationView",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  ConnectEnumView.viewMeta, false, false);
               
      // GetRecurrencePattern follows the Get pattern, with a single-record return and an IN
      // parameter of the same view.
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               RecurrencePattern.viewMeta, false, false);
      operation = new FndOperationMeta(handler,
                  "GetRecurrencePattern",
                  returnParam,
                  /*javaType*/ null, null);
         param = new FndParameterMeta(operation,
                  "RecurrencePattern",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  RecurrencePattern.viewMeta, false, false);
                  
      operation = new FndOperationMeta(handler,
               "PrepareRecurrencePattern",
               null, null, null);
         param = new FndParameterMeta(operation,
               "RecurrencePattern",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               RecurrencePattern.viewMeta, false, false);
               
      returnParam = new FndParameterMeta(
               FndParameterMeta.Type.VIEW,
               RecurrencePattern.viewMeta, true, false);
      operation = new FndOperationMeta(handler,
                  "QueryRecurrencePattern",
                  returnParam,
                  /*javaType*/ null, null);
         // The same null-view condition with true as the last flag as the other Query operations.
         param = new FndParameterMeta(operation,
                  "Condition",
                  FndParameterMeta.Type.VIEW,
                  FndParameterMeta.Direction.IN,
                  null, false, true);
                  
      // SaveRecurrencePattern is the last operation built. Its IN_OUT parameter is the final
      // object this method creates, and nothing is attached after it.
      operation = new FndOperationMeta(handler,
               "SaveRecurrencePattern",
               null, null, null);
         param = new FndParameterMeta(operation,
               "RecurrencePattern",
               FndParameterMeta.Type.VIEW,
               FndParameterMeta.Direction.IN_OUT,
               RecurrencePattern.viewMeta, false, false);
   }
}
