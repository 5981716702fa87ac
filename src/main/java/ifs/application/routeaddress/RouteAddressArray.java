/*
 * Typed array of RouteAddress records built on the framework's abstract array. The add and get
 * methods cast through internalAdd and internalGet. The newRecord and newAttribute overrides let
 * the base class create empty elements, elements parsed from a token stream, and fresh arrays for
 * a given attribute meta.
 */
package ifs.application.routeaddress;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class RouteAddressArray extends FndAbstractArray
{
   public RouteAddressArray()
   {
   }

   public RouteAddressArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public boolean add(RouteAddress record)
   {
      return internalAdd(record);
   }

   public RouteAddress get(int index)
   {
      return (RouteAddress)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new RouteAddress();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      RouteAddress record = new RouteAddress();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new RouteAddressArray(meta);
   }
}
