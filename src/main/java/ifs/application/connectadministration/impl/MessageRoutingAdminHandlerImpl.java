/*
 * Administers content-based message routing for an admin client. It validates, saves, imports,
 * exports and tests route addresses and route conditions, the rules whose condition parts are
 * matched against messages. It also fills pick lists from Integration config parameter instances,
 * fixed values and a remote service list. Saves and imports check mandatory values and that
 * referenced config instances exist, persist through the record handlers, then call clearCaches to
 * drop the cached route rules and framework config. Older serialized condition records are copied
 * field by field in convertRecord, driven by a name map that may hold SKIP_ATTR or an
 * AggregatedMapping. The test methods build request envelopes, run them through RouteFactory rule
 * collections and report the outcome as text or as RouteCondition rows.
 */
package ifs.application.connectadministration.impl;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.configparameterinstance.ConfigParameter;
import ifs.application.configparameterinstance.ConfigParameterInstance;
import ifs.application.configparameterinstance.ConfigParameterInstanceArray;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandler;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandlerFactory;
import ifs.application.connectadministration.ConnectAdministrationUtil;
import ifs.application.connectadministration.ConnectAdministrationUtilFactory;
import ifs.application.connectadministration.ConnectEnumView;
import ifs.application.connectadministration.ConnectEnumViewArray;
import ifs.application.connectadministration.MessageRoutingAdminHandlerImplBase;
import ifs.application.connectruntimeservices.ApplicationMessagingUtilHandler;
import ifs.application.connectruntimeservices.ApplicationMessagingUtilHandlerFactory;
import ifs.application.connectruntimeservices.impl.cbr.RouteFactory;
import ifs.application.connectruntimeservices.impl.cbr.RouteRule;
import ifs.application.connectruntimeservices.impl.cbr.RouteRuleCollection;
import ifs.application.enumeration.DirectionEnumeration;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressArray;
import ifs.application.routeaddress.RouteAddressHandler;
import ifs.application.routeaddress.RouteAddressHandlerFactory;
import ifs.application.routecondition.ConditionPart;
import ifs.application.routecondition.RouteAddressReference;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionArray;
import ifs.application.routecondition.RouteConditionHandler;
import ifs.application.routecondition.RouteConditionHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.FndDebug;
import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.ifw.validation.ParameterValidation;
import ifs.fnd.ifw.validation.ValidationConstants;
import ifs.fnd.internal.FndAttributeInternals;
import ifs.fnd.log.LogMgr;
import ifs.fnd.log.Logger;
import ifs.fnd.record.FndAbstractAggregate;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeType;
import ifs.fnd.record.FndKeyGen;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndQueryReferenceCategory;
import ifs.fnd.record.FndQueryResultCategory;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;
import ifs.fnd.record.serialization.FndSerializationUtil;
import ifs.fnd.record.serialization.FndUtil;
import ifs.fnd.record.serialization.FndXmlUtil;
import ifs.fnd.sf.j2ee.FndAdminMessageSender;
import ifs.fnd.tc.framework.ConnectFramework;
import ifs.fnd.tc.framework.ConnectInstance;
import ifs.fnd.tc.framework.Instance;
import ifs.fnd.tc.framework.xml.EnvelopeFactory;
import ifs.fnd.tc.framework.xml.RequestEnvelope;
import ifs.fnd.tc.framework.xml.XMLUtil;
import ifs.fnd.tc.http.HTTPClient;
import ifs.fnd.util.Str;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Contains Message Routing Admin methods.
 */
public abstract class MessageRoutingAdminHandlerImpl extends MessageRoutingAdminHandlerImplBase implements ValidationConstants {
   /**
    * Template error string.
    */
   private static final String ERRMSG = "ROUTEHIMUSTHAVEVALUE: &1 must have a value.";

   /**
    * Valid world phone numbers characters.
    */
   private static final String VALID_WORLD_PHONE_CHARS = "()- +";

   /**
    * Minimal digits in phone number.
    */
   private static final int MIN_DIGITS_IN_PHONE_NUMBER = 10;

   /**
    * Enum Route Conditions.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumRouteConditions(ConnectEnumView enumerationView) throws IfsException {
      // An empty RouteCondition template puts no criteria on the query, so every stored condition
      // becomes one entry: id is the conditionId, description the rule's description. The incoming
      // view is never read; the parameter is only reused as the loop's scratch variable.
      RouteConditionArray conds = queryRouteCondition(new FndQueryRecord(new RouteCondition()));
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < conds.size(); i++) {
         enumerationView = new ConnectEnumView();
         enumerationView.id.setValue(conds.get(i).conditionId.getValue());
         enumerationView.description.setValue(conds.get(i).description.getValue());
         enumArray.add(enumerationView);
      }
      // Empty when no conditions are stored.
      return enumArray;
   }

   /**
    * Enum Reader Instances.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumReaderInstances(ConnectEnumView enumerationView) throws IfsException {
      // The caller's id is the reader type. It becomes the instanceType criterion, so only reader
      // instances of that type come back. enumLocationSearchValues, for example, passes "File"
      // when the location is FILE_LOCATION.
      String readerType = enumerationView.id.getValue();

      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      // Starts from a non-existent template and then sets area, group and type on it as the values
      // the query matches on.
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("ConnectorReaders");
      connConfig.instanceType.setValue(readerType);
      // Only instanceName and instanceType are requested as result columns.
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      // Rows come back ordered by instanceName, and the list keeps that order.
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         // Rows whose instanceType is absent or null are left out. Each kept row yields id =
         // instance name and description = the row's groupName value.
         if (config.instanceType.exist() && !config.instanceType.isNull()) {
            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(config.instanceName.getValue());
            enumerationView.description.setValue(config.groupName.getValue());
            enumArray.add(enumerationView);
         }
      }
      return enumArray;
   }

   /**
    * Enum Sender Instances.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumSenderInstances(ConnectEnumView enumerationView) throws IfsException {
      // Same query shape as enumReaderInstances, but over the ConnectorSenders group: the id is a
      // sender type and the result lists that type's instances by name. importRouteAddress relies
      // on this order when it takes the first instance name for a transport connector.
      String senderType = enumerationView.id.getValue();
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("ConnectorSenders");
      connConfig.instanceType.setValue(senderType);
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         if (config.instanceType.exist() && !config.instanceType.isNull()) {
            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(config.instanceName.getValue());
            enumerationView.description.setValue(config.groupName.getValue());
            enumArray.add(enumerationView);
         }
      }
      return enumArray;
   }

   /**
    * Enum Subsystems.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumSubSystems(ConnectEnumView enumerationView) throws IfsException {
      // The subsystem listing is handed off unchanged to the ConnectAdministrationUtil handler.
      ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
      return connectAdministration.enumSubSystems(enumerationView);
   }

   /**
    * Enum Transformers.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumTransformers(ConnectEnumView enumerationView) throws IfsException {
      // Lists every instance of the Transformers group, ordered by name. Excluding the parameters
      // detail keeps the per-instance parameter rows out of the result. No type filter applies,
      // and the input view is ignored.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("Transformers");
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.parameters.exclude();
      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         ConnectEnumView record = new ConnectEnumView();
         record.id.setValue(config.instanceName.getValue());
         record.description.setValue(config.groupName.getValue());
         enumArray.add(record);
      }
      return enumArray;
   }

   /**
    * Checks value of mandatory field.
    * 
    * @param attrib
    *           Message attribute.
    * @param log
    *           Logger object.
    * @exception IfsException
    */
   private void checkMandatoryAttribute(FndText attrib, Logger log) throws IfsException {
      // The log.debug guard skips building the message when debug logging is off.
      if (log.debug) {
         log.debug("Checking mandatory attribute '&1'.", attrib.getName());
      }
      // There are two layers of rejection. The attribute's own presence check runs first. The
      // explicit length test then makes a present but empty string fail too, reported as ERRMSG
      // with the attribute's full meta name in place of &1.
      attrib.checkValuePresent();
      if (attrib.getValue().length() == 0) {
         throw new ApplicationException(ERRMSG, attrib.getMeta().getFullName());
      }
   }

   /**
    * Saves Route Address.
    * 
    * @param routeAddress
    */
   @Override
   public void saveRouteAddress(RouteAddress routeAddress) throws IfsException {
      Logger log = LogMgr.getIntegrationLogger();
      if (log.debug) {
         log.debug("Trying to save RouteAddress:\n&1\n.", FndDebug.formatDebugRecord(routeAddress));
      }
      // Only new and modified records are keyed and validated, and removed records are checked for
      // references. A record in any other state goes straight to the handler save.
      FndRecordState state = routeAddress.getState();
      if (state == FndRecordState.NEW_RECORD || state == FndRecordState.MODIFIED_RECORD) {
         if (state == FndRecordState.MODIFIED_RECORD) {
            // An update must keep its addressId; checkNotModified rejects a changed key.
            routeAddress.addressId.checkNotModified();
         } else {
            // A new record always gets a freshly generated key, whatever id it arrived with.
            // setDirty marks that key as changed.
            routeAddress.addressId.setValue(FndKeyGen.newId());
            routeAddress.addressId.setDirty();
         }

         // transportConnector, addressData and description are mandatory for every connector.
         // senderInstance is also mandatory unless the connector is BizAPI, compared
         // case-insensitively, so "bizapi" skips it too.
         checkMandatoryAttribute(routeAddress.transportConnector, log);
         checkMandatoryAttribute(routeAddress.addressData, log);
         checkMandatoryAttribute(routeAddress.description, log);
         String transpConn = routeAddress.transportConnector.getValue();
         if (!"BizAPI".equalsIgnoreCase(transpConn)) {
            checkMandatoryAttribute(routeAddress.senderInstance, log);
         }

         // SMS addresses, in any letter case, must hold a phone number accepted by
         // checkInternationalPhone. Example: "+46 (70) 123-4567" strips to "46701234567", which
         // has 11 digits and passes. "0701234567" loses its leading zero, leaves 9 digits and is
         // rejected.
         if ("SMS".equalsIgnoreCase(transpConn)) {
            // SMS address validation
            if (!checkInternationalPhone(routeAddress.addressData.getValue())) {
               throw new ApplicationException("ROUTE_ADDRINVALIDPN: Invalid phone number \r\n It should be \"Country Code + Network prefix (without \"0\") + Number (no spaces)\"");
            }
         }
         // Validation of reference against other collections
         validateParameters(routeAddress, log);
      } else if (state == FndRecordState.REMOVED_RECORD) {
         // Builds a query for route conditions that still reference this address. Only the
         // description and a COUNT on conditionId are requested, plus the primaryKey and
         // addressRef of each reference detail.
         RouteCondition routeCond = new RouteCondition();
         routeCond.excludeQueryResults();
         routeCond.description.include();
         routeCond.conditionId.include(FndQueryResultCategory.COUNT);
         RouteAddressReference addressRef1 = new RouteAddressReference();
         addressRef1.excludeQueryResults();
         addressRef1.primaryKey.include();
         addressRef1.addressRef.include();
         routeCond.addressReferences.add(addressRef1);
         RouteAddressReference addressRef = new RouteAddressReference();
         addressRef.addressRef.setValue(routeAddress.addressId.getValue());
         // The EXISTS_IN detail condition keeps only conditions with at least one address
         // reference whose addressRef equals the id of the address being removed.
         routeCond.addCondition(routeCond.addressReferences.createDetailCondition(addressRef, FndQueryReferenceCategory.EXISTS_IN));
         FndQueryRecord condition = new FndQueryRecord(routeCond);
         RouteConditionArray array = queryRouteCondition(condition);
         // Deletion is refused when the count on the first returned row is positive. The message
         // then lists every matched rule description, each followed by CRLF, e.g. "Order
         // rule\r\nInvoice rule\r\n".
         if (array.size() > 0) {
            int addressRefCount = array.get(0).conditionId.getCount();
            if (addressRefCount > 0) {
               String ruleCollection = "";
               for (int i = 0; i < array.size(); i++) {
                  ruleCollection += array.get(i).description.getValue() + "\r\n";
               }
               throw new ApplicationException("ROUTE_CONDADDRESSREF: This address is used in Routing Rule(s) \r\n" + ruleCollection
                     + "Remove it from above rule(s) before deleting this address.!");
            }
         }
      } // removal validations ends here
      // Every path that did not throw reaches this save, removals included. clearCaches then
      // discards the cached route rules and framework configuration.
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      handler.save(routeAddress);
      clearCaches();
   }

