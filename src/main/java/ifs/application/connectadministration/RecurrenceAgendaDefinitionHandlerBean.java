/*
 * Exposes five recurrence-pattern operations (enumAgendaIds, getRecurrencePattern,
 * prepareRecurrencePattern, queryRecurrencePattern and saveRecurrencePattern) as a stateless EJB,
 * and hands the real work for each to a delegate object created after injection. Each operation
 * has two entry points. The typed one takes a record and a context, calls beforeCall, the delegate
 * and afterCall in that order, and rolls back when an IfsException occurs. The byte-array one
 * parses a serialized request, calls the typed entry point on this instance, and writes either the
 * result or the failure into an FndInvocationResult. Enum, get and query run with SUPPORTS
 * transactions, while prepare and save run with REQUIRED. A static initMetaCache method separately
 * builds handler, operation and parameter metadata for six ConnectAdministration handlers, and
 * this bean is the last of them.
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
import ifs.application.messagearchivesearch.MessageArchiveSearch;
import ifs.application.messagequeue.MessageQueue;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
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
 * The container may serve any call from any pooled instance, so instance fields must not carry
 * per-caller data. Here they are written only once, in initialize, and are never changed by the
 * business methods.
 */
@Stateless(name = "RecurrenceAgendaDefinitionHandler")
public class RecurrenceAgendaDefinitionHandlerBean extends FndActivityBean implements
      RecurrenceAgendaDefinitionHandlerLocal
{
   /**
    * Names are in the same lower-camel form as the methods below and as the names passed to
    * beforeCall. The last block of initMetaCache describes the same five operations in upper-camel
    * form, so adding an operation means changing this array, a method pair and that block
    * together.
    */
   private static final String[] operations = { "enumAgendaIds", "getRecurrencePattern", "prepareRecurrencePattern",
         "queryRecurrencePattern", "saveRecurrencePattern" };
   /**
    * The delegate that every typed method calls. It is assigned only in initialize, so it stays
    * null until the container has run the post-construct callback, and none of the methods below
    * check it for null.
    */
   private RecurrenceAgendaDefinitionHandler implementation;


   @EJB(mappedName = "ifsapp/ConnectAdministrationUtil/local")
   private ConnectAdministrationUtilLocal connectAdministrationUtil;
   @EJB(mappedName = "ifsapp/ApplicationMessagingUtilHandler/local")
   private ApplicationMessagingUtilHandlerLocal applicationMessagingUtilHandler;
   @EJB(mappedName = "ifsapp/ApplicationMonitoringHandler/local")
   private ApplicationMonitoringHandlerLocal applicationMonitoringHandler;
   @EJB(mappedName = "ifsapp/ConnectivityUtilHandler/local")
   private ConnectivityUtilHandlerLocal connectivityUtilHandler;


   /**
    * Runs once per bean instance, after dependency injection and before any business method.
    * Everything the operations rely on is set up here: interfaceName, isActivity, the delegate and
    * the registration of the referenced beans.
    */
   @PostConstruct
   private void initialize()
   {
      // interfaceName and isActivity are inherited fields that this bean fills in. interfaceName
      // carries the same string as the handler name in the metadata block for this bean at the end
      // of initMetaCache.
      interfaceName = "RecurrenceAgendaDefinitionHandler";
      isActivity = true;
      // The field is declared with the RecurrenceAgendaDefinitionHandler type and holds a
      // RecurrenceAgendaDefinitionHandlerWrapper. Every typed method reaches the actual work only
      // through this object.
      implementation = new RecurrenceAgendaDefinitionHandlerWrapper();

      // Each injected local interface is registered with the base class under its bean class, in
      // the same order as the field declarations. If a field were not yet injected, null would be
      // registered here.
      addReferencedBean(ConnectAdministrationUtilBean.class, connectAdministrationUtil);
      addReferencedBean(ApplicationMessagingUtilHandlerBean.class, applicationMessagingUtilHandler);
      addReferencedBean(ApplicationMonitoringHandlerBean.class, applicationMonitoringHandler);
      addReferencedBean(ConnectivityUtilHandlerBean.class, connectivityUtilHandler);
   }


   /**
    * Returns the shared static array itself, not a copy, so every instance reports the same five
    * names.
    */
   public String[] getOperations()
   {
      return operations;
   }


   /**
    * Typed entry point. SUPPORTS means the call joins the caller's transaction when one exists and
    * otherwise runs without one.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumAgendaIds(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      // The try covers beforeCall, the delegate and afterCall, so an IfsException from any of the
      // three leads to rollback. Exceptions of other types pass through without rollback being
      // called here.
      try
      {
         // beforeCall receives the input record, the operation name exactly as it appears in
         // operations, and the context supplied by the caller.
         beforeCall(inRecord, "enumAgendaIds", ctx);
         ConnectEnumViewArray result = implementation.enumAgendaIds(inRecord);
         // afterCall receives the delegate's output, which is an array here and a single record in
         // get, prepare and save.
         afterCall(result);
         // The wrapper pairs the result with FndContext.getCurrentContext() as it stands on
         // return, not with the ctx argument directly.
         return new FndArrayResultWrapper(result, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         // rollback runs first, then the same exception object is rethrown unchanged. The caller
         // still sees the original IfsException, and any transaction work is undone before it
         // arrives.
         rollback();
         throw e;
      }
   }


   /**
    * Serialized entry point for the same operation. It declares no checked exception, because an
    * IfsException is folded into the returned FndInvocationResult instead of being thrown.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumAgendaIds(byte[] inHeader, byte[] inBody)
   {
      // Created before the try so that both the success path and abort can write into it, and so
      // that formatResponse can run on it afterwards.
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         // The context must be set up from the header first, because the typed call below reads
         // FndContext.getCurrentContext().
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         // The empty view instance gives the parser a target of the right type, and parseRecord
         // fills it from the request bytes.
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // Calls the typed overload on this instance directly rather than through the container
         // proxy, so the transaction is the one already set up for this method. The cast holds
         // because the typed method wraps a ConnectEnumViewArray.
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumAgendaIds(inRecord, FndContext.getCurrentContext())
               .getResult();
         // Array results are written with formatArray, while the single-record operations below
         // use formatRecord. Both use the RESPONSE mode, matching the REQUEST mode used to parse.
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         // abort receives the result object, the raw request body and the exception, so the
         // failure is recorded in the same object that is returned to the caller.
         abort(result, inBody, e);
      }
      // Runs on both paths, after success or after abort. A RuntimeException, however, skips it
      // and propagates out of the method.
      formatResponse(result);
      return result;
   }


   /**
    * Unlike prepare and save, the delegate's return value is what gets wrapped and returned, not
    * inRecord.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper getRecurrencePattern(RecurrencePattern inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "getRecurrencePattern", ctx);
         // The record that comes back may or may not be the same object as inRecord. Callers
         // should use the wrapped result, not the argument.
         RecurrencePattern result = implementation.getRecurrencePattern(inRecord);
         afterCall(result);
         return new FndRecordResultWrapper(result, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }


   /**
    * Follows the same header, parse, call and format sequence as the serialized enumAgendaIds, but
    * writes a single RecurrencePattern with formatRecord.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult getRecurrencePattern(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RecurrencePattern inRecord = new RecurrencePattern();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // The cast holds because the typed method wraps the RecurrencePattern that the delegate
         // returned.
         RecurrencePattern outRecord = (RecurrencePattern)getRecurrencePattern(inRecord, FndContext.getCurrentContext())
               .getResult();
         outBody.value = FndRecordFormat.formatRecord(outRecord, FndRecordFormat.RESPONSE);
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
    * REQUIRED joins the caller's transaction or starts a new one, so the delegate's changes and
    * the rollback on failure both apply to a transaction that is known to exist.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper prepareRecurrencePattern(RecurrencePattern inRecord, FndContext ctx)
         throws IfsException
   {
      try
      {
         beforeCall(inRecord, "prepareRecurrencePattern", ctx);
         // The delegate's result is not used. Whatever it changes on inRecord is what the caller
         // gets back, which matches the IN_OUT direction declared for PrepareRecurrencePattern in
         // initMetaCache.
         implementation.prepareRecurrencePattern(inRecord);
         afterCall(inRecord);
         // The same object that came in is wrapped and returned, so for the serialized caller it
         // is the record parsed from inBody.
         return new FndRecordResultWrapper(inRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }


   /**
    * REQUIRED is declared here as well, so a transaction is already in place before the typed
    * overload is called on this instance.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult prepareRecurrencePattern(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RecurrencePattern inRecord = new RecurrencePattern();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // The cast yields the same RecurrencePattern that was parsed from inBody a line earlier,
         // now carrying the delegate's changes.
         RecurrencePattern outRecord = (RecurrencePattern)prepareRecurrencePattern(inRecord,
               FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatRecord(outRecord, FndRecordFormat.RESPONSE);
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
    * Takes an FndQueryRecord, which holds a RecurrencePattern template and a condition, and
    * returns the matching patterns as a RecurrencePatternArray.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper queryRecurrencePattern(FndQueryRecord inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "queryRecurrencePattern", ctx);
         // The delegate receives the whole query record, including the condition, and the
         // resulting array is wrapped, not the query record.
         RecurrencePatternArray result = implementation.queryRecurrencePattern(inRecord);
         afterCall(result);
         return new FndArrayResultWrapper(result, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }


   /**
    * The serialized query differs from the other serialized operations in two ways: it parses into
    * an FndQueryRecord and it formats the response from both the query record and the result.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult queryRecurrencePattern(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         // Built around an empty RecurrencePattern, which is the view type that both the parsed
         // request and the result rows use.
         FndQueryRecord inRecord = new FndQueryRecord(new RecurrencePattern());
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // The query runs while the condition is still intact. The condition is changed only after
         // the results are back.
         RecurrencePatternArray outRecord = (RecurrencePatternArray)queryRecurrencePattern(inRecord,
               FndContext.getCurrentContext()).getResult();
         // Marking the condition non-existent comes after the query and before formatting. Moving
         // this line above the query call would change what the delegate receives.
         inRecord.condition.setNonExistent();
         // formatQueryRecord takes the query record together with the result array. The other
         // operations format only their output.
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
    * Like prepare, this returns inRecord after the delegate has worked on it, under REQUIRED. A
    * failing save is therefore rolled back before the IfsException reaches the caller.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper saveRecurrencePattern(RecurrencePattern inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "saveRecurrencePattern", ctx);
         // No return value is taken from the delegate. Its effect reaches the caller only through
         // the state of inRecord.
         implementation.saveRecurrencePattern(inRecord);
         afterCall(inRecord);
         return new FndRecordResultWrapper(inRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }


   /**
    * Serialized save, where the response body is the formatted form of the same record that was
    * parsed from the request.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult saveRecurrencePattern(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RecurrencePattern inRecord = new RecurrencePattern();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // The cast returns the parsed inRecord itself, because the typed save wraps its argument.
         RecurrencePattern outRecord = (RecurrencePattern)saveRecurrencePattern(inRecord,
               FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatRecord(outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         // On failure, outBody has not been set by this method, and abort records the exception
         // against the original request body.
         abort(result, inBody, e);
      }
      formatResponse(result);
      return result;
   }


   /**
    * Builds metadata for six handlers in sequence. Each FndHandlerMeta is passed to the
    * FndOperationMeta objects created after it, and each operation is passed to the
    * FndParameterMeta objects that follow it. Statement order therefore decides which handler an
    * operation belongs to, and moving a block past a handler assignment attaches it to a different
    * handler. param is never read, and the other locals are only handed on as constructor
    * arguments.
    */
   public static void initMetaCache()
   {
      // The fifth and sixth arguments vary between handlers, as either BROWSE or EDIT, and either
      // UNSUPPORTED or null. The remaining arguments are the same for all six handlers.
      FndHandlerMeta handler = new FndHandlerMeta("ApplicationQueueAdminHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", "UNSUPPORTED", null, null);
      // Operations built with a null return parameter declare their data only through the
      // FndParameterMeta objects attached to them, such as the IN_OUT Message below.
      FndOperationMeta operation = new FndOperationMeta(handler, "CancelMessage", null, null, null);
      // The constructor is given the operation it belongs to, the parameter name, its kind, its
      // direction and the view meta, followed by two flags.
      FndParameterMeta param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "ChangeQueue", null, null, null);
      // Differs from the other Message parameters in this handler only in the first flag, which is
      // true here and false for CancelMessage, RerouteMessage, RerunMessage, RestartMessage,
      // ResumeMessage and SuspendMessage.
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, true, false);

      // This six-argument form takes a view meta from ConnectAdministrationViews, and no separate
      // parameter objects are created for such operations here.
      operation = new FndOperationMeta(handler, "ExportMessage", null, null, null, ConnectAdministrationViews.V1.viewMeta);

      // In return parameters the first flag is false for the Get operations and true for the
      // Query, Enum, List and Export operations. This matches getRecurrencePattern returning one
      // record while queryRecurrencePattern and enumAgendaIds return arrays.
      FndParameterMeta returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW,
            ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetApplicationMessage", returnParam, null, null);
      param = new FndParameterMeta(operation, "ApplicationMessage", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "ImportMessage", null, null, null, ConnectAdministrationViews.V2.viewMeta);

      // The only six-argument operation that also calls setReturnsArray(true). The value returned
      // by that call is what is stored in operation.
      operation = new FndOperationMeta(handler, "ImportOldMessages", null, null, null, ConnectAdministrationViews.V3.viewMeta).setReturnsArray(true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageQueue.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "ListMessageQueues", returnParam, null, null);
      // Condition inputs pass null instead of a view meta and set the last flag to true. Every
      // Query operation in this method and ListMessageQueues use this shape.
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ApplicationMessage.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryApplicationMessage", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      operation = new FndOperationMeta(handler, "RerouteMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "RerunMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "RestartMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "ResumeMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "SuspendMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);

      // From here on, operations belong to BackgroundJobAdminHandler. Because the handler local is
      // replaced, ApplicationQueueAdminHandler receives no further operations.
      handler = new FndHandlerMeta("BackgroundJobAdminHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "EDIT", "UNSUPPORTED", null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      // Most Enum operations in this method take one IN ConnectEnumView parameter and return a
      // ConnectEnumView array.
      operation = new FndOperationMeta(handler, "EnumBatchQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumInterfaces", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumJobTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      // EnumLogicalPrinters declares a return parameter but no input parameter, as do
      // ListAllLocales and ListLocales below.
      operation = new FndOperationMeta(handler, "EnumLogicalPrinters", returnParam, null, null);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumOperations", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundConnectivityBizApi", returnParam, null, null);
      param = new FndParameterMeta(operation, "NewParameter", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumSubSystems", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      // ExportJob, GetLogicalPrinterDesc, GetPrinterDescription, ImportJob and LogicalPrinterEnum
      // use the six-argument form with the views V4 to V8.
      operation = new FndOperationMeta(handler, "ExportJob", null, null, null, ConnectAdministrationViews.V4.viewMeta);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, BackgroundJob.viewMeta,
            false, false);
      operation = new FndOperationMeta(handler, "GetBackgroundJob", returnParam, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, BackgroundJob.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "GetLogicalPrinterDesc", null, null, null, ConnectAdministrationViews.V5.viewMeta);

      operation = new FndOperationMeta(handler, "GetPrinterDescription", null, null, null, ConnectAdministrationViews.V6.viewMeta);

      operation = new FndOperationMeta(handler, "ImportJob", null, null, null, ConnectAdministrationViews.V7.viewMeta);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, Locale.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "ListAllLocales", returnParam, null, null);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, Locale.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "ListLocales", returnParam, null, null);

      operation = new FndOperationMeta(handler, "LogicalPrinterEnum", null, null, null, ConnectAdministrationViews.V8.viewMeta);

      // The Prepare, Save, Start and Stop operations of this handler all take one IN_OUT
      // BackgroundJob parameter and declare no return parameter.
      operation = new FndOperationMeta(handler, "PrepareBackgroundJob", null, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, BackgroundJob.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryBackgroundJob", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      operation = new FndOperationMeta(handler, "SaveBackgroundJob", null, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "StartJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "StopJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);

      // MessageArchiveSearchHandler and MessageArchivingHandler both pass BROWSE and null as the
      // fifth and sixth arguments. Only the search handler also has Prepare and Save operations.
      handler = new FndHandlerMeta("MessageArchiveSearchHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchiveSearch.viewMeta,
            false, false);
      operation = new FndOperationMeta(handler, "GetMessageArchiveSearch", returnParam, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, MessageArchiveSearch.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "PrepareMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, MessageArchiveSearch.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchiveSearch.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryMessageArchiveSearch", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      operation = new FndOperationMeta(handler, "SaveMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, MessageArchiveSearch.viewMeta, false, false);

      // The archiving handler defines only a Get operation and a Query operation.
      handler = new FndHandlerMeta("MessageArchivingHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchive.viewMeta,
            false, false);
      operation = new FndOperationMeta(handler, "GetMessageArchive", returnParam, null, null);
      param = new FndParameterMeta(operation, "MessageArchive", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, MessageArchive.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchive.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryMessageArchive", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      // The routing handler has the largest block. EnumQueues and EnumSubSystems repeat names that
      // already exist under BackgroundJobAdminHandler, but here each is attached to this handler
      // object.
      handler = new FndHandlerMeta("MessageRoutingAdminHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "EDIT", "UNSUPPORTED", null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationAll", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationInbound", returnParam, null, null);
      // Unlike its All and Outbound siblings, this input uses the Condition shape, with a null
      // view meta and the last flag set to true.
      param = new FndParameterMeta(operation, "NewParameter", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationOutbound", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumConnectorSenders", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumContentSearchValues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumEncodings", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumEnvelopes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumInboundQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumInboundRouteTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumKeywords", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumLocationSearchValues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundRouteTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumReaderInstances", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumRouteAddresses", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumRouteConditions", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumSenderInstances", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumSubSystems", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "EnumTransformers", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      // ExportAddress, ExportCondition and TestRules return a generic FndRecordMeta named
      // FND_RECORD with the first flag true, not the meta of a view class.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"),
            true, false);
      operation = new FndOperationMeta(handler, "ExportAddress", returnParam, null, null);
      param = new FndParameterMeta(operation, "Address", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, RouteAddress.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"),
            true, false);
      operation = new FndOperationMeta(handler, "ExportCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, RouteCondition.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteAddress.viewMeta,
            false, false);
      operation = new FndOperationMeta(handler, "GetRouteAddress", returnParam, null, null);
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, RouteAddress.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteCondition.viewMeta,
            false, false);
      operation = new FndOperationMeta(handler, "GetRouteCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, RouteCondition.viewMeta, false, false);

      // The Import and Test operations of the routing handler use the six-argument form with the
      // views V9 to V14.
      operation = new FndOperationMeta(handler, "ImportAddress", null, null, null, ConnectAdministrationViews.V9.viewMeta);

      operation = new FndOperationMeta(handler, "ImportAddressRecord", null, null, null, ConnectAdministrationViews.V10.viewMeta);

      operation = new FndOperationMeta(handler, "ImportCondition", null, null, null, ConnectAdministrationViews.V11.viewMeta);

      operation = new FndOperationMeta(handler, "ImportConditionRecord", null, null, null, ConnectAdministrationViews.V12.viewMeta);

      operation = new FndOperationMeta(handler, "PrepareRouteAddress", null, null, null);
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RouteAddress.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "PrepareRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteAddress.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryRouteAddress", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteCondition.viewMeta,
            true, false);
      operation = new FndOperationMeta(handler, "QueryRouteCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      operation = new FndOperationMeta(handler, "SaveRouteAddress", null, null, null);
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RouteAddress.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "SaveRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);

      // SetRunnable takes a RouteCondition as an IN_OUT parameter named Condition, not the
      // null-meta Condition form that the Query operations use.
      operation = new FndOperationMeta(handler, "SetRunnable", null, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);

      operation = new FndOperationMeta(handler, "TestRouteAddress", null, null, null, ConnectAdministrationViews.V13.viewMeta);

      operation = new FndOperationMeta(handler, "TestRouteRule", null, null, null, ConnectAdministrationViews.V14.viewMeta);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"),
            true, false);
      operation = new FndOperationMeta(handler, "TestRules", returnParam, null, null);
      param = new FndParameterMeta(operation, "msg", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ApplicationMessage.viewMeta, false, false);

      // Metadata for this bean. The five operations match the operations array and the method
      // pairs above, and the handler name matches interfaceName.
      handler = new FndHandlerMeta("RecurrenceAgendaDefinitionHandler", "ConnectAdministration",
            FndHandlerMeta.Type.ACTIVITY, null, "EDIT", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta,
            true, false);
      // EnumAgendaIds takes a ConnectEnumView and returns an array of them, matching enumAgendaIds
      // returning a ConnectEnumViewArray.
      operation = new FndOperationMeta(handler, "EnumAgendaIds", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RecurrencePattern.viewMeta,
            false, false);
      // GetRecurrencePattern sets the first flag to false on its return parameter, matching the
      // single RecurrencePattern wrapped by getRecurrencePattern.
      operation = new FndOperationMeta(handler, "GetRecurrencePattern", returnParam, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, RecurrencePattern.viewMeta, false, false);

      // Prepare and Save declare no return parameter and one IN_OUT RecurrencePattern. This
      // matches the typed methods, which return the same record they received.
      operation = new FndOperationMeta(handler, "PrepareRecurrencePattern", null, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RecurrencePattern.viewMeta, false, false);

      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RecurrencePattern.viewMeta,
            true, false);
      // This Condition parameter corresponds to the FndQueryRecord that the serialized
      // queryRecurrencePattern builds and passes to the delegate.
      operation = new FndOperationMeta(handler, "QueryRecurrencePattern", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN, null, false, true);

      // Declared like PrepareRecurrencePattern. In the bean, however, save is a separate method
      // that names saveRecurrencePattern in its beforeCall call.
      operation = new FndOperationMeta(handler, "SaveRecurrencePattern", null, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW,
            FndParameterMeta.Direction.IN_OUT, RecurrencePattern.viewMeta, false, false);
   }

}
