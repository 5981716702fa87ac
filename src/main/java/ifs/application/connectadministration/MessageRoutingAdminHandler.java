/*
 * Declares the message routing administration operations. These are query, prepare, get and save
 * for route addresses and for route conditions; tests of rules and addresses against an
 * application message; import from and export to XML-based forms; and a family of enumeration
 * lookups that feed selection lists as ConnectEnumViewArray results. Every method may throw
 * IfsException.
 */
package ifs.application.connectadministration;

public interface MessageRoutingAdminHandler
{
   /**
    * The route address operations follow the same pattern as the route condition ones below: query
    * takes a condition record and returns an array, while prepare, get and save work on one record
    * passed in.
    */
   ifs.application.routeaddress.RouteAddressArray queryRouteAddress( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   void prepareRouteAddress( ifs.application.routeaddress.RouteAddress parameters ) throws ifs.fnd.base.IfsException;
   ifs.application.routeaddress.RouteAddress getRouteAddress( ifs.application.routeaddress.RouteAddress parameters ) throws ifs.fnd.base.IfsException;
   void saveRouteAddress( ifs.application.routeaddress.RouteAddress parameters ) throws ifs.fnd.base.IfsException;
   ifs.application.routecondition.RouteConditionArray queryRouteCondition( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   void prepareRouteCondition( ifs.application.routecondition.RouteCondition parameters ) throws ifs.fnd.base.IfsException;
   ifs.application.routecondition.RouteCondition getRouteCondition( ifs.application.routecondition.RouteCondition parameters ) throws ifs.fnd.base.IfsException;
   void saveRouteCondition( ifs.application.routecondition.RouteCondition parameters ) throws ifs.fnd.base.IfsException;
   /**
    * Tests routing rules against the given application message and returns an untyped FndArray
    * rather than a typed array.
    */
   ifs.fnd.record.FndArray testRules( ifs.application.applicationmessage.ApplicationMessage applicationmessage ) throws ifs.fnd.base.IfsException;
   /**
    * Tests one route address against an application message and returns nothing, so results come
    * back only through the arguments or an exception.
    */
   void testRouteAddress( ifs.application.routeaddress.RouteAddress parameters , ifs.application.applicationmessage.ApplicationMessage applicationmessage ) throws ifs.fnd.base.IfsException;
   /**
    * Tests one rule, identified by rulePath, against a raw XML document. destXmlPath is passed
    * along, and the outcome is returned as a String.
    */
   String testRouteRule( String rulePath, byte[] xmlDocument, String destXmlPath ) throws ifs.fnd.base.IfsException;
   /**
    * Addresses and conditions each have two import forms, a plain one and a Record one, both
    * reading a raw XML byte array and returning the single record built from it.
    */
   ifs.application.routeaddress.RouteAddress importAddress( byte[] xmlDocument ) throws ifs.fnd.base.IfsException;
   ifs.application.routeaddress.RouteAddress importAddressRecord( byte[] xmlDocument ) throws ifs.fnd.base.IfsException;
   ifs.application.routecondition.RouteCondition importCondition( byte[] xmlDocument ) throws ifs.fnd.base.IfsException;
   ifs.application.routecondition.RouteCondition importConditionRecord( byte[] xmlDocument ) throws ifs.fnd.base.IfsException;
   /**
    * Takes a whole route condition record as its only argument.
    */
   void setRunnable( ifs.application.routecondition.RouteCondition parameters ) throws ifs.fnd.base.IfsException;
   /**
    * Exports return an untyped FndArray built from the single record given.
    */
   ifs.fnd.record.FndArray exportAddress( ifs.application.routeaddress.RouteAddress record ) throws ifs.fnd.base.IfsException;
   ifs.fnd.record.FndArray exportCondition( ifs.application.routecondition.RouteCondition record ) throws ifs.fnd.base.IfsException;
   /**
    * Each enum method returns a ConnectEnumViewArray, and all but
    * enumBizapiInterfaceOperationInbound take a ConnectEnumView as the parameter record.
    */
   ConnectEnumViewArray enumKeywords( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumLocationSearchValues( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumContentSearchValues( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   /**
    * Unlike the other enum lookups, this one is driven by a query condition record rather than a
    * ConnectEnumView.
    */
   ConnectEnumViewArray enumBizapiInterfaceOperationInbound( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumBizapiInterfaceOperationOutbound( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumBizapiInterfaceOperationAll( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumSenderInstances( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumEnvelopes( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumReaderInstances( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumOutboundRouteTypes( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumInboundRouteTypes( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumTransformers( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumRouteAddresses( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumConnectorSenders( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumQueues( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumInboundQueues( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumRouteConditions( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumOutboundQueues( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumSubSystems( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
   ConnectEnumViewArray enumEncodings( ConnectEnumView parameters ) throws ifs.fnd.base.IfsException;
}
