/*
 * Abstract handler base that joins the FndAbstractHandler framework class with the
 * ApplicationQueueAdminHandler contract. It restates every operation as abstract and implements
 * none of them, so a concrete subclass must supply all thirteen before it can be instantiated.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.messagequeue.MessageQueueArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.sf.storage.FndAbstractHandler;

/**
 * Extends FndAbstractHandler and implements the handler interface, so a subclass gets both the
 * framework base and the interface type that the factory casts to.
 */
public abstract class ApplicationQueueAdminHandlerImplBase extends FndAbstractHandler implements ApplicationQueueAdminHandler
{
   /**
    * Each signature matches the interface exactly, including the IfsException clause; changing one
    * here without changing the interface breaks the match.
    */
   public abstract void cancelMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract void changeQueue(ApplicationMessageArray applicationMessageArray) throws IfsException;

   public abstract byte[] exportMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract ApplicationMessage getApplicationMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract ApplicationMessage importMessage(byte[] compressedBuffer, String queue) throws IfsException;

   public abstract ApplicationMessageArray importOldMessages(byte[] oldConnectXML, String queue) throws IfsException;

   public abstract MessageQueueArray listMessageQueues(FndQueryRecord filter) throws IfsException;

   public abstract ApplicationMessageArray queryApplicationMessage(FndQueryRecord applicationMessages) throws IfsException;

   public abstract void rerouteMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract void rerunMessage(ApplicationMessage applicationMessage) throws IfsException;
   
   public abstract void restartMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract void resumeMessage(ApplicationMessage applicationMessage) throws IfsException;

   public abstract void suspendMessage(ApplicationMessage applicationMessage) throws IfsException;

}
