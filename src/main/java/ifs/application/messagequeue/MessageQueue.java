/*
 * Concrete message queue view that adds the queueType text attribute to the queueId and key of its
 * base. newInstance and newArrayInstance return MessageQueue and MessageQueueArray so
 * framework-made copies keep this type.
 */
package ifs.application.messagequeue;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class MessageQueue extends AbstractMessageQueue
{
   public final FndText                                          queueType = new FndText( Meta.queueType );

   public MessageQueue()
   {
      this(viewMeta);
   }

   /**
    * When this body runs, queueId and primaryKey are already registered, so queueType comes third.
    */
   protected MessageQueue(FndRecordMeta meta)
   {
      super(meta);

      add( queueType );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new MessageQueue();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new MessageQueueArray();
   }
}
