/*
 * Brackets every routing administration operation inherited from MessageRoutingAdminHandlerImpl
 * with activity call tracking. Each public method calls beforeCall with its own name, delegates to
 * the same method on super, and calls afterCall in a finally block. The overridden methods add no
 * logic of their own: arguments pass through unchanged, in/out records are updated by the
 * superclass, and return values come back as given. The constructor registers the activity name
 * once per instance, before any bracketed call can run.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.connectadministration.impl.MessageRoutingAdminHandlerImpl;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressArray;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndQueryRecord;

/**
 * Package-private, so only code in this package can create it. It sits between callers and the
 * implementation class, and every public method listed in the handler base is overridden here with
 * the same signature.
 */
class MessageRoutingAdminHandlerWrapper extends MessageRoutingAdminHandlerImpl 
{

    /**
     * Protected, so instances come from subclasses or from code in this package rather than from
     * arbitrary callers.
     */
    protected MessageRoutingAdminHandlerWrapper()
    {
        // Sets the activity name that the call tracking records against. It runs in the
        // constructor so the name is in place before the first beforeCall.
        setActivityName("MessageRoutingAdmin");
    }
    /**
     * The pattern used by every method below: beforeCall(name), then try { super call } finally {
     * afterCall() }. If the superclass throws an IfsException, afterCall still runs and the
     * exception still reaches the caller.
     */
    public ConnectEnumViewArray enumBizapiInterfaceOperationAll(ConnectEnumView dummy)  throws IfsException
    {
        // The string must match the method name exactly; renaming a method without updating this
        // literal would record the call under the old name. The call sits before the try, so
        // afterCall runs only after beforeCall has returned normally.
        beforeCall("enumBizapiInterfaceOperationAll");
        try
        {
            return super.enumBizapiInterfaceOperationAll(dummy);
        }
        finally
        {
            // Runs on both normal return and exception, so each completed beforeCall is paired
            // with exactly one afterCall.
            afterCall();
        }
    }

