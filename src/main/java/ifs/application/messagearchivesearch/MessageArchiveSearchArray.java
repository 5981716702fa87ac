/*
 * Container of MessageArchiveSearch records; each overridden factory produces a
 * MessageArchiveSearch or an array of this type.
 */
package ifs.application.messagearchivesearch;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class MessageArchiveSearchArray extends FndAbstractArray
{
   public MessageArchiveSearchArray()
   {
   }

   public MessageArchiveSearchArray(FndAttributeMeta meta)
   {
      super(meta);
   }



   @Override
   public FndAbstractRecord newRecord()
   {
      return new MessageArchiveSearch();
   }

   /**
    * Creates an empty record and lets parse fill it from the stream; a ParseException leaves no
    * record returned.
    */
   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      MessageArchiveSearch record = new MessageArchiveSearch();
      record.parse(stream);
      return record;
   }

   /**
    * Returns an empty MessageArchiveSearchArray bound to the given metadata.
    */
   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new MessageArchiveSearchArray(meta);
   }
}
