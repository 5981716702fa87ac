/*
 * Container of MessageQueue records; each overridden factory makes MessageQueue elements or
 * MessageQueueArray containers.
 */
package ifs.application.messagequeue;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class MessageQueueArray extends FndAbstractArray
{
   public MessageQueueArray()
   {
   }

   public MessageQueueArray(FndAttributeMeta meta)
   {
      super(meta);
   }



   @Override
   public FndAbstractRecord newRecord()
   {
      return new MessageQueue();
   }

   /**
    * Creates an empty MessageQueue and fills it from the stream; a ParseException from parse
    * propagates and nothing is returned.
    */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      MessageQueue record = new MessageQueue();
      record.parse(stream);
      return record;
   }

   /**
    * Returns an empty MessageQueueArray bound to the given metadata.
    */
   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new MessageQueueArray(meta);
   }
}
