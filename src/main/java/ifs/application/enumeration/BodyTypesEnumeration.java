/*
 * Typed FndEnumeration for an attribute holding one of three body kinds, each carrying its own
 * display string; getValue casts the value stored by the base class back to the nested Enum.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class BodyTypesEnumeration extends FndEnumeration
{
   /**
    * Aliases of the Enum constants, so callers can write BodyTypesEnumeration.XML instead of
    * BodyTypesEnumeration.Enum.XML.
    */
   public static final Enum XML = Enum.XML;
   public static final Enum BINARY = Enum.BINARY;
   public static final Enum TEXT = Enum.TEXT;

   public enum Enum
   {
      XML("Xml"),
      BINARY("Binary"),
      TEXT("Text");

      private final String value;

      Enum(String value)
      {
         this.value = value;
      }

      public String getValue()
      {
         return value;
      }

      /**
       * Returns the mixed-case string, so XML prints as Xml while name() still gives XML.
       */
      @Override
      public String toString()
      {
         return value;
      }
   }

   public BodyTypesEnumeration(FndAttributeMeta meta)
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
