/*
 * Typed list of ClassIdCondition records over FndAbstractArray. get casts the base array's
 * elements, newRecord builds an empty element or parses one from a token stream, and newAttribute
 * gives a same-typed array for a meta.
 */
package ifs.application.connectivityservices;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class ClassIdConditionArray extends FndAbstractArray
{
   public ClassIdConditionArray()
   {
   }

   public ClassIdConditionArray(FndAttributeMeta meta)
   {
      super(meta);
   }


   public ClassIdCondition get(int index)
   {
      return (ClassIdCondition)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ClassIdCondition();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      ClassIdCondition record = new ClassIdCondition();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ClassIdConditionArray(meta);
   }
}
