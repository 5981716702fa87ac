/*
 * Administers application messages and their queues: reading, querying newest first, bulk saving,
 * state changes, rerouting, listing queues other than archive queues, and exporting and importing
 * messages. Restart, rerun and cancel go through changeMessageState, which calls doChange in a
 * retry loop and re-reads the message when the error text reports a concurrent change or a
 * disallowed state change. Rerouting evaluates routing rules either on the inbound request
 * envelope or on the message record, saves the message with its old address labels marked removed,
 * then appends the new route's labels and saves again. Imports give each message a new id from a
 * database sequence before saving it as a new record. Resume and suspend are handed to the
 * ConnectAdministrationUtil handler.
 */
package ifs.application.connectadministration.impl;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.applicationmessage.ApplicationMessageHandler;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.applicationmessage.MessageBodyArray;
import ifs.application.connectadministration.ApplicationQueueAdminHandlerImplBase;
import ifs.application.connectadministration.ConnectAdministrationUtil;
import ifs.application.connectadministration.ConnectAdministrationUtilFactory;
import ifs.application.connectruntimeservices.impl.cbr.RouteRuleCollection;
import ifs.application.enumeration.BodyTypesEnumeration;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.messagequeue.MessageQueue;
import ifs.application.messagequeue.MessageQueueArray;
import ifs.application.messagequeue.MessageQueueHandler;
import ifs.application.messagequeue.MessageQueueHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.IfsException;
import ifs.fnd.internal.FndAttributeInternals;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecord;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.record.FndSimpleCondition;
import ifs.fnd.record.serialization.FndSerializationUtil;
import ifs.fnd.record.serialization.FndXmlUtil;
import ifs.fnd.sf.storage.FndPlsqlAccess;
import ifs.fnd.tc.framework.ConnectFramework;
import ifs.fnd.tc.framework.xml.EnvelopeFactory;
import ifs.fnd.tc.framework.xml.RequestEnvelope;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public abstract class ApplicationQueueAdminHandlerImpl
        extends ApplicationQueueAdminHandlerImplBase {

    @Override
    public ApplicationMessage getApplicationMessage(
            ApplicationMessage applicationMessage) throws IfsException {
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        return (ApplicationMessage) handler.get(applicationMessage); 
    }

    @Override
    public ApplicationMessageArray queryApplicationMessage(FndQueryRecord condition)
            throws IfsException {
        // Overwrites any ordering the caller set, so results always come back with the highest
        // message id first.
        condition.orderBy.setValue("APPLICATION_MESSAGE_ID DESC");
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        ApplicationMessageArray messages = (ApplicationMessageArray) handler.query(condition);
        return messages;
    }

    @Override
    public void changeQueue(ApplicationMessageArray messages) throws IfsException {
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        handler.bulkSave(messages);
    }

    @Override
    public void restartMessage(ApplicationMessage message) throws IfsException {
       // Restart, rerun and cancel share the retry path; restart and rerun both target RELEASED,
       // so they behave identically and take doChange's branch that clears error texts and
       // reactivates address labels.
       this.changeMessageState(message, MessageStateTypesEnumeration.RELEASED);
    }

    @Override
    public void resumeMessage(ApplicationMessage message) throws IfsException {
        ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
        connectAdministration.resumeMessage(message);
    }
    
    @Override
    public void suspendMessage(ApplicationMessage message) throws IfsException {
        ConnectAdministrationUtil connectAdministration = ConnectAdministrationUtilFactory.getHandler();
        connectAdministration.suspendMessage(message);
    }
    
    @Override
    public void rerouteMessage(ApplicationMessage message) throws IfsException {
        try {
            ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
            // Checked first, so a message on a queue of type Batch is rejected before anything is
            // read or changed.
            if (isBatchQueue(message)) {
                throw new ApplicationException("Message on BATCH queue can't be rerouted");
            }
            
            // The inbound flag must be present and non-null because it chooses between routing on
            // the request envelope and routing on the message record.
            if (!message.inbound.exist() || message.inbound.isNull()) {
                throw new ApplicationException("No information about inbound or outbound");
            }
            boolean inbound = message.inbound.getValue();
            
            RouteRuleCollection.RouteRuleResult result = null;
            // The stored message is read and passed through transformTo with the caller's record,
            // so the routing below works on the message's stored content.
            ApplicationMessage msg = (ApplicationMessage) handler.get(message); 
            msg.transformTo(message);
            
            if (inbound)
            {
                byte[] in = null;
                MessageBody body = null;
                // Only the first body is used as envelope data; a missing body list or an empty
                // value ends in the "no data" exception.
                if (message.messageBodies.exist() && !message.messageBodies.isNull()) {
                    body = message.messageBodies.get(0);
                    if (body.messageValue.exist() && !body.messageValue.isNull()) {
                        in = body.messageValue.getValue();
                    }
                }
                if (in == null)
                    throw new ApplicationException("Message has no data in the binary body");
                
                EnvelopeFactory envFactory = ConnectFramework.getEnvelopeFactory();
                
                // The envelope is built from the raw body bytes; its name and source connector,
                // location and name are the inputs for rule matching.
                RequestEnvelope env = new RequestEnvelope(in, true,message.createdFrom.getValue(), envFactory, null); 
                
                String envName = env.getEnvelopeName();
                String sourceConnector = env.getSourceConnector();
                String sourceLocation = env.getSourceLocation();
                String sourceName = env.getSourceName();
                
                // The rule set is chosen by envelope name; non-XML content is matched on its
                // string form, XML content on a fresh stream over the same bytes.
                RouteRuleCollection rc = new RouteRuleCollection(envName, false);
                if (env.isNoneXML()) {
                    String str = env.getContent();
                    result = rc.route(str, sourceLocation, sourceName, sourceConnector);
                    str = null;
                }
                else
                {
                    ByteArrayInputStream is = new ByteArrayInputStream(in);
                    result = rc.route(is, sourceLocation, sourceName, sourceConnector);
                    is.close();
                }

                env.freeData();
                env = null;
                
                // A null route means no rule matched; the exception is thrown before any label is
                // touched, so the stored message stays unchanged.
                if (result.route == null)
                    throw new ApplicationException("Message of type " + envName + " does'nt match any routing rule");
            }
            else 
            {
                String routeFrom = "APPLICATION_MESSAGE";
                // Options equal to "FNDPA" select the REPORT rule set instead of the
                // APPLICATION_MESSAGE one.
                if (message.options.exist() && !message.options.isNull() && message.options.getValue().equals("FNDPA"))
                    routeFrom = "REPORT";
                RouteRuleCollection route = new  RouteRuleCollection(routeFrom, false);
                String messType = message.messageType.getValue();
                // Content routing is used only for message types other than EVENT and EVENT_BIZAPI
                // that have exactly one body; for example, type EVENT with one body gives false,
                // and another type with two bodies also gives false.
                boolean routeOnContent = !("EVENT".equals(messType) || "EVENT_BIZAPI".equals(messType)) && message.messageBodies.size() == 1;
                result = route.route(message, routeOnContent);
                
                if (result.route == null)
                    throw new ApplicationException("Message of type " + routeFrom + " does'nt match any routing rule");
            }
            
            boolean removed = false;
            
            // Each existing address label is marked removed; removed becomes true only when the
            // list held at least one label.
            for (int i = 0; i < message.addressLabelList.size(); i++) {
                AddressLabel addr = message.addressLabelList.get(i);
                addr.setState(FndRecordState.REMOVED_RECORD);
                removed = true;
            }
            // Bodies are put in the queried state before each save so they are not saved as
            // changed content.
            message.messageBodies.setState(FndRecordState.QUERY_RECORD);
            
            // This first save deletes the old labels and is skipped when there were none.
            if (removed)
                handler.save(message);
           
            // The route's labels are appended with seqNo counting from 1; labels expecting a
            // response start SUSPENDED and the others RELEASED. For example, with two addresses
            // where only the second expects a response, the result is seqNo 1 RELEASED and seqNo 2
            // SUSPENDED.
            for (int i = 0; i < result.route.getAddressCnt(); i++) {
                AddressLabel addr = result.route.getAddresses().get(i);
                if (addr.response.getValue()) {
                    addr.state.setValue(MessageStateTypesEnumeration.SUSPENDED);
                }
                else {
                    addr.state.setValue(MessageStateTypesEnumeration.RELEASED);
                }
                addr.seqNo.setValue(i + 1);
                message.addressLabelList.add(addr);
            }
            message.messageBodies.setState(FndRecordState.QUERY_RECORD);
            // Both branches above throw on a null route, so this records the id of the matching
            // rule before the final save.
            if (result.route != null)
                message.routeRuleSeq.setValue(result.route.getId());     
            handler.save(message); 
        }
        catch (IOException e) {
            // An IOException from stream handling is rewrapped so callers only deal with
            // IfsException.
            throw new ApplicationException(e.toString());
        }        
    }

    @Override
    public MessageQueueArray listMessageQueues(FndQueryRecord condition) throws IfsException {
        // The caller's condition record is read as a MessageQueue and modified in place with a
        // case-insensitive queueType not-equal "Archive" condition.
        MessageQueue queue = (MessageQueue)condition.condition.getRecord();
        FndSimpleCondition cond = queue.queueType.createNotEqualIgnoreCaseCondition("Archive");
        queue.addCondition(cond);        
        
        MessageQueueHandler handler = MessageQueueHandlerFactory.getHandler();
        MessageQueueArray queues = (MessageQueueArray)handler.query(condition);
        return queues;        
    }

    @Override
    public void cancelMessage(ApplicationMessage message) throws IfsException {
        this.changeMessageState(message, MessageStateTypesEnumeration.CANCELLED);
    }

    @Override
    public void rerunMessage(ApplicationMessage message) throws IfsException {
        this.changeMessageState(message, MessageStateTypesEnumeration.RELEASED);
    }

    @Override
    public byte[] exportMessage(ApplicationMessage message) throws IfsException {
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        // The full stored message is read first, so the XML reflects what is stored rather than
        // the fields set on the argument.
        message = (ApplicationMessage) handler.get(message);
        return FndXmlUtil.formatRecord(message);
    }

    @Override
    public ApplicationMessage importMessage(byte[] message, String queue) 
                        throws IfsException {
        ApplicationMessage msg = new ApplicationMessage();
        // The parsed XML fills a fresh record; its id is then replaced with a new sequence number
        // and its queue with the target, and NEW_RECORD makes the save insert it.
        FndXmlUtil.parseRecord(message, msg);
        msg.applicationMessageId.setValue(this.getNextSeqNo());
        msg.queue.setValue(queue);
        msg.setState(FndRecordState.NEW_RECORD);
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        handler.save(msg);
        return msg;
    }
    
    @Override
    public ApplicationMessageArray importOldMessages(byte[] messages, String queue) 
            throws IfsException {
        ApplicationMessageArray appMsgArray = new ApplicationMessageArray();
        ApplicationMessageHandler handler = ApplicationMessageHandlerFactory.getHandler();
        
        // Expects a record with a MESSAGES array. Each entry is re-serialised and parsed into an
        // ApplicationMessage, so only attributes that fit that record are taken over; bodies are
        // converted separately by getBodies.
        FndRecord rec = new FndRecord();
        FndSerializationUtil.parseRecord(messages, rec);
        
        FndArray arr = (FndArray)rec.getAttribute("MESSAGES");
        List list = FndAttributeInternals.getInternalRecords(arr);
        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
            FndRecord recMsg = (FndRecord)iter.next();

            // The old id is cleared before re-serialising so it cannot carry over; a new one is
            // assigned right after parsing.
            FndAttributeInternals.internalSetValue(recMsg.getAttribute("APPLICATION_MESSAGE_ID"), null);
            byte[] cont = FndSerializationUtil.formatRecord(recMsg);
            
            ApplicationMessage msg = new ApplicationMessage();
            FndSerializationUtil.parseRecord(cont, msg);
            msg.applicationMessageId.setValue(this.getNextSeqNo());
            msg.queue.setValue(queue);
            // Adds the bodies converted from the old record's BINARY_BODY and TEXT_BODY arrays.
            msg.messageBodies.add(getBodies(recMsg));
            msg.state.setValue(MessageStateTypesEnumeration.RELEASED);
            msg.setState(FndRecordState.NEW_RECORD);
            
            // Each imported label has its reply cleared and is set RELEASED, matching the message
            // state set above, so the message is ready to process again.
            for (int i = 0; i < msg.addressLabelList.size(); i++) {
                msg.addressLabelList.get(i).reply.setNull();
                msg.addressLabelList.get(i).state.setValue(MessageStateTypesEnumeration.RELEASED);
            }
            
            handler.save(msg);
            appMsgArray.add(msg);
        }
        
        return appMsgArray;
    }
    
    /**
     * Runs a PL/SQL block that returns the next message sequence value through the OUT bind P0;
     * each call consumes one value.
     */
    private double getNextSeqNo() throws IfsException
    {
        FndPlsqlAccess plsqlAccess = new FndPlsqlAccess();
        FndRecord params = new FndRecord();
        params.add("P0", new FndNumber(), "OUT");
        plsqlAccess.execute("BEGIN SELECT &AO.FNDCN_MESSAGE_SEQ.nextval INTO :P0 FROM dual;END;", params);
        FndNumber seqNo = (FndNumber)params.getAttribute("P0");
        return seqNo.getValue();
    }
    
    /**
     * Queries with both queue id and type Batch set, so the result is non-empty only when this
     * message's queue is of type Batch.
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
    
    /**
     * Binary bodies are converted first, then text bodies; seqNo is the running count, so
     * numbering starts at 0 and continues across both arrays, for example two binary bodies and
     * one text body get 0, 1 and 2.
     */
    private MessageBodyArray getBodies(FndRecord rec) throws IfsException {
        MessageBodyArray messageBodies = new MessageBodyArray();
        FndArray arr =(FndArray)rec.getAttribute("BINARY_BODY");
        if (arr != null)
        {
            List list = FndAttributeInternals.getInternalRecords(arr);
            Iterator iter = list.iterator();
            while (iter.hasNext())
            {
                FndRecord recBody = (FndRecord)iter.next();
                MessageBody body = new MessageBody();
                body.seqNo.setValue(messageBodies.size());
                body.messageValue.setValue((byte[])recBody.getAttributeValue("BINARY_VALUE"));
                // A binary body typed XML, in any case, becomes XML; any other type becomes
                // BINARY.
                if ("XML".equalsIgnoreCase((String)recBody.getAttributeValue("BINARY_BODY_TYPE")))
                    body.bodyType.setValue(BodyTypesEnumeration.XML);
                else
                    body.bodyType.setValue(BodyTypesEnumeration.BINARY);
                messageBodies.add(body);
            }
        }
        arr = (FndArray)rec.getAttribute("TEXT_BODY");
        if (arr != null)
        {
            List list = FndAttributeInternals.getInternalRecords(arr);
            Iterator iter = list.iterator();
            while (iter.hasNext())
            {
                FndRecord recBody = (FndRecord)iter.next();
                MessageBody body = new MessageBody();
                body.seqNo.setValue(messageBodies.size());
                // Text is turned into bytes with the platform default charset; a TEXT_BODY_TYPE of
                // XML becomes XML, STR becomes TEXT and anything else BINARY.
                body.messageValue.setValue(((String)recBody.getAttributeValue("TEXT_VALUE")).getBytes());
                if ("XML".equalsIgnoreCase((String)recBody.getAttributeValue("TEXT_BODY_TYPE")))
                    body.bodyType.setValue(BodyTypesEnumeration.XML);
                else if ("STR".equalsIgnoreCase((String)recBody.getAttributeValue("TEXT_BODY_TYPE")))
                    body.bodyType.setValue(BodyTypesEnumeration.TEXT);
                else
                    body.bodyType.setValue(BodyTypesEnumeration.BINARY);
                messageBodies.add(body);
            }
        }
        return messageBodies;
    }
    
    // Retries up to ten times, re-reading the message after a concurrent change.
    private void changeMessageState(ApplicationMessage mess, MessageStateTypesEnumeration.Enum newState) 
                      throws IfsException {
        // Counts attempts down from ten; after the tenth failure the exception is rethrown
        // whatever its text.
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
                // Matches with indexOf > 0, so the phrase must occur after the first character of
                // the exception text; other errors are rethrown at once. The re-read gives the
                // next attempt a fresh record.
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
     * Requires a record state that is null or QUERY_RECORD and returns early when the state
     * already equals newState. A PROCESSING message gets an exception whose text contains "change
     * of state not allowed", which the retry loop treats as retryable, so such a message is
     * re-read and retried until the attempts run out.
     */
    private void doChange (ApplicationMessage mess, MessageStateTypesEnumeration.Enum newState) throws IfsException
    {
       boolean isRetried = false;
       if (mess.getState() != null && FndRecordState.QUERY_RECORD != mess.getState())
           throw new ApplicationException("Invalid operation.Record state not = 'Queried_Record'");
       if (mess.state.equals(newState))
           return;
       if (mess.state.getValue() != MessageStateTypesEnumeration.PROCESSING) {
           ApplicationMessageHandler handler =  ApplicationMessageHandlerFactory.getHandler();
           // Releasing reloads the message, clears error texts and replies, and turns labels in
           // RETRY back to RELEASED, or to SUSPENDED when they expect a response.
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
               // When no label was in RETRY, every label is reactivated by the same response rule,
               // so a full rerun resends to every address.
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
               // Bodies flagged as replies are marked removed so the save deletes them.
               for (int i = 0; i < mess.messageBodies.size(); i++) {
                   MessageBody body = mess.messageBodies.get(i);
                   if (body.reply.getValue() )
                       body.setState(FndRecordState.REMOVED_RECORD);
               }
               // On a Batch queue, a message that is currently SUSPENDED gets nextState SUSPENDED
               // as well.
               if (this.isBatchQueue(mess) &&
                   mess.state.getValue() == MessageStateTypesEnumeration.SUSPENDED)
                       mess.nextState.setValue(MessageStateTypesEnumeration.SUSPENDED);
           }
           else if (mess.state.getValue() == MessageStateTypesEnumeration.WAITING) {
               // For other targets, a WAITING message is only refreshed and has its error texts
               // cleared; its labels keep their states.
               ApplicationMessage msg = (ApplicationMessage)handler.get(mess);
               msg.transformTo(mess);
               mess.errorText.setValue("");
               for(int i = 0; i < mess.addressLabelList.size(); i++) {
                   AddressLabel addrLabel = mess.addressLabelList.get(i);
                   addrLabel.errorText.setValue("");
               }
           }
           
           // The new state is set after all label changes, and a single save writes the message,
           // its labels and its bodies.
           mess.state.setValue(newState);
           handler.save(mess);
       }
       else
           throw new ApplicationException("Change of state not allowed when state = 'Processing'");
   }
   
}
