/*
 * Typed FndEnumeration for the patternType attribute of RecurrencePattern, with one constant;
 * besides the Enum setter it has a second setter that copies the value out of another wrapper of
 * the same class.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class PatternTypesEnumeration extends FndEnumeration
{
   public enum Enum
   {
      NOW("Now");

      private final String value;

      Enum(String value)
      {
         this.value = value;
      }

      public String getValue()
      {
         return value;
      }

      @Override
      public String toString()
      {
         return value;
      }
   }

   public PatternTypesEnumeration(FndAttributeMeta meta)
   {
      super(meta, Enum.class);
   }

   public Enum getValue()
   {
      return (Enum)internalGetValue();
   }

   public void setValue(Enum value)
   {
      internalSetValue(value);
   }

   /**
    * Reads the other wrapper's current Enum through its getValue and stores it here; afterwards
    * the two wrappers remain separate objects.
    */
   public void setValue(PatternTypesEnumeration value)
   {
      internalSetValue(value.getValue());
   }
}
