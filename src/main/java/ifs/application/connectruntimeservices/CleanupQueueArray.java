/*
 * Typed list of CleanupQueue records over FndAbstractArray. add and get wrap internalAdd and
 * internalGet, newRecord builds an empty element or parses one from a token stream, and
 * newAttribute returns a same-typed array for a meta.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class CleanupQueueArray extends FndAbstractArray
{
   public CleanupQueueArray()
   {
   }

   public CleanupQueueArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(CleanupQueue record)
   {
      return internalAdd(record);
   }

   public CleanupQueue get(int index)
   {
      return (CleanupQueue)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new CleanupQueue();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      // The element is created empty and filled by its own parse; a ParseException goes to the
      // caller.
      CleanupQueue record = new CleanupQueue();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new CleanupQueueArray(meta);
   }
}
