/*
 * Concrete handler that the factory instantiates by name. Each public operation brackets a call to
 * the same method in ApplicationQueueAdminHandlerImpl. It calls beforeCall with the operation's
 * own name before the call and afterCall in a finally block after it, so afterCall runs whether
 * the inherited method returns normally or throws. Results and exceptions from the superclass pass
 * through unchanged.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.connectadministration.impl.ApplicationQueueAdminHandlerImpl;
import ifs.application.messagequeue.MessageQueueArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

/**
 * Package-private, so outside code reaches it only through the factory's reflective lookup or the
 * handler interface.
 */
class ApplicationQueueAdminHandlerWrapper extends ApplicationQueueAdminHandlerImpl
{

   /**
    * Protected, yet reachable by the factory's reflective newInstance call because both classes
    * share this package.
    */
   protected ApplicationQueueAdminHandlerWrapper()
   {
      // Sets the activity name once per instance; each operation then reports its own method name
      // through beforeCall.
      setActivityName("ApplicationQueueAdmin");
   }


   public void cancelMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      // Runs before the try, so if beforeCall itself throws, neither super nor afterCall is
      // called.
      beforeCall("cancelMessage");
      try
      {
         super.cancelMessage(applicationMessage);
      }
      finally
      {
         // Runs whether super.cancelMessage completes or throws, so every beforeCall that returns
         // normally is paired with exactly one afterCall.
         afterCall();
      }
   }


   public void changeQueue(ApplicationMessageArray applicationMessageArray) throws IfsException
   {
      beforeCall("changeQueue");
      try
      {
         super.changeQueue(applicationMessageArray);
      }
      finally
      {
         afterCall();
      }
   }


   public byte[] exportMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("exportMessage");
      try
      {
         // The return value is computed first, then afterCall runs in finally before the byte
         // array reaches the caller.
         return super.exportMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   public ApplicationMessage getApplicationMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("getApplicationMessage");
      try
      {
         return super.getApplicationMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   /**
    * Passes both arguments through unchanged; the string given to beforeCall must match the method
    * name for the activity to be reported correctly.
    */
   public ApplicationMessage importMessage(byte[] compressedBuffer, String queue) throws IfsException
   {
      beforeCall("importMessage");
      try
      {
         return super.importMessage(compressedBuffer, queue);
      }
      finally
      {
         afterCall();
      }
   }


   public ApplicationMessageArray importOldMessages(byte[] oldConnectXML, String queue) throws IfsException
   {
      beforeCall("importOldMessages");
      try
      {
         // The returned array comes straight from the superclass; this wrapper neither copies nor
         // inspects it.
         return super.importOldMessages(oldConnectXML, queue);
      }
      finally
      {
         afterCall();
      }
   }


   public MessageQueueArray listMessageQueues(FndQueryRecord filter) throws IfsException
   {
      beforeCall("listMessageQueues");
      try
      {
         return super.listMessageQueues(filter);
      }
      finally
      {
         afterCall();
      }
   }


   /**
    * Any new operation added to the interface needs the same beforeCall/try/finally afterCall
    * shape here to be bracketed like the rest.
    */
   public ApplicationMessageArray queryApplicationMessage(FndQueryRecord applicationMessages) throws IfsException
   {
      beforeCall("queryApplicationMessage");
      try
      {
         return super.queryApplicationMessage(applicationMessages);
      }
      finally
      {
         afterCall();
      }
   }


   public void rerouteMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("rerouteMessage");
      try
      {
         super.rerouteMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   public void rerunMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("rerunMessage");
      try
      {
         super.rerunMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   public void restartMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("restartMessage");
      try
      {
         super.restartMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   public void resumeMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("resumeMessage");
      try
      {
         super.resumeMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }


   /**
    * Last of the thirteen wrapped operations; like every other one, it passes its argument
    * straight through to the superclass.
    */
   public void suspendMessage(ApplicationMessage applicationMessage) throws IfsException
   {
      beforeCall("suspendMessage");
      try
      {
         super.suspendMessage(applicationMessage);
      }
      finally
      {
         afterCall();
      }
   }

}
