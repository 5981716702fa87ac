package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressArray;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.sf.storage.FndAbstractHandler;

abstract public class MessageRoutingAdminHandlerImplBase extends FndAbstractHandler implements MessageRoutingAdminHandler
{
    /**
    * Returns all available biz api interface operations from outbound subscription definitions
    * defined in the IFS application itself.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumBizapiInterfaceOperationAll(ConnectEnumView dummy) throws IfsException;

    /**
    * Returns all biz api interface operations for the provided query.
    *
    * Record (in)
    */
    abstract public ConnectEnumViewArray enumBizapiInterfaceOperationInbound(FndQueryRecord dummy) throws IfsException;

    /**
    * Returns all available biz api interface operations from outbound subscription definitions
    * defined in the IFS application itself.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumBizapiInterfaceOperationOutbound(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all candidate senders.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumConnectorSenders(ConnectEnumView dummy) throws IfsException;

    /**
    * Content search values.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumContentSearchValues(ConnectEnumView dummy) throws IfsException;

    /**
    * Encoding enumeration values.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumEncodings(ConnectEnumView dummy) throws IfsException;

    /**
    * Envelope enumeration values.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumEnvelopes(ConnectEnumView dummy) throws IfsException;

    /**
    * Inbound queue enumeration with possible fetch conditions.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumInboundQueues(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all available inbound route types.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumInboundRouteTypes(ConnectEnumView dummy) throws IfsException;

    /**
    * Returns all available (document) keywords for routing of documents.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumKeywords(ConnectEnumView dummy) throws IfsException;

    /**
    * Location search values.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumLocationSearchValues(ConnectEnumView dummy) throws IfsException;

    /**
    * Outbound queue enumeration with possible fetch conditions.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumOutboundQueues(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all available outbound route types.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumOutboundRouteTypes(ConnectEnumView dummy) throws IfsException;

    /**
    * Queue enumeration with possible fetch conditions.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumQueues(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all available reader instances.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumReaderInstances(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumeration of route addresses.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumRouteAddresses(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumeration of conditions.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumRouteConditions(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all available sender instances.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumSenderInstances(ConnectEnumView dummy) throws IfsException;

    /**
    * Enumerates all available subsystems for a direction.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumSubSystems(ConnectEnumView dummy) throws IfsException;

    /**
    * Query for available transformers.
    *
    * View (in)
    */
    abstract public ConnectEnumViewArray enumTransformers(ConnectEnumView dummy) throws IfsException;

    /**
    * Export a single route address (no children) to an exchangable format.
    *
    * Input (in)
    */
    abstract public FndArray exportAddress(RouteAddress record) throws IfsException;

    /**
    * Export a single condition (no children) to an exchangable format.
    *
    * Input (in)
    */
    abstract public FndArray exportCondition(RouteCondition record) throws IfsException;

    /**
    * Returns the route address record identified by the given key. The state of the returned
    * record depends on the state of the record being stored.
    *
    * Value (in)
    */
    abstract public RouteAddress getRouteAddress(RouteAddress record) throws IfsException;

    /**
    * Returns the route condition record identified by the given key. The state of the returned
    * record depends on the state of the record being stored.
    *
    * Value (in)
    */
    abstract public RouteCondition getRouteCondition(RouteCondition record) throws IfsException;

    /**
    * Import a route address.
    *
    * Input (in)
    */
    abstract public RouteAddress importAddress(byte[] zippedRecord) throws IfsException;

    /**
    * Import a route address record.
    *
    * Input (in)
    */
    abstract public RouteAddress importAddressRecord(byte[] zippedRecord) throws IfsException;

    /**
    * Import a route condition.
    *
    * Input (in)
    */
    abstract public RouteCondition importCondition(byte[] zippedRecord) throws IfsException;

    /**
    * Import a route condition record.
    *
    * Input (in)
    */
    abstract public RouteCondition importConditionRecord(byte[] zippedRecord) throws IfsException;

    /**
    * Prepares a route address for create.
    *
    * Value/Result (in/out)
    */
    abstract public void prepareRouteAddress(RouteAddress record) throws IfsException;

    /**
    * Prepares a condition for create.
    *
    * Value/Result (in/out)
    */
    abstract public void prepareRouteCondition(RouteCondition record) throws IfsException;

    /**
    * Queries for address rule. Query can filter for unique id, parts of source IP and destination IP
    * addresses and document type.
    *
    * Record (in)
    */
    abstract public RouteAddressArray queryRouteAddress(FndQueryRecord dummy) throws IfsException;

    /**
    * Queries for route condition. Query can filter for unique id, parts of source IP and destination IP
    * addresses and document type.
    *
    * Record (in)
    */
    abstract public RouteConditionArray queryRouteCondition(FndQueryRecord dummy) throws IfsException;

    /**
    * Saves (adds or updates) a route address rule.
    *
    * Value/Result (in/out)
    */
    abstract public void saveRouteAddress(RouteAddress record) throws IfsException;

    /**
    * Saves (adds or updates) a route condition.
    *
    * Value/Result (in/out)
    */
    abstract public void saveRouteCondition(RouteCondition record) throws IfsException;

    /**
    * Requests a run for a condition. The route will be created if there is no corresponding entry in the of the
    * queue regular interval. If the route can not be created because of errors the input parameter is
    * updated with the problem.
    *
    * Value/Result (in/out)
    */
    abstract public void setRunnable(RouteCondition record) throws IfsException;

    /**
    * Test for a single address.
    *
    * Input (in)
    */
    abstract public void testRouteAddress(RouteAddress address, ApplicationMessage message) throws IfsException;

    /**
    * Test the route condition specified by the parameter uniqueRouteID agains the
    * specified message and direction .
    *
    * Input (in)
    */
    abstract public String testRouteRule(String uniqueRouteID, byte[] documentData, String direction) throws IfsException;

    /**
    * Test for whole inbound message.
    *
    * Input (in)
    */
    abstract public FndArray testRules(ApplicationMessage message) throws IfsException;

}
