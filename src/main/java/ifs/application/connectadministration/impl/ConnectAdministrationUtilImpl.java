/*
 * Supplies the subsystem list and moves messages to WAITING (resume) or SUSPENDED (suspend)
 * through a retry loop around doChange. The loop re-reads the message and tries again when the
 * error reports a concurrent change or a disallowed state change, up to ten attempts. doChange
 * refuses a message in PROCESSING and otherwise sets the new state and saves. Its RELEASED branch,
 * including the Batch queue lookup in isBatchQueue, is never reached from the two public callers
 * here, because neither passes RELEASED.
 */
package ifs.application.connectadministration.impl;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageHandler;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.connectadministration.ConnectAdministrationUtilImplBase;
import ifs.application.connectadministration.ConnectEnumView;
import ifs.application.connectadministration.ConnectEnumViewArray;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.messagequeue.MessageQueue;
import ifs.application.messagequeue.MessageQueueArray;
import ifs.application.messagequeue.MessageQueueHandler;
import ifs.application.messagequeue.MessageQueueHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecordState;

public abstract class ConnectAdministrationUtilImpl
  extends ConnectAdministrationUtilImplBase {

  @Override
  public ConnectEnumViewArray enumSubSystems(ConnectEnumView enumerationView
  ) throws IfsException {

      // The argument is ignored; the result always holds one record whose id and description are
      // both CONNECT.
      ConnectEnumViewArray enumArray = new ConnectEnumViewArray();
      ConnectEnumView record = new ConnectEnumView();
      
      record.id.setValue("CONNECT");
      record.description.setValue("CONNECT");
      enumArray.add(record);
      return enumArray;

  }

  @Override
  public void resumeMessage(ApplicationMessage message) throws IfsException 
  {
      // WAITING is not RELEASED, so doChange only refreshes and clears error texts when the
      // message is already WAITING, then sets the state and saves.
      changeMessageState(message, MessageStateTypesEnumeration.WAITING);
  }
  
  
    // Retries up to ten times, re-reading the message after a concurrent change.
    private void changeMessageState(ApplicationMessage mess, MessageStateTypesEnumeration.Enum newState) 
                      throws IfsException {
        // At most ten attempts; when the tenth attempt fails, its exception is passed on to the
        // caller.
        int i = 10;
        while (i != 0)
        {
            i--;
            try
            {
                this.doChange(mess, newState);
                break;
            }
            catch (IfsException e)
            {
                if (i == 0)
                    throw e;
                // indexOf > 0 requires the phrase after the first character of the text; any error
                // without either phrase is rethrown without retrying.
                if (e.toString().toLowerCase().indexOf("changed by another user") > 0)
                {
                    ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
                    mess = (ApplicationMessage)handler.get(mess);
                }
                else if (e.toString().toLowerCase().indexOf("change of state not allowed") > 0)
                {
                    ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
                    mess = (ApplicationMessage)handler.get(mess);
                }
                else
                    throw e;
            }
        }
    }
   
    /**
     * Expects a record that is queried or has no record state; another record state raises an
     * exception that the retry loop rethrows at once because its text matches neither phrase.
     */
    private void doChange (ApplicationMessage mess, MessageStateTypesEnumeration.Enum newState) throws IfsException
    {
       boolean isRetried = false;
       if (mess.getState() != null && FndRecordState.QUERY_RECORD != mess.getState())
           throw new ApplicationException("Invalid operation.Record state not = 'Queried_Record'");
       if (mess.state.equals(newState))
           return;
       // PROCESSING blocks every change; the exception text matches the retry phrase, so the
       // caller retries until the attempts are exhausted.
       if (mess.state.getValue() != MessageStateTypesEnumeration.PROCESSING) {
           ApplicationMessageHandler handler =  ApplicationMessageHandlerFactory.getHandler();
           if (newState == MessageStateTypesEnumeration.RELEASED) {
               ApplicationMessage msg = (ApplicationMessage)handler.get(mess);
               msg.transformTo(mess);
               mess.errorText.setValue("");
               for(int i = 0; i < mess.addressLabelList.size(); i++) {
                   AddressLabel addrLabel = mess.addressLabelList.get(i);
                   addrLabel.errorText.setValue("");
                   addrLabel.reply.setNull();
                   if (addrLabel.state.getValue() == MessageStateTypesEnumeration.RETRY) {
                       if (addrLabel.response.isNull() || !addrLabel.response.getValue() )
                           addrLabel.state.setValue(MessageStateTypesEnumeration.RELEASED);
                       else
                           addrLabel.state.setValue(MessageStateTypesEnumeration.SUSPENDED);
                       isRetried = true;
                   }
               }
               if (!isRetried) {
                   for(int i = 0; i < mess.addressLabelList.size(); i++) {
                       AddressLabel addrLabel = mess.addressLabelList.get(i);
                       addrLabel = mess.addressLabelList.get(i);
                       if (addrLabel.response.isNull() || !addrLabel.response.getValue() )
                           addrLabel.state.setValue(MessageStateTypesEnumeration.RELEASED);
                       else
                           addrLabel.state.setValue(MessageStateTypesEnumeration.SUSPENDED);
                       addrLabel.reply.setNull();
                   }
               }
               // Reply bodies are marked removed so that the following save deletes them.
               for (int i = 0; i < mess.messageBodies.size(); i++) {
                   MessageBody body = mess.messageBodies.get(i);
                   if (body.reply.getValue() )
                       body.setState(FndRecordState.REMOVED_RECORD);
               }
               // Queries a Batch queue only on the RELEASED path, which keeps a SUSPENDED message
               // suspended afterwards.
               if (this.isBatchQueue(mess) &&
                   mess.state.getValue() == MessageStateTypesEnumeration.SUSPENDED)
                       mess.nextState.setValue(MessageStateTypesEnumeration.SUSPENDED);
           }
           else if (mess.state.getValue() == MessageStateTypesEnumeration.WAITING) {
               ApplicationMessage msg = (ApplicationMessage)handler.get(mess);
               msg.transformTo(mess);
               mess.errorText.setValue("");
               for(int i = 0; i < mess.addressLabelList.size(); i++) {
                   AddressLabel addrLabel = mess.addressLabelList.get(i);
                   addrLabel.errorText.setValue("");
               }
           }
           
           // The state is set after the label changes, and one save then writes the whole message.
           mess.state.setValue(newState);
           handler.save(mess);
       }
       else
           throw new ApplicationException("Change of state not allowed when state = 'Processing'");
   }
   
   /**
    * Returns true only when a queue with this message's queue id and type Batch exists.
    */
   private boolean isBatchQueue(ApplicationMessage mess) throws IfsException
    {
        String sQueue = mess.queue.getValue();
        MessageQueue queue = new MessageQueue();
        queue.queueId.setValue(sQueue);
        queue.queueType.setValue("Batch");
        FndQueryRecord query = new FndQueryRecord(queue);
        MessageQueueHandler handler = MessageQueueHandlerFactory.getHandler();
        MessageQueueArray queues = (MessageQueueArray)handler.query(query);
        if (queues.size() > 0)
            return true;
        else 
            return false;
    }

  @Override
  public void suspendMessage(ApplicationMessage message) throws IfsException {
      // Suspending applies to any state but PROCESSING and clears error texts only when the
      // message was WAITING.
      changeMessageState(message, MessageStateTypesEnumeration.SUSPENDED);
  }
  
  
}
