/*
 * Container of MessageArchive records whose overrides make each new, parsed or nested element a
 * MessageArchive or MessageArchiveArray.
 */
package ifs.application.messagearchive;

import ifs.application.applicationmessage.AbstractApplicationMessageArray;
import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class MessageArchiveArray extends AbstractApplicationMessageArray
{
   public MessageArchiveArray()
   {
   }

   public MessageArchiveArray(FndAttributeMeta meta)
   {
      super(meta);
   }



   @Override
   public FndAbstractRecord newRecord()
   {
      return new MessageArchive();
   }

   /**
    * Builds an empty MessageArchive and fills it from the stream; a ParseException from parse
    * propagates to the caller.
    */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      MessageArchive record = new MessageArchive();
      record.parse(stream);
      return record;
   }

   /**
    * Returns an empty MessageArchiveArray bound to the given metadata.
    */
   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new MessageArchiveArray(meta);
   }
}
