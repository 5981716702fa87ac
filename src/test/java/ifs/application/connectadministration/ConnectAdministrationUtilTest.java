/*
 * Calls ConnectAdministrationUtil directly on the bean the server created, reading each message
 * through the ApplicationMessage handler before and after the call. Message 1003 is expected
 * resumable, 1007 suspendable and 1004 in Processing. The tests cover both state changes, the
 * refusal for a message in Processing, the refusal for a record that was never queried, and a
 * resume of a stale copy that keeps another user's change.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.fnd.base.IfsException;
import ifs.fnd.sf.j2ee.FndServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** ConnectAdministrationUtil has no remote form: it is called through the bean the server created. */
public class ConnectAdministrationUtilTest extends ServerTestBase
{
   private static ConnectAdministrationUtil util()
   {
      // The bean is looked up by name on each call; the cast throws if that name holds another
      // type.
      return (ConnectAdministrationUtil)FndServer.getBean("ConnectAdministrationUtil");
   }

   private static ApplicationMessage read(double id) throws IfsException
   {
      // get receives a record holding only the key and answers a queried record, the form the util
      // methods require (see recordNotQueriedIsRefused).
      ApplicationMessage key = new ApplicationMessage();
      key.applicationMessageId.setValue(id);
      return (ApplicationMessage)ApplicationMessageHandlerFactory.getHandler().get(key);
   }

   @Test
   public void enumSubSystems() throws IfsException
   {
      ConnectEnumViewArray result = util().enumSubSystems(new ConnectEnumView());
      assertEquals(1, result.size());
      assertEquals("CONNECT", result.get(0).id.getValue());
   }

   @Test
   public void resumeMessageSavesItWaiting() throws IfsException
   {
      util().resumeMessage(read(1003));
      // Reading again shows the state was stored; assertSame compares the enumeration constants by
      // identity.
      assertSame(MessageStateTypesEnumeration.WAITING, read(1003).state.getValue());
   }

   @Test
   public void suspendMessageSavesItSuspended() throws IfsException
   {
      util().suspendMessage(read(1007));
      assertSame(MessageStateTypesEnumeration.SUSPENDED, read(1007).state.getValue());
   }

   @Test
   public void processingMessageIsRefused() throws IfsException
   {
      try
      {
         util().resumeMessage(read(1004));
         fail();
      }
      catch (IfsException e)
      {
         assertEquals("Change of state not allowed when state = 'Processing'", e.getMessage());
      }
      // The refusal must leave the stored state at Processing.
      assertSame(MessageStateTypesEnumeration.PROCESSING, read(1004).state.getValue());
   }

   @Test
   public void recordNotQueriedIsRefused() throws IfsException
   {
      // A hand-built record with a valid id is still refused, since it was never queried.
      ApplicationMessage message = new ApplicationMessage();
      message.applicationMessageId.setValue(1003);
      try
      {
         util().suspendMessage(message);
         fail();
      }
      catch (IfsException e)
      {
         assertEquals("Invalid operation.Record state not = 'Queried_Record'", e.getMessage());
      }
   }

   @Test
   public void staleMessageIsReadAgainAndChanged() throws IfsException
   {
      // Two reads of one row; saving the second leaves the first out of date. The resume must
      // still succeed and keep "CHANGED", so it works from the row as now stored, not from the
      // stale copy.
      ApplicationMessage stale = read(1003);
      ApplicationMessage other = read(1003);
      other.messageType.setValue("CHANGED");
      ApplicationMessageHandlerFactory.getHandler().save(other);
      util().resumeMessage(stale);
      ApplicationMessage now = read(1003);
      assertSame(MessageStateTypesEnumeration.WAITING, now.state.getValue());
      assertEquals("CHANGED", now.messageType.getValue());
   }
}
