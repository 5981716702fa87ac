/*
 * Typed FndEnumeration for the status attribute of LanguageCode; the nested Enum has one constant,
 * also exposed as a class-level alias.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class LanguageCodeStatusEnumeration extends FndEnumeration
{
   /**
    * Lets callers write LanguageCodeStatusEnumeration.A instead of going through Enum.
    */
   public static final Enum A = Enum.A;

   public enum Enum
   {
      /**
       * The stored string equals the constant name, so name(), getValue and toString all give A.
       */
      A("A");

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

   public LanguageCodeStatusEnumeration(FndAttributeMeta meta)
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
