/*
 * Exposes message-routing administration operations as a stateless EJB, with two public entry
 * points per operation: a typed method taking a record and an FndContext, and a byte-array method
 * for serialized calls. The byte-array method sets up the context from the header and parses the
 * body into a fresh record. It then calls its typed twin on this same instance and formats the
 * returned record or array back into the reply. The typed method brackets a call to the wrapper
 * held in implementation with the inherited beforeCall and afterCall hooks, and calls rollback
 * before rethrowing a framework exception. The static initMetaCache registers operation metadata
 * for this handler and for other ConnectAdministration handlers.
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
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressArray;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionArray;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndArray;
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
 * The container name matches the interfaceName set in initialize and the
 * MessageRoutingAdminHandler entry built in initMetaCache, so keep all three in step when
 * renaming. Because the bean is stateless, pooled instances serve any caller. Its own fields are
 * the wrapper and the injected beans, all set before the first call, and none of the methods below
 * reassigns them.
 */
@Stateless(name = "MessageRoutingAdminHandler")
public class MessageRoutingAdminHandlerBean extends FndActivityBean implements MessageRoutingAdminHandlerLocal
{
   /**
    * Names of the 38 operations this bean serves, in alphabetical order and spelled exactly as the
    * method names and the operation strings passed to beforeCall. initMetaCache registers the same
    * 38 in the same order with a capital first letter. Each entry has a typed and a byte-array
    * overload below, so adding an operation means adding both methods, an entry here and its
    * metadata.
    */
   private static final String[] operations = 
      { 
         "enumBizapiInterfaceOperationAll",
         "enumBizapiInterfaceOperationInbound",
         "enumBizapiInterfaceOperationOutbound",
         "enumConnectorSenders",
         "enumContentSearchValues",
         "enumEncodings",
         "enumEnvelopes",
         "enumInboundQueues",
         "enumInboundRouteTypes",
         "enumKeywords",
         "enumLocationSearchValues",
         "enumOutboundQueues",
         "enumOutboundRouteTypes",
         "enumQueues",
         "enumReaderInstances",
         "enumRouteAddresses",
         "enumRouteConditions",
         "enumSenderInstances",
         "enumSubSystems",
         "enumTransformers",
         "exportAddress",
         "exportCondition",
         "getRouteAddress",
         "getRouteCondition",
         "importAddress",
         "importAddressRecord",
         "importCondition",
         "importConditionRecord",
         "prepareRouteAddress",
         "prepareRouteCondition",
         "queryRouteAddress",
         "queryRouteCondition",
         "saveRouteAddress",
         "saveRouteCondition",
         "setRunnable",
         "testRouteAddress",
         "testRouteRule",
         "testRules" 
      };
   
   /**
    * Every typed method forwards its work to this object. It is created in initialize rather than
    * injected, so each pooled bean instance holds its own wrapper for its whole life.
    */
   private MessageRoutingAdminHandler implementation;
   
   @PostConstruct
   private void initialize()
   {
      this.interfaceName = "MessageRoutingAdminHandler";
      this.isActivity = true;
      // The field's declared type is MessageRoutingAdminHandler, so the typed methods reach the
      // wrapper only through that type's methods.
      implementation = new MessageRoutingAdminHandlerWrapper();
      // Each registration pairs a bean class with the injected local reference to that bean.
      // Within this class the four injected fields are used only in these calls.
      this.addReferencedBean(ConnectAdministrationUtilBean.class, connectAdministrationUtil);
      this.addReferencedBean(ApplicationMessagingUtilHandlerBean.class, applicationMessagingUtilHandler);
      this.addReferencedBean(ApplicationMonitoringHandlerBean.class, applicationMonitoringHandler);
      this.addReferencedBean(ConnectivityUtilHandlerBean.class, connectivityUtilHandler);
   }
   
   /**
    * Hands back the shared static array, so every instance of the bean reports the same 38 names
    * in the same order.
    */
   public String[] getOperations()
   {
      return operations;
   }
   
   /**
    * Resolved by the container from the mapped name before initialize runs, and then passed to
    * addReferencedBean keyed by ConnectAdministrationUtilBean.
    */
   @EJB(mappedName="ifsapp/ConnectAdministrationUtil/local")
   private ConnectAdministrationUtilLocal connectAdministrationUtil;
   
   /**
    * Injected the same way, and registered in initialize under
    * ApplicationMessagingUtilHandlerBean.
    */
   @EJB(mappedName="ifsapp/ApplicationMessagingUtilHandler/local")
   private ApplicationMessagingUtilHandlerLocal applicationMessagingUtilHandler;
   
   /**
    * Injected the same way, and registered in initialize under ApplicationMonitoringHandlerBean.
    */
   @EJB(mappedName="ifsapp/ApplicationMonitoringHandler/local")
   private ApplicationMonitoringHandlerLocal applicationMonitoringHandler;
   
   /**
    * Injected the same way, and registered in initialize under ConnectivityUtilHandlerBean.
    */
   @EJB(mappedName="ifsapp/ConnectivityUtilHandler/local")
   private ConnectivityUtilHandlerLocal connectivityUtilHandler;
   
