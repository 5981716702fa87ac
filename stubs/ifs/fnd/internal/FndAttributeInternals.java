// Stand-in for the IFS Foundation class ifs.fnd.internal.FndAttributeInternals: generic access to array and aggregate internals.
package ifs.fnd.internal;

import ifs.fnd.record.FndAbstractAggregate;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;

import java.util.List;

public class FndAttributeInternals
{
   public static List getInternalRecords(FndAbstractArray array)
   {
      return array.getInternalRecords();
   }

   public static void internalSetValue(FndAttribute attribute, Object value)
   {
      if (attribute != null)
         attribute.internalSetValue(value);
   }

   public static void internalAdd(FndAbstractArray array, FndAbstractRecord record)
   {
      array.internalAdd(record);
   }

   public static FndAbstractRecord internalGet(FndAbstractArray array, int index)
   {
      return array.internalGet(index);
   }

   public static FndAbstractRecord internalGetRecord(FndAbstractAggregate aggregate)
   {
      return aggregate.internalGetRecord();
   }

   public static FndAbstractRecord getTemplateRecord(FndAbstractAggregate aggregate)
   {
      return aggregate.internalNewRecord();
   }

   public static void internalSetRecord(FndAbstractAggregate aggregate, FndAbstractRecord record)
   {
      aggregate.internalSetRecord(record);
   }
}