   /**
    * Prepares Route Address.
    * 
    * @param routeAddress
    */
   @Override
   public void prepareRouteAddress(RouteAddress routeAddress) throws IfsException {
      // Preparation is left entirely to the RouteAddress handler. No defaults are set here, unlike
      // in prepareRouteCondition.
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      handler.prepare(routeAddress);

   }

   /**
    * Saves Route Condition.
    * 
    * @param routeCondition
    */
   @Override
   public void saveRouteCondition(RouteCondition routeCondition) throws IfsException {
      Logger log = LogMgr.getIntegrationLogger();
      if (log.debug) {
         log.debug("Trying to save RouteCondition:\n&1\n.", FndDebug.formatDebugRecord(routeCondition));
      }
      // Mirrors saveRouteAddress: new and modified records are keyed, numbered and checked, while
      // removed records and other states go straight to the handler save.
      FndRecordState state = routeCondition.getState();
      // nextNumber stays 0 until the first part that needs an id is met. It then starts one past
      // the highest stored part id and grows by one for each further part, so GetLastPartnumber
      // runs at most once per save.
      int nextNumber = 0;

      if (state == FndRecordState.NEW_RECORD || state == FndRecordState.MODIFIED_RECORD) {
         // Parts whose id is below 1 count as newly added. Example: stored parts 1, 2 and 3 plus
         // two added parts with id 0 become parts 4 and 5, and the existing ids are kept.
         if (state == FndRecordState.MODIFIED_RECORD) {
            routeCondition.conditionId.checkNotModified();
            for (int i = 0; i < routeCondition.conditionParts.size(); i++) {
               if (1 > routeCondition.conditionParts.get(i).conditionPartId.getValue().intValue()) {
                  if (nextNumber == 0) {
                     nextNumber = GetLastPartnumber(routeCondition) + 1;
                  } else {
                     nextNumber++;
                  }
                  // The number is written onto the part itself, so the handler saves the final id.
                  routeCondition.conditionParts.get(i).conditionPartId.setValue(nextNumber);
               }
            }
         } else {
            // A new condition receives a generated key, and every part is renumbered.
            // GetLastPartnumber then looks up that fresh key; when no stored condition has it, the
            // parts get 1, 2, 3 and so on, whatever ids they arrived with.
            routeCondition.conditionId.setValue(FndKeyGen.newId());
            routeCondition.conditionId.setDirty();

            for (int i = 0; i < routeCondition.conditionParts.size(); i++) {

               if (nextNumber == 0) {
                  nextNumber = GetLastPartnumber(routeCondition) + 1;
               } else {
                  nextNumber++;
               }
               routeCondition.conditionParts.get(i).conditionPartId.setValue(nextNumber);
            }
         }

         // Parts located in CONTENT need a searchPath and an op. matchQueryExpr is also required
         // except for the ops "ex" and "ne". Other locations are not checked here, and this loop
         // also visits parts marked removed.
         for (int i = 0; i < routeCondition.conditionParts.size(); i++) {
            ConditionPart cp = routeCondition.conditionParts.get(i);
            if ("CONTENT".equals(cp.location.getValue())) {
               checkMandatoryAttribute(cp.searchPath, log);
               checkMandatoryAttribute(cp.op, log);
               String operation = cp.op.getValue();
               if (!"ex".equals(operation) && !"ne".equals(operation)) {
                  checkMandatoryAttribute(cp.matchQueryExpr, log);
               }
            }
         }

         // routeType and description are mandatory on the condition itself.
         checkMandatoryAttribute(routeCondition.routeType, log);
         checkMandatoryAttribute(routeCondition.description, log);

         // An empty parts list and a list whose parts are all marked removed are both rejected,
         // with the same message, since either would leave the rule with no condition.
         if (routeCondition.conditionParts.size() == 0) {
            throw new ApplicationException("ROUTE_CONDNOPART: At least one condition must be specified!");
         }
         // The list counts as all removed only if no part is in a state other than REMOVED_RECORD.
         boolean allRemoved = true;
         for (int i = 0; i < routeCondition.conditionParts.size(); i++) {
            if (routeCondition.conditionParts.get(i).getState() != FndRecordState.REMOVED_RECORD) {
               allRemoved = false;
            }
         }
         if (allRemoved) {
            throw new ApplicationException("ROUTE_CONDNOPART: At least one condition must be specified!");
         }
         // Non-removed references are split into normal and response ones, and a null response or
         // mainAddress flag counts as false. A main address must be present among the normal ones.
         if (routeCondition.addressReferences.size() > 0) {
            int addressCount = 0;
            boolean mainAddressPresent = false;
            boolean responseAddressPresent = false;
            for (int index = 0; index < routeCondition.addressReferences.size(); index++) {
               if (routeCondition.addressReferences.get(index).getState() == FndRecordState.REMOVED_RECORD) {
                  continue;
               }
               if (!routeCondition.addressReferences.get(index).response.getValue(Boolean.FALSE).booleanValue()) {
                  addressCount++;
                  if (routeCondition.addressReferences.get(index).mainAddress.getValue(Boolean.FALSE).booleanValue()) {
                     mainAddressPresent = true;
                  }
               } else {
                  responseAddressPresent = true;
               }
            }
            // When no main address is flagged, a single normal address is promoted to main
            // automatically. Several normal addresses, or none next to response ones, raise an
            // error. When every reference is removed, nothing is required.
            if (!mainAddressPresent) {
               if (addressCount == 1) {
                  for (int index = 0; index < routeCondition.addressReferences.size(); index++) {
                     if (!routeCondition.addressReferences.get(index).response.getValue(Boolean.FALSE).booleanValue()) {
                        routeCondition.addressReferences.get(index).mainAddress.setValue(true);
                     }
                  }
               } else if (addressCount > 1 || (addressCount == 0 && responseAddressPresent)) {
                  throw new ApplicationException("ROUTE_CONDNOMAINADDRESS: Main Address must be defined!");
               }
            }
            // Response addresses are only allowed when a queue is set; the message treats a
            // condition without a queue as synchronous.
            if (responseAddressPresent && routeCondition.queue.isNull())
               throw new ApplicationException("ROUTE_CONDNOQUEUE: Synchronous messages can't have response addresses.\n Select a queue or remove the response addresses");
         }
         // Addresses ends here
         validateParameters(routeCondition, log);
      }
      // Removed conditions skip all validation and are saved as they are, and clearCaches follows
      // every save.
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      handler.save(routeCondition);
      clearCaches();
   }

   /**
    * Prepares Route Condition.
    * 
    * @param routeCondition
    */
   @Override
   public void prepareRouteCondition(RouteCondition routeCondition) throws IfsException {
      // New conditions default to enabled and to storing in original format. The handler's prepare
      // runs after these defaults are set.
      routeCondition.ruleEnabled.setValue(true);
      routeCondition.storeInOriginalFormat.setValue(true);
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      handler.prepare(routeCondition);
   }

   /**
    * Gets Route Address.
    * 
    * @param routeAddress
    * @return RouteAddress.
    */
   @Override
   public RouteAddress getRouteAddress(RouteAddress routeAddress) throws IfsException {
      // Reads one address through its handler, using the given record as key.
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      return (RouteAddress)handler.get(routeAddress);
   }

   /**
    * Flips ruleEnabled and saves through saveRouteCondition, so the record's state decides which
    * validations run. A NEW or MODIFIED record is fully rechecked and its new parts renumbered.
    */
   @Override
   public void setRunnable(RouteCondition condition) throws IfsException {
      condition.ruleEnabled.setValue(!condition.ruleEnabled.getValue().booleanValue());
      saveRouteCondition(condition);
   }