   /**
    * Typed entry that takes a ConnectEnumView as the filter and returns the wrapper's
    * ConnectEnumViewArray, wrapped with the current context. SUPPORTS makes it join a caller's
    * transaction when one exists and otherwise run without one. The typed methods below follow the
    * same order: beforeCall with the operation name, the wrapper call, afterCall on the value to
    * be returned, then wrapping. Later comments note only where a method departs from this.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumBizapiInterfaceOperationAll(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         // The operation string uses the same spelling as its entry in operations. beforeCall
         // receives the input record and the caller's ctx before the wrapper is touched.
         beforeCall(inRecord, "enumBizapiInterfaceOperationAll", ctx);
         // The array the wrapper returns is both what afterCall inspects and what the caller gets
         // inside the wrapper object.
         ConnectEnumViewArray result = implementation.enumBizapiInterfaceOperationAll(inRecord);
         // Reached only when the wrapper returned normally; a throw jumps straight to the catch,
         // so afterCall never sees a failed call.
         afterCall(result);
         // Wrapped with FndContext.getCurrentContext() rather than the ctx parameter, so the
         // result carries the context that is current once afterCall has run.
         return new FndArrayResultWrapper(result, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         // Only the framework's checked exception type reaches this rollback; unchecked exceptions
         // leave the method without it.
         rollback();
         // Rethrown unchanged after rollback, so the caller still sees the original exception and
         // its message.
         throw e;
      }
   }
   
   /**
    * Serialized entry for the same operation: the header carries the context and the body carries
    * the request record. An IfsException thrown inside the try does not escape. It is recorded
    * into the result by abort, and formatResponse runs on both paths, so for that exception type
    * the caller gets a result object instead of a throw.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumBizapiInterfaceOperationAll(byte[] inHeader, byte[] inBody)
   {
      // Created before the try so that abort has an object to fill when parsing or the call fails.
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         // Handles the header first, so every later FndContext.getCurrentContext() call in this
         // method reads the context current after this step.
         initContext(inHeader);
         // Holder whose value receives the formatted reply bytes. It is attached to the result
         // only when the whole try block succeeds.
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         // A fresh, empty ConnectEnumView is the target that the body is parsed into.
         ConnectEnumView inRecord = new ConnectEnumView();
         // The body is parsed in REQUEST mode, and the reply is formatted in RESPONSE mode further
         // down.
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         // Calls the typed overload directly on this instance, not through the container, so the
         // typed method's own transaction attribute is not applied again and this method's
         // attribute governs the call. The cast holds because the typed overload wraps a
         // ConnectEnumViewArray.
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumBizapiInterfaceOperationAll(inRecord, FndContext.getCurrentContext()).getResult();
         // Only the array is formatted; unlike the Inbound variant, no query record is sent back
         // with it.
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         // abort receives the result, the raw body and the exception. If initContext or
         // parseRecord throws, control arrives here without the typed method's rollback having
         // run.
         abort(result, inBody, e);
      }
      // Sits outside the try, so it runs after success and after abort alike.
      formatResponse(result);
      return result;
   }
   
   /**
    * Unlike its All and Outbound siblings, this method takes an FndQueryRecord rather than a bare
    * ConnectEnumView, so the caller can send a query condition. initMetaCache registers its input
    * with no view meta and the second flag set, the same shape used for the Condition inputs of
    * the query operations.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumBizapiInterfaceOperationInbound(FndQueryRecord inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumBizapiInterfaceOperationInbound", ctx);
         // The whole query record, condition included, goes to the wrapper.
         ConnectEnumViewArray result = implementation.enumBizapiInterfaceOperationInbound(inRecord);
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
    * Wraps an empty ConnectEnumView in a query record before parsing, so the body is read as a
    * query over that view, not as a plain filter record.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumBizapiInterfaceOperationInbound(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         FndQueryRecord inRecord = new FndQueryRecord(new ConnectEnumView());
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumBizapiInterfaceOperationInbound(inRecord, FndContext.getCurrentContext()).getResult();
         // The condition is marked non-existent only after the typed call has used it, so that it
         // is not treated as present when the query record is formatted into the reply.
         inRecord.condition.setNonExistent();
         // formatQueryRecord writes the query record and the result array into one reply, unlike
         // the formatArray used by the other enum methods.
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
    * Same shape as the All variant: a plain ConnectEnumView filter goes in and a
    * ConnectEnumViewArray comes out, and no transaction of its own is started.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumBizapiInterfaceOperationOutbound(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumBizapiInterfaceOperationOutbound", ctx);
         ConnectEnumViewArray result = implementation.enumBizapiInterfaceOperationOutbound(inRecord);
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
    * Parses into a bare ConnectEnumView rather than a query record, so the reply is the formatted
    * array alone.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumBizapiInterfaceOperationOutbound(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumBizapiInterfaceOperationOutbound(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * The filter ConnectEnumView reaches the wrapper's enumConnectorSenders unchanged by this
    * class, and the rows come back as a ConnectEnumViewArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumConnectorSenders(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumConnectorSenders", ctx);
         ConnectEnumViewArray result = implementation.enumConnectorSenders(inRecord);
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
    * Byte-level twin of enumConnectorSenders. The body is read as a single ConnectEnumView and the
    * reply is the array alone, written by formatArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumConnectorSenders(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumConnectorSenders(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Returns content search values in the ConnectEnumViewArray shape that every enum method here
    * except the Inbound one shares. initMetaCache registers it as EnumContentSearchValues with an
    * EnumerationView input.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumContentSearchValues(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumContentSearchValues", ctx);
         ConnectEnumViewArray result = implementation.enumContentSearchValues(inRecord);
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
    * Context from the header, filter from the body, then the typed call. An IfsException from any
    * of these steps ends in abort rather than a throw to the remote caller.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumContentSearchValues(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumContentSearchValues(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Between the hooks this method does nothing but call the wrapper, so any filtering by the
    * input view happens inside the wrapper's enumEncodings.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumEncodings(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumEncodings", ctx);
         ConnectEnumViewArray result = implementation.enumEncodings(inRecord);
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
    * The cast to ConnectEnumViewArray holds because the typed overload wraps exactly what the
    * wrapper's enumEncodings returns.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumEncodings(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumEncodings(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * A failure in the wrapper's enumEnvelopes reaches the catch before afterCall, so afterCall
    * sees only a completed envelope list.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumEnvelopes(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumEnvelopes", ctx);
         ConnectEnumViewArray result = implementation.enumEnvelopes(inRecord);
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
    * formatResponse is called on the result whether outBody was set or abort ran, so it sees
    * either a filled outBody or whatever abort left in the result.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumEnvelopes(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumEnvelopes(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Inbound counterpart of enumOutboundQueues; enumQueues is a third queue listing with no
    * direction in its name. All three take a ConnectEnumView and return a ConnectEnumViewArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumInboundQueues(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumInboundQueues", ctx);
         ConnectEnumViewArray result = implementation.enumInboundQueues(inRecord);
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
    * Serialized form of enumInboundQueues, with the same parse, call and formatArray steps as the
    * outbound queue listing.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumInboundQueues(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumInboundQueues(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Route types for the inbound direction. enumOutboundRouteTypes serves the outbound side, and
    * this class handles the two identically.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumInboundRouteTypes(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumInboundRouteTypes", ctx);
         ConnectEnumViewArray result = implementation.enumInboundRouteTypes(inRecord);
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
    * Parses the filter, delegates to the typed enumInboundRouteTypes, and formats the returned
    * rows as the reply.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumInboundRouteTypes(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumInboundRouteTypes(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Keyword enumeration: the operation name enumKeywords goes to beforeCall and the filter goes
    * to the wrapper's enumKeywords.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumKeywords(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumKeywords", ctx);
         ConnectEnumViewArray result = implementation.enumKeywords(inRecord);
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
    * Byte-level entry for enumKeywords. A parse failure on the body is handled by abort just like
    * a failure inside the wrapper.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumKeywords(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumKeywords(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Location search values, the counterpart of enumContentSearchValues; both return
    * ConnectEnumViewArray rows for a ConnectEnumView filter.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumLocationSearchValues(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumLocationSearchValues", ctx);
         ConnectEnumViewArray result = implementation.enumLocationSearchValues(inRecord);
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
    * Serialized enumLocationSearchValues, which reads one ConnectEnumView from the body and
    * replies with the formatted array.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumLocationSearchValues(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumLocationSearchValues(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Outbound queue listing. Its handling here is identical to enumInboundQueues except for the
    * wrapper method called and the operation name passed to beforeCall.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumOutboundQueues(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumOutboundQueues", ctx);
         ConnectEnumViewArray result = implementation.enumOutboundQueues(inRecord);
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
    * The typed enumOutboundQueues runs under this method's SUPPORTS attribute, because the call
    * does not pass back through the container.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumOutboundQueues(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumOutboundQueues(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Outbound route types, the counterpart of enumInboundRouteTypes, with the same filter and
    * result types.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumOutboundRouteTypes(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumOutboundRouteTypes", ctx);
         ConnectEnumViewArray result = implementation.enumOutboundRouteTypes(inRecord);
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
    * Reads the filter from the body and formats the outbound route type rows with formatArray in
    * RESPONSE mode.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumOutboundRouteTypes(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumOutboundRouteTypes(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Queue listing without a direction. BackgroundJobAdminHandler also registers an EnumQueues
    * operation in initMetaCache, but this method serves the one registered under
    * MessageRoutingAdminHandler.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumQueues(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumQueues", ctx);
         ConnectEnumViewArray result = implementation.enumQueues(inRecord);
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
    * Byte-level enumQueues: header to context, body to ConnectEnumView, then the typed call and
    * formatArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumQueues(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumQueues(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Reader instances, paired with enumSenderInstances below; both hand a ConnectEnumView filter
    * to the wrapper and return its rows.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumReaderInstances(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumReaderInstances", ctx);
         ConnectEnumViewArray result = implementation.enumReaderInstances(inRecord);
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
    * The reply for enumReaderInstances is set on the result only after formatting succeeds, so a
    * failed call leaves outBody unset before abort.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumReaderInstances(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumReaderInstances(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Lists route addresses as ConnectEnumView rows rather than the full RouteAddress records that
    * queryRouteAddress returns.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumRouteAddresses(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumRouteAddresses", ctx);
         ConnectEnumViewArray result = implementation.enumRouteAddresses(inRecord);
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
    * Serialized enumRouteAddresses, replying with ConnectEnumView rows and not with RouteAddress
    * records.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumRouteAddresses(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumRouteAddresses(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Lists route conditions as ConnectEnumView rows; queryRouteCondition returns full
    * RouteCondition records instead.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumRouteConditions(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumRouteConditions", ctx);
         ConnectEnumViewArray result = implementation.enumRouteConditions(inRecord);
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
    * Serialized enumRouteConditions; the filter record is parsed fresh for each call and not kept
    * on the bean.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumRouteConditions(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumRouteConditions(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Sender instances, handled exactly like enumReaderInstances apart from the wrapper method
    * called.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumSenderInstances(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumSenderInstances", ctx);
         ConnectEnumViewArray result = implementation.enumSenderInstances(inRecord);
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
    * Byte-level enumSenderInstances, with the same REQUEST parse and RESPONSE format pair as the
    * other enum entries.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumSenderInstances(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumSenderInstances(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Subsystem listing. An EnumSubSystems operation is also registered for
    * BackgroundJobAdminHandler, where its input is named EnumView rather than EnumerationView.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumSubSystems(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumSubSystems", ctx);
         ConnectEnumViewArray result = implementation.enumSubSystems(inRecord);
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
    * Serialized enumSubSystems; the cast matches the ConnectEnumViewArray the typed method wraps.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumSubSystems(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumSubSystems(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Last of the enum operations. The export, get and import methods after it work on route
    * addresses and conditions rather than on enumeration rows.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper enumTransformers(ConnectEnumView inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "enumTransformers", ctx);
         ConnectEnumViewArray result = implementation.enumTransformers(inRecord);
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
    * Byte-level enumTransformers, reading one ConnectEnumView and replying with the formatted
    * array of transformer rows.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult enumTransformers(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectEnumView inRecord = new ConnectEnumView();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectEnumViewArray outRecord = (ConnectEnumViewArray)enumTransformers(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Takes a RouteAddress and returns a generic FndArray rather than a typed array. The metadata
    * registers its return against a plain FND_RECORD record meta, so the element type is not fixed
    * by this class.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper exportAddress(RouteAddress inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "exportAddress", ctx);
         FndArray result = implementation.exportAddress(inRecord);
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
    * The body is parsed as a RouteAddress, and the FndArray that comes back is formatted as it is,
    * so its element records decide what the reply contains.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult exportAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteAddress inRecord = new RouteAddress();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         FndArray outRecord = (FndArray)exportAddress(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Condition counterpart of exportAddress: a RouteCondition goes in and an untyped FndArray
    * comes back from the wrapper.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper exportCondition(RouteCondition inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "exportCondition", ctx);
         FndArray result = implementation.exportCondition(inRecord);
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
    * Parses a RouteCondition and formats the untyped array returned by the typed exportCondition.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult exportCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteCondition inRecord = new RouteCondition();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         FndArray outRecord = (FndArray)exportCondition(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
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
    * Returns the record the wrapper gives back rather than the input. By contrast,
    * prepareRouteAddress returns its input after the wrapper has filled it. The result is wrapped
    * as a single record, not an array.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper getRouteAddress(RouteAddress inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "getRouteAddress", ctx);
         RouteAddress result = implementation.getRouteAddress(inRecord);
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
    * Uses formatRecord, since one RouteAddress comes back rather than a list.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult getRouteAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteAddress inRecord = new RouteAddress();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteAddress outRecord = (RouteAddress)getRouteAddress(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Same flow as getRouteAddress for a RouteCondition: the wrapper's returned record, not the
    * input, is what goes through afterCall and to the caller.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper getRouteCondition(RouteCondition inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "getRouteCondition", ctx);
         RouteCondition result = implementation.getRouteCondition(inRecord);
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
    * Parses a RouteCondition key record and formats the single RouteCondition returned.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult getRouteCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteCondition inRecord = new RouteCondition();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteCondition outRecord = (RouteCondition)getRouteCondition(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Takes the address value out of the V9 input view and hands that plain value to the wrapper.
    * It returns a new V9 whose result holds the imported RouteAddress. REQUIRED means it joins the
    * caller's transaction or starts one when there is none.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper importAddress(ConnectAdministrationViews.V9 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "importAddress", ctx);
         // A new V9 is built for the reply instead of reusing the input view; only its result is
         // filled by this method.
         ConnectAdministrationViews.V9 outRecord = new ConnectAdministrationViews.V9();
         // The value goes to the wrapper as it is; this method adds no check for an unset address
         // field.
         RouteAddress result = implementation.importAddress(inRecord.address.getValue());
         // The imported record is added to the reply view's result, the only field of the reply
         // that this method sets.
         outRecord.result.add(result);
         // afterCall gets the reply view, not the bare RouteAddress.
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Parses the body into an empty V9 and formats the V9 returned by the typed call, whose result
    * carries the imported address.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult importAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V9 inRecord = new ConnectAdministrationViews.V9();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V9 outRecord = (ConnectAdministrationViews.V9)importAddress(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Same flow as importAddress, but through V10 and the wrapper's importAddressRecord. Here too
    * the input view exposes an address field and the reply view a result that takes a
    * RouteAddress.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper importAddressRecord(ConnectAdministrationViews.V10 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "importAddressRecord", ctx);
         ConnectAdministrationViews.V10 outRecord = new ConnectAdministrationViews.V10();
         RouteAddress result = implementation.importAddressRecord(inRecord.address.getValue());
         outRecord.result.add(result);
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Byte-level importAddressRecord under REQUIRED, parsing into V10 and replying with the V10
    * built by the typed method.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult importAddressRecord(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V10 inRecord = new ConnectAdministrationViews.V10();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V10 outRecord = (ConnectAdministrationViews.V10)importAddressRecord(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Condition counterpart of importAddress: it reads the condition field of a V11 and returns a
    * new V11 whose result holds the imported RouteCondition.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper importCondition(ConnectAdministrationViews.V11 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "importCondition", ctx);
         ConnectAdministrationViews.V11 outRecord = new ConnectAdministrationViews.V11();
         RouteCondition result = implementation.importCondition(inRecord.condition.getValue());
         outRecord.result.add(result);
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Parses the body into V11, runs the typed import inside a required transaction, and formats
    * the reply view.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult importCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V11 inRecord = new ConnectAdministrationViews.V11();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V11 outRecord = (ConnectAdministrationViews.V11)importCondition(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Same shape as importCondition but through V12 and the wrapper's importConditionRecord, with
    * the RouteCondition placed in the reply's result.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper importConditionRecord(ConnectAdministrationViews.V12 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "importConditionRecord", ctx);
         ConnectAdministrationViews.V12 outRecord = new ConnectAdministrationViews.V12();
         RouteCondition result = implementation.importConditionRecord(inRecord.condition.getValue());
         outRecord.result.add(result);
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Byte-level importConditionRecord, which parses V12 and formats the V12 returned.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult importConditionRecord(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V12 inRecord = new ConnectAdministrationViews.V12();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V12 outRecord = (ConnectAdministrationViews.V12)importConditionRecord(inRecord, FndContext.getCurrentContext()).getResult();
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
    * The wrapper works on the given RouteAddress in place and no value is taken back from it. The
    * same instance is then passed to afterCall and returned, which matches its IN_OUT registration
    * in initMetaCache.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper prepareRouteAddress(RouteAddress inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "prepareRouteAddress", ctx);
         // The result is whatever the wrapper left in inRecord.
         implementation.prepareRouteAddress(inRecord);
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
    * The parsed record is the one sent back, so fields the body set and the wrapper left alone
    * return as they were sent.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult prepareRouteAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteAddress inRecord = new RouteAddress();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteAddress outRecord = (RouteAddress)prepareRouteAddress(inRecord, FndContext.getCurrentContext()).getResult();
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
    * RouteCondition counterpart of prepareRouteAddress, which also returns the input instance
    * after the wrapper has worked on it, under REQUIRED.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper prepareRouteCondition(RouteCondition inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "prepareRouteCondition", ctx);
         implementation.prepareRouteCondition(inRecord);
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
    * Parses a RouteCondition, lets the typed prepare fill it, and formats that same record.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult prepareRouteCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteCondition inRecord = new RouteCondition();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteCondition outRecord = (RouteCondition)prepareRouteCondition(inRecord, FndContext.getCurrentContext()).getResult();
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
    * The FndQueryRecord wraps a RouteAddress view plus a condition, and the wrapper returns the
    * matching records as a RouteAddressArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper queryRouteAddress(FndQueryRecord inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "queryRouteAddress", ctx);
         RouteAddressArray result = implementation.queryRouteAddress(inRecord);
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
    * Same query handling as the inbound enum variant: parse into a query record over an empty
    * RouteAddress, clear the condition after the call, then format the query and the rows
    * together.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult queryRouteAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         FndQueryRecord inRecord = new FndQueryRecord(new RouteAddress());
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteAddressArray outRecord = (RouteAddressArray)queryRouteAddress(inRecord, FndContext.getCurrentContext()).getResult();
         // Done only after the typed call has returned, because the condition is part of what the
         // wrapper receives.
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
    * The query record wraps a RouteCondition view and a condition, and the matches come back as a
    * RouteConditionArray.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndArrayResultWrapper queryRouteCondition(FndQueryRecord inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "queryRouteCondition", ctx);
         RouteConditionArray result = implementation.queryRouteCondition(inRecord);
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
    * Parses a query over an empty RouteCondition and replies with the query record and the rows
    * found through formatQueryRecord.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult queryRouteCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         FndQueryRecord inRecord = new FndQueryRecord(new RouteCondition());
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteConditionArray outRecord = (RouteConditionArray)queryRouteCondition(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Passes the record to the wrapper's saveRouteAddress and returns the same instance, so
    * whatever the wrapper wrote into it reaches the caller. REQUIRED gives the save a transaction
    * even when the caller has none.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper saveRouteAddress(RouteAddress inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "saveRouteAddress", ctx);
         implementation.saveRouteAddress(inRecord);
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
    * Parses a RouteAddress, saves it through the typed method, and formats the instance that was
    * saved.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult saveRouteAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteAddress inRecord = new RouteAddress();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteAddress outRecord = (RouteAddress)saveRouteAddress(inRecord, FndContext.getCurrentContext()).getResult();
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
    * RouteCondition counterpart of saveRouteAddress: an in-place call under REQUIRED, returning
    * the input instance.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper saveRouteCondition(RouteCondition inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "saveRouteCondition", ctx);
         implementation.saveRouteCondition(inRecord);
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
    * Byte-level saveRouteCondition, replying with the same record that the body was parsed into.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult saveRouteCondition(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteCondition inRecord = new RouteCondition();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteCondition outRecord = (RouteCondition)saveRouteCondition(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Takes a RouteCondition rather than a dedicated view and returns that same instance after the
    * wrapper's setRunnable, under REQUIRED like the save methods. Its metadata names the parameter
    * Condition, not RouteCondition as the other condition operations do.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndRecordResultWrapper setRunnable(RouteCondition inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "setRunnable", ctx);
         implementation.setRunnable(inRecord);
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
    * Parses a RouteCondition and formats it after the typed setRunnable has run on it.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult setRunnable(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         RouteCondition inRecord = new RouteCondition();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         RouteCondition outRecord = (RouteCondition)setRunnable(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Takes a V13 holding both an address record and a message record and passes both to the
    * wrapper. The reply V13 carries only the message record, so whatever the wrapper did to that
    * record is what the caller sees. Unlike testRules it is SUPPORTS, so it starts no transaction
    * of its own.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper testRouteAddress(ConnectAdministrationViews.V13 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "testRouteAddress", ctx);
         ConnectAdministrationViews.V13 outRecord = new ConnectAdministrationViews.V13();
         // These fields are read with getRecord, whereas the import methods read theirs with
         // getValue.
         implementation.testRouteAddress(inRecord.address.getRecord(), inRecord.message.getRecord());
         // Only the message record goes into the reply; the address stays out of it.
         outRecord.message.setRecord(inRecord.message.getRecord());
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Parses the body into V13 and formats the reply view, which carries back the message record
    * after the test.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult testRouteAddress(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V13 inRecord = new ConnectAdministrationViews.V13();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V13 outRecord = (ConnectAdministrationViews.V13)testRouteAddress(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Reads three values from V14, namely routeId, file and filePath, and stores the wrapper's
    * string answer in the reply's result field, the only field this method sets.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndRecordResultWrapper testRouteRule(ConnectAdministrationViews.V14 inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "testRouteRule", ctx);
         ConnectAdministrationViews.V14 outRecord = new ConnectAdministrationViews.V14();
         // The three values go to the wrapper in this order; no check for unset fields is made
         // here.
         String result = implementation.testRouteRule(inRecord.routeId.getValue(), inRecord.file.getValue(), inRecord.filePath.getValue());
         outRecord.result.setValue(result);
         afterCall(outRecord);
         return new FndRecordResultWrapper(outRecord, FndContext.getCurrentContext());
      }
      catch (IfsException e)
      {
         rollback();
         throw e;
      }
   }
   
   /**
    * Byte-level testRouteRule, which parses V14 and formats the V14 that holds the result string.
    */
   @TransactionAttribute(TransactionAttributeType.SUPPORTS)
   public FndInvocationResult testRouteRule(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ConnectAdministrationViews.V14 inRecord = new ConnectAdministrationViews.V14();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         ConnectAdministrationViews.V14 outRecord = (ConnectAdministrationViews.V14)testRouteRule(inRecord, FndContext.getCurrentContext()).getResult();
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
    * Passes a full ApplicationMessage to the wrapper and returns a generic FndArray, registered as
    * an array of FND_RECORD records with the parameter name msg. Unlike the other two test
    * operations it is REQUIRED, so it runs inside a transaction and joins the caller's when there
    * is one.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndArrayResultWrapper testRules(ApplicationMessage inRecord, FndContext ctx) throws IfsException
   {
      try
      {
         beforeCall(inRecord, "testRules", ctx);
         FndArray result = implementation.testRules(inRecord);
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
    * Parses the body straight into an ApplicationMessage and formats whatever array comes back.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public FndInvocationResult testRules(byte[] inHeader, byte[] inBody)
   {
      FndInvocationResult result = new FndInvocationResult();
      try
      {
         initContext(inHeader);
         FndSkeletonParameter outBody = new FndSkeletonParameter();
         ApplicationMessage inRecord = new ApplicationMessage();
         FndRecordFormat.parseRecord(inBody, inRecord, FndRecordFormat.REQUEST);
         FndArray outRecord = (FndArray)testRules(inRecord, FndContext.getCurrentContext()).getResult();
         outBody.value = FndRecordFormat.formatArray(outRecord, FndRecordFormat.RESPONSE);
         result.setOutBody(outBody);
      }
      catch (IfsException e)
      {
         abort(result, inBody, e);
      }
      formatResponse(result);
      return result;
   }
   
   // Registers handler, operation and parameter metadata of the ConnectAdministration component.
   public static void initMetaCache()
   {
      // Each FndHandlerMeta starts a new handler, and every FndOperationMeta built after it, up to
      // the next handler, receives that handler in its constructor. The local variables are reused
      // throughout, so the order of statements alone decides which handler an operation and which
      // operation a parameter belongs to.
      FndHandlerMeta handler = new FndHandlerMeta("ApplicationQueueAdminHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", "UNSUPPORTED", null, null);
      // An operation with no return parameter passes null right after its name;
      // GetApplicationMessage below shows a return parameter in that position.
      FndOperationMeta operation = new FndOperationMeta(handler, "CancelMessage", null, null, null);
      // FndParameterMeta takes its owning operation first, so it has to follow the operation it
      // describes and come before the next operation is assigned.
      FndParameterMeta param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "ChangeQueue", null, null, null);
      // ChangeQueue's Message is the one Message parameter in this handler whose first flag is
      // true; the others pass false.
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, true, false);
      // Operations built with a trailing view meta, such as ExportMessage with V1, get no separate
      // parameter entries in this method; that view meta is their only argument description.
      operation = new FndOperationMeta(handler, "ExportMessage", null, null, null, ConnectAdministrationViews.V1.viewMeta);
      // A return parameter has no owner and no name and is created before the operation that takes
      // it. For a single record, as in GetApplicationMessage, the first flag is false.
      FndParameterMeta returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetApplicationMessage", returnParam, null, null);
      param = new FndParameterMeta(operation, "ApplicationMessage", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "ImportMessage", null, null, null, ConnectAdministrationViews.V2.viewMeta);
      // setReturnsArray(true) marks ImportOldMessages as returning an array, even though its shape
      // comes from V3 rather than from a return parameter.
      operation = new FndOperationMeta(handler, "ImportOldMessages", null, null, null, ConnectAdministrationViews.V3.viewMeta).setReturnsArray(true);
      // Return parameters of list, query, enum, export and TestRules operations pass true as the
      // first flag, as here for ListMessageQueues.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageQueue.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "ListMessageQueues", returnParam, null, null);
      // Parameters built with null view meta are exactly the ones with the second flag set; all
      // are query conditions, and EnumBizapiInterfaceOperationInbound's input is among them.
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ApplicationMessage.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryApplicationMessage", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      operation = new FndOperationMeta(handler, "RerouteMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "RerunMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "RestartMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "ResumeMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "SuspendMessage", null, null, null);
      param = new FndParameterMeta(operation, "Message", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, ApplicationMessage.viewMeta, false, false);
      // BackgroundJobAdminHandler starts here. Its entries use BackgroundJob and Locale, which
      // have no import and so resolve to classes in this package rather than java.util.Locale.
      handler = new FndHandlerMeta("BackgroundJobAdminHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "EDIT", "UNSUPPORTED", null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumBatchQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumInterfaces", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumJobTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      // EnumLogicalPrinters gets a return parameter but no input parameter; the next statement
      // already builds the return for EnumOperations.
      operation = new FndOperationMeta(handler, "EnumLogicalPrinters", returnParam, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumOperations", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundConnectivityBizApi", returnParam, null, null);
      // This input is named NewParameter, unlike the EnumView inputs of the other enum operations
      // in this handler.
      param = new FndParameterMeta(operation, "NewParameter", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      // EnumQueues and EnumSubSystems are registered here and again under
      // MessageRoutingAdminHandler below, where the input is named EnumerationView instead of
      // EnumView.
      operation = new FndOperationMeta(handler, "EnumQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumSubSystems", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "ExportJob", null, null, null, ConnectAdministrationViews.V4.viewMeta);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, BackgroundJob.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetBackgroundJob", returnParam, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, BackgroundJob.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetLogicalPrinterDesc", null, null, null, ConnectAdministrationViews.V5.viewMeta);
      operation = new FndOperationMeta(handler, "GetPrinterDescription", null, null, null, ConnectAdministrationViews.V6.viewMeta);
      operation = new FndOperationMeta(handler, "ImportJob", null, null, null, ConnectAdministrationViews.V7.viewMeta);
      // ListAllLocales and ListLocales take no input parameter, only an array return of Locale
      // records.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, Locale.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "ListAllLocales", returnParam, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, Locale.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "ListLocales", returnParam, null, null);
      operation = new FndOperationMeta(handler, "LogicalPrinterEnum", null, null, null, ConnectAdministrationViews.V8.viewMeta);
      operation = new FndOperationMeta(handler, "PrepareBackgroundJob", null, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, BackgroundJob.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryBackgroundJob", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      operation = new FndOperationMeta(handler, "SaveBackgroundJob", null, null, null);
      param = new FndParameterMeta(operation, "BackgroundJob", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "StartJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "StopJob", null, null, null);
      param = new FndParameterMeta(operation, "Job", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, BackgroundJob.viewMeta, false, false);
      // Like MessageArchivingHandler and RecurrenceAgendaDefinitionHandler, this handler passes
      // null in the slot where the other three handlers pass UNSUPPORTED.
      handler = new FndHandlerMeta("MessageArchiveSearchHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchiveSearch.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetMessageArchiveSearch", returnParam, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, MessageArchiveSearch.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "PrepareMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, MessageArchiveSearch.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchiveSearch.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryMessageArchiveSearch", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      operation = new FndOperationMeta(handler, "SaveMessageArchiveSearch", null, null, null);
      param = new FndParameterMeta(operation, "MessageArchiveSearch", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, MessageArchiveSearch.viewMeta, false, false);
      handler = new FndHandlerMeta("MessageArchivingHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "BROWSE", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchive.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetMessageArchive", returnParam, null, null);
      param = new FndParameterMeta(operation, "MessageArchive", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, MessageArchive.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, MessageArchive.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryMessageArchive", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      // Entries for this bean's own operations. The handler name equals interfaceName, and the 38
      // operations follow in the same order as the operations array, each with a capital first
      // letter.
      handler = new FndHandlerMeta("MessageRoutingAdminHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "EDIT", "UNSUPPORTED", null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationAll", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationInbound", returnParam, null, null);
      // Matches the bean's query-record overload: null view meta with the second flag set, while
      // the other enum operations of this handler take a ConnectEnumView.
      param = new FndParameterMeta(operation, "NewParameter", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumBizapiInterfaceOperationOutbound", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumConnectorSenders", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumContentSearchValues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumEncodings", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumEnvelopes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumInboundQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumInboundRouteTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumKeywords", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumLocationSearchValues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumOutboundRouteTypes", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumQueues", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumReaderInstances", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumRouteAddresses", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumRouteConditions", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumSenderInstances", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumSubSystems", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumTransformers", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      // ExportAddress returns an array of generic FND_RECORD records, which fits the untyped
      // FndArray that the bean method returns.
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler, "ExportAddress", returnParam, null, null);
      param = new FndParameterMeta(operation, "Address", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, RouteAddress.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler, "ExportCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, RouteCondition.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteAddress.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetRouteAddress", returnParam, null, null);
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, RouteAddress.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteCondition.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetRouteCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, RouteCondition.viewMeta, false, false);
      // ImportAddress through ImportConditionRecord describe their inputs and outputs through V9
      // to V12, the same views the bean methods parse and fill.
      operation = new FndOperationMeta(handler, "ImportAddress", null, null, null, ConnectAdministrationViews.V9.viewMeta);
      operation = new FndOperationMeta(handler, "ImportAddressRecord", null, null, null, ConnectAdministrationViews.V10.viewMeta);
      operation = new FndOperationMeta(handler, "ImportCondition", null, null, null, ConnectAdministrationViews.V11.viewMeta);
      operation = new FndOperationMeta(handler, "ImportConditionRecord", null, null, null, ConnectAdministrationViews.V12.viewMeta);
      operation = new FndOperationMeta(handler, "PrepareRouteAddress", null, null, null);
      // IN_OUT fits the bean returning the very record it received after the wrapper's prepare
      // call.
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RouteAddress.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "PrepareRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteAddress.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryRouteAddress", returnParam, null, null);
      // Same query-condition shape as the other Query operations, and it pairs with the array
      // return built just before it.
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RouteCondition.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryRouteCondition", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      operation = new FndOperationMeta(handler, "SaveRouteAddress", null, null, null);
      param = new FndParameterMeta(operation, "RouteAddress", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RouteAddress.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "SaveRouteCondition", null, null, null);
      param = new FndParameterMeta(operation, "RouteCondition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "SetRunnable", null, null, null);
      // SetRunnable's parameter is named Condition but typed with RouteCondition's view meta.
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RouteCondition.viewMeta, false, false);
      // V13 and V14 describe TestRouteAddress and TestRouteRule, whose bean methods read address,
      // message, routeId, file and filePath from them.
      operation = new FndOperationMeta(handler, "TestRouteAddress", null, null, null, ConnectAdministrationViews.V13.viewMeta);
      operation = new FndOperationMeta(handler, "TestRouteRule", null, null, null, ConnectAdministrationViews.V14.viewMeta);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, new FndRecordMeta("FND_RECORD"), true, false);
      operation = new FndOperationMeta(handler, "TestRules", returnParam, null, null);
      // TestRules takes its message under the name msg and, from the return built above, yields
      // generic records.
      param = new FndParameterMeta(operation, "msg", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ApplicationMessage.viewMeta, false, false);
      // RecurrenceAgendaDefinitionHandler is the last handler. Its Get, Prepare, Query and Save
      // operations use the same parameter shapes as the route and archive-search entries above.
      handler = new FndHandlerMeta("RecurrenceAgendaDefinitionHandler", "ConnectAdministration", FndHandlerMeta.Type.ACTIVITY, null, "EDIT", null, null, null);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, ConnectEnumView.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "EnumAgendaIds", returnParam, null, null);
      param = new FndParameterMeta(operation, "EnumerationView", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, ConnectEnumView.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RecurrencePattern.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "GetRecurrencePattern", returnParam, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, RecurrencePattern.viewMeta, false, false);
      operation = new FndOperationMeta(handler, "PrepareRecurrencePattern", null, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RecurrencePattern.viewMeta, false, false);
      returnParam = new FndParameterMeta(FndParameterMeta.Type.VIEW, RecurrencePattern.viewMeta, true, false);
      operation = new FndOperationMeta(handler, "QueryRecurrencePattern", returnParam, null, null);
      param = new FndParameterMeta(operation, "Condition", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN, null, false, true);
      operation = new FndOperationMeta(handler, "SaveRecurrencePattern", null, null, null);
      param = new FndParameterMeta(operation, "RecurrencePattern", FndParameterMeta.Type.VIEW, FndParameterMeta.Direction.IN_OUT, RecurrencePattern.viewMeta, false, false);
   }
}
