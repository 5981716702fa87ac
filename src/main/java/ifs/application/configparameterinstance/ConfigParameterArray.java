/*
 * Typed list of ConfigParameter records over FndAbstractArray. It offers a typed get, plus factory
 * overrides that create a new parameter, parse one from a token stream, or create a new array for
 * an attribute description.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.serialization.FndTokenReader;

public class ConfigParameterArray extends FndAbstractArray
{
   public ConfigParameterArray()
   {
   }

   public ConfigParameterArray(FndAttributeMeta meta)
   {
      super(meta);
   }

   public ConfigParameterArray(FndAttributeMeta meta, FndCompoundReference parentKeyInParent)
   {
      super(meta, parentKeyInParent);
   }


   public ConfigParameter get(int index)
   {
      // Casts the stored element, so every entry is expected to be a ConfigParameter.
      return (ConfigParameter)internalGet(index);
   }

   @Override
   public FndAbstractRecord newRecord()
   {
      return new ConfigParameter();
   }

   @Override
   protected FndAbstractRecord newRecord(FndTokenReader stream) throws ParseException
   {
      ConfigParameter record = new ConfigParameter();
      record.parse(stream);
      return record;
   }

   @Override
   protected FndAttribute newAttribute(FndAttributeMeta meta)
   {
      return new ConfigParameterArray(meta);
   }
}