   /**
    * Queries addresses with the argument as template and returns one FndRecord per hit. FileName
    * is the description, and File is the address formatted as XML and then Base64 text;
    * importAddress reverses both steps.
    */
   @Override
   public FndArray exportAddress(RouteAddress address) throws IfsException {
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();

      FndQueryRecord qRec = new FndQueryRecord(address);
      RouteAddressArray aAddress = (RouteAddressArray)handler.query(qRec);
      String sdata = "";
      FndArray fndArray = new FndArray();
      for (int j = 0; j < aAddress.size(); j++) {
         sdata = "";
         RouteAddress tmpAddress = aAddress.get(j);
         try {
            // Null or empty options become "". Otherwise the UTF-8 bytes are Base64-encoded, e.g.
            // "a=b" becomes "YT1i". An IOException falls back to "".
            if (tmpAddress.options.isNull() || tmpAddress.options.getValue().length() == 0)
               ; // do nothing
            else
               sdata = FndUtil.toBase64Text(tmpAddress.options.getValue().getBytes("UTF-8"));
         } catch (IOException ex) {
            sdata = "";
         }
         // Only the queried copy is altered; nothing is saved back.
         tmpAddress.options.setValue(sdata);
         FndRecord rec = new FndRecord();
         try {
            rec.add("FileName", tmpAddress.description.getValue());
            // A record whose XML formatting fails with IOException is left out without notice, so
            // the array can be shorter than the number of query hits.
            rec.add("File", FndUtil.toBase64Text(FndXmlUtil.formatRecord(tmpAddress, false)));
            fndArray.add(rec);
         } catch (IOException ex) {
         }
      }
      return fndArray;
   }

   // Export condition for selected records and return as an FndArray

   @Override
   public FndArray exportCondition(RouteCondition condition) throws IfsException {
      // Uses the same export format as exportAddress: one FileName/File record per queried
      // condition, with File holding the Base64 of the condition's XML.
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();

      FndQueryRecord qRec = new FndQueryRecord(condition);
      RouteConditionArray aCond = (RouteConditionArray)handler.query(qRec);
      FndArray fndArray = new FndArray();
      for (int j = 0; j < aCond.size(); j++) {
         RouteCondition tmpCond = aCond.get(j);
         // Each address reference keeps its link, but its nested address record is made
         // non-existent, so the target addresses are not formatted along with the condition.
         for (int i = 0; i < tmpCond.addressReferences.size(); i++) {
            RouteAddressReference ref = tmpCond.addressReferences.get(i);
            ref.address.setNonExistent();
         }
         FndRecord rec = new FndRecord();
         try {
            rec.add("FileName", tmpCond.description.getValue());
            rec.add("File", FndUtil.toBase64Text(FndXmlUtil.formatRecord(tmpCond, false)));
            fndArray.add(rec);
         } catch (IOException ex) {
         }
      }
      return fndArray;

   }

   /**
    * A null attribute means no reference and passes. Otherwise an Integration config parameter
    * instance must exist whose group comes from ParameterValidation for the type code and whose
    * instance name is the attribute value. The error calls the referrer "Rule" for codes 5 and 1,
    * the codes the condition checks use, and "Address" for any other code.
    */
   private void validateConfigParameter(int type, FndText attrib, Logger log) throws IfsException {
      if (!attrib.isNull()) {
         String value = attrib.getValue();
         if (log.debug) {
            log.debug("Validating attribute '&1' referring to &2 '&3'.", attrib.getName(), ParameterValidation.getGroupDesc(type), value);
         }
         ConfigParameterInstance param = new ConfigParameterInstance();
         param.areaName.setValue("Integration");
         param.groupName.setValue(ParameterValidation.getGroupName(type));
         param.instanceName.setValue(value);
         ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
         if (!handler.exist(param)) {
            throw new ApplicationException("MSGRADDRADMHPARAMERR: &1 '&2' refered by this Routing &3 doesn't exist in the system", ParameterValidation.getGroupDesc(type), value,
                  type == 5 || type == 1 ? "Rule" : "Address");
         }
      }
   }

   /**
    * The queue is always checked. A part's searchPath is checked only for FILE_LOCATION,
    * FTP_LOCATION and MQSERIES_LOCATION, where it must name a config instance. CONTENT parts and
    * other locations, MAIL_LOCATION included, are not looked up.
    */
   private void validateParameters(RouteCondition cond, Logger log) throws IfsException {
      validateConfigParameter(5, cond.queue, log);

      int size = cond.conditionParts.size();
      for (int i = 0; i < size; i++) {
         ConditionPart part = cond.conditionParts.get(i);
         String location = part.location.getValue();
         if ("FILE_LOCATION".equals(location) || "FTP_LOCATION".equals(location) || "MQSERIES_LOCATION".equals(location)) {
            validateConfigParameter(1, part.searchPath, log);
         }
      }
   }

   /**
    * Each of the four transformer slots, the sender instance and the envelope must name an
    * existing config instance when set; null slots pass.
    */
   private void validateParameters(RouteAddress addr, Logger log) throws IfsException {
      validateConfigParameter(8, addr.transformer, log);
      validateConfigParameter(8, addr.transformer2, log);
      validateConfigParameter(8, addr.responseTransformer, log);
      validateConfigParameter(8, addr.responseTransformer2, log);
      validateConfigParameter(2, addr.senderInstance, log);
      validateConfigParameter(3, addr.envelope, log);
   }

   /**
    * isRecord selects the FndRecord serialization format; otherwise the input is the XML produced
    * by exportAddress. Each format gets its own clean-up before the key decision, validation and
    * insert.
    */
   private RouteAddress importRouteAddress(byte[] address, boolean isRecord) throws IfsException {
      Logger log = LogMgr.getIntegrationLogger();
      RouteAddress addr = new RouteAddress();
      if (isRecord) {
         FndSerializationUtil.parseRecord(address, addr);
      } else {
         FndXmlUtil.parseRecord(address, addr);
      }
      if (log.debug) {
         log.debug("Parsed incomming RouteAddress (as &2):\n&1\n.", FndDebug.formatDebugRecord(addr), isRecord ? "record" : "XML");
      }
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      // XML imports carry options as Base64 text, reversing exportAddress. Null or empty becomes
      // null, and anything else is decoded to UTF-8 text. A decoding IOException also leaves
      // options null instead of failing the import.
      if (!isRecord) {
         String options = addr.options.getValue();
         try {
            if (addr.options.isNull() || options.length() == 0) {
               addr.options.setNull();
            } else {
               options = new String(FndUtil.fromBase64Text(options), "UTF-8");
               if (log.debug) {
                  log.debug("Attribute 'options' converted from Base64:\n'&1'\n.", options);
               }
               addr.options.setValue(options);
            }
         } catch (IOException ex) {
            addr.options.setNull();
         }
      } else {
         // Record imports normalize BizAPI address data. For other non-empty connectors, the
         // sender instance is taken from that connector's instances.
         String transpCon = addr.transportConnector.getValue();
         if ("BizAPI".equalsIgnoreCase(transpCon)) {
            String addrData = addr.addressData.getValue();
            // Address data may start with "Utility_"
            if (addrData != null && addrData.startsWith("Utility_")) {
               // Example: "Utility_Customer_Order:" loses the prefix and all its underscores,
               // giving "CustomerOrder:". The next step drops the trailing colon, leaving
               // "CustomerOrder".
               addrData = addrData.replaceFirst("Utility_", "").replaceAll("_", "");
            }
            // Address data may end with ":"
            if (addrData != null && addrData.endsWith(":")) {
               addrData = addrData.substring(0, addrData.length() - 1);
            }
            addr.addressData.setValue(addrData);
            if (log.debug) {
               log.debug("Attribute 'addressData' converted: '&1'.", addrData);
            }
         } else if (!Str.isEmpty(transpCon)) {
            // The transport connector is used as a sender type. With instances ordered by name,
            // the first name wins; when none exist, senderInstance keeps its imported value.
            ConnectEnumView sender = new ConnectEnumView();
            sender.id.setValue(transpCon);
            ConnectEnumViewArray senders = enumSenderInstances(sender);
            if (senders.size() > 0) {
               addr.senderInstance.setValue(senders.get(0).id.getValue());
            }
         }
      }

      // Record imports always get a new key. XML imports keep their addressId unless an address
      // with that id is already stored.
      boolean createId = isRecord;
      if (!isRecord) {
         RouteAddress qAddr = new RouteAddress();
         qAddr.addressId.setValue(addr.addressId);
         FndQueryRecord query = new FndQueryRecord(qAddr);
         RouteAddressArray array = (RouteAddressArray)handler.query(query);
         createId = array.size() > 0;
      }

      // A key clash on XML import also appends " (copy)" to the description, e.g. "Order out"
      // becomes "Order out (copy)". Record imports keep their description.
      if (createId) {
         String newId = FndKeyGen.newId();
         if (log.debug) {
            log.debug("RouteAddress with the same ID already exists or importing record; new GUID created: '&1'", newId);
         }
         addr.addressId.setValue(newId);
         if (!isRecord) {
            addr.description.setValue(addr.description.getValue() + " (copy)");
         }
      }
      // Only references are validated; the mandatory-attribute and phone checks of
      // saveRouteAddress do not run. The state is then forced to NEW_RECORD, whatever state
      // parsing left.
      validateParameters(addr, log);
      addr.setState(FndRecordState.NEW_RECORD);
      handler.save(addr);
      clearCaches();
      return addr;
   }

   /**
    * Imports address from XML.
    */
   @Override
   public RouteAddress importAddress(byte[] address) throws IfsException {
      // Takes the XML form produced by exportAddress.
      return importRouteAddress(address, false);
   }

   /**
    * Imports address from record.
    */
   @Override
   public RouteAddress importAddressRecord(byte[] address) throws IfsException {
      // Takes the FndRecord serialized form, which gets the connector clean-up and always receives
      // a new key.
      return importRouteAddress(address, true);
   }

   // Import condition from XML and store it in the database
   @Override
   public RouteCondition importCondition(byte[] condition) throws IfsException {
      // Reverses exportCondition: parses the XML into a new RouteCondition, fills defaults,
      // renumbers parts, resolves key clashes and inserts it.
      Logger log = LogMgr.getIntegrationLogger();
      int nextNumber = 0;
      RouteCondition cond = new RouteCondition();
      FndXmlUtil.parseRecord(condition, cond);
      if (log.debug) {
         log.debug("Importing record:\n&1\n.", FndDebug.formatDebugRecord(cond));
      }

      // An absent or null storeInOriginalFormat defaults to true, the same default
      // prepareRouteCondition sets; an imported value is kept.
      if (cond.storeInOriginalFormat.exist() && (!cond.storeInOriginalFormat.isNull())) {

      } else {
         cond.storeInOriginalFormat.setValue(true);
      }

      // Part ids are reassigned 1..n in array order, so imported parts with ids 3 and 7 end up as
      // 1 and 2.
      for (int i = 0; i < cond.conditionParts.size(); i++) {
         nextNumber++;
         cond.conditionParts.get(i).conditionPartId.setValue(nextNumber);
      }

      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();

      // If the imported conditionId is already stored, the import gets a new key and " (copy)" on
      // its description; otherwise the original key is kept.
      RouteCondition qCond = new RouteCondition();
      qCond.conditionId.setValue(cond.conditionId);
      FndQueryRecord query = new FndQueryRecord(qCond);
      RouteConditionArray array = (RouteConditionArray)handler.query(query);
      if (array.size() > 0) {
         cond.conditionId.setValue(FndKeyGen.newId());
         cond.description.setValue(cond.description.getValue() + " (copy)");
      }
      // As with addresses, only references are validated here; the part and address checks of
      // saveRouteCondition are not applied.
      validateParameters(cond, log);
      cond.setState(FndRecordState.NEW_RECORD);
      handler.save(cond);
      clearCaches();
      return cond;
   }

