/*
 * Declares the thirteen administrative operations on application messages and message queues that
 * callers reach through the factory's handler, each declared to throw IfsException. Single-message
 * actions take an ApplicationMessage, queries take an FndQueryRecord filter, and export and import
 * trade a message for a byte array.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.messagequeue.MessageQueueArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

public interface ApplicationQueueAdminHandler
{
   public void cancelMessage(ApplicationMessage applicationMessage) throws IfsException;

   /**
    * Takes a whole ApplicationMessageArray, so a queue change can cover several messages in one
    * call.
    */
   public void changeQueue(ApplicationMessageArray applicationMessageArray) throws IfsException;

   /**
    * Returns the exported message as a byte array; importMessage takes a byte array back.
    */
   public byte[] exportMessage(ApplicationMessage applicationMessage) throws IfsException;

   public ApplicationMessage getApplicationMessage(ApplicationMessage applicationMessage) throws IfsException;

   /**
    * The target queue is given by name as a plain String beside the byte buffer.
    */
   public ApplicationMessage importMessage(byte[] compressedBuffer, String queue) throws IfsException;

   /**
    * Unlike importMessage, returns an ApplicationMessageArray, so one input buffer can yield
    * several messages.
    */
   public ApplicationMessageArray importOldMessages(byte[] oldConnectXML, String queue) throws IfsException;

   public MessageQueueArray listMessageQueues(FndQueryRecord filter) throws IfsException;

   public ApplicationMessageArray queryApplicationMessage(FndQueryRecord applicationMessages) throws IfsException;

   public void rerouteMessage(ApplicationMessage applicationMessage) throws IfsException;

   public void rerunMessage(ApplicationMessage applicationMessage) throws IfsException;
   
   public void restartMessage(ApplicationMessage applicationMessage) throws IfsException;

   public void resumeMessage(ApplicationMessage applicationMessage) throws IfsException;

   public void suspendMessage(ApplicationMessage applicationMessage) throws IfsException;

}
