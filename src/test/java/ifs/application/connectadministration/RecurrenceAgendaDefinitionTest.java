/*
 * Exercises the recurrence agenda handler's operations through text calls on the sample data that
 * the base class loads before each test. The operations covered are enumerating agendas, fetching,
 * preparing and querying patterns, saving new, modified and removed patterns, and refusals. Most
 * checks look for fragments in the returned text. Some tests also read the stored rows through the
 * pattern and target handlers to check the computed dates and the removal of a linked target.
 */
package ifs.application.connectadministration;

import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternHandlerFactory;
import ifs.application.target.Target;
import ifs.application.target.TargetHandlerFactory;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.sf.j2ee.FndServer;

import java.util.Calendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecurrenceAgendaDefinitionTest extends ServerTestBase
{
   /**
    * A single save operation serves all three record states; the NEW, MODIFIED or REMOVED prefix
    * of the body chooses what happens.
    */
   private static final String SAVE = "RecurrenceAgendaDefinitionHandler.saveRecurrencePattern";

   @Test
   public void enumAgendaIdsByInstanceName()
   {
      String out = call("RecurrenceAgendaDefinitionHandler.enumAgendaIds", "{ }");
      // Both agendas share the "RecurrenceAgendas" description, and DAILY must come before NIGHTLY
      // in the output.
      assertEquals(2, count(out, "DESCRIPTION = \"RecurrenceAgendas\""));
      assertTrue(out.indexOf("ID = \"DAILY\"") < out.indexOf("ID = \"NIGHTLY\""));
   }

   @Test
   public void getRecurrencePattern()
   {
      assertContains(call("RecurrenceAgendaDefinitionHandler.getRecurrencePattern", "{ RECURRENCE_PATTERN_ID = 3 }"), "DESCRIPTION = \"Nightly cleanup\"");
   }

   @Test
   public void prepareGivesNextIdAndFirstAgenda()
   {
      // Pattern 3 exists in the sample data, so the next proposed id is 4, and the first agenda,
      // DAILY, is filled in.
      assertContains(call("RecurrenceAgendaDefinitionHandler.prepareRecurrencePattern", "{ }"), "NEW {", "RECURRENCE_PATTERN_ID = 4", "RECURRENCE_AGENDA_ID = \"DAILY\"");
      // The AUTORETRY pattern is hidden from queries but still takes id 4, so the next prepare
      // proposes 5.
      call(SAVE, "NEW { DESCRIPTION = \"AUTORETRY: resend after 1 minute\" }");
      assertContains(call("RecurrenceAgendaDefinitionHandler.prepareRecurrencePattern", "{ }"), "RECURRENCE_PATTERN_ID = 5");
   }

   @Test
   public void queryLeavesOutAutoRetryPatterns()
   {
      String out = call("RecurrenceAgendaDefinitionHandler.queryRecurrencePattern", "{ CONDITION = { } }");
      assertEquals(2, count(out, "RecurrencePattern QUERY"));
      assertFalse(out.contains("AUTORETRY"));
   }

   @Test
   public void newPatternGetsItsDefaultsAndModifyKeepsTheChanges() throws Exception
   {
      // A NEW body holding only a description gets id 4, pattern type "Now" and agenda DAILY as
      // defaults.
      assertContains(call(SAVE, "NEW { DESCRIPTION = \"Weekly\" }"), "RECURRENCE_PATTERN_ID = 4", "PATTERN_TYPE = \"Now\"", "RECURRENCE_AGENDA_ID = \"DAILY\"");
      RecurrencePattern key = new RecurrencePattern();
      key.recurrencePatternId.setValue(4);
      RecurrencePattern saved = (RecurrencePattern)RecurrencePatternHandlerFactory.getHandler().get(key);
      Calendar expected = Calendar.getInstance();
      // The expiration date is expected 48 months after now; the 60000 ms window allows for the
      // time between the save and this check.
      expected.add(Calendar.MONTH, 48);
      assertTrue(Math.abs(saved.expirationDate.getValue().getTime() - expected.getTimeInMillis()) < 60000);
      assertTrue(Math.abs(saved.executeAt.getValue().getTime() - System.currentTimeMillis()) < 60000);

      // The modify body leaves out PATTERN_TYPE, and the following get shows that the earlier
      // "Now" is kept.
      call(SAVE, "MODIFIED { RECURRENCE_PATTERN_ID = 4 DESCRIPTION = \"Weekly report\" RECURRENCE_AGENDA_ID = \"NIGHTLY\" }");
      assertContains(call("RecurrenceAgendaDefinitionHandler.getRecurrencePattern", "{ RECURRENCE_PATTERN_ID = 4 }"),
                     "DESCRIPTION = \"Weekly report\"", "RECURRENCE_AGENDA_ID = \"NIGHTLY\"", "PATTERN_TYPE = \"Now\"");
   }

   @Test
   public void deleteRemovesThePatternAndItsUnlinkedTarget() throws Exception
   {
      call(SAVE, "REMOVED { RECURRENCE_PATTERN_ID = 2 }");
      assertContains(call("RecurrenceAgendaDefinitionHandler.getRecurrencePattern", "{ RECURRENCE_PATTERN_ID = 2 }"), "does not exist");
      Target target = new Target();
      target.recurrencePatternId.setValue(2);
      // No target with pattern id 2 remains, so removing the pattern also removed its target.
      assertEquals(0, TargetHandlerFactory.getHandler().query(new FndQueryRecord(target)).size());
   }

   @Test
   public void refusals() throws Exception
   {
      assertContains(call(SAVE, "NEW { DESCRIPTION = \"x\" RECURRENCE_AGENDA_ID = \"NOPE\" }"), "AGENDA_NOEXIST: Can't find given Agenda 'NOPE'");
      assertContains(call(SAVE, "REMOVED { RECURRENCE_PATTERN_ID = 3 }"), "PATTERN_CONN: Can't delete Pattern '3.0' connected to a message");
      // The refused delete left pattern 3 in place.
      assertContains(call("RecurrenceAgendaDefinitionHandler.getRecurrencePattern", "{ RECURRENCE_PATTERN_ID = 3 }"), "Nightly cleanup");
      // An empty byte array, unlike the null that the base class passes for the sample data,
      // starts the server with no default agenda, so a new pattern without an agenda is refused.
      FndServer.start(new byte[0]);
      assertContains(call(SAVE, "NEW { DESCRIPTION = \"x\" }"), "AGENDA_NODEF: Can't find 'default' Agenda.");
   }
}