   /**
    * A marker compared by identity in convertRecord: a map entry holding it makes the destination
    * attribute be skipped entirely.
    */
   private static final Object SKIP_ATTR = new Object();

   /**
    * Helper class to support compound aggregation.
    * 
    */
   private class AggregatedMapping {
      /**
       * Name of the source compound attribute whose content fills the destination one.
       */
      private String name;
      /**
       * Attribute map for the detail records, following the same entry rules as the top-level map.
       */
      private Map map;

      /**
       * Constructor.
       * 
       * @param attrName
       *           Compound attribute from source.
       * @param attrMap
       *           AttributeMap for detail record.
       */
      private AggregatedMapping(String attrName, Map attrMap) throws IfsException {
         // Rejects an empty name or a null map before either is stored.
         if (Str.isEmpty(attrName)) {
            throw new SystemException("Compound attribute name is empty.");
         }
         if (attrMap == null) {
            throw new SystemException("Compound attribute map is null.");
         }
         name = attrName;// cannot be empty
         map = attrMap; // must be initialized
      }

      /**
       * Adds a record to an array.
       * 
       * @param from
       *           From record.
       * @param toArr
       *           To array.
       * @param map
       *           Attribute map.
       * @param log
       *           Logger.
       */
      protected void addRecordToArray(FndRecord from, FndAbstractArray toArr, Map map, Logger log) throws IfsException {
         // Default one-to-one detail mapping: convertRecord fills a new record of the array's
         // element type using this mapping's detail map, and the record is appended.
         // importConditionRecord overrides this to turn one source detail into several parts.
         FndView rec = (FndView)toArr.newRecord();
         convertRecord(from, rec, map, log);
         FndAttributeInternals.internalAdd(toArr, rec);
      }
   }

   /**
    * Converts record.
    * 
    * @param frRec
    *           From record.
    * @param map
    *           Attribute map.
    */
   private void convertRecord(FndRecord frRec, FndView toRec, Map map, Logger log) throws IfsException {
      // The copy is driven from the destination side: each destination attribute is looked up in
      // the map by its own name. Source attributes that nothing asks for are ignored.
      if (frRec == null) {
         throw new SystemException("From record is null during conversion.");
      }
      if (toRec == null) {
         throw new SystemException("To record is null during conversion.");
      }
      if (map == null) {
         throw new SystemException("Attribute map is null during conversion.");
      }

      int size = toRec.getAttributeCount();
      for (int i = 0; i < size; i++) {
         FndAttribute toAttr = toRec.getAttribute(i);
         boolean compound = toAttr.isCompound();
         boolean isarray = toAttr instanceof FndAbstractArray;
         String frName, toName = toAttr.getName();
         // Map entry rules: no entry means the same name in the source; SKIP_ATTR skips the
         // attribute; a String renames a simple attribute; an AggregatedMapping gives the source
         // name and detail map for a compound one. Any other pairing, such as a String on a
         // compound attribute, raises SystemException. Example: ROUTE_TYPE mapped to
         // "MESSAGE_TYPE" reads the source's MESSAGE_TYPE.
         Object mapping = map.get(toName);
         Map detMap = null;
         if (mapping == null) {
            // no mapping related to destination attributed defined - use attribute name
            frName = toName;
         } else if (mapping == SKIP_ATTR) {
            if (log.debug) {
               log.debug("Skipping attribute '&1'", toName);
            }
            continue;
         } else if (!compound && (mapping instanceof String)) {
            frName = (String)mapping;
         } else if (compound && (mapping instanceof AggregatedMapping)) {
            frName = ((AggregatedMapping)mapping).name;
            detMap = ((AggregatedMapping)mapping).map;
            if (detMap == null) {
               throw new SystemException("Compound attribute map is null during conversion.");
            }
         } else {
            throw new SystemException("Not supported mapping type '&1' for &2 attribute.", mapping.getClass().getName(), compound ? "compound" : "simple");
         }
         if (log.debug) {
            log.debug("Converting '&1' to '&2'", frName, toName);
         }

         // A source without the attribute leaves the destination as it was.
         FndAttribute frAttr = frRec.getAttribute(frName);
         if (frAttr == null) {
            // skip assignment if attributes do not exist
            if (log.debug) {
               log.debug("Attribute '&1' doesn't exist in source. Skipping...", frName);
            }
         } else {
            // Simple and compound attributes can't be mixed; a mismatch raises SystemException.
            if (frAttr.isCompound() != compound) {
               throw new SystemException("Source and destination attributes must both be simple or compound.");
            }

            if (compound) {
               // Array source: every source detail goes through the mapping's addRecordToArray,
               // which may be an overridden version, and the destination must be an array too.
               if (frAttr instanceof FndAbstractArray) {
                  if (!isarray) {
                     throw new SystemException("Attribute '&1' is not of array type.", toName);
                  }
                  FndAbstractArray toArr = (FndAbstractArray)toAttr;
                  FndAbstractArray frArr = (FndAbstractArray)frAttr;
                  int arrSize = frArr.size();
                  for (int j = 0; j < arrSize; j++) {
                     FndRecord frDetail = (FndRecord)FndAttributeInternals.internalGet(frArr, j);
                     ((AggregatedMapping)mapping).addRecordToArray(frDetail, toArr, detMap, log);
                  }
               } else if (!frAttr.isNull()) {
                  // Non-null single aggregate: the destination's template record is filled
                  // recursively with the detail map and set back on the aggregate. A null source
                  // aggregate leaves the destination untouched.
                  if (isarray) {
                     throw new SystemException("Attribute '&1' is not of aggregate type.", toName);
                  }
                  FndAbstractAggregate toAggr = (FndAbstractAggregate)toAttr;
                  FndAbstractAggregate frAggr = (FndAbstractAggregate)frAttr;
                  FndRecord frDetail = (FndRecord)FndAttributeInternals.internalGetRecord(frAggr);
                  if (frDetail != null) {
                     FndView rec = (FndView)FndAttributeInternals.getTemplateRecord(toAggr);
                     convertRecord(frDetail, rec, detMap, log);
                     FndAttributeInternals.internalSetRecord(toAggr, rec);
                  }
               }
            } else if (frAttr.isNull()) {
               // A null simple source nulls the destination instead of leaving an older value.
               toAttr.setNull();
            } else {
               // Simple values pass through their text form: the destination parses the source's
               // toString.
               String value = frAttr.toString();
               // For source attributes of UNKNOWN type, the text is cut at the first '^', e.g.
               // "ORDER^X" becomes "ORDER". Without a '^', the text is used whole.
               if (frAttr.getType() == FndAttributeType.UNKNOWN) {
                  // cut the value at the first '^'
                  int ix = value.indexOf('^');
                  if (ix >= 0) {
                     value = value.substring(0, ix);
                  }
               }
               toAttr.parseString(value);
            }
         }
      }
   }

   /**
    * Text form of a named attribute's value, or null when getAttributeValue returns null.
    */
   private String getRecordAttributeValue(FndRecord rec, String attrName) {
      Object obj = rec.getAttributeValue(attrName);
      return obj == null ? null : obj.toString();
   }

