/*
 * Typed array of ConfigParameterInstance records on top of FndAbstractArray. get casts the stored
 * elements, and the newRecord and newAttribute overrides let the base array create empty elements,
 * parse elements from a token stream and make copies of its own type.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.serialization.FndTokenReader;

public class ConfigParameterInstanceArray extends FndAbstractArray
{
   public ConfigParameterInstanceArray()
   {
   }

   public ConfigParameterInstanceArray(FndAttributeMeta meta)
   {
      super(meta);
   }


   public ConfigParameterInstance get(int index)
   {
      return (ConfigParameterInstance)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ConfigParameterInstance();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      // The record is created empty and then filled from the stream by its own parse; a
      // ParseException goes straight to the caller.
      ConfigParameterInstance record = new ConfigParameterInstance();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ConfigParameterInstanceArray(meta);
   }
}
