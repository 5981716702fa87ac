/*
 * Runs the message archive and archive search operations through call and checks the text answers:
 * lookup by key and by example, ordering, prepare, the save operation under each record state
 * word, and parse errors. Archive messages 901, 902 and 903 and their search values come from the
 * server's data; 902 carries INVOICE_NO and 901 two search rows.
 */
package ifs.application.connectadministration;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MessageArchiveTest extends ServerTestBase
{
   @Test
   public void getMessageArchiveByKey()
   {
      String out = call("MessageArchivingHandler.getMessageArchive", "{ APPLICATION_MESSAGE_ID = 902 }");
      assertContains(out, "MessageArchive QUERY {", "MESSAGE_TYPE = \"INVOIC\"");
      // A missing key comes back as an error text rather than an exception, so the test can search
      // it.
      assertContains(call("MessageArchivingHandler.getMessageArchive", "{ APPLICATION_MESSAGE_ID = 999 }"), "ERROR: ", "does not exist");
   }

   @Test
   public void queryMessageArchiveByExample()
   {
      String out = call("MessageArchivingHandler.queryMessageArchive", "{ CONDITION = { QUEUE = \"ARCHIVE\" } }");
      // Exactly two archived messages sit on the ARCHIVE queue, and 903 must not appear among
      // them.
      assertEquals(2, count(out, "QUEUE = \"ARCHIVE\""));
      assertFalse(out.contains("903"));
   }

   @Test
   public void getQueryAndPrepareMessageArchiveSearch()
   {
      assertContains(call("MessageArchiveSearchHandler.getMessageArchiveSearch", "{ APPLICATION_MESSAGE_ID = 902 NAME = \"INVOICE_NO\" }"), "VALUE = \"I-77\"");
      // NAME DESC puts ORDER_NO before CUSTOMER_NO, since 'O' sorts after 'C'.
      String out = call("MessageArchiveSearchHandler.queryMessageArchiveSearch", "{ CONDITION = { APPLICATION_MESSAGE_ID = 901 } ORDER_BY = \"NAME DESC\" }");
      assertEquals(2, count(out, "APPLICATION_MESSAGE_ID = 901"));
      assertEquals(true, out.indexOf("ORDER_NO") < out.indexOf("CUSTOMER_NO"));
      // Prepare answers an empty NEW record without storing anything.
      assertContains(call("MessageArchiveSearchHandler.prepareMessageArchiveSearch", "{ }"), "MessageArchiveSearch NEW {");
   }

   @Test
   public void saveMessageArchiveSearchByRecordState()
   {
      String op = "MessageArchiveSearchHandler.saveMessageArchiveSearch";
      String get = "MessageArchiveSearchHandler.getMessageArchiveSearch";
      String key = "APPLICATION_MESSAGE_ID = 902 NAME = \"CUSTOMER_NO\"";
      // NEW inserts and answers the stored row as QUERY, and a second NEW on the same key is
      // refused. MODIFIED without OBJ_VERSION updates, while OBJ_VERSION "1" no longer matches the
      // stored version and is refused as changed by another user.
      assertContains(call(op, "NEW { " + key + " VALUE = \"C200\" }"), "QUERY {", "VALUE = \"C200\"");
      assertContains(call(op, "NEW { " + key + " VALUE = \"C201\" }"), "ERROR: ", "already exists");
      assertContains(call(op, "MODIFIED { " + key + " VALUE = \"C300\" }"), "VALUE = \"C300\"");
      assertContains(call(get, "{ " + key + " }"), "VALUE = \"C300\"");
      assertContains(call(op, "MODIFIED { " + key + " OBJ_VERSION = \"1\" VALUE = \"C400\" }"), "ERROR: ", "changed by another user");
      // REMOVED with only the key deletes the row, which the following get confirms.
      call(op, "REMOVED { " + key + " }");
      assertContains(call(get, "{ " + key + " }"), "does not exist");
   }

   @Test
   public void malformedRequestIsAnError()
   {
      // A key with no value fails to parse; a word in a numeric field gives a message quoting it.
      assertContains(call("MessageArchivingHandler.getMessageArchive", "{ APPLICATION_MESSAGE_ID = }"), "ERROR: ifs.fnd.base.ParseException");
      assertContains(call("MessageArchivingHandler.getMessageArchive", "{ APPLICATION_MESSAGE_ID = abc }"), "Invalid number 'abc'");
   }
}
