/*
 * Declares the local EJB contract for the message routing administration activity and gives each
 * operation of the routing handler two entry points. Every operation declared in
 * MessageRoutingAdminHandlerImplBase appears here with both overloads. The typed overload takes
 * the handler's argument plus an FndContext. It returns FndArrayResultWrapper where the handler
 * yields an array or FndArray, and FndRecordResultWrapper for every other operation. The byte[]
 * overload takes the argument and the context as byte arrays and returns an FndInvocationResult.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routecondition.RouteCondition;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.remote.j2ee.FndArrayResultWrapper;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.remote.j2ee.FndRecordResultWrapper;
import ifs.fnd.sf.j2ee.FndActivityLocal;

import javax.ejb.Local;

/**
 * Marks this as the local business interface, so it serves callers inside the same application
 * rather than remote clients; it inherits the activity-level contract of FndActivityLocal.
 */
@Local
public interface MessageRoutingAdminHandlerLocal extends FndActivityLocal
{

    /**
     * The typed and byte[] overloads of each operation sit side by side under the same name. A new
     * operation needs both, and they must share one argument order: the value first, then the
     * context.
     */
    FndArrayResultWrapper enumBizapiInterfaceOperationAll(ConnectEnumView dummy, FndContext context) throws IfsException;
    /**
     * Unlike its typed twin, this overload declares no IfsException. Callers therefore read the
     * outcome from the returned FndInvocationResult rather than catching a checked exception.
     */
    FndInvocationResult enumBizapiInterfaceOperationAll(byte[] dummy, byte[] context);
    /**
     * The only enum operation whose typed form takes an FndQueryRecord; all the other enum
     * operations take a ConnectEnumView, matching their handler methods.
     */
    FndArrayResultWrapper enumBizapiInterfaceOperationInbound(FndQueryRecord dummy, FndContext context) throws IfsException;
    FndInvocationResult enumBizapiInterfaceOperationInbound(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumBizapiInterfaceOperationOutbound(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumBizapiInterfaceOperationOutbound(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumConnectorSenders(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumConnectorSenders(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumContentSearchValues(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumContentSearchValues(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumEncodings(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumEncodings(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumEnvelopes(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumEnvelopes(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumInboundQueues(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumInboundQueues(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumInboundRouteTypes(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumInboundRouteTypes(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumKeywords(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumKeywords(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumLocationSearchValues(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumLocationSearchValues(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumOutboundQueues(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumOutboundQueues(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumOutboundRouteTypes(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumOutboundRouteTypes(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumQueues(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumQueues(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumReaderInstances(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumReaderInstances(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumRouteAddresses(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumRouteAddresses(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumRouteConditions(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumRouteConditions(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumSenderInstances(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumSenderInstances(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumSubSystems(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumSubSystems(byte[] dummy, byte[] context);
    FndArrayResultWrapper enumTransformers(ConnectEnumView dummy, FndContext context) throws IfsException;
    FndInvocationResult enumTransformers(byte[] dummy, byte[] context);
    /**
     * The handler returns a plain FndArray here, so both export operations use the array wrapper
     * even though their input is a single record.
     */
    FndArrayResultWrapper exportAddress(RouteAddress record, FndContext context) throws IfsException;
    FndInvocationResult exportAddress(byte[] dummy, byte[] context);
    FndArrayResultWrapper exportCondition(RouteCondition record, FndContext context) throws IfsException;
    FndInvocationResult exportCondition(byte[] dummy, byte[] context);
    /**
     * Single-record lookups use the record wrapper; the key travels inside the RouteAddress or
     * RouteCondition passed in.
     */
    FndRecordResultWrapper getRouteAddress(RouteAddress record, FndContext context) throws IfsException;
    FndInvocationResult getRouteAddress(byte[] dummy, byte[] context);
    FndRecordResultWrapper getRouteCondition(RouteCondition record, FndContext context) throws IfsException;
    FndInvocationResult getRouteCondition(byte[] dummy, byte[] context);
    /**
     * The handler method takes a raw byte[] zippedRecord. The typed overload takes a nested
     * ConnectAdministrationViews type in its place, and the three other import operations follow
     * the same pattern.
     */
    FndRecordResultWrapper importAddress(ConnectAdministrationViews.V9 dummy, FndContext context) throws IfsException;
    FndInvocationResult importAddress(byte[] dummy, byte[] context);
    FndRecordResultWrapper importAddressRecord(ConnectAdministrationViews.V10 dummy, FndContext context) throws IfsException;
    FndInvocationResult importAddressRecord(byte[] dummy, byte[] context);
    FndRecordResultWrapper importCondition(ConnectAdministrationViews.V11 dummy, FndContext context) throws IfsException;
    FndInvocationResult importCondition(byte[] dummy, byte[] context);
    FndRecordResultWrapper importConditionRecord(ConnectAdministrationViews.V12 dummy, FndContext context) throws IfsException;
    FndInvocationResult importConditionRecord(byte[] dummy, byte[] context);
    /**
     * The handler method is void and updates its argument in place, yet this overload returns a
     * record wrapper. The save operations and setRunnable have the same shape.
     */
    FndRecordResultWrapper prepareRouteAddress(RouteAddress record, FndContext context) throws IfsException;
    FndInvocationResult prepareRouteAddress(byte[] dummy, byte[] context);
    FndRecordResultWrapper prepareRouteCondition(RouteCondition record, FndContext context) throws IfsException;
    FndInvocationResult prepareRouteCondition(byte[] dummy, byte[] context);
    /**
     * Queries return many rows, so they use the array wrapper, like the enum operations.
     */
    FndArrayResultWrapper queryRouteAddress(FndQueryRecord dummy, FndContext context) throws IfsException;
    FndInvocationResult queryRouteAddress(byte[] dummy, byte[] context);
    FndArrayResultWrapper queryRouteCondition(FndQueryRecord dummy, FndContext context) throws IfsException;
    FndInvocationResult queryRouteCondition(byte[] dummy, byte[] context);
    FndRecordResultWrapper saveRouteAddress(RouteAddress record, FndContext context) throws IfsException;
    FndInvocationResult saveRouteAddress(byte[] dummy, byte[] context);
    FndRecordResultWrapper saveRouteCondition(RouteCondition record, FndContext context) throws IfsException;
    FndInvocationResult saveRouteCondition(byte[] dummy, byte[] context);
    /**
     * The handler reports a failed run request by updating the passed condition, so the returned
     * record wrapper is where a caller finds that outcome.
     */
    FndRecordResultWrapper setRunnable(RouteCondition record, FndContext context) throws IfsException;
    FndInvocationResult setRunnable(byte[] dummy, byte[] context);
    /**
     * The handler takes two arguments, an address and an ApplicationMessage. This overload takes
     * them as one nested ConnectAdministrationViews type instead.
     */
    FndRecordResultWrapper testRouteAddress(ConnectAdministrationViews.V13 dummy, FndContext context) throws IfsException;
    FndInvocationResult testRouteAddress(byte[] dummy, byte[] context);
    /**
     * The handler takes three arguments and returns a String. Here the input is one nested view
     * and the result comes back in a record wrapper rather than as a bare string.
     */
    FndRecordResultWrapper testRouteRule(ConnectAdministrationViews.V14 dummy, FndContext context) throws IfsException;
    FndInvocationResult testRouteRule(byte[] dummy, byte[] context);
    /**
     * Takes the ApplicationMessage directly, unlike testRouteAddress, because the handler method
     * has only that one argument.
     */
    FndArrayResultWrapper testRules(ApplicationMessage message, FndContext context) throws IfsException;
    FndInvocationResult testRules(byte[] dummy, byte[] context);

}
