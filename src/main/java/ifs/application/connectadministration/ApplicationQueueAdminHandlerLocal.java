/*
 * EJB local view of the queue administration activity, extending FndActivityLocal. Every operation
 * appears twice: once taking a typed argument plus an FndContext and returning a result wrapper,
 * and once taking a byte-array argument plus a byte-array method id and returning an
 * FndInvocationResult. Only the typed overloads declare IfsException.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.remote.j2ee.FndArrayResultWrapper;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.remote.j2ee.FndRecordResultWrapper;
import ifs.fnd.sf.j2ee.FndActivityLocal;

import javax.ejb.Local;

/**
 * EJB handler used to communicate with EJB beans.
 */
@Local
public interface ApplicationQueueAdminHandlerLocal extends FndActivityLocal
{
   
   /**
    * Even though the handler's cancelMessage is void, this typed overload returns an
    * FndRecordResultWrapper; the other void actions follow the same pattern.
    */
   public FndRecordResultWrapper cancelMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   /**
    * Byte-array form of the same call; it declares no checked exception, so failures must come
    * back through the FndInvocationResult.
    */
   public FndInvocationResult cancelMessage(byte[] param, byte[] methodId);

   /**
    * Takes a whole array and returns an FndArrayResultWrapper, unlike the single-record actions.
    */
   public FndArrayResultWrapper changeQueue(ApplicationMessageArray param, FndContext context) throws IfsException ;
   public FndInvocationResult changeQueue(byte[] param, byte[] methodId);

   /**
    * Takes a ConnectAdministrationViews.V1 record instead of the ApplicationMessage the handler's
    * exportMessage accepts.
    */
   public FndRecordResultWrapper exportMessage(ConnectAdministrationViews.V1 param, FndContext context) throws IfsException ;
   public FndInvocationResult exportMessage(byte[] param, byte[] methodId);

   public FndRecordResultWrapper getApplicationMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult getApplicationMessage(byte[] param, byte[] methodId);

   /**
    * Takes a single ConnectAdministrationViews.V2 record where the handler's importMessage has two
    * parameters, a byte array and a queue name.
    */
   public FndRecordResultWrapper importMessage(ConnectAdministrationViews.V2 param, FndContext context) throws IfsException ;
   public FndInvocationResult importMessage(byte[] param, byte[] methodId);

   /**
    * Uses ConnectAdministrationViews.V3 as its single parameter, matching the two-parameter
    * handler method in the same way as importMessage.
    */
   public FndRecordResultWrapper importOldMessages(ConnectAdministrationViews.V3 param, FndContext context) throws IfsException ;
   public FndInvocationResult importOldMessages(byte[] param, byte[] methodId);

   /**
    * Query operations take the FndQueryRecord filter directly and return an FndArrayResultWrapper.
    */
   public FndArrayResultWrapper listMessageQueues(FndQueryRecord param, FndContext context) throws IfsException ;
   public FndInvocationResult listMessageQueues(byte[] param, byte[] methodId);

   public FndArrayResultWrapper queryApplicationMessage(FndQueryRecord param, FndContext context) throws IfsException ;
   public FndInvocationResult queryApplicationMessage(byte[] param, byte[] methodId);

   /**
    * rerouteMessage through suspendMessage share one shape: an ApplicationMessage plus context in,
    * and an FndRecordResultWrapper out.
    */
   public FndRecordResultWrapper rerouteMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult rerouteMessage(byte[] param, byte[] methodId);

   public FndRecordResultWrapper rerunMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult rerunMessage(byte[] param, byte[] methodId);

   public FndRecordResultWrapper restartMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult restartMessage(byte[] param, byte[] methodId);

   public FndRecordResultWrapper resumeMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult resumeMessage(byte[] param, byte[] methodId);

   public FndRecordResultWrapper suspendMessage(ApplicationMessage param, FndContext context) throws IfsException ;
   public FndInvocationResult suspendMessage(byte[] param, byte[] methodId);

}
