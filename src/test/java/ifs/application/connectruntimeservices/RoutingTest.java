/*
 * Tests content-based routing. Each test loads the DOC config instance, route address A1 and route
 * conditions built from text, then matches single rules or routes whole inputs through a
 * RouteRuleCollection. The assertions check the error code, the chosen route and the list of
 * matching rules. The expected codes are 0 for a match, 1 for a wrong reader, 2 for a wrong file
 * name, 3 for content that does not match, 4 for a rule without parts and 5 when the type has no
 * enabled rule. The caches are emptied around every test because loaded rules would otherwise stay
 * cached.
 */
package ifs.application.connectruntimeservices;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.connectruntimeservices.impl.cbr.RRCacheClearUtil;
import ifs.application.connectruntimeservices.impl.cbr.RouteFactory;
import ifs.application.connectruntimeservices.impl.cbr.RouteRule;
import ifs.application.connectruntimeservices.impl.cbr.RouteRuleCollection;
import ifs.application.connectruntimeservices.impl.cbr.RouteRuleCollection.RouteRuleResult;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionHandlerFactory;
import ifs.fnd.sf.storage.FndEntityHandler;
import ifs.fnd.tc.framework.ConnectFramework;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RoutingTest
{
   /**
    * The XPath parts below check this document's values: NO is 12 and KIND is A.
    */
   private static final String DOC = "<DOC><NO>12</NO><KIND>A</KIND></DOC>";

   /** The caches outlive a data load: empty them before and after, so that no other test sees this data. */
   @Before
   @After
   public void clearCaches()
   {
      ConnectFramework.clearCache();
      RouteFactory.refreshCache();
   }

   private static void load(String... rows) throws Exception
   {
      // Every load carries the DOC instance and address A1, because each rule's address reference
      // points to A1.
      String data = "ifs.application.configparameterinstance.ConfigParameterInstance { AREA_NAME = \"Integration\" GROUP_NAME = \"Envelopes\" INSTANCE_NAME = \"DOC\" }\n"
            + "ifs.application.routeaddress.RouteAddress { ADDRESS_ID = \"A1\" TRANSPORT_CONNECTOR = \"File\" ADDRESS_DATA = \"out\" }\n"
            + String.join("\n", rows);
      FndEntityHandler.load(data.getBytes(StandardCharsets.UTF_8));
   }

   private static String rule(String id, String type, boolean enabled, String... parts)
   {
      // Every rule sends to A1 with RESPONSE true; the boolean is written into the text as a true
      // or false literal.
      return "ifs.application.routecondition.RouteCondition { CONDITION_ID = \"" + id + "\" DESCRIPTION = \"" + id + "\" ROUTE_TYPE = \"" + type
            + "\" RULE_ENABLED = " + enabled + " CONDITION_PARTS = [ " + String.join(" ", parts) + " ] ADDRESS_REFERENCES = [ "
            + "ifs.application.routecondition.RouteAddressReference { ADDRESS_REF = \"A1\" RESPONSE = true } ] }";
   }

   /**
    * The counter is static and never reset, so part ids keep rising across loads and tests and
    * stay unique within each load.
    */
   private static int id = 0;

   private static String part(String location, String path, String op, String expr)
   {
      // When op or expr is null, that field is left out. For FILE_LOCATION parts, path holds the
      // reader name and expr the file name pattern.
      return "ifs.application.routecondition.ConditionPart { CONDITION_PART_ID = " + (++id) + " LOCATION = \"" + location + "\" SEARCH_PATH = \"" + path
            + "\"" + (op == null ? "" : " OP = \"" + op + "\"") + (expr == null ? "" : " MATCH_QUERY_EXPR = \"" + expr + "\"") + " }";
   }

   private static int match(String id, String content) throws Exception
   {
      // getAllRouteRules also returns disabled rules; the three "&_ANY" arguments let the location
      // parts pass, so only the content is judged.
      RouteRule rule = RouteFactory.getAllRouteRules("DOC").getRouteRule(id);
      return rule.match(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), "&_ANY", "&_ANY", "&_ANY");
   }

   private static RouteRuleResult route(String type, String content, String connector, String name) throws Exception
   {
      // Routes under directory "dir", with name as the source file name and connector as the
      // reader.
      return new RouteRuleCollection(type, false).route(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), "dir", name, connector);
   }

   @Test
   public void xpathOperators() throws Exception
   {
      load(rule("EX", "DOC", true, part("CONTENT", "/DOC/NO", "ex", null)),
           rule("EX-MISSING", "DOC", true, part("CONTENT", "/DOC/NAME", "ex", null)),
           rule("NE", "DOC", true, part("CONTENT", "/DOC/NAME", "ne", null)),
           rule("NE-PRESENT", "DOC", true, part("CONTENT", "/DOC/NO", "ne", null)),
           rule("EQ", "DOC", true, part("CONTENT", "/DOC/NO", "eq", "12")),
           rule("EQ-OTHER", "DOC", true, part("CONTENT", "/DOC/NO", "eq", "13")),
           rule("ALL-PARTS", "DOC", true, part("CONTENT", "/DOC/NO", "eq", "12"), part("CONTENT", "/DOC/KIND", "eq", "B")),
           rule("UNKNOWN-OP", "DOC", true, part("CONTENT", "/DOC/NO", "like", "12")),
           rule("BAD-XPATH", "DOC", true, part("CONTENT", "/DOC/[", "ne", null)),
           rule("NO-PARTS", "DOC", true));
      assertEquals(0, match("EX", DOC));
      // A missing element fails "ex" with 3. In the same way, "ne" succeeds only when the element
      // is absent.
      assertEquals(3, match("EX-MISSING", DOC));
      assertEquals(0, match("NE", DOC));
      assertEquals(3, match("NE-PRESENT", DOC));
      assertEquals(0, match("EQ", DOC));
      assertEquals(3, match("EQ-OTHER", DOC));
      // All parts must hold: NO equals 12 but KIND is A, not B, so the result is 3.
      assertEquals(3, match("ALL-PARTS", DOC));
      // An unknown operator and a malformed XPath are both reported as a content mismatch (3), not
      // as an exception.
      assertEquals(3, match("UNKNOWN-OP", DOC));
      assertEquals(3, match("BAD-XPATH", DOC));
      // A rule with no parts gives 4, not 0.
      assertEquals(4, match("NO-PARTS", DOC));
   }

   @Test
   public void textContentIsMatchedWithARegularExpression() throws Exception
   {
      // For NONE_XML the search path is a regular expression; here the group after "ORDER;" is
      // compared with 4711.
      load(rule("T", "NONE_XML", true, part("CONTENT", "ORDER;(\\\\d+)", "eq", "4711")), rule("T2", "NONE_XML", true, part("CONTENT", "INVOICE", "ex", null)));
      RouteRuleCollection rc = RouteFactory.getAllRouteRules("NONE_XML");
      assertEquals(0, rc.getRouteRule("T").match("HEAD;ORDER;4711;END", "&_ANY", "&_ANY", "&_ANY"));
      assertEquals(3, rc.getRouteRule("T").match("HEAD;ORDER;4712;END", "&_ANY", "&_ANY", "&_ANY"));
      // T2 needs INVOICE, which is absent, so only T matches.
      RouteRuleResult result = rc.route("ORDER;4711", "dir", "a.txt", "R1");
      assertEquals("T", result.route.getConditionId());
      assertEquals(1, result.matchingRules.size());
   }

   @Test
   public void locationPartsCheckTheReaderAndTheSourceName() throws Exception
   {
      load(rule("LOC", "DOC", true, part("FILE_LOCATION", "R1", null, "*.xml"), part("CONTENT", "/DOC/NO", "eq", "12")));
      // "r1" matches reader R1 and "*.xml" matches "Order.XML", so both location checks ignore
      // case.
      assertEquals("LOC", route("DOC", DOC, "r1", "Order.XML").route.getConditionId());
      assertEquals(1, route("DOC", DOC, "R2", "order.xml").error);
      // A null reader fails the location part in the same way as a wrong one.
      assertEquals(1, route("DOC", DOC, null, "order.xml").error);
      assertEquals(2, route("DOC", DOC, "R1", "order.txt").error);
      assertEquals(3, route("DOC", "<DOC><NO>1</NO></DOC>", "R1", "order.xml").error);
      // With "&_ANY" the location part passes, so match alone reports success.
      assertEquals(0, match("LOC", DOC));
   }

   @Test
   public void errorOfTheRuleThatGotFurthestAndOnlyEnabledRules() throws Exception
   {
      load(rule("NO-PARTS", "DOC", true), rule("OTHER-READER", "DOC", true, part("FILE_LOCATION", "R2", null, null)),
           rule("CONTENT", "DOC", true, part("CONTENT", "/DOC/NAME", "ex", null)), rule("OFF", "DOC", false, part("CONTENT", "/DOC/NO", "ex", null)),
           rule("OFF-ONLY", "OTHER", false, part("CONTENT", "/DOC/NO", "ex", null)));
      // OFF is disabled and is skipped. NO-PARTS would give 4 and OTHER-READER 1, yet the result
      // is 3 from CONTENT, the rule that passed its location check and failed on content.
      RouteRuleResult result = route("DOC", DOC, "R1", "a.xml");
      assertNull(result.route);
      assertEquals(3, result.error);
      assertEquals(0, result.matchingRules.size());
      // A type whose only rule is disabled gives the same error 5 as a type with no rules at all.
      assertEquals(5, route("OTHER", DOC, "R1", "a.xml").error);
      assertEquals(5, route("NOTHING", DOC, "R1", "a.xml").error);
      RouteRule off = RouteFactory.getAllRouteRules("OTHER").getRouteRule("OFF-ONLY");
      // A disabled rule still matches when asked directly; only routing through the collection
      // leaves it out.
      assertEquals(0, off.match(new ByteArrayInputStream(DOC.getBytes(StandardCharsets.UTF_8)), "&_ANY", "&_ANY", "&_ANY"));
      assertFalse(off.isEnabled());
      assertEquals(5, RouteFactory.getAllRouteRules("OTHER").route(DOC, "dir", "a.xml", "R1").error);
   }

   @Test
   public void everyMatchingRuleIsListedAndAddressesAreNewLabels() throws Exception
   {
      load(rule("FIRST", "DOC", true, part("CONTENT", "/DOC/NO", "ex", null)), rule("SECOND", "DOC", true, part("CONTENT", "/DOC/KIND", "eq", "A")));
      RouteRuleResult result = route("DOC", DOC, "R1", "a.xml");
      // Both rules match; FIRST is chosen and SECOND still appears in matchingRules.
      assertEquals("FIRST", result.route.getId());
      assertEquals(2, result.matchingRules.size());
      assertEquals(1, result.route.getAddressCnt());
      AddressLabel label = result.route.getAddresses().get(0);
      assertEquals("File", label.transportConnector.getValue());
      assertEquals("out", label.addressData.getValue());
      assertTrue(label.response.getValue());
      label.addressData.setValue("changed");
      // Changing a returned label does not change what a later getAddresses returns, so each call
      // builds new labels.
      assertEquals("out", result.route.getAddresses().get(0).addressData.getValue());
   }

   @Test
   public void applicationMessagesAreRoutedOnTheirAttributes() throws Exception
   {
      // For application messages, a search path names a message attribute. RECEIVER "ne" requires
      // the receiver to be unset.
      load(rule("TYPE", "APPLICATION_MESSAGE", true, part("CONTENT", "MESSAGE_TYPE", "eq", "INVOIC"), part("CONTENT", "RECEIVER", "ne", null)),
           rule("BODY", "REPORT", true, part("CONTENT", "/DOC/NO", "eq", "12")));
      ApplicationMessage msg = new ApplicationMessage();
      msg.messageType.setValue("INVOIC");
      RouteRuleCollection rc = new RouteRuleCollection("APPLICATION_MESSAGE", false);
      assertEquals("TYPE", rc.route(msg, false).route.getConditionId());
      msg.receiver.setValue("ACME");
      // Once the receiver is set, the "ne" part fails with 3.
      assertEquals(3, rc.route(msg).error);
      ApplicationMessage report = new ApplicationMessage();
      ifs.application.applicationmessage.MessageBody body = new ifs.application.applicationmessage.MessageBody();
      body.messageValue.setValue(DOC.getBytes(StandardCharsets.UTF_8));
      report.messageBodies.add(body);
      RouteRuleCollection reports = new RouteRuleCollection("REPORT", false);
      // With true the message body is searched for /DOC/NO. With false it is not, so no route is
      // found.
      assertEquals("BODY", reports.route(report, true).route.getConditionId());
      assertNull(reports.route(report, false).route);
   }

   @Test
   public void factoryCachesUntilCleared() throws Exception
   {
      load(rule("FIRST", "DOC", true, part("CONTENT", "/DOC/NO", "ex", null)));
      RouteRuleCollection cached = RouteFactory.getRouteRuleCollection("DOC", null);
      RouteCondition rc = new RouteCondition();
      rc.conditionId.setValue("FIRST");
      rc = (RouteCondition)RouteConditionHandlerFactory.getHandler().get(rc);
      rc.ruleEnabled.setValue(false);
      RouteConditionHandlerFactory.getHandler().save(rc);
      // Disabling the rule in storage leaves the cached collection in place; the same instance
      // comes back.
      assertTrue(cached == RouteFactory.getRouteRuleCollection("DOC", null));
      RRCacheClearUtil.clearCache();
      // After RRCacheClearUtil clears the cache, the rebuilt collection omits the disabled rule.
      // getAllRouteRules still lists it, now marked as disabled.
      assertNull(RouteFactory.getRouteRuleCollection("DOC", null).getRouteRule("FIRST"));
      assertFalse(RouteFactory.getAllRouteRules("DOC").getRouteRule("FIRST").isEnabled());
   }
}