    /**
     * Takes an FndQueryRecord rather than a ConnectEnumView, and passes it through unchanged like
     * every other argument here.
     */
    public ConnectEnumViewArray enumBizapiInterfaceOperationInbound(FndQueryRecord dummy)  throws IfsException
    {
        beforeCall("enumBizapiInterfaceOperationInbound");
        try
        {
            return super.enumBizapiInterfaceOperationInbound(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumBizapiInterfaceOperationOutbound(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumBizapiInterfaceOperationOutbound");
        try
        {
            return super.enumBizapiInterfaceOperationOutbound(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumConnectorSenders(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumConnectorSenders");
        try
        {
            return super.enumConnectorSenders(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumContentSearchValues(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumContentSearchValues");
        try
        {
            return super.enumContentSearchValues(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumEncodings(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumEncodings");
        try
        {
            return super.enumEncodings(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumEnvelopes(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumEnvelopes");
        try
        {
            return super.enumEnvelopes(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumInboundQueues(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumInboundQueues");
        try
        {
            return super.enumInboundQueues(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumInboundRouteTypes(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumInboundRouteTypes");
        try
        {
            return super.enumInboundRouteTypes(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumKeywords(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumKeywords");
        try
        {
            return super.enumKeywords(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumLocationSearchValues(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumLocationSearchValues");
        try
        {
            return super.enumLocationSearchValues(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumOutboundQueues(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumOutboundQueues");
        try
        {
            return super.enumOutboundQueues(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumOutboundRouteTypes(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumOutboundRouteTypes");
        try
        {
            return super.enumOutboundRouteTypes(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumQueues(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumQueues");
        try
        {
            return super.enumQueues(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumReaderInstances(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumReaderInstances");
        try
        {
            return super.enumReaderInstances(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumRouteAddresses(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumRouteAddresses");
        try
        {
            return super.enumRouteAddresses(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumRouteConditions(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumRouteConditions");
        try
        {
            return super.enumRouteConditions(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumSenderInstances(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumSenderInstances");
        try
        {
            return super.enumSenderInstances(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumSubSystems(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumSubSystems");
        try
        {
            return super.enumSubSystems(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public ConnectEnumViewArray enumTransformers(ConnectEnumView dummy)  throws IfsException
    {
        beforeCall("enumTransformers");
        try
        {
            return super.enumTransformers(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Export, get, import and query methods all return the superclass result untouched; the
     * wrapper neither copies nor inspects it.
     */
    public FndArray exportAddress(RouteAddress record)  throws IfsException
    {
        beforeCall("exportAddress");
        try
        {
            return super.exportAddress(record);
        }
        finally
        {
            afterCall();
        }
    }

    public FndArray exportCondition(RouteCondition record)  throws IfsException
    {
        beforeCall("exportCondition");
        try
        {
            return super.exportCondition(record);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteAddress getRouteAddress(RouteAddress record)  throws IfsException
    {
        beforeCall("getRouteAddress");
        try
        {
            return super.getRouteAddress(record);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteCondition getRouteCondition(RouteCondition record)  throws IfsException
    {
        beforeCall("getRouteCondition");
        try
        {
            return super.getRouteCondition(record);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * The zipped byte array is handed to the superclass as is; this layer does no unzipping or
     * validation of its own.
     */
    public RouteAddress importAddress(byte[] zippedRecord)  throws IfsException
    {
        beforeCall("importAddress");
        try
        {
            return super.importAddress(zippedRecord);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteAddress importAddressRecord(byte[] zippedRecord)  throws IfsException
    {
        beforeCall("importAddressRecord");
        try
        {
            return super.importAddressRecord(zippedRecord);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteCondition importCondition(byte[] zippedRecord)  throws IfsException
    {
        beforeCall("importCondition");
        try
        {
            return super.importCondition(zippedRecord);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteCondition importConditionRecord(byte[] zippedRecord)  throws IfsException
    {
        beforeCall("importConditionRecord");
        try
        {
            return super.importConditionRecord(zippedRecord);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Void in/out method: the superclass fills in or changes the passed record, and the caller
     * sees those changes through its own reference once afterCall has run.
     */
    public void prepareRouteAddress(RouteAddress record)  throws IfsException
    {
        beforeCall("prepareRouteAddress");
        try
        {
            super.prepareRouteAddress(record);
        }
        finally
        {
            afterCall();
        }
    }

    public void prepareRouteCondition(RouteCondition record)  throws IfsException
    {
        beforeCall("prepareRouteCondition");
        try
        {
            super.prepareRouteCondition(record);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteAddressArray queryRouteAddress(FndQueryRecord dummy)  throws IfsException
    {
        beforeCall("queryRouteAddress");
        try
        {
            return super.queryRouteAddress(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    public RouteConditionArray queryRouteCondition(FndQueryRecord dummy)  throws IfsException
    {
        beforeCall("queryRouteCondition");
        try
        {
            return super.queryRouteCondition(dummy);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Same in/out shape as the prepare methods. Whether the save adds or updates is left entirely
     * to the superclass.
     */
    public void saveRouteAddress(RouteAddress record)  throws IfsException
    {
        beforeCall("saveRouteAddress");
        try
        {
            super.saveRouteAddress(record);
        }
        finally
        {
            afterCall();
        }
    }

    public void saveRouteCondition(RouteCondition record)  throws IfsException
    {
        beforeCall("saveRouteCondition");
        try
        {
            super.saveRouteCondition(record);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * If the condition cannot be run, the superclass writes the problem into the passed record
     * rather than returning a value. The tracking calls still bracket the call either way.
     */
    public void setRunnable(RouteCondition record)  throws IfsException
    {
        beforeCall("setRunnable");
        try
        {
            super.setRunnable(record);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Both arguments are forwarded in their original order; the one name passed to beforeCall
     * covers the whole two-argument call.
     */
    public void testRouteAddress(RouteAddress address, ApplicationMessage message)  throws IfsException
    {
        beforeCall("testRouteAddress");
        try
        {
            super.testRouteAddress(address, message);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Forwards all three arguments and returns whatever String the superclass produces, including
     * null if it returns one.
     */
    public String testRouteRule(String uniqueRouteID, byte[] documentData, String direction)  throws IfsException
    {
        beforeCall("testRouteRule");
        try
        {
            return super.testRouteRule(uniqueRouteID, documentData, direction);
        }
        finally
        {
            afterCall();
        }
    }

    /**
     * Last bracketed operation; its FndArray result passes through unchanged after afterCall has
     * run in the finally block.
     */
    public FndArray testRules(ApplicationMessage message)  throws IfsException
    {
        beforeCall("testRules");
        try
        {
            return super.testRules(message);
        }
        finally
        {
            afterCall();
        }
    }

}
