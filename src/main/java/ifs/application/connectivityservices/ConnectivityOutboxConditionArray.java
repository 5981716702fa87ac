/*
 * Typed list of ConnectivityOutboxCondition records over FndAbstractArray. add and get wrap
 * internalAdd and internalGet with the element type. newRecord builds an empty element or one
 * parsed from a token stream, and newAttribute gives a same-typed array for a given meta.
 */
package ifs.application.connectivityservices;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class ConnectivityOutboxConditionArray extends FndAbstractArray
{
   public ConnectivityOutboxConditionArray()
   {
   }

   public ConnectivityOutboxConditionArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(ConnectivityOutboxCondition record)
   {
      return internalAdd(record);
   }

   public ConnectivityOutboxCondition get(int index)
   {
      return (ConnectivityOutboxCondition)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ConnectivityOutboxCondition();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      // The record is created empty and filled by its own parse; a ParseException goes to the
      // caller.
      ConnectivityOutboxCondition record = new ConnectivityOutboxCondition();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ConnectivityOutboxConditionArray(meta);
   }
}