   /**
    * Imports condition from record.
    * 
    * @param condition
    *           Condition in FndRecord serialized format.
    * @return Record stored in database.
    * @exception IfsException
    */
   @Override
   public RouteCondition importConditionRecord(byte[] condition) throws IfsException {
      // Converts a generically parsed FndRecord from another condition layout into a
      // RouteCondition, checks its route type and inserts it as a new, disabled rule.
      Logger log = LogMgr.getIntegrationLogger();
      final RouteCondition cond = new RouteCondition();
      FndRecord rec = new FndRecord();
      FndSerializationUtil.parseRecord(condition, rec);
      if (log.debug) {
         log.debug("Importing record:\n&1\n.", FndDebug.formatDebugRecord(rec));
      }

      // Top-level mapping: ROUTE_TYPE is read from MESSAGE_TYPE, and ADDRESS_REFERENCES,
      // CONDITION_ID and RULE_ENABLED are never copied, since the key and enabled flag are set
      // below and addresses are not carried over. Other attributes keep their own names.
      Map map = new HashMap();
      map.put("ROUTE_TYPE", "MESSAGE_TYPE");
      map.put("ADDRESS_REFERENCES", SKIP_ATTR);
      map.put("CONDITION_ID", SKIP_ATTR);
      map.put("RULE_ENABLED", SKIP_ATTR);

      // The detail map is left empty because the override reads source fields by name and never
      // consults it. The source detail array is CONDITIONS and the target CONDITION_PARTS, as
      // registered below.
      AggregatedMapping aggrMap = new AggregatedMapping("CONDITIONS", new HashMap()) {
         @Override
         protected void addRecordToArray(FndRecord from, FndAbstractArray toArr, Map map, Logger log) throws IfsException {
            // many-to-one mapping: converting SEARCH_PATH/OP/MATCH_QUERY_EXPR in detail to CONDITION_PARTS
            String val = getRecordAttributeValue(from, "SEARCH_PATH");
            // A source detail with an empty SEARCH_PATH adds no parts. Otherwise SEARCH_PATH, OP
            // and MATCH_QUERY_EXPR are parallel ';'-separated lists with one part per search path,
            // and OP must have the same count.
            if (!Str.isEmpty(val)) {
               String[] searchPath = val.split(";");
               String description = getRecordAttributeValue(from, "DESCRIPTION");
               val = getRecordAttributeValue(from, "OP");
               String[] op = Str.isEmpty(val) ? null : val.split(";");
               if (op == null || op.length != searchPath.length) {
                  throw new SystemException("Operation list is not of the same length as Search Path list.");
               }
               val = getRecordAttributeValue(from, "MATCH_QUERY_EXPR");
               // MATCH_QUERY_EXPR may be absent or shorter, and missing positions become "". split
               // drops trailing empty entries, so "x;" yields a single element.
               String[] matchQryExpr = Str.isEmpty(val) ? null : val.split(";");
               // CONDITION_PART_ID chooses the kind of part and must be 1 or 2. A non-numeric or
               // out-of-range value is rethrown as SystemException, with the NumberFormatException
               // as its cause.
               val = getRecordAttributeValue(from, "CONDITION_PART_ID");
               if (Str.isEmpty(val)) {
                  throw new SystemException("CONDITION_PART_ID not defined.");
               }
               int partId = 0;
               try {
                  partId = Integer.parseInt(val);
                  if (partId < 1 || partId > 2) {
                     throw new NumberFormatException("Must be 1 or 2");
                  }
               } catch (NumberFormatException e) {
                  throw new SystemException(e, "Invalid value of CONDITION_PART_ID: '&1'", val);
               }
               // New ids continue after the parts already in the array. So a first detail with two
               // paths yields 1 and 2, and a following one-path detail yields 3.
               int start = toArr.size() + 1;
               for (int i = 0; i < searchPath.length; i++) {
                  ConditionPart part = new ConditionPart();
                  part.conditionPartId.setValue(start + i);
                  part.description.setValue(description);
                  // Kind 1 makes a CONTENT part from the three lists. Kind 2 turns the search path
                  // into a location, puts the match expression in searchPath and leaves op unset.
                  // Example: "CONNECT:FILE:LOCATION" loses its prefix and its colons become
                  // underscores, giving location FILE_LOCATION.
                  if (partId == 1) {
                     // content type
                     part.location.setValue("CONTENT");
                     part.searchPath.setValue(searchPath[i]);
                     part.op.setValue(op[i]);
                     part.matchQueryExpr.setValue(matchQryExpr != null && matchQryExpr.length > i ? matchQryExpr[i] : "");
                  } else if (partId == 2) {
                     part.searchPath.setValue(matchQryExpr != null && matchQryExpr.length > i ? matchQryExpr[i] : "");
                     searchPath[i] = searchPath[i].replaceAll("CONNECT:", "");
                     searchPath[i] = searchPath[i].replace(':', '_');
                     part.location.setValue(searchPath[i]);
                  }
                  FndAttributeInternals.internalAdd(toArr, part);
               }
            }
         }
      };

      // The compound mapping is registered once the anonymous class exists; convertRecord then
      // fills CONDITION_PARTS through it.
      map.put("CONDITION_PARTS", aggrMap);
      convertRecord(rec, cond, map, log);

      // Outbound conditions accept APPLICATION_MESSAGE or REPORT. Any other direction, null
      // included, uses the inbound list: NONE_XML, UNKNOWN_XML and the configured envelopes. The
      // match is exact and case-sensitive.
      ConnectEnumViewArray arr = cond.direction.getValue() == DirectionEnumeration.OUTBOUND ? enumOutboundRouteTypes(null) : enumInboundRouteTypes(null);
      String type = cond.routeType.getValue();
      boolean validType = false;
      int size = arr.size();
      for (int i = 0; i < size; i++) {
         ConnectEnumView view = arr.get(i);
         if (view.id.getValue().equals(type)) {
            validType = true;
            break;
         }
      }
      // The error shows the type twice, the second time with underscores as spaces, e.g.
      // "SALES_ORDER" and "SALES ORDER".
      if (!validType) {
         throw new SystemException("Not supported route type '&1'. Please refer to the documentation about how to deal with '&2' in the current version of IFS Applications.", type, Str
               .replace(type, "_", " "));
      }
      // Imported rules always get a new key and start disabled; setRunnable can toggle them on
      // later.
      cond.conditionId.setValue(FndKeyGen.newId());
      cond.ruleEnabled.setValue(false);
      // storeInOriginalFormat keeps an imported value and defaults to true otherwise.
      if (cond.storeInOriginalFormat.isNull()) {
         cond.storeInOriginalFormat.setValue(true);
      }
      cond.setState(FndRecordState.NEW_RECORD);
      if (log.debug) {
         log.debug("Converted record:\n&1\n.", FndDebug.formatDebugRecord(cond));
      }
      validateParameters(cond, log);
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      handler.save(cond);
      clearCaches();
      return cond;
   }

   /**
    * Query Route Addresses.
    * 
    * @param condition
    * @return RouteAddressArray.
    */
   @Override
   public RouteAddressArray queryRouteAddress(FndQueryRecord condition) throws IfsException {
      // Plain handler query; enumRouteAddresses calls it with an empty template to list every
      // address.
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      return (RouteAddressArray)handler.query(condition);
   }

   /**
    * Gets Route Condition.
    * 
    * @param routeCondition
    * @return RouteCondition.
    */
   @Override
   public RouteCondition getRouteCondition(RouteCondition routeCondition) throws IfsException {
      // Plain handler read by key.
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      return (RouteCondition)handler.get(routeCondition);
   }

   /**
    * Query Route Conditions.
    * 
    * @param condition
    * @return RouteConditionArray.
    */
   @Override
   public RouteConditionArray queryRouteCondition(FndQueryRecord condition) throws IfsException {
      // Plain handler query; saveRouteAddress and enumRouteConditions build their condition lists
      // through it.
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      return (RouteConditionArray)handler.query(condition);
   }

   /**
    * Enum All Bizapi Interface Operations.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumBizapiInterfaceOperationAll(ConnectEnumView enumerationView) throws IfsException {
      // An empty type prefix matches every operation, since every string starts with "".
      return enumBizapiOperations(enumerationView.id.getValue(), "");
   }

   /**
    * Enum Bizapi Interface Operations for Inbound.
    * 
    * @param newParameter
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumBizapiInterfaceOperationInbound(FndQueryRecord newParameter) throws IfsException {
      // The URL list comes from the id of the query's condition record. It is split on ';', and
      // only the first entry is turned into a SOAP gateway URL and fetched over HTTP as XML.
      String sOriginalUrl = ((ConnectEnumView)newParameter.condition.getRecord()).id.getValue();
      Document doc = null;
      ConnectInstance fw = ConnectFramework.getInstance();
      try {
         String[] url = sOriginalUrl.split(";");
         String sUrl = HTTPClient.getSoapGatewayURL(url[0]);
         HTTPClient http = new HTTPClient(sUrl, fw);
         byte[] b = http.get();
         doc = XMLUtil.loadFromByteArray(b);
      } catch (Exception e) {
         // Any failure while building the URL, fetching or parsing is rethrown as SystemException
         // carrying only the original message.
         throw new SystemException(e.getMessage());
      }

      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      // Walks SERVICES, then its element children, their element children and theirs. Each element
      // at that last level is one operation whose name, op and type attributes are read.
      Element services = XMLUtil.findElement(doc.getDocumentElement(), "SERVICES");
      for (int i = 0; i < services.getChildNodes().getLength(); i++) {
         Node app = services.getChildNodes().item(i);
         if (app.getNodeType() == Node.ELEMENT_NODE) {
            for (int j = 0; j < app.getChildNodes().getLength(); j++) {
               Node service = app.getChildNodes().item(j);
               if (service.getNodeType() == Node.ELEMENT_NODE) {
                  for (int k = 0; k < service.getChildNodes().getLength(); k++) {
                     Node bizapi = service.getChildNodes().item(k);
                     if (bizapi.getNodeType() == Node.ELEMENT_NODE) {
                        ConnectEnumView record = new ConnectEnumView();
                        String sType = "";
                        for (int l = 0; l < bizapi.getAttributes().getLength(); l++) {
                           Node attr = bizapi.getAttributes().item(l);
                           if (attr.getNodeName().equals("name"))
                              record.id.setValue(attr.getNodeValue());
                           if (attr.getNodeName().equals("op"))
                              record.description.setValue(attr.getNodeValue());
                           if (attr.getNodeName().equals("type"))
                              sType = attr.getNodeValue();
                        }
                        // Only operations whose type starts with INBOUND are kept. One with no
                        // type attribute keeps "" and is dropped.
                        if (sType.startsWith("INBOUND"))
                           enumArray.add(record);
                     }
                  }
               }
            }
         }
      }
      return enumArray;
   }

   /**
    * Enum Bizapi Interface Operations for Outbound.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumBizapiInterfaceOperationOutbound(ConnectEnumView enumerationView) throws IfsException {
      // Lists the operations whose type begins with OUTBOUND.
      return enumBizapiOperations(enumerationView.id.getValue(), "OUTBOUND");
   }

   // The operations of the published services list whose type starts with the given one, as enumBizapiInterfaceOperationInbound reads it
   private ConnectEnumViewArray enumBizapiOperations(String sOriginalUrl, String type) throws IfsException {
      // Same fetch as the inbound listing, but the URL list is passed in directly and the type
      // prefix is a parameter.
      Document doc = null;
      try {
         String sUrl = HTTPClient.getSoapGatewayURL(sOriginalUrl.split(";")[0]);
         doc = XMLUtil.loadFromByteArray(new HTTPClient(sUrl, ConnectFramework.getInstance()).get());
      } catch (Exception e) {
         throw new SystemException(e.getMessage());
      }
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      Element services = XMLUtil.findElement(doc.getDocumentElement(), "SERVICES");
      // Three sibling walks below SERVICES reach the operation elements. DOM getAttribute returns
      // "" for a missing attribute, so an operation without a type passes only with an empty
      // prefix, and a missing name or op becomes "".
      for (Node app = services.getFirstChild(); app != null; app = app.getNextSibling()) {
         for (Node service = app.getFirstChild(); service != null; service = service.getNextSibling()) {
            for (Node bizapi = service.getFirstChild(); bizapi != null; bizapi = bizapi.getNextSibling()) {
               // The node type is tested before the cast, so text and comment nodes between
               // elements are passed over.
               if (bizapi.getNodeType() == Node.ELEMENT_NODE && ((Element)bizapi).getAttribute("type").startsWith(type)) {
                  ConnectEnumView record = new ConnectEnumView();
                  record.id.setValue(((Element)bizapi).getAttribute("name"));
                  record.description.setValue(((Element)bizapi).getAttribute("op"));
                  enumArray.add(record);
               }
            }
         }
      }
      return enumArray;
   }

   /**
    * Enum Connector Senders.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumConnectorSenders(ConnectEnumView enumerationView) throws IfsException {
      // The input id is read but never used; the result covers all sender types.
      enumerationView.id.getValue();

      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("ConnectorSenders");
      connConfig.excludeQueryResults();

      connConfig.instanceName.include();
      connConfig.instanceType.include();
      connConfig.parameters.exclude();
      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         // exist() keeps one entry per distinct instanceType, with the type as both id and
         // description. With instances A (File), B (File) and C (Ftp), the result is File, Ftp.
         // Rows without a type are skipped.
         if (config.instanceType.exist() && !config.instanceType.isNull() && !exist(enumArray, config.instanceType.getValue())) {
            // one entry per sender type
            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(config.instanceType.getValue());
            enumerationView.description.setValue(config.instanceType.getValue());
            enumArray.add(enumerationView);
         }
      }
      return enumArray;
   }

   /**
    * Linear search for an entry whose id equals the connector exactly; null never matches.
    */
   private boolean exist(ConnectEnumViewArray enumArray, String connector) {
      if (connector == null)
         return false;

      for (int i = 0; i < enumArray.size(); i++) {
         ConnectEnumView con = enumArray.get(i);
         if (con.id.getValue().equals(connector))
            return true;
      }

      return false;
   }

