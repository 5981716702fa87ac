/*
 * Typed FndEnumeration for a three-level debug setting whose display strings are upper case.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class PrintAgentDebugLevelEnumeration extends FndEnumeration
{
   public enum Enum
   {
      /**
       * Each string equals its constant name, so name(), getValue and toString agree, e.g. MEDIUM
       * gives MEDIUM; ordinals run from LOW 0 to HIGH 2.
       */
      LOW("LOW"),
      MEDIUM("MEDIUM"),
      HIGH("HIGH");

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

   public PrintAgentDebugLevelEnumeration(FndAttributeMeta meta)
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
}
