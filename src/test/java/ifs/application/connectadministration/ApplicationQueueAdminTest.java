/*
 * Exercises the application queue administration operations by calling
 * ApplicationQueueAdminHandler methods by name with record text, then checking the returned text
 * for substrings. Helpers build fetch calls, wrap and unwrap Base64 values in angle brackets, and
 * pull address label states out of a reply. Tests rely on fixture messages with ids 1001 to 1008
 * and expect the next new message to get id 1009. Many tests read a message back with get, so
 * later assertions depend on earlier steps in the same test.
 */
package ifs.application.connectadministration;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApplicationQueueAdminTest extends ServerTestBase
{
   /**
    * Prefix for operation names, joined with the method name in every call.
    */
   private static final String AQ = "ApplicationQueueAdminHandler.";

   /**
    * Fetches one message with its details, placing the id unquoted in the record text as a number.
    */
   private static String get(int id)
   {
      return call(AQ + "getApplicationMessage", "{ APPLICATION_MESSAGE_ID = " + id + " }");
   }

   /**
    * Encodes text as UTF-8 Base64 wrapped in angle brackets, the binary form used in record text;
    * for example "hi" becomes <aGk=>.
    */
   private static String b64(String text)
   {
      return "<" + Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + ">";
   }

   /**
    * Reverse of b64 for the first attribute called name, which must be present in out.
    */
   private static String fromB64(String out, String name)
   {
      // Skips the name and the four characters of " = <"; for out "X = <aGk=>" and name "X", start
      // is 0 + 1 + 4 = 5, and decoding up to '>' gives "hi".
      int start = out.indexOf(name + " = <") + name.length() + 4;
      return new String(Base64.getDecoder().decode(out.substring(start, out.indexOf('>', start))), StandardCharsets.UTF_8);
   }

   /** The states of the address labels, in order. */
   private static String labelStates(String out)
   {
      java.util.List<String> states = new java.util.ArrayList<String>();
      // Scans only text after the first ADDRESS_LABEL_LIST, so message-level STATE values earlier
      // in the reply are not counted.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("STATE = \"(\\w+)\"").matcher(out.substring(out.indexOf("ADDRESS_LABEL_LIST")));
      while (m.find())
         states.add(m.group(1));
      return states.toString();
   }

   @Test
   public void getApplicationMessageWithItsDetails()
   {
      assertContains(get(1001), "MESSAGE_TYPE = \"ORDERS\"", "MessageBody QUERY", "ADDRESS_DATA = \"C:/copy\"");
   }

   @Test
   public void queryApplicationMessageNewestFirst()
   {
      String out = call(AQ + "queryApplicationMessage", "{ CONDITION = { QUEUE = \"OUT1\" } }");
      // Checks order by text position: 1007 must appear before 1005 and 1005 before 1003, which
      // means descending ids.
      assertTrue(out.indexOf("= 1007") < out.indexOf("= 1005") && out.indexOf("= 1005") < out.indexOf("= 1003"));
      assertFalse(out.contains("QUEUE = \"IN1\""));
   }

   @Test
   public void listMessageQueuesLeavesOutArchiveQueues()
   {
      String out = call(AQ + "listMessageQueues", "{ CONDITION = { } }");
      assertContains(out, "\"IN1\"", "\"OUT1\"", "\"BATCH1\"");
      assertFalse(out.contains("ARCHIVE"));
   }

   @Test
   public void changeQueueMovesSeveralMessages()
   {
      // Two MODIFIED records in one array, so a single call moves both messages.
      call(AQ + "changeQueue", "[ MODIFIED { APPLICATION_MESSAGE_ID = 1003 QUEUE = \"IN1\" } MODIFIED { APPLICATION_MESSAGE_ID = 1005 QUEUE = \"IN1\" } ]");
      String out = call(AQ + "queryApplicationMessage", "{ CONDITION = { QUEUE = \"IN1\" } }");
      // 1001 is expected on IN1 already, so the query must return both moved and existing
      // messages.
      assertContains(out, "= 1003", "= 1005", "= 1001");
   }

   @Test
   public void cancelRetriesAStaleMessage()
   {
      // Passes OBJ_VERSION "1" and expects the cancel to succeed, then confirms the stored state.
      assertContains(call(AQ + "cancelMessage", "QUERY { APPLICATION_MESSAGE_ID = 1003 OBJ_VERSION = \"1\" }"), "STATE = \"Cancelled\"");
      assertContains(get(1003), "STATE = \"Cancelled\"");
   }

   @Test
   public void restartClearsErrorsResetsLabelsAndDropsReplies()
   {
      // The full fetched message is passed back as the argument.
      call(AQ + "restartMessage", get(1001));
      String out = get(1001);
      assertContains(out, "STATE = \"Released\"", "ERROR_TEXT = \"\"");
      // Exactly one MessageBody QUERY must remain after the restart.
      assertEquals(1, count(out, "MessageBody QUERY"));
      assertFalse(out.contains("REPLY = \"none\"") || out.contains("ERROR_TEXT = \"Timeout\""));
      // Label states in reply order, compared as the list's toString form.
      assertEquals("[Released, Suspended, Finished]", labelStates(out));
   }

   @Test
   public void restartOnBatchQueueKeepsTheJobSuspendedNext()
   {
      // 1006 sits on a batch queue, as the refusal test below also expects.
      call(AQ + "restartMessage", get(1006));
      assertContains(get(1006), "STATE = \"Released\"", "NEXT_STATE = \"Suspended\"");
   }

   @Test
   public void resumeSuspendAndRerunThroughTheUtilityBean()
   {
      // Steps share message state: 1003 is resumed and then rerun, and 1002 is suspended and then
      // read back.
      assertContains(call(AQ + "resumeMessage", get(1003)), "STATE = \"Waiting\"");
      assertContains(call(AQ + "suspendMessage", get(1002)), "STATE = \"Suspended\"");
      assertContains(get(1002), "STATE = \"Suspended\"", "ERROR_TEXT = \"\"");
      call(AQ + "rerunMessage", get(1003));
      assertContains(get(1003), "STATE = \"Released\"");
      // Resuming 1004 is expected to return an error text, because that message is in Processing.
      assertContains(call(AQ + "resumeMessage", get(1004)), "ERROR: ", "Change of state not allowed when state = 'Processing'");
   }

   @Test
   public void rerouteInboundByEnvelopeAndContent()
   {
      call(AQ + "rerouteMessage", get(1001));
      String out = get(1001);
      // Rerouting must replace the old address data.
      assertFalse(out.contains("C:/copy"));
      assertContains(out, "ROUTE_RULE_SEQ = \"", "SEQ_NO = 1");
   }

   @Test
   public void rerouteOutboundByMessageAttributes()
   {
      call(AQ + "rerouteMessage", get(1003));
      String out = get(1003);
      assertFalse(out.contains("C:/invoices"));
      assertContains(out, "ROUTE_RULE_SEQ = \"");
   }

   @Test
   public void rerouteRefusals()
   {
      String op = AQ + "rerouteMessage";
      assertContains(call(op, get(1006)), "Message on BATCH queue can't be rerouted");
      assertContains(call(op, get(1005)), "No information about inbound or outbound");
      assertContains(call(op, get(1008)), "Message has no data in the binary body");
      assertContains(call(op, get(1002)), "Message of type UNKNOWN_XML does'nt match any routing rule");
   }

   @Test
   public void exportAndImportMessage()
   {
      // Export returns Base64-wrapped XML in __RESULT, which is decoded here before its elements
      // are checked.
      String xml = fromB64(call(AQ + "exportMessage", "{ MESSAGE = { APPLICATION_MESSAGE_ID = 1003 } }"), "__RESULT");
      assertContains(xml, "<APPLICATION_MESSAGE>", "<MESSAGE_TYPE>INVOIC</MESSAGE_TYPE>", "<MESSAGE_BODIES>");
      String out = call(AQ + "importMessage", "{ MESSAGE = " + b64(xml) + " QUEUE = \"IN1\" }");
      // Import creates a new message, expected as id 1009, on the queue given in the call.
      assertContains(out, "APPLICATION_MESSAGE_ID = 1009", "QUEUE = \"IN1\"", "MESSAGE_TYPE = \"INVOIC\"");
      assertContains(get(1009), "MESSAGE_VALUE = " + b64("<INVOIC><NO>77</NO></INVOIC>"));
   }

   @Test
   public void importOldMessagesConvertsTheBodies()
   {
      // Old-format record with one binary XML body and one text body, sent Base64-wrapped inside
      // the import request.
      String old = "FndRecord { MESSAGES = [ FndRecord { APPLICATION_MESSAGE_ID = 5 MESSAGE_TYPE = \"ORDERS\" SENDER = \"OLD\""
                 + " BINARY_BODY = [ FndRecord { BINARY_VALUE = " + b64("<ORDERS/>") + " BINARY_BODY_TYPE = \"XML\" } ]"
                 + " TEXT_BODY = [ FndRecord { TEXT_VALUE = \"hello\" TEXT_BODY_TYPE = \"STR\" } ] } ] }";
      String out = call(AQ + "importOldMessages", "{ MESSAGES = " + b64(old) + " QUEUE = \"IN1\" }");
      assertContains(out, "APPLICATION_MESSAGE_ID = 1009", "STATE = \"Released\"", "SENDER = \"OLD\"");
      String stored = get(1009);
      // Old body types are expected as Xml and Text, with the text body's value stored
      // Base64-encoded.
      assertContains(stored, "BODY_TYPE = \"Xml\"", "BODY_TYPE = \"Text\"", "MESSAGE_VALUE = " + b64("hello"));
   }

   @Test
   public void aBodyImportedWithoutReplyCanBeRestarted()
   {
      // Minimal outbound message whose only body has no reply data, imported to OUT1 and then
      // restarted.
      String xml = "<APPLICATION_MESSAGE><MESSAGE_TYPE>INVOIC</MESSAGE_TYPE><INBOUND>false</INBOUND><STATE>Finished</STATE>"
                 + "<MESSAGE_BODIES><MESSAGE_BODY><SEQ_NO>0</SEQ_NO><BODY_TYPE>Xml</BODY_TYPE></MESSAGE_BODY></MESSAGE_BODIES></APPLICATION_MESSAGE>";
      call(AQ + "importMessage", "{ MESSAGE = " + b64(xml) + " QUEUE = \"OUT1\" }");
      assertContains(call(AQ + "restartMessage", get(1009)), "STATE = \"Released\"", "REPLY = false");
   }
}
