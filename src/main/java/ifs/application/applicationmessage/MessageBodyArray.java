/*
 * Typed list of MessageBody records over FndAbstractArray. The typed add and get methods wrap the
 * base internal methods. The overrides create a new body, parse one from a token stream, or build
 * a new array for an attribute description.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class MessageBodyArray extends FndAbstractArray
{
   public MessageBodyArray()
   {
   }

   public MessageBodyArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public MessageBodyArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }

   public boolean add(MessageBody record)
   {
      return internalAdd(record);
   }

   /**
    * Adds a whole body list through the base internalAdd overload; unlike the single-record add,
    * it returns nothing.
    */
   public void add(MessageBodyArray array)
   {
      internalAdd(array);
   }

   public MessageBody get(int index)
   {
      return (MessageBody)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new MessageBody();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      MessageBody record = new MessageBody();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new MessageBodyArray(meta);
   }
}
