/*
 * Typed container of ConditionPart records. The get method casts what the base array stores, and
 * the overrides let the base class create blank parts, parse parts from a token stream and create
 * fresh arrays for another attribute meta.
 */
package ifs.application.routecondition;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class ConditionPartArray extends FndAbstractArray
{
   public ConditionPartArray()
   {
   }

   public ConditionPartArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   /**
    * Used by RouteCondition's _ConditionParts to tie the array to the parent's primary key.
    */
   public ConditionPartArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }


   public ConditionPart get(int index)
   {
      return (ConditionPart)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ConditionPart();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      ConditionPart record = new ConditionPart();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ConditionPartArray(meta);
   }
}