   /**
    * Enum Content Search Values.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumContentSearchValues(ConnectEnumView enumerationView) throws IfsException {
      // The search fields depend on the message type. NONE_XML and UNKNOWN_XML give none,
      // APPLICATION_MESSAGE gives four header fields and REPORT the same minus RECEIVER. Any other
      // type is treated as an envelope name whose ROUTE_PARAMETERS lists the fields. The fixed
      // type names compare case-insensitively.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      // One view is filled and added, then a fresh one is created before the next field, so no
      // added entry is altered afterwards.
      ConnectEnumView enumView = new ConnectEnumView();
      String messageType = enumerationView.id.getValue();
      if ("NONE_XML".equalsIgnoreCase(messageType) || "UNKNOWN_XML".equalsIgnoreCase(messageType)) {
         // do nothing
      } else if ("APPLICATION_MESSAGE".equalsIgnoreCase(messageType)) {
         enumView.id.setValue("MESSAGE_TYPE");
         enumView.description.setValue("MESSAGE_TYPE");
         enumArray.add(enumView);
         enumView = new ConnectEnumView();
         enumView.id.setValue("MESSAGE_FUNCTION");
         enumView.description.setValue("MESSAGE_FUNCTION");
         enumArray.add(enumView);
         enumView = new ConnectEnumView();
         enumView.id.setValue("SENDER");
         enumView.description.setValue("SENDER");
         enumArray.add(enumView);
         enumView = new ConnectEnumView();
         enumView.id.setValue("RECEIVER");
         enumView.description.setValue("RECEIVER");
         enumArray.add(enumView);
      } else if ("REPORT".equalsIgnoreCase(messageType)) {
         enumView.id.setValue("MESSAGE_TYPE");
         enumView.description.setValue("MESSAGE_TYPE");
         enumArray.add(enumView);
         enumView = new ConnectEnumView();
         enumView.id.setValue("MESSAGE_FUNCTION");
         enumView.description.setValue("MESSAGE_FUNCTION");
         enumArray.add(enumView);
         enumView = new ConnectEnumView();
         enumView.id.setValue("SENDER");
         enumView.description.setValue("SENDER");
         enumArray.add(enumView);
      } else {
         // Only the first envelope row returned, and the first ROUTE_PARAMETERS parameter in it,
         // are used.
         ConfigParameterInstance connConfig = new ConfigParameterInstance();
         connConfig.setNonExistent();
         connConfig.areaName.setValue("Integration");
         connConfig.groupName.setValue("Envelopes");
         connConfig.instanceName.setValue(messageType);

         FndQueryRecord query = new FndQueryRecord(connConfig);
         ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
         ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
         // An unknown envelope name returns no rows and so gives an empty list.
         if (configs.size() > 0) {
            ConfigParameterInstance config = configs.get(0);
            for (int i = 0; i < config.parameters.size(); i++) {
               ConfigParameter par = config.parameters.get(i);
               if (par.parameterName.getValue().equals("ROUTE_PARAMETERS")) {
                  String routeParam = null;
                  // Tokens are split on commas without trimming, and empty tokens are skipped:
                  // "A,,B" yields A and B, while "A, B" yields "A" and " B".
                  StringTokenizer st = new StringTokenizer(par.parameterValue.getValue(), ",");
                  while (st.hasMoreTokens()) {
                     routeParam = st.nextToken();
                     enumView.id.setValue(routeParam);
                     enumView.description.setValue(routeParam);
                     enumArray.add(enumView);
                     enumView = new ConnectEnumView();
                  }
                  break;
               }
            }
         }
      }
      return enumArray;
   }

   /**
    * Enum Encodings.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumEncodings(ConnectEnumView enumerationView) throws IfsException {
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      // availableCharsets is sorted by canonical charset name, so the list comes out in that
      // order, with the charset's string form as both id and description.
      Map charsets = Charset.availableCharsets();
      Iterator it = charsets.values().iterator();
      while (it.hasNext()) {
         ConnectEnumView record = new ConnectEnumView();
         String cset = it.next().toString();
         record.id.setValue(cset);
         record.description.setValue(cset);
         enumArray.add(record);
      }
      return enumArray;
   }

   /**
    * Enum Envelopes.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumEnvelopes(ConnectEnumView enumerationView) throws IfsException {
      // Lists all envelope instances ordered by name, with the group name as description. It also
      // feeds enumInboundRouteTypes and, through it, the route type check of
      // importConditionRecord.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("Envelopes");
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.groupName.include();
      connConfig.parameters.exclude();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         ConnectEnumView record = new ConnectEnumView();
         record.id.setValue(config.instanceName.getValue());
         record.description.setValue(config.groupName.getValue());
         enumArray.add(record);
      }
      return enumArray;
   }

   /**
    * Enum Inbound Queues.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumInboundQueues(ConnectEnumView enumerationView) throws IfsException {
      // Fetches every MessageQueues instance and keeps those whose instanceType equals INBOUND,
      // ignoring case. The filter runs here, not in the query.
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("MessageQueues");
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();
      connConfig.groupName.include();
      connConfig.parameters.exclude();
      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < configs.size(); i++) {

         ConfigParameterInstance config = configs.get(i);
         // The type test runs on each returned queue row, since the query itself does not filter
         // by direction.
         if (config.instanceType.getValue().equalsIgnoreCase("INBOUND")) {
            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(config.instanceName.getValue());
            enumerationView.description.setValue(config.groupName.getValue());
            enumArray.add(enumerationView);
         }
      }

      return enumArray;
   }

   /**
    * Enum Inbound Route Types.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumInboundRouteTypes(ConnectEnumView enumerationView) throws IfsException {
      // Two fixed types come first, followed by the entries of enumEnvelopes.
      // importConditionRecord checks inbound route types against this list.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("NONE_XML");
      enumerationView.description.setValue("NONE_XML");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("UNKNOWN_XML");
      enumerationView.description.setValue("UNKNOWN_XML");
      enumArray.add(enumerationView);

      // The caller's view is not used; enumEnvelopes receives the last fixed view, which it
      // ignores.
      enumArray.add(enumEnvelopes(enumerationView));
      return enumArray;
   }

   /**
    * Enum Keywords.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumKeywords(ConnectEnumView enumerationView) throws IfsException {
      // A fixed list; the input is ignored.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("FILE_OUT");
      enumerationView.description.setValue("FILE_OUT");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("GUID");
      enumerationView.description.setValue("GUID");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("MESSAGE_FUNCTION");
      enumerationView.description.setValue("MESSAGE_FUNCTION");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("MESSAGE_TYPE");
      enumerationView.description.setValue("MESSAGE_TYPE");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("SENDER");
      enumerationView.description.setValue("SENDER");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("RECEIVER");
      enumerationView.description.setValue("RECEIVER");
      enumArray.add(enumerationView);

      return enumArray;
   }

   /**
    * Enum Location Search Values.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumLocationSearchValues(ConnectEnumView enumerationView) throws IfsException {
      // Maps a reader location to a reader type and lists that type's instances, e.g. FTP_LOCATION
      // gives the Ftp reader instances. An unknown or null location returns an empty array.
      String location = enumerationView.id.getValue();
      String[][] readerTypes = { { "FILE_LOCATION", "File" }, { "FTP_LOCATION", "Ftp" }, { "MAIL_LOCATION", "Mail" }, { "MQSERIES_LOCATION", "MQSeries" } };
      for (int i = 0; i < readerTypes.length; i++) {
         if (readerTypes[i][0].equals(location)) {
            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(readerTypes[i][1]);
            return enumReaderInstances(enumerationView);
         }
      }
      return new ConnectEnumViewArray();
   }

   /**
    * Enum Outbound Queues.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumOutboundQueues(ConnectEnumView enumerationView) throws IfsException {
      // Same as enumInboundQueues, with OUTBOUND as the kept type.
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("MessageQueues");
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();
      connConfig.groupName.include();
      connConfig.parameters.exclude();
      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         if (config.instanceType.getValue().equalsIgnoreCase("OUTBOUND")) {

            enumerationView = new ConnectEnumView();
            enumerationView.id.setValue(config.instanceName.getValue());
            enumerationView.description.setValue(config.groupName.getValue());
            enumArray.add(enumerationView);
         }
      }
      return enumArray;
   }

   /**
    * Enum Outbound Route Types.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumOutboundRouteTypes(ConnectEnumView enumerationView) throws IfsException {
      // A fixed outbound list; importConditionRecord checks outbound route types against it.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("APPLICATION_MESSAGE");
      enumerationView.description.setValue("APPLICATION_MESSAGE");
      enumArray.add(enumerationView);
      enumerationView = new ConnectEnumView();
      enumerationView.id.setValue("REPORT");
      enumerationView.description.setValue("REPORT");
      enumArray.add(enumerationView);

      return enumArray;
   }

   /**
    * Enum Queues.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumQueues(ConnectEnumView enumerationView) throws IfsException {
      // All queues regardless of direction, ordered by name.
      ConfigParameterInstance connConfig = new ConfigParameterInstance();
      connConfig.setNonExistent();
      connConfig.areaName.setValue("Integration");
      connConfig.groupName.setValue("MessageQueues");
      connConfig.excludeQueryResults();
      connConfig.instanceName.include();
      connConfig.instanceType.include();
      connConfig.groupName.include();
      connConfig.parameters.exclude();

      FndQueryRecord query = new FndQueryRecord(connConfig);
      query.setOrderBy(connConfig.instanceName);
      ConfigParameterInstanceHandler handler = ConfigParameterInstanceHandlerFactory.getHandler();
      ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < configs.size(); i++) {
         ConfigParameterInstance config = configs.get(i);
         enumerationView = new ConnectEnumView();
         enumerationView.id.setValue(config.instanceName.getValue());
         enumerationView.description.setValue(config.groupName.getValue());
         enumArray.add(enumerationView);
      }
      return enumArray;
   }

   /**
    * Enum Route Addresses.
    * 
    * @param enumerationView
    * @return ConnectEnumViewArray.
    */
   @Override
   public ConnectEnumViewArray enumRouteAddresses(ConnectEnumView enumerationView) throws IfsException {
      // Every stored address, with its id and description, fetched through an empty template.
      RouteAddressArray addrs = queryRouteAddress(new FndQueryRecord(new RouteAddress()));
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      for (int i = 0; i < addrs.size(); i++) {
         enumerationView = new ConnectEnumView();
         enumerationView.id.setValue(addrs.get(i).addressId.getValue());
         enumerationView.description.setValue(addrs.get(i).description.getValue());
         enumArray.add(enumerationView);
      }
      return enumArray;
   }

