/*
 * Tests the message routing admin operations: route addresses, route rules made of condition parts
 * and address references, their export and import, conversion of legacy records, the rule test
 * operations and the enumerations read from configuration. Each operation is reached through call
 * with a text request. Helpers wrap file content in Base64 between angle brackets, read the
 * generated GUID key out of an answer, and decode the files an export returns. Stored addresses
 * ADDR-ORDERS and ADDR-INVOIC and rules RULE-ORDERS, RULE-ORDERS-OLD and RULE-INVOIC back most
 * checks, and two tests start a local HttpServer that serves a BizAPI list.
 */
package ifs.application.connectadministration;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageRoutingAdminTest extends ServerTestBase
{
   /**
    * Operation names are the handler name and method joined by a dot; this prefix plus a method
    * gives the full name.
    */
   private static final String MR = "MessageRoutingAdminHandler.";
   /**
    * Matches an ADDRESS_ID or CONDITION_ID holding an uppercase 8-4-4-4-12 hex GUID, with the GUID
    * alone in group 2; stored keys such as ADDR-ORDERS never fit, so a match is always a generated
    * key.
    */
   private static final Pattern GUID = Pattern.compile("(ADDRESS|CONDITION)_ID = \"([0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12})\"");
   /**
    * RULE-ORDERS matches this order and RULE-ORDERS-OLD does not, since that rule matches order
    * 4711 only.
    */
   private static final String ORDER = "<ORDERS><ORDER_NO>1</ORDER_NO></ORDERS>";
   /**
    * A content part that tests /ORDERS with the ex operator; its id 0 is replaced on save by the
    * next free part number.
    */
   private static final String CONTENT_PART = "{ CONDITION_PART_ID = 0 LOCATION = \"CONTENT\" SEARCH_PATH = \"/ORDERS\" OP = \"ex\" }";

   private static String b64(String text)
   {
      // The angle brackets are part of the value here, the form these requests use for file
      // content.
      return "<" + Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + ">";
   }

   /** The new GUID key in a response. */
   private static String guid(String out)
   {
      // Takes the first match only; the assert prints the whole answer when no GUID is found.
      // Called bare, it asserts that a save succeeded.
      Matcher m = GUID.matcher(out);
      assertTrue("no GUID in:\n" + out, m.find());
      return m.group(2);
   }

   /** The decoded XML files of an export. */
   private static String exported(String out)
   {
      StringBuilder xml = new StringBuilder();
      // Decodes each File value in order and appends them, so a multi-file export becomes one
      // string for contains checks.
      Matcher m = Pattern.compile("File = \"([^\"]*)\"").matcher(out);
      while (m.find())
         xml.append(new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8));
      return xml.toString();
   }

   private static String saveAddress(String values)
   {
      return call(MR + "saveRouteAddress", "{ " + values + " }");
   }

   private static String saveRule(String values)
   {
      return call(MR + "saveRouteCondition", "{ " + values + " }");
   }

   private static String testRule(String ruleId, String file)
   {
      // Four backslashes per separator in source become two in the request text, where the path
      // C:\in\order.xml is written escaped.
      return call(MR + "testRouteRule", "{ ROUTE_ID = \"" + ruleId + "\" FILE = " + b64(file) + " FILE_PATH = \"C:\\\\in\\\\order.xml\" }");
   }

   private static String testInbound(String createdFrom, String body)
   {
      // One inbound, non-reply body; the first comma-separated field of CREATED_FROM names the
      // reader, as in "FILE_READER1,*,order.xml".
      return call(MR + "testRules", "{ INBOUND = true CREATED_FROM = \"" + createdFrom + "\" MESSAGE_BODIES = [ { REPLY = false MESSAGE_VALUE = " + b64(body) + " } ] }");
   }

   /** The one ID line of an enumeration. */
   private static String only(String out)
   {
      // Fails unless exactly one "ID = " occurs, then keeps that ID = "..." text; (?s) lets .* run
      // across line breaks.
      assertEquals(out, 1, count(out, "ID = "));
      return out.replaceAll("(?s).*(ID = \"[^\"]*\").*", "$1");
   }

   private static String enumerate(String operation, String id)
   {
      // A null id sends an empty record, any other id goes in ID.
      return call(MR + operation, id == null ? "{ }" : "{ ID = \"" + id + "\" }");
   }

   // The jobs, one test each

   @Test
   public void queryRouteAddress()
   {
      String out = call(MR + "queryRouteAddress", "{ CONDITION = { SENDER_INSTANCE = \"FILE_SENDER1\" } ORDER_BY = \"DESCRIPTION\" }");
      // Ordering by DESCRIPTION puts the invoice address first; the > 0 check also makes sure it
      // is present at all.
      assertTrue(out.indexOf("\"ADDR-INVOIC\"") < out.indexOf("\"ADDR-ORDERS\"") && out.indexOf("\"ADDR-INVOIC\"") > 0);
   }

   @Test
   public void getRouteAddress()
   {
      assertContains(call(MR + "getRouteAddress", "{ ADDRESS_ID = \"ADDR-ORDERS\" }"), "RouteAddress QUERY", "TRANSFORMER = \"ORDERS_TO_IFS\"");
   }

   @Test
   public void prepareRouteAddress()
   {
      // Prepare echoes the given description into a NEW record.
      assertContains(call(MR + "prepareRouteAddress", "{ DESCRIPTION = \"New\" }"), "RouteAddress NEW", "DESCRIPTION = \"New\"");
   }

   @Test
   public void saveRouteAddressGivesANewOneAGuid()
   {
      // No ADDRESS_ID is sent, so the save generates a GUID, read back to fetch the stored
      // address.
      String out = saveAddress("DESCRIPTION = \"Copies\" TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/copies\" SENDER_INSTANCE = \"FILE_SENDER1\" TRANSFORMER = \"ORDERS_TO_IFS\"");
      assertContains(call(MR + "getRouteAddress", "{ ADDRESS_ID = \"" + guid(out) + "\" }"), "ADDRESS_DATA = \"C:/copies\"");
   }

   @Test
   public void queryRouteCondition()
   {
      // A route type condition returns both ORDERS rules, each with its parts, and leaves
      // RULE-INVOIC out.
      String out = call(MR + "queryRouteCondition", "{ CONDITION = { ROUTE_TYPE = \"ORDERS\" } }");
      assertContains(out, "\"RULE-ORDERS\"", "\"RULE-ORDERS-OLD\"", "ConditionPart QUERY");
      assertFalse(out.contains("RULE-INVOIC"));
   }

   @Test
   public void getRouteCondition()
   {
      assertContains(call(MR + "getRouteCondition", "{ CONDITION_ID = \"RULE-INVOIC\" }"), "MATCH_QUERY_EXPR = \"INVOIC\"", "ADDRESS_REF = \"ADDR-INVOIC\"");
   }

   @Test
   public void prepareRouteConditionEnablesTheRule()
   {
      // A new rule starts enabled and storing messages in their original format.
      assertContains(call(MR + "prepareRouteCondition", "{ }"), "RouteCondition NEW", "RULE_ENABLED = true", "STORE_IN_ORIGINAL_FORMAT = true");
   }

   @Test
   public void saveRouteConditionNumbersPartsAndSetsTheMainAddress()
   {
      // Both parts are sent with id 0 and stored as 1 and 2; the single non-response address is
      // made the main address without being asked.
      String out = saveRule("DESCRIPTION = \"Big orders\" ROUTE_TYPE = \"ORDERS\" QUEUE = \"IN1\" CONDITION_PARTS = [ "
            + "{ CONDITION_PART_ID = 0 LOCATION = \"FILE_LOCATION\" SEARCH_PATH = \"FILE_READER1\" } " + CONTENT_PART + " ] "
            + "ADDRESS_REFERENCES = [ { ADDRESS_REF = \"ADDR-ORDERS\" RESPONSE = false } ]");
      assertContains(call(MR + "getRouteCondition", "{ CONDITION_ID = \"" + guid(out) + "\" }"), "CONDITION_PART_ID = 1", "CONDITION_PART_ID = 2", "MAIN_ADDRESS = true");
   }

   @Test
   public void setRunnableTogglesTheRule()
   {
      // RULE-ORDERS-OLD is disabled in the stored data, yet it reads back enabled although the
      // request says false, so setRunnable flips the stored flag rather than copying the sent one.
      call(MR + "setRunnable", "QUERY { CONDITION_ID = \"RULE-ORDERS-OLD\" RULE_ENABLED = false }");
      assertContains(call(MR + "getRouteCondition", "{ CONDITION_ID = \"RULE-ORDERS-OLD\" }"), "RULE_ENABLED = true");
   }

   @Test
   public void exportAddressAsNamedXmlFiles()
   {
      // The export's file name is the address description.
      String out = call(MR + "exportAddress", "{ ADDRESS_ID = \"ADDR-ORDERS\" }");
      assertContains(out, "FileName = \"Orders to the order directory\"");
      assertContains(exported(out), "<ROUTE_ADDRESS>", "<ADDRESS_ID>ADDR-ORDERS</ADDRESS_ID>", "<TRANSFORMER>ORDERS_TO_IFS</TRANSFORMER>");
   }

   @Test
   public void exportConditionWithItsDetails()
   {
      // With no key in the request all three rules are exported, one file each.
      String out = call(MR + "exportCondition", "{ }");
      assertEquals(3, count(out, "FileName = "));
      assertContains(exported(out), "<ROUTE_CONDITION>", "<CONDITION_PART>", "<ADDRESS_REF>ADDR-INVOIC</ADDRESS_REF>");
   }

   @Test
   public void importAddressFromXml()
   {
      // OPTIONS travels Base64-encoded inside the XML and is stored decoded.
      String xml = "<ROUTE_ADDRESS><ADDRESS_ID>ADDR-NEW</ADDRESS_ID><DESCRIPTION>Fresh</DESCRIPTION><TRANSPORT_CONNECTOR>File</TRANSPORT_CONNECTOR>"
            + "<OPTIONS>" + Base64.getEncoder().encodeToString("key=value".getBytes(StandardCharsets.UTF_8)) + "</OPTIONS></ROUTE_ADDRESS>";
      call(MR + "importAddress", "{ ADDRESS = " + b64(xml) + " }");
      assertContains(call(MR + "getRouteAddress", "{ ADDRESS_ID = \"ADDR-NEW\" }"), "DESCRIPTION = \"Fresh\"", "OPTIONS = \"key=value\"");
   }

   @Test
   public void importAddressRecordConvertsLegacyAddresses()
   {
      // The legacy SMS address is given SMS_SENDER1 as its sender instance and a generated GUID
      // key.
      String file = call(MR + "importAddressRecord", "{ ADDRESS = " + b64("FndRecord { DESCRIPTION = \"Old\" TRANSPORT_CONNECTOR = \"SMS\" ADDRESS_DATA = \"4670123\" }") + " }");
      assertContains(file, "SENDER_INSTANCE = \"SMS_SENDER1\"", "ADDRESS_ID = \"" + guid(file) + "\"");
      String bizapi = call(MR + "importAddressRecord", "{ ADDRESS = " + b64("FndRecord { TRANSPORT_CONNECTOR = \"BizAPI\" ADDRESS_DATA = \"Utility_Customer_Order:\" }") + " }");
      // A legacy BizAPI ADDRESS_DATA "Utility_Customer_Order:" is stored as "CustomerOrder".
      assertContains(bizapi, "ADDRESS_DATA = \"CustomerOrder\"");
   }

   @Test
   public void importConditionFromXmlRenumbersTheParts()
   {
      // The part arrives with id 7 and is stored as 1; STORE_IN_ORIGINAL_FORMAT, absent from the
      // XML, comes back true.
      String xml = "<ROUTE_CONDITION><CONDITION_ID>RULE-NEW</CONDITION_ID><DESCRIPTION>New</DESCRIPTION><ROUTE_TYPE>ORDERS</ROUTE_TYPE><CONDITION_PARTS>"
            + "<CONDITION_PART><CONDITION_PART_ID>7</CONDITION_PART_ID><LOCATION>CONTENT</LOCATION><SEARCH_PATH>/ORDERS</SEARCH_PATH><OP>ex</OP></CONDITION_PART>"
            + "</CONDITION_PARTS></ROUTE_CONDITION>";
      call(MR + "importCondition", "{ CONDITION = " + b64(xml) + " }");
      assertContains(call(MR + "getRouteCondition", "{ CONDITION_ID = \"RULE-NEW\" }"), "CONDITION_PART_ID = 1", "STORE_IN_ORIGINAL_FORMAT = true");
   }

   @Test
   public void importConditionRecordConvertsALegacyRule()
   {
      // Legacy part 2 with path CONNECT:FILE:LOCATION becomes a FILE_LOCATION part whose search
      // path is FILE_READER1. Part 1 packs two tests split on ';' across SEARCH_PATH, OP and
      // MATCH_QUERY_EXPR: ORDER_NO with ex and an empty value, CUSTOMER_NO with eq C100; the extra
      // part gets number 3 and the converted rule comes back disabled.
      String legacy = "FndRecord { DESCRIPTION = \"Old orders\" MESSAGE_TYPE = \"ORDERS\" DIRECTION = \"Inbound\" QUEUE = \"IN1\" CONDITIONS = [ "
            + "FndRecord { CONDITION_PART_ID = 2 SEARCH_PATH = \"CONNECT:FILE:LOCATION\" OP = \"eq\" MATCH_QUERY_EXPR = \"FILE_READER1\" } "
            + "FndRecord { CONDITION_PART_ID = 1 SEARCH_PATH = \"/ORDERS/ORDER_NO;/ORDERS/CUSTOMER_NO\" OP = \"ex;eq\" MATCH_QUERY_EXPR = \";C100\" } ] }";
      String out = call(MR + "importConditionRecord", "{ CONDITION = " + b64(legacy) + " }");
      assertContains(out, "CONDITION_ID = \"" + guid(out) + "\"", "ROUTE_TYPE = \"ORDERS\"", "RULE_ENABLED = false", "LOCATION = \"FILE_LOCATION\"", "SEARCH_PATH = \"FILE_READER1\"",
            "CONDITION_PART_ID = 3", "SEARCH_PATH = \"/ORDERS/CUSTOMER_NO\"", "MATCH_QUERY_EXPR = \"C100\"");
   }

   @Test
   public void testRouteAddressHandsTheMessageOn()
   {
      // With a File address and queue OUT1, the test message is stored as 1009 with the address
      // copied in, and its answer shows the Released state twice.
      String out = call(MR + "testRouteAddress", "{ ADDRESS = { TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/test\" SENDER_INSTANCE = \"FILE_SENDER1\" }"
            + " MESSAGE = { QUEUE = \"OUT1\" MESSAGE_TYPE = \"TEST\" INBOUND = false MESSAGE_BODIES = [ { REPLY = false MESSAGE_VALUE = \"<TEST/>\" } ] } }");
      assertContains(out, "APPLICATION_MESSAGE_ID = 1009");
      String stored = call("ApplicationQueueAdminHandler.getApplicationMessage", "{ APPLICATION_MESSAGE_ID = 1009 }");
      assertContains(stored, "MESSAGE_TYPE = \"TEST\"", "ADDRESS_DATA = \"C:/test\"", "SENDER_INSTANCE = \"FILE_SENDER1\"");
      assertEquals(2, count(stored, "STATE = \"Released\""));
      // A BizAPI address with no queue leaves nothing stored: 1010 does not exist afterwards.
      call(MR + "testRouteAddress", "{ ADDRESS = { TRANSPORT_CONNECTOR = \"BizAPI\" ADDRESS_DATA = \"CustomerOrder\" } MESSAGE = { MESSAGE_TYPE = \"TEST\" } }");
      assertContains(call("ApplicationQueueAdminHandler.getApplicationMessage", "{ APPLICATION_MESSAGE_ID = 1010 }"), "ERROR: ", "does not exist");
   }

   @Test
   public void testRouteRuleMatches()
   {
      // The answer's result holds the status and message separated by CRLF, written as \r\n
      // escapes.
      assertContains(testRule("RULE-ORDERS", ORDER), "__RESULT = \"OK\\r\\nMessage match the routing rule\"");
   }

   @Test
   public void testRulesNamesTheMatchingRule()
   {
      // The test expects "file reader1" to be taken as FILE_READER1: RULE-ORDERS matches, and no
      // second rule is listed.
      String out = testInbound("file reader1,*,order.xml", ORDER);
      assertContains(out, "DESCRIPTION = \"Matching rule is:\"", "CONDITION_ID = \"RULE-ORDERS\"");
      assertFalse(out.contains("Other Matching"));
   }

   @Test
   public void enumerationsFromConfiguration()
   {
      // Reader and sender instances are filtered by the connector type given in ID.
      assertEquals("ID = \"FILE_READER1\"", only(enumerate("enumReaderInstances", "File")));
      assertContains(enumerate("enumSenderInstances", "SMS"), "ID = \"SMS_SENDER1\"");
      // With no filter, two connector senders come back.
      String senders = enumerate("enumConnectorSenders", null);
      assertEquals(2, count(senders, "ID = "));
      assertContains(senders, "ID = \"File\"", "DESCRIPTION = \"SMS\"");
      assertContains(enumerate("enumTransformers", null), "ID = \"INVOIC_TO_EDI\"", "ID = \"ORDERS_TO_IFS\"");
      assertContains(enumerate("enumEnvelopes", null), "ID = \"ORDERS\"", "DESCRIPTION = \"Envelopes\"");
      assertContains(enumerate("enumQueues", null), "ID = \"IN1\"", "ID = \"OUT1\"");
      // IN1 is the only inbound queue and OUT1 the only outbound one.
      assertEquals("ID = \"IN1\"", only(enumerate("enumInboundQueues", null)));
      assertEquals("ID = \"OUT1\"", only(enumerate("enumOutboundQueues", null)));
   }

   @Test
   public void fixedAndDerivedEnumerations()
   {
      // Six keywords, a fixed list.
      assertEquals(6, count(enumerate("enumKeywords", null), "ID = "));
      String inbound = enumerate("enumInboundRouteTypes", null);
      // Inbound route types begin with NONE_XML and UNKNOWN_XML, followed by configured types such
      // as ORDERS.
      assertTrue(inbound.indexOf("\"NONE_XML\"") < inbound.indexOf("\"UNKNOWN_XML\"") && inbound.indexOf("\"UNKNOWN_XML\"") < inbound.indexOf("ID = \"ORDERS\""));
      assertContains(enumerate("enumOutboundRouteTypes", null), "ID = \"APPLICATION_MESSAGE\"", "ID = \"REPORT\"");
      // Content search values depend on the route type: ORDERS gives its XPaths,
      // APPLICATION_MESSAGE four, REPORT three, NONE_XML none.
      assertContains(enumerate("enumContentSearchValues", "ORDERS"), "ID = \"/ORDERS/ORDER_NO\"", "ID = \"/ORDERS/CUSTOMER_NO\"");
      assertEquals(4, count(enumerate("enumContentSearchValues", "APPLICATION_MESSAGE"), "ID = "));
      assertEquals(3, count(enumerate("enumContentSearchValues", "REPORT"), "ID = "));
      assertEquals("[]", enumerate("enumContentSearchValues", "NONE_XML").trim());
      assertContains(enumerate("enumEncodings", null), "ID = \"UTF-8\"");
      assertEquals("ID = \"CONNECT\"", only(enumerate("enumSubSystems", null)));
   }

   @Test
   public void bizapiOperationsOverHttp() throws Exception
   {
      // One BizAPI of each type; INBOUND_SYNC counts as inbound, so the inbound list holds two
      // entries.
      final byte[] list = ("<GATEWAY><SERVICES><ORDER><CustomerOrder>"
            + "<BIZAPI name=\"CustomerOrder.Receive\" op=\"Receive an order\" type=\"INBOUND\"/>"
            + "<BIZAPI name=\"CustomerOrder.Send\" op=\"Send an order\" type=\"OUTBOUND\"/>"
            + "<BIZAPI name=\"CustomerOrder.Sync\" op=\"Both ways\" type=\"INBOUND_SYNC\"/>"
            + "</CustomerOrder></ORDER></SERVICES></GATEWAY>").getBytes(StandardCharsets.UTF_8);
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/soapgateway", exchange -> {
         exchange.sendResponseHeaders(200, list.length);
         exchange.getResponseBody().write(list);
         exchange.close();
      });
      server.start();
      try
      {
         String url = "http://127.0.0.1:" + server.getAddress().getPort();
         // The inbound operation takes its ID inside CONDITION, the others a bare ID; text after
         // ';' and a trailing '/' do not stop the list from being read.
         String inbound = call(MR + "enumBizapiInterfaceOperationInbound", "{ CONDITION = { ID = \"" + url + ";ignored\" } }");
         assertContains(inbound, "ID = \"CustomerOrder.Receive\"", "DESCRIPTION = \"Receive an order\"", "ID = \"CustomerOrder.Sync\"");
         assertFalse(inbound.contains("CustomerOrder.Send"));
         assertEquals("ID = \"CustomerOrder.Send\"", only(enumerate("enumBizapiInterfaceOperationOutbound", url)));
         // The All operation answers all three BizAPIs.
         assertEquals(3, count(enumerate("enumBizapiInterfaceOperationAll", url + "/"), "ID = "));
      }
      finally
      {
         server.stop(0);
      }
   }

   @Test
   public void routeAddressesAndRulesEnumerated()
   {
      String addresses = enumerate("enumRouteAddresses", null);
      assertContains(addresses, "ID = \"ADDR-ORDERS\"", "DESCRIPTION = \"Orders to the order directory\"", "ID = \"ADDR-INVOIC\"");
      // Exactly two addresses are stored, with three rules beside them.
      assertEquals(2, count(addresses, "ID = "));
      assertContains(enumerate("enumRouteConditions", null), "ID = \"RULE-ORDERS\"", "ID = \"RULE-INVOIC\"", "ID = \"RULE-ORDERS-OLD\"", "DESCRIPTION = \"Invoices\"");
   }

   @Test
   public void locationSearchValuesAreTheReadersOfTheLocationsType()
   {
      // Each location type lists its own readers; FTP_LOCATION has none configured.
      assertEquals("ID = \"FILE_READER1\"", only(enumerate("enumLocationSearchValues", "FILE_LOCATION")));
      assertEquals("ID = \"MQ_READER1\"", only(enumerate("enumLocationSearchValues", "MQSERIES_LOCATION")));
      assertEquals("[]", enumerate("enumLocationSearchValues", "FTP_LOCATION").trim());
   }

   // Rules and error paths

   @Test
   public void addressMandatoryFieldsAndSenderUnlessBizApi()
   {
      // An empty DESCRIPTION counts as no value, and the sender instance is required too, except
      // that a BizAPI address saves without one; guid fails if no key comes back.
      assertContains(saveAddress("DESCRIPTION = \"\" TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/x\" SENDER_INSTANCE = \"FILE_SENDER1\""),
            "ROUTEHIMUSTHAVEVALUE: ROUTE_ADDRESS.DESCRIPTION must have a value.");
      assertContains(saveAddress("DESCRIPTION = \"File\" TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/x\" SENDER_INSTANCE = \"\""), "ROUTEHIMUSTHAVEVALUE");
      guid(saveAddress("DESCRIPTION = \"Api\" TRANSPORT_CONNECTOR = \"BizAPI\" ADDRESS_DATA = \"CustomerOrder.Receive\""));
   }

   @Test
   public void smsAddressNeedsAnInternationalNumber()
   {
      String sms = "DESCRIPTION = \"Text\" TRANSPORT_CONNECTOR = \"SMS\" SENDER_INSTANCE = \"SMS_SENDER1\" ADDRESS_DATA = ";
      // A number with no leading '+' is refused, while the '+' form may carry spaces, parentheses
      // and dashes.
      assertContains(saveAddress(sms + "\"0701234\""), "ROUTE_ADDRINVALIDPN: Invalid phone number");
      guid(saveAddress(sms + "\"+46 (70) 123-4567\""));
   }

   @Test
   public void addressReferencesMustBeConfigured()
   {
      String address = "DESCRIPTION = \"X\" TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/x\" SENDER_INSTANCE = ";
      // Sender, response transformer and envelope names must each exist in configuration.
      assertContains(saveAddress(address + "\"NO_SENDER\""), "MSGRADDRADMHPARAMERR: Connector Sender 'NO_SENDER' refered by this Routing Address doesn't exist in the system");
      assertContains(saveAddress(address + "\"FILE_SENDER1\" RESPONSE_TRANSFORMER2 = \"NO_TR\""), "Transformer 'NO_TR' refered by this Routing Address");
      assertContains(saveAddress(address + "\"FILE_SENDER1\" ENVELOPE = \"NO_ENV\""), "Envelope 'NO_ENV' refered by this Routing Address");
   }

   @Test
   public void anAddressInUseIsNotDeleted()
   {
      // The refusal lists the descriptions of the rules that use the address, separated by CRLF;
      // the count then shows nothing was deleted.
      String out = call(MR + "saveRouteAddress", "REMOVED { ADDRESS_ID = \"ADDR-ORDERS\" }");
      assertContains(out, "ROUTE_CONDADDRESSREF: This address is used in Routing Rule(s) \r\nOrders read from FILE_READER1\r\nOrder 4711 only (disabled)\r\n"
            + "Remove it from above rule(s) before deleting this address.!");
      assertEquals(2, count(enumerate("enumRouteAddresses", null), "ID = "));
      // An unused address is deleted, so its get answers that it does not exist.
      String id = guid(saveAddress("DESCRIPTION = \"Unused\" TRANSPORT_CONNECTOR = \"BizAPI\" ADDRESS_DATA = \"X\""));
      call(MR + "saveRouteAddress", "REMOVED { ADDRESS_ID = \"" + id + "\" }");
      assertContains(call(MR + "getRouteAddress", "{ ADDRESS_ID = \"" + id + "\" }"), "ERROR: ", "does not exist");
   }

   @Test
   public void modifiedRuleNumbersNewPartsAfterTheLastStored()
   {
      // Turns the queried RULE-ORDERS into a MODIFIED record and adds two new parts with ids 0 and
      // -1 before its two stored ones; they are numbered 3 and 4, after the last stored part,
      // leaving four parts.
      String rule = call(MR + "getRouteCondition", "{ CONDITION_ID = \"RULE-ORDERS\" }").replaceFirst("RouteCondition QUERY", "RouteCondition MODIFIED")
            .replace("CONDITION_PARTS = [", "CONDITION_PARTS = [ " + CONTENT_PART + " { CONDITION_PART_ID = -1 LOCATION = \"CONTENT\" SEARCH_PATH = \"/ORDERS/CUSTOMER_NO\" OP = \"ex\" }");
      call(MR + "saveRouteCondition", rule);
      String out = call(MR + "getRouteCondition", "{ CONDITION_ID = \"RULE-ORDERS\" }");
      assertContains(out, "CONDITION_PART_ID = 3", "CONDITION_PART_ID = 4", "SEARCH_PATH = \"/ORDERS/CUSTOMER_NO\"");
      assertEquals(4, count(out, "ConditionPart QUERY"));
   }

   @Test
   public void ruleNeedsAPart()
   {
      // An empty part list is refused, and so is one whose only part is REMOVED; an "eq" part
      // needs a match value.
      assertContains(saveRule("DESCRIPTION = \"None\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ ]"), "ROUTE_CONDNOPART: At least one condition must be specified!");
      assertContains(saveRule("DESCRIPTION = \"Gone\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ REMOVED { CONDITION_PART_ID = 0 LOCATION = \"FILE_LOCATION\" } ]"),
            "ROUTE_CONDNOPART");
      assertContains(saveRule("DESCRIPTION = \"Op\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ { CONDITION_PART_ID = 0 LOCATION = \"CONTENT\" SEARCH_PATH = \"/A\" OP = \"eq\" MATCH_QUERY_EXPR = \"\" } ]"),
            "ROUTEHIMUSTHAVEVALUE: CONDITION_PART.MATCH_QUERY_EXPR must have a value.");
   }

   @Test
   public void ruleNeedsAMainAddressAmongSeveral()
   {
      String rule = "DESCRIPTION = \"Two\" ROUTE_TYPE = \"ORDERS\" QUEUE = \"IN1\" CONDITION_PARTS = [ " + CONTENT_PART + " ] ADDRESS_REFERENCES = [ ";
      // With two non-response addresses one must be marked main; a lone response address counts as
      // no main address; marking one main lets the save through.
      assertContains(saveRule(rule + "{ ADDRESS_REF = \"ADDR-ORDERS\" RESPONSE = false } { ADDRESS_REF = \"ADDR-INVOIC\" RESPONSE = false } ]"),
            "ROUTE_CONDNOMAINADDRESS: Main Address must be defined!");
      assertContains(saveRule(rule + "{ ADDRESS_REF = \"ADDR-ORDERS\" RESPONSE = true } ]"), "ROUTE_CONDNOMAINADDRESS");
      guid(saveRule(rule + "{ ADDRESS_REF = \"ADDR-ORDERS\" RESPONSE = false MAIN_ADDRESS = true } { ADDRESS_REF = \"ADDR-INVOIC\" RESPONSE = false } ]"));
   }

   @Test
   public void synchronousRuleHasNoResponseAddresses()
   {
      // A rule with no QUEUE is synchronous, and synchronous rules refuse response addresses.
      String out = saveRule("DESCRIPTION = \"Sync\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ " + CONTENT_PART + " ] ADDRESS_REFERENCES = [ "
            + "{ ADDRESS_REF = \"ADDR-ORDERS\" RESPONSE = false } { ADDRESS_REF = \"ADDR-INVOIC\" RESPONSE = true } ]");
      assertContains(out, "ROUTE_CONDNOQUEUE: Synchronous messages can't have response addresses.\n Select a queue or remove the response addresses");
   }

   @Test
   public void ruleQueueAndReadersMustBeConfigured()
   {
      // The queue must exist, and so must a reader named by a location part.
      assertContains(saveRule("DESCRIPTION = \"Q\" ROUTE_TYPE = \"ORDERS\" QUEUE = \"NOQ\" CONDITION_PARTS = [ " + CONTENT_PART + " ]"),
            "MSGRADDRADMHPARAMERR: Message Queue 'NOQ' refered by this Routing Rule doesn't exist in the system");
      assertContains(saveRule("DESCRIPTION = \"R\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ { CONDITION_PART_ID = 0 LOCATION = \"MQSERIES_LOCATION\" SEARCH_PATH = \"FILE_READ\" } ]"),
            "MSGRADDRADMHPARAMERR: Connector Reader 'FILE_READ' refered by this Routing Rule doesn't exist in the system");
   }

   @Test
   public void importOfAnExistingIdMakesACopy()
   {
      // Importing the export of an existing key appends " (copy)" to the description and generates
      // a new GUID.
      String address = exported(call(MR + "exportAddress", "{ ADDRESS_ID = \"ADDR-ORDERS\" }"));
      String copy = call(MR + "importAddress", "{ ADDRESS = " + b64(address) + " }");
      assertContains(copy, "DESCRIPTION = \"Orders to the order directory (copy)\"", "ADDRESS_ID = \"" + guid(copy) + "\"");
      String rule = exported(call(MR + "exportCondition", "{ CONDITION_ID = \"RULE-INVOIC\" }"));
      String ruleCopy = call(MR + "importCondition", "{ CONDITION = " + b64(rule) + " }");
      assertContains(ruleCopy, "DESCRIPTION = \"Invoices (copy)\"", "ADDRESS_REF = \"ADDR-INVOIC\"");
      // The rule copy keeps its address reference and carries its new GUID three times in the
      // answer, so the copied details are linked to the new key.
      assertEquals(3, count(ruleCopy, guid(ruleCopy)));
   }

   @Test
   public void legacyRuleConversionChecksTheRouteType()
   {
      // Legacy outbound rules accept REPORT but refuse ORDERS.
      String outbound = "FndRecord { DESCRIPTION = \"Old\" DIRECTION = \"Outbound\" CONDITIONS = [ FndRecord { CONDITION_PART_ID = 1 SEARCH_PATH = \"SENDER\" OP = \"ex\" } ] MESSAGE_TYPE = ";
      guid(call(MR + "importConditionRecord", "{ CONDITION = " + b64(outbound + "\"REPORT\" }") + " }"));
      assertContains(call(MR + "importConditionRecord", "{ CONDITION = " + b64(outbound + "\"ORDERS\" }") + " }"),
            "Not supported route type 'ORDERS'");
      // IN_HOUSE_DOC gets its own message, a SEARCH_PATH and OP that split into different counts
      // are refused, and a legacy part id of 3 is refused.
      assertContains(call(MR + "importConditionRecord", "{ CONDITION = " + b64("FndRecord { MESSAGE_TYPE = \"IN_HOUSE_DOC\" }") + " }"),
            "Not supported route type 'IN_HOUSE_DOC'. Please refer to the documentation about how to deal with 'IN HOUSE DOC' in the current version of IFS Applications.");
      String parts = "FndRecord { MESSAGE_TYPE = \"ORDERS\" CONDITIONS = [ FndRecord { ";
      assertContains(call(MR + "importConditionRecord", "{ CONDITION = " + b64(parts + "CONDITION_PART_ID = 1 SEARCH_PATH = \"A;B\" OP = \"ex\" } ] }") + " }"),
            "Operation list is not of the same length as Search Path list.");
      assertContains(call(MR + "importConditionRecord", "{ CONDITION = " + b64(parts + "CONDITION_PART_ID = 3 SEARCH_PATH = \"A\" OP = \"ex\" } ] }") + " }"),
            "Invalid value of CONDITION_PART_ID: '3'");
   }

   @Test
   public void testRouteRuleTexts()
   {
      // Each outcome has its own text: match on a disabled rule, content mismatch, route type
      // mismatch, and non-XML taken as NONE_XML.
      assertContains(testRule("RULE-ORDERS-OLD", "<ORDERS><ORDER_NO>4711</ORDER_NO></ORDERS>"), "\"OK\\r\\nMessage match the routing rule but the rule is not enabled\"");
      assertContains(testRule("RULE-ORDERS-OLD", ORDER), "\"Error\\r\\nMessage of type ORDERS does'nt match the CBR rules\"");
      assertContains(testRule("RULE-INVOIC", ORDER), "\"Error\\r\\nMessage of type ORDERS does'nt match the Route From type\"");
      assertContains(testRule("RULE-ORDERS", "not xml"), "\"Error\\r\\nMessage of type NONE_XML does'nt match the Route From type\"");
      // A rule saved with no address references still matches and reports that it has no
      // addresses.
      String id = guid(saveRule("DESCRIPTION = \"No address\" ROUTE_TYPE = \"ORDERS\" CONDITION_PARTS = [ " + CONTENT_PART + " ]"));
      assertContains(testRule(id, ORDER), "\"OK\\r\\nMessage match the routing rule but no addresses is defined\"");
      // A rule imported with no parts reports that it has none.
      String xml = "<ROUTE_CONDITION><CONDITION_ID>NO-PARTS</CONDITION_ID><ROUTE_TYPE>UNKNOWN_XML</ROUTE_TYPE></ROUTE_CONDITION>";
      call(MR + "importCondition", "{ CONDITION = " + b64(xml) + " }");
      assertContains(testRule("NO-PARTS", "<OTHER/>"), "\"Error\\r\\nMessage of type UNKNOWN_XML has no condition parts\"");
   }

   @Test
   public void testRulesListsOtherMatchesAndMissingAddresses()
   {
      // A second enabled rule with only a content part and no address. From FILE_READER1
      // RULE-ORDERS is named first and the new rule after "Other Matching rule(s):"; from
      // MQ_READER1 only the new rule matches, reported as having no addresses.
      String id = guid(saveRule("DESCRIPTION = \"Any order\" ROUTE_TYPE = \"ORDERS\" RULE_ENABLED = true CONDITION_PARTS = [ " + CONTENT_PART + " ]"));
      String both = testInbound("FILE_READER1,*,order.xml", ORDER);
      assertTrue(both.indexOf("\"RULE-ORDERS\"") < both.indexOf("\"Other Matching rule(s):\"") && both.indexOf("\"Other Matching rule(s):\"") < both.indexOf(id));
      String one = testInbound("MQ_READER1,*,order.xml", ORDER);
      assertContains(one, "CONDITION_ID = \"" + id + "\"", "DESCRIPTION = \"No addresses is defined for the rule\"");
   }

   @Test
   public void testRulesTextsWithoutAMatch()
   {
      // A missing match gives one text with the reader named and another without it.
      assertContains(testInbound("MQ_READER1,*,*", "<ORDERS/>"), "\"Message of type ORDERS created from MQ_READER1 does'nt match any routing rule\"");
      assertContains(testInbound("FILE_READER1,*,*", "<ORDERS/>"), "\"Message of type ORDERS does'nt match any routing rule\"");
      // Non-XML text gives its own message, and so do an unknown reader and a "*" reader.
      assertContains(testInbound("FILE_READER1,*,*", "text"), "\"Message of type NONE_XML has no condition rules\"");
      assertContains(testInbound("NO_READER,*,*", "text"), "\"Reader instance not defined in system.\"");
      assertContains(testInbound("*,*,*", "text"), "\"No Reader given.\"");
      // A request with no CREATED_FROM, or with only a reply body, gets its own message.
      assertContains(call(MR + "testRules", "{ INBOUND = true }"), "\"Message has no information where it is created from\"");
      assertContains(call(MR + "testRules", "{ INBOUND = true CREATED_FROM = \"FILE_READER1,*,*\" MESSAGE_BODIES = [ { REPLY = true MESSAGE_VALUE = \"x\" } ] }"),
            "\"Message has no data in the body\"");
      // For outbound messages the route type comes from OPTIONS; without OPTIONS it is null.
      String outbound = "{ INBOUND = false MESSAGE_TYPE = \"ORDERS\" ";
      assertContains(call(MR + "testRules", outbound + "OPTIONS = \"APPLICATION_MESSAGE\" }"), "\"Message of type APPLICATION_MESSAGE does'nt match any routing rule\"");
      assertContains(call(MR + "testRules", outbound + "}"), "\"No routing rules defined for Message of type(null)\"");
   }

   @Test
   public void aRuntimeErrorUndoesOnlyItsOwnCall()
   {
      // A request with no ADDRESS fails inside the server and is answered as a
      // NullPointerException error. The next call still stores message 1009, and a failing save
      // after it leaves 1009 in place, so each failure undoes only its own call.
      assertContains(call(MR + "testRouteAddress", "{ MESSAGE = { MESSAGE_TYPE = \"TEST\" } }"), "ERROR: java.lang.NullPointerException");
      call(MR + "testRouteAddress", "{ ADDRESS = { TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/test\" SENDER_INSTANCE = \"FILE_SENDER1\" } MESSAGE = { MESSAGE_TYPE = \"TEST\" } }");
      assertContains(saveAddress("TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"C:/x\""), "ERROR: ");
      assertContains(call("ApplicationQueueAdminHandler.getApplicationMessage", "{ APPLICATION_MESSAGE_ID = 1009 }"), "MESSAGE_TYPE = \"TEST\"");
   }
}
