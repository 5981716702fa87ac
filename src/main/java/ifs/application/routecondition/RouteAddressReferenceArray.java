/*
 * Typed container of RouteAddressReference records with casting add and get helpers. The newRecord
 * and newAttribute overrides let the base array create blank elements, parse them from a token
 * stream and create fresh arrays for another attribute meta.
 */
package ifs.application.routecondition;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndDetailCondition;
import ifs.fnd.record.FndQueryReferenceCategory;
import ifs.fnd.record.serialization.FndTokenReader;

public class RouteAddressReferenceArray extends FndAbstractArray
{
   public RouteAddressReferenceArray()
   {
   }

   public RouteAddressReferenceArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   /**
    * Takes the parent's key so the base array can tie elements to their owning record, as
    * RouteCondition's _AddressReferences does.
    */
   public RouteAddressReferenceArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }

   public boolean add(RouteAddressReference record)
   {
      return internalAdd(record);
   }

   public RouteAddressReference get(int index)
   {
      return (RouteAddressReference)internalGet(index);
   }

   /**
    * Typed wrapper over the inherited createCondition, building a detail condition for the given
    * record and reference category.
    */
   public FndDetailCondition createDetailCondition(RouteAddressReference record, FndQueryReferenceCategory category)
   {
      return createCondition(record, category);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new RouteAddressReference();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      RouteAddressReference record = new RouteAddressReference();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new RouteAddressReferenceArray(meta);
   }
}