   /**
    * Returns the highest conditionPartId among the stored parts of the condition with the same
    * conditionId. It returns 0 when no such condition is stored or it has no parts. Example:
    * stored ids 1, 4 and 2 give 4.
    */
   private int GetLastPartnumber(RouteCondition routeCondition) throws IfsException {
      int lastPartNumber = 0;
      RouteCondition rcResult = null;
      RouteCondition rc = new RouteCondition();
      rc.setNonExistent();
      // Query results are included on the template, so the returned condition carries its parts,
      // and their ids can be scanned below.
      rc.includeQueryResults();
      rc.conditionId.setValue(routeCondition.conditionId.getValue());

      FndQueryRecord condition = new FndQueryRecord(rc);
      RouteConditionHandler handler = RouteConditionHandlerFactory.getHandler();
      RouteConditionArray rcArray = (RouteConditionArray)handler.query(condition);
      if (rcArray.size() == 0) {
         return lastPartNumber;
      } else {
         rcResult = rcArray.get(0);
      }
      if (rcResult != null) {
         for (int i = 0; i < rcResult.conditionParts.size(); i++) {
            int tempNum = rcResult.conditionParts.get(i).conditionPartId.getValue().intValue();
            if (tempNum > lastPartNumber) {
               lastPartNumber = tempNum;
            }
         }
      }
      return lastPartNumber;
   }

   // Test by sending a test message to selected addresses
   @Override
   public void testRouteAddress(RouteAddress address, ApplicationMessage message) throws IfsException {
      // Copies the address settings onto a new label, marks it RELEASED and appends it to the
      // given message. The message is executed unless the connector is BizAPI; in that case the
      // label is only added.
      AddressLabel addrLabel = new AddressLabel();
      addrLabel.transportConnector.setValue(address.transportConnector.getValue());
      addrLabel.addressData.setValue(address.addressData.getValue());
      addrLabel.addressData2.setValue(address.addressData2.getValue());
      addrLabel.sender.setValue(address.sender.getValue());
      addrLabel.senderOrganization.setValue(address.senderOrganization.getValue());
      addrLabel.senderInstance.setValue(address.senderInstance.getValue());
      addrLabel.receiver.setValue(address.receiver.getValue());
      addrLabel.receiverOrganization.setValue(address.receiverOrganization.getValue());
      addrLabel.options.setValue(address.options.getValue());
      addrLabel.encoding.setValue(address.encoding.getValue());
      addrLabel.envelope.setValue(address.envelope.getValue());
      addrLabel.transformer.setValue(address.transformer.getValue());
      addrLabel.transformer2.setValue(address.transformer2.getValue());
      addrLabel.responseTransformer.setValue(address.responseTransformer.getValue());
      addrLabel.responseTransformer2.setValue(address.responseTransformer2.getValue());
      addrLabel.zip.setValue(address.zip.getValue());
      addrLabel.state.setValue(MessageStateTypesEnumeration.RELEASED);
      message.addressLabelList.add(addrLabel);
      if (!"BizAPI".equalsIgnoreCase(addrLabel.transportConnector.getValue())) {
         ApplicationMessagingUtilHandler handler = ApplicationMessagingUtilHandlerFactory.getHandler();
         handler.executeMessage(message);
      }
   }

   /**
    * Tests a file against a single routing rule.
    * 
    * @param routeId
    * @param file
    * @param filePath
    * @return Result text.
    */
   @Override
   public String testRouteRule(String routeId, byte[] file, String filePath) throws IfsException {
      // Reports the outcome as text beginning with "OK" or "Error" followed by CRLF. IfsException
      // and IOException are returned as their string form instead of being thrown.
      try {
         ConnectInstance fw = ConnectFramework.getInstance();
         EnvelopeFactory envFactory = ConnectFramework.getEnvelopeFactory();

         // refresh cache
         RouteFactory.refreshCache();

         // add filename to from (fname)
         String fileName = filePath;
         // Only a backslash separates the file name: "C:\in\order.xml" gives "order.xml", while
         // "/in/order.xml" stays whole. The created-from value then reads
         // "FILE_READER1,C:\in\order.xml,order.xml".
         int index = filePath.lastIndexOf('\\');
         if (index != -1) {
            fileName = filePath.substring(index + 1);
         }
         String createdFrom = "FILE_READER1," + filePath + "," + fileName;
         // The file bytes are wrapped in a request envelope along with that created-from value,
         // and the envelope supplies the message type name.
         RequestEnvelope env = new RequestEnvelope(file, true, createdFrom, envFactory, fw);

         // The envelope name selects the rule collection. routeId must name a rule in it;
         // otherwise the result says the message type does not match.
         String envName = env.getEnvelopeName();
         // Get route rule collection
         RouteRuleCollection rc = RouteFactory.getAllRouteRules(envName);

         RouteRule rule = rc.getRouteRule(routeId);
         if (rule == null) {
            return "Error\r\nMessage of type " + envName + " does'nt match the Route From type";
         }

         // Parse message and set all params
         int result;
         // Non-XML content is matched as text, and XML as a stream over the raw bytes. Both pass
         // "&_ANY" for all three source arguments.
         if (env.isNoneXML()) {
            String str = env.getContent();
            result = rule.match(str, "&_ANY", "&_ANY", "&_ANY");
            str = null;
         } else {
            ByteArrayInputStream is = new ByteArrayInputStream(file);
            result = rule.match(is, "&_ANY", "&_ANY", "&_ANY");
            is.close();
         }
         // Releases the envelope's data before the result is built.
         env.freeData();
         env = null;

         // Code 0 is a match, still reported with a note when the rule has no addresses or is
         // disabled. Codes 3, 4 and 5 have their own texts, and any other code is an unknown
         // error.
         switch (result) {
         case 0:
            if (rule.getAddressCnt() == 0) {
               return "OK\r\nMessage match the routing rule but no addresses is defined";
            } else if (!rule.isEnabled()) {
               return "OK\r\nMessage match the routing rule but the rule is not enabled";
            } else {
               return "OK\r\nMessage match the routing rule";
            }
         case 3:
            return "Error\r\nMessage of type " + envName + " does'nt match the CBR rules";
         case 4:
            return "Error\r\nMessage of type " + envName + " has no condition parts";
         case 5:
            return "Error\r\nMessage of type " + envName + " has no condition rules";
         default:
            return "Error\r\nUnknown route error for message of type " + envName;
         }

      } catch (ifs.fnd.base.IfsException e) {
         return e.toString();
      } catch (IOException ioe) {
         return ioe.toString();
      }
   }

