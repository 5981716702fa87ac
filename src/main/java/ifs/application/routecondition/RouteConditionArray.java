/*
 * Typed array of top-level RouteCondition records, built without a parent key. The add and get
 * methods cast through internalAdd and internalGet. The newRecord and newAttribute overrides let
 * the base class make blank conditions, parse them from a token stream and create fresh arrays for
 * another meta.
 */
package ifs.application.routecondition;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class RouteConditionArray extends FndAbstractArray
{
   public RouteConditionArray()
   {
   }

   public RouteConditionArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(RouteCondition record)
   {
      return internalAdd(record);
   }

   public RouteCondition get(int index)
   {
      return (RouteCondition)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new RouteCondition();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      RouteCondition record = new RouteCondition();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new RouteConditionArray(meta);
   }
}
