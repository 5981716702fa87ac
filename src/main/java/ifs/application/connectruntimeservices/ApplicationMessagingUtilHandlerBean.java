/*
 * Stateless bean with one business method that runs in a required transaction. The method draws an
 * id through PL/SQL, sets state and sequence numbers on the message and saves it with the
 * application message handler. beforeCall and afterCall bracket the work, and a failure rolls back
 * before it is rethrown.
 */
package ifs.application.connectruntimeservices;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.sf.j2ee.FndImplementationBean;
import ifs.fnd.sf.storage.FndPlsqlAccess;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless(name = "ApplicationMessagingUtilHandler")
public class ApplicationMessagingUtilHandlerBean extends FndImplementationBean implements ApplicationMessagingUtilHandlerLocal
{
   /**
    * Hands the message to the Connect runtime: it is stored as a new Released application message, with a new id
    * from the message sequence; bodies and address labels without a number are numbered in order.
    */
   @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
   public void executeMessage( ApplicationMessage message ) throws IfsException
   {
      try
      {
         beforeCall();
         FndPlsqlAccess plsqlAccess = new FndPlsqlAccess();
         FndRecord params = new FndRecord();
         // P0 is declared as an OUT number so that the PL/SQL block can write the sequence value
         // into it; the value is read back from params after execute.
         params.add("P0", new FndNumber(), "OUT");
         plsqlAccess.execute("BEGIN SELECT &AO.FNDCN_MESSAGE_SEQ.nextval INTO :P0 FROM dual;END;", params);
         message.applicationMessageId.setValue(((FndNumber)params.getAttribute("P0")).getValue());
         message.state.setValue(MessageStateTypesEnumeration.RELEASED);
         // Numbering uses the list index, not a count of unnumbered entries, and keeps numbers
         // already set: bodies with seqNo null, 5, null end as 0, 5, 2.
         for (int i = 0; i < message.messageBodies.size(); i++)
            if (message.messageBodies.get(i).seqNo.isNull())
               message.messageBodies.get(i).seqNo.setValue(i);
         for (int i = 0; i < message.addressLabelList.size(); i++)
            if (message.addressLabelList.get(i).seqNo.isNull())
               message.addressLabelList.get(i).seqNo.setValue(i);
         // Marking the record new makes save treat the whole message as a new record rather than
         // as a change to a stored one.
         message.setState(FndRecordState.NEW_RECORD);
         ApplicationMessageHandlerFactory.getHandler().save(message);
      }
      catch( IfsException ex )
      {
         // Only IfsException triggers the rollback, and the same exception is then rethrown.
         rollback();
         throw ex;
      }
      finally
      {
         afterCall();
      }
   }
}
