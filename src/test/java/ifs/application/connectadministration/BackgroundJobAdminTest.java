/*
 * Drives the background job admin operations end to end: each request is an operation name plus a
 * record in text form, and each answer is read as text with assertContains and count. Helpers
 * build new-job requests, cut the single record out of an answered array, read a job in full by
 * id, and check pattern links straight through the Target handler, so every save is checked both
 * through the service and in the stored rows. createUpdateDelete runs one job type through create,
 * client-style update and delete. The remaining tests cover start and stop, export and import,
 * enumerations and validation messages, and several expect 1009 and then 1010 as the ids handed
 * out.
 */
package ifs.application.connectadministration;

import ifs.application.target.Target;
import ifs.application.target.TargetHandlerFactory;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndQueryRecord;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackgroundJobAdminTest extends ServerTestBase
{
   /**
    * Operation names are a handler name and a method name joined by a dot, so this prefix plus a
    * method name gives the full operation.
    */
   private static final String BJ = "BackgroundJobAdminHandler.";
   /**
    * Every create, update and delete in this class goes through this one operation; the record
    * state word in front of the braces (NEW, REMOVED, or the QUERY of a sent-back record) chooses
    * the action.
    */
   private static final String SAVE = BJ + "saveBackgroundJob";

   /**
    * JUnit makes a fresh directory before each test and deletes it afterwards; only the print
    * agent debug test uses it, as the home for its log file.
    */
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /** The job with its full detail, as the id query answers it (an array of one job, or []). */
   private static String job(int id)
   {
      // The id condition gives the full record, with parameters, bodies and patterns; the
      // unfiltered query in queryListsTheJobsOnBatchQueuesOrOneJobInFull shows the list form
      // leaves bodies and patterns out.
      return call(BJ + "queryBackgroundJob", "{ CONDITION = { APPLICATION_MESSAGE_ID = " + id + " } }");
   }

   /** The one record of an answered array, as a client sends it back. */
   private static String record(String array)
   {
      // Takes everything between the first '[' and the last ']', so arrays nested inside the
      // record stay whole; for "[]" both indexes are 1 and the result is empty, and an answer with
      // no ']' makes substring throw.
      return array.substring(array.indexOf('[') + 1, array.lastIndexOf(']'));
   }

   /** A new job 1009 on BATCH1 with the header fields and the given job parameters and patterns. */
   private static String newJob(String type, String iface, String op, String rest)
   {
      // The state word NEW makes the save insert. The id is fixed at 1009, the next id the tests
      // expect, and rest goes in verbatim after QUEUE, so it carries the type's parameter array
      // and, optionally, PATTERNS.
      return "NEW { APPLICATION_MESSAGE_ID = 1009 MESSAGE_FUNCTION = \"" + type + "\" INTERFACE_NAME = \"" + iface + "\" OPERATION = \"" + op
           + "\" SUBJECT = \"A job\" QUEUE = \"BATCH1\" " + rest + " }";
   }

   /** The ids of the recurrence patterns linked to the message through Target rows. */
   private static String linkedPatterns(int id) throws Exception
   {
      // The example record carries only the message id, and the Target query uses it as the
      // condition, so every pattern link of that message comes back.
      Target target = new Target();
      target.applicationMessageId.setValue(id);
      FndAbstractArray targets = TargetHandlerFactory.getHandler().query(new FndQueryRecord(target));
      List<Integer> ids = new ArrayList<Integer>();
      for (int i = 0; i < targets.size(); i++)
         ids.add(((Target)targets.internalGet(i)).recurrencePatternId.getValue().intValue());
      // Sorting removes any dependence on row order, so tests compare with a literal such as
      // "[2]"; with no links List.toString gives "[]".
      Collections.sort(ids);
      return ids.toString();
   }

   private static String b64(String text)
   {
      // Standard Base64 of the UTF-8 bytes, with padding; otherJob uses it to predict how a stored
      // ARGUMENT is answered.
      return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
   }

   private static String fromB64(String out, String name)
   {
      // Skips the name plus the four characters " = <"; for "__RESULT" the value starts 12
      // characters after the match, and it runs up to the next '>'.
      int start = out.indexOf(name + " = <") + name.length() + 4;
      return new String(Base64.getDecoder().decode(out.substring(start, out.indexOf('>', start))), StandardCharsets.UTF_8);
   }

   /**
    * Creates a job of the type linked to pattern 2, reads its parameters back from the stored body, updates it as a client
    * does (the queried record sent back with a new description and parameter, pattern 2 removed and pattern 3 added), deletes it.
    */
   private static void createUpdateDelete(String type, String iface, String op, String params, String before, String after) throws Exception
   {
      // The answer must show values the request never set: receiver, message type, Suspended state
      // and DESCRIPTION "Every hour", which follows pattern 2 just as "Nightly cleanup" follows
      // pattern 3 after the update.
      String saved = call(SAVE, newJob(type, iface, op, params + " PATTERNS = [ { RECURRENCE_PATTERN_ID = 2 } ]"));
      assertContains(saved, "RECEIVER = \"TESTER\"", "MESSAGE_TYPE = \"Background Job\"", "STATE = \"Suspended\"", "DESCRIPTION = \"Every hour\"");
      // The id query shows the stored interface, operation and parameters, with before as the
      // parameter text the stored job answers; the connector comes back as BizAPI although the
      // request named none.
      assertContains(job(1009), "INTERFACE_NAME = \"" + iface + "\"", "OPERATION = \"" + op + "\"", "TRANSPORT_CONNECTOR = \"BizAPI\"", before);
      assertEquals("[2]", linkedPatterns(1009));

      // Acts as a client: the queried record is edited, its existing pattern entry is marked
      // REMOVED in place of QUERY, and pattern 3 is put first in PATTERNS as a new entry. replace
      // changes every occurrence, so before and the subject text must each appear once in the
      // record.
      String changed = record(job(1009)).replace("SUBJECT = \"A job\"", "SUBJECT = \"Changed\"").replace(before, after)
            .replace("RecurrencePattern QUERY", "RecurrencePattern REMOVED").replace("PATTERNS = [", "PATTERNS = [ { RECURRENCE_PATTERN_ID = 3 }");
      assertContains(call(SAVE, changed), "SUBJECT = \"Changed\"", "DESCRIPTION = \"Nightly cleanup\"");
      String updated = job(1009);
      assertContains(updated, "SUBJECT = \"Changed\"", after);
      // before must be gone, so the update replaced the parameter instead of adding a second row
      // beside it.
      assertFalse(updated.contains(before));
      // "[3]" shows the REMOVED entry deleted the link to pattern 2 and the new entry linked
      // pattern 3.
      assertEquals("[3]", linkedPatterns(1009));

      // A REMOVED record with only the key deletes the job; the id query then answers an empty
      // array, trimmed of surrounding whitespace.
      call(SAVE, "REMOVED { APPLICATION_MESSAGE_ID = 1009 }");
      assertEquals("[]", job(1009).trim());
   }

   @Test
   public void prepareGivesANewIdAndTheDefaults()
   {
      // Prepare stores nothing yet takes up an id: the second call answers 1010, one more than the
      // first, and SEQ_NO equals the new id.
      assertContains(call(BJ + "prepareBackgroundJob", "{ }"), "NEW {", "APPLICATION_MESSAGE_ID = 1009", "SEQ_NO = 1009", "EXECUTE_AS = \"System\"", "LOCALE = \"en-US\"");
      assertContains(call(BJ + "prepareBackgroundJob", "{ }"), "APPLICATION_MESSAGE_ID = 1010");
   }

   @Test
   public void getBackgroundJobWithItsPatterns()
   {
      // Job 995 is a Connectivity job whose ADDRESS_DATA joins interface and operation with
      // colons; getBackgroundJob answers without the CONNECTIVITY_JOBS parameter array.
      String out = call(BJ + "getBackgroundJob", "{ APPLICATION_MESSAGE_ID = 995 }");
      assertContains(out, "MESSAGE_FUNCTION = \"Connectivity\"", "ADDRESS_DATA = \"ConnectivityProcessingHandler:ProcessOutboxMessages:\"", "DESCRIPTION = \"Nightly cleanup\"");
      assertFalse(out.contains("CONNECTIVITY_JOBS"));
   }

   @Test
   public void queryListsTheJobsOnBatchQueuesOrOneJobInFull()
   {
      // An empty condition lists jobs only: message 1001 must be absent, and the rows carry no
      // bodies or patterns.
      String all = call(BJ + "queryBackgroundJob", "{ CONDITION = { } }");
      assertContains(all, "APPLICATION_MESSAGE_ID = 1006", "APPLICATION_MESSAGE_ID = 995", "APPLICATION_MESSAGE_ID = 996", "INTERFACE_NAME = \"PrintAgentHandler\"");
      assertFalse(all.contains("= 1001") || all.contains("MESSAGE_BODIES") || all.contains("PATTERNS"));
      String batch2 = call(BJ + "queryBackgroundJob", "{ CONDITION = { QUEUE = \"BATCH2\" } }");
      // Counting record headers shows the QUEUE condition leaves exactly one job, 995.
      assertEquals(1, count(batch2, "BackgroundJob QUERY"));
      assertContains(batch2, "APPLICATION_MESSAGE_ID = 995");
      // With an id condition the same operation answers in full, down to the print agent
      // parameters and their logical printer rows.
      assertContains(job(996), "OPERATION = \"ProcessJob\"", "SUB_SYSTEM = \"CONNECT\"", "PRINT_AGENT_JOBS", "ID = \"PRT_OFFICE\"", "PHYSICAL_PRINTER = \"HP_2ND_FLOOR\"");
   }

   @Test
   public void cleanupQueueJob() throws Exception
   {
      // before and after are texts found in only one place of the stored job; here the cleanup
      // row's state changes from Finished to Cancelled.
      createUpdateDelete("CleanupQueue", "ApplicationQueueUtilHandler", "CleanupQueue", "QUEUE_JOBS = [ { QUEUE = \"OUT1\" STATE = \"Finished\" } ]",
                         "STATE = \"Finished\"", "STATE = \"Cancelled\"");
   }

   @Test
   public void archivingJob() throws Exception
   {
      // Archiving parameters nest the search definitions inside ARCHIVE_PARAMS; the update swaps
      // one XPath for another.
      createUpdateDelete("Archiving", "ApplicationQueueUtilHandler", "ArchiveQueue",
                         "ARCHIVE_PARAMS = [ { SEARCH_DEFINITIONS = [ { MESSAGE_TYPE = \"ORDERS\" MESSAGE_FUNCTION = \"ORIGINAL\" NAME = \"ORDER_NO\" XPATH_STRING = \"/ORDERS/ORDER_NO\" } ] } ]",
                         "XPATH_STRING = \"/ORDERS/ORDER_NO\"", "XPATH_STRING = \"/ORDERS/CUSTOMER_NO\"");
   }

   @Test
   public void connectivityJob() throws Exception
   {
      // The connectivity row keeps its nested CLASS_IDS list while the update changes the media
      // code.
      createUpdateDelete("Connectivity", "ConnectivityProcessingHandler", "ProcessOutboxMessages",
                         "CONNECTIVITY_JOBS = [ { MEDIA_CODE = \"INTERNET\" CLASS_IDS = [ { CLASS_ID = \"ORDERS\" } ] } ]",
                         "MEDIA_CODE = \"INTERNET\"", "MEDIA_CODE = \"MAIL\"");
   }

   @Test
   public void otherJob() throws Exception
   {
      // MODULE sits outside the parameter array. ARGUMENT is sent as plain text but answered as
      // Base64 between angle brackets, so before and after are built with b64.
      createUpdateDelete("Other", "MyHandler", "Run", "MODULE = \"FNDBAS\" OTHER_JOBS = [ { ARGUMENT = \"<A>1</A>\" } ]",
                         "ARGUMENT = <" + b64("<A>1</A>") + ">", "ARGUMENT = <" + b64("<A>2</A>") + ">");
   }

   @Test
   public void printAgentJob() throws Exception
   {
      // The update swaps PRT_OFFICE for PRT_LABELS, another printer the enumLogicalPrinters test
      // lists.
      createUpdateDelete("PrintAgent", "PrintAgentHandler", "ProcessJob", "PRINT_AGENT_JOBS = [ { MAX_JOBS = 2 LOGICAL_PRINTERS = [ { ID = \"PRT_OFFICE\" } ] } ]",
                         "ID = \"PRT_OFFICE\"", "ID = \"PRT_LABELS\"");
   }

   @Test
   public void startJobPutsItWaiting()
   {
      // startJob takes a hand-built record here, not a queried one, and answers it as Waiting; the
      // job() check shows the new state was stored, not only echoed.
      String out = call(BJ + "startJob", "{ APPLICATION_MESSAGE_ID = 995 MESSAGE_FUNCTION = \"Connectivity\" STATE = \"Suspended\" }");
      assertContains(out, "STATE = \"Waiting\"");
      assertContains(job(995), "STATE = \"Waiting\"");
   }

   @Test
   public void stopJobSuspendsIt()
   {
      // Starting first gives stop a Waiting job; the queried record of 995 is sent as it stands.
      call(BJ + "startJob", record(job(995)));
      // stopJob needs only the id and answers the job Suspended.
      assertContains(call(BJ + "stopJob", "{ APPLICATION_MESSAGE_ID = 995 }"), "STATE = \"Suspended\"");
      assertContains(job(995), "STATE = \"Suspended\"");
   }

   @Test
   public void printAgentJobWithDebugWritesItsLogUnderFndextHome() throws Exception
   {
      // DEBUG_FILE uses $FNDEXT_HOME, which the test expects the job to take from the fndext.home
      // system property, so the log lands at logs/pa.log in the temporary folder.
      System.setProperty("fndext.home", folder.getRoot().getPath());
      try
      {
         call(SAVE, newJob("PrintAgent", "PrintAgentHandler", "ProcessJob",
                           "PRINT_AGENT_JOBS = [ { DEBUG = true DEBUG_LEVEL = \"HIGH\" DEBUG_FILE = \"$FNDEXT_HOME/logs/pa.log\" } ]"));
         // The log is read as soon as startJob returns, so the created, debug level and started
         // lines must already be written by then.
         call(BJ + "startJob", "{ APPLICATION_MESSAGE_ID = 1009 MESSAGE_FUNCTION = \"PrintAgent\" }");
         File log = new File(folder.getRoot(), "logs/pa.log");
         assertContains(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8),
                        "Print Agent Logfile created", "Debug Level : HIGH", "Processing Printjob  ---->  Started");
         // Stopping adds its own line to the same file, checked by reading the whole file again.
         call(BJ + "stopJob", "{ APPLICATION_MESSAGE_ID = 1009 }");
         assertContains(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8), "Processing Printjob  ---->  Stoped");
      }
      finally
      {
         // System properties are global to the JVM, so the property is cleared even when an
         // assertion fails, before later tests run.
         System.clearProperty("fndext.home");
      }
   }

   @Test
   public void exportThenImportMatchesPatternsByDescriptionAndInterval() throws Exception
   {
      // exportJob answers the XML as Base64 in __RESULT; the job's pattern appears only by its
      // description.
      String xml = fromB64(call(BJ + "exportJob", "{ JOB = { APPLICATION_MESSAGE_ID = 995 } }"), "__RESULT");
      assertContains(xml, "<BACKGROUND_JOB>", "<MESSAGE_FUNCTION>Connectivity</MESSAGE_FUNCTION>", "<MEDIA_CODE>INTERNET</MEDIA_CODE>",
                     "<INTERFACE_NAME>ConnectivityProcessingHandler</INTERFACE_NAME>", "<DESCRIPTION>Nightly cleanup</DESCRIPTION>");
      // Export leaves out the id, sequence number, state, bodies, address label list and pattern
      // id; passing the tag as the message names it in any failure.
      for (String gone : new String[] { "<APPLICATION_MESSAGE_ID>", "<SEQ_NO>", "<STATE>", "<MESSAGE_BODIES>", "<ADDRESS_LABEL_LIST>", "<RECURRENCE_PATTERN_ID>" })
         assertFalse(gone, xml.contains(gone));

      // Import answers a NEW record with id 1009, the IMPORTED option and Suspended state, yet
      // stores nothing: the id query stays empty until the record is saved.
      String imported = call(BJ + "importJob", "{ JOB = <" + b64(xml) + "> }");
      assertContains(imported, "BackgroundJob NEW", "APPLICATION_MESSAGE_ID = 1009", "OPTIONS = \"IMPORTED\"", "STATE = \"Suspended\"", "SUB_SYSTEM = \"CONNECT\"");
      assertEquals("[]", job(1009).trim());
      call(SAVE, record(imported));
      // The saved copy keeps the media code and queue, and EXTERNAL_MESSAGE_ID "JOB-995" points
      // back to the source job.
      assertContains(job(1009), "MEDIA_CODE = \"INTERNET\"", "QUEUE = \"BATCH2\"", "EXTERNAL_MESSAGE_ID = \"JOB-995\"");
      // With no pattern id in the XML, the saved copy is linked to pattern 3, the stored pattern
      // whose description ("Nightly cleanup") and interval match the export.
      assertEquals("[3]", linkedPatterns(1009));

      // With the description renamed no stored pattern matches, so saving creates pattern 4 with
      // the exported interval of 1440 and the job gets id 1010.
      imported = call(BJ + "importJob", "{ JOB = <" + b64(xml.replace("Nightly cleanup", "Weekly outbox")) + "> }");
      call(SAVE, record(imported));
      assertEquals("[4]", linkedPatterns(1010));
      assertContains(call("RecurrenceAgendaDefinitionHandler.getRecurrencePattern", "{ RECURRENCE_PATTERN_ID = 4 }"),
                     "DESCRIPTION = \"Weekly outbox\"", "INTERVAL_VALUE = 1440");
   }

   @Test
   public void jobTypesInterfacesAndOperations()
   {
      String types = call(BJ + "enumJobTypes", "{ }");
      // Five job types, one enum record each.
      assertEquals(5, count(types, "ConnectEnumView NEW"));
      assertContains(types, "ID = \"Archiving\"", "ID = \"CleanupQueue\"", "ID = \"Connectivity\"", "ID = \"PrintAgent\"", "ID = \"Other\"");
      assertContains(call(BJ + "enumInterfaces", "{ ID = \"Connectivity\" }"), "ID = \"ConnectivityProcessingHandler\"");
      assertContains(call(BJ + "enumInterfaces", "{ ID = \"Archiving\" }"), "ID = \"ApplicationQueueUtilHandler\"");
      // Other has no fixed interface, so its list is empty; enumOperations takes the job type in
      // DESCRIPTION rather than ID.
      assertEquals("[]", call(BJ + "enumInterfaces", "{ ID = \"Other\" }").trim());
      assertContains(call(BJ + "enumOperations", "{ DESCRIPTION = \"PrintAgent\" }"), "ID = \"ProcessJob\"");
      assertContains(call(BJ + "enumOperations", "{ DESCRIPTION = \"Archiving\" }"), "ID = \"ArchiveQueue\"");
   }

   @Test
   public void queuesAndBatchQueues()
   {
      String queues = call(BJ + "enumQueues", "{ }");
      // Four queues in all, of which enumBatchQueues answers the two batch queues, BATCH1 first.
      assertEquals(4, count(queues, "ConnectEnumView NEW"));
      assertContains(queues, "ID = \"IN1\"", "ID = \"OUT1\"", "ID = \"BATCH1\"", "ID = \"BATCH2\"");
      String batch = call(BJ + "enumBatchQueues", "{ }");
      assertEquals(2, count(batch, "ConnectEnumView NEW"));
      assertTrue(batch.indexOf("ID = \"BATCH1\"") < batch.indexOf("ID = \"BATCH2\""));
   }

   @Test
   public void subSystems()
   {
      String out = call(BJ + "enumSubSystems", "{ }");
      // CONNECT is the only sub system.
      assertEquals(1, count(out, "ConnectEnumView NEW"));
      assertContains(out, "ID = \"CONNECT\"");
   }

   @Test
   public void outboundBizApisReadOverHttp() throws Exception
   {
      // The stub's answer holds one outbound and one inbound BIZAPI; only the outbound one may
      // come back, with its op value as the description.
      byte[] services = ("<PUBLISHED><SERVICES><FNDBAS><OrderService><BIZAPI name=\"SendOrder\" op=\"Send\" type=\"OUTBOUND\"/>"
                       + "<BIZAPI name=\"ReceiveOrder\" op=\"Receive\" type=\"INBOUND\"/></OrderService></FNDBAS></SERVICES></PUBLISHED>").getBytes(StandardCharsets.UTF_8);
      // Port 0 makes the system pick a free port, read back after start to build the URL; a
      // backlog of 0 means the system default.
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      // Every request under /soapgateway gets the same list; HttpServer answers 404 for a path
      // with no context.
      server.createContext("/soapgateway", exchange ->
      {
         exchange.sendResponseHeaders(200, services.length);
         exchange.getResponseBody().write(services);
         exchange.close();
      });
      server.start();
      try
      {
         String url = "http://127.0.0.1:" + server.getAddress().getPort();
         // The part after ';' in ID leaves the answer unchanged.
         String out = call(BJ + "enumOutboundConnectivityBizApi", "{ ID = \"" + url + ";ignored\" }");
         assertContains(out, "ID = \"SendOrder\"", "DESCRIPTION = \"Send\"");
         assertFalse(out.contains("ReceiveOrder"));
         // Appending "/nothing" makes the request miss the context, and the operation answers an
         // error that carries the HTTP status.
         assertContains(call(BJ + "enumOutboundConnectivityBizApi", "{ ID = \"" + url + "/nothing\" }"), "ERROR: ", "HTTP 404");
      }
      finally
      {
         // A delay of 0 stops the server at once, without waiting for open exchanges.
         server.stop(0);
      }
   }

   @Test
   public void logicalPrinters()
   {
      String out = call(BJ + "enumLogicalPrinters", "");
      assertEquals(3, count(out, "ConnectEnumView NEW"));
      // Three logical printers, in id order: NO_PRINTOUT, PRT_LABELS, PRT_OFFICE.
      assertTrue(out.indexOf("\"NO_PRINTOUT\"") < out.indexOf("\"PRT_LABELS\"") && out.indexOf("\"PRT_LABELS\"") < out.indexOf("\"PRT_OFFICE\""));
      // logicalPrinterEnum packs the same ids, in the same order, into one string separated by the
      // unit separator character U+001F.
      assertContains(call(BJ + "logicalPrinterEnum", "{ }"), "PRINTER_ID_LIST = \"NO_PRINTOUT\u001fPRT_LABELS\u001fPRT_OFFICE\"");
   }

   @Test
   public void printerDescriptions()
   {
      assertContains(call(BJ + "getPrinterDescription", "{ PRINTER_ID = \"PRT_OFFICE\" }"), "__RESULT = \"Office printer, 2nd floor\"");
      assertContains(call(BJ + "getLogicalPrinterDesc", "{ PRINTER_ID = \"PRT_LABELS\" }"), "__RESULT = \"Warehouse label printer\"");
      // An unknown printer id answers a null result, not an error.
      assertContains(call(BJ + "getLogicalPrinterDesc", "{ PRINTER_ID = \"NOPE\" }"), "__RESULT = null");
   }

   @Test
   public void installedAndAllLocales()
   {
      String out = call(BJ + "listLocales", "");
      // Three installed locales sorted by display name; listAllLocales answers one record per
      // locale the JVM reports.
      assertEquals(3, count(out, "Locale NEW"));
      assertTrue(out.indexOf("English (United States)") < out.indexOf("German (Germany)") && out.indexOf("German (Germany)") < out.indexOf("Swedish (Sweden)"));
      assertContains(out, "LANGUAGE = \"sv\"", "COUNTRY = \"SE\"");
      assertEquals(java.util.Locale.getAvailableLocales().length, count(call(BJ + "listAllLocales", ""), "Locale NEW"));
   }

   @Test
   public void aStartedJobCannotBeChanged()
   {
      // 996 is started first, and then its record is sent back with the subject changed.
      call(BJ + "startJob", record(job(996)));
      // The refusal arrives as an error answer, and the check after it shows the stored subject
      // kept its old value.
      assertContains(call(SAVE, record(job(996)).replace("Print agent for the office", "x")), "ERROR: ",
                     "The task details cannot be modified when the task is started. Please stop the task before you make any changes.");
      assertContains(job(996), "SUBJECT = \"Print agent for the office\"");
   }

   @Test
   public void jobHeaderRefusals()
   {
      // Each request leaves out exactly one header field (job type, interface, subject, queue),
      // and each error key names the field; the subject is checked under the Description label.
      String iface = "INTERFACE_NAME = \"I\" OPERATION = \"O\" ";
      assertContains(call(SAVE, "NEW { APPLICATION_MESSAGE_ID = 1009 " + iface + "SUBJECT = \"S\" QUEUE = \"BATCH1\" }"), "BKGRND-JOB-ADMIN-1: Job type cannot be null");
      assertContains(call(SAVE, "NEW { MESSAGE_FUNCTION = \"Other\" OPERATION = \"O\" SUBJECT = \"S\" QUEUE = \"BATCH1\" }"), "BKGRND-JOB-ADMIN-2: Interface or Opration cannot be null");
      assertContains(call(SAVE, "NEW { MESSAGE_FUNCTION = \"Other\" " + iface + "QUEUE = \"BATCH1\" }"), "BKGRND-JOB-ADMIN-S: Description cannot be null");
      assertContains(call(SAVE, "NEW { MESSAGE_FUNCTION = \"Other\" " + iface + "SUBJECT = \"S\" }"), "BKGRND-JOB-ADMIN-Q: Queue cannot be null");
   }

   @Test
   public void jobParameterRefusals()
   {
      // Each save has one fault: a cleanup row with no state, a connectivity row with neither
      // media code nor receiver, a class id row holding only a BizAPI name, an empty Other row,
      // and a logical printer listed twice.
      assertContains(call(SAVE, newJob("CleanupQueue", "I", "O", "QUEUE_JOBS = [ { QUEUE = \"OUT1\" } ]")), "CQ_JOB_NO_STATE: Cleanup queue job parameter - 'State' not specified");
      assertContains(call(SAVE, newJob("Connectivity", "I", "O", "CONNECTIVITY_JOBS = [ { MAX_MESSAGES = 5 } ]")),
                     "CN_JOB_ERROR: Connectivity job parameter - Either 'Media Code' or 'Receiver' incomplete");
      assertContains(call(SAVE, newJob("Connectivity", "I", "O", "CONNECTIVITY_JOBS = [ { RECEIVER = \"ACME\" CLASS_IDS = [ { CLASS_ID = \"A\" } { BIZAPI_NAME = \"B\" } ] } ]")),
                     "CN_JOB_CLS_ID_ERR: Connectivity job parameter - 'Class Id' incomplete");
      assertContains(call(SAVE, newJob("Other", "I", "O", "OTHER_JOBS = [ { } ]")), "NULL_JOB_PARAM: Job parameter not specified");
      assertContains(call(SAVE, newJob("PrintAgent", "I", "O", "PRINT_AGENT_JOBS = [ { LOGICAL_PRINTERS = [ { ID = \"PRT_OFFICE\" } { ID = \"PRT_OFFICE\" } ] } ]")),
                     "PA_JOB_LP_ERR: Logical Printer PRT_OFFICE is duplicated.");
      // None of the refused saves stored job 1009.
      assertEquals("[]", job(1009).trim());
   }

   @Test
   public void xpathSettingsRowsNeedEveryField()
   {
      // Each pair is a field name and the label the error message uses for it.
      String[][] fields = { { "MESSAGE_FUNCTION", "Message Function" }, { "MESSAGE_TYPE", "Message Type" }, { "NAME", "Name" }, { "XPATH_STRING", "XPath string" } };
      String full = "{ MESSAGE_FUNCTION = \"F\" MESSAGE_TYPE = \"T\" NAME = \"N\" XPATH_STRING = \"/X\" }";
      for (String[] field : fields)
      {
         // Row 1 is complete; row 2 is the same row with one field cut out by the regex, which
         // also takes the following space, so for NAME row 2 becomes { MESSAGE_FUNCTION = "F"
         // MESSAGE_TYPE = "T" XPATH_STRING = "/X" }.
         String params = "ARCHIVE_PARAMS = [ { SEARCH_DEFINITIONS = [ " + full + " " + full.replaceAll(field[0] + " = \"[^\"]*\" ", "") + " ] } ]";
         // Rows are counted from 1, so the faulty second definition is reported at row 2.
         assertContains(call(SAVE, newJob("Archiving", "I", "O", params)), "XPath settings: missing '" + field[1] + "' at row 2");
      }
   }
}
