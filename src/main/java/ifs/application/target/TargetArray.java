/*
 * Typed container of Target records. The get method casts what the base array stores, and the
 * overrides let the base class create blank targets, parse targets from a token stream and create
 * fresh arrays for another attribute meta.
 */
package ifs.application.target;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class TargetArray extends FndAbstractArray
{
   public TargetArray()
   {
   }

   public TargetArray(FndAttributeMeta meta)
   {
      super(meta);
   }


   public Target get(int index)
   {
      return (Target)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new Target();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      Target record = new Target();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new TargetArray(meta);
   }
}