   /**
    * Test Rules.
    * 
    * @param msg
    * @return FndArray.
    */
   @Override
   public FndArray testRules(ApplicationMessage msg) throws IfsException {
      // Each row of the result is a RouteCondition used as a display line: a description for
      // messages, plus a conditionId on rule rows. Problems are returned as a single row, not
      // thrown.
      FndArray fndArray = new FndArray();
      RouteCondition routeCondition = new RouteCondition();
      RouteRuleCollection.RouteRuleResult result;
      // Inbound messages are routed again from their raw body and created-from text. Outbound ones
      // are routed by the message type held in options.
      if (msg.inbound.getValue()) {
         String createdFrom = null;
         if (msg.createdFrom.exist() && (!msg.createdFrom.isNull()))
            createdFrom = msg.createdFrom.getValue();
         if (createdFrom == null) {
            // unknown source
            routeCondition.description.setValue("Message has no information where it is created from");
            fndArray.add(routeCondition);
            return fndArray;
         }

         byte[] in = null;
         MessageBody body = null;
         if (msg.messageBodies.exist() && (!msg.messageBodies.isNull())) {
            // The last non-reply body that has a value supplies the bytes; reply bodies are
            // ignored.
            for (int i = 0; i < msg.messageBodies.size(); i++) {
               body = msg.messageBodies.get(i);
               if (!body.reply.getValue() && body.messageValue.exist() && !body.messageValue.isNull()) {
                  in = body.messageValue.getValue();
               }
            }
         }
         if (in == null) {
            // unknown data
            routeCondition.description.setValue("Message has no data in the body");
            fndArray.add(routeCondition);
            return fndArray;
         }
         // createdFrom has the form "reader,location,source". The reader is trimmed, upper-cased
         // and has its spaces turned into underscores, e.g. " file reader 1 " becomes
         // "FILE_READER_1". A "*" location or source becomes "".
         StringTokenizer token = new StringTokenizer(createdFrom, ",");
         String reader = token.nextToken().trim().toUpperCase();
         reader = reader.replaceAll(" ", "_");

         if ("*".equals(reader)) // no reader name
         {
            routeCondition.description.setValue("No Reader given.");
            fndArray.add(routeCondition);
            return fndArray;
         }
         String location = token.nextToken();

         if (!"*".equals(location))
            location = location.trim();
         else
            location = "";
         String source = token.nextToken();

         if (!"*".equals(source))
            source = source.trim();
         else
            source = "";

         // Any failure to look up the reader becomes a row. Known reader types then replace the
         // location with one of their parameters: File takes IN_DIRECTORY with placeholders
         // expanded, Ftp HOST, Mail MAILBOX_ADDRESS and MQSeries QUEUE_MANAGER. Other types keep
         // the parsed location.
         Instance readerInstance;
         try {
            readerInstance = ConnectFramework.getReader(reader);
         } catch (Exception e) {
            routeCondition.description.setValue("Reader instance not defined in system.");
            fndArray.add(routeCondition);
            return fndArray;
         }
         if ("File".equals(readerInstance.getInstanceType()))
            location = replaceFndextHome(readerInstance.getParameter("IN_DIRECTORY"));
         else if ("Ftp".equals(readerInstance.getInstanceType()))
            location = readerInstance.getParameter("HOST");
         else if ("Mail".equals(readerInstance.getInstanceType()))
            location = readerInstance.getParameter("MAILBOX_ADDRESS");
         else if ("MQSeries".equals(readerInstance.getInstanceType()))
            location = readerInstance.getParameter("QUEUE_MANAGER");
         // The normalized reader name is the connector part of the rebuilt createdFrom. A null
         // location becomes "", so the value keeps three fields.
         String tcName = reader;

         if (location == null)
            location = "";
         createdFrom = tcName + "," + location + "," + source;
         // Create envelope factory
         EnvelopeFactory envFactory = ConnectFramework.getEnvelopeFactory();
         // Create transformer factory
         ConnectFramework.getTransformerFactory();

         // refresh cache
         RouteFactory.refreshCache();
         RequestEnvelope env = null;

         try {
            // A framework instance is created for the rebuilt createdFrom, and the body is wrapped
            // in an envelope. Its name selects the rule collection, and its source connector,
            // location and name are the routing inputs.
            ConnectInstance fw = ConnectFramework.createInstance(createdFrom, null);
            env = new RequestEnvelope(in, true, createdFrom, envFactory, fw);
            String envName = env.getEnvelopeName();
            String sourceConnector = env.getSourceConnector();
            String sourceLocation = env.getSourceLocation();
            String sourceName = env.getSourceName();

            // Get route rule collection
            RouteRuleCollection rc;
            try {
               // A SystemException from the rule lookup is returned as a row carrying its message.
               rc = RouteFactory.getRouteRuleCollection(envName, fw);
            } catch (SystemException exp) {
               routeCondition.description.setValue(exp.getMessage());
               fndArray.add(routeCondition);
               return fndArray;
            }
            // Parse message and set all params
            if (env.isNoneXML()) {
               String content = env.getContent();
               // route returns the chosen route, an error code and the list of matching rules, all
               // used below.
               result = rc.route(content, sourceLocation, sourceName, sourceConnector);
               content = null;
            } else {
               ByteArrayInputStream is = new ByteArrayInputStream(in);
               result = rc.route(is, sourceLocation, sourceName, sourceConnector);
               is.close();
            }
            // When no route is found, the error code is turned into text. Code 1 names the source
            // connector and 2 the source name, while 3 to 5 echo the texts of testRouteRule.
            if (result.route == null) {
               // message not recognized
               routeCondition = new RouteCondition();

               switch (result.error) {
               case 1:
                  routeCondition.description.setValue("Message of type " + envName + " created from " + sourceConnector + " does'nt match any routing rule");
                  break;
               case 2:
                  routeCondition.description.setValue("Message of type " + envName + " with source name=" + sourceName + " does'nt match any routing rule");
                  break;
               case 3:
                  routeCondition.description.setValue("Message of type " + envName + " does'nt match any routing rule");
                  break;
               case 4:
                  routeCondition.description.setValue("Message of type " + envName + " has no condition parts");
                  break;
               case 5:
                  routeCondition.description.setValue("Message of type " + envName + " has no condition rules");
                  break;
               default:
                  routeCondition.description.setValue("Unknown route error for message of type " + envName);
                  break;
               }
               fndArray.add(routeCondition);
               return fndArray;
            }
         } catch (IOException ie) {
            // Collect the error message
            routeCondition = new RouteCondition();
            // Any IOException while building the envelope or routing gives a generic row.
            routeCondition.description.setValue("Error in routing");
            fndArray.add(routeCondition);
            return fndArray;
         }
      } else { // Outbound
         // Outbound: the rule collection is looked up for the message type taken from options. A
         // lookup failure reports that no rules are defined, and any other exception gives a
         // generic row.
         ConnectInstance fw = ConnectFramework.getInstance();
         String msgFrom = msg.options.getValue();

         // refresh cache
         RouteFactory.refreshCache();
         try {
            // Get route rule collection
            RouteRuleCollection rc;
            try {
               rc = RouteFactory.getRouteRuleCollection(msgFrom, fw);
            } catch (ifs.fnd.base.IfsException e) {
               routeCondition.description.setValue("No routing rules defined for Message of type(" + msgFrom + ")");
               fndArray.add(routeCondition);
               return fndArray;
            }
            // Outbound routing works on the message record itself rather than on raw bytes.
            result = rc.route(msg);
            if (result.route == null) {
               {
                  // message not recognized
                  routeCondition.description.setValue("Message of type " + msgFrom + " does'nt match any routing rule");
                  fndArray.add(routeCondition);
                  return fndArray;
               }
            }
         } catch (Exception e) {
            // Collect the error message
            routeCondition = new RouteCondition();
            routeCondition.description.setValue("Error in routing");
            fndArray.add(routeCondition);
            return fndArray;
         }
      }

      String condId;
      // On success the rows are "Matching rule is:", then the matched rule with its id and
      // description, then a closing note when the rule has no addresses.
      if (result.route.getAddressCnt() == 0) {
         // No target address defined
         routeCondition.description.setValue("Matching rule is:");
         fndArray.add(routeCondition);
         routeCondition = new RouteCondition();
         condId = result.route.getConditionId();
         routeCondition.conditionId.setValue(condId);
         routeCondition.description.setValue(result.route.getDescription());
         fndArray.add(routeCondition);

         routeCondition = new RouteCondition();
         routeCondition.description.setValue("No addresses is defined for the rule");
         fndArray.add(routeCondition);
      } else {
         // some addresses has been defined
         routeCondition.description.setValue("Matching rule is:");
         fndArray.add(routeCondition);
         routeCondition = new RouteCondition();
         condId = result.route.getConditionId();
         routeCondition.conditionId.setValue(condId);
         routeCondition.description.setValue(result.route.getDescription());
         fndArray.add(routeCondition);
      }
      // When more than one rule matched, a header is added, followed by every other match; the
      // rule already shown is skipped by comparing condition ids. Example: matches A, B and C with
      // B chosen give the header, A and C.
      Vector matchingRules = (result == null ? null : result.matchingRules);
      if (matchingRules != null && matchingRules.size() > 1) {
         // show other matching rules
         routeCondition = new RouteCondition();
         routeCondition.description.setValue("Other Matching rule(s):");
         fndArray.add(routeCondition);
         for (int i = 0; i < matchingRules.size(); i++) {
            RouteRule rr = (RouteRule)matchingRules.elementAt(i);
            routeCondition = new RouteCondition();
            // A RouteCondition is created on each pass but only added for rules other than the
            // matched one.
            if (!condId.equals(rr.getConditionId())) {
               routeCondition.conditionId.setValue(rr.getConditionId());
               routeCondition.description.setValue(rr.getDescription());
               fndArray.add(routeCondition);
            }
         }
      }
      return fndArray;
   }

   /**
    * Accepts digits '0' to '9' only. An empty string returns true, so the length check in
    * checkInternationalPhone is what rejects it.
    */
   private boolean isInteger(String s) {
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         if (((c < '0') || (c > '9')))
            return false;
      }
      return true;
   }

   /**
    * s must be non-empty, since its first character is read unconditionally. Example: "0(70) 12"
    * becomes "7012". Only the very first zero is dropped, so "00" becomes "0".
    */
   private String stripCharsInBag(String s, String bag) {
      String returnString = "";

      // Search through string's characters one by one.
      // If character is not in bag, append to returnString.
      // A leading '0' is dropped as well.
      char c = s.charAt(0);
      // Only the first character is tested against '0'; from the second character on, only
      // membership in the bag counts.
      if (c != '0' && bag.indexOf(c) == -1)
         returnString += c;

      for (int i = 1; i < s.length(); i++) {
         c = s.charAt(i);
         if (bag.indexOf(c) == -1)
            returnString += c;
      }

      return returnString;
   }

   /**
    * Validates Phone Numbers for Validity.
    * 
    * @param strPhone
    * @return Returns true if Phone # is Valid.
    */
   private boolean checkInternationalPhone(String strPhone) {
      // Null or empty fails at once. After stripping, at least MIN_DIGITS_IN_PHONE_NUMBER
      // characters must remain and all of them must be digits, so letters or other punctuation
      // fail.
      if (Str.isEmpty(strPhone)) {
         return false;
      } else {
         // Strip out parentheses, dashes, spaces and plus signs.
         String s = stripCharsInBag(strPhone, VALID_WORLD_PHONE_CHARS);
         return (isInteger(s) && s.length() >= MIN_DIGITS_IN_PHONE_NUMBER);
      }
   }

   /**
    * Clears caches on server.
    */
   private void clearCaches() throws IfsException {
      // Clears two named caches through the admin message sender: the route rule cache and the
      // framework configuration cache. Every save and import in this class calls this after its
      // handler save.
      FndAdminMessageSender.clearNamedCache("ifs.application.connectruntimeservices.impl.cbr.RRCacheClearUtil");
      FndAdminMessageSender.clearNamedCache("ifs.fnd.tc.framework.F1ConfigCacheClearUtil");
   }

   /**
    * Replaces only the first "$FNDEXT_HOME" with the fndext.home system property, then the first
    * "$INSTANCE" with fndext.instance; an unset property leaves its placeholder. Example:
    * "$FNDEXT_HOME/in" with fndext.home "/srv/ext" gives "/srv/ext/in".
    */
   private String replaceFndextHome(String value) {
      int index = value.indexOf("$FNDEXT_HOME");
      String tmp;
      String fndextHome = System.getProperty("fndext.home");
      if (index == -1 || fndextHome == null) {
         tmp = value;
      } else {
         tmp = value.substring(0, index) + fndextHome + value.substring(index + "$FNDEXT_HOME".length());
      }
      index = tmp.indexOf("$INSTANCE");
      String instance = System.getProperty("fndext.instance");
      if (index == -1 || instance == null) {
         return tmp;
      }
      return tmp.substring(0, index) + instance + tmp.substring(index + "$INSTANCE".length());
   }
}
